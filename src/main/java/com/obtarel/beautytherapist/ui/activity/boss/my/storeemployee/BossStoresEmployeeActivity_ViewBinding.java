/*
 * Connects BossStoresEmployeeActivity's annotated fields to its layout views through ButterKnife
 * helpers. Taps on the back image, back text and add text all go to the activity's single
 * onClick(View), which receives the clicked view and tells the three apart by id. The
 * pull-to-refresh list is only looked up and cast; its listeners are set by the activity itself.
 * unbind clears every field and click listener and may run only once.
 */
package com.obtarel.beautytherapist.ui.activity.boss.my.storeemployee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;

public class BossStoresEmployeeActivity_ViewBinding implements Unbinder {
  private BossStoresEmployeeActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners even after the
   * activity's fields are set to null.
   */
  private View viewImgBossStoresEmployeeBack;

  private View viewTvBossStoresEmployeeBack;

  private View viewTvBossStoresEmployeeAdd;

  @UiThread
  public BossStoresEmployeeActivity_ViewBinding(BossStoresEmployeeActivity target) {
    // Uses the window decor view as the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossStoresEmployeeActivity_ViewBinding(final BossStoresEmployeeActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is absent from the layout; the message names the field and
    // method so the failure points at this binding.
    view = Utils.findRequiredView(source, R.id.img_bossStoresEmployeeBack, "field 'mImgBossStoresEmployeeBack' and method 'onClick'");
    target.mImgBossStoresEmployeeBack = Utils.castView(view, R.id.img_bossStoresEmployeeBack, "field 'mImgBossStoresEmployeeBack'", ImageView.class);
    viewImgBossStoresEmployeeBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on; the activity switches on its id, and both back views lead
        // to finish().
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bossStoresEmployeeBack, "field 'mTvBossStoresEmployeeBack' and method 'onClick'");
    target.mTvBossStoresEmployeeBack = Utils.castView(view, R.id.tv_bossStoresEmployeeBack, "field 'mTvBossStoresEmployeeBack'", TextView.class);
    viewTvBossStoresEmployeeBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bossStoresEmployeeAdd, "field 'mTvBossStoresEmployeeAdd' and method 'onClick'");
    target.mTvBossStoresEmployeeAdd = Utils.castView(view, R.id.tv_bossStoresEmployeeAdd, "field 'mTvBossStoresEmployeeAdd'", TextView.class);
    viewTvBossStoresEmployeeAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound last and without a click listener, because its refresh and row callbacks are wired in
    // the activity.
    target.mLvBossStoresEmployee = Utils.findRequiredViewAsType(source, R.id.lv_bossStoresEmployee, "field 'mLvBossStoresEmployee'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossStoresEmployeeActivity target = this.target;
    // Guards against a second unbind, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBossStoresEmployeeBack = null;
    target.mTvBossStoresEmployeeBack = null;
    target.mTvBossStoresEmployeeAdd = null;
    target.mLvBossStoresEmployee = null;

    // Listeners are removed so the views no longer hold references back to the activity through
    // the captured target.
    viewImgBossStoresEmployeeBack.setOnClickListener(null);
    viewImgBossStoresEmployeeBack = null;
    viewTvBossStoresEmployeeBack.setOnClickListener(null);
    viewTvBossStoresEmployeeBack = null;
    viewTvBossStoresEmployeeAdd.setOnClickListener(null);
    viewTvBossStoresEmployeeAdd = null;
  }
}
