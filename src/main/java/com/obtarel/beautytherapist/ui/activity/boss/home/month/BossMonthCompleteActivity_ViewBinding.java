/*
 * Connects BossMonthCompleteActivity's annotated fields to views found by id and routes clicks on
 * six of them to its onClick method. The constructor looks up each view in the given source and
 * casts it to the field's type. For clickable views it also stores the view and attaches a
 * debouncing listener. unbind undoes both steps in one pass and may run only once per binding;
 * calling it again throws.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.month;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class BossMonthCompleteActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Setting it to null there is what marks the binding as cleared.
   */
  private BossMonthCompleteActivity target;

  /**
   * viewRlBossCompleteEmployeeListChoose and the five fields below it keep the clickable views so that unbind can remove
   * their listeners.
   */
  private View viewRlBossCompleteEmployeeListChoose;

  private View viewImgCurrentMonthCompleteTimeBoss;

  private View viewTvCurrentMonthCompleteTimeBoss;

  private View viewTvCurrentMonthCompleteFinishTimeBoss;

  private View viewImgCurrentMonthCompleteFinishTimeBoss;

  private View viewTvCurrentMonthCompleteLookOrderBoss;

  @UiThread
  public BossMonthCompleteActivity_ViewBinding(BossMonthCompleteActivity target) {
    // Without an explicit root, the activity's whole decor view is searched, so the layout must
    // already be set on the activity for the required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossMonthCompleteActivity_ViewBinding(final BossMonthCompleteActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view. It holds the raw lookup result before the cast, so the same
    // object can be both stored and given a listener.
    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted text names the field in that failure message.
    target.mCustomCurrentMonthCompleteBoss = Utils.findRequiredViewAsType(source, R.id.custom_currentMonthCompleteBoss, "field 'mCustomCurrentMonthCompleteBoss'", MyCustomTitle.class);
    target.mTvBossCompleteEmployeeListEmployee = Utils.findRequiredViewAsType(source, R.id.tv_bossCompleteEmployeeListEmployee, "field 'mTvBossCompleteEmployeeListEmployee'", TextView.class);
    // For clickable views the lookup and the cast are separate steps, so the uncast view can be
    // kept for unbind; the message also names onClick.
    view = Utils.findRequiredView(source, R.id.rl_bossCompleteEmployeeListChoose, "field 'mRlBossCompleteEmployeeListChoose' and method 'onClick'");
    target.mRlBossCompleteEmployeeListChoose = Utils.castView(view, R.id.rl_bossCompleteEmployeeListChoose, "field 'mRlBossCompleteEmployeeListChoose'", RelativeLayout.class);
    viewRlBossCompleteEmployeeListChoose = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly. Otherwise it
    // hands the view to target.onClick, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_currentMonthCompleteTimeBoss, "field 'mImgCurrentMonthCompleteTimeBoss' and method 'onClick'");
    target.mImgCurrentMonthCompleteTimeBoss = Utils.castView(view, R.id.img_currentMonthCompleteTimeBoss, "field 'mImgCurrentMonthCompleteTimeBoss'", ImageView.class);
    viewImgCurrentMonthCompleteTimeBoss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_currentMonthCompleteTimeBoss, "field 'mTvCurrentMonthCompleteTimeBoss' and method 'onClick'");
    target.mTvCurrentMonthCompleteTimeBoss = Utils.castView(view, R.id.tv_currentMonthCompleteTimeBoss, "field 'mTvCurrentMonthCompleteTimeBoss'", TextView.class);
    viewTvCurrentMonthCompleteTimeBoss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_currentMonthCompleteFinishTimeBoss, "field 'mTvCurrentMonthCompleteFinishTimeBoss' and method 'onClick'");
    target.mTvCurrentMonthCompleteFinishTimeBoss = Utils.castView(view, R.id.tv_currentMonthCompleteFinishTimeBoss, "field 'mTvCurrentMonthCompleteFinishTimeBoss'", TextView.class);
    viewTvCurrentMonthCompleteFinishTimeBoss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_currentMonthCompleteFinishTimeBoss, "field 'mImgCurrentMonthCompleteFinishTimeBoss' and method 'onClick'");
    target.mImgCurrentMonthCompleteFinishTimeBoss = Utils.castView(view, R.id.img_currentMonthCompleteFinishTimeBoss, "field 'mImgCurrentMonthCompleteFinishTimeBoss'", ImageView.class);
    viewImgCurrentMonthCompleteFinishTimeBoss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_currentMonthCompleteLookOrderBoss, "field 'mTvCurrentMonthCompleteLookOrderBoss' and method 'onClick'");
    target.mTvCurrentMonthCompleteLookOrderBoss = Utils.castView(view, R.id.tv_currentMonthCompleteLookOrderBoss, "field 'mTvCurrentMonthCompleteLookOrderBoss'", TextView.class);
    viewTvCurrentMonthCompleteLookOrderBoss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining twelve text views are only written to, so they get no listener and no stored
    // view.
    target.mTvBossCompleteCostSj = Utils.findRequiredViewAsType(source, R.id.tv_bossCompleteCostSj, "field 'mTvBossCompleteCostSj'", TextView.class);
    target.mTvBossCompleteCostMb = Utils.findRequiredViewAsType(source, R.id.tv_bossCompleteCostMb, "field 'mTvBossCompleteCostMb'", TextView.class);
    target.mTvBossCompleteCashSj = Utils.findRequiredViewAsType(source, R.id.tv_bossCompleteCashSj, "field 'mTvBossCompleteCashSj'", TextView.class);
    target.mTvBossCompleteCashMb = Utils.findRequiredViewAsType(source, R.id.tv_bossCompleteCashMb, "field 'mTvBossCompleteCashMb'", TextView.class);
    target.mTvBossCompleteTcSj = Utils.findRequiredViewAsType(source, R.id.tv_bossCompleteTcSj, "field 'mTvBossCompleteTcSj'", TextView.class);
    target.mTvBossCompleteTcMb = Utils.findRequiredViewAsType(source, R.id.tv_bossCompleteTcMb, "field 'mTvBossCompleteTcMb'", TextView.class);
    target.mTvBossCompleteKxSj = Utils.findRequiredViewAsType(source, R.id.tv_bossCompleteKxSj, "field 'mTvBossCompleteKxSj'", TextView.class);
    target.mTvBossCompleteKxMb = Utils.findRequiredViewAsType(source, R.id.tv_bossCompleteKxMb, "field 'mTvBossCompleteKxMb'", TextView.class);
    target.mTvBossCompleteCpSj = Utils.findRequiredViewAsType(source, R.id.tv_bossCompleteCpSj, "field 'mTvBossCompleteCpSj'", TextView.class);
    target.mTvBossCompleteCpMb = Utils.findRequiredViewAsType(source, R.id.tv_bossCompleteCpMb, "field 'mTvBossCompleteCpMb'", TextView.class);
    target.mTvBossCompleteTuokeSj = Utils.findRequiredViewAsType(source, R.id.tv_bossCompleteTuokeSj, "field 'mTvBossCompleteTuokeSj'", TextView.class);
    target.mTvBossCompleteTuokeMb = Utils.findRequiredViewAsType(source, R.id.tv_bossCompleteTuokeMb, "field 'mTvBossCompleteTuokeMb'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossMonthCompleteActivity target = this.target;
    // A second call finds target already null and throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the activity even if a later step
    // fails.
    this.target = null;

    // Nulling each field drops the activity's references to views from this layout.
    target.mCustomCurrentMonthCompleteBoss = null;
    target.mTvBossCompleteEmployeeListEmployee = null;
    target.mRlBossCompleteEmployeeListChoose = null;
    target.mImgCurrentMonthCompleteTimeBoss = null;
    target.mTvCurrentMonthCompleteTimeBoss = null;
    target.mTvCurrentMonthCompleteFinishTimeBoss = null;
    target.mImgCurrentMonthCompleteFinishTimeBoss = null;
    target.mTvCurrentMonthCompleteLookOrderBoss = null;
    target.mTvBossCompleteCostSj = null;
    target.mTvBossCompleteCostMb = null;
    target.mTvBossCompleteCashSj = null;
    target.mTvBossCompleteCashMb = null;
    target.mTvBossCompleteTcSj = null;
    target.mTvBossCompleteTcMb = null;
    target.mTvBossCompleteKxSj = null;
    target.mTvBossCompleteKxMb = null;
    target.mTvBossCompleteCpSj = null;
    target.mTvBossCompleteCpMb = null;
    target.mTvBossCompleteTuokeSj = null;
    target.mTvBossCompleteTuokeMb = null;

    // Setting each listener to null removes the anonymous listener, which captures target, from
    // the view. The stored view reference is released after that.
    viewRlBossCompleteEmployeeListChoose.setOnClickListener(null);
    viewRlBossCompleteEmployeeListChoose = null;
    viewImgCurrentMonthCompleteTimeBoss.setOnClickListener(null);
    viewImgCurrentMonthCompleteTimeBoss = null;
    viewTvCurrentMonthCompleteTimeBoss.setOnClickListener(null);
    viewTvCurrentMonthCompleteTimeBoss = null;
    viewTvCurrentMonthCompleteFinishTimeBoss.setOnClickListener(null);
    viewTvCurrentMonthCompleteFinishTimeBoss = null;
    viewImgCurrentMonthCompleteFinishTimeBoss.setOnClickListener(null);
    viewImgCurrentMonthCompleteFinishTimeBoss = null;
    viewTvCurrentMonthCompleteLookOrderBoss.setOnClickListener(null);
    viewTvCurrentMonthCompleteLookOrderBoss = null;
  }
}
