/*
 * Binds ShenHeCashFragment's RecyclerView and SmartRefreshLayout from the fragment's inflated
 * view, and unbind() nulls both again. No click listeners are attached, so no view references are
 * kept beyond target.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.cashshenhe.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds ShenHeCashFragment's views; unbind clears them.
 */
public class ShenHeCashFragment_ViewBinding implements Unbinder {
  private ShenHeCashFragment target;

  /**
   * There is no decor-view constructor: a fragment has no window of its own, so the caller must
   * pass the root view it inflated.
   */
  @UiThread
  public ShenHeCashFragment_ViewBinding(ShenHeCashFragment target, View source) {
    this.target = target;

    target.mRvSh = Utils.findRequiredViewAsType(source, R.id.rv_sh, "field 'mRvSh'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShenHeCashFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSh = null;
    target.mRefresh = null;
  }
}
