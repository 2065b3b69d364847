/*
 * Binds the reminder row's avatar, name, completion mark and time views into
 * RemindCustomerLvAdapter.HomeRemindViewHolder, and clears them again in unbind. Each lookup fails
 * with an exception naming the field if the id is absent or the view has another type.
 */
package com.obtarel.beautytherapist.ui.adapter.home.remind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class RemindCustomerLvAdapter$HomeRemindViewHolder_ViewBinding implements Unbinder {
  private RemindCustomerLvAdapter.HomeRemindViewHolder target;

  @UiThread
  public RemindCustomerLvAdapter$HomeRemindViewHolder_ViewBinding(
      RemindCustomerLvAdapter.HomeRemindViewHolder target, View source) {
    this.target = target;

    target.mImgRemindCustomerItemHeader = Utils.findRequiredViewAsType(source, R.id.img_remindCustomerItemHeader, "field 'mImgRemindCustomerItemHeader'", ImageView.class);
    target.mTvRemindCustomerItemName = Utils.findRequiredViewAsType(source, R.id.tv_remindCustomerItemName, "field 'mTvRemindCustomerItemName'", TextView.class);
    target.mImgRemindCustomerItemComplete = Utils.findRequiredViewAsType(source, R.id.img_remindCustomerItemComplete, "field 'mImgRemindCustomerItemComplete'", ImageView.class);
    target.mTvRemindCustomerItemTime = Utils.findRequiredViewAsType(source, R.id.tv_remindCustomerItemTime, "field 'mTvRemindCustomerItemTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemindCustomerLvAdapter.HomeRemindViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws here. Views are only cleared once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgRemindCustomerItemHeader = null;
    target.mTvRemindCustomerItemName = null;
    target.mImgRemindCustomerItemComplete = null;
    target.mTvRemindCustomerItemTime = null;
  }
}
