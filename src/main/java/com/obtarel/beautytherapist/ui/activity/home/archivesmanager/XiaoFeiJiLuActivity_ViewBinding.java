/*
 * Looks up XiaoFeiJiLuActivity's three views under a root view as required views of their field
 * types and stores them on the activity. unbind nulls them and throws if called a second time. No
 * click listeners are installed, so only the target's fields need releasing.
 */
package com.obtarel.beautytherapist.ui.activity.home.archivesmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class XiaoFeiJiLuActivity_ViewBinding implements Unbinder {
  private XiaoFeiJiLuActivity target;

  @UiThread
  public XiaoFeiJiLuActivity_ViewBinding(XiaoFeiJiLuActivity target) {
    // Uses the window's decor view as root, so the activity's layout must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiaoFeiJiLuActivity_ViewBinding(XiaoFeiJiLuActivity target, View source) {
    this.target = target;

    target.mCustomCostRecordTitle = Utils.findRequiredViewAsType(source, R.id.custom_costRecordTitle, "field 'mCustomCostRecordTitle'", MyCustomTitle.class);
    target.mTlCostRecordTab = Utils.findRequiredViewAsType(source, R.id.tl_costRecordTab, "field 'mTlCostRecordTab'", TabLayout.class);
    target.mVpCostRecord = Utils.findRequiredViewAsType(source, R.id.vp_costRecord, "field 'mVpCostRecord'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoFeiJiLuActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomCostRecordTitle = null;
    target.mTlCostRecordTab = null;
    target.mVpCostRecord = null;
  }
}
