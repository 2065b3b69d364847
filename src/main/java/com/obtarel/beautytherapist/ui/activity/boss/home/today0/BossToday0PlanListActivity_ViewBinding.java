/*
 * Assigns the activity's title bar, tab strip and pager fields from views found by id under a root
 * view, and clears them again on unbind. The one-argument constructor uses the window's decor view
 * as that root. unbind nulls the stored target before clearing the fields, so a second call throws
 * IllegalStateException.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.today0;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class BossToday0PlanListActivity_ViewBinding implements Unbinder {
  private BossToday0PlanListActivity target;

  @UiThread
  public BossToday0PlanListActivity_ViewBinding(BossToday0PlanListActivity target) {
    // Looking the views up under the decor view requires the activity's content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossToday0PlanListActivity_ViewBinding(BossToday0PlanListActivity target, View source) {
    this.target = target;

    // Fails with an exception if the id is absent or the view is not of the given class, and names
    // the field in that message.
    target.mCustomToday0PlanOrderTitle = Utils.findRequiredViewAsType(source, R.id.custom_today0PlanOrderTitle, "field 'mCustomToday0PlanOrderTitle'", MyCustomTitle.class);
    target.mTlToday0PlanOrderTab = Utils.findRequiredViewAsType(source, R.id.tl_today0PlanOrderTab, "field 'mTlToday0PlanOrderTab'", TabLayout.class);
    target.mVpToday0PlanOrder = Utils.findRequiredViewAsType(source, R.id.vp_today0PlanOrder, "field 'mVpToday0PlanOrder'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossToday0PlanListActivity target = this.target;
    // The target reference serves as the bound flag; once it is null, every later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomToday0PlanOrderTitle = null;
    target.mTlToday0PlanOrderTab = null;
    target.mVpToday0PlanOrder = null;
  }
}
