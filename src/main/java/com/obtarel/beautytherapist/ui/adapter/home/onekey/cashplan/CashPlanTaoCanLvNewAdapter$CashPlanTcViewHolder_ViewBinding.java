/*
 * Binds the six views of CashPlanTaoCanLvNewAdapter.CashPlanTcViewHolder, including the price
 * input and its unit label, from a newly inflated row, and releases them in unbind.
 * ButterKnife.bind in the holder's constructor reaches this constructor; unbind is allowed once
 * afterwards.
 */
package com.obtarel.beautytherapist.ui.adapter.home.onekey.cashplan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class CashPlanTaoCanLvNewAdapter$CashPlanTcViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; null here means the fields were already released.
   */
  private CashPlanTaoCanLvNewAdapter.CashPlanTcViewHolder target;

  @UiThread
  public CashPlanTaoCanLvNewAdapter$CashPlanTcViewHolder_ViewBinding(
      CashPlanTaoCanLvNewAdapter.CashPlanTcViewHolder target, View source) {
    this.target = target;

    target.mTvCashPlanTc1 = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanTc1, "field 'mTvCashPlanTc1'", TextView.class);
    target.mTvCashPlanTcName = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanTcName, "field 'mTvCashPlanTcName'", TextView.class);
    target.mTvCashPlanTcCount = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanTcCount, "field 'mTvCashPlanTcCount'", TextView.class);
    target.mTvCashPlanTcPrice = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanTcPrice, "field 'mTvCashPlanTcPrice'", TextView.class);
    // The input is looked up as TextView, so any TextView subclass with this id satisfies it; a
    // missing id or another view type throws an exception naming the field.
    target.mEtItemInputPrice = Utils.findRequiredViewAsType(source, R.id.et_itemInputPrice, "field 'mEtItemInputPrice'", TextView.class);
    target.mTextYuan = Utils.findRequiredViewAsType(source, R.id.tv_itemYuan, "field 'mTextYuan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashPlanTaoCanLvNewAdapter.CashPlanTcViewHolder target = this.target;
    // A repeated unbind throws instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCashPlanTc1 = null;
    target.mTvCashPlanTcName = null;
    target.mTvCashPlanTcCount = null;
    target.mTvCashPlanTcPrice = null;
    target.mEtItemInputPrice = null;
    target.mTextYuan = null;
  }
}
