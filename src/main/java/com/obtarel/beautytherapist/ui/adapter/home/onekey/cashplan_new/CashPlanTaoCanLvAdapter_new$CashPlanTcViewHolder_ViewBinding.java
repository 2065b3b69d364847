/*
 * Binds a cash plan package row holder to its four text views and releases them. The constructor
 * fills each holder field with the view found by id under the row root. unbind() clears those
 * fields and may be called only once.
 */
package com.obtarel.beautytherapist.ui.adapter.home.onekey.cashplan_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class CashPlanTaoCanLvAdapter_new$CashPlanTcViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind() sets this to null.
   */
  private CashPlanTaoCanLvAdapter_new.CashPlanTcViewHolder target;

  @UiThread
  public CashPlanTaoCanLvAdapter_new$CashPlanTcViewHolder_ViewBinding(
      CashPlanTaoCanLvAdapter_new.CashPlanTcViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent or its view is not a TextView, so a layout
    // mismatch surfaces at bind time.
    target.mTvCashPlanTc1 = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanTc1, "field 'mTvCashPlanTc1'", TextView.class);
    target.mTvCashPlanTcName = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanTcName, "field 'mTvCashPlanTcName'", TextView.class);
    target.mTvCashPlanTcCount = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanTcCount, "field 'mTvCashPlanTcCount'", TextView.class);
    target.mTvCashPlanTcPrice = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanTcPrice, "field 'mTvCashPlanTcPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashPlanTaoCanLvAdapter_new.CashPlanTcViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind() call is caught by the check above.
    this.target = null;

    target.mTvCashPlanTc1 = null;
    target.mTvCashPlanTcName = null;
    target.mTvCashPlanTcCount = null;
    target.mTvCashPlanTcPrice = null;
  }
}
