/*
 * Puts a LoginActivity's phone-number and lock-number EditTexts, its forget-password TextView and
 * its login Button into the activity's fields. The last two also forward debounced clicks to the
 * activity's onClick(View). The saved view fields let unbind detach those two listeners after the
 * activity fields are nulled. unbind throws if it is called twice.
 */
package com.obtarel.beautytherapist.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

/**
 * Binds LoginActivity's views and clicks; unbind clears them.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Second reference to the forget-password view, used only by unbind to remove its listener.
   */
  private View viewTvForgetPassword;

  private View viewBtnLogin;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Decor-view lookup: the layout must already be set, or the required views are missing and
    // binding throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The two EditTexts get no listener; binding only stores their references.
    target.mEtPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phoneNum, "field 'mEtPhoneNum'", EditText.class);
    target.mEtLockNum = Utils.findRequiredViewAsType(source, R.id.et_lockNum, "field 'mEtLockNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forgetPassword, "field 'mTvForgetPassword' and method 'onClick'");
    target.mTvForgetPassword = Utils.castView(view, R.id.tv_forgetPassword, "field 'mTvForgetPassword'", TextView.class);
    viewTvForgetPassword = view;
    // Both clickable views share target.onClick, so the activity tells them apart by the View
    // passed in, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Reached on a repeated unbind, since target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhoneNum = null;
    target.mEtLockNum = null;
    target.mTvForgetPassword = null;
    target.mBtnLogin = null;

    // Only the two views that got listeners are detached; the EditTexts had none.
    viewTvForgetPassword.setOnClickListener(null);
    viewTvForgetPassword = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
  }
}
