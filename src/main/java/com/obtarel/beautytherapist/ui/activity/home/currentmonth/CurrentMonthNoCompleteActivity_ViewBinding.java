/*
 * Connects CurrentMonthNoCompleteActivity to its layout. The constructor looks up each bound view
 * by id under a root view and stores it in the matching activity field. It also routes taps on the
 * five clickable views to the activity's onClick. unbind reverses this by clearing the activity's
 * fields and detaching the listeners. It can succeed only once per instance, and the constructor
 * must run after the activity's content view has been set.
 */
package com.obtarel.beautytherapist.ui.activity.home.currentmonth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class CurrentMonthNoCompleteActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private CurrentMonthNoCompleteActivity target;

  /**
   * The clickable views are kept here as well as in the activity's fields, so unbind can still
   * remove their listeners after it has nulled those fields.
   */
  private View viewImgCurrentMonthNoCompleteTime;

  private View viewTvCurrentMonthNoCompleteTime;

  private View viewTvCurrentMonthNoCompleteFinishTime;

  private View viewImgCurrentMonthNoCompleteFinishTime;

  private View viewTvCurrentMonthNoCompleteLookOrder;

  @UiThread
  public CurrentMonthNoCompleteActivity_ViewBinding(CurrentMonthNoCompleteActivity target) {
    // Searches the window's decor view, so the layout must already be attached, for example
    // through setContentView, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurrentMonthNoCompleteActivity_ViewBinding(final CurrentMonthNoCompleteActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent from the searched view tree. The description
    // string names the field, and for clickable views also the method, in that error.
    target.mCustomCurrentMonthNoComplete = Utils.findRequiredViewAsType(source, R.id.custom_currentMonthNoComplete, "field 'mCustomCurrentMonthNoComplete'", MyCustomTitle.class);
    view = Utils.findRequiredView(source, R.id.img_currentMonthNoCompleteTime, "field 'mImgCurrentMonthNoCompleteTime' and method 'onClick'");
    // castView checks that the found view has the declared type, ImageView here, and fails with
    // the description if it does not.
    target.mImgCurrentMonthNoCompleteTime = Utils.castView(view, R.id.img_currentMonthNoCompleteTime, "field 'mImgCurrentMonthNoCompleteTime'", ImageView.class);
    viewImgCurrentMonthNoCompleteTime = view;
    // Each clickable view gets a debouncing listener that passes the tapped view to the activity's
    // onClick, which then switches on its id; rapid repeated taps are suppressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_currentMonthNoCompleteTime, "field 'mTvCurrentMonthNoCompleteTime' and method 'onClick'");
    target.mTvCurrentMonthNoCompleteTime = Utils.castView(view, R.id.tv_currentMonthNoCompleteTime, "field 'mTvCurrentMonthNoCompleteTime'", TextView.class);
    viewTvCurrentMonthNoCompleteTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_currentMonthNoCompleteFinishTime, "field 'mTvCurrentMonthNoCompleteFinishTime' and method 'onClick'");
    target.mTvCurrentMonthNoCompleteFinishTime = Utils.castView(view, R.id.tv_currentMonthNoCompleteFinishTime, "field 'mTvCurrentMonthNoCompleteFinishTime'", TextView.class);
    viewTvCurrentMonthNoCompleteFinishTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_currentMonthNoCompleteFinishTime, "field 'mImgCurrentMonthNoCompleteFinishTime' and method 'onClick'");
    target.mImgCurrentMonthNoCompleteFinishTime = Utils.castView(view, R.id.img_currentMonthNoCompleteFinishTime, "field 'mImgCurrentMonthNoCompleteFinishTime'", ImageView.class);
    viewImgCurrentMonthNoCompleteFinishTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_currentMonthNoCompleteLookOrder, "field 'mTvCurrentMonthNoCompleteLookOrder' and method 'onClick'");
    target.mTvCurrentMonthNoCompleteLookOrder = Utils.castView(view, R.id.tv_currentMonthNoCompleteLookOrder, "field 'mTvCurrentMonthNoCompleteLookOrder'", TextView.class);
    viewTvCurrentMonthNoCompleteLookOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views only display figures, so they are looked up and cast without any
    // listener.
    target.mTvNoCompleteXhYe = Utils.findRequiredViewAsType(source, R.id.tv_noCompleteXhYe, "field 'mTvNoCompleteXhYe'", TextView.class);
    target.mTvNoCompleteXhMb = Utils.findRequiredViewAsType(source, R.id.tv_noCompleteXhMb, "field 'mTvNoCompleteXhMb'", TextView.class);
    target.mTvNoCompleteTotalYe = Utils.findRequiredViewAsType(source, R.id.tv_noCompleteTotalYe, "field 'mTvNoCompleteTotalYe'", TextView.class);
    target.mTvNoCompleteTotalMb = Utils.findRequiredViewAsType(source, R.id.tv_noCompleteTotalMb, "field 'mTvNoCompleteTotalMb'", TextView.class);
    target.mTvNoCompleteTcYe = Utils.findRequiredViewAsType(source, R.id.tv_noCompleteTcYe, "field 'mTvNoCompleteTcYe'", TextView.class);
    target.mTvNoCompleteTcMb = Utils.findRequiredViewAsType(source, R.id.tv_noCompleteTcMb, "field 'mTvNoCompleteTcMb'", TextView.class);
    target.mTvNoCompleteKxYe = Utils.findRequiredViewAsType(source, R.id.tv_noCompleteKxYe, "field 'mTvNoCompleteKxYe'", TextView.class);
    target.mTvNoCompleteKxMb = Utils.findRequiredViewAsType(source, R.id.tv_noCompleteKxMb, "field 'mTvNoCompleteKxMb'", TextView.class);
    target.mTvNoCompleteCpYe = Utils.findRequiredViewAsType(source, R.id.tv_noCompleteCpYe, "field 'mTvNoCompleteCpYe'", TextView.class);
    target.mTvNoCompleteCpMb = Utils.findRequiredViewAsType(source, R.id.tv_noCompleteCpMb, "field 'mTvNoCompleteCpMb'", TextView.class);
    target.mTvNoCompletePtYue = Utils.findRequiredViewAsType(source, R.id.tv_noCompletePtYue, "field 'mTvNoCompletePtYue'", TextView.class);
    target.mTvNoCompletePtMb = Utils.findRequiredViewAsType(source, R.id.tv_noCompletePtMb, "field 'mTvNoCompletePtMb'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentMonthNoCompleteActivity target = this.target;
    // Clearing target before anything else means a second call fails here instead of writing again
    // to an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every view field of the activity is null, so activity code must not
    // touch those views once unbound.
    target.mCustomCurrentMonthNoComplete = null;
    target.mImgCurrentMonthNoCompleteTime = null;
    target.mTvCurrentMonthNoCompleteTime = null;
    target.mTvCurrentMonthNoCompleteFinishTime = null;
    target.mImgCurrentMonthNoCompleteFinishTime = null;
    target.mTvCurrentMonthNoCompleteLookOrder = null;
    target.mTvNoCompleteXhYe = null;
    target.mTvNoCompleteXhMb = null;
    target.mTvNoCompleteTotalYe = null;
    target.mTvNoCompleteTotalMb = null;
    target.mTvNoCompleteTcYe = null;
    target.mTvNoCompleteTcMb = null;
    target.mTvNoCompleteKxYe = null;
    target.mTvNoCompleteKxMb = null;
    target.mTvNoCompleteCpYe = null;
    target.mTvNoCompleteCpMb = null;
    target.mTvNoCompletePtYue = null;
    target.mTvNoCompletePtMb = null;

    // Removing each listener drops the anonymous listener object, which holds the final target
    // parameter, so the views stop referencing the activity.
    viewImgCurrentMonthNoCompleteTime.setOnClickListener(null);
    viewImgCurrentMonthNoCompleteTime = null;
    viewTvCurrentMonthNoCompleteTime.setOnClickListener(null);
    viewTvCurrentMonthNoCompleteTime = null;
    viewTvCurrentMonthNoCompleteFinishTime.setOnClickListener(null);
    viewTvCurrentMonthNoCompleteFinishTime = null;
    viewImgCurrentMonthNoCompleteFinishTime.setOnClickListener(null);
    viewImgCurrentMonthNoCompleteFinishTime = null;
    viewTvCurrentMonthNoCompleteLookOrder.setOnClickListener(null);
    viewTvCurrentMonthNoCompleteLookOrder = null;
  }
}
