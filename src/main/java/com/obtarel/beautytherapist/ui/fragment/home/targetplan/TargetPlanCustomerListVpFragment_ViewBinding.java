/*
 * Looks up the four views the fragment binds from its layout: the list, the refresh layout, the
 * check-all box and the confirm button. It nulls them again on unbind so the fragment keeps no
 * references to a destroyed view.
 */
package com.obtarel.beautytherapist.ui.fragment.home.targetplan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TargetPlanCustomerListVpFragment_ViewBinding implements Unbinder {
  private TargetPlanCustomerListVpFragment target;

  @UiThread
  public TargetPlanCustomerListVpFragment_ViewBinding(TargetPlanCustomerListVpFragment target,
      View source) {
    this.target = target;

    // Each lookup throws an exception with the named field in its message when the id is absent
    // from the layout or the view has another type.
    target.mRvTargetPlanCustomerList = Utils.findRequiredViewAsType(source, R.id.lv_targetPlanCustomerList, "field 'mRvTargetPlanCustomerList'", RecyclerView.class);
    target.mSplTargetPlanCustomerList = Utils.findRequiredViewAsType(source, R.id.spl_targetPlanCustomerList, "field 'mSplTargetPlanCustomerList'", SmartRefreshLayout.class);
    target.mCbTargetPlanCustomerCheckAll = Utils.findRequiredViewAsType(source, R.id.cb_targetPlanCustomerCheckAll, "field 'mCbTargetPlanCustomerCheckAll'", CheckBox.class);
    target.mBtnTargetPlanCustomerListOk = Utils.findRequiredViewAsType(source, R.id.btn_targetPlanCustomerListOk, "field 'mBtnTargetPlanCustomerListOk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TargetPlanCustomerListVpFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTargetPlanCustomerList = null;
    target.mSplTargetPlanCustomerList = null;
    target.mCbTargetPlanCustomerCheckAll = null;
    target.mBtnTargetPlanCustomerListOk = null;
  }
}
