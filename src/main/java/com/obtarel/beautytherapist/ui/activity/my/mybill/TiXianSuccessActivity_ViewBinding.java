/*
 * Binds TiXianSuccessActivity's four text views and its button by id. It routes the button's
 * clicks to the activity's no-argument onClick and keeps that view so unbind can clear its
 * listener. unbind nulls every bound field and may be called only once.
 */
package com.obtarel.beautytherapist.ui.activity.my.mybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class TiXianSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private TiXianSuccessActivity target;

  private View viewTiXianSuccessOk;

  @UiThread
  public TiXianSuccessActivity_ViewBinding(TiXianSuccessActivity target) {
    // Uses the window's decor view as root, so the ids are looked up in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiXianSuccessActivity_ViewBinding(final TiXianSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView, naming the field in the message.
    target.mTvSuccessPayMode = Utils.findRequiredViewAsType(source, R.id.tv_successPayMode, "field 'mTvSuccessPayMode'", TextView.class);
    target.mTvSuccessPayAccount = Utils.findRequiredViewAsType(source, R.id.tv_successPayAccount, "field 'mTvSuccessPayAccount'", TextView.class);
    target.mTvSuccessPayName = Utils.findRequiredViewAsType(source, R.id.tv_successPayName, "field 'mTvSuccessPayName'", TextView.class);
    target.mTvSuccessPayJinE = Utils.findRequiredViewAsType(source, R.id.tv_successPayJinE, "field 'mTvSuccessPayJinE'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_tiXianSuccessOk, "field 'mBtnTiXianSuccessOk' and method 'onClick'");
    target.mBtnTiXianSuccessOk = Utils.castView(view, R.id.btn_tiXianSuccessOk, "field 'mBtnTiXianSuccessOk'", Button.class);
    viewTiXianSuccessOk = view;
    // Rapid repeated clicks are dropped by the debouncing listener before reaching onClick, so
    // finish is not called several times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TiXianSuccessActivity target = this.target;
    // Calling unbind a second time throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSuccessPayMode = null;
    target.mTvSuccessPayAccount = null;
    target.mTvSuccessPayName = null;
    target.mTvSuccessPayJinE = null;
    target.mBtnTiXianSuccessOk = null;

    // Clearing the listener drops the view's reference to the anonymous listener that holds the
    // activity.
    viewTiXianSuccessOk.setOnClickListener(null);
    viewTiXianSuccessOk = null;
  }
}
