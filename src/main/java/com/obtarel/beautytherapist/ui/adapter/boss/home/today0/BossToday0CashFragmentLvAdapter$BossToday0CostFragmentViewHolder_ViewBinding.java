/*
 * Wires the seven view fields of the cash adapter's nested row holder to views found by id in a
 * row view, and clears them again. The constructor does every lookup once and fills the holder's
 * package-private fields directly. unbind reverses this and can succeed only once per binding
 * object. ButterKnife.bind in the holder's constructor is what creates this object.
 */
package com.obtarel.beautytherapist.ui.adapter.boss.home.today0;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class BossToday0CashFragmentLvAdapter$BossToday0CostFragmentViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks that the bindings have been cleared.
   */
  private BossToday0CashFragmentLvAdapter.BossToday0CostFragmentViewHolder target;

  @UiThread
  public BossToday0CashFragmentLvAdapter$BossToday0CostFragmentViewHolder_ViewBinding(BossToday0CashFragmentLvAdapter.BossToday0CostFragmentViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with this id exists in source or if it is not of
    // the given class. The quoted field name is only used in that error message. A row layout
    // without any one of these seven ids therefore fails on the first bind.
    target.mTvBossToday0PlanListFragmentItemName = Utils.findRequiredViewAsType(source, R.id.tv_bossToday0PlanListFragmentItemName, "field 'mTvBossToday0PlanListFragmentItemName'", TextView.class);
    target.mTvBossToday0PlanListFragmentItemServiceName = Utils.findRequiredViewAsType(source, R.id.tv_bossToday0PlanListFragmentItemServiceName, "field 'mTvBossToday0PlanListFragmentItemServiceName'", TextView.class);
    target.mTvBossToday0PlanListFragmentItemServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_bossToday0PlanListFragmentItemServiceTime, "field 'mTvBossToday0PlanListFragmentItemServiceTime'", TextView.class);
    target.mImgBossToday0PlanListFragmentItemMessage = Utils.findRequiredViewAsType(source, R.id.img_bossToday0PlanListFragmentItemMessage, "field 'mImgBossToday0PlanListFragmentItemMessage'", ImageView.class);
    target.mImgBossToday0PlanListFragmentItemPhone = Utils.findRequiredViewAsType(source, R.id.img_bossToday0PlanListFragmentItemPhone, "field 'mImgBossToday0PlanListFragmentItemPhone'", ImageView.class);
    target.mTvBossToday0PlanListFragmentItemPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_bossToday0PlanListFragmentItemPhoneNum, "field 'mTvBossToday0PlanListFragmentItemPhoneNum'", TextView.class);
    target.mTvBossToday0PlanListFragmentItemWorkContent = Utils.findRequiredViewAsType(source, R.id.tv_bossToday0PlanListFragmentItemWorkContent, "field 'mTvBossToday0PlanListFragmentItemWorkContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossToday0CashFragmentLvAdapter.BossToday0CostFragmentViewHolder target = this.target;
    // A second call to unbind fails here instead of silently nulling an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, so after unbind it holds neither the holder nor,
    // through it, the views.
    this.target = null;

    // Setting each field to null lets the row views be freed even while the holder object is still
    // referenced.
    target.mTvBossToday0PlanListFragmentItemName = null;
    target.mTvBossToday0PlanListFragmentItemServiceName = null;
    target.mTvBossToday0PlanListFragmentItemServiceTime = null;
    target.mImgBossToday0PlanListFragmentItemMessage = null;
    target.mImgBossToday0PlanListFragmentItemPhone = null;
    target.mTvBossToday0PlanListFragmentItemPhoneNum = null;
    target.mTvBossToday0PlanListFragmentItemWorkContent = null;
  }
}
