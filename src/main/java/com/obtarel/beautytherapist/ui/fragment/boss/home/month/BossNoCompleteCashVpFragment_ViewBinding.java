/*
 * Connects the fragment's annotated fields to the views in its inflated layout, looking each one
 * up by id. For the four date views it also attaches click listeners that forward to the
 * fragment's onClick. Those four views are kept in their own fields so unbind can detach the
 * listeners. After unbind every bound field in the fragment is null, which is the condition the
 * fragment's reply callbacks test to ignore late network results.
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

public class BossNoCompleteCashVpFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the bindings as already
   * released.
   */
  private BossNoCompleteCashVpFragment target;

  /**
   * Kept only so unbind can remove the click listeners from these views after the fragment's own
   * fields are cleared.
   */
  private View imgStartTimeView;
  private View tvStartTimeView;
  private View tvFinishTimeView;
  private View imgFinishTimeView;

  @UiThread
  public BossNoCompleteCashVpFragment_ViewBinding(final BossNoCompleteCashVpFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup must find the id in source. The description string names the field and method
    // that needed it when the lookup fails. castView then checks the view is an ImageView before
    // assignment.
    view = Utils.findRequiredView(source, R.id.img_noCompletePlanListCashStartTime, "field 'mImgNoCompletePlanListCashStartTime' and method 'onClick'");
    target.mImgNoCompletePlanListCashStartTime = Utils.castView(view, R.id.img_noCompletePlanListCashStartTime, "field 'mImgNoCompletePlanListCashStartTime'", ImageView.class);
    imgStartTimeView = view;
    // The debouncing listener filters rapid repeat taps before passing the view to onClick.
    // onClick tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_noCompletePlanListCashStartTime, "field 'mTvNoCompletePlanListCashStartTime' and method 'onClick'");
    target.mTvNoCompletePlanListCashStartTime = Utils.castView(view, R.id.tv_noCompletePlanListCashStartTime, "field 'mTvNoCompletePlanListCashStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_noCompletePlanListCashFinishTime, "field 'mTvNoCompletePlanListCashFinishTime' and method 'onClick'");
    target.mTvNoCompletePlanListCashFinishTime = Utils.castView(view, R.id.tv_noCompletePlanListCashFinishTime, "field 'mTvNoCompletePlanListCashFinishTime'", TextView.class);
    tvFinishTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_noCompletePlanListCashFinishTime, "field 'mImgNoCompletePlanListCashFinishTime' and method 'onClick'");
    target.mImgNoCompletePlanListCashFinishTime = Utils.castView(view, R.id.img_noCompletePlanListCashFinishTime, "field 'mImgNoCompletePlanListCashFinishTime'", ImageView.class);
    imgFinishTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The count label and the list need no click handling, so they are looked up and typed in one
    // step with no stored reference.
    target.mTvNoCompletePlanListCashCount = Utils.findRequiredViewAsType(source, R.id.tv_noCompletePlanListCashCount, "field 'mTvNoCompletePlanListCashCount'", TextView.class);
    target.mLvNoCompletePlanListCash = Utils.findRequiredViewAsType(source, R.id.lv_noCompletePlanListCash, "field 'mLvNoCompletePlanListCash'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossNoCompleteCashVpFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the list field here is what makes the fragment's reply callbacks return early after
    // the view is gone.
    target.mImgNoCompletePlanListCashStartTime = null;
    target.mTvNoCompletePlanListCashStartTime = null;
    target.mTvNoCompletePlanListCashFinishTime = null;
    target.mImgNoCompletePlanListCashFinishTime = null;
    target.mTvNoCompletePlanListCashCount = null;
    target.mLvNoCompletePlanListCash = null;

    // Removes each listener before dropping the reference, so the views no longer hold listeners
    // that call back into the fragment.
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
