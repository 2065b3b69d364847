/*
 * Butter Knife binding for BossIncomeVpJiangLiFragment. The constructor finds two views by id in
 * the inflated layout and stores them in the fragment's fields; findRequiredViewAsType throws if a
 * view is missing or has the wrong type. unbind() nulls those fields, which the fragment's
 * response callback checks before touching the list.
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

public class BossIncomeVpJiangLiFragment_ViewBinding implements Unbinder {
    private BossIncomeVpJiangLiFragment target;

    @UiThread
    public BossIncomeVpJiangLiFragment_ViewBinding(BossIncomeVpJiangLiFragment target, View source) {
        this.target = target;

        target.mTvIncomeVpTotal = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpTotal, "field 'mTvIncomeVpTotal'", TextView.class);
        target.mLvIncomeJiangLiVp = Utils.findRequiredViewAsType(source, R.id.lv_incomeJiangLiVp, "field 'mLvIncomeJiangLiVp'", PullToRefreshListView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BossIncomeVpJiangLiFragment target = this.target;
        // A second unbind() throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvIncomeVpTotal = null;
        target.mLvIncomeJiangLiVp = null;
    }
}
