/*
 * Looks up the title bar, tab layout and view pager of a CustomerListActivity by id and writes
 * them into its fields; unbind sets those fields back to null. No click listeners are attached.
 * Each lookup throws IllegalStateException if its id is missing or the view has the wrong type, so
 * binding must happen after the activity's layout is in place.
 */
package com.obtarel.beautytherapist.ui.activity.home.targetplan;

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
 * Binds CustomerListActivity's views; unbind clears them.
 */
public class CustomerListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private CustomerListActivity target;

  @UiThread
  public CustomerListActivity_ViewBinding(CustomerListActivity target) {
    // Searches from the window's decor view, so the content view must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerListActivity_ViewBinding(CustomerListActivity target, View source) {
    this.target = target;

    target.mCustomCustomerListTitle = Utils.findRequiredViewAsType(source, R.id.custom_customerListTitle, "field 'mCustomCustomerListTitle'", MyCustomTitle.class);
    target.mTlCustomerListTab = Utils.findRequiredViewAsType(source, R.id.tl_customerListTab, "field 'mTlCustomerListTab'", TabLayout.class);
    target.mVpCustomerList = Utils.findRequiredViewAsType(source, R.id.vp_customerList, "field 'mVpCustomerList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerListActivity target = this.target;
    // A second unbind lands here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomCustomerListTitle = null;
    target.mTlCustomerListTab = null;
    target.mVpCustomerList = null;
  }
}
