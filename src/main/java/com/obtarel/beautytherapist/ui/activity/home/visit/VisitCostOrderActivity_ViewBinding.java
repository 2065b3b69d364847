/*
 * Connects VisitCostOrderActivity's annotated fields and click handler to the views of its layout.
 * The constructor looks up every view by id under a root view, assigns each one to the activity,
 * and gives the four clickable views a debouncing listener that forwards to the activity's
 * onClick. It also keeps its own references to those four views, so unbind can later clear the
 * activity fields and still detach the listeners. unbind may run only once per binding; a second
 * call throws.
 */
package com.obtarel.beautytherapist.ui.activity.home.visit;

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

/**
 * 回访消耗订单
 */

public class VisitCostOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that has already been
   * released.
   */
  private VisitCostOrderActivity target;

  /**
   * Held apart from the activity's fields so the listeners can still be removed in unbind after
   * those fields have been nulled.
   */
  private View viewRlCostOrderSendMessage;
  private View viewImgVisitCostOrderMessage;
  private View viewImgVisitCostOrderPhone;
  private View viewBtnVisitCostOrderCustomer;

  @UiThread
  public VisitCostOrderActivity_ViewBinding(VisitCostOrderActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be the
    // activity's content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitCostOrderActivity_ViewBinding(final VisitCostOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception whose message names the field when the id is
    // missing or the view has another type, so a layout change shows up at bind time instead of as
    // a later null.
    target.mCustomCostOrderTitle = Utils.findRequiredViewAsType(source, R.id.custom_costOrderTitle, "field 'mCustomCostOrderTitle'", MyCustomTitle.class);
    // Found and cast in two steps because the plain view is also kept for its listener; the
    // description names both the field and the method it feeds.
    view = Utils.findRequiredView(source, R.id.btn_visitCostOrderCustomer, "field 'mBtnVisitCostOrderCustomer' and method 'onClick'");
    target.mBtnVisitCostOrderCustomer = Utils.castView(view, R.id.btn_visitCostOrderCustomer, "field 'mBtnVisitCostOrderCustomer'", Button.class);
    viewBtnVisitCostOrderCustomer = view;
    // The debouncing listener lets only one click through per main-thread pass, so two taps
    // handled together reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvVisitCostPlanNum = Utils.findRequiredViewAsType(source, R.id.tv_visitCostPlanNum, "field 'mTvVisitCostPlanNum'", TextView.class);
    target.mTvVisitCostOrderCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_visitCostOrderCustomerName, "field 'mTvVisitCostOrderCustomerName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_visitCostOrderMessage, "field 'mImgVisitCostOrderMessage' and method 'onClick'");
    target.mImgVisitCostOrderMessage = Utils.castView(view, R.id.img_visitCostOrderMessage, "field 'mImgVisitCostOrderMessage'", ImageView.class);
    viewImgVisitCostOrderMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_visitCostOrderPhone, "field 'mImgVisitCostOrderPhone' and method 'onClick'");
    target.mImgVisitCostOrderPhone = Utils.castView(view, R.id.img_visitCostOrderPhone, "field 'mImgVisitCostOrderPhone'", ImageView.class);
    viewImgVisitCostOrderPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvVisitCostOrderCustomerPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_visitCostOrderCustomerPhoneNum, "field 'mTvVisitCostOrderCustomerPhoneNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_costOrderSendMessage, "field 'mRlCostOrderSendMessage' and method 'onClick'");
    target.mRlCostOrderSendMessage = Utils.castView(view, R.id.rl_costOrderSendMessage, "field 'mRlCostOrderSendMessage'", RelativeLayout.class);
    viewRlCostOrderSendMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvVisitCostOrderServiceKind = Utils.findRequiredViewAsType(source, R.id.tv_visitCostOrderServiceKind, "field 'mTvVisitCostOrderServiceKind'", TextView.class);
    target.mTvVisitCostOrderServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_visitCostOrderServiceTime, "field 'mTvVisitCostOrderServiceTime'", TextView.class);
    target.mRvVisitCostFuWu = Utils.findRequiredViewAsType(source, R.id.rv_visitCostFuWu, "field 'mRvVisitCostFuWu'", RecyclerView.class);
    target.mTvVisitCostPlanMoneySum = Utils.findRequiredViewAsType(source, R.id.tv_visitCostPlanMoneySum, "field 'mTvVisitCostPlanMoneySum'", TextView.class);
    target.mTvVisitCostOrderNursingDaily = Utils.findRequiredViewAsType(source, R.id.tv_visitCostOrderNursingDaily, "field 'mTvVisitCostOrderNursingDaily'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitCostOrderActivity target = this.target;
    // Guards against a second unbind, which would otherwise work on references that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so any later call hits the guard above.
    this.target = null;

    target.mCustomCostOrderTitle = null;
    target.mBtnVisitCostOrderCustomer = null;
    target.mTvVisitCostPlanNum = null;
    target.mTvVisitCostOrderCustomerName = null;
    target.mImgVisitCostOrderMessage = null;
    target.mImgVisitCostOrderPhone = null;
    target.mTvVisitCostOrderCustomerPhoneNum = null;
    target.mRlCostOrderSendMessage = null;
    target.mTvVisitCostOrderServiceKind = null;
    target.mTvVisitCostOrderServiceTime = null;
    target.mRvVisitCostFuWu = null;
    target.mTvVisitCostPlanMoneySum = null;
    target.mTvVisitCostOrderNursingDaily = null;

    // Detaching matters because each listener captured the activity, which would otherwise stay
    // reachable through these views.
    viewBtnVisitCostOrderCustomer.setOnClickListener(null);
    viewBtnVisitCostOrderCustomer = null;
    viewImgVisitCostOrderMessage.setOnClickListener(null);
    viewImgVisitCostOrderMessage = null;
    viewImgVisitCostOrderPhone.setOnClickListener(null);
    viewImgVisitCostOrderPhone = null;
    viewRlCostOrderSendMessage.setOnClickListener(null);
    viewRlCostOrderSendMessage = null;
  }
}
