/*
 * Connects IncomeVpJiangLiFragment's total text view and pull-to-refresh list to views found by id
 * in the given root. unbind sets both fields to null, which is why the fragment's response
 * callback checks the list for null. A missing view or a view of the wrong type makes the
 * constructor throw.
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
public class IncomeVpJiangLiFragment_ViewBinding implements Unbinder {
    // Set to null by unbind. A second unbind call then throws IllegalStateException.
    private IncomeVpJiangLiFragment target;

    @UiThread
    public IncomeVpJiangLiFragment_ViewBinding(IncomeVpJiangLiFragment target, View source) {
        this.target = target;

        target.mTvIncomeVpTotal = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpTotal, "field 'mTvIncomeVpTotal'", TextView.class);
        target.mLvIncomeJiangLiVp = Utils.findRequiredViewAsType(source, R.id.lv_incomeJiangLiVp, "field 'mLvIncomeJiangLiVp'", PullToRefreshListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IncomeVpJiangLiFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the view fields, so a repeated call fails fast instead of nulling the
        // fields again.
        this.target = null;

        target.mTvIncomeVpTotal = null;
        target.mLvIncomeJiangLiVp = null;
    }
}
