/*
 * Wires the title, customer list and refresh layout of ChooseCustomerActivity into its @BindView
 * fields, and clears them on unbind. After unbind those fields are null, which is why the activity
 * null-checks the refresh layout in its callbacks.
 */
package com.obtarel.beautytherapist.ui.activity.home.onekey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChooseCustomerActivity_ViewBinding implements Unbinder {
  private ChooseCustomerActivity target;

  @UiThread
  public ChooseCustomerActivity_ViewBinding(ChooseCustomerActivity target) {
    // Defaults the lookup root to the window's decor view, which covers the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCustomerActivity_ViewBinding(ChooseCustomerActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or has the wrong type, so a layout change must keep these ids
    // and types.
    target.mCustomChooseCustomerTitle = Utils.findRequiredViewAsType(source, R.id.custom_chooseCustomerTitle, "field 'mCustomChooseCustomerTitle'", MyCustomTitle.class);
    target.mRvChooseCustomer = Utils.findRequiredViewAsType(source, R.id.rv_chooseCustomer, "field 'mRvChooseCustomer'", RecyclerView.class);
    target.mSplChooseCustomer = Utils.findRequiredViewAsType(source, R.id.spl_chooseCustomer, "field 'mSplChooseCustomer'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCustomerActivity target = this.target;
    // Unbinding twice is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomChooseCustomerTitle = null;
    target.mRvChooseCustomer = null;
    target.mSplChooseCustomer = null;
  }
}
