/*
 * Binds the six views of a CostReceiptRvAdapter row holder, an ImageView and five TextViews, from
 * the row view, and clears them again on unbind. The constructor finds each view by id and casts
 * it to the declared type. unbind drops the held target first, so unbinding the same holder twice
 * throws.
 */
package com.obtarel.beautytherapist.ui.adapter.home.onekey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class CostReceiptRvAdapter$CostReceiptRvViewHolder_ViewBinding implements Unbinder {
    private CostReceiptRvAdapter.CostReceiptRvViewHolder target;

    @UiThread
    public CostReceiptRvAdapter$CostReceiptRvViewHolder_ViewBinding(CostReceiptRvAdapter.CostReceiptRvViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view has a different type; the
        // quoted field name appears in the error.
        target.mImgCostReceiptItemHeader = Utils.findRequiredViewAsType(source, R.id.img_costReceiptItemHeader, "field 'mImgCostReceiptItemHeader'", ImageView.class);
        target.mTvCostReceiptItemTaoCanName = Utils.findRequiredViewAsType(source, R.id.tv_costReceiptItemTaoCanName, "field 'mTvCostReceiptItemTaoCanName'", TextView.class);
        target.mTvCostReceiptItemShengYuTimes = Utils.findRequiredViewAsType(source, R.id.tv_costReceiptItemShengYuTimes, "field 'mTvCostReceiptItemShengYuTimes'", TextView.class);
        target.mTvCostReceiptItemMinus = Utils.findRequiredViewAsType(source, R.id.tv_costReceiptItemMinus, "field 'mTvCostReceiptItemMinus'", TextView.class);
        target.mTvCostReceiptItemCount = Utils.findRequiredViewAsType(source, R.id.tv_costReceiptItemCount, "field 'mTvCostReceiptItemCount'", TextView.class);
        target.mTvCostReceiptItemPlus = Utils.findRequiredViewAsType(source, R.id.tv_costReceiptItemPlus, "field 'mTvCostReceiptItemPlus'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CostReceiptRvAdapter.CostReceiptRvViewHolder target = this.target;
        // A cleared target means unbind already ran, so a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the holder's references to the row's views.
        target.mImgCostReceiptItemHeader = null;
        target.mTvCostReceiptItemTaoCanName = null;
        target.mTvCostReceiptItemShengYuTimes = null;
        target.mTvCostReceiptItemMinus = null;
        target.mTvCostReceiptItemCount = null;
        target.mTvCostReceiptItemPlus = null;
    }
}
