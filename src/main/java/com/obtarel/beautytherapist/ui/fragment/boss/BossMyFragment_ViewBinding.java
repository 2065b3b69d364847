/*
 * Connects BossMyFragment's annotated fields to views in its inflated layout, and connects the
 * header row to the fragment's click handler. The constructor looks up each id in source, requires
 * that it exists and casts it to the field's type. It also wires rl_bossMyInfo to target.onClick
 * through a debouncing listener. unbind nulls every field and removes that listener, and it may
 * run only once.
 */
package com.obtarel.beautytherapist.ui.fragment.boss;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class BossMyFragment_ViewBinding implements Unbinder {
  private BossMyFragment target;

  /**
   * Kept so unbind can detach the click listener from the header row.
   */
  private View viewRlBossMyInfo;

  @UiThread
  public BossMyFragment_ViewBinding(final BossMyFragment target, View source) {
    this.target = target;

    View view;
    target.mImgBossMyHeader = Utils.findRequiredViewAsType(source, R.id.img_bossMyHeader, "field 'mImgBossMyHeader'", ImageView.class);
    target.mTvBossMyCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_bossMyCompanyName, "field 'mTvBossMyCompanyName'", TextView.class);
    target.mTvBossMyCurrentLoginName = Utils.findRequiredViewAsType(source, R.id.tv_bossMyCurrentLoginName, "field 'mTvBossMyCurrentLoginName'", TextView.class);
    target.mTvBossMyCurrentLoginAccount = Utils.findRequiredViewAsType(source, R.id.tv_bossMyCurrentLoginAccount, "field 'mTvBossMyCurrentLoginAccount'", TextView.class);
    target.mImgBossMyTurnRight = Utils.findRequiredViewAsType(source, R.id.img_bossMyTurnRight, "field 'mImgBossMyTurnRight'", ImageView.class);
    // The header row is looked up once and used as both the field and the click source; the
    // message names both so a missing id reports either use.
    view = Utils.findRequiredView(source, R.id.rl_bossMyInfo, "field 'mRlBossMyInfo' and method 'onClick'");
    target.mRlBossMyInfo = Utils.castView(view, R.id.rl_bossMyInfo, "field 'mRlBossMyInfo'", RelativeLayout.class);
    viewRlBossMyInfo = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick, so one burst of
    // taps opens PersonalInfoActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mRvBossMy = Utils.findRequiredViewAsType(source, R.id.rv_bossMy, "field 'mRvBossMy'", RecyclerView.class);
    target.mImgBossMyCleanAnim = Utils.findRequiredViewAsType(source, R.id.img_bossMyCleanAnim, "field 'mImgBossMyCleanAnim'", ImageView.class);
    target.mFlBossCleanAnim = Utils.findRequiredViewAsType(source, R.id.fl_bossCleanAnim, "field 'mFlBossCleanAnim'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossMyFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBossMyHeader = null;
    target.mTvBossMyCompanyName = null;
    target.mTvBossMyCurrentLoginName = null;
    target.mTvBossMyCurrentLoginAccount = null;
    target.mImgBossMyTurnRight = null;
    target.mRlBossMyInfo = null;
    target.mRvBossMy = null;
    target.mImgBossMyCleanAnim = null;
    target.mFlBossCleanAnim = null;

    // The listener is removed so the view no longer refers back to the fragment.
    viewRlBossMyInfo.setOnClickListener(null);
    viewRlBossMyInfo = null;
  }
}
