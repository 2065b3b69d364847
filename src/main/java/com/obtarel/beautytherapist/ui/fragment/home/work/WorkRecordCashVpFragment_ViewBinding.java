/*
 * Connects the fragment's list field to the PullToRefreshListView with id lv_workReportVpFragment
 * in the given root view, and clears that field again on unbind.
 */
package com.obtarel.beautytherapist.ui.fragment.home.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;

public class WorkRecordCashVpFragment_ViewBinding implements Unbinder {
  private WorkRecordCashVpFragment target;

  @UiThread
  public WorkRecordCashVpFragment_ViewBinding(WorkRecordCashVpFragment target, View source) {
    this.target = target;

    target.mLvWorkReportVpFragment = Utils.findRequiredViewAsType(source, R.id.lv_workReportVpFragment, "field 'mLvWorkReportVpFragment'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkRecordCashVpFragment target = this.target;
    // A second unbind call fails here, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this is null, the fragment's reply callbacks see the null field and return early.
    target.mLvWorkReportVpFragment = null;
  }
}
