/*
 * Connects the cash-plan schedule screen's views to fields of LookScheduleCashPlanActivity and
 * later releases them. The constructor looks up each view by id in the source view, casts it to
 * the field's type, and attaches a debounced click listener to the message and phone icons that
 * forwards to target.onViewClicked. unbind reverses this: it clears every field and both listeners
 * so the views no longer reach the activity. It can be called only once.
 */
package com.obtarel.beautytherapist.ui.activity.home.lookschedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.CustomListView;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class LookScheduleCashPlanActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private LookScheduleCashPlanActivity target;

  /**
   * Kept only so unbind can detach the click listener the constructor set on this view; phoneView
   * serves the same purpose.
   */
  private View messageView;
  private View phoneView;

  @UiThread
  public LookScheduleCashPlanActivity_ViewBinding(LookScheduleCashPlanActivity target) {
    // With only an activity given, the whole window content is searched, so every id below must
    // exist somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookScheduleCashPlanActivity_ViewBinding(final LookScheduleCashPlanActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws IllegalStateException naming the quoted field
    // if the id is missing or the view has another type, so a layout mismatch fails here at bind
    // time.
    target.mCustomLookScheduleCashPlanTitle = Utils.findRequiredViewAsType(source, R.id.custom_lookScheduleCashPlanTitle, "field 'mCustomLookScheduleCashPlanTitle'", MyCustomTitle.class);
    target.mTvCastPlanlookScheduleNum = Utils.findRequiredViewAsType(source, R.id.tv_castPlanlookScheduleNum, "field 'mTvCastPlanlookScheduleNum'", TextView.class);
    target.mTvCastOrderlookScheduleCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_castOrderlookScheduleCustomerName, "field 'mTvCastOrderlookScheduleCustomerName'", TextView.class);
    // The message icon is both a field and a click source, so it is found as a plain View, then
    // cast for the field, and that same View receives the listener.
    view = Utils.findRequiredView(source, R.id.img_castOrderlookScheduleMessage, "field 'mImgCastOrderlookScheduleMessage' and method 'onViewClicked'");
    target.mImgCastOrderlookScheduleMessage = Utils.castView(view, R.id.img_castOrderlookScheduleMessage, "field 'mImgCastOrderlookScheduleMessage'", ImageView.class);
    messageView = view;
    // The debouncing listener drops a click that arrives while another debounced click is still
    // being handled, so a quick double tap does not run onViewClicked twice. Both icons share one
    // handler, which must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_castOrderlookSchedulePhone, "field 'mImgCastOrderlookSchedulePhone' and method 'onViewClicked'");
    target.mImgCastOrderlookSchedulePhone = Utils.castView(view, R.id.img_castOrderlookSchedulePhone, "field 'mImgCastOrderlookSchedulePhone'", ImageView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvCastOrderlookScheduleCustomerPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_castOrderlookScheduleCustomerPhoneNum, "field 'mTvCastOrderlookScheduleCustomerPhoneNum'", TextView.class);
    target.mRlCashPlanlookScheduleSendMessage = Utils.findRequiredViewAsType(source, R.id.rl_cashPlanlookScheduleSendMessage, "field 'mRlCashPlanlookScheduleSendMessage'", RelativeLayout.class);
    target.mLvLookScheduleTc = Utils.findRequiredViewAsType(source, R.id.lv_lookScheduleTc, "field 'mLvLookScheduleTc'", CustomListView.class);
    target.mLvLookScheduleKx = Utils.findRequiredViewAsType(source, R.id.lv_lookScheduleKx, "field 'mLvLookScheduleKx'", CustomListView.class);
    target.mLvLookScheduleCp = Utils.findRequiredViewAsType(source, R.id.lv_lookScheduleCp, "field 'mLvLookScheduleCp'", CustomListView.class);
    target.mTvCashPlanLookScheduleMoneySum = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanLookScheduleMoneySum, "field 'mTvCashPlanLookScheduleMoneySum'", TextView.class);
    target.mTvCastPlanlookScheduleMlsName = Utils.findRequiredViewAsType(source, R.id.tv_castPlanlookScheduleMlsName, "field 'mTvCastPlanlookScheduleMlsName'", TextView.class);
    target.mTvCastOrderlookScheduleCustomerTime = Utils.findRequiredViewAsType(source, R.id.tv_castOrderlookScheduleCustomerTime, "field 'mTvCastOrderlookScheduleCustomerTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookScheduleCashPlanActivity target = this.target;
    // A second unbind call finds target already null and throws before reaching the listener
    // detach below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomLookScheduleCashPlanTitle = null;
    target.mTvCastPlanlookScheduleNum = null;
    target.mTvCastOrderlookScheduleCustomerName = null;
    target.mImgCastOrderlookScheduleMessage = null;
    target.mImgCastOrderlookSchedulePhone = null;
    target.mTvCastOrderlookScheduleCustomerPhoneNum = null;
    target.mRlCashPlanlookScheduleSendMessage = null;
    target.mLvLookScheduleTc = null;
    target.mLvLookScheduleKx = null;
    target.mLvLookScheduleCp = null;
    target.mTvCashPlanLookScheduleMoneySum = null;
    target.mTvCastPlanlookScheduleMlsName = null;
    target.mTvCastOrderlookScheduleCustomerTime = null;

    // Removing the listeners breaks the reference from each view back to the activity that the
    // anonymous listeners capture.
    messageView.setOnClickListener(null);
    messageView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
  }
}
