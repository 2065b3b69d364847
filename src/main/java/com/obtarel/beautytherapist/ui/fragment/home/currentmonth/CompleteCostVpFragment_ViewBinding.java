/*
 * Wires the cost-list views of CompleteCostVpFragment to an inflated layout and releases them
 * again. The constructor finds each required view by id, casts it into the target's matching
 * field, and attaches a listener to the four start/finish date views that calls the target's
 * onClick. The count text and the pull-to-refresh list are only assigned. unbind may be called
 * once; it sets the target's six view fields to null and then detaches the four listeners.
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

public class CompleteCostVpFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, so a later call can detect that the bindings are gone.
   */
  private CompleteCostVpFragment target;

  /**
   * Kept apart from the target's fields so that unbind can still reach these views to clear their
   * listeners after those fields are set to null.
   */
  private View viewImgCompleteOrderListCostStartTime;

  private View viewTvCompleteOrderListCostStartTime;

  private View viewTvCompleteOrderListCostFinishTime;

  private View viewImgCompleteOrderListCostFinishTime;

  @UiThread
  public CompleteCostVpFragment_ViewBinding(final CompleteCostVpFragment target, View source) {
    this.target = target;

    View view;
    // If the id is missing from source, findRequiredView throws IllegalStateException naming this
    // field and method; castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_completeOrderListCostStartTime, "field 'mImgCompleteOrderListCostStartTime' and method 'onClick'");
    target.mImgCompleteOrderListCostStartTime = Utils.castView(view, R.id.img_completeOrderListCostStartTime, "field 'mImgCompleteOrderListCostStartTime'", ImageView.class);
    viewImgCompleteOrderListCostStartTime = view;
    // The four listeners all call the same target.onClick, which switches on the view id; the
    // debouncing base class turns a burst of taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_completeOrderListCostStartTime, "field 'mTvCompleteOrderListCostStartTime' and method 'onClick'");
    target.mTvCompleteOrderListCostStartTime = Utils.castView(view, R.id.tv_completeOrderListCostStartTime, "field 'mTvCompleteOrderListCostStartTime'", TextView.class);
    viewTvCompleteOrderListCostStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_completeOrderListCostFinishTime, "field 'mTvCompleteOrderListCostFinishTime' and method 'onClick'");
    target.mTvCompleteOrderListCostFinishTime = Utils.castView(view, R.id.tv_completeOrderListCostFinishTime, "field 'mTvCompleteOrderListCostFinishTime'", TextView.class);
    viewTvCompleteOrderListCostFinishTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_completeOrderListCostFinishTime, "field 'mImgCompleteOrderListCostFinishTime' and method 'onClick'");
    target.mImgCompleteOrderListCostFinishTime = Utils.castView(view, R.id.img_completeOrderListCostFinishTime, "field 'mImgCompleteOrderListCostFinishTime'", ImageView.class);
    viewImgCompleteOrderListCostFinishTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No click method is tied to these two views, so they are only looked up and cast.
    target.mTvCompleteOrderListCostCount = Utils.findRequiredViewAsType(source, R.id.tv_completeOrderListCostCount, "field 'mTvCompleteOrderListCostCount'", TextView.class);
    target.mLvCompleteOrderListCost = Utils.findRequiredViewAsType(source, R.id.lv_completeOrderListCost, "field 'mLvCompleteOrderListCost'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteCostVpFragment target = this.target;
    // Repeated unbind calls stop here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCompleteOrderListCostStartTime = null;
    target.mTvCompleteOrderListCostStartTime = null;
    target.mTvCompleteOrderListCostFinishTime = null;
    target.mImgCompleteOrderListCostFinishTime = null;
    target.mTvCompleteOrderListCostCount = null;
    target.mLvCompleteOrderListCost = null;

    // Clearing each listener removes the view's reference to the anonymous listener and, through
    // it, to the fragment.
    viewImgCompleteOrderListCostStartTime.setOnClickListener(null);
    viewImgCompleteOrderListCostStartTime = null;
    viewTvCompleteOrderListCostStartTime.setOnClickListener(null);
    viewTvCompleteOrderListCostStartTime = null;
    viewTvCompleteOrderListCostFinishTime.setOnClickListener(null);
    viewTvCompleteOrderListCostFinishTime = null;
    viewImgCompleteOrderListCostFinishTime.setOnClickListener(null);
    viewImgCompleteOrderListCostFinishTime = null;
  }
}
