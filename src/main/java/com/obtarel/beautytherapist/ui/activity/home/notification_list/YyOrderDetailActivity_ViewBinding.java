/*
 * Binds the activity's view fields to the views with matching ids and routes clicks on the submit
 * button to onViewClicked. The one-argument constructor searches from the window's decor view, and
 * the two-argument constructor does the lookups. Each lookup fails if a required view is missing
 * or has the wrong type. unbind clears every bound field and the button's listener. It works only
 * once, because a second call finds the target reference already cleared and throws.
 */
package com.obtarel.beautytherapist.ui.activity.home.notification_list;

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

public class YyOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null here means the binding has already been
   * released.
   */
  private YyOrderDetailActivity target;

  /**
   * Held separately so unbind can still detach the click listener after the target's button field
   * has been set to null.
   */
  private View viewBtnYyOrderDetailOrderSend;

  @UiThread
  public YyOrderDetailActivity_ViewBinding(YyOrderDetailActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YyOrderDetailActivity_ViewBinding(final YyOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the requested class.
    // The quoted field name is used in that error message.
    target.mCustomYyOrderDetail = Utils.findRequiredViewAsType(source, R.id.custom_yyOrderDetail, "field 'mCustomYyOrderDetail'", MyCustomTitle.class);
    target.mTvYyOrderDetailOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_yyOrderDetailOrderNum, "field 'mTvYyOrderDetailOrderNum'", TextView.class);
    target.mTvYyOrderDetailCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_yyOrderDetailCustomerName, "field 'mTvYyOrderDetailCustomerName'", TextView.class);
    target.mImgYyOrderDetailMessage = Utils.findRequiredViewAsType(source, R.id.img_yyOrderDetailMessage, "field 'mImgYyOrderDetailMessage'", ImageView.class);
    target.mImgYyOrderDetailPhone = Utils.findRequiredViewAsType(source, R.id.img_yyOrderDetailPhone, "field 'mImgYyOrderDetailPhone'", ImageView.class);
    target.mTvYyOrderDetailCustomerPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_yyOrderDetailCustomerPhoneNum, "field 'mTvYyOrderDetailCustomerPhoneNum'", TextView.class);
    target.mRlCostOrderSendMessage = Utils.findRequiredViewAsType(source, R.id.rl_costOrderSendMessage, "field 'mRlCostOrderSendMessage'", RelativeLayout.class);
    target.mTextView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'mTextView2'", TextView.class);
    target.mTvYyOrderDetailPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_yyOrderDetailPlanTime, "field 'mTvYyOrderDetailPlanTime'", TextView.class);
    target.mRlYyOrderDetailPlanTime = Utils.findRequiredViewAsType(source, R.id.rl_yyOrderDetailPlanTime, "field 'mRlYyOrderDetailPlanTime'", RelativeLayout.class);
    target.mTvYyOrderDetailFwKind = Utils.findRequiredViewAsType(source, R.id.tv_yyOrderDetailFwKind, "field 'mTvYyOrderDetailFwKind'", TextView.class);
    target.mRlYyOrderDetailFwKind = Utils.findRequiredViewAsType(source, R.id.rl_yyOrderDetailFwKind, "field 'mRlYyOrderDetailFwKind'", RelativeLayout.class);
    target.mRvYyOrderDetailFwConstant = Utils.findRequiredViewAsType(source, R.id.rv_yyOrderDetailFwConstant, "field 'mRvYyOrderDetailFwConstant'", RecyclerView.class);
    target.mTvYyOrderDetailMoneySum = Utils.findRequiredViewAsType(source, R.id.tv_yyOrderDetailMoneySum, "field 'mTvYyOrderDetailMoneySum'", TextView.class);
    // The button is first found as a plain View because the same view both fills the field and
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.btn_yyOrderDetailOrderSend, "field 'mBtnYyOrderDetailOrderSend' and method 'onViewClicked'");
    target.mBtnYyOrderDetailOrderSend = Utils.castView(view, R.id.btn_yyOrderDetailOrderSend, "field 'mBtnYyOrderDetailOrderSend'", Button.class);
    viewBtnYyOrderDetailOrderSend = view;
    // Butter Knife's debouncing listener ignores rapid repeated clicks before it forwards one to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mImgCostPlanOverDue = Utils.findRequiredViewAsType(source, R.id.img_costPlanOverDue, "field 'mImgCostPlanOverDue'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YyOrderDetailActivity target = this.target;
    // A second unbind finds the null left by the next line and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity keeps no view references after unbinding.
    target.mCustomYyOrderDetail = null;
    target.mTvYyOrderDetailOrderNum = null;
    target.mTvYyOrderDetailCustomerName = null;
    target.mImgYyOrderDetailMessage = null;
    target.mImgYyOrderDetailPhone = null;
    target.mTvYyOrderDetailCustomerPhoneNum = null;
    target.mRlCostOrderSendMessage = null;
    target.mTextView2 = null;
    target.mTvYyOrderDetailPlanTime = null;
    target.mRlYyOrderDetailPlanTime = null;
    target.mTvYyOrderDetailFwKind = null;
    target.mRlYyOrderDetailFwKind = null;
    target.mRvYyOrderDetailFwConstant = null;
    target.mTvYyOrderDetailMoneySum = null;
    target.mBtnYyOrderDetailOrderSend = null;
    target.mImgCostPlanOverDue = null;

    // Removing the listener releases the anonymous class that captured target.
    viewBtnYyOrderDetailOrderSend.setOnClickListener(null);
    viewBtnYyOrderDetailOrderSend = null;
  }
}
