/*
 * Connects the fragment's layout to its fields and its click handler using ButterKnife. The
 * constructor looks up six views in source, stores them in the fragment's fields, and routes
 * clicks on the four date views to onClick; it keeps its own references to those four so unbind
 * can detach their listeners. unbind may run only once: it clears every bound field, which the
 * fragment's reply callbacks rely on to tell that the view is gone.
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

public class NoCompleteCostVpFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private NoCompleteCostVpFragment target;

  /**
   * Each clickable view is kept so unbind can remove its listener after the fragment's fields are
   * nulled.
   */
  private View viewImgNoCompletePlanListCostStartTime;

  private View viewTvNoCompletePlanListCostStartTime;

  private View viewTvNoCompletePlanListCostFinishTime;

  private View viewImgNoCompletePlanListCostFinishTime;

  @UiThread
  public NoCompleteCostVpFragment_ViewBinding(final NoCompleteCostVpFragment target,
      View source) {
    this.target = target;

    View view;
    // The required lookup fails with an error naming the field and method when the id is absent,
    // so the layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.img_noCompletePlanListCostStartTime, "field 'mImgNoCompletePlanListCostStartTime' and method 'onClick'");
    target.mImgNoCompletePlanListCostStartTime = Utils.castView(view, R.id.img_noCompletePlanListCostStartTime, "field 'mImgNoCompletePlanListCostStartTime'", ImageView.class);
    viewImgNoCompletePlanListCostStartTime = view;
    // The debouncing listener drops further clicks until the first has been handled, so a quick
    // double tap does not open two date pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_noCompletePlanListCostStartTime, "field 'mTvNoCompletePlanListCostStartTime' and method 'onClick'");
    target.mTvNoCompletePlanListCostStartTime = Utils.castView(view, R.id.tv_noCompletePlanListCostStartTime, "field 'mTvNoCompletePlanListCostStartTime'", TextView.class);
    viewTvNoCompletePlanListCostStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_noCompletePlanListCostFinishTime, "field 'mTvNoCompletePlanListCostFinishTime' and method 'onClick'");
    target.mTvNoCompletePlanListCostFinishTime = Utils.castView(view, R.id.tv_noCompletePlanListCostFinishTime, "field 'mTvNoCompletePlanListCostFinishTime'", TextView.class);
    viewTvNoCompletePlanListCostFinishTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_noCompletePlanListCostFinishTime, "field 'mImgNoCompletePlanListCostFinishTime' and method 'onClick'");
    target.mImgNoCompletePlanListCostFinishTime = Utils.castView(view, R.id.img_noCompletePlanListCostFinishTime, "field 'mImgNoCompletePlanListCostFinishTime'", ImageView.class);
    viewImgNoCompletePlanListCostFinishTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two have no click handler, so a single typed lookup suffices and no view is kept for
    // unbind.
    target.mTvNoCompletePlanListCostCount = Utils.findRequiredViewAsType(source, R.id.tv_noCompletePlanListCostCount, "field 'mTvNoCompletePlanListCostCount'", TextView.class);
    target.mLvNoCompletePlanListCost = Utils.findRequiredViewAsType(source, R.id.lv_noCompletePlanListCost, "field 'mLvNoCompletePlanListCost'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoCompleteCostVpFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the list view is what makes the fragment's pending reply callbacks return early.
    target.mImgNoCompletePlanListCostStartTime = null;
    target.mTvNoCompletePlanListCostStartTime = null;
    target.mTvNoCompletePlanListCostFinishTime = null;
    target.mImgNoCompletePlanListCostFinishTime = null;
    target.mTvNoCompletePlanListCostCount = null;
    target.mLvNoCompletePlanListCost = null;

    // Listeners are removed so the views no longer hold the click listeners that reference the
    // fragment.
    viewImgNoCompletePlanListCostStartTime.setOnClickListener(null);
    viewImgNoCompletePlanListCostStartTime = null;
    viewTvNoCompletePlanListCostStartTime.setOnClickListener(null);
    viewTvNoCompletePlanListCostStartTime = null;
    viewTvNoCompletePlanListCostFinishTime.setOnClickListener(null);
    viewTvNoCompletePlanListCostFinishTime = null;
    viewImgNoCompletePlanListCostFinishTime.setOnClickListener(null);
    viewImgNoCompletePlanListCostFinishTime = null;
  }
}
