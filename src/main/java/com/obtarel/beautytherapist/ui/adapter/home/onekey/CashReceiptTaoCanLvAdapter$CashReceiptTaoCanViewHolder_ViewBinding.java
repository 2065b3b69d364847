/*
 * Connects the six views of a set-package row to the fields of CashReceiptTaoCanLvAdapter's
 * holder, and later releases them. ButterKnife.bind in the holder's constructor finds this class
 * by the holder's name and runs its constructor, which looks up each view by id inside the row.
 * unbind then nulls those fields and succeeds only once per binding.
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

public class CashReceiptTaoCanLvAdapter$CashReceiptTaoCanViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It becomes null after unbind, which is how a second unbind
   * is detected.
   */
  private CashReceiptTaoCanLvAdapter.CashReceiptTaoCanViewHolder target;

  @UiThread
  public CashReceiptTaoCanLvAdapter$CashReceiptTaoCanViewHolder_ViewBinding(CashReceiptTaoCanLvAdapter.CashReceiptTaoCanViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches only the given row view. It throws if the id is missing or the view is
    // not of the stated class, and the quoted field name appears in that error message.
    target.mImgCashReceiptTaoCanItemHeader = Utils.findRequiredViewAsType(source, R.id.img_cashReceiptTaoCanItemHeader, "field 'mImgCashReceiptTaoCanItemHeader'", ImageView.class);
    target.mTvCashReceiptTaoCanItemTaoCanName = Utils.findRequiredViewAsType(source, R.id.tv_cashReceiptTaoCanItemTaoCanName, "field 'mTvCashReceiptTaoCanItemTaoCanName'", TextView.class);
    target.mTvCashReceiptTaoCanItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_cashReceiptTaoCanItemPrice, "field 'mTvCashReceiptTaoCanItemPrice'", TextView.class);
    target.mTvCashReceiptTaoCanItemPlus = Utils.findRequiredViewAsType(source, R.id.tv_cashReceiptTaoCanItemPlus, "field 'mTvCashReceiptTaoCanItemPlus'", TextView.class);
    target.mTvCashReceiptTaoCanItemCount = Utils.findRequiredViewAsType(source, R.id.tv_cashReceiptTaoCanItemCount, "field 'mTvCashReceiptTaoCanItemCount'", TextView.class);
    target.mTvCashReceiptTaoCanItemMinus = Utils.findRequiredViewAsType(source, R.id.tv_cashReceiptTaoCanItemMinus, "field 'mTvCashReceiptTaoCanItemMinus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashReceiptTaoCanLvAdapter.CashReceiptTaoCanViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the views, so a repeated call stops at the check above instead
    // of touching the holder again.
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.mImgCashReceiptTaoCanItemHeader = null;
    target.mTvCashReceiptTaoCanItemTaoCanName = null;
    target.mTvCashReceiptTaoCanItemPrice = null;
    target.mTvCashReceiptTaoCanItemPlus = null;
    target.mTvCashReceiptTaoCanItemCount = null;
    target.mTvCashReceiptTaoCanItemMinus = null;
  }
}
