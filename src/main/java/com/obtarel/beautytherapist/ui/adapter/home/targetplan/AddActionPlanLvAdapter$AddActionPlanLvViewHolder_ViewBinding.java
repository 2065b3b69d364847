/*
 * Connects the eleven view fields of AddActionPlanLvAdapter's row holder to the views of one
 * inflated row, and later disconnects them. The constructor looks up each id in the source view,
 * casts it and stores it in the holder's matching field. unbind reverses this by nulling the same
 * fields, and it may run only once per binding object.
 */
package com.obtarel.beautytherapist.ui.adapter.home.targetplan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class AddActionPlanLvAdapter$AddActionPlanLvViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private AddActionPlanLvAdapter.AddActionPlanLvViewHolder target;

  @UiThread
  public AddActionPlanLvAdapter$AddActionPlanLvViewHolder_ViewBinding(AddActionPlanLvAdapter.AddActionPlanLvViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is missing
    // from the row layout or the view has another type, so a layout change fails when the row is
    // bound rather than when the field is first used.
    target.mTvAddPlanItemTime = Utils.findRequiredViewAsType(source, R.id.tv_addPlanItemTime, "field 'mTvAddPlanItemTime'", TextView.class);
    target.mTvAddPlanItemName = Utils.findRequiredViewAsType(source, R.id.tv_addPlanItemName, "field 'mTvAddPlanItemName'", TextView.class);
    target.mImgAddPlanItemDelete = Utils.findRequiredViewAsType(source, R.id.img_addPlanItemDelete, "field 'mImgAddPlanItemDelete'", ImageView.class);
    target.mImgAddPlanItemEdit = Utils.findRequiredViewAsType(source, R.id.img_addPlanItemEdit, "field 'mImgAddPlanItemEdit'", ImageView.class);
    target.mTvAddPlanItemCost = Utils.findRequiredViewAsType(source, R.id.tv_addPlanItemCost, "field 'mTvAddPlanItemCost'", TextView.class);
    target.mTvAddPlanItemCash = Utils.findRequiredViewAsType(source, R.id.tv_addPlanItemCash, "field 'mTvAddPlanItemCash'", TextView.class);
    target.mTvAddPlanItemTaoCan = Utils.findRequiredViewAsType(source, R.id.tv_addPlanItemTaoCan, "field 'mTvAddPlanItemTaoCan'", TextView.class);
    target.mTvAddPlanItemToke = Utils.findRequiredViewAsType(source, R.id.tv_addPlanItemToke, "field 'mTvAddPlanItemToke'", TextView.class);
    target.mTvAddPlanItemCard = Utils.findRequiredViewAsType(source, R.id.tv_addPlanItemCard, "field 'mTvAddPlanItemCard'", TextView.class);
    target.mTvAddPlanItemProduce = Utils.findRequiredViewAsType(source, R.id.tv_addPlanItemProduce, "field 'mTvAddPlanItemProduce'", TextView.class);
    // The field name mImgAddPlanItenBiaoqian and the id img_addPlanItemBiaoQian are spelled
    // differently. Only the id has to match the layout.
    target.mImgAddPlanItenBiaoqian = Utils.findRequiredViewAsType(source, R.id.img_addPlanItemBiaoQian, "field 'mImgAddPlanItenBiaoqian'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local before the field is cleared, so the nulling below can still
    // reach it while any later call sees null and throws.
    AddActionPlanLvAdapter.AddActionPlanLvViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder drop its references to the row's views.
    target.mTvAddPlanItemTime = null;
    target.mTvAddPlanItemName = null;
    target.mImgAddPlanItemDelete = null;
    target.mImgAddPlanItemEdit = null;
    target.mTvAddPlanItemCost = null;
    target.mTvAddPlanItemCash = null;
    target.mTvAddPlanItemTaoCan = null;
    target.mTvAddPlanItemToke = null;
    target.mTvAddPlanItemCard = null;
    target.mTvAddPlanItemProduce = null;
    target.mImgAddPlanItenBiaoqian = null;
  }
}
