/*
 * Wires the six views of one product row into a
 * CashReceiptProduceLvAdapter.CashReceiptProduceViewHolder and later releases them. The
 * constructor looks up each view by resource id in the row view, checks its class and stores it in
 * the holder field of the same name. unbind sets those six fields and the holder reference back to
 * null, and a second unbind on the same binding object throws.
 */
package com.obtarel.beautytherapist.ui.adapter.home.onekey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class CashReceiptProduceLvAdapter$CashReceiptProduceViewHolder_ViewBinding implements Unbinder {
  private CashReceiptProduceLvAdapter.CashReceiptProduceViewHolder target;

  @UiThread
  public CashReceiptProduceLvAdapter$CashReceiptProduceViewHolder_ViewBinding(CashReceiptProduceLvAdapter.CashReceiptProduceViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails right away when the id is missing from source or the view has
    // another class; the quoted field name only labels that error.
    target.mImgCashReceiptProduceItemHeader = Utils.findRequiredViewAsType(source, R.id.img_cashReceiptProduceItemHeader, "field 'mImgCashReceiptProduceItemHeader'", ImageView.class);
    target.mTvCashReceiptProduceItemProduceName = Utils.findRequiredViewAsType(source, R.id.tv_cashReceiptProduceItemProduceName, "field 'mTvCashReceiptProduceItemProduceName'", TextView.class);
    target.mTvCashReceiptProduceItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_cashReceiptProduceItemPrice, "field 'mTvCashReceiptProduceItemPrice'", TextView.class);
    target.mTvCashReceiptProduceItemPlus = Utils.findRequiredViewAsType(source, R.id.tv_cashReceiptProduceItemPlus, "field 'mTvCashReceiptProduceItemPlus'", TextView.class);
    target.mTvCashReceiptProduceItemCount = Utils.findRequiredViewAsType(source, R.id.tv_cashReceiptProduceItemCount, "field 'mTvCashReceiptProduceItemCount'", TextView.class);
    target.mTvCashReceiptProduceItemMinus = Utils.findRequiredViewAsType(source, R.id.tv_cashReceiptProduceItemMinus, "field 'mTvCashReceiptProduceItemMinus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashReceiptProduceLvAdapter.CashReceiptProduceViewHolder target = this.target;
    // The guard works because target is set to null on the first unbind, so any later call finds
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCashReceiptProduceItemHeader = null;
    target.mTvCashReceiptProduceItemProduceName = null;
    target.mTvCashReceiptProduceItemPrice = null;
    target.mTvCashReceiptProduceItemPlus = null;
    target.mTvCashReceiptProduceItemCount = null;
    target.mTvCashReceiptProduceItemMinus = null;
  }
}
