/*
 * Binds the four views of the expandable list's group header to a ViewHolderGroup and nulls them
 * in unbind(). The constructor runs from ButterKnife.bind in the holder, before getGroupView
 * writes the header text and icons.
 */
package com.obtarel.beautytherapist.ui.adapter.boss.home.employeedaily;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class BossEmployeesDailyLvAdapter$ViewHolderGroup_ViewBinding implements Unbinder {
  private BossEmployeesDailyLvAdapter.ViewHolderGroup target;

  @UiThread
  public BossEmployeesDailyLvAdapter$ViewHolderGroup_ViewBinding(BossEmployeesDailyLvAdapter.ViewHolderGroup target,
      View source) {
    this.target = target;

    target.mTvWorkReportComplete = Utils.findRequiredViewAsType(source, R.id.tv_workReportComplete, "field 'mTvWorkReportComplete'", TextView.class);
    target.mImgEmployeeGroup = Utils.findRequiredViewAsType(source, R.id.img_employeeGroup, "field 'mImgEmployeeGroup'", ImageView.class);
    // The id img_itemEmployeeLogo feeds the field mImgEmployeeLogo; the names differ, so renaming
    // either one means updating the annotation in the holder as well.
    target.mImgEmployeeLogo = Utils.findRequiredViewAsType(source, R.id.img_itemEmployeeLogo, "field 'mImgEmployeeLogo'", ImageView.class);
    target.mTvItemEmployeeText = Utils.findRequiredViewAsType(source, R.id.tv_itemEmployeeText, "field 'mTvItemEmployeeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossEmployeesDailyLvAdapter.ViewHolderGroup target = this.target;
    // A second unbind() is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWorkReportComplete = null;
    target.mImgEmployeeGroup = null;
    target.mImgEmployeeLogo = null;
    target.mTvItemEmployeeText = null;
  }
}
