/*
 * Looks up the views of an AddActionPlanActivity layout, stores them in the activity's fields and
 * routes clicks on four of them to the activity's onClick through debouncing listeners. The
 * one-argument constructor searches the activity window's decor view; the two-argument one
 * searches any given root. The view fields keep the four clickable views so unbind can detach
 * their listeners after the activity's fields are nulled. unbind clears everything once, and a
 * second call throws.
 */
package com.obtarel.beautytherapist.ui.activity.home.targetplan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddActionPlanActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a repeat call.
   */
  private AddActionPlanActivity target;

  /**
   * Kept apart from the activity's field so unbind can still reach the view to remove its listener
   * after that field is nulled.
   */
  private View viewImgAddActionPlanMessage;

  private View viewImgAddActionPlanPhone;

  private View viewBtnAddActionPlan;

  private View viewImgAddActionPlanRiQi;

  @UiThread
  public AddActionPlanActivity_ViewBinding(AddActionPlanActivity target) {
    // Uses the decor view as the root, so every id looked up below must appear somewhere in that
    // window or the required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddActionPlanActivity_ViewBinding(final AddActionPlanActivity target, View source) {
    this.target = target;

    View view;
    target.mCustomAddActionPlanTitle = Utils.findRequiredViewAsType(source, R.id.custom_addActionPlanTitle, "field 'mCustomAddActionPlanTitle'", MyCustomTitle.class);
    target.mImgAddActionPlanHeader = Utils.findRequiredViewAsType(source, R.id.img_addActionPlanHeader, "field 'mImgAddActionPlanHeader'", ImageView.class);
    target.mTvAddActionPlanName = Utils.findRequiredViewAsType(source, R.id.tv_addActionPlanName, "field 'mTvAddActionPlanName'", TextView.class);
    // Clickable views are fetched with findRequiredView and cast in a separate step, because the
    // untyped view is also needed for the listener; the description names both the field and the
    // method so a failure message shows which binding is missing.
    view = Utils.findRequiredView(source, R.id.img_addActionPlanMessage, "field 'mImgAddActionPlanMessage' and method 'onClick'");
    target.mImgAddActionPlanMessage = Utils.castView(view, R.id.img_addActionPlanMessage, "field 'mImgAddActionPlanMessage'", ImageView.class);
    viewImgAddActionPlanMessage = view;
    // The debouncing wrapper drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_addActionPlanPhone, "field 'mImgAddActionPlanPhone' and method 'onClick'");
    target.mImgAddActionPlanPhone = Utils.castView(view, R.id.img_addActionPlanPhone, "field 'mImgAddActionPlanPhone'", ImageView.class);
    viewImgAddActionPlanPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvAddActionPlanPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_addActionPlanPhoneNum, "field 'mTvAddActionPlanPhoneNum'", TextView.class);
    target.mRlAddPlanUser = Utils.findRequiredViewAsType(source, R.id.rl_addPlanUser, "field 'mRlAddPlanUser'", RelativeLayout.class);
    target.mTvAddActionPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_addActionPlanTime, "field 'mTvAddActionPlanTime'", TextView.class);
    target.mRvAddActionPlan = Utils.findRequiredViewAsType(source, R.id.rv_addActionPlan, "field 'mRvAddActionPlan'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_addActionPlan, "field 'mBtnAddActionPlan' and method 'onClick'");
    target.mBtnAddActionPlan = Utils.castView(view, R.id.btn_addActionPlan, "field 'mBtnAddActionPlan'", Button.class);
    viewBtnAddActionPlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvActionPlanCount = Utils.findRequiredViewAsType(source, R.id.tv_actionPlanCount, "field 'mTvActionPlanCount'", TextView.class);
    target.mFlAddActionPlan = Utils.findRequiredViewAsType(source, R.id.fl_addActionPlan, "field 'mFlAddActionPlan'", FrameLayout.class);
    target.mRlAddActionPlanChooseData = Utils.findRequiredViewAsType(source, R.id.rl_addActionPlanChooseData, "field 'mRlAddActionPlanChooseData'", RelativeLayout.class);
    target.mSplAddActionPlan = Utils.findRequiredViewAsType(source, R.id.sql_addActionPlan, "field 'mSplAddActionPlan'", SmartRefreshLayout.class);
    // This view only gets a listener; no activity field receives it, so the lookup message names
    // just the method and unbind only has the view field to clear.
    view = Utils.findRequiredView(source, R.id.img_addActionPlanRiQi, "method 'onClick'");
    viewImgAddActionPlanRiQi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddActionPlanActivity target = this.target;
    // A second unbind fails here instead of reaching the view fields, which are already null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomAddActionPlanTitle = null;
    target.mImgAddActionPlanHeader = null;
    target.mTvAddActionPlanName = null;
    target.mImgAddActionPlanMessage = null;
    target.mImgAddActionPlanPhone = null;
    target.mTvAddActionPlanPhoneNum = null;
    target.mRlAddPlanUser = null;
    target.mTvAddActionPlanTime = null;
    target.mRvAddActionPlan = null;
    target.mBtnAddActionPlan = null;
    target.mTvActionPlanCount = null;
    target.mFlAddActionPlan = null;
    target.mRlAddActionPlanChooseData = null;
    target.mSplAddActionPlan = null;

    // Listeners are removed because each anonymous listener holds the activity; leaving them on
    // the views would keep the activity reachable from its view tree.
    viewImgAddActionPlanMessage.setOnClickListener(null);
    viewImgAddActionPlanMessage = null;
    viewImgAddActionPlanPhone.setOnClickListener(null);
    viewImgAddActionPlanPhone = null;
    viewBtnAddActionPlan.setOnClickListener(null);
    viewBtnAddActionPlan = null;
    viewImgAddActionPlanRiQi.setOnClickListener(null);
    viewImgAddActionPlanRiQi = null;
  }
}
