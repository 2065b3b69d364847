/*
 * Binds the views of a StatisticsFragment layout into the fragment's @BindView fields and forwards
 * clicks on the date text and the date icon to its onViewClicked(View). The constructor looks up
 * each required view, casting it to the declared type, and keeps references to the two clickable
 * views. unbind() may run only once: it clears the target, resets every bound field to null and
 * detaches both listeners.
 */
package com.obtarel.beautytherapist.ui.fragment.home.PunchClock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class StatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); null means the bindings are already released.
   */
  private StatisticsFragment target;

  /**
   * Kept only so unbind() can remove the listeners these two views received.
   */
  private View tvTongJiUserRiQiView;
  private View imgTongJiUserRiQiView;

  /**
   * Must run on the UI thread; any missing id or wrong view type makes Butter Knife throw with the
   * description string naming the field.
   */
  @UiThread
  public StatisticsFragment_ViewBinding(final StatisticsFragment target, View source) {
    this.target = target;

    View view;
    target.mImgTongJiUserHeader = Utils.findRequiredViewAsType(source, R.id.img_tongJiUserHeader, "field 'mImgTongJiUserHeader'", ImageView.class);
    target.mTvTongJiUserName = Utils.findRequiredViewAsType(source, R.id.tv_tongJiUserName, "field 'mTvTongJiUserName'", TextView.class);
    // Looked up once, because this view fills a field and also gets a listener, then cast to
    // TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_tongJiUserRiQi, "field 'mTvTongJiUserRiQi' and method 'onViewClicked'");
    target.mTvTongJiUserRiQi = Utils.castView(view, R.id.tv_tongJiUserRiQi, "field 'mTvTongJiUserRiQi'", TextView.class);
    tvTongJiUserRiQiView = view;
    // Debounced so a quick double tap does not open two month pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTongJiUserChuQin = Utils.findRequiredViewAsType(source, R.id.tv_tongJiUserChuQin, "field 'mTvTongJiUserChuQin'", TextView.class);
    target.mTvTongJiUserZaoTui = Utils.findRequiredViewAsType(source, R.id.tv_tongJiUserZaoTui, "field 'mTvTongJiUserZaoTui'", TextView.class);
    target.mTvTongJiUserQueKa = Utils.findRequiredViewAsType(source, R.id.tv_tongJiUserQueKa, "field 'mTvTongJiUserQueKa'", TextView.class);
    target.mTvTongJiUserChiDao = Utils.findRequiredViewAsType(source, R.id.tv_tongJiUserChiDao, "field 'mTvTongJiUserChiDao'", TextView.class);
    target.mTvTongJiUserNoChuQin = Utils.findRequiredViewAsType(source, R.id.tv_tongJiUserNoChuQin, "field 'mTvTongJiUserNoChuQin'", TextView.class);
    // The refresh layout must be bound here before configView sets its colours and its refresh
    // listener.
    target.mSrlTongJiRefresh = Utils.findRequiredViewAsType(source, R.id.srl_tongJiRefresh, "field 'mSrlTongJiRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_tongJiUserRiQi, "field 'mImgTongJiUserRiQi' and method 'onViewClicked'");
    target.mImgTongJiUserRiQi = Utils.castView(view, R.id.img_tongJiUserRiQi, "field 'mImgTongJiUserRiQi'", ImageView.class);
    imgTongJiUserRiQiView = view;
    // Same handler as the date text; the fragment's switch sends both ids to the month picker.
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
    StatisticsFragment target = this.target;
    // Calling unbind a second time fails here, because the target was set to null on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgTongJiUserHeader = null;
    target.mTvTongJiUserName = null;
    target.mTvTongJiUserRiQi = null;
    target.mTvTongJiUserChuQin = null;
    target.mTvTongJiUserZaoTui = null;
    target.mTvTongJiUserQueKa = null;
    target.mTvTongJiUserChiDao = null;
    target.mTvTongJiUserNoChuQin = null;
    target.mSrlTongJiRefresh = null;
    target.mImgTongJiUserRiQi = null;

    // Removing listeners stops the views' anonymous listeners from keeping the fragment reachable
    // after unbinding.
    tvTongJiUserRiQiView.setOnClickListener(null);
    tvTongJiUserRiQiView = null;
    imgTongJiUserRiQiView.setOnClickListener(null);
    imgTongJiUserRiQiView = null;
  }
}
