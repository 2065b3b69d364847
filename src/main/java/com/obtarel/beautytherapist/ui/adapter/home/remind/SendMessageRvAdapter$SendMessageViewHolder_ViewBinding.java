/*
 * Binds the five item views of a SendMessageRvAdapter row onto its view holder's fields, and
 * clears them again later. The constructor looks up each view under source by its id and stores it
 * on the target holder. unbind then drops the holder reference and nulls the same fields, so it
 * must come after the constructor and may run only once.
 */
package com.obtarel.beautytherapist.ui.adapter.home.remind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class SendMessageRvAdapter$SendMessageViewHolder_ViewBinding implements Unbinder {
  private SendMessageRvAdapter.SendMessageViewHolder target;

  @UiThread
  public SendMessageRvAdapter$SendMessageViewHolder_ViewBinding(SendMessageRvAdapter.SendMessageViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // and the quoted string names the field in that error.
    target.mTvSendMessageItemCallPhone = Utils.findRequiredViewAsType(source, R.id.tv_sendMessageItemCallPhone, "field 'mTvSendMessageItemCallPhone'", TextView.class);
    target.mTvSendMessageItemData = Utils.findRequiredViewAsType(source, R.id.tv_sendMessageItemData, "field 'mTvSendMessageItemData'", TextView.class);
    target.mTvSendMessageItemName = Utils.findRequiredViewAsType(source, R.id.tv_sendMessageItemName, "field 'mTvSendMessageItemName'", TextView.class);
    target.mTvSendMessageItemContent = Utils.findRequiredViewAsType(source, R.id.tv_sendMessageItemContent, "field 'mTvSendMessageItemContent'", TextView.class);
    target.mBtnSendMessageSaveMould = Utils.findRequiredViewAsType(source, R.id.btn_sendVisitMessageSaveMould, "field 'mBtnSendMessageSaveMould'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendMessageRvAdapter.SendMessageViewHolder target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSendMessageItemCallPhone = null;
    target.mTvSendMessageItemData = null;
    target.mTvSendMessageItemName = null;
    target.mTvSendMessageItemContent = null;
    target.mBtnSendMessageSaveMould = null;
  }
}
