/*
 * Connects CashPlanDetailInfoActivity's @BindView fields and its @OnClick handler to the views
 * under a root view. The constructor looks up each id, casts it to the field's declared type, and
 * keeps the three clickable views so unbind can later detach their listeners. All three listeners
 * forward to target.onViewClicked, which then switches on the view id. unbind nulls every field
 * and listener and may run only once.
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

public class CashPlanDetailInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind sets it to null and treats null as the
   * already-cleared marker.
   */
  private CashPlanDetailInfoActivity target;

  /**
   * These three references exist only so unbind can remove the click listeners.
   */
  private View viewMessage;
  private View viewPhone;
  private View viewSend;

  @UiThread
  public CashPlanDetailInfoActivity_ViewBinding(CashPlanDetailInfoActivity target) {
    // With no explicit root, lookups search the window's decor view, so the activity's content
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashPlanDetailInfoActivity_ViewBinding(final CashPlanDetailInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when an id is missing or of another
    // type, so a layout mismatch surfaces here instead of as a null later.
    target.mCustomCashPlanDetailTitle = Utils.findRequiredViewAsType(source, R.id.custom_cashPlanDetailTitle, "field 'mCustomCashPlanDetailTitle'", MyCustomTitle.class);
    target.mTvCashPlanDetailOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanDetailOrderNo, "field 'mTvCashPlanDetailOrderNo'", TextView.class);
    target.mTvCashPlanDetailCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanDetailCustomerName, "field 'mTvCashPlanDetailCustomerName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_cashPlanDetailMessage, "field 'mImgCashPlanDetailMessage' and method 'onViewClicked'");
    target.mImgCashPlanDetailMessage = Utils.castView(view, R.id.img_cashPlanDetailMessage, "field 'mImgCashPlanDetailMessage'", ImageView.class);
    viewMessage = view;
    // DebouncingOnClickListener drops a further click that arrives before the main thread has
    // processed the previous one, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cashPlanDetailPhone, "field 'mImgCashPlanDetailPhone' and method 'onViewClicked'");
    target.mImgCashPlanDetailPhone = Utils.castView(view, R.id.img_cashPlanDetailPhone, "field 'mImgCashPlanDetailPhone'", ImageView.class);
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCashPlanDetailCustomerPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanDetailCustomerPhoneNum, "field 'mTvCashPlanDetailCustomerPhoneNum'", TextView.class);
    target.mRlCashPlanDetailSendMessage = Utils.findRequiredViewAsType(source, R.id.rl_cashPlanDetailSendMessage, "field 'mRlCashPlanDetailSendMessage'", RelativeLayout.class);
    target.mTvCashPlanDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanDetailTime, "field 'mTvCashPlanDetailTime'", TextView.class);
    target.mLvTcCashPlanDetailShow = Utils.findRequiredViewAsType(source, R.id.lv_tcCashPlanDetailShow, "field 'mLvTcCashPlanDetailShow'", CustomListView.class);
    target.mLvKxCashPlanDetailShow = Utils.findRequiredViewAsType(source, R.id.lv_kxCashPlanDetailShow, "field 'mLvKxCashPlanDetailShow'", CustomListView.class);
    target.mLvCpCashPlanDetailShow = Utils.findRequiredViewAsType(source, R.id.lv_cpCashPlanDetailShow, "field 'mLvCpCashPlanDetailShow'", CustomListView.class);
    target.mTvCashPlanDetailMoneySum = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanDetailMoneySum, "field 'mTvCashPlanDetailMoneySum'", TextView.class);
    // The send button is bound like the two icons: its field is set and its click is routed to the
    // same onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_cashPlanDetailSend, "field 'mBtnCashPlanDetailSend' and method 'onViewClicked'");
    target.mBtnCashPlanDetailSend = Utils.castView(view, R.id.btn_cashPlanDetailSend, "field 'mBtnCashPlanDetailSend'", Button.class);
    viewSend = view;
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
    CashPlanDetailInfoActivity target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomCashPlanDetailTitle = null;
    target.mTvCashPlanDetailOrderNo = null;
    target.mTvCashPlanDetailCustomerName = null;
    target.mImgCashPlanDetailMessage = null;
    target.mImgCashPlanDetailPhone = null;
    target.mTvCashPlanDetailCustomerPhoneNum = null;
    target.mRlCashPlanDetailSendMessage = null;
    target.mTvCashPlanDetailTime = null;
    target.mLvTcCashPlanDetailShow = null;
    target.mLvKxCashPlanDetailShow = null;
    target.mLvCpCashPlanDetailShow = null;
    target.mTvCashPlanDetailMoneySum = null;
    target.mBtnCashPlanDetailSend = null;

    // Removing the listeners drops the views' references to these anonymous listeners and, through
    // them, to the activity.
    viewMessage.setOnClickListener(null);
    viewMessage = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
  }
}
