/*
 * Connects RemindCashPlanActivity to its layout with Butter Knife. The constructor looks up each
 * view by id under a root view, stores it in the activity's matching field, and attaches debounced
 * click listeners to the message icon, the phone icon and the remind button. Those three clickable
 * views are also kept here so that unbind can detach their listeners later. unbind is meant to run
 * once, after construction: it nulls every field it set, drops the listeners, and throws if it is
 * called a second time.
 */
package com.obtarel.beautytherapist.ui.activity.home.remind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.CustomListView;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

/**
 * Holds the activity only from construction until unbind; a null target is how unbind recognises
 * that the bindings were already cleared.
 */
public class RemindCashPlanActivity_ViewBinding implements Unbinder {
    private RemindCashPlanActivity target;

    /**
     * Kept only so unbind can remove the listener set on each clickable view; the activity's own
     * fields are nulled separately.
     */
    private View imgRemindKhCashPlanMessageView;
    private View imgRemindKhCashPlanPhoneView;
    private View btnCashPlanRemindCustomerView;

    @UiThread
    public RemindCashPlanActivity_ViewBinding(RemindCashPlanActivity target) {
        // Uses the window's decor view as the search root, so every id below must exist somewhere
        // in the activity's content, and the layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RemindCashPlanActivity_ViewBinding(final RemindCashPlanActivity target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException naming the field in the quoted
        // description when the id is missing or the view has a different type, so a layout edit
        // fails here at bind time instead of leaving a null field behind.
        target.mCustomRemindKhCashPlanTitle = Utils.findRequiredViewAsType(source, R.id.custom_remindKhTitle, "field 'mCustomRemindKhCashPlanTitle'", MyCustomTitle.class);
        target.mTvRemindKhCashPlanNum = Utils.findRequiredViewAsType(source, R.id.tv_remindKhCashPlanNum, "field 'mTvRemindKhCashPlanNum'", TextView.class);
        target.mTvRemindKhCashPlanName = Utils.findRequiredViewAsType(source, R.id.tv_remindKhCashPlanName, "field 'mTvRemindKhCashPlanName'", TextView.class);
        View view;
        // The message and phone icons share one handler, onViewClicked, which receives the clicked
        // view and can tell the two apart by its id.
        view = Utils.findRequiredView(source, R.id.img_remindKhCashPlanMessage, "field 'mImgRemindKhCashPlanMessage' and method 'onViewClicked'");
        target.mImgRemindKhCashPlanMessage = Utils.castView(view, R.id.img_remindKhCashPlanMessage, "field 'mImgRemindKhCashPlanMessage'", ImageView.class);
        imgRemindKhCashPlanMessageView = view;
        // DebouncingOnClickListener ignores a further click that arrives before the first has been
        // handled, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_remindKhCashPlanPhone, "field 'mImgRemindKhCashPlanPhone' and method 'onViewClicked'");
        target.mImgRemindKhCashPlanPhone = Utils.castView(view, R.id.img_remindKhCashPlanPhone, "field 'mImgRemindKhCashPlanPhone'", ImageView.class);
        imgRemindKhCashPlanPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvRemindKhCashPlanPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_remindKhCashPlanPhoneNum, "field 'mTvRemindKhCashPlanPhoneNum'", TextView.class);
        target.mRlCashPlanSendMessage = Utils.findRequiredViewAsType(source, R.id.rl_cashPlanSendMessage, "field 'mRlCashPlanSendMessage'", RelativeLayout.class);
        target.mTvRemindKhCashPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_remindKhCashPlanTime, "field 'mTvRemindKhCashPlanTime'", TextView.class);
        target.mLvRemindKhCashOrderTc = Utils.findRequiredViewAsType(source, R.id.lv_remindKhCashOrderTc, "field 'mLvRemindKhCashOrderTc'", CustomListView.class);
        target.mLvRemindKhCashOrderKx = Utils.findRequiredViewAsType(source, R.id.lv_remindKhCashOrderKx, "field 'mLvRemindKhCashOrderKx'", CustomListView.class);
        target.mLvRemindKhCashOrderCp = Utils.findRequiredViewAsType(source, R.id.lv_remindKhCashOrderCp, "field 'mLvRemindKhCashOrderCp'", CustomListView.class);
        target.mTvRemindKhCashPlanMoneySum = Utils.findRequiredViewAsType(source, R.id.tv_remindKhCashPlanMoneySum, "field 'mTvRemindKhCashPlanMoneySum'", TextView.class);
        // Unlike the two icons, the remind button is routed to the activity's separate onClick
        // method.
        view = Utils.findRequiredView(source, R.id.btn_cashPlanRemindCustomer, "field 'mBtnCashPlanRemindCustomer' and method 'onClick'");
        target.mBtnCashPlanRemindCustomer = Utils.castView(view, R.id.btn_cashPlanRemindCustomer, "field 'mBtnCashPlanRemindCustomer'", Button.class);
        btnCashPlanRemindCustomerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mImgCashPlanOverDue = Utils.findRequiredViewAsType(source, R.id.img_cashPlanOverDue, "field 'mImgCashPlanOverDue'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RemindCashPlanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before resetting the fields means a second unbind fails the check above
        // instead of touching the views again.
        this.target = null;

        target.mCustomRemindKhCashPlanTitle = null;
        target.mTvRemindKhCashPlanNum = null;
        target.mTvRemindKhCashPlanName = null;
        target.mImgRemindKhCashPlanMessage = null;
        target.mImgRemindKhCashPlanPhone = null;
        target.mTvRemindKhCashPlanPhoneNum = null;
        target.mRlCashPlanSendMessage = null;
        target.mTvRemindKhCashPlanTime = null;
        target.mLvRemindKhCashOrderTc = null;
        target.mLvRemindKhCashOrderKx = null;
        target.mLvRemindKhCashOrderCp = null;
        target.mTvRemindKhCashPlanMoneySum = null;
        target.mBtnCashPlanRemindCustomer = null;
        target.mImgCashPlanOverDue = null;

        // Removing the listeners drops the anonymous classes that capture the activity, so the
        // views no longer keep it reachable.
        imgRemindKhCashPlanMessageView.setOnClickListener(null);
        imgRemindKhCashPlanMessageView = null;
        imgRemindKhCashPlanPhoneView.setOnClickListener(null);
        imgRemindKhCashPlanPhoneView = null;
        btnCashPlanRemindCustomerView.setOnClickListener(null);
        btnCashPlanRemindCustomerView = null;
    }
}
