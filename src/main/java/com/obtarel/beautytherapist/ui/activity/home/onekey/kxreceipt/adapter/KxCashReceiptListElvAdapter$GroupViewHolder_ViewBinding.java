/*
 * Binds the eight views of an expandable-list group row to its holder: three ImageViews and five
 * TextViews, including the minus, count and plus controls. unbind drops the holder and nulls all
 * eight fields, and it can run only once.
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

public class KxCashReceiptListElvAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which makes a repeated unbind throw.
   */
  private KxCashReceiptListElvAdapter.GroupViewHolder target;

  @UiThread
  public KxCashReceiptListElvAdapter$GroupViewHolder_ViewBinding(KxCashReceiptListElvAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // Every lookup throws if its id is absent from the row view or the view is not of the
    // requested class, and the quoted text names the field in that error.
    target.mImgItemGroupKxPic = Utils.findRequiredViewAsType(source, R.id.img_itemGroupKxPic, "field 'mImgItemGroupKxPic'", ImageView.class);
    target.mImgItemGroupSanJiao = Utils.findRequiredViewAsType(source, R.id.img_itemGroupSanJiao, "field 'mImgItemGroupSanJiao'", ImageView.class);
    target.mTvItemGroupKxName = Utils.findRequiredViewAsType(source, R.id.tv_itemGroupKxName, "field 'mTvItemGroupKxName'", TextView.class);
    target.mTvItemGroupKxPrice = Utils.findRequiredViewAsType(source, R.id.tv_itemGroupKxPrice, "field 'mTvItemGroupKxPrice'", TextView.class);
    // The minus, count and plus views are plain TextViews; the adapter sets click listeners on the
    // minus and plus ones.
    target.mTvCashReceiptItemMinus = Utils.findRequiredViewAsType(source, R.id.tv_cashReceiptItemMinus, "field 'mTvCashReceiptItemMinus'", TextView.class);
    target.mTvCashReceiptItemCount = Utils.findRequiredViewAsType(source, R.id.tv_cashReceiptItemCount, "field 'mTvCashReceiptItemCount'", TextView.class);
    target.mTvCashReceiptItemPlus = Utils.findRequiredViewAsType(source, R.id.tv_cashReceiptItemPlus, "field 'mTvCashReceiptItemPlus'", TextView.class);
    target.mImgItemGroupKxIndi = Utils.findRequiredViewAsType(source, R.id.img_itemGroupKxIndi, "field 'mImgItemGroupKxIndi'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KxCashReceiptListElvAdapter.GroupViewHolder target = this.target;
    // Fails fast on a second call instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgItemGroupKxPic = null;
    target.mImgItemGroupSanJiao = null;
    target.mTvItemGroupKxName = null;
    target.mTvItemGroupKxPrice = null;
    target.mTvCashReceiptItemMinus = null;
    target.mTvCashReceiptItemCount = null;
    target.mTvCashReceiptItemPlus = null;
    target.mImgItemGroupKxIndi = null;
  }
}
