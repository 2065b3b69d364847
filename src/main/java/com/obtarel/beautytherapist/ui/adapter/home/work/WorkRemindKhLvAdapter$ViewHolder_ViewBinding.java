/*
 * Connects a WorkRemindKhLvAdapter.ViewHolder to four views of one row: the header image, name,
 * complete icon and time. It clears them again on unbind. unbind nulls the target before the
 * fields, so a second call throws IllegalStateException.
 */
package com.obtarel.beautytherapist.ui.adapter.home.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class WorkRemindKhLvAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind.
   */
  private WorkRemindKhLvAdapter.ViewHolder target;

  @UiThread
  public WorkRemindKhLvAdapter$ViewHolder_ViewBinding(WorkRemindKhLvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup by id fails with an error naming the field if the view is missing or is not of
    // the requested class.
    target.mImgRemindCustomerItemHeader = Utils.findRequiredViewAsType(source, R.id.img_remindCustomerItemHeader, "field 'mImgRemindCustomerItemHeader'", ImageView.class);
    target.mTvRemindCustomerItemName = Utils.findRequiredViewAsType(source, R.id.tv_remindCustomerItemName, "field 'mTvRemindCustomerItemName'", TextView.class);
    target.mImgRemindCustomerItemComplete = Utils.findRequiredViewAsType(source, R.id.img_remindCustomerItemComplete, "field 'mImgRemindCustomerItemComplete'", ImageView.class);
    target.mTvRemindCustomerItemTime = Utils.findRequiredViewAsType(source, R.id.tv_remindCustomerItemTime, "field 'mTvRemindCustomerItemTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkRemindKhLvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgRemindCustomerItemHeader = null;
    target.mTvRemindCustomerItemName = null;
    target.mImgRemindCustomerItemComplete = null;
    target.mTvRemindCustomerItemTime = null;
  }
}
