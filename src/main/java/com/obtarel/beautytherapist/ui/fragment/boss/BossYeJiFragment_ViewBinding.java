/*
 * Connects BossYeJiFragment's WebView and TextView fields to views in its layout by id, requiring
 * each to exist with the right type; unbind clears both fields and may run only once.
 */
package com.obtarel.beautytherapist.ui.fragment.boss;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class BossYeJiFragment_ViewBinding implements Unbinder {
  private BossYeJiFragment target;

  @UiThread
  public BossYeJiFragment_ViewBinding(BossYeJiFragment target, View source) {
    this.target = target;

    target.mWvYeJi = Utils.findRequiredViewAsType(source, R.id.wv_yeJi, "field 'mWvYeJi'", WebView.class);
    target.mTvYeJi = Utils.findRequiredViewAsType(source, R.id.tv_yeJi, "field 'mTvYeJi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossYeJiFragment target = this.target;
    // A second unbind throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvYeJi = null;
    target.mTvYeJi = null;
  }
}
