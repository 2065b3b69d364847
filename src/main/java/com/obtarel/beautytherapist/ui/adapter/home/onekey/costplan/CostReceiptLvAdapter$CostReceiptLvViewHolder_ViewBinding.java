/*
 * Wires the six views of one cost-receipt list row into a CostReceiptLvViewHolder and later
 * releases them. The constructor looks up each view by id in the row's root view and casts it to
 * its declared widget type. unbind drops every reference, so the holder no longer keeps the row's
 * views alive.
 */
package com.obtarel.beautytherapist.ui.adapter.home.onekey.costplan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class CostReceiptLvAdapter$CostReceiptLvViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null after unbind, which is how a repeated unbind is detected.
   */
  private CostReceiptLvAdapter.CostReceiptLvViewHolder target;

  @UiThread
  public CostReceiptLvAdapter$CostReceiptLvViewHolder_ViewBinding(
      CostReceiptLvAdapter.CostReceiptLvViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or
    // belongs to another widget type, so the layout and the holder must agree.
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
    CostReceiptLvAdapter.CostReceiptLvViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the exception above.
    this.target = null;

    target.mImgCostReceiptItemHeader = null;
    target.mTvCostReceiptItemTaoCanName = null;
    target.mTvCostReceiptItemShengYuTimes = null;
    target.mTvCostReceiptItemMinus = null;
    target.mTvCostReceiptItemCount = null;
    target.mTvCostReceiptItemPlus = null;
  }
}
