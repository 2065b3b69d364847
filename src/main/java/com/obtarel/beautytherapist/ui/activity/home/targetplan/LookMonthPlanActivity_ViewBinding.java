/*
 * Connects LookMonthPlanActivity's annotated fields to views in its layout and sends taps on the
 * twelve month labels to the activity's onClick, then undoes both in unbind. The constructor looks
 * up each view by resource id, checks its type and stores it on the activity. Each month label is
 * also kept in a private field here so that unbind can later detach its listener. unbind may run
 * only once; a second call throws.
 */
package com.obtarel.beautytherapist.ui.activity.home.targetplan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class LookMonthPlanActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private LookMonthPlanActivity target;

  /**
   * The month label views are kept apart from the activity's fields because unbind clears those
   * fields first and still needs these views to remove the click listeners.
   */
  private View mTvLookMonth1View;

  private View mTvLookMonth2View;

  private View mTvLookMonth3View;

  private View mTvLookMonth4View;

  private View mTvLookMonth5View;

  private View mTvLookMonth6View;

  private View mTvLookMonth7View;

  private View mTvLookMonth8View;

  private View mTvLookMonth9View;

  private View mTvLookMonth10View;

  private View mTvLookMonth11View;

  private View mTvLookMonth12View;

  /**
   * Uses the window's decor view as the search root, so the lookups cover the activity's whole
   * window hierarchy.
   */
  @UiThread
  public LookMonthPlanActivity_ViewBinding(LookMonthPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order. The first id that is missing or has the wrong type makes Utils
   * throw IllegalStateException naming the field in its description string, and fields assigned
   * before that point stay set.
   */
  @UiThread
  public LookMonthPlanActivity_ViewBinding(final LookMonthPlanActivity target, View source) {
    this.target = target;

    // Reused for each clickable label. The label is found as a plain View first so the same
    // instance can be cast for the field, remembered for unbind and given a listener.
    View view;
    // The title bar must be a MyCustomTitle. A different view class under this id fails the type
    // check.
    target.mCustomLookMonthPlan = Utils.findRequiredViewAsType(source, R.id.custom_lookMonthPlan, "field 'mCustomLookMonthPlan'", MyCustomTitle.class);
    target.mTlLookMonthTab = Utils.findRequiredViewAsType(source, R.id.tl_lookMonthTab, "field 'mTlLookMonthTab'", TabLayout.class);
    // The description names both the field and onClick because this single lookup serves the
    // binding and the click handler.
    view = Utils.findRequiredView(source, R.id.tv_lookMonth1, "field 'mTvLookMonth1' and method 'onClick'");
    target.mTvLookMonth1 = Utils.castView(view, R.id.tv_lookMonth1, "field 'mTvLookMonth1'", TextView.class);
    mTvLookMonth1View = view;
    // DebouncingOnClickListener forwards to doClick but ignores a click that follows another too
    // quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every label passes itself as p0, so the activity's single onClick tells the twelve
        // months apart by view id.
        target.onClick(p0);
      }
    });
    // Months 2 to 12 repeat the month 1 pattern with their own id and field. Adding a month needs
    // a new id, a target field, a private View field here and matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.tv_lookMonth2, "field 'mTvLookMonth2' and method 'onClick'");
    target.mTvLookMonth2 = Utils.castView(view, R.id.tv_lookMonth2, "field 'mTvLookMonth2'", TextView.class);
    mTvLookMonth2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lookMonth3, "field 'mTvLookMonth3' and method 'onClick'");
    target.mTvLookMonth3 = Utils.castView(view, R.id.tv_lookMonth3, "field 'mTvLookMonth3'", TextView.class);
    mTvLookMonth3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lookMonth4, "field 'mTvLookMonth4' and method 'onClick'");
    target.mTvLookMonth4 = Utils.castView(view, R.id.tv_lookMonth4, "field 'mTvLookMonth4'", TextView.class);
    mTvLookMonth4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lookMonth5, "field 'mTvLookMonth5' and method 'onClick'");
    target.mTvLookMonth5 = Utils.castView(view, R.id.tv_lookMonth5, "field 'mTvLookMonth5'", TextView.class);
    mTvLookMonth5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lookMonth6, "field 'mTvLookMonth6' and method 'onClick'");
    target.mTvLookMonth6 = Utils.castView(view, R.id.tv_lookMonth6, "field 'mTvLookMonth6'", TextView.class);
    mTvLookMonth6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lookMonth7, "field 'mTvLookMonth7' and method 'onClick'");
    target.mTvLookMonth7 = Utils.castView(view, R.id.tv_lookMonth7, "field 'mTvLookMonth7'", TextView.class);
    mTvLookMonth7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lookMonth8, "field 'mTvLookMonth8' and method 'onClick'");
    target.mTvLookMonth8 = Utils.castView(view, R.id.tv_lookMonth8, "field 'mTvLookMonth8'", TextView.class);
    mTvLookMonth8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lookMonth9, "field 'mTvLookMonth9' and method 'onClick'");
    target.mTvLookMonth9 = Utils.castView(view, R.id.tv_lookMonth9, "field 'mTvLookMonth9'", TextView.class);
    mTvLookMonth9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lookMonth10, "field 'mTvLookMonth10' and method 'onClick'");
    target.mTvLookMonth10 = Utils.castView(view, R.id.tv_lookMonth10, "field 'mTvLookMonth10'", TextView.class);
    mTvLookMonth10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lookMonth11, "field 'mTvLookMonth11' and method 'onClick'");
    target.mTvLookMonth11 = Utils.castView(view, R.id.tv_lookMonth11, "field 'mTvLookMonth11'", TextView.class);
    mTvLookMonth11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lookMonth12, "field 'mTvLookMonth12' and method 'onClick'");
    target.mTvLookMonth12 = Utils.castView(view, R.id.tv_lookMonth12, "field 'mTvLookMonth12'", TextView.class);
    mTvLookMonth12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The six amount labels are display-only. They are bound by type but get no listener, so they
    // need no private View field.
    target.mTvLookMonthCost = Utils.findRequiredViewAsType(source, R.id.tv_lookMonthCost, "field 'mTvLookMonthCost'", TextView.class);
    target.mTvLookMonthCash = Utils.findRequiredViewAsType(source, R.id.tv_lookMonthCash, "field 'mTvLookMonthCash'", TextView.class);
    target.mTvLookMonthTcMoney = Utils.findRequiredViewAsType(source, R.id.tv_lookMonthTcMoney, "field 'mTvLookMonthTcMoney'", TextView.class);
    target.mTvLookMonthTkMoney = Utils.findRequiredViewAsType(source, R.id.tv_lookMonthTkMoney, "field 'mTvLookMonthTkMoney'", TextView.class);
    target.mTvLookMonthKxMoney = Utils.findRequiredViewAsType(source, R.id.tv_lookMonthKxMoney, "field 'mTvLookMonthKxMoney'", TextView.class);
    target.mTvLookMonthCpMoney = Utils.findRequiredViewAsType(source, R.id.tv_lookMonthCpMoney, "field 'mTvLookMonthCpMoney'", TextView.class);
  }

  /**
   * The activity reference is cleared before any other step, then the activity's fields, then the
   * listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    LookMonthPlanActivity target = this.target;
    // A second call throws here instead of going on, because the private View fields would already
    // be null and calling setOnClickListener on them would throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomLookMonthPlan = null;
    target.mTlLookMonthTab = null;
    target.mTvLookMonth1 = null;
    target.mTvLookMonth2 = null;
    target.mTvLookMonth3 = null;
    target.mTvLookMonth4 = null;
    target.mTvLookMonth5 = null;
    target.mTvLookMonth6 = null;
    target.mTvLookMonth7 = null;
    target.mTvLookMonth8 = null;
    target.mTvLookMonth9 = null;
    target.mTvLookMonth10 = null;
    target.mTvLookMonth11 = null;
    target.mTvLookMonth12 = null;
    target.mTvLookMonthCost = null;
    target.mTvLookMonthCash = null;
    target.mTvLookMonthTcMoney = null;
    target.mTvLookMonthTkMoney = null;
    target.mTvLookMonthKxMoney = null;
    target.mTvLookMonthCpMoney = null;

    // Removing each listener drops the anonymous DebouncingOnClickListener that captured the final
    // target, so the label views no longer reference the activity.
    mTvLookMonth1View.setOnClickListener(null);
    mTvLookMonth1View = null;
    mTvLookMonth2View.setOnClickListener(null);
    mTvLookMonth2View = null;
    mTvLookMonth3View.setOnClickListener(null);
    mTvLookMonth3View = null;
    mTvLookMonth4View.setOnClickListener(null);
    mTvLookMonth4View = null;
    mTvLookMonth5View.setOnClickListener(null);
    mTvLookMonth5View = null;
    mTvLookMonth6View.setOnClickListener(null);
    mTvLookMonth6View = null;
    mTvLookMonth7View.setOnClickListener(null);
    mTvLookMonth7View = null;
    mTvLookMonth8View.setOnClickListener(null);
    mTvLookMonth8View = null;
    mTvLookMonth9View.setOnClickListener(null);
    mTvLookMonth9View = null;
    mTvLookMonth10View.setOnClickListener(null);
    mTvLookMonth10View = null;
    mTvLookMonth11View.setOnClickListener(null);
    mTvLookMonth11View = null;
    mTvLookMonth12View.setOnClickListener(null);
    mTvLookMonth12View = null;
  }
}
