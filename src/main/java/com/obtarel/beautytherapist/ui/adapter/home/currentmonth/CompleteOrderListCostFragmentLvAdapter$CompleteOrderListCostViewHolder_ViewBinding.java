/*
 * Connects a completed cost-order row holder to the seven views of its row. The constructor copies
 * each view found in the row into the matching holder field, and unbind releases them. The holder
 * reference lives in target from construction until unbind.
 */
package com.obtarel.beautytherapist.ui.adapter.home.currentmonth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class CompleteOrderListCostFragmentLvAdapter$CompleteOrderListCostViewHolder_ViewBinding implements Unbinder {
  private CompleteOrderListCostFragmentLvAdapter.CompleteOrderListCostViewHolder target;

  /**
   * The constructor records target before filling the fields so unbind can reach it. A lookup
   * fails with an exception when the id is not in source or has another view type, and the field
   * name string is used for that message.
   */
  @UiThread
  public CompleteOrderListCostFragmentLvAdapter$CompleteOrderListCostViewHolder_ViewBinding(CompleteOrderListCostFragmentLvAdapter.CompleteOrderListCostViewHolder target,
      View source) {
    this.target = target;

    target.mTvCompleteOrderListCostItemName = Utils.findRequiredViewAsType(source, R.id.tv_completeOrderListCostItemName, "field 'mTvCompleteOrderListCostItemName'", TextView.class);
    target.mTvCompleteOrderListCostItemServiceName = Utils.findRequiredViewAsType(source, R.id.tv_completeOrderListCostItemServiceName, "field 'mTvCompleteOrderListCostItemServiceName'", TextView.class);
    target.mTvCompleteOrderListCostItemServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_completeOrderListCostItemServiceTime, "field 'mTvCompleteOrderListCostItemServiceTime'", TextView.class);
    target.mImgCompleteOrderListCostItemMessage = Utils.findRequiredViewAsType(source, R.id.img_completeOrderListCostItemMessage, "field 'mImgCompleteOrderListCostItemMessage'", ImageView.class);
    target.mImgCompleteOrderListCostItemPhone = Utils.findRequiredViewAsType(source, R.id.img_completeOrderListCostItemPhone, "field 'mImgCompleteOrderListCostItemPhone'", ImageView.class);
    target.mTvCompleteOrderListCostItemPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_completeOrderListCostItemPhoneNum, "field 'mTvCompleteOrderListCostItemPhoneNum'", TextView.class);
    target.mTvCompleteOrderListCostItemWorkContent = Utils.findRequiredViewAsType(source, R.id.tv_completeOrderListCostItemWorkContent, "field 'mTvCompleteOrderListCostItemWorkContent'", TextView.class);
  }

  /**
   * Subclass overrides have to call this method. Reading target once and nulling the field first
   * means a repeated call sees null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    CompleteOrderListCostFragmentLvAdapter.CompleteOrderListCostViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven fields set in the constructor are reset, dropping the holder's references to the
    // row views.
    target.mTvCompleteOrderListCostItemName = null;
    target.mTvCompleteOrderListCostItemServiceName = null;
    target.mTvCompleteOrderListCostItemServiceTime = null;
    target.mImgCompleteOrderListCostItemMessage = null;
    target.mImgCompleteOrderListCostItemPhone = null;
    target.mTvCompleteOrderListCostItemPhoneNum = null;
    target.mTvCompleteOrderListCostItemWorkContent = null;
  }
}
