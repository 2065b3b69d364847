/*
 * Links the row views of a WorkCashVpFragmentLvAdapter.ViewHolder to its layout. The constructor
 * looks up seven views by id in the inflated row and stores each in the matching holder field.
 * unbind clears those fields and the target again, and it may run only once.
 */
package com.obtarel.beautytherapist.ui.adapter.home.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class WorkCashVpFragmentLvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkCashVpFragmentLvAdapter.ViewHolder target;

  @UiThread
  public WorkCashVpFragmentLvAdapter$ViewHolder_ViewBinding(WorkCashVpFragmentLvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent from the row or the view
    // has a different type. The quoted field description is used in that error message.
    target.mTvWorkReportItemName = Utils.findRequiredViewAsType(source, R.id.tv_workReportItemName, "field 'mTvWorkReportItemName'", TextView.class);
    target.mTvWorkReportItemServiceName = Utils.findRequiredViewAsType(source, R.id.tv_workReportItemServiceName, "field 'mTvWorkReportItemServiceName'", TextView.class);
    target.mImgWorkReportItemMessage = Utils.findRequiredViewAsType(source, R.id.img_workReportItemMessage, "field 'mImgWorkReportItemMessage'", ImageView.class);
    target.mImgWorkReportItemPhone = Utils.findRequiredViewAsType(source, R.id.img_workReportItemPhone, "field 'mImgWorkReportItemPhone'", ImageView.class);
    target.mTvWorkReportItemPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_workReportItemPhoneNum, "field 'mTvWorkReportItemPhoneNum'", TextView.class);
    target.mTvWorkReportItemWorkContent = Utils.findRequiredViewAsType(source, R.id.tv_workReportItemWorkContent, "field 'mTvWorkReportItemWorkContent'", TextView.class);
    target.mTvWorkReportItemServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_workReportItemServiceTime, "field 'mTvWorkReportItemServiceTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the holder fields can still
    // be reached below.
    WorkCashVpFragmentLvAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWorkReportItemName = null;
    target.mTvWorkReportItemServiceName = null;
    target.mImgWorkReportItemMessage = null;
    target.mImgWorkReportItemPhone = null;
    target.mTvWorkReportItemPhoneNum = null;
    target.mTvWorkReportItemWorkContent = null;
    target.mTvWorkReportItemServiceTime = null;
  }
}
