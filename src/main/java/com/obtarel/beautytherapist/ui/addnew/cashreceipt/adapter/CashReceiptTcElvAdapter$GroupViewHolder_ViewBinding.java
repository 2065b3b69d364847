/*
 * Connects a GroupViewHolder's four view fields to views inside a group row and later releases
 * them. The constructor assigns each field from a required lookup in the source view. unbind nulls
 * those fields and may run only once, since it clears its own target first and throws if it is
 * already null.
 */
package com.obtarel.beautytherapist.ui.addnew.cashreceipt.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class CashReceiptTcElvAdapter$GroupViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; null after unbind, which marks the bindings as cleared.
     */
    private CashReceiptTcElvAdapter.GroupViewHolder target;

    @UiThread
    public CashReceiptTcElvAdapter$GroupViewHolder_ViewBinding(CashReceiptTcElvAdapter.GroupViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another type.
        target.mImgCashReceiptTaoCanItemHeader = Utils.findRequiredViewAsType(source, R.id.img_cashReceiptTaoCanItemHeader, "field 'mImgCashReceiptTaoCanItemHeader'", ImageView.class);
        target.mTvCashReceiptTaoCanItemTaoCanName = Utils.findRequiredViewAsType(source, R.id.tv_cashReceiptTaoCanItemTaoCanName, "field 'mTvCashReceiptTaoCanItemTaoCanName'", TextView.class);
        target.mImgItemGroupKxIndi = Utils.findRequiredViewAsType(source, R.id.img_itemGroupKxIndi, "field 'mImgItemGroupKxIndi'", ImageView.class);
        target.mImgItemGroupSanJiao = Utils.findRequiredViewAsType(source, R.id.img_itemGroupSanJiao, "field 'mImgItemGroupSanJiao'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CashReceiptTcElvAdapter.GroupViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this first makes any later unbind call fail fast rather than null the fields
        // twice.
        this.target = null;

        target.mImgCashReceiptTaoCanItemHeader = null;
        target.mTvCashReceiptTaoCanItemTaoCanName = null;
        target.mImgItemGroupKxIndi = null;
        target.mImgItemGroupSanJiao = null;
    }
}
