/*
 * Binds the count label, the pull-to-refresh list and the empty view of RemindCustomerVpFragment
 * from its inflated layout into its fields, then clears them on unbind. Each lookup fails if its
 * view id is missing or has another type.
 */
package com.obtarel.beautytherapist.ui.fragment.home.remind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.EmptyDataView;

public class RemindCustomerVpFragment_ViewBinding implements Unbinder {
  private RemindCustomerVpFragment target;

  @UiThread
  public RemindCustomerVpFragment_ViewBinding(RemindCustomerVpFragment target, View source) {
    this.target = target;

    target.mTvRemindCustomerCount = Utils.findRequiredViewAsType(source, R.id.tv_remindCustomerCount, "field 'mTvRemindCustomerCount'", TextView.class);
    target.mLvRemindCustomer = Utils.findRequiredViewAsType(source, R.id.lv_remindCustomer, "field 'mLvRemindCustomer'", PullToRefreshListView.class);
    target.mEmptyDataView = Utils.findRequiredViewAsType(source, R.id.emptyDateView, "field 'mEmptyDataView'", EmptyDataView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemindCustomerVpFragment target = this.target;
    // A second unbind throws, since the first one already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, the fragment's response handlers find null views and return
    // early.
    target.mTvRemindCustomerCount = null;
    target.mLvRemindCustomer = null;
    target.mEmptyDataView = null;
  }
}
