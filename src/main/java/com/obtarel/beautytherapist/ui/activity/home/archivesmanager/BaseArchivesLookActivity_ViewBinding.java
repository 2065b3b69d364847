/*
 * Fills BaseArchivesLookActivity's title bar and WebView fields from required lookups by id,
 * throwing at bind time if either view is missing or of the wrong class, and nulls both fields in
 * unbind.
 */
package com.obtarel.beautytherapist.ui.activity.home.archivesmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class BaseArchivesLookActivity_ViewBinding implements Unbinder {
  private BaseArchivesLookActivity target;

  @UiThread
  public BaseArchivesLookActivity_ViewBinding(BaseArchivesLookActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseArchivesLookActivity_ViewBinding(BaseArchivesLookActivity target, View source) {
    this.target = target;

    target.mCustomBaseArchivesInfoTitle = Utils.findRequiredViewAsType(source, R.id.custom_baseArchivesInfoTitle, "field 'mCustomBaseArchivesInfoTitle'", MyCustomTitle.class);
    target.mWvBaseArchivesInfo = Utils.findRequiredViewAsType(source, R.id.wv_baseArchivesInfo, "field 'mWvBaseArchivesInfo'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseArchivesLookActivity target = this.target;
    // unbind is allowed once; target becomes null on the first call and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomBaseArchivesInfoTitle = null;
    target.mWvBaseArchivesInfo = null;
  }
}
