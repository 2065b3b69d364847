/*
 * Finds LookScheduleActivity's list, back image, back text, add text and calendar in a root view
 * and stores them in the activity's fields. The three clickable views forward clicks to the
 * activity's onClick, which switches on the view id. unbind clears the fields and listeners, and
 * may be called only once.
 */
package com.obtarel.beautytherapist.ui.activity.home.lookschedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class LookScheduleActivity_ViewBinding implements Unbinder {
  private LookScheduleActivity target;

  /**
   * These three views are kept only so that unbind can remove their click listeners.
   */
  private View imgLookScheduleBackView;

  private View tvLookScheduleBackView;

  private View tvLookScheduleAddView;

  @UiThread
  public LookScheduleActivity_ViewBinding(LookScheduleActivity target) {
    // Uses the window's decor view as the root, so the ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookScheduleActivity_ViewBinding(final LookScheduleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout; the description string names
    // the field and method in that failure's message.
    target.mLvLookSchedule = Utils.findRequiredViewAsType(source, R.id.lv_lookSchedule, "field 'mLvLookSchedule'", ListView.class);
    view = Utils.findRequiredView(source, R.id.img_lookScheduleBack, "field 'mImgLookScheduleBack' and method 'onClick'");
    target.mImgLookScheduleBack = Utils.castView(view, R.id.img_lookScheduleBack, "field 'mImgLookScheduleBack'", ImageView.class);
    imgLookScheduleBackView = view;
    // The debouncing listener drops rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lookScheduleBack, "field 'mTvLookScheduleBack' and method 'onClick'");
    target.mTvLookScheduleBack = Utils.castView(view, R.id.tv_lookScheduleBack, "field 'mTvLookScheduleBack'", TextView.class);
    tvLookScheduleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lookScheduleAdd, "field 'mTvLookScheduleAdd' and method 'onClick'");
    target.mTvLookScheduleAdd = Utils.castView(view, R.id.tv_lookScheduleAdd, "field 'mTvLookScheduleAdd'", TextView.class);
    tvLookScheduleAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCvLookSchedule = Utils.findRequiredViewAsType(source, R.id.cv_lookSchedule, "field 'mCvLookSchedule'", MaterialCalendarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookScheduleActivity target = this.target;
    // target is nulled right after this check, so a second unbind call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvLookSchedule = null;
    target.mImgLookScheduleBack = null;
    target.mTvLookScheduleBack = null;
    target.mTvLookScheduleAdd = null;
    target.mCvLookSchedule = null;

    // Removing the listeners stops the views from holding references to the activity after unbind.
    imgLookScheduleBackView.setOnClickListener(null);
    imgLookScheduleBackView = null;
    tvLookScheduleBackView.setOnClickListener(null);
    tvLookScheduleBackView = null;
    tvLookScheduleAddView.setOnClickListener(null);
    tvLookScheduleAddView = null;
  }
}
