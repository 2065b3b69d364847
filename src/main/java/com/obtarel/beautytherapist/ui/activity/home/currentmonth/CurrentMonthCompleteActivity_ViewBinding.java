/*
 * Connects CurrentMonthCompleteActivity to its layout. The constructor finds every annotated view
 * by id under a root view and stores it in the activity's field. It also attaches a click listener
 * that routes the "look" label to the activity's no-argument onClick. unbind reverses all of this,
 * and it may run only once.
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

public class CurrentMonthCompleteActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind, which uses null to mark the bindings as already cleared.
   */
  private CurrentMonthCompleteActivity target;

  /**
   * Kept so that unbind can remove the click listener from this view after the activity's fields
   * are nulled.
   */
  private View viewTvCurrentMonthCompleteLook;

  @UiThread
  public CurrentMonthCompleteActivity_ViewBinding(CurrentMonthCompleteActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this constructor runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurrentMonthCompleteActivity_ViewBinding(final CurrentMonthCompleteActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not the
    // given class. The quoted field name goes into that error message.
    target.mCustomCurrentMonthComplete = Utils.findRequiredViewAsType(source, R.id.custom_currentMonthComplete, "field 'mCustomCurrentMonthComplete'", MyCustomTitle.class);
    target.mIvCurrentMonthCompleteDateStart = Utils.findRequiredViewAsType(source, R.id.img_currentMonthCompleteStartTime, "field 'mIvCurrentMonthCompleteDateStart'", ImageView.class);
    target.mTvCurrentMonthCompleteTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_currentMonthCompleteStartTime, "field 'mTvCurrentMonthCompleteTimeStart'", TextView.class);
    target.mTvCurrentMonthCompleteFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_currentMonthCompleteFinishTime, "field 'mTvCurrentMonthCompleteFinishTime'", TextView.class);
    target.mIvCurrentMonthCompleteDateFinish = Utils.findRequiredViewAsType(source, R.id.img_currentMonthCompleteFinishTime, "field 'mIvCurrentMonthCompleteDateFinish'", ImageView.class);
    // This view is looked up once and then cast, because it needs both a field assignment and a
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_current_month_complete_look, "field 'mTvCurrentMonthCompleteLook' and method 'onClick'");
    target.mTvCurrentMonthCompleteLook = Utils.castView(view, R.id.tv_current_month_complete_look, "field 'mTvCurrentMonthCompleteLook'", TextView.class);
    viewTvCurrentMonthCompleteLook = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap does not
    // start the order list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This calls the no-argument onClick, not onClick(View), which handles only the date
        // views.
        target.onClick();
      }
    });
    target.mTvMonthCompleteCostSJ = Utils.findRequiredViewAsType(source, R.id.tv_monthCompleteCostSJ, "field 'mTvMonthCompleteCostSJ'", TextView.class);
    target.mTvMonthCompleteCostMb = Utils.findRequiredViewAsType(source, R.id.tv_monthCompleteCostMb, "field 'mTvMonthCompleteCostMb'", TextView.class);
    target.mTvMonthCompleteCashSj = Utils.findRequiredViewAsType(source, R.id.tv_monthCompleteCashSj, "field 'mTvMonthCompleteCashSj'", TextView.class);
    target.mTvMonthCompleteCashMb = Utils.findRequiredViewAsType(source, R.id.tv_monthCompleteCashMb, "field 'mTvMonthCompleteCashMb'", TextView.class);
    target.mTvMonthCompleteTcSj = Utils.findRequiredViewAsType(source, R.id.tv_monthCompleteTcSj, "field 'mTvMonthCompleteTcSj'", TextView.class);
    target.mTvMonthCompleteTcMb = Utils.findRequiredViewAsType(source, R.id.tv_monthCompleteTcMb, "field 'mTvMonthCompleteTcMb'", TextView.class);
    target.mTvMonthCompleteKxSj = Utils.findRequiredViewAsType(source, R.id.tv_monthCompleteKxSj, "field 'mTvMonthCompleteKxSj'", TextView.class);
    target.mTvMonthCompleteKxMb = Utils.findRequiredViewAsType(source, R.id.tv_monthCompleteKxMb, "field 'mTvMonthCompleteKxMb'", TextView.class);
    target.mTvMonthCompleteCpSj = Utils.findRequiredViewAsType(source, R.id.tv_monthCompleteCpSj, "field 'mTvMonthCompleteCpSj'", TextView.class);
    target.mTvMonthCompleteCpMb = Utils.findRequiredViewAsType(source, R.id.tv_monthCompleteCpMb, "field 'mTvMonthCompleteCpMb'", TextView.class);
    target.mTvMonthCompletePtSj = Utils.findRequiredViewAsType(source, R.id.tv_monthCompletePtSj, "field 'mTvMonthCompletePtSj'", TextView.class);
    target.mTvMonthCompletePtMb = Utils.findRequiredViewAsType(source, R.id.tv_monthCompletePtMb, "field 'mTvMonthCompletePtMb'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentMonthCompleteActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views. Any use of these fields
    // after unbind fails with a NullPointerException.
    target.mCustomCurrentMonthComplete = null;
    target.mIvCurrentMonthCompleteDateStart = null;
    target.mTvCurrentMonthCompleteTimeStart = null;
    target.mTvCurrentMonthCompleteFinishTime = null;
    target.mIvCurrentMonthCompleteDateFinish = null;
    target.mTvCurrentMonthCompleteLook = null;
    target.mTvMonthCompleteCostSJ = null;
    target.mTvMonthCompleteCostMb = null;
    target.mTvMonthCompleteCashSj = null;
    target.mTvMonthCompleteCashMb = null;
    target.mTvMonthCompleteTcSj = null;
    target.mTvMonthCompleteTcMb = null;
    target.mTvMonthCompleteKxSj = null;
    target.mTvMonthCompleteKxMb = null;
    target.mTvMonthCompleteCpSj = null;
    target.mTvMonthCompleteCpMb = null;
    target.mTvMonthCompletePtSj = null;
    target.mTvMonthCompletePtMb = null;

    // Removing the listener means the view no longer holds the anonymous listener, which refers to
    // the activity.
    viewTvCurrentMonthCompleteLook.setOnClickListener(null);
    viewTvCurrentMonthCompleteLook = null;
  }
}
