/*
 * Binds the twelve views of one schedule-detail row to the package-private fields of
 * LookScheduleDetialLvViewHolder, and nulls them again on unbind. The constructor runs once per
 * row view, when the holder calls ButterKnife.bind. It searches the inflated row for each id and
 * fails at once if any view is missing or has the wrong class. unbind may run only once after
 * that; the stored target is what marks the bindings as live.
 */
package com.obtarel.beautytherapist.ui.adapter.home.lookschedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class LookScheduleDetailLvAdapter$LookScheduleDetialLvViewHolder_ViewBinding implements Unbinder {
  /**
   * Refers to the holder from construction until unbind; a null value means the bindings were
   * already cleared.
   */
  private LookScheduleDetailLvAdapter.LookScheduleDetialLvViewHolder target;

  /**
   * Each lookup searches the subtree of source for the id and casts the result to the given class.
   * A missing view makes ButterKnife throw an IllegalStateException whose message carries the
   * quoted field text, so the row layout must hold all twelve ids with matching widget classes.
   */
  @UiThread
  public LookScheduleDetailLvAdapter$LookScheduleDetialLvViewHolder_ViewBinding(LookScheduleDetailLvAdapter.LookScheduleDetialLvViewHolder target,
      View source) {
    this.target = target;

    target.mTvLookScheduleDetailItemTime = Utils.findRequiredViewAsType(source, R.id.tv_lookScheduleDetailItemTime, "field 'mTvLookScheduleDetailItemTime'", TextView.class);
    target.mTvLookScheduleDetailItemName = Utils.findRequiredViewAsType(source, R.id.tv_lookScheduleDetailItemName, "field 'mTvLookScheduleDetailItemName'", TextView.class);
    target.mImgLookScheduleDetailItemDelete = Utils.findRequiredViewAsType(source, R.id.img_lookScheduleDetailItemDelete, "field 'mImgLookScheduleDetailItemDelete'", ImageView.class);
    target.mImgLookScheduleDetailItemEdit = Utils.findRequiredViewAsType(source, R.id.img_lookScheduleDetailItemEdit, "field 'mImgLookScheduleDetailItemEdit'", ImageView.class);
    target.mTvLookScheduleDetailItemCost = Utils.findRequiredViewAsType(source, R.id.tv_lookScheduleDetailItemCost, "field 'mTvLookScheduleDetailItemCost'", TextView.class);
    target.mRlLookScheduleDetailCost = Utils.findRequiredViewAsType(source, R.id.rl_lookScheduleDetailCost, "field 'mRlLookScheduleDetailCost'", RelativeLayout.class);
    target.mTvLookScheduleDetailItemCash = Utils.findRequiredViewAsType(source, R.id.tv_lookScheduleDetailItemCash, "field 'mTvLookScheduleDetailItemCash'", TextView.class);
    target.mRlLookScheduleDetailCash = Utils.findRequiredViewAsType(source, R.id.rl_lookScheduleDetailCash, "field 'mRlLookScheduleDetailCash'", RelativeLayout.class);
    target.mTvLookScheduleDetailItemTaoCan = Utils.findRequiredViewAsType(source, R.id.tv_lookScheduleDetailItemTaoCan, "field 'mTvLookScheduleDetailItemTaoCan'", TextView.class);
    target.mTvAddPlanItemToke = Utils.findRequiredViewAsType(source, R.id.tv_addPlanItemToke, "field 'mTvAddPlanItemToke'", TextView.class);
    target.mTvLookScheduleDetailItemCard = Utils.findRequiredViewAsType(source, R.id.tv_lookScheduleDetailItemCard, "field 'mTvLookScheduleDetailItemCard'", TextView.class);
    target.mTvLookScheduleDetailItemProduce = Utils.findRequiredViewAsType(source, R.id.tv_lookScheduleDetailItemProduce, "field 'mTvLookScheduleDetailItemProduce'", TextView.class);
  }

  /**
   * The target is read and set to null before its fields are cleared, so a second call hits the
   * null check and throws rather than passing silently; after this the holder's view fields are
   * null and must not be used.
   */
  @Override
  @CallSuper
  public void unbind() {
    LookScheduleDetailLvAdapter.LookScheduleDetialLvViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLookScheduleDetailItemTime = null;
    target.mTvLookScheduleDetailItemName = null;
    target.mImgLookScheduleDetailItemDelete = null;
    target.mImgLookScheduleDetailItemEdit = null;
    target.mTvLookScheduleDetailItemCost = null;
    target.mRlLookScheduleDetailCost = null;
    target.mTvLookScheduleDetailItemCash = null;
    target.mRlLookScheduleDetailCash = null;
    target.mTvLookScheduleDetailItemTaoCan = null;
    target.mTvAddPlanItemToke = null;
    target.mTvLookScheduleDetailItemCard = null;
    target.mTvLookScheduleDetailItemProduce = null;
  }
}
