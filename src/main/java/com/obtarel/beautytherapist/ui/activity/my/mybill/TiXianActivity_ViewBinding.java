/*
 * Binds TiXianActivity's views and click handlers for ButterKnife and releases them again. The
 * constructor looks up each required view in the source view tree, assigns it to the matching
 * activity field, and gives the four clickable views a DebouncingOnClickListener that forwards to
 * TiXianActivity.onClick. Those four views are also kept in fields here so that unbind can detach
 * their listeners. unbind works only once: it drops the target reference, nulls every bound field
 * and removes the listeners.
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

public class TiXianActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks a binding that has already been cleared.
   */
  private TiXianActivity target;

  /**
   * This view and the three below are kept only so unbind can remove their click listeners.
   */
  private View viewTvTiXianAll;

  private View viewBtnTiXianSendVerification;

  private View viewBtnTiXianOk;

  private View viewRlChooseBankCard;

  @UiThread
  public TiXianActivity_ViewBinding(TiXianActivity target) {
    // Uses the window's decor view as the root, so the search covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiXianActivity_ViewBinding(final TiXianActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is not found or the view has another type; the
    // quoted string names the field in that error.
    target.mCustomTiXianTitle = Utils.findRequiredViewAsType(source, R.id.custom_tiXianTitle, "field 'mCustomTiXianTitle'", MyCustomTitle.class);
    target.mImgPayModeIcon = Utils.findRequiredViewAsType(source, R.id.img_payModeIcon, "field 'mImgPayModeIcon'", ImageView.class);
    target.mTvPayModeName = Utils.findRequiredViewAsType(source, R.id.tv_payModeName, "field 'mTvPayModeName'", TextView.class);
    target.mTvPayModeAccount = Utils.findRequiredViewAsType(source, R.id.tv_payModeAccount, "field 'mTvPayModeAccount'", TextView.class);
    target.mEtInputTiXian = Utils.findRequiredViewAsType(source, R.id.et_inputTiXian, "field 'mEtInputTiXian'", EditText.class);
    target.mTvKeTiXianJinE = Utils.findRequiredViewAsType(source, R.id.tv_keTiXianJinE, "field 'mTvKeTiXianJinE'", TextView.class);
    // The lookup and the cast are separate steps here because the same view also receives a click
    // listener below.
    view = Utils.findRequiredView(source, R.id.tv_tiXianAll, "field 'mTvTiXianAll' and method 'onClick'");
    target.mTvTiXianAll = Utils.castView(view, R.id.tv_tiXianAll, "field 'mTvTiXianAll'", TextView.class);
    viewTvTiXianAll = view;
    // The debouncing listener ignores further clicks until its reset is posted on the main thread,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mEtTiXianInputVerification = Utils.findRequiredViewAsType(source, R.id.et_tiXianInputVerification, "field 'mEtTiXianInputVerification'", EditText.class);
    // The send-verification button is bound and given a listener that forwards to the same onClick
    // as the others.
    view = Utils.findRequiredView(source, R.id.btn_tiXianSendVerification, "field 'mBtnTiXianSendVerification' and method 'onClick'");
    target.mBtnTiXianSendVerification = Utils.castView(view, R.id.btn_tiXianSendVerification, "field 'mBtnTiXianSendVerification'", Button.class);
    viewBtnTiXianSendVerification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tiXianOk, "field 'mBtnTiXianOk' and method 'onClick'");
    target.mBtnTiXianOk = Utils.castView(view, R.id.btn_tiXianOk, "field 'mBtnTiXianOk'", Button.class);
    viewBtnTiXianOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chooseBankCard, "field 'mRlChooseBankCard' and method 'onClick'");
    target.mRlChooseBankCard = Utils.castView(view, R.id.rl_chooseBankCard, "field 'mRlChooseBankCard'", RelativeLayout.class);
    viewRlChooseBankCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TiXianActivity target = this.target;
    // A second unbind call fails here instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so any later unbind call fails at the check above.
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbind.
    target.mCustomTiXianTitle = null;
    target.mImgPayModeIcon = null;
    target.mTvPayModeName = null;
    target.mTvPayModeAccount = null;
    target.mEtInputTiXian = null;
    target.mTvKeTiXianJinE = null;
    target.mTvTiXianAll = null;
    target.mEtTiXianInputVerification = null;
    target.mBtnTiXianSendVerification = null;
    target.mBtnTiXianOk = null;
    target.mRlChooseBankCard = null;

    // Removing each listener drops the views' references to the listener objects, which refer to
    // the activity.
    viewTvTiXianAll.setOnClickListener(null);
    viewTvTiXianAll = null;
    viewBtnTiXianSendVerification.setOnClickListener(null);
    viewBtnTiXianSendVerification = null;
    viewBtnTiXianOk.setOnClickListener(null);
    viewBtnTiXianOk = null;
    viewRlChooseBankCard.setOnClickListener(null);
    viewRlChooseBankCard = null;
  }
}
