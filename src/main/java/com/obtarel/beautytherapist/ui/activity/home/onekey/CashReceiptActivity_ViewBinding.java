/*
 * Binds CashReceiptActivity's annotated fields to views from its layout and routes clicks on the
 * customer row and the confirm button to its onClick. The one-argument constructor searches the
 * window's decor view; the two-argument one searches any root it is given. unbind clears every
 * bound field and both click listeners, and it can succeed only once per binding.
 */
package com.obtarel.beautytherapist.ui.activity.home.onekey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class CashReceiptActivity_ViewBinding implements Unbinder {
  private CashReceiptActivity target;

  /**
   * These views are kept so unbind can detach the listeners set on them.
   */
  private View rlCashReceiptCustomerView;
  private View btnCashReceiptOkView;

  @UiThread
  public CashReceiptActivity_ViewBinding(CashReceiptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashReceiptActivity_ViewBinding(final CashReceiptActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type.
    target.mCustomCashReceiptTitle = Utils.findRequiredViewAsType(source, R.id.custom_cashReceiptTitle, "field 'mCustomCashReceiptTitle'", MyCustomTitle.class);
    target.mTvCashReceiptCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_cashReceiptCustomerName, "field 'mTvCashReceiptCustomerName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cashReceiptCustomer, "field 'mRlCashReceiptCustomer' and method 'onClick'");
    target.mRlCashReceiptCustomer = Utils.castView(view, R.id.rl_cashReceiptCustomer, "field 'mRlCashReceiptCustomer'", RelativeLayout.class);
    rlCashReceiptCustomerView = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLvCashReceiptTaoCan = Utils.findRequiredViewAsType(source, R.id.lv_cashReceiptTaoCan, "field 'mLvCashReceiptTaoCan'", ListView.class);
    target.mLvCashReceiptCard = Utils.findRequiredViewAsType(source, R.id.lv_cashReceiptCard, "field 'mLvCashReceiptCard'", ListView.class);
    target.mLvCashReceiptProduce = Utils.findRequiredViewAsType(source, R.id.lv_cashReceiptProduce, "field 'mLvCashReceiptProduce'", ListView.class);
    target.mTvCashReceiptTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_cashReceiptTotalMoney, "field 'mTvCashReceiptTotalMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cashReceiptOk, "field 'mBtnCashReceiptOk' and method 'onClick'");
    target.mBtnCashReceiptOk = Utils.castView(view, R.id.btn_cashReceiptOk, "field 'mBtnCashReceiptOk'", Button.class);
    btnCashReceiptOkView = view;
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
    CashReceiptActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomCashReceiptTitle = null;
    target.mTvCashReceiptCustomerName = null;
    target.mRlCashReceiptCustomer = null;
    target.mLvCashReceiptTaoCan = null;
    target.mLvCashReceiptCard = null;
    target.mLvCashReceiptProduce = null;
    target.mTvCashReceiptTotalMoney = null;
    target.mBtnCashReceiptOk = null;

    rlCashReceiptCustomerView.setOnClickListener(null);
    rlCashReceiptCustomerView = null;
    btnCashReceiptOkView.setOnClickListener(null);
    btnCashReceiptOkView = null;
  }
}
