/*
 * Binds ChoosePayModeNewActivity's title bar and RecyclerView fields to their layout views by id,
 * failing if either view is missing or of another type, and clears both on unbind.
 */
package com.obtarel.beautytherapist.ui.activity.my.mybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class ChoosePayModeNewActivity_ViewBinding implements Unbinder {
  private ChoosePayModeNewActivity target;

  @UiThread
  public ChoosePayModeNewActivity_ViewBinding(ChoosePayModeNewActivity target) {
    // The window's decor view serves as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosePayModeNewActivity_ViewBinding(ChoosePayModeNewActivity target, View source) {
    this.target = target;

    target.mCustomPayModeTitle = Utils.findRequiredViewAsType(source, R.id.custom_payModeTitleNew, "field 'mCustomPayModeTitle'", MyCustomTitle.class);
    target.mRvPayMode = Utils.findRequiredViewAsType(source, R.id.rv_payMode, "field 'mRvPayMode'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePayModeNewActivity target = this.target;
    // A second unbind throws, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomPayModeTitle = null;
    target.mRvPayMode = null;
  }
}
