/*
 * Binds four views of UserTagTypeActivity's layout (title, tab layout, view pager and loading
 * view) into its fields and nulls them again on unbind, following ButterKnife's Unbinder contract.
 * The one-argument constructor searches the window's decor view, and the two-argument one searches
 * any root it is given.
 */
package com.obtarel.beautytherapist.ui.addnew.usertag.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.LoadingView;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class UserTagTypeActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; after that it is null, which marks the bindings as cleared.
   */
  private UserTagTypeActivity target;

  @UiThread
  public UserTagTypeActivity_ViewBinding(UserTagTypeActivity target) {
    // The decor view is the window's root, so every view in the activity's content can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserTagTypeActivity_ViewBinding(UserTagTypeActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is of another class, so a layout
    // mismatch fails here at bind time instead of leaving a null field.
    target.mCustomUserTag = Utils.findRequiredViewAsType(source, R.id.custom_userTag, "field 'mCustomUserTag'", MyCustomTitle.class);
    target.mTlUserTagTab = Utils.findRequiredViewAsType(source, R.id.tl_userTagTab, "field 'mTlUserTagTab'", TabLayout.class);
    target.mVpUserTag = Utils.findRequiredViewAsType(source, R.id.vp_userTag, "field 'mVpUserTag'", ViewPager.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingView'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserTagTypeActivity target = this.target;
    // A second unbind call is refused with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomUserTag = null;
    target.mTlUserTagTab = null;
    target.mVpUserTag = null;
    target.mLoadingView = null;
  }
}
