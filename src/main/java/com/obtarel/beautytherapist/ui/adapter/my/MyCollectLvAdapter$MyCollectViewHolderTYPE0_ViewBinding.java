/*
 * Binds the five views of a collected-goods row holder to that holder's fields, looking each one
 * up by id in the given row view, and clears them again on unbind. The constructor does every
 * lookup at once, so a layout lacking any of the ids fails at construction rather than at first
 * use. unbind may run only once, since a second call finds the target already cleared and throws.
 */
package com.obtarel.beautytherapist.ui.adapter.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class MyCollectLvAdapter$MyCollectViewHolderTYPE0_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks this binding as released.
   */
  private MyCollectLvAdapter.MyCollectViewHolderTYPE0 target;

  @UiThread
  public MyCollectLvAdapter$MyCollectViewHolderTYPE0_ViewBinding(MyCollectLvAdapter.MyCollectViewHolderTYPE0 target,
      View source) {
    this.target = target;

    // findRequiredViewAsType casts the found view to the given class; the quoted field name
    // appears in the exception message if the id is absent or the view has another type.
    target.mImgMyCollectGoodsImg = Utils.findRequiredViewAsType(source, R.id.img_myCollectGoodsImg, "field 'mImgMyCollectGoodsImg'", ImageView.class);
    target.mTvMyCollectItemGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_myCollectItemGoodsTitle, "field 'mTvMyCollectItemGoodsTitle'", TextView.class);
    target.mTvMyCollectItemGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_myCollectItemGoodsTime, "field 'mTvMyCollectItemGoodsTime'", TextView.class);
    target.mTvMyCollectItemGoodsOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_myCollectItemGoodsOldPrice, "field 'mTvMyCollectItemGoodsOldPrice'", TextView.class);
    target.mTvMyCollectItemGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_myCollectItemGoodsPrice, "field 'mTvMyCollectItemGoodsPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectLvAdapter.MyCollectViewHolderTYPE0 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind hits the check above instead of
    // running twice.
    this.target = null;

    target.mImgMyCollectGoodsImg = null;
    target.mTvMyCollectItemGoodsTitle = null;
    target.mTvMyCollectItemGoodsTime = null;
    target.mTvMyCollectItemGoodsOldPrice = null;
    target.mTvMyCollectItemGoodsPrice = null;
  }
}
