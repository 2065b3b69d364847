/*
 * Connects the views of BossStaffWrokTodaySetActivity's layout to its fields and sends clicks on
 * the OK button and on the on-time and off-time rows to its onViewClicked method. The constructor
 * finds each view by id under a root view and stores it in the activity. It also keeps the three
 * clickable views in its own fields. unbind later clears the activity's fields and detaches those
 * listeners, and it can run only once per binding.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.todaywork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class BossStaffWrokTodaySetActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private BossStaffWrokTodaySetActivity target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  private View btnOkView;
  private View rlOnTimeView;
  private View rlOffTimeView;

  @UiThread
  public BossStaffWrokTodaySetActivity_ViewBinding(BossStaffWrokTodaySetActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossStaffWrokTodaySetActivity_ViewBinding(final BossStaffWrokTodaySetActivity target, View source) {
    this.target = target;

    View view;
    target.mCustomBossStaffWorkTodaySetTitle = Utils.findRequiredViewAsType(source, R.id.custom_bossStaffWorkTodaySetTitle, "field 'mCustomBossStaffWorkTodaySetTitle'", MyCustomTitle.class);
    // findRequiredView throws with this description in its message if the id is absent. castView
    // then checks the widget type before the field is assigned.
    view = Utils.findRequiredView(source, R.id.btn_bossStaffWorkTodaySetOk, "field 'mBtnBossStaffWorkTodaySetOk' and method 'onViewClicked'");
    target.mBtnBossStaffWorkTodaySetOk = Utils.castView(view, R.id.btn_bossStaffWorkTodaySetOk, "field 'mBtnBossStaffWorkTodaySetOk'", Button.class);
    btnOkView = view;
    // All three listeners forward to the same onViewClicked, which has to tell the views apart by
    // the id of the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvWorkTodaySetOnTime = Utils.findRequiredViewAsType(source, R.id.tv_workTodaySetOnTime, "field 'mTvWorkTodaySetOnTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_workTodaySetOnTime, "field 'mRlWorkTodaySetOnTime' and method 'onViewClicked'");
    target.mRlWorkTodaySetOnTime = Utils.castView(view, R.id.rl_workTodaySetOnTime, "field 'mRlWorkTodaySetOnTime'", RelativeLayout.class);
    rlOnTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvWorkTodaySetOffTime = Utils.findRequiredViewAsType(source, R.id.tv_workTodaySetOffTime, "field 'mTvWorkTodaySetOffTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_workTodaySetOffTime, "field 'mRlWorkTodaySetOffTime' and method 'onViewClicked'");
    target.mRlWorkTodaySetOffTime = Utils.castView(view, R.id.rl_workTodaySetOffTime, "field 'mRlWorkTodaySetOffTime'", RelativeLayout.class);
    rlOffTimeView = view;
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
    BossStaffWrokTodaySetActivity target = this.target;
    // A repeat unbind throws rather than doing nothing, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomBossStaffWorkTodaySetTitle = null;
    target.mBtnBossStaffWorkTodaySetOk = null;
    target.mTvWorkTodaySetOnTime = null;
    target.mRlWorkTodaySetOnTime = null;
    target.mTvWorkTodaySetOffTime = null;
    target.mRlWorkTodaySetOffTime = null;

    // Removing the listeners stops the views from holding anonymous classes that reference the
    // activity.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    rlOnTimeView.setOnClickListener(null);
    rlOnTimeView = null;
    rlOffTimeView.setOnClickListener(null);
    rlOffTimeView = null;
  }
}
