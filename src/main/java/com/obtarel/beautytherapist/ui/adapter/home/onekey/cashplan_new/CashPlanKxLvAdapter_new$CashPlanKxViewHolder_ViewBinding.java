/*
 * Binds a cash plan extra-item row holder to its four text views and releases them. The
 * constructor fills each holder field with the view found by id under the row root. unbind() nulls
 * the fields and throws if called a second time.
 */
package com.obtarel.beautytherapist.ui.adapter.home.onekey.cashplan_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class CashPlanKxLvAdapter_new$CashPlanKxViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; becomes null once unbind() has run.
   */
  private CashPlanKxLvAdapter_new.CashPlanKxViewHolder target;

  @UiThread
  public CashPlanKxLvAdapter_new$CashPlanKxViewHolder_ViewBinding(
      CashPlanKxLvAdapter_new.CashPlanKxViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, when the id is missing from the layout or its view is not a
    // TextView.
    target.mTvCashPlanKx1 = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanKx1, "field 'mTvCashPlanKx1'", TextView.class);
    target.mTvCashPlanKxName = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanKxName, "field 'mTvCashPlanKxName'", TextView.class);
    target.mTvCashPlanKxCount = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanKxCount, "field 'mTvCashPlanKxCount'", TextView.class);
    target.mTvCashPlanKxPrice = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanKxPrice, "field 'mTvCashPlanKxPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashPlanKxLvAdapter_new.CashPlanKxViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so a repeated unbind() fails at the check above.
    this.target = null;

    target.mTvCashPlanKx1 = null;
    target.mTvCashPlanKxName = null;
    target.mTvCashPlanKxCount = null;
    target.mTvCashPlanKxPrice = null;
  }
}
