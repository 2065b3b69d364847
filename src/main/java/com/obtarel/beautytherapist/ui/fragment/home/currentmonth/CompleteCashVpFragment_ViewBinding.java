/*
 * Binds the cash-list views of CompleteCashVpFragment from an inflated layout and later releases
 * them. The constructor looks up each view by id, casts it into the matching field on the target,
 * and sends clicks on the four start/finish time views to the target's onClick. The count text and
 * the pull-to-refresh list are bound without listeners. unbind may run once; after it, the
 * target's view fields are null and the four click listeners are detached.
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

public class CompleteCashVpFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there, which is how a second unbind call is detected.
   */
  private CompleteCashVpFragment target;

  /**
   * The four clickable views are also kept here so that unbind can remove their listeners after
   * the target's own fields have been cleared.
   */
  private View viewImgCompleteOrderListCashStartTime;

  private View viewTvCompleteOrderListCashStartTime;

  private View viewTvCompleteOrderListCashFinishTime;

  private View viewImgCompleteOrderListCashFinishTime;

  @UiThread
  public CompleteCashVpFragment_ViewBinding(final CompleteCashVpFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is not in source, and puts this
    // description string into the message; castView fails the same way if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.img_completeOrderListCashStartTime, "field 'mImgCompleteOrderListCashStartTime' and method 'onClick'");
    target.mImgCompleteOrderListCashStartTime = Utils.castView(view, R.id.img_completeOrderListCashStartTime, "field 'mImgCompleteOrderListCashStartTime'", ImageView.class);
    viewImgCompleteOrderListCashStartTime = view;
    // Each listener passes the clicked view to target.onClick, so the target tells the four views
    // apart by id; the debouncing base class collapses rapid repeat taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_completeOrderListCashStartTime, "field 'mTvCompleteOrderListCashStartTime' and method 'onClick'");
    target.mTvCompleteOrderListCashStartTime = Utils.castView(view, R.id.tv_completeOrderListCashStartTime, "field 'mTvCompleteOrderListCashStartTime'", TextView.class);
    viewTvCompleteOrderListCashStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_completeOrderListCashFinishTime, "field 'mTvCompleteOrderListCashFinishTime' and method 'onClick'");
    target.mTvCompleteOrderListCashFinishTime = Utils.castView(view, R.id.tv_completeOrderListCashFinishTime, "field 'mTvCompleteOrderListCashFinishTime'", TextView.class);
    viewTvCompleteOrderListCashFinishTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_completeOrderListCashFinishTime, "field 'mImgCompleteOrderListCashFinishTime' and method 'onClick'");
    target.mImgCompleteOrderListCashFinishTime = Utils.castView(view, R.id.img_completeOrderListCashFinishTime, "field 'mImgCompleteOrderListCashFinishTime'", ImageView.class);
    viewImgCompleteOrderListCashFinishTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views are only assigned, because no click method is tied to them.
    target.mTvCompleteOrderListCashCount = Utils.findRequiredViewAsType(source, R.id.tv_completeOrderListCashCount, "field 'mTvCompleteOrderListCashCount'", TextView.class);
    target.mLvCompleteOrderListCash = Utils.findRequiredViewAsType(source, R.id.lv_completeOrderListCash, "field 'mLvCompleteOrderListCash'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteCashVpFragment target = this.target;
    // A second unbind fails fast here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCompleteOrderListCashStartTime = null;
    target.mTvCompleteOrderListCashStartTime = null;
    target.mTvCompleteOrderListCashFinishTime = null;
    target.mImgCompleteOrderListCashFinishTime = null;
    target.mTvCompleteOrderListCashCount = null;
    target.mLvCompleteOrderListCash = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // the target fragment.
    viewImgCompleteOrderListCashStartTime.setOnClickListener(null);
    viewImgCompleteOrderListCashStartTime = null;
    viewTvCompleteOrderListCashStartTime.setOnClickListener(null);
    viewTvCompleteOrderListCashStartTime = null;
    viewTvCompleteOrderListCashFinishTime.setOnClickListener(null);
    viewTvCompleteOrderListCashFinishTime = null;
    viewImgCompleteOrderListCashFinishTime.setOnClickListener(null);
    viewImgCompleteOrderListCashFinishTime = null;
  }
}
