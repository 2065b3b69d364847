/*
 * Binds the four views of a group header row of KxCostReceiptListElvAdapter to GroupViewHolder's
 * fields, and releases them. The constructor fills the fields by id lookup on the row view, and
 * each lookup fails if the id is missing or the view has the wrong type. unbind nulls the same
 * four fields and throws IllegalStateException if it is called again after target was cleared.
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

public class KxCostReceiptListElvAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private KxCostReceiptListElvAdapter.GroupViewHolder target;

  @UiThread
  public KxCostReceiptListElvAdapter$GroupViewHolder_ViewBinding(KxCostReceiptListElvAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.mImgKxGroupPic = Utils.findRequiredViewAsType(source, R.id.img_itemGroupKxPic, "field 'mImgKxGroupPic'", ImageView.class);
    target.mImgGroupKxIndi = Utils.findRequiredViewAsType(source, R.id.img_itemGroupKxIndi, "field 'mImgGroupKxIndi'", ImageView.class);
    target.mTvItemGroupKxName = Utils.findRequiredViewAsType(source, R.id.tv_itemGroupKxName, "field 'mTvItemGroupKxName'", TextView.class);
    target.mImgItemGroupSanJiao = Utils.findRequiredViewAsType(source, R.id.img_itemGroupSanJiao, "field 'mImgItemGroupSanJiao'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KxCostReceiptListElvAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped before the fields are nulled, which makes a second call to unbind fail
    // instead of silently repeating.
    this.target = null;

    target.mImgKxGroupPic = null;
    target.mImgGroupKxIndi = null;
    target.mTvItemGroupKxName = null;
    target.mImgItemGroupSanJiao = null;
  }
}
