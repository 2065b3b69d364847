/*
 * Fills the four view fields of a MessageContactsElvAdapter.ViewHolderChild (avatar, name, phone
 * and mTvContactsItemModifyBeiZhu) from a child row's view, and clears them on unbind. The
 * constructor runs once per holder; unbind drops both the views and the stored holder.
 */
package com.obtarel.beautytherapist.ui.adapter.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MessageContactsElvAdapter$ViewHolderChild_ViewBinding implements Unbinder {
  private MessageContactsElvAdapter.ViewHolderChild target;

  @UiThread
  public MessageContactsElvAdapter$ViewHolderChild_ViewBinding(MessageContactsElvAdapter.ViewHolderChild target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another class, and the quoted
    // field name appears in that message. The avatar view must be a CircleImageView.
    target.mImgContactsItemHeader = Utils.findRequiredViewAsType(source, R.id.img_contactsItemHeader, "field 'mImgContactsItemHeader'", CircleImageView.class);
    target.mTvContactsItemName = Utils.findRequiredViewAsType(source, R.id.tv_contactsItemName, "field 'mTvContactsItemName'", TextView.class);
    target.mTvContactsItemTelphone = Utils.findRequiredViewAsType(source, R.id.tv_contactsItemTelphone, "field 'mTvContactsItemTelphone'", TextView.class);
    target.mTvContactsItemModifyBeiZhu = Utils.findRequiredViewAsType(source, R.id.tv_contactsItemModifyBeiZhu, "field 'mTvContactsItemModifyBeiZhu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageContactsElvAdapter.ViewHolderChild target = this.target;
    // A second unbind finds no holder and throws, so a binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgContactsItemHeader = null;
    target.mTvContactsItemName = null;
    target.mTvContactsItemTelphone = null;
    target.mTvContactsItemModifyBeiZhu = null;
  }
}
