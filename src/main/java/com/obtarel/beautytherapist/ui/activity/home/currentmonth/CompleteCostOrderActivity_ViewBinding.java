/*
 * Connects CompleteCostOrderActivity to its layout: each annotated field is looked up by id under
 * a root view and cast to its declared type. The five tiles and the message and phone icons also
 * get click listeners that all forward to the activity's single onClick. References to those seven
 * clickable views are kept here so unbind can detach their listeners. unbind clears every bound
 * field and listener, and it can succeed only once; a second call throws.
 */
package com.obtarel.beautytherapist.ui.activity.home.currentmonth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class CompleteCostOrderActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. Set in the constructor and nulled first in unbind, which is how a
     * repeated unbind is detected.
     */
    private CompleteCostOrderActivity target;

    /**
     * Kept only so unbind can remove each clickable view's listener; the plain text and list views
     * need no such reference.
     */
    private View flCompleteCostOrder1View;
    private View flCompleteCostOrder2View;
    private View flCompleteCostOrder3View;
    private View flCompleteCostOrder4View;
    private View flCompleteCostOrder5View;
    private View imgCostOrderCompleteMessageView;
    private View imgCostOrderCompletePhoneView;

    @UiThread
    public CompleteCostOrderActivity_ViewBinding(CompleteCostOrderActivity target) {
        // With only the activity given, lookups search its window's decor view, so the activity's
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompleteCostOrderActivity_ViewBinding(final CompleteCostOrderActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is not
        // under source or the view has another type, so a mismatched layout fails here rather than
        // later through a null field.
        target.mCustomCostOrderCompleteTitle = Utils.findRequiredViewAsType(source, R.id.custom_costOrderCompleteTitle, "field 'mCustomCostOrderCompleteTitle'", MyCustomTitle.class);
        // Clickable views are fetched untyped first so the same View can be cast into the field,
        // stored for unbind and given a listener. The description names both field and method for
        // the error message.
        View view = Utils.findRequiredView(source, R.id.fl_completeCostOrder1, "field 'mFlCompleteCostOrder1' and method 'onClick'");
        target.mFlCompleteCostOrder1 = Utils.castView(view, R.id.fl_completeCostOrder1, "field 'mFlCompleteCostOrder1'", FrameLayout.class);
        flCompleteCostOrder1View = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a fast double tap opens one screen instead of two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_completeCostOrder2, "field 'mFlCompleteCostOrder2' and method 'onClick'");
        target.mFlCompleteCostOrder2 = Utils.castView(view, R.id.fl_completeCostOrder2, "field 'mFlCompleteCostOrder2'", FrameLayout.class);
        flCompleteCostOrder2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_completeCostOrder3, "field 'mFlCompleteCostOrder3' and method 'onClick'");
        target.mFlCompleteCostOrder3 = Utils.castView(view, R.id.fl_completeCostOrder3, "field 'mFlCompleteCostOrder3'", FrameLayout.class);
        flCompleteCostOrder3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_completeCostOrder4, "field 'mFlCompleteCostOrder4' and method 'onClick'");
        target.mFlCompleteCostOrder4 = Utils.castView(view, R.id.fl_completeCostOrder4, "field 'mFlCompleteCostOrder4'", FrameLayout.class);
        flCompleteCostOrder4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_completeCostOrder5, "field 'mFlCompleteCostOrder5' and method 'onClick'");
        target.mFlCompleteCostOrder5 = Utils.castView(view, R.id.fl_completeCostOrder5, "field 'mFlCompleteCostOrder5'", FrameLayout.class);
        flCompleteCostOrder5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Views without a click handler get only the typed lookup.
        target.mTvCostOrderCompleteOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_costOrderCompleteOrderNum, "field 'mTvCostOrderCompleteOrderNum'", TextView.class);
        target.mTvCostOrderCompleteCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_costOrderCompleteCustomerName, "field 'mTvCostOrderCompleteCustomerName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_costOrderCompleteMessage, "field 'mImgCostOrderCompleteMessage' and method 'onClick'");
        target.mImgCostOrderCompleteMessage = Utils.castView(view, R.id.img_costOrderCompleteMessage, "field 'mImgCostOrderCompleteMessage'", ImageView.class);
        imgCostOrderCompleteMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_costOrderCompletePhone, "field 'mImgCostOrderCompletePhone' and method 'onClick'");
        target.mImgCostOrderCompletePhone = Utils.castView(view, R.id.img_costOrderCompletePhone, "field 'mImgCostOrderCompletePhone'", ImageView.class);
        imgCostOrderCompletePhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mTvCostOrderCompleteCustomerPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_costOrderCompleteCustomerPhoneNum, "field 'mTvCostOrderCompleteCustomerPhoneNum'", TextView.class);
        target.mTvCostOrderCompleteServiceKind = Utils.findRequiredViewAsType(source, R.id.tv_costOrderCompleteServiceKind, "field 'mTvCostOrderCompleteServiceKind'", TextView.class);
        target.mTvCostOrderCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_costOrderCompleteTime, "field 'mTvCostOrderCompleteTime'", TextView.class);
        // Only bound here; its layout manager, divider and adapter are set later in the activity's
        // configViews.
        target.mRvCompleteCostOrder = Utils.findRequiredViewAsType(source, R.id.rv_completeCostOrder, "field 'mRvCompleteCostOrder'", RecyclerView.class);
        target.mTvCashCompletePlanMoneySum = Utils.findRequiredViewAsType(source, R.id.tv_cashCompletePlanMoneySum, "field 'mTvCashCompletePlanMoneySum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompleteCostOrderActivity target = this.target;
        // The first call clears target, so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding these views through them.
        target.mCustomCostOrderCompleteTitle = null;
        target.mFlCompleteCostOrder1 = null;
        target.mFlCompleteCostOrder2 = null;
        target.mFlCompleteCostOrder3 = null;
        target.mFlCompleteCostOrder4 = null;
        target.mFlCompleteCostOrder5 = null;
        target.mTvCostOrderCompleteOrderNum = null;
        target.mTvCostOrderCompleteCustomerName = null;
        target.mImgCostOrderCompleteMessage = null;
        target.mImgCostOrderCompletePhone = null;
        target.mTvCostOrderCompleteCustomerPhoneNum = null;
        target.mTvCostOrderCompleteServiceKind = null;
        target.mTvCostOrderCompleteTime = null;
        target.mRvCompleteCostOrder = null;
        target.mTvCashCompletePlanMoneySum = null;

        // Each listener is removed before its view reference is dropped, since the listener holds
        // the target activity.
        flCompleteCostOrder1View.setOnClickListener(null);
        flCompleteCostOrder1View = null;
        flCompleteCostOrder2View.setOnClickListener(null);
        flCompleteCostOrder2View = null;
        flCompleteCostOrder3View.setOnClickListener(null);
        flCompleteCostOrder3View = null;
        flCompleteCostOrder4View.setOnClickListener(null);
        flCompleteCostOrder4View = null;
        flCompleteCostOrder5View.setOnClickListener(null);
        flCompleteCostOrder5View = null;
        imgCostOrderCompleteMessageView.setOnClickListener(null);
        imgCostOrderCompleteMessageView = null;
        imgCostOrderCompletePhoneView.setOnClickListener(null);
        imgCostOrderCompletePhoneView = null;
    }
}
