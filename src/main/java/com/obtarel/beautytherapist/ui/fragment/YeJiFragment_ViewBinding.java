/*
 * Links YeJiFragment's WebView and TextView fields to views under a root view, and clears both
 * fields again when unbind() is called. Construction fails if either view is missing or has
 * another type. A second unbind() throws.
 */
package com.obtarel.beautytherapist.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class YeJiFragment_ViewBinding implements Unbinder {
  private YeJiFragment target;

  @UiThread
  public YeJiFragment_ViewBinding(YeJiFragment target, View source) {
    this.target = target;

    target.mWvYeJi = Utils.findRequiredViewAsType(source, R.id.wv_yeJi, "field 'mWvYeJi'", WebView.class);
    target.mTvYeJi = Utils.findRequiredViewAsType(source, R.id.tv_yeJi, "field 'mTvYeJi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YeJiFragment target = this.target;
    // this.target is set to null right after this check, so only the first unbind() gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvYeJi = null;
    target.mTvYeJi = null;
  }
}
