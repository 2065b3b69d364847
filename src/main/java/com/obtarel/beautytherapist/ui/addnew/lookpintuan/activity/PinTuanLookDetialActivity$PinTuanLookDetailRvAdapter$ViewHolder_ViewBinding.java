/*
 * Fills the five row views of a group-buy detail list holder from an inflated row: the avatar,
 * name, payment state, order number and phone. unbind clears them again. findRequiredViewAsType
 * fails when an id is missing from the row or the view has another type, so the row layout must
 * hold all five ids with these classes.
 */
package com.obtarel.beautytherapist.ui.addnew.lookpintuan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PinTuanLookDetialActivity$PinTuanLookDetailRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PinTuanLookDetialActivity.PinTuanLookDetailRvAdapter.ViewHolder target;

  @UiThread
  public PinTuanLookDetialActivity$PinTuanLookDetailRvAdapter$ViewHolder_ViewBinding(PinTuanLookDetialActivity.PinTuanLookDetailRvAdapter.ViewHolder target, View source) {
    this.target = target;

    // The avatar is a CircleImageView, unlike the four TextViews below.
    target.mImgItemPtDetailHeader = Utils.findRequiredViewAsType(source, R.id.img_itemPtDetailHeader, "field 'mImgItemPtDetailHeader'", CircleImageView.class);
    target.mTvItemPtDetailName = Utils.findRequiredViewAsType(source, R.id.tv_itemPtDetailName, "field 'mTvItemPtDetailName'", TextView.class);
    target.mTvItemPtDetailPayState = Utils.findRequiredViewAsType(source, R.id.tv_itemPtDetailPayState, "field 'mTvItemPtDetailPayState'", TextView.class);
    target.mTvItemPtDetailOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_itemPtDetailOrderNum, "field 'mTvItemPtDetailOrderNum'", TextView.class);
    target.mTvItemPtDetailTel = Utils.findRequiredViewAsType(source, R.id.tv_itemPtDetailTel, "field 'mTvItemPtDetailTel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinTuanLookDetialActivity.PinTuanLookDetailRvAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgItemPtDetailHeader = null;
    target.mTvItemPtDetailName = null;
    target.mTvItemPtDetailPayState = null;
    target.mTvItemPtDetailOrderNum = null;
    target.mTvItemPtDetailTel = null;
  }
}
