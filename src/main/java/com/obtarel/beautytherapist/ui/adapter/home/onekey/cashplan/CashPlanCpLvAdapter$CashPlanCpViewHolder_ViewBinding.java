/*
 * Fills the five TextView fields of CashPlanCpLvAdapter.CashPlanCpViewHolder from a row view and
 * releases them in unbind. ButterKnife.bind(holder, view) in the holder's constructor reaches the
 * constructor here, which resolves each id against the row. unbind may run only after that, and
 * only once.
 */
package com.obtarel.beautytherapist.ui.adapter.home.onekey.cashplan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class CashPlanCpLvAdapter$CashPlanCpViewHolder_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null afterwards marks the binding as released.
   */
  private CashPlanCpLvAdapter.CashPlanCpViewHolder target;

  @UiThread
  public CashPlanCpLvAdapter$CashPlanCpViewHolder_ViewBinding(
      CashPlanCpLvAdapter.CashPlanCpViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the row lacks the id or the view found is
    // not a TextView.
    target.mTvCashPlanCp = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanCp, "field 'mTvCashPlanCp'", TextView.class);
    target.mTvCashPlanCpName = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanCpName, "field 'mTvCashPlanCpName'", TextView.class);
    target.mTvCashPlanCpPrice = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanCpPrice, "field 'mTvCashPlanCpPrice'", TextView.class);
    target.mTvTvCashPlanCpCount = Utils.findRequiredViewAsType(source, R.id.tv_tv_cashPlanCpCount, "field 'mTvTvCashPlanCpCount'", TextView.class);
    target.mTvCashPlanKind = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanKind, "field 'mTvCashPlanKind'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashPlanCpLvAdapter.CashPlanCpViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCashPlanCp = null;
    target.mTvCashPlanCpName = null;
    target.mTvCashPlanCpPrice = null;
    target.mTvTvCashPlanCpCount = null;
    target.mTvCashPlanKind = null;
  }
}
