/*
 * Finds the tab strip and view pager in a view tree and assigns them to the activity's fields, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view. A
 * second unbind throws, because target is nulled the first time.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.cashshenhe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.obtarel.beautytherapist.R;

public class ShenHeCashActivity_ViewBinding implements Unbinder {
  private ShenHeCashActivity target;

  @UiThread
  public ShenHeCashActivity_ViewBinding(ShenHeCashActivity target) {
    // Uses the decor view as the search root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShenHeCashActivity_ViewBinding(ShenHeCashActivity target, View source) {
    this.target = target;

    // The required lookup fails if the id is missing or of the wrong type; the quoted field name
    // is used in that error message.
    target.mStlSh = Utils.findRequiredViewAsType(source, R.id.stl_sh, "field 'mStlSh'", SlidingTabLayout.class);
    target.mVpSh = Utils.findRequiredViewAsType(source, R.id.vp_sh, "field 'mVpSh'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShenHeCashActivity target = this.target;
    // Clearing target before nulling the fields makes any later unbind throw instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStlSh = null;
    target.mVpSh = null;
  }
}
