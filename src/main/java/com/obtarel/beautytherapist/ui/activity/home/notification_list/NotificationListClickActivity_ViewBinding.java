/*
 * Connects NotificationListClickActivity to its layout by finding the title bar, the list and the
 * pull layout by id and storing them in the activity's fields. unbind clears those fields again.
 * The single-argument constructor searches the window's decor view.
 */
package com.obtarel.beautytherapist.ui.activity.home.notification_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NotificationListClickActivity_ViewBinding implements Unbinder {
  private NotificationListClickActivity target;

  @UiThread
  public NotificationListClickActivity_ViewBinding(NotificationListClickActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationListClickActivity_ViewBinding(NotificationListClickActivity target,
      View source) {
    this.target = target;

    // Each lookup fails immediately if the id is missing or the view has another type, and the
    // quoted field name goes into that error.
    target.mCustomNotificationListItemTitle = Utils.findRequiredViewAsType(source, R.id.custom_notificaitonListItemTitle, "field 'mCustomNotificationListItemTitle'", MyCustomTitle.class);
    target.mRvNotificationItemPush = Utils.findRequiredViewAsType(source, R.id.rv_notificaitonItemPush, "field 'mRvNotificationItemPush'", RecyclerView.class);
    target.mSplNotificaitonItemPush = Utils.findRequiredViewAsType(source, R.id.spl_notificaitonItemPush, "field 'mSplNotificaitonItemPush'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationListClickActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomNotificationListItemTitle = null;
    target.mRvNotificationItemPush = null;
    target.mSplNotificaitonItemPush = null;
  }
}
