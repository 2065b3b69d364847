/*
 * Binds a ChoosePayModeActivity's title, three TextView payment options (yinHangCard, zhiFuBao,
 * weiXin) and a confirm Button into its fields. The three options and the confirm button forward
 * debounced clicks to the activity's onClick(View). unbind nulls the five fields, then detaches
 * the four listeners through the saved view references; a second call throws.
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
import com.obtarel.beautytherapist.widget.MyCustomTitle;

/**
 * Binds ChoosePayModeActivity's views and clicks; unbind clears them.
 */
public class ChoosePayModeActivity_ViewBinding implements Unbinder {
  private ChoosePayModeActivity target;

  /**
   * Separate from the activity's field so the listener can be removed after that field is nulled.
   */
  private View viewChoosePayYinHangCard;

  private View viewChoosePayZhiFuBao;

  private View viewChoosePayWeiXin;

  private View viewBtnPayModeChooseOk;

  @UiThread
  public ChoosePayModeActivity_ViewBinding(ChoosePayModeActivity target) {
    // The decor view must already contain the inflated layout, or the first required lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosePayModeActivity_ViewBinding(final ChoosePayModeActivity target, View source) {
    this.target = target;

    View view;
    // The title gets no listener here; it is only stored.
    target.mCustomPayModeTitle = Utils.findRequiredViewAsType(source, R.id.custom_payModeTitle, "field 'mCustomPayModeTitle'", MyCustomTitle.class);
    // Each payment option is cast to TextView; a layout that uses another type for this id makes
    // castView throw.
    view = Utils.findRequiredView(source, R.id.choosePay_yinHangCard, "field 'mChoosePayYinHangCard' and method 'onClick'");
    target.mChoosePayYinHangCard = Utils.castView(view, R.id.choosePay_yinHangCard, "field 'mChoosePayYinHangCard'", TextView.class);
    viewChoosePayYinHangCard = view;
    // The debounce flag is shared by every DebouncingOnClickListener, so tapping one option and
    // then another within the same main-thread pass dispatches only the first tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choosePay_zhiFuBao, "field 'mChoosePayZhiFuBao' and method 'onClick'");
    target.mChoosePayZhiFuBao = Utils.castView(view, R.id.choosePay_zhiFuBao, "field 'mChoosePayZhiFuBao'", TextView.class);
    viewChoosePayZhiFuBao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choosePay_weiXin, "field 'mChoosePayWeiXin' and method 'onClick'");
    target.mChoosePayWeiXin = Utils.castView(view, R.id.choosePay_weiXin, "field 'mChoosePayWeiXin'", TextView.class);
    viewChoosePayWeiXin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm button uses the same onClick as the options, so onClick must branch on the
    // view's id.
    view = Utils.findRequiredView(source, R.id.btn_payModeChooseOk, "field 'mBtnPayModeChooseOk' and method 'onClick'");
    target.mBtnPayModeChooseOk = Utils.castView(view, R.id.btn_payModeChooseOk, "field 'mBtnPayModeChooseOk'", Button.class);
    viewBtnPayModeChooseOk = view;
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
    ChoosePayModeActivity target = this.target;
    // Hit on any repeated unbind, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomPayModeTitle = null;
    target.mChoosePayYinHangCard = null;
    target.mChoosePayZhiFuBao = null;
    target.mChoosePayWeiXin = null;
    target.mBtnPayModeChooseOk = null;

    // Four listeners to remove, one for each clickable view bound above.
    viewChoosePayYinHangCard.setOnClickListener(null);
    viewChoosePayYinHangCard = null;
    viewChoosePayZhiFuBao.setOnClickListener(null);
    viewChoosePayZhiFuBao = null;
    viewChoosePayWeiXin.setOnClickListener(null);
    viewChoosePayWeiXin = null;
    viewBtnPayModeChooseOk.setOnClickListener(null);
    viewBtnPayModeChooseOk = null;
  }
}
