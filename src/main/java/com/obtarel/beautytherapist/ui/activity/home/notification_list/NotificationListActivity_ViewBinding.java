/*
 * Binds the two views of NotificationListActivity by id from a root view, and clears them again in
 * unbind. The one-argument constructor uses the activity's window decor view as the root, so it
 * has to run after the content view is set. The two-argument form accepts any root that holds both
 * ids. The field target also marks whether the bindings are still live.
 */
package com.obtarel.beautytherapist.ui.activity.home.notification_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

/**
 * Binds NotificationListActivity's views; unbind clears them.
 */
public class NotificationListActivity_ViewBinding implements Unbinder {
  private NotificationListActivity target;

  @UiThread
  public NotificationListActivity_ViewBinding(NotificationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationListActivity_ViewBinding(NotificationListActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws at bind time if the id is missing or its view
    // is not of the given class, and the message names the field.
    target.mCustomNotificationListTitle = Utils.findRequiredViewAsType(source, R.id.custom_NotificationListTitle, "field 'mCustomNotificationListTitle'", MyCustomTitle.class);
    target.mLvNotificationList = Utils.findRequiredViewAsType(source, R.id.lv_notificationList, "field 'mLvNotificationList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationListActivity target = this.target;
    // A second call throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomNotificationListTitle = null;
    target.mLvNotificationList = null;
  }
}
