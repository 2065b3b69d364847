/*
 * Connects SplashActivity's start button and pager to its fields and sends button clicks to
 * target.onClick(); unbind() later nulls those fields and detaches the listener. The one-argument
 * constructor searches the window's decor view, so it must run after the activity's content view
 * is set. Each instance can be unbound only once.
 */
package com.obtarel.beautytherapist.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

/**
 * Binds SplashActivity's views and clicks; unbind clears them.
 */
public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * Kept apart from the target field so unbind() can still detach the listener after the target's
   * field has been nulled.
   */
  private View viewBtnSpStart;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_sp_start, "field 'mBtnSpStart' and method 'onClick'");
    target.mBtnSpStart = Utils.castView(view, R.id.btn_sp_start, "field 'mBtnSpStart'", Button.class);
    viewBtnSpStart = view;
    // The debouncing listener ignores further clicks until a posted re-enable runs, so a fast
    // double tap calls onClick() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mVpSplash = Utils.findRequiredViewAsType(source, R.id.vp_splash, "field 'mVpSplash'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnSpStart = null;
    target.mVpSplash = null;

    viewBtnSpStart.setOnClickListener(null);
    viewBtnSpStart = null;
  }
}
