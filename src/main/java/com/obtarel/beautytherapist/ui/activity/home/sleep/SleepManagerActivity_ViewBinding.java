/*
 * Binds SleepManagerActivity's six display views by id and routes clicks on five row views to the
 * activity's onClick, and unbind undoes all of it. The one-argument constructor roots every lookup
 * at the window decor view, while the other constructor takes any root that holds every id. The
 * display views are stored on the activity itself. The row views are kept in this object only so
 * that unbind can remove their listeners. The constructor must finish before unbind is called, and
 * unbind may be called only once.
 */
package com.obtarel.beautytherapist.ui.activity.home.sleep;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

/**
 * Binds SleepManagerActivity's views and clicks; unbind clears them.
 */
public class SleepManagerActivity_ViewBinding implements Unbinder {
  private SleepManagerActivity target;

  /**
   * The row fields are declared and bound in the order 1, 2, 4, 3, 5, and unbind follows the same
   * order.
   */
  private View viewRlSleepManager1;

  private View viewRlSleepManager2;

  private View viewRlSleepManager4;

  private View viewRlSleepManager3;

  private View viewRlSleepManager5;

  @UiThread
  public SleepManagerActivity_ViewBinding(SleepManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SleepManagerActivity_ViewBinding(final SleepManagerActivity target, View source) {
    this.target = target;

    // view is reused for each row in turn: it is looked up, stored in its field and then given a
    // listener.
    View view;
    // Butter Knife's findRequiredViewAsType throws at bind time if an id is missing from the
    // layout or its view is not of the given class, and the message names the field.
    target.mCustomSleepManagerTitle = Utils.findRequiredViewAsType(source, R.id.custom_SleepManagerTitle, "field 'mCustomSleepManagerTitle'", MyCustomTitle.class);
    target.mTvSleepOneWeekCount = Utils.findRequiredViewAsType(source, R.id.tv_sleepOneWeekCount, "field 'mTvSleepOneWeekCount'", TextView.class);
    target.mTvSleepHalfMonthCount = Utils.findRequiredViewAsType(source, R.id.tv_sleepHalfMonthCount, "field 'mTvSleepHalfMonthCount'", TextView.class);
    target.mTvSleepMOneMonthCount = Utils.findRequiredViewAsType(source, R.id.tv_sleepMOneMonthCount, "field 'mTvSleepMOneMonthCount'", TextView.class);
    target.mTvSleepTwoMonthCount = Utils.findRequiredViewAsType(source, R.id.tv_sleepTwoMonthCount, "field 'mTvSleepTwoMonthCount'", TextView.class);
    target.mTvSleepActivation = Utils.findRequiredViewAsType(source, R.id.tv_sleepActivation, "field 'mTvSleepActivation'", TextView.class);
    // The row is looked up as a plain View because only its click is used, and the message names
    // the method onClick for the failure case.
    view = Utils.findRequiredView(source, R.id.rl_sleepManager1, "method 'onClick'");
    viewRlSleepManager1 = view;
    // Butter Knife's DebouncingOnClickListener ignores taps that arrive before the previous tap
    // has been handled. Every row calls the same onClick and passes the tapped row view as its
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sleepManager2, "method 'onClick'");
    viewRlSleepManager2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sleepManager4, "method 'onClick'");
    viewRlSleepManager4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sleepManager3, "method 'onClick'");
    viewRlSleepManager3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sleepManager5, "method 'onClick'");
    viewRlSleepManager5 = view;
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
    SleepManagerActivity target = this.target;
    // A second call throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomSleepManagerTitle = null;
    target.mTvSleepOneWeekCount = null;
    target.mTvSleepHalfMonthCount = null;
    target.mTvSleepMOneMonthCount = null;
    target.mTvSleepTwoMonthCount = null;
    target.mTvSleepActivation = null;

    // Each listener is removed before its field is nulled, because the anonymous listener holds
    // the activity and would otherwise keep it reachable from the view.
    viewRlSleepManager1.setOnClickListener(null);
    viewRlSleepManager1 = null;
    viewRlSleepManager2.setOnClickListener(null);
    viewRlSleepManager2 = null;
    viewRlSleepManager4.setOnClickListener(null);
    viewRlSleepManager4 = null;
    viewRlSleepManager3.setOnClickListener(null);
    viewRlSleepManager3 = null;
    viewRlSleepManager5.setOnClickListener(null);
    viewRlSleepManager5 = null;
  }
}
