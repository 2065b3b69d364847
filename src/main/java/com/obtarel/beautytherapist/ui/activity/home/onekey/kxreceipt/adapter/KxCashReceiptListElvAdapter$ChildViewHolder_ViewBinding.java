/*
 * Binds the picture and two TextViews of an expandable-list child row to its holder, and clears
 * those references once through unbind.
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

public class KxCashReceiptListElvAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind throws on seeing it.
   */
  private KxCashReceiptListElvAdapter.ChildViewHolder target;

  @UiThread
  public KxCashReceiptListElvAdapter$ChildViewHolder_ViewBinding(KxCashReceiptListElvAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is not found in the row view or the view has another type; the quoted text
    // names the field in the error.
    target.mImgCostReceiptItemHeader = Utils.findRequiredViewAsType(source, R.id.img_costReceiptItemHeader, "field 'mImgCostReceiptItemHeader'", ImageView.class);
    target.mTvCostReceiptItemTaoCanName = Utils.findRequiredViewAsType(source, R.id.tv_costReceiptItemTaoCanName, "field 'mTvCostReceiptItemTaoCanName'", TextView.class);
    target.mTvCostReceiptItemShengYuTimes = Utils.findRequiredViewAsType(source, R.id.tv_costReceiptItemShengYuTimes, "field 'mTvCostReceiptItemShengYuTimes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KxCashReceiptListElvAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's fields are null, so its views must not be used until it is bound
    // again.
    target.mImgCostReceiptItemHeader = null;
    target.mTvCostReceiptItemTaoCanName = null;
    target.mTvCostReceiptItemShengYuTimes = null;
  }
}
