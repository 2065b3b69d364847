/*
 * Binds the eight view fields of a store-employee list row holder to the child views of its row
 * layout, and later clears them. The constructor looks up each view by resource id inside the
 * given row view. unbind drops the holder reference and nulls every field, and it may run only
 * once per binding.
 */
package com.obtarel.beautytherapist.ui.adapter.boss.my.storesemployee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

/**
 * Keeps the one holder it filled so that unbind can null the same fields; a null target marks the
 * binding as already released.
 */
public class BossStoresEmployeeLvAdapter$BossStoresEmployeeLvViewHolder_ViewBinding implements Unbinder {
  private BossStoresEmployeeLvAdapter.BossStoresEmployeeLvViewHolder target;

  @UiThread
  public BossStoresEmployeeLvAdapter$BossStoresEmployeeLvViewHolder_ViewBinding(BossStoresEmployeeLvAdapter.BossStoresEmployeeLvViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row lacks this id or the view is not of the given
    // class, and the quoted field name goes into that error message, so a layout change fails at
    // bind time rather than leaving a null field.
    target.mImgBossStoresEmployeeHeader = Utils.findRequiredViewAsType(source, R.id.img_bossStoresEmployeeHeader, "field 'mImgBossStoresEmployeeHeader'", ImageView.class);
    target.mTvBossStoresEmployeeName = Utils.findRequiredViewAsType(source, R.id.tv_bossStoresEmployeeName, "field 'mTvBossStoresEmployeeName'", TextView.class);
    target.mImgBossStoresEmployeeIcon = Utils.findRequiredViewAsType(source, R.id.img_bossStoresEmployeeIcon, "field 'mImgBossStoresEmployeeIcon'", ImageView.class);
    target.mTvBossStoresEmployeeZhiWei = Utils.findRequiredViewAsType(source, R.id.tv_bossStoresEmployeeZhiWei, "field 'mTvBossStoresEmployeeZhiWei'", TextView.class);
    target.mImgBossStoresEmployeeMessage = Utils.findRequiredViewAsType(source, R.id.img_bossStoresEmployeeMessage, "field 'mImgBossStoresEmployeeMessage'", ImageView.class);
    target.mImgBossStoresEmployeePhone = Utils.findRequiredViewAsType(source, R.id.img_bossStoresEmployeePhone, "field 'mImgBossStoresEmployeePhone'", ImageView.class);
    target.mTvBossStoresEmployeePhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_bossStoresEmployeePhoneNum, "field 'mTvBossStoresEmployeePhoneNum'", TextView.class);
    target.mTvBossStoresEmployeeServiceTimes = Utils.findRequiredViewAsType(source, R.id.tv_bossStoresEmployeeServiceTimes, "field 'mTvBossStoresEmployeeServiceTimes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossStoresEmployeeLvAdapter.BossStoresEmployeeLvViewHolder target = this.target;
    // A second call fails here, because the first call set the target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer holds on to the
    // holder.
    this.target = null;

    target.mImgBossStoresEmployeeHeader = null;
    target.mTvBossStoresEmployeeName = null;
    target.mImgBossStoresEmployeeIcon = null;
    target.mTvBossStoresEmployeeZhiWei = null;
    target.mImgBossStoresEmployeeMessage = null;
    target.mImgBossStoresEmployeePhone = null;
    target.mTvBossStoresEmployeePhoneNum = null;
    target.mTvBossStoresEmployeeServiceTimes = null;
  }
}
