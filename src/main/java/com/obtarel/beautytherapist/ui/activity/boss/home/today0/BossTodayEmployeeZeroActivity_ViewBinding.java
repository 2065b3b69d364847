/*
 * Assigns the title bar and pull-to-refresh list fields of BossTodayEmployeeZeroActivity from
 * views found by id, under the window's decor view unless another root is given. unbind clears the
 * stored target and both fields, and throws IllegalStateException if it is called a second time.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.today0;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class BossTodayEmployeeZeroActivity_ViewBinding implements Unbinder {
  private BossTodayEmployeeZeroActivity target;

  @UiThread
  public BossTodayEmployeeZeroActivity_ViewBinding(BossTodayEmployeeZeroActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossTodayEmployeeZeroActivity_ViewBinding(BossTodayEmployeeZeroActivity target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view has a different class, naming the field in the
    // message.
    target.mCustomBossToday0Title = Utils.findRequiredViewAsType(source, R.id.custom_bossToday0Title, "field 'mCustomBossToday0Title'", MyCustomTitle.class);
    target.mLvBossToday0 = Utils.findRequiredViewAsType(source, R.id.lv_bossToday0, "field 'mLvBossToday0'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossTodayEmployeeZeroActivity target = this.target;
    // The target is nulled before the fields, so a repeated unbind is caught here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomBossToday0Title = null;
    target.mLvBossToday0 = null;
  }
}
