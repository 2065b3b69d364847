/*
 * Binds ChooseCustomer1VpFragment's list and refresh layout by id and clears both on unbind, which
 * may run only once.
 */
package com.obtarel.beautytherapist.ui.fragment.home.onekey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the customer list and its refresh layout of ChooseCustomer1VpFragment.
 */
public class ChooseCustomer1VpFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes any second call throw.
   */
  private ChooseCustomer1VpFragment target;

  @UiThread
  public ChooseCustomer1VpFragment_ViewBinding(ChooseCustomer1VpFragment target, View source) {
    this.target = target;

    // A missing id throws here, naming the field that could not be bound.
    target.mRvCustomerListVpFragment = Utils.findRequiredViewAsType(source, R.id.rv_customerListVpFragment, "field 'mRvCustomerListVpFragment'", RecyclerView.class);
    target.mSplLvCustomerListVpFragment = Utils.findRequiredViewAsType(source, R.id.spl_lv_customerListVpFragment, "field 'mSplLvCustomerListVpFragment'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCustomer1VpFragment target = this.target;
    // Guards the single permitted unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // ChooseCustomer1VpFragment checks its refresh layout for null, so late responses after this
    // line skip the refresh calls.
    target.mRvCustomerListVpFragment = null;
    target.mSplLvCustomerListVpFragment = null;
  }
}
