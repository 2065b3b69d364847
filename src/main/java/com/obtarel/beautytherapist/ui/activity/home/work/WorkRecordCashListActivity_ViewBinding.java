/*
 * Binds WorkRecordCashListActivity's title, tab and pager fields to views by id, and clears them
 * on unbind. If a view is missing or of the wrong type, an exception is raised that names the
 * field.
 */
package com.obtarel.beautytherapist.ui.activity.home.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class WorkRecordCashListActivity_ViewBinding implements Unbinder {
  private WorkRecordCashListActivity target;

  @UiThread
  public WorkRecordCashListActivity_ViewBinding(WorkRecordCashListActivity target) {
    // The window's decor view serves as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkRecordCashListActivity_ViewBinding(WorkRecordCashListActivity target, View source) {
    this.target = target;

    // The quoted text only feeds the exception message.
    target.mCustomCostListTitle = Utils.findRequiredViewAsType(source, R.id.custom_costListTitle, "field 'mCustomCostListTitle'", MyCustomTitle.class);
    target.mTlCostListTab = Utils.findRequiredViewAsType(source, R.id.tl_costListTab, "field 'mTlCostListTab'", TabLayout.class);
    target.mVpCostList = Utils.findRequiredViewAsType(source, R.id.vp_costList, "field 'mVpCostList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkRecordCashListActivity target = this.target;
    // Guards against a second unbind: target is nulled below, so any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomCostListTitle = null;
    target.mTlCostListTab = null;
    target.mVpCostList = null;
  }
}
