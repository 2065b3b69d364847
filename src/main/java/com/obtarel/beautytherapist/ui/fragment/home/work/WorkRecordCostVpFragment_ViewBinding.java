/*
 * Connects the fragment's list field to the PullToRefreshListView with id lv_workReportVpFragment
 * in the given root view, and sets the field back to null on unbind.
 */
package com.obtarel.beautytherapist.ui.fragment.home.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;

public class WorkRecordCostVpFragment_ViewBinding implements Unbinder {
  private WorkRecordCostVpFragment target;

  @UiThread
  public WorkRecordCostVpFragment_ViewBinding(WorkRecordCostVpFragment target, View source) {
    this.target = target;

    target.mLvWorkReportVpFragment = Utils.findRequiredViewAsType(source, R.id.lv_workReportVpFragment, "field 'mLvWorkReportVpFragment'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkRecordCostVpFragment target = this.target;
    // A second unbind call fails here, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's reply callbacks find the field null and skip the view updates.
    target.mLvWorkReportVpFragment = null;
  }
}
