/*
 * Connects VisitCustomerActivity's title, tab and pager fields to the views of its layout, looking
 * each one up by id under the given root or under the window's decor view. No click listeners are
 * attached here, so unbind only nulls the three fields. A second unbind throws, because the target
 * is cleared on the first.
 */
package com.obtarel.beautytherapist.ui.activity.home.visit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

/**
 * 回访顾客activity
 */

public class VisitCustomerActivity_ViewBinding implements Unbinder {
  private VisitCustomerActivity target;

  @UiThread
  public VisitCustomerActivity_ViewBinding(VisitCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitCustomerActivity_ViewBinding(VisitCustomerActivity target, View source) {
    this.target = target;

    target.mCustomVisitTitle = Utils.findRequiredViewAsType(source, R.id.custom_visitTitle, "field 'mCustomVisitTitle'", MyCustomTitle.class);
    target.mTlVisitTab = Utils.findRequiredViewAsType(source, R.id.tl_visitTab, "field 'mTlVisitTab'", TabLayout.class);
    target.mVpVisit = Utils.findRequiredViewAsType(source, R.id.vp_visit, "field 'mVpVisit'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitCustomerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomVisitTitle = null;
    target.mTlVisitTab = null;
    target.mVpVisit = null;
  }
}
