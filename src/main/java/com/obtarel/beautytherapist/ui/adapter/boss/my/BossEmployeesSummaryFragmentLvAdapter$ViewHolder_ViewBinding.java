/*
 * Looks up the six views of one employee-summary row by resource id and stores them in the
 * matching fields of the row's holder. unbind clears those fields again so the holder no longer
 * points at the row's views. The pair works once per binding: after unbind has run, target is null
 * and a second call throws instead of clearing again.
 */
package com.obtarel.beautytherapist.ui.adapter.boss.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class BossEmployeesSummaryFragmentLvAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private BossEmployeesSummaryFragmentLvAdapter.ViewHolder target;

  @UiThread
  public BossEmployeesSummaryFragmentLvAdapter$ViewHolder_ViewBinding(BossEmployeesSummaryFragmentLvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mTvItemEmployeeSumName = Utils.findRequiredViewAsType(source, R.id.tv_itemEmployeeSumName, "field 'mTvItemEmployeeSumName'", TextView.class);
    target.mTvItemEmployeeSumTelephone = Utils.findRequiredViewAsType(source, R.id.tv_itemEmployeeSumTelephone, "field 'mTvItemEmployeeSumTelephone'", TextView.class);
    target.mTvItemEmployeeSummaryFwCount = Utils.findRequiredViewAsType(source, R.id.tv_itemEmployeeSummaryFwCount, "field 'mTvItemEmployeeSummaryFwCount'", TextView.class);
    target.mImgItemEmployeeSummaryPhone = Utils.findRequiredViewAsType(source, R.id.img_itemEmployeeSummaryPhone, "field 'mImgItemEmployeeSummaryPhone'", ImageView.class);
    target.mImgItemEmployeeSummaryMessage = Utils.findRequiredViewAsType(source, R.id.img_itemEmployeeSummaryMessage, "field 'mImgItemEmployeeSummaryMessage'", ImageView.class);
    target.mImgItemEmployeeUimage = Utils.findRequiredViewAsType(source, R.id.img_itemEmployeeSummaryUImage, "field 'mImgItemEmployeeUimage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossEmployeesSummaryFragmentLvAdapter.ViewHolder target = this.target;
    // Reached only on a second unbind, since the first one nulled target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItemEmployeeSumName = null;
    target.mTvItemEmployeeSumTelephone = null;
    target.mTvItemEmployeeSummaryFwCount = null;
    target.mImgItemEmployeeSummaryPhone = null;
    target.mImgItemEmployeeSummaryMessage = null;
    target.mImgItemEmployeeUimage = null;
  }
}
