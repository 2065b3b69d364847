/*
 * Connects BindWeiXinActivity to its layout. The constructor looks up the title, the input field
 * and the confirm button by id, stores them in the activity's fields and routes clicks on the
 * button to onViewClicked. unbind reverses all of that and may run only once.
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

public class BindWeiXinActivity_ViewBinding implements Unbinder {
  private BindWeiXinActivity target;

  private View viewBtnBindWeiXinOk;

  @UiThread
  public BindWeiXinActivity_ViewBinding(BindWeiXinActivity target) {
    // With no explicit root, the window's decor view is searched, so the ids must exist somewhere
    // in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindWeiXinActivity_ViewBinding(final BindWeiXinActivity target, View source) {
    this.target = target;

    View view;
    target.mCustomBindWeiXin = Utils.findRequiredViewAsType(source, R.id.custom_bindWeiXin, "field 'mCustomBindWeiXin'", MyCustomTitle.class);
    target.mEtBindWeiXin = Utils.findRequiredViewAsType(source, R.id.et_bindWeiXin, "field 'mEtBindWeiXin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bindWeiXinOk, "field 'mBtnBindWeiXinOk' and method 'onViewClicked'");
    target.mBtnBindWeiXinOk = Utils.castView(view, R.id.btn_bindWeiXinOk, "field 'mBtnBindWeiXinOk'", Button.class);
    viewBtnBindWeiXinOk = view;
    // The debouncing listener drops further clicks until the main thread has run its next message,
    // so rapid taps produce one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindWeiXinActivity target = this.target;
    // A second unbind call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomBindWeiXin = null;
    target.mEtBindWeiXin = null;
    target.mBtnBindWeiXinOk = null;

    // The button is also held in this class, so its listener can still be detached after the
    // activity field was nulled above.
    viewBtnBindWeiXinOk.setOnClickListener(null);
    viewBtnBindWeiXinOk = null;
  }
}
