/*
 * Binds the three views of BossNoCompletePlanListActivity for ButterKnife. The two-argument
 * constructor looks each view up by id under the given root and stores it in the activity's field.
 * The one-argument constructor uses the window's decor view as that root. unbind clears those
 * fields and the stored target.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.month;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class BossNoCompletePlanListActivity_ViewBinding implements Unbinder {
  private BossNoCompletePlanListActivity target;

  @UiThread
  public BossNoCompletePlanListActivity_ViewBinding(BossNoCompletePlanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossNoCompletePlanListActivity_ViewBinding(BossNoCompletePlanListActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type, so a layout mismatch fails at binding time.
    target.mCustomNoCompletePlanListTitle = Utils.findRequiredViewAsType(source, R.id.custom_noCompletePlanListTitle, "field 'mCustomNoCompletePlanListTitle'", MyCustomTitle.class);
    target.mTlNoCompletePlanListTab = Utils.findRequiredViewAsType(source, R.id.tl_noCompletePlanListTab, "field 'mTlNoCompletePlanListTab'", TabLayout.class);
    target.mVpNoCompletePlanList = Utils.findRequiredViewAsType(source, R.id.vp_noCompletePlanList, "field 'mVpNoCompletePlanList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossNoCompletePlanListActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomNoCompletePlanListTitle = null;
    target.mTlNoCompletePlanListTab = null;
    target.mVpNoCompletePlanList = null;
  }
}
