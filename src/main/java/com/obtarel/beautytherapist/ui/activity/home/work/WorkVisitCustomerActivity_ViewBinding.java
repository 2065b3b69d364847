/*
 * Binds the title bar, the count label and the pull-to-refresh list of WorkVisitCustomerActivity
 * to its fields, and clears them on unbind. No listeners are attached here, so unbind() only has
 * to null the three fields. The activity sets up the title's back action itself.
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

public class WorkVisitCustomerActivity_ViewBinding implements Unbinder {
  private WorkVisitCustomerActivity target;

  @UiThread
  public WorkVisitCustomerActivity_ViewBinding(WorkVisitCustomerActivity target) {
    // The one-argument form searches the window's decor view, so the content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkVisitCustomerActivity_ViewBinding(WorkVisitCustomerActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view has a different
    // type.
    target.mCustomWorkVisitCustomerTitle = Utils.findRequiredViewAsType(source, R.id.custom_workVisitCustomerTitle, "field 'mCustomWorkVisitCustomerTitle'", MyCustomTitle.class);
    target.mTvWorkVisitCustomerCount = Utils.findRequiredViewAsType(source, R.id.tv_workVisitCustomerCount, "field 'mTvWorkVisitCustomerCount'", TextView.class);
    target.mLvWorkVisitCustomer = Utils.findRequiredViewAsType(source, R.id.lv_workVisitCustomer, "field 'mLvWorkVisitCustomer'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkVisitCustomerActivity target = this.target;
    // target is nulled on the first call, so a second unbind() throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomWorkVisitCustomerTitle = null;
    target.mTvWorkVisitCustomerCount = null;
    target.mLvWorkVisitCustomer = null;
  }
}
