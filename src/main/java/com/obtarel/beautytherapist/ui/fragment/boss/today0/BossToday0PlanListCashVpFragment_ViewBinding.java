/*
 * Connects the fragment's pull-to-refresh list field to its view and clears it again. The
 * constructor looks the view up by id in the given source and checks its type. unbind nulls both
 * the field and the stored target.
 */
package com.obtarel.beautytherapist.ui.fragment.boss.today0;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;

public class BossToday0PlanListCashVpFragment_ViewBinding implements Unbinder {
  private BossToday0PlanListCashVpFragment target;

  @UiThread
  public BossToday0PlanListCashVpFragment_ViewBinding(BossToday0PlanListCashVpFragment target,
      View source) {
    this.target = target;

    // Throws with a message naming the field if the id is absent from the source view or the view
    // is not a PullToRefreshListView.
    target.mLvBossToday0Cash = Utils.findRequiredViewAsType(source, R.id.lv_bossToday0Cash, "field 'mLvBossToday0Cash'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossToday0PlanListCashVpFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field lets the fragment's response callbacks detect that the view is gone.
    target.mLvBossToday0Cash = null;
  }
}
