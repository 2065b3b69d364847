/*
 * Binds the title, both radio buttons, the radio group and the content frame of
 * UserTagTypeNewActivity into its @BindView fields, and nulls them on unbind per ButterKnife's
 * Unbinder contract. configViews reads these fields, so binding has to happen before it runs.
 */
package com.obtarel.beautytherapist.ui.addnew.usertag.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class UserTagTypeNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets this to null so that a repeat call can be detected.
   */
  private UserTagTypeNewActivity target;

  @UiThread
  public UserTagTypeNewActivity_ViewBinding(UserTagTypeNewActivity target) {
    // The decor view is the window's root, so the layout's views are all reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserTagTypeNewActivity_ViewBinding(UserTagTypeNewActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view's class differs from the field type, so
    // layout and field mismatches fail here.
    target.mCustomUserTagNew = Utils.findRequiredViewAsType(source, R.id.custom_userTagNew, "field 'mCustomUserTagNew'", MyCustomTitle.class);
    target.mRbUserTagFw = Utils.findRequiredViewAsType(source, R.id.rb_userTagFw, "field 'mRbUserTagFw'", RadioButton.class);
    target.mRbUserTagMd = Utils.findRequiredViewAsType(source, R.id.rb_userTagMd, "field 'mRbUserTagMd'", RadioButton.class);
    target.mRgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'mRgType'", RadioGroup.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserTagTypeNewActivity target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so after unbind this binding no
    // longer holds the activity.
    this.target = null;

    target.mCustomUserTagNew = null;
    target.mRbUserTagFw = null;
    target.mRbUserTagMd = null;
    target.mRgType = null;
    target.mFlContent = null;
  }
}
