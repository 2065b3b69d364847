/*
 * Binds the six views of a child row of KxCostReceiptListElvAdapter to the fields of its
 * ChildViewHolder, and clears them again. The constructor looks up each view by id in the inflated
 * row and casts it to the field's type. unbind then nulls the same fields so the holder no longer
 * references the views. unbind may run only once per binding, because it clears target first and a
 * second call finds it null.
 */
package com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class KxCostReceiptListElvAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private KxCostReceiptListElvAdapter.ChildViewHolder target;

  @UiThread
  public KxCostReceiptListElvAdapter$ChildViewHolder_ViewBinding(KxCostReceiptListElvAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from the row layout
    // or the view has another type, so the child layout must contain all six ids.
    target.mImgCostReceiptItemHeader = Utils.findRequiredViewAsType(source, R.id.img_costReceiptItemHeader, "field 'mImgCostReceiptItemHeader'", ImageView.class);
    target.mTvCostReceiptItemTaoCanName = Utils.findRequiredViewAsType(source, R.id.tv_costReceiptItemTaoCanName, "field 'mTvCostReceiptItemTaoCanName'", TextView.class);
    target.mTvCostReceiptItemShengYuTimes = Utils.findRequiredViewAsType(source, R.id.tv_costReceiptItemShengYuTimes, "field 'mTvCostReceiptItemShengYuTimes'", TextView.class);
    target.mTvCostReceiptItemMinus = Utils.findRequiredViewAsType(source, R.id.tv_costReceiptItemMinus, "field 'mTvCostReceiptItemMinus'", TextView.class);
    target.mTvCostReceiptItemCount = Utils.findRequiredViewAsType(source, R.id.tv_costReceiptItemCount, "field 'mTvCostReceiptItemCount'", TextView.class);
    target.mTvCostReceiptItemPlus = Utils.findRequiredViewAsType(source, R.id.tv_costReceiptItemPlus, "field 'mTvCostReceiptItemPlus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KxCostReceiptListElvAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCostReceiptItemHeader = null;
    target.mTvCostReceiptItemTaoCanName = null;
    target.mTvCostReceiptItemShengYuTimes = null;
    target.mTvCostReceiptItemMinus = null;
    target.mTvCostReceiptItemCount = null;
    target.mTvCostReceiptItemPlus = null;
  }
}
