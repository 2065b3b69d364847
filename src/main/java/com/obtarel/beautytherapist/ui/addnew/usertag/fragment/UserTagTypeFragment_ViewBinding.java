/*
 * Binds the four view fields of UserTagTypeFragment by ID in the constructor and sets them back to
 * null in unbind. Each lookup fails if its view is missing or has a different type, with the field
 * name in the error message.
 */
package com.obtarel.beautytherapist.ui.addnew.usertag.fragment;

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

public class UserTagTypeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private UserTagTypeFragment target;

  @UiThread
  public UserTagTypeFragment_ViewBinding(UserTagTypeFragment target, View source) {
    this.target = target;

    // These IDs must match the @BindView annotations on the fragment's fields.
    target.mCustomUserTag = Utils.findRequiredViewAsType(source, R.id.custom_userTag, "field 'mCustomUserTag'", MyCustomTitle.class);
    target.mTlUserTagTab = Utils.findRequiredViewAsType(source, R.id.tl_userTagTab, "field 'mTlUserTagTab'", TabLayout.class);
    target.mVpUserTag = Utils.findRequiredViewAsType(source, R.id.vp_userTag, "field 'mVpUserTag'", ViewPager.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingView'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserTagTypeFragment target = this.target;
    // A second unbind call reaches this line with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind call fails at the check above.
    this.target = null;

    target.mCustomUserTag = null;
    target.mTlUserTagTab = null;
    target.mVpUserTag = null;
    target.mLoadingView = null;
  }
}
