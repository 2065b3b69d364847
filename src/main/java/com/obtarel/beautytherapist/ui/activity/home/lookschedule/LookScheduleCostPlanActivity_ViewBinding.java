/*
 * Connects the cost-plan schedule screen's views to the matching fields of
 * LookScheduleCostPlanActivity, looking each one up by id and type. The message and phone icons
 * are wired to the activity's onViewClicked through debounced click listeners. unbind, which can
 * be called once, clears each field, detaches both listeners and drops the activity reference.
 */
package com.obtarel.beautytherapist.ui.activity.home.lookschedule;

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

public class LookScheduleCostPlanActivity_ViewBinding implements Unbinder {
  private LookScheduleCostPlanActivity target;

  /**
   * References to the two clickable icons, kept only so unbind can remove their listeners.
   */
  private View messageView;
  private View phoneView;

  @UiThread
  public LookScheduleCostPlanActivity_ViewBinding(LookScheduleCostPlanActivity target) {
    // Searching the decor view means the ids may sit anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookScheduleCostPlanActivity_ViewBinding(final LookScheduleCostPlanActivity target,
      View source) {
    this.target = target;

    View view;
    // Any id missing from the layout, or bound to a view of another class, makes this constructor
    // throw IllegalStateException with the quoted field description, so the activity fails at bind
    // time.
    target.mCustomCostOrderLookScheduleTitle = Utils.findRequiredViewAsType(source, R.id.custom_costOrderLookScheduleTitle, "field 'mCustomCostOrderLookScheduleTitle'", MyCustomTitle.class);
    target.mTvCostPlanLookScheduleNum = Utils.findRequiredViewAsType(source, R.id.tv_costPlanLookScheduleNum, "field 'mTvCostPlanLookScheduleNum'", TextView.class);
    target.mTvCostOrderLookScheduleCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_costOrderLookScheduleCustomerName, "field 'mTvCostOrderLookScheduleCustomerName'", TextView.class);
    // Found as a plain View first because this one view is used both for the field cast and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.img_costOrderLookScheduleMessage, "field 'mImgCostOrderLookScheduleMessage' and method 'onViewClicked'");
    target.mImgCostOrderLookScheduleMessage = Utils.castView(view, R.id.img_costOrderLookScheduleMessage, "field 'mImgCostOrderLookScheduleMessage'", ImageView.class);
    messageView = view;
    // Forwards the clicked view itself so onViewClicked can switch on its id. The debouncing
    // listener ignores a second click delivered while the first is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_costOrderLookSchedulePhone, "field 'mImgCostOrderLookSchedulePhone' and method 'onViewClicked'");
    target.mImgCostOrderLookSchedulePhone = Utils.castView(view, R.id.img_costOrderLookSchedulePhone, "field 'mImgCostOrderLookSchedulePhone'", ImageView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvCostOrderLookScheduleCustomerPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_costOrderLookScheduleCustomerPhoneNum, "field 'mTvCostOrderLookScheduleCustomerPhoneNum'", TextView.class);
    target.mRlCostOrderLookScheduleSendMessage = Utils.findRequiredViewAsType(source, R.id.rl_costOrderLookScheduleSendMessage, "field 'mRlCostOrderLookScheduleSendMessage'", RelativeLayout.class);
    target.mTvCostLookScheduleOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_costLookScheduleOrderTime, "field 'mTvCostLookScheduleOrderTime'", TextView.class);
    target.mTvCostOrderLookScheduleServiceKind = Utils.findRequiredViewAsType(source, R.id.tv_costOrderLookScheduleServiceKind, "field 'mTvCostOrderLookScheduleServiceKind'", TextView.class);
    // The RecyclerView is only bound here; its layout manager, divider and adapter are set later
    // by the activity's setRvAdpater.
    target.mRvLookScheduleCostPlan = Utils.findRequiredViewAsType(source, R.id.rv_lookScheduleCostPlan, "field 'mRvLookScheduleCostPlan'", RecyclerView.class);
    target.mTvCashLookSchedulePlanMoneySum = Utils.findRequiredViewAsType(source, R.id.tv_cashLookSchedulePlanMoneySum, "field 'mTvCashLookSchedulePlanMoneySum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookScheduleCostPlanActivity target = this.target;
    // Calling unbind a second time throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomCostOrderLookScheduleTitle = null;
    target.mTvCostPlanLookScheduleNum = null;
    target.mTvCostOrderLookScheduleCustomerName = null;
    target.mImgCostOrderLookScheduleMessage = null;
    target.mImgCostOrderLookSchedulePhone = null;
    target.mTvCostOrderLookScheduleCustomerPhoneNum = null;
    target.mRlCostOrderLookScheduleSendMessage = null;
    target.mTvCostLookScheduleOrderTime = null;
    target.mTvCostOrderLookScheduleServiceKind = null;
    target.mRvLookScheduleCostPlan = null;
    target.mTvCashLookSchedulePlanMoneySum = null;

    // Detaching the listeners drops the activity reference that the anonymous listeners capture,
    // so the icons can no longer call into a destroyed activity.
    messageView.setOnClickListener(null);
    messageView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
  }
}
