/*
 * Wires the six views of one card row into a CashReceiptCardLvAdapter.CashReceiptCardViewHolder
 * and later releases them. The constructor finds each view by resource id in the row view, checks
 * its type and stores it in the matching holder field. unbind clears those six fields and the
 * holder reference, and it may run only once per binding object.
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

public class CashReceiptCardLvAdapter$CashReceiptCardViewHolder_ViewBinding implements Unbinder {
  private CashReceiptCardLvAdapter.CashReceiptCardViewHolder target;

  @UiThread
  public CashReceiptCardLvAdapter$CashReceiptCardViewHolder_ViewBinding(CashReceiptCardLvAdapter.CashReceiptCardViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing from source or belongs to another view
    // class, naming the field from the quoted text.
    target.mImgCashReceiptCardItemHeader = Utils.findRequiredViewAsType(source, R.id.img_cashReceiptCardItemHeader, "field 'mImgCashReceiptCardItemHeader'", ImageView.class);
    target.mTvCashReceiptCardItemVipName = Utils.findRequiredViewAsType(source, R.id.tv_cashReceiptCardItemVipName, "field 'mTvCashReceiptCardItemVipName'", TextView.class);
    target.mTvCashReceiptCardItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_cashReceiptCardItemPrice, "field 'mTvCashReceiptCardItemPrice'", TextView.class);
    target.mTvCashReceiptCardItemPlus = Utils.findRequiredViewAsType(source, R.id.tv_cashReceiptCardItemPlus, "field 'mTvCashReceiptCardItemPlus'", TextView.class);
    target.mTvCashReceiptCardItemCount = Utils.findRequiredViewAsType(source, R.id.tv_cashReceiptCardItemCount, "field 'mTvCashReceiptCardItemCount'", TextView.class);
    target.mTvCashReceiptCardItemMinus = Utils.findRequiredViewAsType(source, R.id.tv_cashReceiptCardItemMinus, "field 'mTvCashReceiptCardItemMinus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashReceiptCardLvAdapter.CashReceiptCardViewHolder target = this.target;
    // This is reached when unbind is called again after the first call has set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCashReceiptCardItemHeader = null;
    target.mTvCashReceiptCardItemVipName = null;
    target.mTvCashReceiptCardItemPrice = null;
    target.mTvCashReceiptCardItemPlus = null;
    target.mTvCashReceiptCardItemCount = null;
    target.mTvCashReceiptCardItemMinus = null;
  }
}
