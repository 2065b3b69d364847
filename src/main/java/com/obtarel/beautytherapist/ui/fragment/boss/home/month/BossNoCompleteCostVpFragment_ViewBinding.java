/*
 * Connects BossNoCompleteCostVpFragment to its inflated layout: the constructor looks up each
 * bound view by id, checks its type and stores it in the fragment's field. For the four date
 * controls it also installs a click listener that forwards to the fragment's onClick. Those four
 * clickable views are kept here so unbind can remove their listeners. unbind must run once, after
 * the constructor; it clears the fragment's view fields and the listeners, and a second call
 * throws.
 */
package com.obtarel.beautytherapist.ui.fragment.boss.home.month;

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

public class BossNoCompleteCostVpFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private BossNoCompleteCostVpFragment target;

  /**
   * Clickable views retained only so unbind can detach their listeners.
   */
  private View viewImgStartTime;
  private View viewTvStartTime;
  private View viewTvFinishTime;
  private View viewImgFinishTime;

  @UiThread
  public BossNoCompleteCostVpFragment_ViewBinding(final BossNoCompleteCostVpFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the description string names the field and
    // method in the error message.
    view = Utils.findRequiredView(source, R.id.img_noCompletePlanListCostStartTime, "field 'mImgNoCompletePlanListCostStartTime' and method 'onClick'");
    target.mImgNoCompletePlanListCostStartTime = Utils.castView(view, R.id.img_noCompletePlanListCostStartTime, "field 'mImgNoCompletePlanListCostStartTime'", ImageView.class);
    viewImgStartTime = view;
    // The debouncing listener suppresses an immediate repeated click, so a quick double tap opens
    // one date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_noCompletePlanListCostStartTime, "field 'mTvNoCompletePlanListCostStartTime' and method 'onClick'");
    target.mTvNoCompletePlanListCostStartTime = Utils.castView(view, R.id.tv_noCompletePlanListCostStartTime, "field 'mTvNoCompletePlanListCostStartTime'", TextView.class);
    viewTvStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_noCompletePlanListCostFinishTime, "field 'mTvNoCompletePlanListCostFinishTime' and method 'onClick'");
    target.mTvNoCompletePlanListCostFinishTime = Utils.castView(view, R.id.tv_noCompletePlanListCostFinishTime, "field 'mTvNoCompletePlanListCostFinishTime'", TextView.class);
    viewTvFinishTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_noCompletePlanListCostFinishTime, "field 'mImgNoCompletePlanListCostFinishTime' and method 'onClick'");
    target.mImgNoCompletePlanListCostFinishTime = Utils.castView(view, R.id.img_noCompletePlanListCostFinishTime, "field 'mImgNoCompletePlanListCostFinishTime'", ImageView.class);
    viewImgFinishTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The count label and the list are bound without listeners, so they need no retained reference
    // here.
    target.mTvNoCompletePlanListCostCount = Utils.findRequiredViewAsType(source, R.id.tv_noCompletePlanListCostCount, "field 'mTvNoCompletePlanListCostCount'", TextView.class);
    target.mLvNoCompletePlanListCost = Utils.findRequiredViewAsType(source, R.id.lv_noCompletePlanListCost, "field 'mLvNoCompletePlanListCost'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossNoCompleteCostVpFragment target = this.target;
    // A second unbind finds target already null and fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its view references once the view is destroyed.
    target.mImgNoCompletePlanListCostStartTime = null;
    target.mTvNoCompletePlanListCostStartTime = null;
    target.mTvNoCompletePlanListCostFinishTime = null;
    target.mImgNoCompletePlanListCostFinishTime = null;
    target.mTvNoCompletePlanListCostCount = null;
    target.mLvNoCompletePlanListCost = null;

    // Each listener captures target, so it is removed before the view reference is released.
    viewImgStartTime.setOnClickListener(null);
    viewImgStartTime = null;
    viewTvStartTime.setOnClickListener(null);
    viewTvStartTime = null;
    viewTvFinishTime.setOnClickListener(null);
    viewTvFinishTime = null;
    viewImgFinishTime.setOnClickListener(null);
    viewImgFinishTime = null;
  }
}
