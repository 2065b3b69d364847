/*
 * Binds CashMenuNewByGroupActivity's annotated view fields to views in a layout and sends clicks
 * on the date row and the OK button to the activity's onClick. Create it after the activity's
 * layout is set; unbind clears the fields and listeners and may run only once.
 */
package com.obtarel.beautytherapist.ui.activity.home.targetplan;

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

public class CashMenuNewByGroupActivity_ViewBinding implements Unbinder {
  private CashMenuNewByGroupActivity target;

  private View rlAddPlanCashMenuRiqiView;

  private View btnCashReceiptOkView;

  @UiThread
  public CashMenuNewByGroupActivity_ViewBinding(CashMenuNewByGroupActivity target) {
    // With no source view given, lookups use the activity window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashMenuNewByGroupActivity_ViewBinding(CashMenuNewByGroupActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing or of another type; the quoted text names the field
    // in that error.
    target.mTvAddPlanCashTime = Utils.findRequiredViewAsType(source, R.id.tv_addPlanCashTime, "field 'mTvAddPlanCashTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_addPlanCashMenuRiqi, "field 'mRlAddPlanCashMenuRiqi' and method 'onClick'");
    target.mRlAddPlanCashMenuRiqi = Utils.castView(view, R.id.rl_addPlanCashMenuRiqi, "field 'mRlAddPlanCashMenuRiqi'", RelativeLayout.class);
    rlAddPlanCashMenuRiqiView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread has handled
    // the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLvCashReceiptTaoCan = Utils.findRequiredViewAsType(source, R.id.elv_cashReceiptTaoCan, "field 'mLvCashReceiptTaoCan'", CustomExpandableListView.class);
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
    CashMenuNewByGroupActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAddPlanCashTime = null;
    target.mRlAddPlanCashMenuRiqi = null;
    target.mLvCashReceiptTaoCan = null;
    target.mTvCashReceiptTotalMoney = null;
    target.mBtnCashReceiptOk = null;

    // Removing the listeners drops the views' hold on them, since they capture the activity.
    rlAddPlanCashMenuRiqiView.setOnClickListener(null);
    rlAddPlanCashMenuRiqiView = null;
    btnCashReceiptOkView.setOnClickListener(null);
    btnCashReceiptOkView = null;
  }
}
