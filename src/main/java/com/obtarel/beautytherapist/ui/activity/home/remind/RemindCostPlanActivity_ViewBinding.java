/*
 * Connects RemindCostPlanActivity's @BindView fields to its layout with Butter Knife. The
 * constructor finds each view by id under a root view, assigns it to the activity, and routes
 * clicks on the message icon, the phone icon and the remind button to the activity's
 * onViewClicked. Those three views are also held here so that unbind can remove their listeners.
 * unbind is meant to run once, after construction: it nulls everything it set and throws if called
 * again.
 */
package com.obtarel.beautytherapist.ui.activity.home.remind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class RemindCostPlanActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null as its already-cleared marker.
     */
    private RemindCostPlanActivity target;

    private View imgCostPlanRemindMessageView;
    private View imgCostPlanRemindPhoneView;
    private View btnCostPlanRemindCustomerView;

    @UiThread
    public RemindCostPlanActivity_ViewBinding(RemindCostPlanActivity target) {
        // Searches from the decor view, so the activity's layout must already be inflated into its
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RemindCostPlanActivity_ViewBinding(final RemindCostPlanActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException with the quoted field description if
        // the id is absent or the view is not of the given class, catching layout and field
        // mismatches at bind time.
        target.mCustomCostOrderTitle = Utils.findRequiredViewAsType(source, R.id.custom_costOrderTitle, "field 'mCustomCostOrderTitle'", MyCustomTitle.class);
        target.mTvCostPlanRemindNo = Utils.findRequiredViewAsType(source, R.id.tv_costPlanRemindNo, "field 'mTvCostPlanRemindNo'", TextView.class);
        target.mTvCostPlanRemindCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_costPlanRemindCustomerName, "field 'mTvCostPlanRemindCustomerName'", TextView.class);
        View view;
        // findRequiredView followed by castView performs the same checks in two steps, keeping the
        // untyped view for the listener setup below.
        view = Utils.findRequiredView(source, R.id.img_costPlanRemindMessage, "field 'mImgCostPlanRemindMessage' and method 'onViewClicked'");
        target.mImgCostPlanRemindMessage = Utils.castView(view, R.id.img_costPlanRemindMessage, "field 'mImgCostPlanRemindMessage'", ImageView.class);
        imgCostPlanRemindMessageView = view;
        // All three clickable views share onViewClicked, which switches on the view id; the
        // debouncing listener drops repeat taps that land before the first one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_costPlanRemindPhone, "field 'mImgCostPlanRemindPhone' and method 'onViewClicked'");
        target.mImgCostPlanRemindPhone = Utils.castView(view, R.id.img_costPlanRemindPhone, "field 'mImgCostPlanRemindPhone'", ImageView.class);
        imgCostPlanRemindPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvCostPlanRemindCustomerPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_costPlanRemindCustomerPhoneNum, "field 'mTvCostPlanRemindCustomerPhoneNum'", TextView.class);
        target.mRlCostPlanRemindSendMessage = Utils.findRequiredViewAsType(source, R.id.rl_costPlanRemindSendMessage, "field 'mRlCostPlanRemindSendMessage'", RelativeLayout.class);
        target.mTvCostPlanRemindTime = Utils.findRequiredViewAsType(source, R.id.tv_costPlanRemindTime, "field 'mTvCostPlanRemindTime'", TextView.class);
        target.mTvCostPlanRemindServiceKind = Utils.findRequiredViewAsType(source, R.id.tv_costPlanRemindServiceKind, "field 'mTvCostPlanRemindServiceKind'", TextView.class);
        target.mRvRemindCostOrderTc = Utils.findRequiredViewAsType(source, R.id.rv_remindCostOrderTc, "field 'mRvRemindCostOrderTc'", RecyclerView.class);
        target.mTvCostPlanRemindMoneySum = Utils.findRequiredViewAsType(source, R.id.tv_costPlanRemindMoneySum, "field 'mTvCostPlanRemindMoneySum'", TextView.class);
        // Unlike the remind button in the cash plan binding, this button also goes to
        // onViewClicked, matching the activity's single @OnClick method.
        view = Utils.findRequiredView(source, R.id.btn_costPlanRemindCustomer, "field 'mBtnCostPlanRemindCustomer' and method 'onViewClicked'");
        target.mBtnCostPlanRemindCustomer = Utils.castView(view, R.id.btn_costPlanRemindCustomer, "field 'mBtnCostPlanRemindCustomer'", Button.class);
        btnCostPlanRemindCustomerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mImgCostPlanRemindOverDue = Utils.findRequiredViewAsType(source, R.id.img_costPlanRemindOverDue, "field 'mImgCostPlanRemindOverDue'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RemindCostPlanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields are reset, so a repeated call fails the check above.
        this.target = null;

        target.mCustomCostOrderTitle = null;
        target.mTvCostPlanRemindNo = null;
        target.mTvCostPlanRemindCustomerName = null;
        target.mImgCostPlanRemindMessage = null;
        target.mImgCostPlanRemindPhone = null;
        target.mTvCostPlanRemindCustomerPhoneNum = null;
        target.mRlCostPlanRemindSendMessage = null;
        target.mTvCostPlanRemindTime = null;
        target.mTvCostPlanRemindServiceKind = null;
        target.mRvRemindCostOrderTc = null;
        target.mTvCostPlanRemindMoneySum = null;
        target.mBtnCostPlanRemindCustomer = null;
        target.mImgCostPlanRemindOverDue = null;

        // Detaching the listeners lets the activity be collected, since each anonymous listener
        // captures it.
        imgCostPlanRemindMessageView.setOnClickListener(null);
        imgCostPlanRemindMessageView = null;
        imgCostPlanRemindPhoneView.setOnClickListener(null);
        imgCostPlanRemindPhoneView = null;
        btnCostPlanRemindCustomerView.setOnClickListener(null);
        btnCostPlanRemindCustomerView = null;
    }
}
