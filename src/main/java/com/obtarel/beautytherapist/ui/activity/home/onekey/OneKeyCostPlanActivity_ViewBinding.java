/*
 * Connects the views of OneKeyCostPlanActivity to its annotated fields and routes clicks on the
 * message icon, phone icon and send button to its onViewClicked method. Construction looks up
 * every view under a root view, casts it to the field type and stores it on the activity. The
 * three clickable views are also kept here, so that unbind can drop their listeners after it nulls
 * all of the activity's view fields. Binding must happen before the activity reads any of these
 * fields.
 */
package com.obtarel.beautytherapist.ui.activity.home.onekey;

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
 * Holds the activity only between construction and unbind; unbind clears this reference.
 */
public class OneKeyCostPlanActivity_ViewBinding implements Unbinder {
  private OneKeyCostPlanActivity target;

  /**
   * Kept separately from the activity's fields so unbind can still reach these views to remove
   * their click listeners after the fields are nulled.
   */
  private View viewImgCashOrderMessage;
  private View viewImgCostOrderPhone;
  private View viewBtnOneKeyCostOrderSend;

  @UiThread
  public OneKeyCostPlanActivity_ViewBinding(OneKeyCostPlanActivity target) {
    // Without an explicit root, the activity window's decor view is searched, so every id below
    // must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneKeyCostPlanActivity_ViewBinding(final OneKeyCostPlanActivity target, View source) {
    this.target = target;

    View view;
    target.mCustomOneKeyCostOrderTitle = Utils.findRequiredViewAsType(source, R.id.custom_oneKeyCostOrderTitle, "field 'mCustomOneKeyCostOrderTitle'", MyCustomTitle.class);
    target.mTvCostOrderPlanNum = Utils.findRequiredViewAsType(source, R.id.tv_costOrderPlanNum, "field 'mTvCostOrderPlanNum'", TextView.class);
    target.mTvCashOrderCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_cashOrderCustomerName, "field 'mTvCashOrderCustomerName'", TextView.class);
    // The lookup is required, so a layout without this id fails here with an exception that names
    // the field and method in the given description.
    view = Utils.findRequiredView(source, R.id.img_cashOrderMessage, "field 'mImgCashOrderMessage' and method 'onViewClicked'");
    target.mImgCashOrderMessage = Utils.castView(view, R.id.img_cashOrderMessage, "field 'mImgCashOrderMessage'", ImageView.class);
    viewImgCashOrderMessage = view;
    // The debouncing listener drops a click that arrives right after another, before forwarding it
    // to the activity, which protects the send button as well as the icons from double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_costOrderPhone, "field 'mImgCostOrderPhone' and method 'onViewClicked'");
    target.mImgCostOrderPhone = Utils.castView(view, R.id.img_costOrderPhone, "field 'mImgCostOrderPhone'", ImageView.class);
    viewImgCostOrderPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCostOrderCustomerPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_costOrderCustomerPhoneNum, "field 'mTvCostOrderCustomerPhoneNum'", TextView.class);
    target.mRlCostOrderSendMessage = Utils.findRequiredViewAsType(source, R.id.rl_costOrderSendMessage, "field 'mRlCostOrderSendMessage'", RelativeLayout.class);
    target.mTvCostOrderPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_costOrderPlanTime, "field 'mTvCostOrderPlanTime'", TextView.class);
    target.mRlCostOrderPlanTime = Utils.findRequiredViewAsType(source, R.id.rl_costOrderPlanTime, "field 'mRlCostOrderPlanTime'", RelativeLayout.class);
    target.mTvCostOrderFwKind = Utils.findRequiredViewAsType(source, R.id.tv_costOrderFwKind, "field 'mTvCostOrderFwKind'", TextView.class);
    target.mRlCostOrderFwKind = Utils.findRequiredViewAsType(source, R.id.rl_costOrderFwKind, "field 'mRlCostOrderFwKind'", RelativeLayout.class);
    target.mRvCostOrderFwConstant = Utils.findRequiredViewAsType(source, R.id.rv_costOrderFwConstant, "field 'mRvCostOrderFwConstant'", RecyclerView.class);
    target.mTvCashPlanMoneySum = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanMoneySum, "field 'mTvCashPlanMoneySum'", TextView.class);
    // The same view object serves as the activity's button field and as the click source, so
    // setClickable calls in the activity act on the view wired here.
    view = Utils.findRequiredView(source, R.id.btn_oneKeyCostOrderSend, "field 'mBtnOneKeyCostOrderSend' and method 'onViewClicked'");
    target.mBtnOneKeyCostOrderSend = Utils.castView(view, R.id.btn_oneKeyCostOrderSend, "field 'mBtnOneKeyCostOrderSend'", Button.class);
    viewBtnOneKeyCostOrderSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImgCostPlanOverDue = Utils.findRequiredViewAsType(source, R.id.img_costPlanOverDue, "field 'mImgCostPlanOverDue'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneKeyCostPlanActivity target = this.target;
    // A second unbind fails fast here because the first call has already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomOneKeyCostOrderTitle = null;
    target.mTvCostOrderPlanNum = null;
    target.mTvCashOrderCustomerName = null;
    target.mImgCashOrderMessage = null;
    target.mImgCostOrderPhone = null;
    target.mTvCostOrderCustomerPhoneNum = null;
    target.mRlCostOrderSendMessage = null;
    target.mTvCostOrderPlanTime = null;
    target.mRlCostOrderPlanTime = null;
    target.mTvCostOrderFwKind = null;
    target.mRlCostOrderFwKind = null;
    target.mRvCostOrderFwConstant = null;
    target.mTvCashPlanMoneySum = null;
    target.mBtnOneKeyCostOrderSend = null;
    target.mImgCostPlanOverDue = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity, from the
    // views, so late clicks no longer reach a torn-down activity.
    viewImgCashOrderMessage.setOnClickListener(null);
    viewImgCashOrderMessage = null;
    viewImgCostOrderPhone.setOnClickListener(null);
    viewImgCostOrderPhone = null;
    viewBtnOneKeyCostOrderSend.setOnClickListener(null);
    viewBtnOneKeyCostOrderSend = null;
  }
}
