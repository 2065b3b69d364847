/*
 * Connects the seven views of an action-plan row, five text views and two image views, to the
 * fields of CostAndCashVpFragmentRvAdapter's holder, and releases them again. ButterKnife.bind in
 * the holder's constructor locates this class through the holder's name and calls its constructor,
 * which finds each view by id within the row. unbind nulls every field and refuses a second call.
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

public class CostAndCashVpFragmentRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the binding as already
   * released.
   */
  private CostAndCashVpFragmentRvAdapter.ViewHolder target;

  @UiThread
  public CostAndCashVpFragmentRvAdapter$ViewHolder_ViewBinding(CostAndCashVpFragmentRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id is searched only within this row. A missing view, or one of the wrong class, throws
    // with the quoted field name in the message.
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
    CostAndCashVpFragmentRvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so a repeated call stops at the check above.
    this.target = null;

    // Both image views are cleared along with the text views.
    target.mTvWorkReportItemName = null;
    target.mTvWorkReportItemServiceName = null;
    target.mTvWorkReportItemServiceTime = null;
    target.mImgWorkReportItemMessage = null;
    target.mImgWorkReportItemPhone = null;
    target.mTvWorkReportItemPhoneNum = null;
    target.mTvWorkReportItemWorkContent = null;
  }
}
