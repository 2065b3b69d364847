/*
 * Connects IncomeVpTaoCanFragment's total text view and pull-to-refresh list to views found by id
 * in the given root. unbind nulls both fields, which the fragment's success callback checks before
 * touching the list. The constructor throws if either view is missing or has the wrong type.
 */
package com.obtarel.beautytherapist.ui.fragment.home.income;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;

@SuppressWarnings({"ConstantConditions", "unchecked"})
public class IncomeVpTaoCanFragment_ViewBinding implements Unbinder {
    // Becomes null after unbind, so a second unbind throws IllegalStateException.
    private IncomeVpTaoCanFragment target;

    @UiThread
    public IncomeVpTaoCanFragment_ViewBinding(IncomeVpTaoCanFragment target, View source) {
        this.target = target;

        target.mTvIncomeVpTotal = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpTotal, "field 'mTvIncomeVpTotal'", TextView.class);
        target.mLvIncomeTcVp = Utils.findRequiredViewAsType(source, R.id.lv_incomeTcVp, "field 'mLvIncomeTcVp'", PullToRefreshListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IncomeVpTaoCanFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated call fails at the check above rather than clearing the
        // fields twice.
        this.target = null;

        target.mTvIncomeVpTotal = null;
        target.mLvIncomeTcVp = null;
    }
}
