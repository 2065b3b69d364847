/*
 * Finds the fragment's total text view and its income list by resource id when the view is bound,
 * and sets both fields back to null on unbind.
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

public class IncomeVpCpFragment_ViewBinding implements Unbinder {
  private IncomeVpCpFragment target;

  @UiThread
  public IncomeVpCpFragment_ViewBinding(IncomeVpCpFragment target, View source) {
    this.target = target;

    // These lookups are required, so a missing view or one of the wrong type throws at bind time.
    target.mTvIncomeVpTotal = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpTotal, "field 'mTvIncomeVpTotal'", TextView.class);
    target.mLvIncomeCpVp = Utils.findRequiredViewAsType(source, R.id.lv_incomeCpVp, "field 'mLvIncomeCpVp'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeVpCpFragment target = this.target;
    // Unbinding twice throws. After the first call, the nulled list field makes the success
    // callback return early.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvIncomeVpTotal = null;
    target.mLvIncomeCpVp = null;
  }
}
