/*
 * Copies the views of one inflated list row into the fields of a CompleteOrderListCashViewHolder,
 * then can null those fields again. The constructor looks up each view by its id in the row and
 * casts it to the field's widget type. unbind() clears the holder's view fields and forbids a
 * second call. It implements ButterKnife's Unbinder, the kind of object that ButterKnife.bind on
 * that holder hands back.
 */
package com.obtarel.beautytherapist.ui.adapter.home.currentmonth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class NoCompletePlanListCashFragmentLvAdapter$CompleteOrderListCashViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. A null value marks that unbind() has already run.
     */
    private NoCompletePlanListCashFragmentLvAdapter.CompleteOrderListCashViewHolder target;

    @UiThread
    public NoCompletePlanListCashFragmentLvAdapter$CompleteOrderListCashViewHolder_ViewBinding(NoCompletePlanListCashFragmentLvAdapter.CompleteOrderListCashViewHolder target, View source) {
        // Kept so that unbind() can clear the same holder's fields later.
        this.target = target;

        // findRequiredViewAsType finds the id under source and casts the view to TextView. If the
        // id is missing or the view is of another type, it throws IllegalStateException naming the
        // field from this description string, so a wrong layout fails at bind time.
        target.mTvNoCompletePlanListCostItemName = Utils.findRequiredViewAsType(source, R.id.tv_noCompletePlanListCostItemName, "field 'mTvNoCompletePlanListCostItemName'", TextView.class);
        target.mTvNoCompletePlanListCostItemServiceName = Utils.findRequiredViewAsType(source, R.id.tv_noCompletePlanListCostItemServiceName, "field 'mTvNoCompletePlanListCostItemServiceName'", TextView.class);
        target.mTvNoCompletePlanListCostItemServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_noCompletePlanListCostItemServiceTime, "field 'mTvNoCompletePlanListCostItemServiceTime'", TextView.class);
        target.mImgNoCompletePlanListCostItemMessage = Utils.findRequiredViewAsType(source, R.id.img_noCompletePlanListCostItemMessage, "field 'mImgNoCompletePlanListCostItemMessage'", ImageView.class);
        target.mImgNoCompletePlanListCostItemPhone = Utils.findRequiredViewAsType(source, R.id.img_noCompletePlanListCostItemPhone, "field 'mImgNoCompletePlanListCostItemPhone'", ImageView.class);
        target.mTvNoCompletePlanListCostItemPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_noCompletePlanListCostItemPhoneNum, "field 'mTvNoCompletePlanListCostItemPhoneNum'", TextView.class);
        target.mTvNoCompletePlanListCostItemWorkContent = Utils.findRequiredViewAsType(source, R.id.tv_noCompletePlanListCostItemWorkContent, "field 'mTvNoCompletePlanListCostItemWorkContent'", TextView.class);
        // This id is spelled with a capital N, unlike the others, and the row layout must use
        // exactly that spelling.
        target.mImgNoCompletePlanListCostOverdue = Utils.findRequiredViewAsType(source, R.id.img_NoCompletePlanListCostOverdue, "field 'mImgNoCompletePlanListCostOverdue'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local first so that the field can be cleared before the holder is touched.
        NoCompletePlanListCashFragmentLvAdapter.CompleteOrderListCashViewHolder target = this.target;
        // A second unbind() call finds null here and throws, so bindings are cleared at most once
        // per binding object.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view field drops the holder's references into the row, so the row's views
        // are no longer reachable through it.
        target.mTvNoCompletePlanListCostItemName = null;
        target.mTvNoCompletePlanListCostItemServiceName = null;
        target.mTvNoCompletePlanListCostItemServiceTime = null;
        target.mImgNoCompletePlanListCostItemMessage = null;
        target.mImgNoCompletePlanListCostItemPhone = null;
        target.mTvNoCompletePlanListCostItemPhoneNum = null;
        target.mTvNoCompletePlanListCostItemWorkContent = null;
        target.mImgNoCompletePlanListCostOverdue = null;
    }
}
