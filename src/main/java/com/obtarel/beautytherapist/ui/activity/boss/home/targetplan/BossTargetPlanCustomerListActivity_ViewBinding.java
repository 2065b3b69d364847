/*
 * Connects BossTargetPlanCustomerListActivity to its views. The constructor looks up each bound id
 * in the given root view, stores the view in the matching activity field and routes clicks on the
 * OK button to target.onClick(). unbind reverses this by nulling the fields and the click
 * listener, and it may run only once.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.targetplan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class BossTargetPlanCustomerListActivity_ViewBinding implements Unbinder {
  private BossTargetPlanCustomerListActivity target;

  /**
   * Kept so unbind can detach the click listener from the button.
   */
  private View viewBtnBossTargetPlanCustomerListOk;

  @UiThread
  public BossTargetPlanCustomerListActivity_ViewBinding(BossTargetPlanCustomerListActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossTargetPlanCustomerListActivity_ViewBinding(final BossTargetPlanCustomerListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has another type; the string names the field in
    // that error.
    target.mCustomBossTargetPlanCustomerListTitle = Utils.findRequiredViewAsType(source, R.id.custom_bossTargetPlanCustomerListTitle, "field 'mCustomBossTargetPlanCustomerListTitle'", MyCustomTitle.class);
    target.mLvBossTargetPlanCustomerList = Utils.findRequiredViewAsType(source, R.id.lv_bossTargetPlanCustomerList, "field 'mLvBossTargetPlanCustomerList'", PullToRefreshListView.class);
    target.mCbBossTargetPlanCustomerCheckAll = Utils.findRequiredViewAsType(source, R.id.cb_bossTargetPlanCustomerCheckAll, "field 'mCbBossTargetPlanCustomerCheckAll'", CheckBox.class);
    target.mTvBossTargetPlanCustomerCheckAll = Utils.findRequiredViewAsType(source, R.id.tv_bossTargetPlanCustomerCheckAll, "field 'mTvBossTargetPlanCustomerCheckAll'", TextView.class);
    // The button is looked up once, then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_bossTargetPlanCustomerListOk, "field 'mBtnBossTargetPlanCustomerListOk' and method 'onClick'");
    target.mBtnBossTargetPlanCustomerListOk = Utils.castView(view, R.id.btn_bossTargetPlanCustomerListOk, "field 'mBtnBossTargetPlanCustomerListOk'", Button.class);
    viewBtnBossTargetPlanCustomerListOk = view;
    // DebouncingOnClickListener ignores extra clicks that arrive in quick succession, so a burst
    // of taps triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BossTargetPlanCustomerListActivity target = this.target;
    // A second call throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references means the binding no longer holds the activity's views.
    target.mCustomBossTargetPlanCustomerListTitle = null;
    target.mLvBossTargetPlanCustomerList = null;
    target.mCbBossTargetPlanCustomerCheckAll = null;
    target.mTvBossTargetPlanCustomerCheckAll = null;
    target.mBtnBossTargetPlanCustomerListOk = null;

    // Removing the listener stops the button from calling back into an activity whose fields are
    // now null.
    viewBtnBossTargetPlanCustomerListOk.setOnClickListener(null);
    viewBtnBossTargetPlanCustomerListOk = null;
  }
}
