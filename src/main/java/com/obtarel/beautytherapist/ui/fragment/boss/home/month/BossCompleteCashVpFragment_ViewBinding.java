/*
 * Connects a BossCompleteCashVpFragment to its inflated layout. The constructor looks up six views
 * by id inside the source view, casts each one to its field type and stores it on the target. The
 * four start and finish time views also get a debouncing click listener that forwards to
 * target.onClick, and are kept here so that unbind can detach those listeners. unbind clears the
 * target's fields and listeners, and calling it a second time throws.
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

public class BossCompleteCashVpFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind and null afterwards, which is how a repeated unbind is
   * detected.
   */
  private BossCompleteCashVpFragment target;

  /**
   * The four clickable views, kept only so that unbind can remove the listeners set on them.
   */
  private View imgStartTimeView;
  private View tvStartTimeView;
  private View tvFinishTimeView;
  private View imgFinishTimeView;

  @UiThread
  public BossCompleteCashVpFragment_ViewBinding(BossCompleteCashVpFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description text if the id is missing from the layout, so a
    // layout without this view cannot bind at all.
    view = Utils.findRequiredView(source, R.id.img_completeOrderListCashStartTime, "field 'mImgCompleteOrderListCashStartTime' and method 'onClick'");
    target.mImgCompleteOrderListCashStartTime = Utils.castView(view, R.id.img_completeOrderListCashStartTime, "field 'mImgCompleteOrderListCashStartTime'", ImageView.class);
    imgStartTimeView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first
    // one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_completeOrderListCashStartTime, "field 'mTvCompleteOrderListCashStartTime' and method 'onClick'");
    target.mTvCompleteOrderListCashStartTime = Utils.castView(view, R.id.tv_completeOrderListCashStartTime, "field 'mTvCompleteOrderListCashStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_completeOrderListCashFinishTime, "field 'mTvCompleteOrderListCashFinishTime' and method 'onClick'");
    target.mTvCompleteOrderListCashFinishTime = Utils.castView(view, R.id.tv_completeOrderListCashFinishTime, "field 'mTvCompleteOrderListCashFinishTime'", TextView.class);
    tvFinishTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_completeOrderListCashFinishTime, "field 'mImgCompleteOrderListCashFinishTime' and method 'onClick'");
    target.mImgCompleteOrderListCashFinishTime = Utils.castView(view, R.id.img_completeOrderListCashFinishTime, "field 'mImgCompleteOrderListCashFinishTime'", ImageView.class);
    imgFinishTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These two views take no clicks, so they are only looked up and cast.
    target.mTvCompleteOrderListCashCount = Utils.findRequiredViewAsType(source, R.id.tv_completeOrderListCashCount, "field 'mTvCompleteOrderListCashCount'", TextView.class);
    target.mLvCompleteOrderListCash = Utils.findRequiredViewAsType(source, R.id.lv_completeOrderListCash, "field 'mLvCompleteOrderListCash'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossCompleteCashVpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer refers to the target, while the steps below work
    // through the local copy.
    this.target = null;

    target.mImgCompleteOrderListCashStartTime = null;
    target.mTvCompleteOrderListCashStartTime = null;
    target.mTvCompleteOrderListCashFinishTime = null;
    target.mImgCompleteOrderListCashFinishTime = null;
    target.mTvCompleteOrderListCashCount = null;
    target.mLvCompleteOrderListCash = null;

    // Removing each listener means these views no longer hold a listener that refers back to the
    // target.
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
