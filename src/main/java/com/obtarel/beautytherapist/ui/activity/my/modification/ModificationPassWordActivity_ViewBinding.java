/*
 * Binds the password-change screen's title bar, four input fields and two buttons into
 * ModificationPassWordActivity, and routes clicks on both buttons to its single onClick(View),
 * which tells them apart by view id. The two button views are also kept here so that unbind() can
 * remove their listeners. unbind() clears every bound field and may be called only once.
 */
package com.obtarel.beautytherapist.ui.activity.my.modification;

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

public class ModificationPassWordActivity_ViewBinding implements Unbinder {
  private ModificationPassWordActivity target;

  private View commitView;

  private View sendVerificationView;

  /**
   * Searches from the window's decor view, so the layout must already be set on the activity.
   */
  @UiThread
  public ModificationPassWordActivity_ViewBinding(ModificationPassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModificationPassWordActivity_ViewBinding(final ModificationPassWordActivity target,
      View source) {
    this.target = target;

    View view;
    // Lookups throw if an id is missing or a view has the wrong type, so a layout lacking any of
    // these seven views fails at bind time rather than leaving a null field.
    target.mCustomModificationTitle = Utils.findRequiredViewAsType(source, R.id.custom_modificationTitle, "field 'mCustomModificationTitle'", MyCustomTitle.class);
    view = Utils.findRequiredView(source, R.id.btn_modificationCommit1, "field 'mBtnModificationCommit1' and method 'onClick'");
    target.mBtnModificationCommit1 = Utils.castView(view, R.id.btn_modificationCommit1, "field 'mBtnModificationCommit1'", Button.class);
    commitView = view;
    // The debounced listener forwards to target.onClick; the send-code button gets an identical
    // one below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtModificationInputPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_modificationInputPhoneNum, "field 'mEtModificationInputPhoneNum'", EditText.class);
    target.mEtModificationInputVerification = Utils.findRequiredViewAsType(source, R.id.et_modificationInputVerification, "field 'mEtModificationInputVerification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_modificationSendVerification1, "field 'mBtnModificationSendVerification1' and method 'onClick'");
    target.mBtnModificationSendVerification1 = Utils.castView(view, R.id.btn_modificationSendVerification1, "field 'mBtnModificationSendVerification1'", Button.class);
    sendVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtModificationInputPw = Utils.findRequiredViewAsType(source, R.id.et_modificationInputPw, "field 'mEtModificationInputPw'", EditText.class);
    target.mEtModificationInputPwAgain = Utils.findRequiredViewAsType(source, R.id.et_modificationInputPwAgain, "field 'mEtModificationInputPwAgain'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModificationPassWordActivity target = this.target;
    // target is nulled right after this check, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomModificationTitle = null;
    target.mBtnModificationCommit1 = null;
    target.mEtModificationInputPhoneNum = null;
    target.mEtModificationInputVerification = null;
    target.mBtnModificationSendVerification1 = null;
    target.mEtModificationInputPw = null;
    target.mEtModificationInputPwAgain = null;

    // Listeners are removed through the views kept in this object, because the target's button
    // fields are already null.
    commitView.setOnClickListener(null);
    commitView = null;
    sendVerificationView.setOnClickListener(null);
    sendVerificationView = null;
  }
}
