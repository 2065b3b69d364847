/*
 * Binds the two views of BossWorkSummaryNewActivity, a MyCustomTitle and a PullToRefreshListView,
 * onto its fields by looking them up by id under a root view, and nulls both again in unbind. The
 * one-argument constructor uses the window's decor view as that root, so the activity's layout
 * must already be set.
 */
package com.obtarel.beautytherapist.ui.activity.boss.my.worksummary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class BossWorkSummaryNewActivity_ViewBinding implements Unbinder {
  private BossWorkSummaryNewActivity target;

  @UiThread
  public BossWorkSummaryNewActivity_ViewBinding(BossWorkSummaryNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossWorkSummaryNewActivity_ViewBinding(BossWorkSummaryNewActivity target, View source) {
    this.target = target;

    target.mCustomEmployeeSummaryTitle = Utils.findRequiredViewAsType(source, R.id.custom_employeeSummaryTitle, "field 'mCustomEmployeeSummaryTitle'", MyCustomTitle.class);
    target.mLvEmployeesSummary = Utils.findRequiredViewAsType(source, R.id.lv_employeesSummary, "field 'mLvEmployeesSummary'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossWorkSummaryNewActivity target = this.target;
    // A binding can be cleared once; a second unbind finds target already null and throws here
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomEmployeeSummaryTitle = null;
    target.mLvEmployeesSummary = null;
  }
}
