/*
 * Links BossHomeFragment's nine view fields to views found under a root view. It also links taps
 * on the message icon to the fragment's onClick(), through a listener that drops quick repeat
 * taps. The constructor fails if a required view is missing or has the wrong type. unbind() nulls
 * every field, removes the icon's listener and clears its own reference to the target. Because the
 * target reference is cleared, it may be called only once after construction.
 */
package com.obtarel.beautytherapist.ui.fragment.boss;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class BossHomeFragment_ViewBinding implements Unbinder {
  private BossHomeFragment target;

  /**
   * Keeps the message icon so unbind() can remove its listener after the fragment's field has been
   * set to null.
   */
  private View imgBossHomeRightMessageView;

  @UiThread
  public BossHomeFragment_ViewBinding(final BossHomeFragment target, View source) {
    this.target = target;

    target.mTvBossHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_bossHomeTitle, "field 'mTvBossHomeTitle'", TextView.class);
    // One lookup serves both the mImgBossHomeRightMessage field and the onClick handler, which is
    // why the error text names both.
    View view = Utils.findRequiredView(source, R.id.img_bossHomeRightMessage, "field 'mImgBossHomeRightMessage' and method 'onClick'");
    target.mImgBossHomeRightMessage = Utils.castView(view, R.id.img_bossHomeRightMessage, "field 'mImgBossHomeRightMessage'", ImageView.class);
    imgBossHomeRightMessageView = view;
    // The listener captures target and calls its no-argument onClick(). ButterKnife's debouncing
    // drops a second tap that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mImgBossHomeHeader = Utils.findRequiredViewAsType(source, R.id.img_bossHomeHeader, "field 'mImgBossHomeHeader'", ImageView.class);
    target.mTvBossHomeCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_bossHomeCompanyName, "field 'mTvBossHomeCompanyName'", TextView.class);
    target.mTvHomePersonName = Utils.findRequiredViewAsType(source, R.id.tv_homePersonName, "field 'mTvHomePersonName'", TextView.class);
    target.mTvBossHomePersonBoss = Utils.findRequiredViewAsType(source, R.id.tv_bossHomePersonBoss, "field 'mTvBossHomePersonBoss'", TextView.class);
    target.mTvHomePersonAccount = Utils.findRequiredViewAsType(source, R.id.tv_homePersonAccount, "field 'mTvHomePersonAccount'", TextView.class);
    target.mRvBossHome = Utils.findRequiredViewAsType(source, R.id.rv_bossHome, "field 'mRvBossHome'", RecyclerView.class);
    target.mTvHomeBossNotifiNewPush = Utils.findRequiredViewAsType(source, R.id.tv_homeBossNotifiNewPush, "field 'mTvHomeBossNotifiNewPush'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossHomeFragment target = this.target;
    // this.target is cleared just below, so a repeated unbind() fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBossHomeTitle = null;
    target.mImgBossHomeRightMessage = null;
    target.mImgBossHomeHeader = null;
    target.mTvBossHomeCompanyName = null;
    target.mTvHomePersonName = null;
    target.mTvBossHomePersonBoss = null;
    target.mTvHomePersonAccount = null;
    target.mRvBossHome = null;
    target.mTvHomeBossNotifiNewPush = null;

    // Removing the listener drops the anonymous listener's hold on the fragment.
    imgBossHomeRightMessageView.setOnClickListener(null);
    imgBossHomeRightMessageView = null;
  }
}
