/*
 * Connects OneKeyCostPlanAidActivity's annotated fields and its click handler to the layout. The
 * constructor finds each view by id under the source view, failing if a required view is missing
 * or has the wrong type. It routes clicks on the three clickable views to onViewClicked through
 * debouncing listeners. unbind reverses this by nulling the activity's fields and removing those
 * listeners, and it may run only once per binding.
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

public class OneKeyCostPlanAidActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private OneKeyCostPlanAidActivity target;

  /**
   * The three clickable views are kept here so that unbind can detach their listeners after the
   * activity's fields have been nulled.
   */
  private View cashOrderMessageView;

  private View costOrderPhoneView;

  private View sendOrderView;

  @UiThread
  public OneKeyCostPlanAidActivity_ViewBinding(OneKeyCostPlanAidActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneKeyCostPlanAidActivity_ViewBinding(OneKeyCostPlanAidActivity target, View source) {
    this.target = target;

    target.mCustomOneKeyCostOrder2Title = Utils.findRequiredViewAsType(source, R.id.custom_oneKeyCostOrder2Title, "field 'mCustomOneKeyCostOrder2Title'", MyCustomTitle.class);
    target.mTvCostOrderPlanNum2 = Utils.findRequiredViewAsType(source, R.id.tv_costOrderPlanNum2, "field 'mTvCostOrderPlanNum2'", TextView.class);
    target.mTvCashOrderCustomerName2 = Utils.findRequiredViewAsType(source, R.id.tv_cashOrderCustomerName2, "field 'mTvCashOrderCustomerName2'", TextView.class);
    // Looked up as a plain View first so the same reference can be cast into the field, stored for
    // unbind and given a listener. The description string names both the field and the method in
    // any failure message.
    View view = Utils.findRequiredView(source, R.id.img_cashOrderMessage2, "field 'mImgCashOrderMessage2' and method 'onViewClicked'");
    target.mImgCashOrderMessage2 = Utils.castView(view, R.id.img_cashOrderMessage2, "field 'mImgCashOrderMessage2'", ImageView.class);
    cashOrderMessageView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap on the send button
    // reaches onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_costOrderPhone2, "field 'mImgCostOrderPhone2' and method 'onViewClicked'");
    target.mImgCostOrderPhone2 = Utils.castView(view, R.id.img_costOrderPhone2, "field 'mImgCostOrderPhone2'", ImageView.class);
    costOrderPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCostOrderCustomerPhoneNum2 = Utils.findRequiredViewAsType(source, R.id.tv_costOrderCustomerPhoneNum2, "field 'mTvCostOrderCustomerPhoneNum2'", TextView.class);
    target.mTvCostOrderPlanTime2 = Utils.findRequiredViewAsType(source, R.id.tv_costOrderPlanTime2, "field 'mTvCostOrderPlanTime2'", TextView.class);
    target.mRlCostOrderPlanTime2 = Utils.findRequiredViewAsType(source, R.id.rl_costOrderPlanTime2, "field 'mRlCostOrderPlanTime2'", RelativeLayout.class);
    target.mTvCostOrderFwKind2 = Utils.findRequiredViewAsType(source, R.id.tv_costOrderFwKind2, "field 'mTvCostOrderFwKind2'", TextView.class);
    target.mRlCostOrderFwKind2 = Utils.findRequiredViewAsType(source, R.id.rl_costOrderFwKind2, "field 'mRlCostOrderFwKind2'", RelativeLayout.class);
    target.mRvCostOrderFwConstant2 = Utils.findRequiredViewAsType(source, R.id.rv_costOrderFwConstant2, "field 'mRvCostOrderFwConstant2'", RecyclerView.class);
    target.mTvCashPlanMoneySum2 = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanMoneySum2, "field 'mTvCashPlanMoneySum2'", TextView.class);
    // The send button uses the same handler as the two icons; onViewClicked tells the three apart
    // by view id.
    view = Utils.findRequiredView(source, R.id.btn_oneKeyCostOrderSend2, "field 'mBtnOneKeyCostOrderSend2' and method 'onViewClicked'");
    target.mBtnOneKeyCostOrderSend2 = Utils.castView(view, R.id.btn_oneKeyCostOrderSend2, "field 'mBtnOneKeyCostOrderSend2'", Button.class);
    sendOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImgCostPlanOverDue2 = Utils.findRequiredViewAsType(source, R.id.img_costPlanOverDue2, "field 'mImgCostPlanOverDue2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneKeyCostPlanAidActivity target = this.target;
    // A second call throws instead of silently doing nothing, which exposes a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomOneKeyCostOrder2Title = null;
    target.mTvCostOrderPlanNum2 = null;
    target.mTvCashOrderCustomerName2 = null;
    target.mImgCashOrderMessage2 = null;
    target.mImgCostOrderPhone2 = null;
    target.mTvCostOrderCustomerPhoneNum2 = null;
    target.mTvCostOrderPlanTime2 = null;
    target.mRlCostOrderPlanTime2 = null;
    target.mTvCostOrderFwKind2 = null;
    target.mRlCostOrderFwKind2 = null;
    target.mRvCostOrderFwConstant2 = null;
    target.mTvCashPlanMoneySum2 = null;
    target.mBtnOneKeyCostOrderSend2 = null;
    target.mImgCostPlanOverDue2 = null;

    // Listeners are removed so these views no longer hold a reference to the activity through
    // their click callbacks.
    cashOrderMessageView.setOnClickListener(null);
    cashOrderMessageView = null;
    costOrderPhoneView.setOnClickListener(null);
    costOrderPhoneView = null;
    sendOrderView.setOnClickListener(null);
    sendOrderView = null;
  }
}
