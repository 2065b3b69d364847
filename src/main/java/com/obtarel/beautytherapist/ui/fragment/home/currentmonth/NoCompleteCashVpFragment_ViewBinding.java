/*
 * Connects the fragment's annotated fields to views in its inflated layout, and routes clicks on
 * the two date labels and two date icons to the fragment's onClick. The constructor does all the
 * wiring, and unbind undoes it by nulling the fields and removing the listeners. A second unbind
 * throws, because the target reference is cleared on the first one.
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

public class NoCompleteCashVpFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live, and set to null by unbind to mark them as cleared.
   */
  private NoCompleteCashVpFragment target;

  /**
   * The clickable views are kept here only so that unbind can remove their listeners afterwards.
   */
  private View viewImgNoCompletePlanListCashStartTime;

  private View viewTvNoCompletePlanListCashStartTime;

  private View viewTvNoCompletePlanListCashFinishTime;

  private View viewImgNoCompletePlanListCashFinishTime;

  @UiThread
  public NoCompleteCashVpFragment_ViewBinding(final NoCompleteCashVpFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_noCompletePlanListCashStartTime, "field 'mImgNoCompletePlanListCashStartTime' and method 'onClick'");
    target.mImgNoCompletePlanListCashStartTime = Utils.castView(view, R.id.img_noCompletePlanListCashStartTime, "field 'mImgNoCompletePlanListCashStartTime'", ImageView.class);
    viewImgNoCompletePlanListCashStartTime = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap opens one date
    // picker, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_noCompletePlanListCashStartTime, "field 'mTvNoCompletePlanListCashStartTime' and method 'onClick'");
    target.mTvNoCompletePlanListCashStartTime = Utils.castView(view, R.id.tv_noCompletePlanListCashStartTime, "field 'mTvNoCompletePlanListCashStartTime'", TextView.class);
    viewTvNoCompletePlanListCashStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_noCompletePlanListCashFinishTime, "field 'mTvNoCompletePlanListCashFinishTime' and method 'onClick'");
    target.mTvNoCompletePlanListCashFinishTime = Utils.castView(view, R.id.tv_noCompletePlanListCashFinishTime, "field 'mTvNoCompletePlanListCashFinishTime'", TextView.class);
    viewTvNoCompletePlanListCashFinishTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_noCompletePlanListCashFinishTime, "field 'mImgNoCompletePlanListCashFinishTime' and method 'onClick'");
    target.mImgNoCompletePlanListCashFinishTime = Utils.castView(view, R.id.img_noCompletePlanListCashFinishTime, "field 'mImgNoCompletePlanListCashFinishTime'", ImageView.class);
    viewImgNoCompletePlanListCashFinishTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The count label and the list only get their fields assigned; they get no click listener, so
    // unbind only nulls them.
    target.mTvNoCompletePlanListCashCount = Utils.findRequiredViewAsType(source, R.id.tv_noCompletePlanListCashCount, "field 'mTvNoCompletePlanListCashCount'", TextView.class);
    target.mLvNoCompletePlanListCash = Utils.findRequiredViewAsType(source, R.id.lv_noCompletePlanListCash, "field 'mLvNoCompletePlanListCash'", PullToRefreshListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    NoCompleteCashVpFragment target = this.target;
    // Calling unbind twice is an error, because the target reference was already cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgNoCompletePlanListCashStartTime = null;
    target.mTvNoCompletePlanListCashStartTime = null;
    target.mTvNoCompletePlanListCashFinishTime = null;
    target.mImgNoCompletePlanListCashFinishTime = null;
    target.mTvNoCompletePlanListCashCount = null;
    target.mLvNoCompletePlanListCash = null;

    // Removing the listeners stops the views from holding anonymous listeners that point back at
    // the fragment.
    viewImgNoCompletePlanListCashStartTime.setOnClickListener(null);
    viewImgNoCompletePlanListCashStartTime = null;
    viewTvNoCompletePlanListCashStartTime.setOnClickListener(null);
    viewTvNoCompletePlanListCashStartTime = null;
    viewTvNoCompletePlanListCashFinishTime.setOnClickListener(null);
    viewTvNoCompletePlanListCashFinishTime = null;
    viewImgNoCompletePlanListCashFinishTime.setOnClickListener(null);
    viewImgNoCompletePlanListCashFinishTime = null;
  }
}
