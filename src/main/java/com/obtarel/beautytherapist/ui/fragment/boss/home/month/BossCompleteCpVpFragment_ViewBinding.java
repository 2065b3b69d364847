/*
 * Binds BossCompleteCpVpFragment's annotated views to its layout and routes clicks on the
 * start-time icon and text to onViewClicked. The constructor fills the fragment's fields and keeps
 * the two clickable views so their listeners can be removed later. unbind may run only once: it
 * nulls every field and detaches both listeners. mLvIncomeVp then becomes null, and the fragment's
 * response callback checks for that to skip late replies.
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

public class BossCompleteCpVpFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, and set to null there so a second unbind call fails.
   */
  private BossCompleteCpVpFragment target;

  /**
   * Held only so unbind can remove its click listener.
   */
  private View imgStartTimeView;

  private View tvStartTimeView;

  @UiThread
  public BossCompleteCpVpFragment_ViewBinding(BossCompleteCpVpFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, quoting the field name, if the layout lacks the id or the
    // view has another type.
    target.mTvIncomeVpTotal = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpTotal, "field 'mTvIncomeVpTotal'", TextView.class);
    View view;
    // The description names both the field and the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.img_startTime, "field 'mImgStartTime' and method 'onViewClicked'");
    target.mImgStartTime = Utils.castView(view, R.id.img_startTime, "field 'mImgStartTime'", ImageView.class);
    imgStartTimeView = view;
    // ButterKnife's debouncing listener drops further clicks posted before the first one finishes,
    // so a double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_startTime, "field 'mTvStartTime' and method 'onViewClicked'");
    target.mTvStartTime = Utils.castView(view, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLvIncomeVp = Utils.findRequiredViewAsType(source, R.id.lv_incomeCpVp, "field 'mLvIncomeVp'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossCompleteCpVpFragment target = this.target;
    // Guards against a second unbind, after which target would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvIncomeVpTotal = null;
    target.mImgStartTime = null;
    target.mTvStartTime = null;
    // Nulling the list lets the fragment's network callback see the view is gone and return early.
    target.mLvIncomeVp = null;

    // Listeners are removed so the views no longer hold a path back to the fragment.
    imgStartTimeView.setOnClickListener(null);
    imgStartTimeView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
  }
}
