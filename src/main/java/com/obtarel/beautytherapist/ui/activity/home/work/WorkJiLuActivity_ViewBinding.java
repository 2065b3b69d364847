/*
 * Binds WorkJiLuActivity's title, tab and pager fields to the views with matching ids, and clears
 * them again on unbind. If a view is absent or has another type, the lookup throws an exception
 * that names the field.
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

public class WorkJiLuActivity_ViewBinding implements Unbinder {
  private WorkJiLuActivity target;

  @UiThread
  public WorkJiLuActivity_ViewBinding(WorkJiLuActivity target) {
    // With no explicit root, ids are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkJiLuActivity_ViewBinding(WorkJiLuActivity target, View source) {
    this.target = target;

    // The quoted text is used only in the exception message.
    target.mCustomWorkRecordTitle = Utils.findRequiredViewAsType(source, R.id.custom_workRecordTitle, "field 'mCustomWorkRecordTitle'", MyCustomTitle.class);
    target.mTlWorkRecordTab = Utils.findRequiredViewAsType(source, R.id.tl_workRecordTab, "field 'mTlWorkRecordTab'", TabLayout.class);
    target.mVpWorkRecord = Utils.findRequiredViewAsType(source, R.id.vp_workRecord, "field 'mVpWorkRecord'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkJiLuActivity target = this.target;
    // A second unbind throws here, because target is nulled just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomWorkRecordTitle = null;
    target.mTlWorkRecordTab = null;
    target.mVpWorkRecord = null;
  }
}
