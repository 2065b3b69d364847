/*
 * Connects PlanManagerActivity to its layout. The constructor finds each view by id under a root
 * view and casts it into the activity's field, and six of them get a debouncing listener that
 * calls target.onClick. Those six views are also kept in private fields so unbind can detach the
 * listeners. unbind may run only once: it nulls the eleven activity fields and the stored views,
 * and a second call throws.
 */
package com.obtarel.beautytherapist.ui.activity.home.archivesmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.CustomListView;

/**
 * Binds PlanManagerActivity's views and clicks; unbind clears them.
 */
public class PlanManagerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private PlanManagerActivity target;

  /**
   * Only views with a click handler are remembered, so that their listeners can be removed in
   * unbind.
   */
  private View viewImgPlanManagerBack;

  private View viewTvPlanManagerStartTime;

  private View viewImgPlanManagerStartTime;

  private View viewTvPlanManagerFinishTime;

  private View viewImgPlanManagerFinishTime;

  private View viewTvPlanManagerBack;

  @UiThread
  public PlanManagerActivity_ViewBinding(PlanManagerActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanManagerActivity_ViewBinding(final PlanManagerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_planManagerBack, "field 'mImgPlanManagerBack' and method 'onClick'");
    target.mImgPlanManagerBack = Utils.castView(view, R.id.img_planManagerBack, "field 'mImgPlanManagerBack'", ImageView.class);
    viewImgPlanManagerBack = view;
    // The listener captures target. The debouncing base class ignores a second click that arrives
    // before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title, reset, cash and cost text views are display-only, with no listener and no stored
    // view.
    target.mTvPlanManagerTitle = Utils.findRequiredViewAsType(source, R.id.tv_planManagerTitle, "field 'mTvPlanManagerTitle'", TextView.class);
    target.mTvPlanManagerReset = Utils.findRequiredViewAsType(source, R.id.tv_planManagerReset, "field 'mTvPlanManagerReset'", TextView.class);
    target.mTvPlanManagerCash = Utils.findRequiredViewAsType(source, R.id.tv_planManagerCash, "field 'mTvPlanManagerCash'", TextView.class);
    // The start-time text and icon both call onClick, as do the finish-time pair, so the activity
    // must switch on the view id.
    view = Utils.findRequiredView(source, R.id.tv_planManagerStartTime, "field 'mTvPlanManagerStartTime' and method 'onClick'");
    target.mTvPlanManagerStartTime = Utils.castView(view, R.id.tv_planManagerStartTime, "field 'mTvPlanManagerStartTime'", TextView.class);
    viewTvPlanManagerStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_planManagerStartTime, "field 'mImgPlanManagerStartTime' and method 'onClick'");
    target.mImgPlanManagerStartTime = Utils.castView(view, R.id.img_planManagerStartTime, "field 'mImgPlanManagerStartTime'", ImageView.class);
    viewImgPlanManagerStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPlanManagerCost = Utils.findRequiredViewAsType(source, R.id.tv_planManagerCost, "field 'mTvPlanManagerCost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_planManagerFinishTime, "field 'mTvPlanManagerFinishTime' and method 'onClick'");
    target.mTvPlanManagerFinishTime = Utils.castView(view, R.id.tv_planManagerFinishTime, "field 'mTvPlanManagerFinishTime'", TextView.class);
    viewTvPlanManagerFinishTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_planManagerFinishTime, "field 'mImgPlanManagerFinishTime' and method 'onClick'");
    target.mImgPlanManagerFinishTime = Utils.castView(view, R.id.img_planManagerFinishTime, "field 'mImgPlanManagerFinishTime'", ImageView.class);
    viewImgPlanManagerFinishTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon and the back text call the same onClick, so a change to that handler path
    // affects both.
    view = Utils.findRequiredView(source, R.id.tv_planManagerBack, "field 'mTvPlanManagerBack' and method 'onClick'");
    target.mTvPlanManagerBack = Utils.castView(view, R.id.tv_planManagerBack, "field 'mTvPlanManagerBack'", TextView.class);
    viewTvPlanManagerBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A missing or wrongly typed view fails at bind time with an IllegalStateException that names
    // this field.
    target.mLvPlanManager = Utils.findRequiredViewAsType(source, R.id.lv_planManager, "field 'mLvPlanManager'", CustomListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy plus the null check make a repeated unbind throw instead of running twice.
    PlanManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgPlanManagerBack = null;
    target.mTvPlanManagerTitle = null;
    target.mTvPlanManagerReset = null;
    target.mTvPlanManagerCash = null;
    target.mTvPlanManagerStartTime = null;
    target.mImgPlanManagerStartTime = null;
    target.mTvPlanManagerCost = null;
    target.mTvPlanManagerFinishTime = null;
    target.mImgPlanManagerFinishTime = null;
    target.mTvPlanManagerBack = null;
    target.mLvPlanManager = null;

    // Listeners are removed view by view because each still references target. Skipping this would
    // keep the activity reachable from its views.
    viewImgPlanManagerBack.setOnClickListener(null);
    viewImgPlanManagerBack = null;
    viewTvPlanManagerStartTime.setOnClickListener(null);
    viewTvPlanManagerStartTime = null;
    viewImgPlanManagerStartTime.setOnClickListener(null);
    viewImgPlanManagerStartTime = null;
    viewTvPlanManagerFinishTime.setOnClickListener(null);
    viewTvPlanManagerFinishTime = null;
    viewImgPlanManagerFinishTime.setOnClickListener(null);
    viewImgPlanManagerFinishTime = null;
    viewTvPlanManagerBack.setOnClickListener(null);
    viewTvPlanManagerBack = null;
  }
}
