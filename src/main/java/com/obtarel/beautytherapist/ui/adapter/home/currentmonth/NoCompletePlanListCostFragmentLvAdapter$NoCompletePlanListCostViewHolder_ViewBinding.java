/*
 * Copies the views of one inflated list row into the fields of a NoCompletePlanListCostViewHolder
 * and can null them again. The constructor resolves each id in the row and casts it to the field's
 * widget type. unbind() clears the holder's view fields and rejects any second call. As a
 * ButterKnife Unbinder, it is what ButterKnife.bind on that holder returns.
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

public class NoCompletePlanListCostFragmentLvAdapter$NoCompletePlanListCostViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. It is set to null by unbind(), which is how a repeated unbind is
     * detected.
     */
    private NoCompletePlanListCostFragmentLvAdapter.NoCompletePlanListCostViewHolder target;

    @UiThread
    public NoCompletePlanListCostFragmentLvAdapter$NoCompletePlanListCostViewHolder_ViewBinding(NoCompletePlanListCostFragmentLvAdapter.NoCompletePlanListCostViewHolder target, View source) {
        // Kept so that unbind() later clears this same holder.
        this.target = target;

        // findRequiredViewAsType looks the id up under source and casts the view to TextView. If
        // the id is absent or of another type, it throws IllegalStateException using this field
        // description, so a mismatched layout fails at bind time.
        target.mTvNoCompletePlanListCostItemName = Utils.findRequiredViewAsType(source, R.id.tv_noCompletePlanListCostItemName, "field 'mTvNoCompletePlanListCostItemName'", TextView.class);
        target.mTvNoCompletePlanListCostItemServiceName = Utils.findRequiredViewAsType(source, R.id.tv_noCompletePlanListCostItemServiceName, "field 'mTvNoCompletePlanListCostItemServiceName'", TextView.class);
        target.mTvNoCompletePlanListCostItemServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_noCompletePlanListCostItemServiceTime, "field 'mTvNoCompletePlanListCostItemServiceTime'", TextView.class);
        target.mImgNoCompletePlanListCostItemMessage = Utils.findRequiredViewAsType(source, R.id.img_noCompletePlanListCostItemMessage, "field 'mImgNoCompletePlanListCostItemMessage'", ImageView.class);
        target.mImgNoCompletePlanListCostItemPhone = Utils.findRequiredViewAsType(source, R.id.img_noCompletePlanListCostItemPhone, "field 'mImgNoCompletePlanListCostItemPhone'", ImageView.class);
        target.mTvNoCompletePlanListCostItemPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_noCompletePlanListCostItemPhoneNum, "field 'mTvNoCompletePlanListCostItemPhoneNum'", TextView.class);
        target.mTvNoCompletePlanListCostItemWorkContent = Utils.findRequiredViewAsType(source, R.id.tv_noCompletePlanListCostItemWorkContent, "field 'mTvNoCompletePlanListCostItemWorkContent'", TextView.class);
        // The capital N in this id must match the row layout's spelling exactly.
        target.mImgNoCompletePlanListCostOverdue = Utils.findRequiredViewAsType(source, R.id.img_NoCompletePlanListCostOverdue, "field 'mImgNoCompletePlanListCostOverdue'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Taken into a local so that the field can be cleared before the holder's views are
        // nulled.
        NoCompletePlanListCostFragmentLvAdapter.NoCompletePlanListCostViewHolder target = this.target;
        // Calling unbind() twice throws here, so clearing happens at most once per binding object.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later unbind() sees null and fails fast.
        this.target = null;

        // Nulling the view fields means the holder no longer references any view of the row.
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
