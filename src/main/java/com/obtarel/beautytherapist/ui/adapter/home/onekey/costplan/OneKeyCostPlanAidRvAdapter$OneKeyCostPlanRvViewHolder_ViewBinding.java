/*
 * Binds the four text views of a cost-plan row into an OneKeyCostPlanAidRvAdapter holder and
 * clears them again. Views are found by id in the row and cast to TextView. unbind nulls each
 * reference and the stored target.
 */
package com.obtarel.beautytherapist.ui.adapter.home.onekey.costplan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class OneKeyCostPlanAidRvAdapter$OneKeyCostPlanRvViewHolder_ViewBinding implements Unbinder {
  private OneKeyCostPlanAidRvAdapter.OneKeyCostPlanRvViewHolder target;

  @UiThread
  public OneKeyCostPlanAidRvAdapter$OneKeyCostPlanRvViewHolder_ViewBinding(
      OneKeyCostPlanAidRvAdapter.OneKeyCostPlanRvViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or is not a TextView, and the message names the
    // field.
    target.mTvServiceConstant = Utils.findRequiredViewAsType(source, R.id.tv_serviceConstant, "field 'mTvServiceConstant'", TextView.class);
    target.mTvItemCostPlanTcName = Utils.findRequiredViewAsType(source, R.id.tv_itemCostPlanTcName, "field 'mTvItemCostPlanTcName'", TextView.class);
    target.mTvItemCostPlanTcCount = Utils.findRequiredViewAsType(source, R.id.tv_itemCostPlanTcCount, "field 'mTvItemCostPlanTcCount'", TextView.class);
    target.mTvItemCostPlanTcPrice = Utils.findRequiredViewAsType(source, R.id.tv_itemCostPlanTcPrice, "field 'mTvItemCostPlanTcPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneKeyCostPlanAidRvAdapter.OneKeyCostPlanRvViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a second unbind call fails at the check above instead of running again.
    this.target = null;

    target.mTvServiceConstant = null;
    target.mTvItemCostPlanTcName = null;
    target.mTvItemCostPlanTcCount = null;
    target.mTvItemCostPlanTcPrice = null;
  }
}
