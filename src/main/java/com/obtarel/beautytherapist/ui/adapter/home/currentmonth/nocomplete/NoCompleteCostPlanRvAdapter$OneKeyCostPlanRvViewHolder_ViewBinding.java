/*
 * Fills the four TextView fields of a OneKeyCostPlanRvViewHolder from a row view, looking each one
 * up by its resource id, and nulls them again in unbind. The holder's fields hold views only after
 * this constructor returns, and unbind may run once per instance.
 */
package com.obtarel.beautytherapist.ui.adapter.home.currentmonth.nocomplete;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class NoCompleteCostPlanRvAdapter$OneKeyCostPlanRvViewHolder_ViewBinding implements Unbinder {
  private NoCompleteCostPlanRvAdapter.OneKeyCostPlanRvViewHolder target;

  @UiThread
  public NoCompleteCostPlanRvAdapter$OneKeyCostPlanRvViewHolder_ViewBinding(
      NoCompleteCostPlanRvAdapter.OneKeyCostPlanRvViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view found is not a
    // TextView, and its message names the field.
    target.mTvServiceConstant = Utils.findRequiredViewAsType(source, R.id.tv_serviceConstant, "field 'mTvServiceConstant'", TextView.class);
    target.mTvItemCostPlanTcName = Utils.findRequiredViewAsType(source, R.id.tv_itemCostPlanTcName, "field 'mTvItemCostPlanTcName'", TextView.class);
    target.mTvItemCostPlanTcCount = Utils.findRequiredViewAsType(source, R.id.tv_itemCostPlanTcCount, "field 'mTvItemCostPlanTcCount'", TextView.class);
    target.mTvItemCostPlanTcPrice = Utils.findRequiredViewAsType(source, R.id.tv_itemCostPlanTcPrice, "field 'mTvItemCostPlanTcPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoCompleteCostPlanRvAdapter.OneKeyCostPlanRvViewHolder target = this.target;
    // target also serves as the bound flag, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvServiceConstant = null;
    target.mTvItemCostPlanTcName = null;
    target.mTvItemCostPlanTcCount = null;
    target.mTvItemCostPlanTcPrice = null;
  }
}
