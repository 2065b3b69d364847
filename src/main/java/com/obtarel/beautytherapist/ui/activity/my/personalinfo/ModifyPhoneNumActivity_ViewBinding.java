/*
 * Connects ModifyPhoneNumActivity to its layout. The constructor looks up the title, the three
 * input fields and the two buttons by id and stores them in the activity. It routes clicks on the
 * send-code and save buttons to the activity's shared onClick through debouncing listeners. unbind
 * nulls those fields, detaches both listeners and refuses to run twice.
 */
package com.obtarel.beautytherapist.ui.activity.my.personalinfo;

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

public class ModifyPhoneNumActivity_ViewBinding implements Unbinder {
  private ModifyPhoneNumActivity target;

  /**
   * Kept apart from the activity's button fields, so unbind can still remove the listeners after
   * those fields are cleared.
   */
  private View viewBtnSendVerification;

  private View viewBtnBindPhoneNumSave;

  @UiThread
  public ModifyPhoneNumActivity_ViewBinding(ModifyPhoneNumActivity target) {
    // Uses the window's decor view as the lookup root, so the whole activity content is searched
    // for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPhoneNumActivity_ViewBinding(final ModifyPhoneNumActivity target, View source) {
    this.target = target;

    View view;
    target.mCustomModificationTitle = Utils.findRequiredViewAsType(source, R.id.custom_modificationTitle, "field 'mCustomModificationTitle'", MyCustomTitle.class);
    target.mEtInputOldPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_inputOldPhoneNum, "field 'mEtInputOldPhoneNum'", EditText.class);
    target.mEtInputVerification = Utils.findRequiredViewAsType(source, R.id.et_inputVerification, "field 'mEtInputVerification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sendVerification, "field 'mBtnSendVerification' and method 'onClick'");
    target.mBtnSendVerification = Utils.castView(view, R.id.btn_sendVerification, "field 'mBtnSendVerification'", Button.class);
    viewBtnSendVerification = view;
    // Rapid taps collapse into one call until the main thread runs its next message; this adds to
    // the setClickable guards the activity applies itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtInputNewPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_inputNewPhoneNum, "field 'mEtInputNewPhoneNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bindPhoneNumSave, "field 'mBtnBindPhoneNumSave' and method 'onClick'");
    target.mBtnBindPhoneNumSave = Utils.castView(view, R.id.btn_bindPhoneNumSave, "field 'mBtnBindPhoneNumSave'", Button.class);
    viewBtnBindPhoneNumSave = view;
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
    ModifyPhoneNumActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second call throw instead of
    // clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomModificationTitle = null;
    target.mEtInputOldPhoneNum = null;
    target.mEtInputVerification = null;
    target.mBtnSendVerification = null;
    target.mEtInputNewPhoneNum = null;
    target.mBtnBindPhoneNumSave = null;

    viewBtnSendVerification.setOnClickListener(null);
    viewBtnSendVerification = null;
    viewBtnBindPhoneNumSave.setOnClickListener(null);
    viewBtnBindPhoneNumSave = null;
  }
}
