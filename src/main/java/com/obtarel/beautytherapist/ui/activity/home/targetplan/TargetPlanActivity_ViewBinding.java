/*
 * Finds the title bar and three RelativeLayout rows of a TargetPlanActivity and stores them in its
 * fields. Clicks on all three rows go to the activity's single onClick(View), which must tell the
 * rows apart by the view it receives. Each listener is an anonymous debouncing listener that
 * captures the activity. unbind may run only once: it nulls the activity fields, then detaches
 * each listener through its own saved view reference.
 */
package com.obtarel.beautytherapist.ui.activity.home.targetplan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

/**
 * Binds TargetPlanActivity's views and clicks; unbind clears them.
 */
public class TargetPlanActivity_ViewBinding implements Unbinder {
  private TargetPlanActivity target;

  /**
   * Kept apart from the activity's field so that unbind can still reach the view, and remove its
   * listener, after the activity's reference is cleared.
   */
  private View viewRlTargetPlanLookMonthPlan;

  private View viewRlTargetPlanAddActionPlan;

  private View viewRlTargetPlanLookActionPlan;

  @UiThread
  public TargetPlanActivity_ViewBinding(TargetPlanActivity target) {
    // Uses the decor view as the search root, so call this only after the layout is set on the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TargetPlanActivity_ViewBinding(final TargetPlanActivity target, View source) {
    this.target = target;

    View view;
    target.mCustomTargetPlanTitle = Utils.findRequiredViewAsType(source, R.id.custom_targetPlanTitle, "field 'mCustomTargetPlanTitle'", MyCustomTitle.class);
    // The description string appears only in the exception thrown when the id is not found;
    // castView then checks that the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_targetPlanLookMonthPlan, "field 'mRlTargetPlanLookMonthPlan' and method 'onClick'");
    target.mRlTargetPlanLookMonthPlan = Utils.castView(view, R.id.rl_targetPlanLookMonthPlan, "field 'mRlTargetPlanLookMonthPlan'", RelativeLayout.class);
    viewRlTargetPlanLookMonthPlan = view;
    // DebouncingOnClickListener ignores a tap that arrives before the main thread has finished the
    // previous one, so a quick double tap on a row gives a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_targetPlanAddActionPlan, "field 'mRlTargetPlanAddActionPlan' and method 'onClick'");
    target.mRlTargetPlanAddActionPlan = Utils.castView(view, R.id.rl_targetPlanAddActionPlan, "field 'mRlTargetPlanAddActionPlan'", RelativeLayout.class);
    viewRlTargetPlanAddActionPlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_targetPlanLookActionPlan, "field 'mRlTargetPlanLookActionPlan' and method 'onClick'");
    target.mRlTargetPlanLookActionPlan = Utils.castView(view, R.id.rl_targetPlanLookActionPlan, "field 'mRlTargetPlanLookActionPlan'", RelativeLayout.class);
    viewRlTargetPlanLookActionPlan = view;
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
    TargetPlanActivity target = this.target;
    // target doubles as the bound flag: nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomTargetPlanTitle = null;
    target.mRlTargetPlanLookMonthPlan = null;
    target.mRlTargetPlanAddActionPlan = null;
    target.mRlTargetPlanLookActionPlan = null;

    // Removing the listeners drops the anonymous classes, which hold the activity through the
    // captured final target.
    viewRlTargetPlanLookMonthPlan.setOnClickListener(null);
    viewRlTargetPlanLookMonthPlan = null;
    viewRlTargetPlanAddActionPlan.setOnClickListener(null);
    viewRlTargetPlanAddActionPlan = null;
    viewRlTargetPlanLookActionPlan.setOnClickListener(null);
    viewRlTargetPlanLookActionPlan = null;
  }
}
