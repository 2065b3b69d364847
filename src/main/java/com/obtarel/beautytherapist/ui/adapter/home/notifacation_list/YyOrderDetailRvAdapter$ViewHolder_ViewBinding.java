/*
 * Fills the four TextView fields of a YyOrderDetailRvAdapter.ViewHolder from an inflated row and
 * clears them on unbind. ButterKnife.bind(this, itemView) in the holder's constructor creates this
 * object.
 */
package com.obtarel.beautytherapist.ui.adapter.home.notifacation_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class YyOrderDetailRvAdapter$ViewHolder_ViewBinding implements Unbinder {
    private YyOrderDetailRvAdapter.ViewHolder target;

    /**
     * Each lookup throws if the id is missing from source or belongs to another view type, with
     * the quoted field name in the message.
     */
    @UiThread
    public YyOrderDetailRvAdapter$ViewHolder_ViewBinding(YyOrderDetailRvAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvServiceConstant = Utils.findRequiredViewAsType(source, R.id.tv_serviceConstant, "field 'mTvServiceConstant'", TextView.class);
        target.mTvItemCostPlanTcName = Utils.findRequiredViewAsType(source, R.id.tv_itemCostPlanTcName, "field 'mTvItemCostPlanTcName'", TextView.class);
        target.mTvItemCostPlanTcCount = Utils.findRequiredViewAsType(source, R.id.tv_itemCostPlanTcCount, "field 'mTvItemCostPlanTcCount'", TextView.class);
        target.mTvItemCostPlanTcPrice = Utils.findRequiredViewAsType(source, R.id.tv_itemCostPlanTcPrice, "field 'mTvItemCostPlanTcPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YyOrderDetailRvAdapter.ViewHolder target = this.target;
        // A second unbind fails here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvServiceConstant = null;
        target.mTvItemCostPlanTcName = null;
        target.mTvItemCostPlanTcCount = null;
        target.mTvItemCostPlanTcPrice = null;
    }
}
