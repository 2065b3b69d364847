/*
 * Binds the seven view fields of the cost adapter's nested row holder to views found by id in a
 * row view, and releases them on unbind. All lookups happen once, in the constructor, and write
 * straight into the holder's package-private fields. unbind clears them in one pass and is allowed
 * only once. The holder's ButterKnife.bind call creates an instance of this class for each new
 * row.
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

public class BossToday0CostFragmentLvAdapter$BossToday0CostFragmentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; a null value means the bindings are already released.
   */
  private BossToday0CostFragmentLvAdapter.BossToday0CostFragmentViewHolder target;

  @UiThread
  public BossToday0CostFragmentLvAdapter$BossToday0CostFragmentViewHolder_ViewBinding(BossToday0CostFragmentLvAdapter.BossToday0CostFragmentViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class. The string argument only names the field in that error message. All seven ids must
    // therefore exist in the row layout the adapter inflates.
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
    BossToday0CostFragmentLvAdapter.BossToday0CostFragmentViewHolder target = this.target;
    // Guards against a repeated unbind, which would otherwise clear an already cleared holder
    // without notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields, so after this point the binding keeps nothing
    // reachable.
    this.target = null;

    // Nulling the fields lets the inflated views be collected while the holder itself may still be
    // alive.
    target.mTvBossToday0PlanListFragmentItemName = null;
    target.mTvBossToday0PlanListFragmentItemServiceName = null;
    target.mTvBossToday0PlanListFragmentItemServiceTime = null;
    target.mImgBossToday0PlanListFragmentItemMessage = null;
    target.mImgBossToday0PlanListFragmentItemPhone = null;
    target.mTvBossToday0PlanListFragmentItemPhoneNum = null;
    target.mTvBossToday0PlanListFragmentItemWorkContent = null;
  }
}
