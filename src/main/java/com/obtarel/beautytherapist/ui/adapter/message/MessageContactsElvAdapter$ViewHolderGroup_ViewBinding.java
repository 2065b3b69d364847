/*
 * Fills the label and the arrow image of a MessageContactsElvAdapter.ViewHolderGroup from a group
 * row's view, and clears both fields and the stored holder on unbind.
 */
package com.obtarel.beautytherapist.ui.adapter.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class MessageContactsElvAdapter$ViewHolderGroup_ViewBinding implements Unbinder {
  private MessageContactsElvAdapter.ViewHolderGroup target;

  @UiThread
  public MessageContactsElvAdapter$ViewHolderGroup_ViewBinding(MessageContactsElvAdapter.ViewHolderGroup target,
      View source) {
    this.target = target;

    // Throws if the group layout lacks this id or the view is not a TextView. The quoted name is
    // used in the error.
    target.mTvGroupContactsUserType = Utils.findRequiredViewAsType(source, R.id.tv_groupContactsUserType, "field 'mTvGroupContactsUserType'", TextView.class);
    target.mImgGroupContactsIndi = Utils.findRequiredViewAsType(source, R.id.img_groupContactsIndi, "field 'mImgGroupContactsIndi'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageContactsElvAdapter.ViewHolderGroup target = this.target;
    // Once cleared, the holder is null, so any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGroupContactsUserType = null;
    target.mImgGroupContactsIndi = null;
  }
}
