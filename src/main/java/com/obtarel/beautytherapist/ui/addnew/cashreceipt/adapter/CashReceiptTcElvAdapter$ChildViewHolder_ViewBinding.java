/*
 * Connects a ChildViewHolder's six view fields to views inside a row view and later releases them.
 * The constructor looks up each required view by id in the source view and assigns it to the
 * holder. unbind nulls the same fields. unbind must come after construction and works once per
 * instance: a second call finds the target already cleared and throws.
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

public class CashReceiptTcElvAdapter$ChildViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. unbind sets this to null, which is how a repeated unbind is
     * detected.
     */
    private CashReceiptTcElvAdapter.ChildViewHolder target;

    @UiThread
    public CashReceiptTcElvAdapter$ChildViewHolder_ViewBinding(CashReceiptTcElvAdapter.ChildViewHolder target, View source) {
        // Keeping the holder here lets unbind reach the same object later.
        this.target = target;

        // Each lookup fails with an exception if the id is absent from source or the view is not
        // of the given class. The quoted text names the field in that message.
        target.mImgCashReceiptTaoCanItemHeader = Utils.findRequiredViewAsType(source, R.id.img_cashReceiptTaoCanItemHeader, "field 'mImgCashReceiptTaoCanItemHeader'", ImageView.class);
        target.mTvCashReceiptTaoCanItemTaoCanName = Utils.findRequiredViewAsType(source, R.id.tv_cashReceiptTaoCanItemTaoCanName, "field 'mTvCashReceiptTaoCanItemTaoCanName'", TextView.class);
        target.mTvCashReceiptTaoCanItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_cashReceiptTaoCanItemPrice, "field 'mTvCashReceiptTaoCanItemPrice'", TextView.class);
        target.mTvCashReceiptTaoCanItemPlus = Utils.findRequiredViewAsType(source, R.id.tv_cashReceiptTaoCanItemPlus, "field 'mTvCashReceiptTaoCanItemPlus'", TextView.class);
        target.mTvCashReceiptTaoCanItemCount = Utils.findRequiredViewAsType(source, R.id.tv_cashReceiptTaoCanItemCount, "field 'mTvCashReceiptTaoCanItemCount'", TextView.class);
        target.mTvCashReceiptTaoCanItemMinus = Utils.findRequiredViewAsType(source, R.id.tv_cashReceiptTaoCanItemMinus, "field 'mTvCashReceiptTaoCanItemMinus'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CashReceiptTcElvAdapter.ChildViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so a second unbind throws instead of
        // touching the holder again.
        this.target = null;

        // Releases the holder's references to the row's views.
        target.mImgCashReceiptTaoCanItemHeader = null;
        target.mTvCashReceiptTaoCanItemTaoCanName = null;
        target.mTvCashReceiptTaoCanItemPrice = null;
        target.mTvCashReceiptTaoCanItemPlus = null;
        target.mTvCashReceiptTaoCanItemCount = null;
        target.mTvCashReceiptTaoCanItemMinus = null;
    }
}
