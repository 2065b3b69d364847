/*
 * Wires a BossLookActionPlanActivity's view fields to views found under a root view, and sends
 * clicks on seven of those views to the activity's single onViewClicked handler. The one-argument
 * constructor uses the window's decor view as that root; the two-argument constructor does every
 * lookup, casts each view to its field's type, and keeps each clickable view in a private field.
 * unbind later clears the activity's fields, removes the listeners and forgets the target, and it
 * may run only once per instance.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.targetplan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

/**
 * Holds the target and the clickable views so that unbind can still reach them after the
 * activity's own fields have been set to null.
 */
public class BossLookActionPlanActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is how a second unbind call is detected.
     */
    private BossLookActionPlanActivity target;

    /**
     * Each of these seven fields holds a view that was given a click listener, and only unbind
     * reads them, to detach it; the two back views and the reset view are held nowhere else.
     */
    private View flLookActionPlanStartTimeView;
    private View flLookActionPlanEndTimeView;
    private View tvLookActionPlanAllCustomerView;
    private View tvLookActionPlanSearchView;
    private View imgLookPlanBackView;
    private View tvLookPlanBackView;
    private View tvLookPlanResetView;

    @UiThread
    public BossLookActionPlanActivity_ViewBinding(BossLookActionPlanActivity target) {
        // The decor view is the window's root, so lookups search the whole activity layout; each
        // required lookup throws if its id is not found, so the layout must already be in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BossLookActionPlanActivity_ViewBinding(final BossLookActionPlanActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds and casts in one step, and the quoted text names the field
        // in the exception message when the view is absent or of the wrong type.
        target.mRvLookActionPlan = Utils.findRequiredViewAsType(source, R.id.rv_lookActionPlan1, "field 'mRvLookActionPlan'", RecyclerView.class);
        target.mTvLookActionPlanTimeChooseText = Utils.findRequiredViewAsType(source, R.id.tv_lookActionPlanTimeChooseText, "field 'mTvLookActionPlanTimeChooseText'", TextView.class);
        // For views that also get a listener, the lookup and the cast are split so the plain View
        // can be kept and given a listener; the description names both the field and the method
        // for error messages.
        View view = Utils.findRequiredView(source, R.id.fl_lookActionPlanStartTime, "field 'mFlLookActionPlanStartTime' and method 'onViewClicked'");
        target.mFlLookActionPlanStartTime = Utils.castView(view, R.id.fl_lookActionPlanStartTime, "field 'mFlLookActionPlanStartTime'", FrameLayout.class);
        flLookActionPlanStartTimeView = view;
        // Butterknife's debouncing listener ignores a click that arrives while an earlier
        // debounced click is still pending, so a rapid double tap does not call onViewClicked
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same method with the clicked view, so the activity has
                // to tell the seven sources apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_lookActionPlanEndTime, "field 'mFlLookActionPlanEndTime' and method 'onViewClicked'");
        target.mFlLookActionPlanEndTime = Utils.castView(view, R.id.fl_lookActionPlanEndTime, "field 'mFlLookActionPlanEndTime'", FrameLayout.class);
        flLookActionPlanEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_lookActionPlanAllCustomer, "field 'mTvLookActionPlanAllCustomer' and method 'onViewClicked'");
        target.mTvLookActionPlanAllCustomer = Utils.castView(view, R.id.tv_lookActionPlanAllCustomer, "field 'mTvLookActionPlanAllCustomer'", TextView.class);
        tvLookActionPlanAllCustomerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The cost and cash views and the totals below are bound as fields only and get no
        // listener.
        target.mTvLookActionPlanCost = Utils.findRequiredViewAsType(source, R.id.tv_lookActionPlanCost, "field 'mTvLookActionPlanCost'", TextView.class);
        target.mImgLookActionPlanCost = Utils.findRequiredViewAsType(source, R.id.img_lookActionPlanCost, "field 'mImgLookActionPlanCost'", ImageView.class);
        target.mFlLookActionPlanCost = Utils.findRequiredViewAsType(source, R.id.fl_lookActionPlanCost, "field 'mFlLookActionPlanCost'", FrameLayout.class);
        target.mTvLookActionPlanCash = Utils.findRequiredViewAsType(source, R.id.tv_lookActionPlanCash, "field 'mTvLookActionPlanCash'", TextView.class);
        target.mImgLookActionPlanCash = Utils.findRequiredViewAsType(source, R.id.img_lookActionPlanCash, "field 'mImgLookActionPlanCash'", ImageView.class);
        target.mFlLookActionPlanCash = Utils.findRequiredViewAsType(source, R.id.fl_lookActionPlanCash, "field 'mFlLookActionPlanCash'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_lookActionPlanSearch, "field 'mTvLookActionPlanSearch' and method 'onViewClicked'");
        target.mTvLookActionPlanSearch = Utils.castView(view, R.id.tv_lookActionPlanSearch, "field 'mTvLookActionPlanSearch'", TextView.class);
        tvLookActionPlanSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvLookActionPlanCostTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_lookActionPlanCostTotalMoney, "field 'mTvLookActionPlanCostTotalMoney'", TextView.class);
        target.mTvLookActionPlanCashTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_lookActionPlanCashTotalMoney, "field 'mTvLookActionPlanCashTotalMoney'", TextView.class);
        target.mTvLookActionPlanCount = Utils.findRequiredViewAsType(source, R.id.tv_lookActionPlanCount, "field 'mTvLookActionPlanCount'", TextView.class);
        target.mTvLookActionPlanStartTime = Utils.findRequiredViewAsType(source, R.id.tv_lookActionPlanStartTime, "field 'mTvLookActionPlanStartTime'", TextView.class);
        target.mTvLookActionPlanEndTime = Utils.findRequiredViewAsType(source, R.id.tv_lookActionPlanEndTime, "field 'mTvLookActionPlanEndTime'", TextView.class);
        target.mRlLookActionPlanChooseKh = Utils.findRequiredViewAsType(source, R.id.rl_lookActionPlanChooseKh, "field 'mRlLookActionPlanChooseKh'", RelativeLayout.class);
        target.mRlLookActionPlanAllCustomer = Utils.findRequiredViewAsType(source, R.id.rl_lookActionPlanAllCustomer, "field 'mRlLookActionPlanAllCustomer'", RelativeLayout.class);
        // The back image, back text and reset views get a listener but no activity field, so the
        // private field is the only reference kept to them.
        view = Utils.findRequiredView(source, R.id.img_lookPlanBack, "method 'onViewClicked'");
        imgLookPlanBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_lookPlanBack, "method 'onViewClicked'");
        tvLookPlanBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_lookPlanReset, "method 'onViewClicked'");
        tvLookPlanResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BossLookActionPlanActivity target = this.target;
        // A second call throws instead of doing nothing, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Reading target into a local first lets the fields be cleared through it while this
        // binding already reports itself as unbound.
        this.target = null;

        // From here on the activity's view fields are null, so activity code that runs after
        // unbind must not use them.
        target.mRvLookActionPlan = null;
        target.mTvLookActionPlanTimeChooseText = null;
        target.mFlLookActionPlanStartTime = null;
        target.mFlLookActionPlanEndTime = null;
        target.mTvLookActionPlanAllCustomer = null;
        target.mTvLookActionPlanCost = null;
        target.mImgLookActionPlanCost = null;
        target.mFlLookActionPlanCost = null;
        target.mTvLookActionPlanCash = null;
        target.mImgLookActionPlanCash = null;
        target.mFlLookActionPlanCash = null;
        target.mTvLookActionPlanSearch = null;
        target.mTvLookActionPlanCostTotalMoney = null;
        target.mTvLookActionPlanCashTotalMoney = null;
        target.mTvLookActionPlanCount = null;
        target.mTvLookActionPlanStartTime = null;
        target.mTvLookActionPlanEndTime = null;
        target.mRlLookActionPlanChooseKh = null;
        target.mRlLookActionPlanAllCustomer = null;

        // Each listener is an anonymous class that captures the activity, so detaching it stops
        // the views from keeping the activity alive; the view field is then cleared as well.
        flLookActionPlanStartTimeView.setOnClickListener(null);
        flLookActionPlanStartTimeView = null;
        flLookActionPlanEndTimeView.setOnClickListener(null);
        flLookActionPlanEndTimeView = null;
        tvLookActionPlanAllCustomerView.setOnClickListener(null);
        tvLookActionPlanAllCustomerView = null;
        tvLookActionPlanSearchView.setOnClickListener(null);
        tvLookActionPlanSearchView = null;
        imgLookPlanBackView.setOnClickListener(null);
        imgLookPlanBackView = null;
        tvLookPlanBackView.setOnClickListener(null);
        tvLookPlanBackView = null;
        tvLookPlanResetView.setOnClickListener(null);
        tvLookPlanResetView = null;
    }
}
