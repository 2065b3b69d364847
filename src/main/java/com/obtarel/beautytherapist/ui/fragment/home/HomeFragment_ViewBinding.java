/*
 * Connects HomeFragment to its inflated layout. The constructor looks up each view by id, casts it
 * to the type of its field and stores it on the fragment. Seven of these views also get a
 * debounced click listener that calls HomeFragment.onClick, and those seven are kept in fields
 * here so unbind can detach their listeners. unbind clears every view field and listener once, and
 * a second call throws. The ids used here must match the @BindView and @OnClick ids declared in
 * HomeFragment.
 */
package com.obtarel.beautytherapist.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the bindings as already cleared.
   */
  private HomeFragment target;

  /**
   * Views that carry a click listener, kept only so unbind can remove it.
   */
  private View imgHomePunchClockView;
  private View tvHomePunchClockView;
  private View tvHomeCompleteOrderCountView;
  private View tvHomeNoCompleteOrderCountView;
  private View tvHomeCompleteView;
  private View tvHomeNoCompleteView;
  private View imgHomeNotificationView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_homePunchClock, "field 'mImgHomePunchClock' and method 'onClick'");
    target.mImgHomePunchClock = Utils.castView(view, R.id.img_homePunchClock, "field 'mImgHomePunchClock'", ImageView.class);
    imgHomePunchClockView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_homePunchClock, "field 'mTvHomePunchClock' and method 'onClick'");
    target.mTvHomePunchClock = Utils.castView(view, R.id.tv_homePunchClock, "field 'mTvHomePunchClock'", TextView.class);
    tvHomePunchClockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are looked up and cast in one step.
    target.mTvHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_homeTitle, "field 'mTvHomeTitle'", TextView.class);
    target.mImgHomeHeader = Utils.findRequiredViewAsType(source, R.id.img_bossHomeHeader, "field 'mImgHomeHeader'", ImageView.class);
    target.mTvHomeCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_bossHomeCompanyName, "field 'mTvHomeCompanyName'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'mTvEndTime'", TextView.class);
    target.mTvHomePersonDesc = Utils.findRequiredViewAsType(source, R.id.tv_homePersonName, "field 'mTvHomePersonDesc'", TextView.class);
    target.mRbHomeEvaluate = Utils.findRequiredViewAsType(source, R.id.rb_homeEvaluate, "field 'mRbHomeEvaluate'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.tv_homeCompleteOrderCount, "field 'mTvHomeCompleteOrderCount' and method 'onClick'");
    target.mTvHomeCompleteOrderCount = Utils.castView(view, R.id.tv_homeCompleteOrderCount, "field 'mTvHomeCompleteOrderCount'", TextView.class);
    tvHomeCompleteOrderCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_homeNoCompleteOrderCount, "field 'mTvHomeNoCompleteOrderCount' and method 'onClick'");
    target.mTvHomeNoCompleteOrderCount = Utils.castView(view, R.id.tv_homeNoCompleteOrderCount, "field 'mTvHomeNoCompleteOrderCount'", TextView.class);
    tvHomeNoCompleteOrderCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvHome = Utils.findRequiredViewAsType(source, R.id.rv_bossHome, "field 'mRvHome'", RecyclerView.class);
    target.mTvHomePersonZhiYe = Utils.findRequiredViewAsType(source, R.id.tv_homePersonZhiYe, "field 'mTvHomePersonZhiYe'", TextView.class);
    target.mTvHomePersonAccount = Utils.findRequiredViewAsType(source, R.id.tv_homePersonAccount, "field 'mTvHomePersonAccount'", TextView.class);
    target.mTvHomeEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_homeEvaluate, "field 'mTvHomeEvaluate'", TextView.class);
    target.mImgRefreshTime = Utils.findRequiredViewAsType(source, R.id.img_refreshTime, "field 'mImgRefreshTime'", ImageView.class);
    target.mTvHomeNotifiPush = Utils.findRequiredViewAsType(source, R.id.tv_homeNotifiNewPush, "field 'mTvHomeNotifiPush'", TextView.class);
    // These three views are used only for clicks and are not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_homeComplete, "method 'onClick'");
    tvHomeCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_homeNoComplete, "method 'onClick'");
    tvHomeNoCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_homeNotification, "method 'onClick'");
    imgHomeNotificationView = view;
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
    HomeFragment target = this.target;
    // Guards against a second unbind, which would otherwise run on views already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call hits the guard above.
    this.target = null;

    // Lets the fragment drop its view references once its view is gone; HomeFragment code that
    // touches these fields after unbind will find them null.
    target.mImgHomePunchClock = null;
    target.mTvHomePunchClock = null;
    target.mTvHomeTitle = null;
    target.mImgHomeHeader = null;
    target.mTvHomeCompanyName = null;
    target.mTvEndTime = null;
    target.mTvHomePersonDesc = null;
    target.mRbHomeEvaluate = null;
    target.mTvHomeCompleteOrderCount = null;
    target.mTvHomeNoCompleteOrderCount = null;
    target.mRvHome = null;
    target.mTvHomePersonZhiYe = null;
    target.mTvHomePersonAccount = null;
    target.mTvHomeEvaluate = null;
    target.mImgRefreshTime = null;
    target.mTvHomeNotifiPush = null;

    // Each listener is detached before its view reference is dropped.
    imgHomePunchClockView.setOnClickListener(null);
    imgHomePunchClockView = null;
    tvHomePunchClockView.setOnClickListener(null);
    tvHomePunchClockView = null;
    tvHomeCompleteOrderCountView.setOnClickListener(null);
    tvHomeCompleteOrderCountView = null;
    tvHomeNoCompleteOrderCountView.setOnClickListener(null);
    tvHomeNoCompleteOrderCountView = null;
    tvHomeCompleteView.setOnClickListener(null);
    tvHomeCompleteView = null;
    tvHomeNoCompleteView.setOnClickListener(null);
    tvHomeNoCompleteView = null;
    imgHomeNotificationView.setOnClickListener(null);
    imgHomeNotificationView = null;
  }
}
