/*
 * Connects CompleteCpVpFragment's annotated fields to views found by ID in source, and sends
 * clicks on the date image and date text to onViewClicked. The constructor fills the fields and
 * attaches the click listeners. unbind reverses this by clearing the fields and detaching the
 * listeners, and it may run only once.
 */
package com.obtarel.beautytherapist.ui.fragment.home.currentmonth;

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

public class CompleteCpVpFragment_ViewBinding implements Unbinder {
  private CompleteCpVpFragment target;

  /**
   * Kept so that unbind can remove the listener set on this view.
   */
  private View viewImgStartTime;

  private View viewTvStartTime;

  @UiThread
  public CompleteCpVpFragment_ViewBinding(final CompleteCpVpFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field, and any bound method, in the error raised when the
    // ID is missing from source.
    target.mTvIncomeVpTotal = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpTotal, "field 'mTvIncomeVpTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_startTime, "field 'mImgStartTime' and method 'onViewClicked'");
    target.mImgStartTime = Utils.castView(view, R.id.img_startTime, "field 'mImgStartTime'", ImageView.class);
    viewImgStartTime = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open the date
    // picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_startTime, "field 'mTvStartTime' and method 'onViewClicked'");
    target.mTvStartTime = Utils.castView(view, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
    viewTvStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLvIncomeCpVp = Utils.findRequiredViewAsType(source, R.id.lv_incomeCpVp, "field 'mLvIncomeCpVp'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteCpVpFragment target = this.target;
    // Because target is set to null first, a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvIncomeVpTotal = null;
    target.mImgStartTime = null;
    target.mTvStartTime = null;
    target.mLvIncomeCpVp = null;

    viewImgStartTime.setOnClickListener(null);
    viewImgStartTime = null;
    viewTvStartTime.setOnClickListener(null);
    viewTvStartTime = null;
  }
}
