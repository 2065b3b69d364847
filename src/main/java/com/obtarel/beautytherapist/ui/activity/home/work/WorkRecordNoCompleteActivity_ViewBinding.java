/*
 * Binds WorkRecordNoCompleteActivity's title, tab and pager fields to the views with matching ids,
 * and nulls them on unbind. If a view is absent or not of the expected type, the lookup throws an
 * exception carrying the quoted field name.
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

public class WorkRecordNoCompleteActivity_ViewBinding implements Unbinder {
  private WorkRecordNoCompleteActivity target;

  @UiThread
  public WorkRecordNoCompleteActivity_ViewBinding(WorkRecordNoCompleteActivity target) {
    // Without an explicit root view, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkRecordNoCompleteActivity_ViewBinding(WorkRecordNoCompleteActivity target,
      View source) {
    this.target = target;

    target.mCustomWorkRecordNoCompleteTitle = Utils.findRequiredViewAsType(source, R.id.custom_workRecordNoCompleteTitle, "field 'mCustomWorkRecordNoCompleteTitle'", MyCustomTitle.class);
    target.mTlWorkRecordNoCompleteTab = Utils.findRequiredViewAsType(source, R.id.tl_workRecordNoCompleteTab, "field 'mTlWorkRecordNoCompleteTab'", TabLayout.class);
    target.mVpWorkRecordNoComplete = Utils.findRequiredViewAsType(source, R.id.vp_workRecordNoComplete, "field 'mVpWorkRecordNoComplete'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkRecordNoCompleteActivity target = this.target;
    // Only the first unbind passes: it clears target below, so every later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.mCustomWorkRecordNoCompleteTitle = null;
    target.mTlWorkRecordNoCompleteTab = null;
    target.mVpWorkRecordNoComplete = null;
  }
}
