/*
 * Finds four required TextViews by id in the activity's layout and assigns them to its fields.
 * unbind nulls those fields and throws IllegalStateException if called a second time.
 */
package com.obtarel.beautytherapist.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

/**
 * Binds MainActivity's views; unbind clears them.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Delegates with the decor view as the root, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, so a layout change
    // shows up at bind time.
    target.mTvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'mTvHome'", TextView.class);
    target.mTvYeJi = Utils.findRequiredViewAsType(source, R.id.tv_yeJi, "field 'mTvYeJi'", TextView.class);
    target.mTvMeiKeTang = Utils.findRequiredViewAsType(source, R.id.tv_meiKeTang, "field 'mTvMeiKeTang'", TextView.class);
    target.mTvMy = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'mTvMy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHome = null;
    target.mTvYeJi = null;
    target.mTvMeiKeTang = null;
    target.mTvMy = null;
  }
}
