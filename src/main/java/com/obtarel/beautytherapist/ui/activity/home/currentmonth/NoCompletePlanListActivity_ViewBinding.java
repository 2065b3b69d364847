/*
 * Binds the title, tab layout and view pager of NoCompletePlanListActivity to its @BindView
 * fields, under ButterKnife's Unbinder contract. Lookups start from the window's decor view unless
 * a source view is given. A missing or mistyped view throws, with the field named in the message.
 * No click listeners are attached, so unbind only clears the three fields and the stored target.
 */
package com.obtarel.beautytherapist.ui.activity.home.currentmonth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class NoCompletePlanListActivity_ViewBinding implements Unbinder {
  private NoCompletePlanListActivity target;

  @UiThread
  public NoCompletePlanListActivity_ViewBinding(NoCompletePlanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoCompletePlanListActivity_ViewBinding(NoCompletePlanListActivity target, View source) {
    this.target = target;

    target.mCustomNoCompletePlanListTitle = Utils.findRequiredViewAsType(source, R.id.custom_noCompletePlanListTitle, "field 'mCustomNoCompletePlanListTitle'", MyCustomTitle.class);
    target.mTlNoCompletePlanListTab = Utils.findRequiredViewAsType(source, R.id.tl_noCompletePlanListTab, "field 'mTlNoCompletePlanListTab'", TabLayout.class);
    target.mVpNoCompletePlanList = Utils.findRequiredViewAsType(source, R.id.vp_noCompletePlanList, "field 'mVpNoCompletePlanList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoCompletePlanListActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run, so a second call throws
    // instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomNoCompletePlanListTitle = null;
    target.mTlNoCompletePlanListTab = null;
    target.mVpNoCompletePlanList = null;
  }
}
