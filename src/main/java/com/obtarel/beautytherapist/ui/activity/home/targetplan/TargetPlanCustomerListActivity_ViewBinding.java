/*
 * Binds the customer list screen's title, tab layout and pager into the activity's fields. No
 * click listeners are attached, so unbind only clears those fields. A second unbind throws because
 * the target is already null.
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

public class TargetPlanCustomerListActivity_ViewBinding implements Unbinder {
  private TargetPlanCustomerListActivity target;

  @UiThread
  public TargetPlanCustomerListActivity_ViewBinding(TargetPlanCustomerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required and type-checked, so a missing id or a view of the wrong class throws
   * before the activity can use a null field.
   */
  @UiThread
  public TargetPlanCustomerListActivity_ViewBinding(TargetPlanCustomerListActivity target,
      View source) {
    this.target = target;

    target.mCustomTargetPlanCustomerListTitle = Utils.findRequiredViewAsType(source, R.id.custom_targetPlanCustomerListTitle, "field 'mCustomTargetPlanCustomerListTitle'", MyCustomTitle.class);
    target.mTlTargetPlanCustomerListTab = Utils.findRequiredViewAsType(source, R.id.tl_targetPlanCustomerListTab, "field 'mTlTargetPlanCustomerListTab'", TabLayout.class);
    target.mVpTargetPlanCustomerList = Utils.findRequiredViewAsType(source, R.id.vp_targetPlanCustomerList, "field 'mVpTargetPlanCustomerList'", ViewPager.class);
  }

  /**
   * target is cleared first and then used to mark the binding as spent, so a repeat call is
   * refused.
   */
  @Override
  @CallSuper
  public void unbind() {
    TargetPlanCustomerListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomTargetPlanCustomerListTitle = null;
    target.mTlTargetPlanCustomerListTab = null;
    target.mVpTargetPlanCustomerList = null;
  }
}
