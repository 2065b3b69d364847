/*
 * Connects the four text views of an OneKeyCostPlanRvAdapter row to its view holder by id and
 * releases them on unbind.
 */
package com.obtarel.beautytherapist.ui.adapter.home.onekey.costplan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class OneKeyCostPlanRvAdapter$OneKeyCostPlanRvViewHolder_ViewBinding implements Unbinder {
  /**
   * Target holder. unbind sets it to null, which marks the bindings as cleared.
   */
  private OneKeyCostPlanRvAdapter.OneKeyCostPlanRvViewHolder target;

  @UiThread
  public OneKeyCostPlanRvAdapter$OneKeyCostPlanRvViewHolder_ViewBinding(
      OneKeyCostPlanRvAdapter.OneKeyCostPlanRvViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming the field when the layout lacks this id or holds another
    // widget type there.
    target.mTvServiceConstant = Utils.findRequiredViewAsType(source, R.id.tv_serviceConstant, "field 'mTvServiceConstant'", TextView.class);
    target.mTvItemCostPlanTcName = Utils.findRequiredViewAsType(source, R.id.tv_itemCostPlanTcName, "field 'mTvItemCostPlanTcName'", TextView.class);
    target.mTvItemCostPlanTcCount = Utils.findRequiredViewAsType(source, R.id.tv_itemCostPlanTcCount, "field 'mTvItemCostPlanTcCount'", TextView.class);
    target.mTvItemCostPlanTcPrice = Utils.findRequiredViewAsType(source, R.id.tv_itemCostPlanTcPrice, "field 'mTvItemCostPlanTcPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneKeyCostPlanRvAdapter.OneKeyCostPlanRvViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a repeated unbind throws instead of running twice.
    this.target = null;

    target.mTvServiceConstant = null;
    target.mTvItemCostPlanTcName = null;
    target.mTvItemCostPlanTcCount = null;
    target.mTvItemCostPlanTcPrice = null;
  }
}
