/*
 * Connects VisitCashOrderActivity's fourteen annotated fields to views found by id under a root
 * view. Taps on the message and phone icons, the customer button and the send-message row all go
 * to the activity's onClick. For those four clickable views the constructor also keeps a separate
 * View reference. unbind may run only once: it nulls the activity fields, then uses those
 * references to remove the listeners, so the activity no longer points at its views.
 */
package com.obtarel.beautytherapist.ui.activity.home.visit;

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
 * Besides the target, holds only the four views that carry listeners, so unbind can detach them.
 */
public class VisitCashOrderActivity_ViewBinding implements Unbinder {
  private VisitCashOrderActivity target;

  private View viewImgCashVisitOrderMessage;

  private View viewImgCashVisitOrderPhone;

  private View viewBtnCashVisitOrderCustomer;

  private View viewRlCashVisitOrderSendMessage;

  @UiThread
  public VisitCashOrderActivity_ViewBinding(VisitCashOrderActivity target) {
    // Binding from the decor view lets an id anywhere in the activity's window match.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitCashOrderActivity_ViewBinding(final VisitCashOrderActivity target, View source) {
    this.target = target;

    View view;
    // Plain fields use findRequiredViewAsType, which both finds and casts. A missing id or a view
    // of the wrong class ends binding with an exception that names the field.
    target.mCustomCashVisitOrderTitle = Utils.findRequiredViewAsType(source, R.id.custom_cashVisitOrderTitle, "field 'mCustomCashVisitOrderTitle'", MyCustomTitle.class);
    target.mTvCashOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_cashOrderNum, "field 'mTvCashOrderNum'", TextView.class);
    target.mTvCashVisitOrderCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_cashVisitOrderCustomerName, "field 'mTvCashVisitOrderCustomerName'", TextView.class);
    // A clickable view is first found as a View, then cast for the field, and kept in its own
    // member for unbind.
    view = Utils.findRequiredView(source, R.id.img_cashVisitOrderMessage, "field 'mImgCashVisitOrderMessage' and method 'onClick'");
    target.mImgCashVisitOrderMessage = Utils.castView(view, R.id.img_cashVisitOrderMessage, "field 'mImgCashVisitOrderMessage'", ImageView.class);
    viewImgCashVisitOrderMessage = view;
    // Every listener calls the same onClick with the tapped view, and the activity tells the views
    // apart by id. The debouncing listener drops repeat taps until the main thread has run its
    // re-enable step.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cashVisitOrderPhone, "field 'mImgCashVisitOrderPhone' and method 'onClick'");
    target.mImgCashVisitOrderPhone = Utils.castView(view, R.id.img_cashVisitOrderPhone, "field 'mImgCashVisitOrderPhone'", ImageView.class);
    viewImgCashVisitOrderPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCashVisitOrderCustomerPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_cashVisitOrderCustomerPhoneNum, "field 'mTvCashVisitOrderCustomerPhoneNum'", TextView.class);
    // The send-message row gets a listener like the other three, so its taps also reach onClick.
    view = Utils.findRequiredView(source, R.id.rl_cashVisitOrderSendMessage, "field 'mRlCashVisitOrderSendMessage' and method 'onClick'");
    target.mRlCashVisitOrderSendMessage = Utils.castView(view, R.id.rl_cashVisitOrderSendMessage, "field 'mRlCashVisitOrderSendMessage'", RelativeLayout.class);
    viewRlCashVisitOrderSendMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCashVisitOrderBuyTime = Utils.findRequiredViewAsType(source, R.id.tv_cashVisitOrderBuyTime, "field 'mTvCashVisitOrderBuyTime'", TextView.class);
    target.mLvVisitCashOrderTc = Utils.findRequiredViewAsType(source, R.id.lv_visitCashOrderTc, "field 'mLvVisitCashOrderTc'", CustomListView.class);
    target.mLvVisitCashOrderCp = Utils.findRequiredViewAsType(source, R.id.lv_visitCashOrderCp, "field 'mLvVisitCashOrderCp'", CustomListView.class);
    target.mLvVisitCashOrderKx = Utils.findRequiredViewAsType(source, R.id.lv_visitCashOrderKx, "field 'mLvVisitCashOrderKx'", CustomListView.class);
    target.mTvCashVisitOrderNursingDaily = Utils.findRequiredViewAsType(source, R.id.tv_cashVisitOrderNursingDaily, "field 'mTvCashVisitOrderNursingDaily'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cashVisitOrderCustomer, "field 'mBtnCashVisitOrderCustomer' and method 'onClick'");
    target.mBtnCashVisitOrderCustomer = Utils.castView(view, R.id.btn_cashVisitOrderCustomer, "field 'mBtnCashVisitOrderCustomer'", Button.class);
    viewBtnCashVisitOrderCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCashVisitOrderTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_cashVisitOrderTotalMoney, "field 'mTvCashVisitOrderTotalMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitCashOrderActivity target = this.target;
    // Clearing target first makes any second unbind call throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomCashVisitOrderTitle = null;
    target.mTvCashOrderNum = null;
    target.mTvCashVisitOrderCustomerName = null;
    target.mImgCashVisitOrderMessage = null;
    target.mImgCashVisitOrderPhone = null;
    target.mTvCashVisitOrderCustomerPhoneNum = null;
    target.mRlCashVisitOrderSendMessage = null;
    target.mTvCashVisitOrderBuyTime = null;
    target.mLvVisitCashOrderTc = null;
    target.mLvVisitCashOrderCp = null;
    target.mLvVisitCashOrderKx = null;
    target.mTvCashVisitOrderNursingDaily = null;
    target.mBtnCashVisitOrderCustomer = null;
    target.mTvCashVisitOrderTotalMoney = null;

    // Removing each listener drops the anonymous class that captured the activity, so a view that
    // outlives the activity no longer reaches it.
    viewImgCashVisitOrderMessage.setOnClickListener(null);
    viewImgCashVisitOrderMessage = null;
    viewImgCashVisitOrderPhone.setOnClickListener(null);
    viewImgCashVisitOrderPhone = null;
    viewBtnCashVisitOrderCustomer.setOnClickListener(null);
    viewBtnCashVisitOrderCustomer = null;
    viewRlCashVisitOrderSendMessage.setOnClickListener(null);
    viewRlCashVisitOrderSendMessage = null;
  }
}
