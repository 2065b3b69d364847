/*
 * Connects a completed cash-order row holder to the seven views of its row. The constructor fills
 * the holder's text and image fields from the row view, and unbind sets them all back to null. The
 * target is held only between those two calls.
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

public class CompleteOrderListCashFragmentLvAdapter$CompleteOrderListCashViewHolder_ViewBinding implements Unbinder {
  private CompleteOrderListCashFragmentLvAdapter.CompleteOrderListCashViewHolder target;

  /**
   * target is stored first so that unbind can find it later. Each findRequiredViewAsType call
   * throws if its id is absent from source or names a view of another type, and the message names
   * the field.
   */
  @UiThread
  public CompleteOrderListCashFragmentLvAdapter$CompleteOrderListCashViewHolder_ViewBinding(CompleteOrderListCashFragmentLvAdapter.CompleteOrderListCashViewHolder target,
      View source) {
    this.target = target;

    target.mTvCompleteOrderListCashItemName = Utils.findRequiredViewAsType(source, R.id.tv_completeOrderListCashItemName, "field 'mTvCompleteOrderListCashItemName'", TextView.class);
    target.mTvCompleteOrderListCashItemServiceName = Utils.findRequiredViewAsType(source, R.id.tv_completeOrderListCashItemServiceName, "field 'mTvCompleteOrderListCashItemServiceName'", TextView.class);
    target.mTvCompleteOrderListCashItemServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_completeOrderListCashItemServiceTime, "field 'mTvCompleteOrderListCashItemServiceTime'", TextView.class);
    target.mImgCompleteOrderListCashItemMessage = Utils.findRequiredViewAsType(source, R.id.img_completeOrderListCashItemMessage, "field 'mImgCompleteOrderListCashItemMessage'", ImageView.class);
    target.mImgCompleteOrderListCashItemPhone = Utils.findRequiredViewAsType(source, R.id.img_completeOrderListCashItemPhone, "field 'mImgCompleteOrderListCashItemPhone'", ImageView.class);
    target.mTvCompleteOrderListCashItemPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_completeOrderListCashItemPhoneNum, "field 'mTvCompleteOrderListCashItemPhoneNum'", TextView.class);
    target.mTvCompleteOrderListCashItemWorkContent = Utils.findRequiredViewAsType(source, R.id.tv_completeOrderListCashItemWorkContent, "field 'mTvCompleteOrderListCashItemWorkContent'", TextView.class);
  }

  /**
   * Overrides must call this method. Copying target into a local and nulling the field before
   * clearing the views makes a second call throw instead of running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    CompleteOrderListCashFragmentLvAdapter.CompleteOrderListCashViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This clears every field the constructor set, so the holder no longer references the row's
    // views.
    target.mTvCompleteOrderListCashItemName = null;
    target.mTvCompleteOrderListCashItemServiceName = null;
    target.mTvCompleteOrderListCashItemServiceTime = null;
    target.mImgCompleteOrderListCashItemMessage = null;
    target.mImgCompleteOrderListCashItemPhone = null;
    target.mTvCompleteOrderListCashItemPhoneNum = null;
    target.mTvCompleteOrderListCashItemWorkContent = null;
  }
}
