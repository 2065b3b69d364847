/*
 * Connects the activity's view fields to views found by id under a root view. Clicks on the
 * customer row and the confirm button are routed to the activity's onClick through debouncing
 * listeners. unbind reverses this by clearing those fields and listeners, and it may run only
 * once.
 */
package com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt;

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

public class CashReceiptNewActivity_ViewBinding implements Unbinder {
  private CashReceiptNewActivity target;

  /**
   * Kept so unbind can remove the click listener attached to the customer row.
   */
  private View viewRlCashReceiptCustomer;

  private View viewBtnCashReceiptOk;

  @UiThread
  public CashReceiptNewActivity_ViewBinding(CashReceiptNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashReceiptNewActivity_ViewBinding(final CashReceiptNewActivity target, View source) {
    this.target = target;

    View view;
    target.mCustomCashReceiptTitle = Utils.findRequiredViewAsType(source, R.id.custom_cashReceiptTitle, "field 'mCustomCashReceiptTitle'", MyCustomTitle.class);
    target.mTvCashReceiptCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_cashReceiptCustomerName, "field 'mTvCashReceiptCustomerName'", TextView.class);
    // Missing required views make the lookup throw, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.rl_cashReceiptCustomer, "field 'mRlCashReceiptCustomer' and method 'onClick'");
    target.mRlCashReceiptCustomer = Utils.castView(view, R.id.rl_cashReceiptCustomer, "field 'mRlCashReceiptCustomer'", RelativeLayout.class);
    viewRlCashReceiptCustomer = view;
    // DebouncingOnClickListener drops rapid repeat clicks, which keeps a double tap on confirm
    // from reaching onClick twice in one burst.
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
    viewBtnCashReceiptOk = view;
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
    CashReceiptNewActivity target = this.target;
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

    // Listeners are removed so the views no longer hold a reference back to the activity through
    // the anonymous click handlers.
    viewRlCashReceiptCustomer.setOnClickListener(null);
    viewRlCashReceiptCustomer = null;
    viewBtnCashReceiptOk.setOnClickListener(null);
    viewBtnCashReceiptOk = null;
  }
}
