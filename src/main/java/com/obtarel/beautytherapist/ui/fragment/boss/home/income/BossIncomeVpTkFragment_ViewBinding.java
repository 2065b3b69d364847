/*
 * Binds the text view and refresh list of BossIncomeVpTkFragment by id from the given root view,
 * and unbind sets both fields back to null.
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

public class BossIncomeVpTkFragment_ViewBinding implements Unbinder {
    private BossIncomeVpTkFragment target;

    @UiThread
    public BossIncomeVpTkFragment_ViewBinding(BossIncomeVpTkFragment target, View source) {
        this.target = target;

        target.mTvIncomeVpTotal = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpTotal, "field 'mTvIncomeVpTotal'", TextView.class);
        target.mLvIncomeTkVp = Utils.findRequiredViewAsType(source, R.id.lv_incomeTkVp, "field 'mLvIncomeTkVp'", PullToRefreshListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BossIncomeVpTkFragment target = this.target;
        // A second unbind throws because the first call already cleared target. The fragment
        // checks mLvIncomeTkVp for null because unbind sets it to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvIncomeVpTotal = null;
        target.mLvIncomeTkVp = null;
    }
}
