/*
 * ButterKnife binding: the constructor looks up both views in source by id, and each lookup throws
 * if the view is missing or of the wrong type. unbind nulls both fields and the target.
 */
package com.obtarel.beautytherapist.ui.fragment.home.income;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;

public class IncomeVpTkFragment_ViewBinding implements Unbinder {
  private IncomeVpTkFragment target;

  @UiThread
  public IncomeVpTkFragment_ViewBinding(IncomeVpTkFragment target, View source) {
    this.target = target;

    target.mTvIncomeVpTotal = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpTotal, "field 'mTvIncomeVpTotal'", TextView.class);
    target.mLvIncomeTkVp = Utils.findRequiredViewAsType(source, R.id.lv_incomeTkVp, "field 'mLvIncomeTkVp'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeVpTkFragment target = this.target;
    // A second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvIncomeVpTotal = null;
    target.mLvIncomeTkVp = null;
  }
}
