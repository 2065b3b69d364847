/*
 * Wires the cost-plan row's five views into its view holder and later releases them. The
 * constructor looks up each view by id in the inflated row and casts it to the declared type.
 * unbind drops the holder reference before nulling every field, so a second unbind call fails at
 * once.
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

public class OneKeyXhPlanRvAdapter$OneKeyCostPlanRvViewHolder_ViewBinding implements Unbinder {
  private OneKeyXhPlanRvAdapter.OneKeyCostPlanRvViewHolder target;

  @UiThread
  public OneKeyXhPlanRvAdapter$OneKeyCostPlanRvViewHolder_ViewBinding(
      OneKeyXhPlanRvAdapter.OneKeyCostPlanRvViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mTvItemXhPlanChooseYq = Utils.findRequiredViewAsType(source, R.id.tv_itemXhPlanChooseYq, "field 'mTvItemXhPlanChooseYq'", TextView.class);
    target.mImgItemXhJump = Utils.findRequiredViewAsType(source, R.id.img_ItemXhJump, "field 'mImgItemXhJump'", ImageView.class);
    target.mTvItemCostPlanTcName = Utils.findRequiredViewAsType(source, R.id.tv_itemCostPlanTcName, "field 'mTvItemCostPlanTcName'", TextView.class);
    target.mTvItemCostPlanTcCount = Utils.findRequiredViewAsType(source, R.id.tv_itemCostPlanTcCount, "field 'mTvItemCostPlanTcCount'", TextView.class);
    target.mTvItemCostPlanTcPrice = Utils.findRequiredViewAsType(source, R.id.tv_itemCostPlanTcPrice, "field 'mTvItemCostPlanTcPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneKeyXhPlanRvAdapter.OneKeyCostPlanRvViewHolder target = this.target;
    // The holder is read into a local before the field is nulled, so this call can still clear the
    // views while any later call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItemXhPlanChooseYq = null;
    target.mImgItemXhJump = null;
    target.mTvItemCostPlanTcName = null;
    target.mTvItemCostPlanTcCount = null;
    target.mTvItemCostPlanTcPrice = null;
  }
}
