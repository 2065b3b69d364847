/*
 * Looks up the four TextViews of a cost-plan row by id in the row view and stores them in its
 * holder; unbind clears them exactly once.
 */
package com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class KxCostPlanRvAdapter$OneKeyCostPlanRvViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which lets a second unbind be detected.
   */
  private KxCostPlanRvAdapter.OneKeyCostPlanRvViewHolder target;

  @UiThread
  public KxCostPlanRvAdapter$OneKeyCostPlanRvViewHolder_ViewBinding(KxCostPlanRvAdapter.OneKeyCostPlanRvViewHolder target,
      View source) {
    this.target = target;

    // A lookup throws if the id is absent or the view is not a TextView, and the quoted text names
    // the field in that error.
    target.mTvServiceConstant = Utils.findRequiredViewAsType(source, R.id.tv_serviceConstant, "field 'mTvServiceConstant'", TextView.class);
    target.mTvItemCostPlanTcName = Utils.findRequiredViewAsType(source, R.id.tv_itemCostPlanTcName, "field 'mTvItemCostPlanTcName'", TextView.class);
    target.mTvItemCostPlanTcCount = Utils.findRequiredViewAsType(source, R.id.tv_itemCostPlanTcCount, "field 'mTvItemCostPlanTcCount'", TextView.class);
    target.mTvItemCostPlanTcPrice = Utils.findRequiredViewAsType(source, R.id.tv_itemCostPlanTcPrice, "field 'mTvItemCostPlanTcPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KxCostPlanRvAdapter.OneKeyCostPlanRvViewHolder target = this.target;
    // Calling unbind twice fails here instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the holder's views are null and must not be used until it is bound again.
    target.mTvServiceConstant = null;
    target.mTvItemCostPlanTcName = null;
    target.mTvItemCostPlanTcCount = null;
    target.mTvItemCostPlanTcPrice = null;
  }
}
