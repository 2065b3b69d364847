/*
 * Connects CompleteKxVpFragment to its layout. The constructor looks up four views by id and
 * stores them in the fragment's fields. It also wires both date controls to onViewClicked through
 * debouncing click listeners. unbind reverses this by nulling those fields and removing the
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

public class CompleteKxVpFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null here means unbind already ran, so a
   * second call throws IllegalStateException.
   */
  private CompleteKxVpFragment target;

  /**
   * Kept so unbind can remove the listener from the same view it was attached to.
   */
  private View viewImgStartTime;

  private View viewTvStartTime;

  @UiThread
  public CompleteKxVpFragment_ViewBinding(final CompleteKxVpFragment target, View source) {
    this.target = target;

    View view;
    // The findRequiredView calls throw if an id is missing from source, so a layout without one of
    // these views fails here at binding.
    target.mTvIncomeVpTotal = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpTotal, "field 'mTvIncomeVpTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_startTime, "field 'mImgStartTime' and method 'onViewClicked'");
    target.mImgStartTime = Utils.castView(view, R.id.img_startTime, "field 'mImgStartTime'", ImageView.class);
    viewImgStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_startTime, "field 'mTvStartTime' and method 'onViewClicked'");
    target.mTvStartTime = Utils.castView(view, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
    viewTvStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLvIncomeTcVp = Utils.findRequiredViewAsType(source, R.id.lv_incomeCpVp, "field 'mLvIncomeTcVp'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteKxVpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment's request callbacks check mLvIncomeTcVp for null, so nulling it below is what
    // makes late responses return early.
    this.target = null;

    target.mTvIncomeVpTotal = null;
    target.mImgStartTime = null;
    target.mTvStartTime = null;
    target.mLvIncomeTcVp = null;

    viewImgStartTime.setOnClickListener(null);
    viewImgStartTime = null;
    viewTvStartTime.setOnClickListener(null);
    viewTvStartTime = null;
  }
}
