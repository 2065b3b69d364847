/*
 * Connects BossStaffWorkTodayActivity's annotated fields to views found by id and routes clicks to
 * its onClick. The constructor looks up each view under source and casts it to the field's type.
 * It gives the three tappable views a DebouncingOnClickListener that calls target.onClick with the
 * tapped view, so that method's id switch decides the action. Those three views are also kept in
 * fields, so unbind can detach their listeners after nulling the target's fields.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.todaywork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class BossStaffWorkTodayActivity_ViewBinding implements Unbinder {
  private BossStaffWorkTodayActivity target;

  private View viewImgBossStaffWorkTodayBack;

  private View viewTvBossStaffWorkTodayBack;

  private View viewTvBossStaffWorkTodaySet;

  @UiThread
  public BossStaffWorkTodayActivity_ViewBinding(BossStaffWorkTodayActivity target) {
    // With no explicit root, views are searched in the activity window's decor view, which holds
    // the whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossStaffWorkTodayActivity_ViewBinding(final BossStaffWorkTodayActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error ButterKnife raises when the
    // id is not found under source.
    view = Utils.findRequiredView(source, R.id.img_bossStaffWorkTodayBack, "field 'mImgBossStaffWorkTodayBack' and method 'onClick'");
    target.mImgBossStaffWorkTodayBack = Utils.castView(view, R.id.img_bossStaffWorkTodayBack, "field 'mImgBossStaffWorkTodayBack'", ImageView.class);
    viewImgBossStaffWorkTodayBack = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bossStaffWorkTodayBack, "field 'mTvBossStaffWorkTodayBack' and method 'onClick'");
    target.mTvBossStaffWorkTodayBack = Utils.castView(view, R.id.tv_bossStaffWorkTodayBack, "field 'mTvBossStaffWorkTodayBack'", TextView.class);
    viewTvBossStaffWorkTodayBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bossStaffWorkTodaySet, "field 'mTvBossStaffWorkTodaySet' and method 'onClick'");
    target.mTvBossStaffWorkTodaySet = Utils.castView(view, R.id.tv_bossStaffWorkTodaySet, "field 'mTvBossStaffWorkTodaySet'", TextView.class);
    viewTvBossStaffWorkTodaySet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The calendar and the list only get their fields filled here, with no listener attached. The
    // activity sets their listeners itself.
    target.mMcBossStaffWorkToday = Utils.findRequiredViewAsType(source, R.id.mc_bossStaffWorkToday, "field 'mMcBossStaffWorkToday'", MaterialCalendarView.class);
    target.mLvBossStaffWorkToday = Utils.findRequiredViewAsType(source, R.id.lv_bossStaffWorkToday, "field 'mLvBossStaffWorkToday'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossStaffWorkTodayActivity target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBossStaffWorkTodayBack = null;
    target.mTvBossStaffWorkTodayBack = null;
    target.mTvBossStaffWorkTodaySet = null;
    target.mMcBossStaffWorkToday = null;
    target.mLvBossStaffWorkToday = null;

    // Listeners are removed through the kept view references, since the target's fields are
    // already null at this point.
    viewImgBossStaffWorkTodayBack.setOnClickListener(null);
    viewImgBossStaffWorkTodayBack = null;
    viewTvBossStaffWorkTodayBack.setOnClickListener(null);
    viewTvBossStaffWorkTodayBack = null;
    viewTvBossStaffWorkTodaySet.setOnClickListener(null);
    viewTvBossStaffWorkTodaySet = null;
  }
}
