/*
 * Binds a cash plan product row holder to its five text views and releases them again. The
 * constructor finds each view by id under the row root and stores it in the holder. unbind() nulls
 * those fields and may run only once per binding.
 */
package com.obtarel.beautytherapist.ui.adapter.home.onekey.cashplan_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class CashPlanCpLvAdapter_new$CashPlanCpViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; nulled by unbind() to mark this binding as spent.
   */
  private CashPlanCpLvAdapter_new.CashPlanCpViewHolder target;

  @UiThread
  public CashPlanCpLvAdapter_new$CashPlanCpViewHolder_ViewBinding(
      CashPlanCpLvAdapter_new.CashPlanCpViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the layout lacks the id or the view is not a
    // TextView, so a layout mismatch fails at bind time.
    target.mTvCashPlanCp = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanCp, "field 'mTvCashPlanCp'", TextView.class);
    target.mTvCashPlanCpName = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanCpName, "field 'mTvCashPlanCpName'", TextView.class);
    target.mTvCashPlanCpPrice = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanCpPrice, "field 'mTvCashPlanCpPrice'", TextView.class);
    target.mTvTvCashPlanCpCount = Utils.findRequiredViewAsType(source, R.id.tv_tv_cashPlanCpCount, "field 'mTvTvCashPlanCpCount'", TextView.class);
    target.mTvCashPlanKind = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanKind, "field 'mTvCashPlanKind'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashPlanCpLvAdapter_new.CashPlanCpViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind() hits the check above.
    this.target = null;

    target.mTvCashPlanCp = null;
    target.mTvCashPlanCpName = null;
    target.mTvCashPlanCpPrice = null;
    target.mTvTvCashPlanCpCount = null;
    target.mTvCashPlanKind = null;
  }
}
