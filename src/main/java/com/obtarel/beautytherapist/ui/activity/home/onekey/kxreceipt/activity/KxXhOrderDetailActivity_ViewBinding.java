/*
 * Connects the order detail activity's views to its fields and sends taps on the message icon, the
 * phone icon and the send button to one onViewClicked(View) method. That method tells the three
 * apart by the tapped view's id. Each clickable view is also stored in its own field, so unbind
 * can detach its listener after the activity's fields are nulled. Binding must happen after the
 * layout is set, since every lookup is required, and unbind may be called only once.
 */
package com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.activity;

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

public class KxXhOrderDetailActivity_ViewBinding implements Unbinder {
  private KxXhOrderDetailActivity target;

  /**
   * Holds the message icon beyond the life of the target's field so its listener can be removed in
   * unbind.
   */
  private View imgCashOrderMessageView;

  private View imgCostOrderPhoneView;

  private View btnOneKeyCostOrderSendView;

  @UiThread
  public KxXhOrderDetailActivity_ViewBinding(KxXhOrderDetailActivity target) {
    // Uses the decor view as the search root, so the ids may sit anywhere in the window's view
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KxXhOrderDetailActivity_ViewBinding(final KxXhOrderDetailActivity target, View source) {
    this.target = target;

    target.mCustomKxOrderDetial = Utils.findRequiredViewAsType(source, R.id.custom_kxOrderDetial, "field 'mCustomKxOrderDetial'", MyCustomTitle.class);
    target.mTvCostOrderPlanNum = Utils.findRequiredViewAsType(source, R.id.tv_costOrderPlanNum, "field 'mTvCostOrderPlanNum'", TextView.class);
    target.mTvCashOrderCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_cashOrderCustomerName, "field 'mTvCashOrderCustomerName'", TextView.class);
    View view;
    // One lookup both fills the field and receives the click listener; castView fails, using the
    // given description, if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_cashOrderMessage, "field 'mImgCashOrderMessage' and method 'onViewClicked'");
    target.mImgCashOrderMessage = Utils.castView(view, R.id.img_cashOrderMessage, "field 'mImgCashOrderMessage'", ImageView.class);
    imgCashOrderMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so the shared handler can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_costOrderPhone, "field 'mImgCostOrderPhone' and method 'onViewClicked'");
    target.mImgCostOrderPhone = Utils.castView(view, R.id.img_costOrderPhone, "field 'mImgCostOrderPhone'", ImageView.class);
    imgCostOrderPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups with no listener; a missing id or a view of the wrong type fails at once
    // instead of leaving the field null.
    target.mTvCostOrderCustomerPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_costOrderCustomerPhoneNum, "field 'mTvCostOrderCustomerPhoneNum'", TextView.class);
    target.mRlCostOrderSendMessage = Utils.findRequiredViewAsType(source, R.id.rl_costOrderSendMessage, "field 'mRlCostOrderSendMessage'", RelativeLayout.class);
    target.mTvCostOrderPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_costOrderPlanTime, "field 'mTvCostOrderPlanTime'", TextView.class);
    target.mRlCostOrderPlanTime = Utils.findRequiredViewAsType(source, R.id.rl_costOrderPlanTime, "field 'mRlCostOrderPlanTime'", RelativeLayout.class);
    target.mTvCostOrderFwKind = Utils.findRequiredViewAsType(source, R.id.tv_costOrderFwKind, "field 'mTvCostOrderFwKind'", TextView.class);
    target.mRlCostOrderFwKind = Utils.findRequiredViewAsType(source, R.id.rl_costOrderFwKind, "field 'mRlCostOrderFwKind'", RelativeLayout.class);
    target.mRvCostOrderFwConstant = Utils.findRequiredViewAsType(source, R.id.rv_costOrderFwConstant, "field 'mRvCostOrderFwConstant'", RecyclerView.class);
    target.mTvCashPlanMoneySum = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanMoneySum, "field 'mTvCashPlanMoneySum'", TextView.class);
    // The send button goes through the same debouncing wrapper, which drops a second tap that
    // arrives before the first has been handled; the activity then disables the button itself
    // while the request runs.
    view = Utils.findRequiredView(source, R.id.btn_oneKeyCostOrderSend, "field 'mBtnOneKeyCostOrderSend' and method 'onViewClicked'");
    target.mBtnOneKeyCostOrderSend = Utils.castView(view, R.id.btn_oneKeyCostOrderSend, "field 'mBtnOneKeyCostOrderSend'", Button.class);
    btnOneKeyCostOrderSendView = view;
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
    KxXhOrderDetailActivity target = this.target;
    // A second call throws here because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomKxOrderDetial = null;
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

    // Each listener is removed so the views stop holding the anonymous handlers, each of which
    // keeps a reference to the activity.
    imgCashOrderMessageView.setOnClickListener(null);
    imgCashOrderMessageView = null;
    imgCostOrderPhoneView.setOnClickListener(null);
    imgCostOrderPhoneView = null;
    btnOneKeyCostOrderSendView.setOnClickListener(null);
    btnOneKeyCostOrderSendView = null;
  }
}
