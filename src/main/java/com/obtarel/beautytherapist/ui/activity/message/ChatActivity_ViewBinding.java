/*
 * Looks up the title bar of a ChatActivity by id and stores it in mMessageTalkTitle; unbind nulls
 * it, and calling unbind again throws IllegalStateException.
 */
package com.obtarel.beautytherapist.ui.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

/**
 * Binds ChatActivity's views; unbind clears them.
 */
public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // Relies on the decor view already holding the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    this.target = target;

    // Throws if the id is not in the layout or the view is not a MyCustomTitle.
    target.mMessageTalkTitle = Utils.findRequiredViewAsType(source, R.id.messageTalkTitle, "field 'mMessageTalkTitle'", MyCustomTitle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageTalkTitle = null;
  }
}
