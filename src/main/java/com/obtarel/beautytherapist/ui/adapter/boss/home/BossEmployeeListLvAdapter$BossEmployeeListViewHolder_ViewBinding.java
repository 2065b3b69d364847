/*
 * Binds the views of one employee list row to the fields of a BossEmployeeListViewHolder and later
 * clears them. The constructor looks up each child of the row view by id and stores it in the
 * matching holder field. unbind() then releases those references. The holder's constructor creates
 * the binding through ButterKnife.bind(this, view), so the fields are filled before the adapter
 * first uses the holder.
 */
package com.obtarel.beautytherapist.ui.adapter.boss.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class BossEmployeeListLvAdapter$BossEmployeeListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind() so that a second unbind() can be detected.
   */
  private BossEmployeeListLvAdapter.BossEmployeeListViewHolder target;

  @UiThread
  public BossEmployeeListLvAdapter$BossEmployeeListViewHolder_ViewBinding(BossEmployeeListLvAdapter.BossEmployeeListViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the row layout or the view has a
    // different class, and the quoted field name goes into that error message; every lookup below
    // follows the same rule, so each of these ids must exist in item_boss_employee_list_lv_adapter
    // with the stated widget type.
    target.mCbBossEmployeeListItemCheck = Utils.findRequiredViewAsType(source, R.id.cb_bossEmployeeListItemCheck, "field 'mCbBossEmployeeListItemCheck'", CheckBox.class);
    target.mImgBossEmployeeListItemHeader = Utils.findRequiredViewAsType(source, R.id.img_bossEmployeeListItemHeader, "field 'mImgBossEmployeeListItemHeader'", ImageView.class);
    target.mTvBossEmployeeListItemName = Utils.findRequiredViewAsType(source, R.id.tv_bossEmployeeListItemName, "field 'mTvBossEmployeeListItemName'", TextView.class);
    target.mImgBossEmployeeListItemIcon = Utils.findRequiredViewAsType(source, R.id.img_bossEmployeeListItemIcon, "field 'mImgBossEmployeeListItemIcon'", ImageView.class);
    target.mTvBossEmployeeListItemZhiWei = Utils.findRequiredViewAsType(source, R.id.tv_bossEmployeeListItemZhiWei, "field 'mTvBossEmployeeListItemZhiWei'", TextView.class);
    target.mImgBossEmployeeListItemMessage = Utils.findRequiredViewAsType(source, R.id.img_bossEmployeeListItemMessage, "field 'mImgBossEmployeeListItemMessage'", ImageView.class);
    target.mImgBossEmployeeListItemPhone = Utils.findRequiredViewAsType(source, R.id.img_bossEmployeeListItemPhone, "field 'mImgBossEmployeeListItemPhone'", ImageView.class);
    target.mTvBossEmployeeListItemPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_bossEmployeeListItemPhoneNum, "field 'mTvBossEmployeeListItemPhoneNum'", TextView.class);
    target.mTvBossEmployeeListItemServiceTimes = Utils.findRequiredViewAsType(source, R.id.tv_bossEmployeeListItemServiceTimes, "field 'mTvBossEmployeeListItemServiceTimes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossEmployeeListLvAdapter.BossEmployeeListViewHolder target = this.target;
    // Calling unbind() twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared first, so even a failure while clearing the fields
    // leaves it marked as unbound.
    this.target = null;

    target.mCbBossEmployeeListItemCheck = null;
    target.mImgBossEmployeeListItemHeader = null;
    target.mTvBossEmployeeListItemName = null;
    target.mImgBossEmployeeListItemIcon = null;
    target.mTvBossEmployeeListItemZhiWei = null;
    target.mImgBossEmployeeListItemMessage = null;
    target.mImgBossEmployeeListItemPhone = null;
    target.mTvBossEmployeeListItemPhoneNum = null;
    target.mTvBossEmployeeListItemServiceTimes = null;
  }
}
