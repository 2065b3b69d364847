/*
 * Binds the three TextViews of a CostElvAdapter child row holder from its row view, and clears
 * them again on unbind. The constructor finds each view by id and casts it to TextView. unbind
 * drops the held target first, so the holder can be unbound only once.
 */
package com.obtarel.beautytherapist.ui.adapter.home.onekey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class CostElvAdapter$CostElvChildViewHolder_ViewBinding implements Unbinder {
    private CostElvAdapter.CostElvChildViewHolder target;

    @UiThread
    public CostElvAdapter$CostElvChildViewHolder_ViewBinding(CostElvAdapter.CostElvChildViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not a
        // TextView; the quoted field name is used in that error message.
        target.mTvCostElvChildName = Utils.findRequiredViewAsType(source, R.id.tv_costElvChildName, "field 'mTvCostElvChildName'", TextView.class);
        target.mTvCostElvChildCiShu = Utils.findRequiredViewAsType(source, R.id.tv_costElvChildCiShu, "field 'mTvCostElvChildCiShu'", TextView.class);
        target.mTvCostElvChildPrice = Utils.findRequiredViewAsType(source, R.id.tv_costElvChildPrice, "field 'mTvCostElvChildPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CostElvAdapter.CostElvChildViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCostElvChildName = null;
        target.mTvCostElvChildCiShu = null;
        target.mTvCostElvChildPrice = null;
    }
}
