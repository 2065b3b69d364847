/*
 * Butter Knife binding for BossIncomeVpMarketFragment. The constructor looks up the total text
 * view and the pull-to-refresh list by id in the inflated layout and assigns them to the fragment;
 * findRequiredViewAsType throws if either is missing or has the wrong type. unbind() sets both
 * fields back to null, which the fragment's success callback checks.
 */
package com.obtarel.beautytherapist.ui.fragment.boss.home.income;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;

public class BossIncomeVpMarketFragment_ViewBinding implements Unbinder {
    private BossIncomeVpMarketFragment target;

    @UiThread
    public BossIncomeVpMarketFragment_ViewBinding(BossIncomeVpMarketFragment target, View source) {
        this.target = target;

        target.mTvIncomeVpTotal = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpTotal, "field 'mTvIncomeVpTotal'", TextView.class);
        target.mLvIncomeVp = Utils.findRequiredViewAsType(source, R.id.lv_incomeVp, "field 'mLvIncomeVp'", PullToRefreshListView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BossIncomeVpMarketFragment target = this.target;
        // Unbinding twice throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvIncomeVpTotal = null;
        target.mLvIncomeVp = null;
    }
}
