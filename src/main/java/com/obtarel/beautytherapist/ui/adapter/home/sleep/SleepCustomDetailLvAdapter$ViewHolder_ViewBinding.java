/*
 * Binds the two text views of a SleepCustomDetailLvAdapter row to its holder and clears them in
 * unbind. Each lookup throws if the id is missing under source or the view has another type.
 * unbind nulls target before the fields and throws if it is called a second time.
 */
package com.obtarel.beautytherapist.ui.adapter.home.sleep;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class SleepCustomDetailLvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SleepCustomDetailLvAdapter.ViewHolder target;

  @UiThread
  public SleepCustomDetailLvAdapter$ViewHolder_ViewBinding(SleepCustomDetailLvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvSleepCustomerDetailItemTcName = Utils.findRequiredViewAsType(source, R.id.tv_sleepCustomerDetailItemTcName, "field 'mTvSleepCustomerDetailItemTcName'", TextView.class);
    target.mTvSleepCustomerDetailItemTcShengyuCishu = Utils.findRequiredViewAsType(source, R.id.tv_sleepCustomerDetailItemTcShengyuCishu, "field 'mTvSleepCustomerDetailItemTcShengyuCishu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SleepCustomDetailLvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSleepCustomerDetailItemTcName = null;
    target.mTvSleepCustomerDetailItemTcShengyuCishu = null;
  }
}
