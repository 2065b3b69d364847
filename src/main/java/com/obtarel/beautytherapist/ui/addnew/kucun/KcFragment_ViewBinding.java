/*
 * Binds the fragment's web view and pull-to-refresh layout from the view the fragment passes in,
 * and nulls both on unbind.
 */
package com.obtarel.beautytherapist.ui.addnew.kucun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

/**
 * Binds KcFragment's views; unbind clears them.
 */
public class KcFragment_ViewBinding implements Unbinder {
  private KcFragment target;

  /**
   * This is the only constructor, so the caller must pass the inflated fragment view, and that
   * view must contain both ids.
   */
  @UiThread
  public KcFragment_ViewBinding(KcFragment target, View source) {
    this.target = target;

    target.mWvKc = Utils.findRequiredViewAsType(source, R.id.wv_kc, "field 'mWvKc'", WebView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KcFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners were set, so unbinding only clears the two fields.
    target.mWvKc = null;
    target.mRefresh = null;
  }
}
