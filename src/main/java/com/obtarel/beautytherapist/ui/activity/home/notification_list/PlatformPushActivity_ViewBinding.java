/*
 * Binds PlatformPushActivity's title bar and web view by id from its layout, and unbind sets both
 * fields back to null. The single-argument constructor searches the window's decor view.
 */
package com.obtarel.beautytherapist.ui.activity.home.notification_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class PlatformPushActivity_ViewBinding implements Unbinder {
  private PlatformPushActivity target;

  @UiThread
  public PlatformPushActivity_ViewBinding(PlatformPushActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatformPushActivity_ViewBinding(PlatformPushActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails right here, and the field name appears in the
    // error.
    target.mCustomPlatformPushTitle = Utils.findRequiredViewAsType(source, R.id.custom_platformPushTitle, "field 'mCustomPlatformPushTitle'", MyCustomTitle.class);
    target.mWvPlatformPush = Utils.findRequiredViewAsType(source, R.id.wv_platformPush, "field 'mWvPlatformPush'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformPushActivity target = this.target;
    // Only one unbind is allowed; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomPlatformPushTitle = null;
    target.mWvPlatformPush = null;
  }
}
