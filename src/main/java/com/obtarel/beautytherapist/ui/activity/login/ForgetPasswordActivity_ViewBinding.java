/*
 * Binds the views of a password-reset screen onto a ForgetPasswordActivity and routes clicks on
 * its two buttons to the activity's onClick. The constructor looks up each required view under a
 * root view, casts it and stores it in the activity's fields. It also keeps the two button views
 * so that unbind can detach their listeners. unbind is meant to run once after binding, and it
 * clears every bound field and both listeners.
 */
package com.obtarel.beautytherapist.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View viewBtnSendVerification;

  private View viewBtnFpOk;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of another type, throws here with the quoted field name in the
    // message.
    target.mCustomTitle = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'mCustomTitle'", MyCustomTitle.class);
    target.mEtFpPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_fpPhoneNum, "field 'mEtFpPhoneNum'", EditText.class);
    target.mEtFpVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_fpVerificationCode, "field 'mEtFpVerificationCode'", EditText.class);
    // The button is found as a plain View first so the same reference can be cast into the field
    // and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_sendVerification, "field 'mBtnSendVerification' and method 'onClick'");
    target.mBtnSendVerification = Utils.castView(view, R.id.btn_sendVerification, "field 'mBtnSendVerification'", Button.class);
    viewBtnSendVerification = view;
    // Debouncing drops extra clicks that arrive before the main thread has handled the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtFpLockNum = Utils.findRequiredViewAsType(source, R.id.et_fpLockNum, "field 'mEtFpLockNum'", EditText.class);
    target.mEtFpLockNumAgain = Utils.findRequiredViewAsType(source, R.id.et_fpLockNumAgain, "field 'mEtFpLockNumAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_fpOk, "field 'mBtnFpOk' and method 'onClick'");
    target.mBtnFpOk = Utils.castView(view, R.id.btn_fpOk, "field 'mBtnFpOk'", Button.class);
    viewBtnFpOk = view;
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
    ForgetPasswordActivity target = this.target;
    // A second unbind fails here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomTitle = null;
    target.mEtFpPhoneNum = null;
    target.mEtFpVerificationCode = null;
    target.mBtnSendVerification = null;
    target.mEtFpLockNum = null;
    target.mEtFpLockNumAgain = null;
    target.mBtnFpOk = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity they captured.
    viewBtnSendVerification.setOnClickListener(null);
    viewBtnSendVerification = null;
    viewBtnFpOk.setOnClickListener(null);
    viewBtnFpOk = null;
  }
}
