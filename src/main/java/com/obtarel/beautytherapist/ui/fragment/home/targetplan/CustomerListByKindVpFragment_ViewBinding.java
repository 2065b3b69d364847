/*
 * Binds the fragment's list view and refresh layout from the inflated view, and clears both fields
 * again on unbind.
 */
package com.obtarel.beautytherapist.ui.fragment.home.targetplan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomerListByKindVpFragment_ViewBinding implements Unbinder {
  private CustomerListByKindVpFragment target;

  @UiThread
  public CustomerListByKindVpFragment_ViewBinding(CustomerListByKindVpFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type.
    target.mRvCustomerListVpFragment = Utils.findRequiredViewAsType(source, R.id.rv_customerListVpFragment, "field 'mRvCustomerListVpFragment'", RecyclerView.class);
    target.mSplLvCustomerListVpFragment = Utils.findRequiredViewAsType(source, R.id.spl_lv_customerListVpFragment, "field 'mSplLvCustomerListVpFragment'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerListByKindVpFragment target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCustomerListVpFragment = null;
    target.mSplLvCustomerListVpFragment = null;
  }
}
