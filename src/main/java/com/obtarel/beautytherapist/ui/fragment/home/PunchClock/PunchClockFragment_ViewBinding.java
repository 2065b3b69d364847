/*
 * Binds the views of a PunchClockFragment layout into the fragment's fields and wires their click
 * handlers through Butter Knife. The constructor looks up each required view in the given root and
 * assigns it to the matching field of the target. It attaches debounced listeners that forward
 * clicks to the fragment: onViewClicked(View) for the two date views and onClick() for the
 * punch-clock row. unbind() reverses this exactly once, clearing the fields and detaching the
 * listeners it attached.
 */
package com.obtarel.beautytherapist.ui.fragment.home.PunchClock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class PunchClockFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); a null value marks the bindings as already cleared.
   */
  private PunchClockFragment target;

  /**
   * Views that received listeners are kept so unbind() can detach them after the fragment's fields
   * are cleared.
   */
  private View tvClockUserRiQiView;
  private View llPunchClockView;
  private View imgClockUserRiQiView;

  /**
   * Must run on the UI thread; a missing view id makes Butter Knife's findRequiredView throw,
   * naming the field in the description string.
   */
  @UiThread
  public PunchClockFragment_ViewBinding(final PunchClockFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when the view is missing or has the
    // wrong type.
    target.mImgClockUserHeader = Utils.findRequiredViewAsType(source, R.id.img_clockUserHeader, "field 'mImgClockUserHeader'", ImageView.class);
    target.mTvClockUserName = Utils.findRequiredViewAsType(source, R.id.tv_clockUserName, "field 'mTvClockUserName'", TextView.class);
    // This view both fills a field and gets a listener, so it is looked up once and then cast,
    // instead of using findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.tv_clockUserRiQi, "field 'mTvClockUserRiQi' and method 'onViewClicked'");
    target.mTvClockUserRiQi = Utils.castView(view, R.id.tv_clockUserRiQi, "field 'mTvClockUserRiQi'", TextView.class);
    tvClockUserRiQiView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so one tap
    // triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvOnWorkClockTime = Utils.findRequiredViewAsType(source, R.id.tv_onWorkClockTime, "field 'mTvOnWorkClockTime'", TextView.class);
    target.mTvOnWorkClockPlace = Utils.findRequiredViewAsType(source, R.id.tv_onWorkClockPlace, "field 'mTvOnWorkClockPlace'", TextView.class);
    target.mTvOffWorkClockTime = Utils.findRequiredViewAsType(source, R.id.tv_offWorkClockTime, "field 'mTvOffWorkClockTime'", TextView.class);
    target.mTvOffWorkClockPlace = Utils.findRequiredViewAsType(source, R.id.tv_offWorkClockPlace, "field 'mTvOffWorkClockPlace'", TextView.class);
    // The ct_clockTime view is cast to TextView, so its layout class must be TextView or a
    // subclass.
    target.mTvClockTime = Utils.findRequiredViewAsType(source, R.id.ct_clockTime, "field 'mTvClockTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_punchClock, "field 'mLlPunchClock' and method 'onClick'");
    target.mLlPunchClock = Utils.castView(view, R.id.ll_punchClock, "field 'mLlPunchClock'", LinearLayout.class);
    llPunchClockView = view;
    // Unlike the date views, this row calls the no-argument onClick(), so the fragment gets no
    // View to tell where the click came from.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mTvClockLocation = Utils.findRequiredViewAsType(source, R.id.tv_clockLocation, "field 'mTvClockLocation'", TextView.class);
    target.mTvPunchClockText = Utils.findRequiredViewAsType(source, R.id.tv_punchClockText, "field 'mTvPunchClockText'", TextView.class);
    // Shares onViewClicked with the date text, so the fragment must tell the two apart by view id.
    view = Utils.findRequiredView(source, R.id.img_clockUserRiQi, "field 'mImgClockUserRiqi' and method 'onViewClicked'");
    target.mImgClockUserRiqi = Utils.castView(view, R.id.img_clockUserRiQi, "field 'mImgClockUserRiqi'", ImageView.class);
    imgClockUserRiQiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PunchClockFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are reset, so a repeated call fails at the null
    // check above instead of running twice.
    this.target = null;

    target.mImgClockUserHeader = null;
    target.mTvClockUserName = null;
    target.mTvClockUserRiQi = null;
    target.mTvOnWorkClockTime = null;
    target.mTvOnWorkClockPlace = null;
    target.mTvOffWorkClockTime = null;
    target.mTvOffWorkClockPlace = null;
    target.mTvClockTime = null;
    target.mLlPunchClock = null;
    target.mTvClockLocation = null;
    target.mTvPunchClockText = null;
    target.mImgClockUserRiqi = null;

    // Listeners are removed so the views no longer hold references to the fragment through the
    // anonymous listeners.
    tvClockUserRiQiView.setOnClickListener(null);
    tvClockUserRiQiView = null;
    llPunchClockView.setOnClickListener(null);
    llPunchClockView = null;
    imgClockUserRiQiView.setOnClickListener(null);
    imgClockUserRiQiView = null;
  }
}
