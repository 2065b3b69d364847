/*
 * Binds BossTargetPlanActivity's title and two clickable rows to its layout with ButterKnife,
 * routing taps on either row to the activity's onClick. unbind undoes all of this and may run only
 * once.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.targetplan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class BossTargetPlanActivity_ViewBinding implements Unbinder {
  private BossTargetPlanActivity target;

  /**
   * The row views are kept here so unbind can remove their listeners after the activity's fields
   * are nulled.
   */
  private View rlBossTargetPlanLookActionPlanView;
  private View rlBossTargetPlanLookMonthPlanView;

  @UiThread
  public BossTargetPlanActivity_ViewBinding(BossTargetPlanActivity target) {
    // Uses the decor view, so call this only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossTargetPlanActivity_ViewBinding(final BossTargetPlanActivity target, View source) {
    this.target = target;

    target.mCustomBossTargetPlanTitle = Utils.findRequiredViewAsType(source, R.id.custom_bossTargetPlanTitle, "field 'mCustomBossTargetPlanTitle'", MyCustomTitle.class);
    View view;
    // Throws IllegalStateException naming the field and method if the id is missing. castView
    // throws the same if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_bossTargetPlanLookActionPlan, "field 'mRlBossTargetPlanLookActionPlan' and method 'onClick'");
    target.mRlBossTargetPlanLookActionPlan = Utils.castView(view, R.id.rl_bossTargetPlanLookActionPlan, "field 'mRlBossTargetPlanLookActionPlan'", RelativeLayout.class);
    rlBossTargetPlanLookActionPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both rows call the same onClick with the tapped view, whose id decides which screen
        // opens.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bossTargetPlanLookMonthPlan, "field 'mRlBossTargetPlanLookMonthPlan' and method 'onClick'");
    target.mRlBossTargetPlanLookMonthPlan = Utils.castView(view, R.id.rl_bossTargetPlanLookMonthPlan, "field 'mRlBossTargetPlanLookMonthPlan'", RelativeLayout.class);
    rlBossTargetPlanLookMonthPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BossTargetPlanActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomBossTargetPlanTitle = null;
    target.mRlBossTargetPlanLookActionPlan = null;
    target.mRlBossTargetPlanLookMonthPlan = null;

    // Detaching the listeners drops the views' references to the listeners that captured the
    // activity.
    rlBossTargetPlanLookActionPlanView.setOnClickListener(null);
    rlBossTargetPlanLookActionPlanView = null;
    rlBossTargetPlanLookMonthPlanView.setOnClickListener(null);
    rlBossTargetPlanLookMonthPlanView = null;
  }
}
