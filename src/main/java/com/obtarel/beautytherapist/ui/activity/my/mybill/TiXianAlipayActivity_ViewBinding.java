/*
 * Connects TiXianAlipayActivity's annotated fields and click handler to views. The constructor
 * looks up each view by id under the given root and assigns it to the activity. It wires the two
 * clickable views to the activity's onClick and keeps those views so unbind can detach their
 * listeners. unbind may run only once: it clears the target, every bound field and both listeners.
 */
package com.obtarel.beautytherapist.ui.activity.my.mybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class TiXianAlipayActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the binding as already cleared.
   */
  private TiXianAlipayActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View viewTiXianAll;

  private View viewTiXianOk;

  @UiThread
  public TiXianAlipayActivity_ViewBinding(TiXianAlipayActivity target) {
    // Uses the window's decor view as root, so ids are searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiXianAlipayActivity_ViewBinding(final TiXianAlipayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.mCustomTiXianTitle = Utils.findRequiredViewAsType(source, R.id.custom_tiXianTitle, "field 'mCustomTiXianTitle'", MyCustomTitle.class);
    target.mImgPayModeIcon = Utils.findRequiredViewAsType(source, R.id.img_payModeIcon, "field 'mImgPayModeIcon'", ImageView.class);
    target.mTvPayModeName = Utils.findRequiredViewAsType(source, R.id.tv_payModeName, "field 'mTvPayModeName'", TextView.class);
    target.mEtAlipayName = Utils.findRequiredViewAsType(source, R.id.et_alipayName, "field 'mEtAlipayName'", EditText.class);
    target.mEtAlipayAccount = Utils.findRequiredViewAsType(source, R.id.et_alipayAccount, "field 'mEtAlipayAccount'", EditText.class);
    target.mRlChooseBankCard = Utils.findRequiredViewAsType(source, R.id.rl_chooseBankCard, "field 'mRlChooseBankCard'", RelativeLayout.class);
    target.mEtInputTiXian = Utils.findRequiredViewAsType(source, R.id.et_inputTiXian, "field 'mEtInputTiXian'", EditText.class);
    target.mTvKeTiXianJinE = Utils.findRequiredViewAsType(source, R.id.tv_keTiXianJinE, "field 'mTvKeTiXianJinE'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tiXianAll, "field 'mTvTiXianAll' and method 'onClick'");
    target.mTvTiXianAll = Utils.castView(view, R.id.tv_tiXianAll, "field 'mTvTiXianAll'", TextView.class);
    viewTiXianAll = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after one another, then
    // passes the view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtTiXianInputVerification = Utils.findRequiredViewAsType(source, R.id.et_tiXianInputVerification, "field 'mEtTiXianInputVerification'", EditText.class);
    target.mBtnTiXianSendVerification = Utils.findRequiredViewAsType(source, R.id.btn_tiXianSendVerification, "field 'mBtnTiXianSendVerification'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_tiXianOk, "field 'mBtnTiXianOk' and method 'onClick'");
    target.mBtnTiXianOk = Utils.castView(view, R.id.btn_tiXianOk, "field 'mBtnTiXianOk'", Button.class);
    viewTiXianOk = view;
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
    TiXianAlipayActivity target = this.target;
    // A second call fails fast instead of clearing an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomTiXianTitle = null;
    target.mImgPayModeIcon = null;
    target.mTvPayModeName = null;
    target.mEtAlipayName = null;
    target.mEtAlipayAccount = null;
    target.mRlChooseBankCard = null;
    target.mEtInputTiXian = null;
    target.mTvKeTiXianJinE = null;
    target.mTvTiXianAll = null;
    target.mEtTiXianInputVerification = null;
    target.mBtnTiXianSendVerification = null;
    target.mBtnTiXianOk = null;

    // Listeners are removed so these views no longer hold the anonymous listeners that reference
    // the activity.
    viewTiXianAll.setOnClickListener(null);
    viewTiXianAll = null;
    viewTiXianOk.setOnClickListener(null);
    viewTiXianOk = null;
  }
}
