/*
 * Binds WorkRemindCustomerActivity's title, count text and pull-to-refresh list fields to views by
 * id, and nulls them on unbind. If a view is missing or not of the expected type, the lookup
 * throws an exception with the quoted field name.
 */
package com.obtarel.beautytherapist.ui.activity.home.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class WorkRemindCustomerActivity_ViewBinding implements Unbinder {
  private WorkRemindCustomerActivity target;

  @UiThread
  public WorkRemindCustomerActivity_ViewBinding(WorkRemindCustomerActivity target) {
    // With no explicit root, ids are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkRemindCustomerActivity_ViewBinding(WorkRemindCustomerActivity target, View source) {
    this.target = target;

    target.mCustomWorkRemindCustomerTitle = Utils.findRequiredViewAsType(source, R.id.custom_workRemindCustomerTitle, "field 'mCustomWorkRemindCustomerTitle'", MyCustomTitle.class);
    target.mTvWorkRemindCustomerCount = Utils.findRequiredViewAsType(source, R.id.tv_workRemindCustomerCount, "field 'mTvWorkRemindCustomerCount'", TextView.class);
    target.mLvWorkRemindCustomer = Utils.findRequiredViewAsType(source, R.id.lv_workRemindCustomer, "field 'mLvWorkRemindCustomer'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkRemindCustomerActivity target = this.target;
    // A repeated unbind throws here, because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the bound views.
    target.mCustomWorkRemindCustomerTitle = null;
    target.mTvWorkRemindCustomerCount = null;
    target.mLvWorkRemindCustomer = null;
  }
}
