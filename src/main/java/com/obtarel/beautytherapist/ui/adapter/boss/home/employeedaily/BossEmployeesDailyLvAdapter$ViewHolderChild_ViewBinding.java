/*
 * Binds the name text and icon of one child row of the employee daily list to a ViewHolderChild,
 * and clears them again in unbind().
 */
package com.obtarel.beautytherapist.ui.adapter.boss.home.employeedaily;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class BossEmployeesDailyLvAdapter$ViewHolderChild_ViewBinding implements Unbinder {
  private BossEmployeesDailyLvAdapter.ViewHolderChild target;

  @UiThread
  public BossEmployeesDailyLvAdapter$ViewHolderChild_ViewBinding(BossEmployeesDailyLvAdapter.ViewHolderChild target,
      View source) {
    this.target = target;

    // Each lookup fails if item_employees_daily_child lacks the id or the view has a different
    // class.
    target.mTvItemEmployeeChild = Utils.findRequiredViewAsType(source, R.id.tv_itemEmployeeChild, "field 'mTvItemEmployeeChild'", TextView.class);
    target.mImgItemEmployeeChild = Utils.findRequiredViewAsType(source, R.id.img_itemEmployeeChild, "field 'mImgItemEmployeeChild'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossEmployeesDailyLvAdapter.ViewHolderChild target = this.target;
    // A second unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItemEmployeeChild = null;
    target.mImgItemEmployeeChild = null;
  }
}
