/*
 * Assigns the row views of ArchivesCostRecordLvAdapter's holder from the given source view by
 * resource id, and releases them in unbind. Every id is required and must match the declared view
 * type, otherwise construction throws, so layout changes surface when a row is first inflated.
 * After unbind has cleared the target, a further call to it throws.
 */
package com.obtarel.beautytherapist.ui.adapter.home.archivesmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class ArchivesCostRecordLvAdapter$CompleteOrderListCashViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as its "already cleared" marker.
   */
  private ArchivesCostRecordLvAdapter.CompleteOrderListCashViewHolder target;

  @UiThread
  public ArchivesCostRecordLvAdapter$CompleteOrderListCashViewHolder_ViewBinding(ArchivesCostRecordLvAdapter.CompleteOrderListCashViewHolder target,
      View source) {
    this.target = target;

    // Throws when the id is missing or the view has a different class. The field name string
    // appears in that message.
    target.mTvCompleteOrderListCashItemName = Utils.findRequiredViewAsType(source, R.id.tv_completeOrderListCashItemName, "field 'mTvCompleteOrderListCashItemName'", TextView.class);
    target.mTvCompleteOrderListCashItemServiceName = Utils.findRequiredViewAsType(source, R.id.tv_completeOrderListCashItemServiceName, "field 'mTvCompleteOrderListCashItemServiceName'", TextView.class);
    target.mTvCompleteOrderListCashItemServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_completeOrderListCashItemServiceTime, "field 'mTvCompleteOrderListCashItemServiceTime'", TextView.class);
    // The message and phone image views are bound, although the cost adapter sets no content on
    // them.
    target.mImgCompleteOrderListCashItemMessage = Utils.findRequiredViewAsType(source, R.id.img_completeOrderListCashItemMessage, "field 'mImgCompleteOrderListCashItemMessage'", ImageView.class);
    target.mImgCompleteOrderListCashItemPhone = Utils.findRequiredViewAsType(source, R.id.img_completeOrderListCashItemPhone, "field 'mImgCompleteOrderListCashItemPhone'", ImageView.class);
    target.mTvCompleteOrderListCashItemPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_completeOrderListCashItemPhoneNum, "field 'mTvCompleteOrderListCashItemPhoneNum'", TextView.class);
    target.mTvCompleteOrderListCashItemWorkContent = Utils.findRequiredViewAsType(source, R.id.tv_completeOrderListCashItemWorkContent, "field 'mTvCompleteOrderListCashItemWorkContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchivesCostRecordLvAdapter.CompleteOrderListCashViewHolder target = this.target;
    // Calling unbind twice raises IllegalStateException rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the holder's fields.
    this.target = null;

    // Setting each view field to null releases the holder's hold on the row views once unbinding
    // is done.
    target.mTvCompleteOrderListCashItemName = null;
    target.mTvCompleteOrderListCashItemServiceName = null;
    target.mTvCompleteOrderListCashItemServiceTime = null;
    target.mImgCompleteOrderListCashItemMessage = null;
    target.mImgCompleteOrderListCashItemPhone = null;
    target.mTvCompleteOrderListCashItemPhoneNum = null;
    target.mTvCompleteOrderListCashItemWorkContent = null;
  }
}
