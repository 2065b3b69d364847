/*
 * Connects OneKeyCashPlanActivity's annotated fields and its click method to the views of its
 * layout. The constructor looks up each view by id in the source view, assigns it to the
 * activity's field, and for the three clickable views keeps a reference and installs a listener
 * that forwards to onViewClicked. unbind reverses this by nulling the fields and removing the
 * listeners, and it may run only once.
 */
package com.obtarel.beautytherapist.ui.activity.home.onekey;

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

public class OneKeyCashPlanActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private OneKeyCashPlanActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields have been nulled.
   */
  private View viewImgCashOrderMessage;

  private View viewImgCostOrderPhone;

  private View viewBtnOneKeyCashOrderSend;

  @UiThread
  public OneKeyCashPlanActivity_ViewBinding(OneKeyCashPlanActivity target) {
    // Uses the window's decor view as the source, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneKeyCashPlanActivity_ViewBinding(final OneKeyCashPlanActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which is looked up first and cast afterwards so it can also
    // get a listener.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted field name goes into that error message.
    target.mCustomOneKeyCashOrderTitle = Utils.findRequiredViewAsType(source, R.id.custom_oneKeyCashOrderTitle, "field 'mCustomOneKeyCashOrderTitle'", MyCustomTitle.class);
    target.mTvCashPlanOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanOrderNo, "field 'mTvCashPlanOrderNo'", TextView.class);
    target.mTvCashOrderCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_cashOrderCustomerName, "field 'mTvCashOrderCustomerName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_cashOrderMessage, "field 'mImgCashOrderMessage' and method 'onViewClicked'");
    target.mImgCashOrderMessage = Utils.castView(view, R.id.img_cashOrderMessage, "field 'mImgCashOrderMessage'", ImageView.class);
    viewImgCashOrderMessage = view;
    // A debouncing listener filters rapid repeat clicks, then forwards the clicked view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_costOrderPhone, "field 'mImgCashOrderPhone' and method 'onViewClicked'");
    target.mImgCashOrderPhone = Utils.castView(view, R.id.img_costOrderPhone, "field 'mImgCashOrderPhone'", ImageView.class);
    viewImgCostOrderPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCashOrderCustomerPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_costOrderCustomerPhoneNum, "field 'mTvCashOrderCustomerPhoneNum'", TextView.class);
    target.mLvTcOrderShow = Utils.findRequiredViewAsType(source, R.id.lv_tcOrderShow, "field 'mLvTcOrderShow'", CustomListView.class);
    target.mLvKxOrderShow = Utils.findRequiredViewAsType(source, R.id.lv_kxOrderShow, "field 'mLvKxOrderShow'", CustomListView.class);
    target.mLvCpOrderShow = Utils.findRequiredViewAsType(source, R.id.lv_cpOrderShow, "field 'mLvCpOrderShow'", CustomListView.class);
    target.mTvCashPlanMoneySum = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanMoneySum, "field 'mTvCashPlanMoneySum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_oneKeyCashOrderSend, "field 'mBtnOneKeyCashOrderSend' and method 'onViewClicked'");
    target.mBtnOneKeyCashOrderSend = Utils.castView(view, R.id.btn_oneKeyCashOrderSend, "field 'mBtnOneKeyCashOrderSend'", Button.class);
    viewBtnOneKeyCashOrderSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImgCashPlanOverDue = Utils.findRequiredViewAsType(source, R.id.img_cashPlanOverDue, "field 'mImgCashPlanOverDue'", ImageView.class);
    target.mTvCashOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_cashOrderTime, "field 'mTvCashOrderTime'", TextView.class);
    target.mRlTips = Utils.findRequiredViewAsType(source, R.id.rl_tips, "field 'mRlTips'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneKeyCashPlanActivity target = this.target;
    // A second unbind throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object still exists.
    target.mCustomOneKeyCashOrderTitle = null;
    target.mTvCashPlanOrderNo = null;
    target.mTvCashOrderCustomerName = null;
    target.mImgCashOrderMessage = null;
    target.mImgCashOrderPhone = null;
    target.mTvCashOrderCustomerPhoneNum = null;
    target.mLvTcOrderShow = null;
    target.mLvKxOrderShow = null;
    target.mLvCpOrderShow = null;
    target.mTvCashPlanMoneySum = null;
    target.mBtnOneKeyCashOrderSend = null;
    target.mImgCashPlanOverDue = null;
    target.mTvCashOrderTime = null;
    target.mRlTips = null;

    // Removing the listeners drops the views' references back to the target.
    viewImgCashOrderMessage.setOnClickListener(null);
    viewImgCashOrderMessage = null;
    viewImgCostOrderPhone.setOnClickListener(null);
    viewImgCostOrderPhone = null;
    viewBtnOneKeyCashOrderSend.setOnClickListener(null);
    viewBtnOneKeyCashOrderSend = null;
  }
}
