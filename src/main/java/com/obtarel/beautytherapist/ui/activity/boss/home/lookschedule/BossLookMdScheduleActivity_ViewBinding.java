/*
 * Binds the schedule screen's ListView, calendar and three click targets by id to the activity's
 * fields, using ButterKnife. The one-argument constructor binds against the window's decor view;
 * the two-argument one finds each view, fails if one is missing, and sends the three clicks to the
 * activity's onClick. unbind must be called once, after which the fields are null and the
 * listeners are gone.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.lookschedule;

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

public class BossLookMdScheduleActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which uses null here to tell that it has already run.
   */
  private BossLookMdScheduleActivity target;

  /**
   * Kept so unbind can take the click listeners back off these views.
   */
  private View viewImgLookScheduleBack;
  private View viewTvLookScheduleBack;
  private View viewTvLookScheduleAdd;

  @UiThread
  public BossLookMdScheduleActivity_ViewBinding(BossLookMdScheduleActivity target) {
    // Looks up views from the whole window, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossLookMdScheduleActivity_ViewBinding(final BossLookMdScheduleActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field text if the id is missing or the view is of another type, so a
    // layout mismatch fails here and not at a later use.
    target.mLvLookSchedule = Utils.findRequiredViewAsType(source, R.id.lv_lookSchedule, "field 'mLvLookSchedule'", ListView.class);
    view = Utils.findRequiredView(source, R.id.img_lookScheduleBack, "field 'mImgLookScheduleBack' and method 'onClick'");
    target.mImgLookScheduleBack = Utils.castView(view, R.id.img_lookScheduleBack, "field 'mImgLookScheduleBack'", ImageView.class);
    viewImgLookScheduleBack = view;
    // The debouncing listener drops a second click that comes before the first is released on the
    // next main-thread pass, so the screen is not closed or opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lookScheduleBack, "field 'mTvLookScheduleBack' and method 'onClick'");
    target.mTvLookScheduleBack = Utils.castView(view, R.id.tv_lookScheduleBack, "field 'mTvLookScheduleBack'", TextView.class);
    viewTvLookScheduleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lookScheduleAdd, "field 'mTvLookScheduleAdd' and method 'onClick'");
    target.mTvLookScheduleAdd = Utils.castView(view, R.id.tv_lookScheduleAdd, "field 'mTvLookScheduleAdd'", TextView.class);
    viewTvLookScheduleAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The calendar is bound last, after the click handlers; the activity reads all fields only
    // after the whole constructor has run.
    target.mCvLookSchedule = Utils.findRequiredViewAsType(source, R.id.cv_lookSchedule, "field 'mCvLookSchedule'", MaterialCalendarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossLookMdScheduleActivity target = this.target;
    // A second unbind fails loudly instead of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's fields so it no longer holds the views after unbind.
    target.mLvLookSchedule = null;
    target.mImgLookScheduleBack = null;
    target.mTvLookScheduleBack = null;
    target.mTvLookScheduleAdd = null;
    target.mCvLookSchedule = null;

    // Removes each listener, which holds the activity, so the views stop keeping it alive.
    viewImgLookScheduleBack.setOnClickListener(null);
    viewImgLookScheduleBack = null;
    viewTvLookScheduleBack.setOnClickListener(null);
    viewTvLookScheduleBack = null;
    viewTvLookScheduleAdd.setOnClickListener(null);
    viewTvLookScheduleAdd = null;
  }
}
