/*
 * Fills the four TextView fields of CashPlanKxLvAdapter.CashPlanKxViewHolder from a row view,
 * reached when the holder's constructor calls ButterKnife.bind, and releases them in unbind. The
 * constructor must run first, and unbind may run only once.
 */
package com.obtarel.beautytherapist.ui.adapter.home.onekey.cashplan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class CashPlanKxLvAdapter$CashPlanKxViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; unbind checks it to detect a repeated call.
   */
  private CashPlanKxLvAdapter.CashPlanKxViewHolder target;

  @UiThread
  public CashPlanKxLvAdapter$CashPlanKxViewHolder_ViewBinding(
      CashPlanKxLvAdapter.CashPlanKxViewHolder target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if the row lacks this id or the view is not a TextView.
    target.mTvCashPlanKx1 = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanKx1, "field 'mTvCashPlanKx1'", TextView.class);
    target.mTvCashPlanKxName = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanKxName, "field 'mTvCashPlanKxName'", TextView.class);
    target.mTvCashPlanKxCount = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanKxCount, "field 'mTvCashPlanKxCount'", TextView.class);
    target.mTvCashPlanKxPrice = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanKxPrice, "field 'mTvCashPlanKxPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashPlanKxLvAdapter.CashPlanKxViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind fails at the check above.
    this.target = null;

    target.mTvCashPlanKx1 = null;
    target.mTvCashPlanKxName = null;
    target.mTvCashPlanKxCount = null;
    target.mTvCashPlanKxPrice = null;
  }
}
