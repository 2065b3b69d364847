/*
 * Connects the activity's six annotated view fields and its click handler to the views in its
 * layout. Each id is looked up under a source view, checked to exist and cast to the field's type.
 * Debounced listeners on the customer row and the confirm button forward clicks to the activity's
 * onClick. unbind reverses all of this by clearing the fields and listeners, and a second call
 * throws because target is already null.
 */
package com.obtarel.beautytherapist.ui.addnew.cashreceipt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.CustomExpandableListView;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class CashReceiptNewByGroupActivity_ViewBinding implements Unbinder {
  private CashReceiptNewByGroupActivity target;

  private View viewRlCashReceiptCustomer;

  private View viewBtnCashReceiptOk;

  @UiThread
  public CashReceiptNewByGroupActivity_ViewBinding(CashReceiptNewByGroupActivity target) {
    // The window's decor view is used as the root, so ids anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashReceiptNewByGroupActivity_ViewBinding(final CashReceiptNewByGroupActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this field description when the layout lacks the id, so a
    // missing view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.custom_cashReceiptTitle, "field 'mCustomCashReceiptTitle'");
    target.mCustomCashReceiptTitle = Utils.castView(view, R.id.custom_cashReceiptTitle, "field 'mCustomCashReceiptTitle'", MyCustomTitle.class);
    view = Utils.findRequiredView(source, R.id.tv_cashReceiptCustomerName, "field 'mTvCashReceiptCustomerName'");
    target.mTvCashReceiptCustomerName = Utils.castView(view, R.id.tv_cashReceiptCustomerName, "field 'mTvCashReceiptCustomerName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cashReceiptCustomer, "field 'mRlCashReceiptCustomer' and method 'onClick'");
    target.mRlCashReceiptCustomer = Utils.castView(view, R.id.rl_cashReceiptCustomer, "field 'mRlCashReceiptCustomer'", RelativeLayout.class);
    // The view is kept so unbind can detach its listener after the field is cleared.
    viewRlCashReceiptCustomer = view;
    // DebouncingOnClickListener ignores rapid repeated clicks before passing the click on to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.elv_cashReceiptTaoCan, "field 'mLvCashReceiptTaoCan'");
    target.mLvCashReceiptTaoCan = Utils.castView(view, R.id.elv_cashReceiptTaoCan, "field 'mLvCashReceiptTaoCan'", CustomExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.tv_cashReceiptTotalMoney, "field 'mTvCashReceiptTotalMoney'");
    target.mTvCashReceiptTotalMoney = Utils.castView(view, R.id.tv_cashReceiptTotalMoney, "field 'mTvCashReceiptTotalMoney'", TextView.class);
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
    CashReceiptNewByGroupActivity target = this.target;
    // target is set to null below, which makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomCashReceiptTitle = null;
    target.mTvCashReceiptCustomerName = null;
    target.mRlCashReceiptCustomer = null;
    target.mLvCashReceiptTaoCan = null;
    target.mTvCashReceiptTotalMoney = null;
    target.mBtnCashReceiptOk = null;

    // Removing the listeners drops their references to the activity, which they held through
    // target.
    viewRlCashReceiptCustomer.setOnClickListener(null);
    viewRlCashReceiptCustomer = null;
    viewBtnCashReceiptOk.setOnClickListener(null);
    viewBtnCashReceiptOk = null;
  }
}
