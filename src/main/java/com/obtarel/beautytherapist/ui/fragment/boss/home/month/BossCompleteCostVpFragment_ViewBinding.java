/*
 * Attaches BossCompleteCostVpFragment to its inflated layout, filling each @BindView field by id.
 * It also makes the four start and finish time views call the fragment's onClick, which opens the
 * date pickers. unbind nulls those fields again, which is why the fragment's reply handler checks
 * mLvCompleteOrderListCost for null. A second unbind throws.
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

public class BossCompleteCostVpFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses this to reject a second call.
   */
  private BossCompleteCostVpFragment target;

  /**
   * Kept only so that unbind can take the click listeners off these four views.
   */
  private View imgStartTimeView;
  private View tvStartTimeView;
  private View tvFinishTimeView;
  private View imgFinishTimeView;

  @UiThread
  public BossCompleteCostVpFragment_ViewBinding(BossCompleteCostVpFragment target, View source) {
    this.target = target;

    View view;
    // A missing id makes binding fail with this description, which names the field and onClick.
    view = Utils.findRequiredView(source, R.id.img_completeOrderListCostStartTime, "field 'mImgCompleteOrderListCostStartTime' and method 'onClick'");
    target.mImgCompleteOrderListCostStartTime = Utils.castView(view, R.id.img_completeOrderListCostStartTime, "field 'mImgCompleteOrderListCostStartTime'", ImageView.class);
    imgStartTimeView = view;
    // The debouncing listener lets one click through and ignores others until the main thread has
    // handled it, so a quick double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_completeOrderListCostStartTime, "field 'mTvCompleteOrderListCostStartTime' and method 'onClick'");
    target.mTvCompleteOrderListCostStartTime = Utils.castView(view, R.id.tv_completeOrderListCostStartTime, "field 'mTvCompleteOrderListCostStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_completeOrderListCostFinishTime, "field 'mTvCompleteOrderListCostFinishTime' and method 'onClick'");
    target.mTvCompleteOrderListCostFinishTime = Utils.castView(view, R.id.tv_completeOrderListCostFinishTime, "field 'mTvCompleteOrderListCostFinishTime'", TextView.class);
    tvFinishTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_completeOrderListCostFinishTime, "field 'mImgCompleteOrderListCostFinishTime' and method 'onClick'");
    target.mImgCompleteOrderListCostFinishTime = Utils.castView(view, R.id.img_completeOrderListCostFinishTime, "field 'mImgCompleteOrderListCostFinishTime'", ImageView.class);
    imgFinishTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The count label and the list take no clicks, so they are only looked up and cast to their
    // types.
    target.mTvCompleteOrderListCostCount = Utils.findRequiredViewAsType(source, R.id.tv_completeOrderListCostCount, "field 'mTvCompleteOrderListCostCount'", TextView.class);
    target.mLvCompleteOrderListCost = Utils.findRequiredViewAsType(source, R.id.lv_completeOrderListCost, "field 'mLvCompleteOrderListCost'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossCompleteCostVpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Released before the fields are cleared; the steps below use the local copy.
    this.target = null;

    // After this, mLvCompleteOrderListCost is null, so late network replies in the fragment return
    // early.
    target.mImgCompleteOrderListCostStartTime = null;
    target.mTvCompleteOrderListCostStartTime = null;
    target.mTvCompleteOrderListCostFinishTime = null;
    target.mImgCompleteOrderListCostFinishTime = null;
    target.mTvCompleteOrderListCostCount = null;
    target.mLvCompleteOrderListCost = null;

    // Listeners are removed so that these views stop holding references back to the fragment.
    imgStartTimeView.setOnClickListener(null);
    imgStartTimeView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvFinishTimeView.setOnClickListener(null);
    tvFinishTimeView = null;
    imgFinishTimeView.setOnClickListener(null);
    imgFinishTimeView = null;
  }
}
