/*
 * Wires the seven views of one plan row into a CashPlanRvAdapter.ViewHolder and later releases
 * them. The constructor finds each view by resource id inside the row view, checks its type and
 * stores it in the holder field of the same name. unbind clears those same seven fields and drops
 * the holder, and it can run only once per binding object.
 */
package com.obtarel.beautytherapist.ui.adapter.home.onekey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class CashPlanRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CashPlanRvAdapter.ViewHolder target;

  @UiThread
  public CashPlanRvAdapter$ViewHolder_ViewBinding(CashPlanRvAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted field name is used only in that error message.
    target.mTvWorkReportItemName = Utils.findRequiredViewAsType(source, R.id.tv_workReportItemName, "field 'mTvWorkReportItemName'", TextView.class);
    target.mTvWorkReportItemServiceName = Utils.findRequiredViewAsType(source, R.id.tv_workReportItemServiceName, "field 'mTvWorkReportItemServiceName'", TextView.class);
    target.mTvWorkReportItemServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_workReportItemServiceTime, "field 'mTvWorkReportItemServiceTime'", TextView.class);
    target.mImgWorkReportItemMessage = Utils.findRequiredViewAsType(source, R.id.img_workReportItemMessage, "field 'mImgWorkReportItemMessage'", ImageView.class);
    target.mImgWorkReportItemPhone = Utils.findRequiredViewAsType(source, R.id.img_workReportItemPhone, "field 'mImgWorkReportItemPhone'", ImageView.class);
    target.mTvWorkReportItemPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_workReportItemPhoneNum, "field 'mTvWorkReportItemPhoneNum'", TextView.class);
    target.mTvWorkReportItemWorkContent = Utils.findRequiredViewAsType(source, R.id.tv_workReportItemWorkContent, "field 'mTvWorkReportItemWorkContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashPlanRvAdapter.ViewHolder target = this.target;
    // A second unbind call ends here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWorkReportItemName = null;
    target.mTvWorkReportItemServiceName = null;
    target.mTvWorkReportItemServiceTime = null;
    target.mImgWorkReportItemMessage = null;
    target.mImgWorkReportItemPhone = null;
    target.mTvWorkReportItemPhoneNum = null;
    target.mTvWorkReportItemWorkContent = null;
  }
}
