/*
 * Wires the views of a layout into fields of BossPingJiaServiceActivity and sends clicks on two
 * image views to the activity's onViewClicked method. The constructor finds every view by resource
 * id under a source view and casts each one to its field's type. It also keeps its own references
 * to the two clickable views. unbind reverses this: it clears every field on the activity and
 * detaches both click listeners, and it may run only once per binding.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.notifi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class BossPingJiaServiceActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private BossPingJiaServiceActivity target;

  /**
   * Kept apart from the activity's field so unbind can still remove the click listener after that
   * field has been nulled.
   */
  private View mImgCashOrderMessageView;

  private View mImgCostOrderPhoneView;

  @UiThread
  public BossPingJiaServiceActivity_ViewBinding(BossPingJiaServiceActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossPingJiaServiceActivity_ViewBinding(final BossPingJiaServiceActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view has the wrong type; the quoted
    // string names the field in that error message.
    target.mCustomOneKeyCostOrderTitle = Utils.findRequiredViewAsType(source, R.id.custom_oneKeyCostOrderTitle, "field 'mCustomOneKeyCostOrderTitle'", MyCustomTitle.class);
    target.mTvCostOrderPlanNum = Utils.findRequiredViewAsType(source, R.id.tv_costOrderPlanNum, "field 'mTvCostOrderPlanNum'", TextView.class);
    target.mTvCashOrderCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_cashOrderCustomerName, "field 'mTvCashOrderCustomerName'", TextView.class);
    // Found as a plain View first because the same view both fills the field and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.img_cashOrderMessage, "field 'mImgCashOrderMessage' and method 'onViewClicked'");
    target.mImgCashOrderMessage = Utils.castView(view, R.id.img_cashOrderMessage, "field 'mImgCashOrderMessage'", ImageView.class);
    mImgCashOrderMessageView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one is handled;
    // both images call the same onViewClicked, which must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_costOrderPhone, "field 'mImgCostOrderPhone' and method 'onViewClicked'");
    target.mImgCostOrderPhone = Utils.castView(view, R.id.img_costOrderPhone, "field 'mImgCostOrderPhone'", ImageView.class);
    mImgCostOrderPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCostOrderCustomerPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_costOrderCustomerPhoneNum, "field 'mTvCostOrderCustomerPhoneNum'", TextView.class);
    target.mRlCostOrderSendMessage = Utils.findRequiredViewAsType(source, R.id.rl_costOrderSendMessage, "field 'mRlCostOrderSendMessage'", RelativeLayout.class);
    target.mTextView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'mTextView2'", TextView.class);
    target.mTvCostOrderPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_costOrderPlanTime, "field 'mTvCostOrderPlanTime'", TextView.class);
    target.mRlCostOrderPlanTime = Utils.findRequiredViewAsType(source, R.id.rl_costOrderPlanTime, "field 'mRlCostOrderPlanTime'", RelativeLayout.class);
    target.mTvCostOrderFwKind = Utils.findRequiredViewAsType(source, R.id.tv_costOrderFwKind, "field 'mTvCostOrderFwKind'", TextView.class);
    target.mRlCostOrderFwKind = Utils.findRequiredViewAsType(source, R.id.rl_costOrderFwKind, "field 'mRlCostOrderFwKind'", RelativeLayout.class);
    target.mRvCostOrderFwConstant = Utils.findRequiredViewAsType(source, R.id.rv_costOrderFwConstant, "field 'mRvCostOrderFwConstant'", RecyclerView.class);
    target.mTvCashPlanMoneySum = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanMoneySum, "field 'mTvCashPlanMoneySum'", TextView.class);
    target.mTvCostOrderPlanMlsName = Utils.findRequiredViewAsType(source, R.id.tv_costOrderPlanMlsName, "field 'mTvCostOrderPlanMlsName'", TextView.class);
    target.mTvCostOrderPlanFuWuTaiDu = Utils.findRequiredViewAsType(source, R.id.tv_costOrderPlanFuWuTaiDu, "field 'mTvCostOrderPlanFuWuTaiDu'", TextView.class);
    target.mTvCostOrderPlanZhuanYeJiN = Utils.findRequiredViewAsType(source, R.id.tv_costOrderPlanZhuanYeJiN, "field 'mTvCostOrderPlanZhuanYeJiN'", TextView.class);
    target.mPingjianeirong = Utils.findRequiredViewAsType(source, R.id.pingjianeirong, "field 'mPingjianeirong'", TextView.class);
    target.mTvCostOrderPlanPjContent = Utils.findRequiredViewAsType(source, R.id.tv_costOrderPlanPjContent, "field 'mTvCostOrderPlanPjContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossPingJiaServiceActivity target = this.target;
    // A second call to unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call is caught by the guard above.
    this.target = null;

    // Nulling the fields lets the view hierarchy be released while the activity object itself
    // lives on.
    target.mCustomOneKeyCostOrderTitle = null;
    target.mTvCostOrderPlanNum = null;
    target.mTvCashOrderCustomerName = null;
    target.mImgCashOrderMessage = null;
    target.mImgCostOrderPhone = null;
    target.mTvCostOrderCustomerPhoneNum = null;
    target.mRlCostOrderSendMessage = null;
    target.mTextView2 = null;
    target.mTvCostOrderPlanTime = null;
    target.mRlCostOrderPlanTime = null;
    target.mTvCostOrderFwKind = null;
    target.mRlCostOrderFwKind = null;
    target.mRvCostOrderFwConstant = null;
    target.mTvCashPlanMoneySum = null;
    target.mTvCostOrderPlanMlsName = null;
    target.mTvCostOrderPlanFuWuTaiDu = null;
    target.mTvCostOrderPlanZhuanYeJiN = null;
    target.mPingjianeirong = null;
    target.mTvCostOrderPlanPjContent = null;

    // Each anonymous listener captures the activity, so removing the listeners drops the views'
    // references to it.
    mImgCashOrderMessageView.setOnClickListener(null);
    mImgCashOrderMessageView = null;
    mImgCostOrderPhoneView.setOnClickListener(null);
    mImgCostOrderPhoneView = null;
  }
}
