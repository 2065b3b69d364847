/*
 * Connects CashOrderDetailActivity's annotated fields to views found under a root view and sends
 * taps on the confirm button to onViewClicked. The constructor looks up each id, checks its type
 * and stores it in the activity's field, then attaches a debouncing click listener to the button.
 * unbind clears those fields and the listener again, and it may be called only once per binding.
 */
package com.obtarel.beautytherapist.ui.activity.home.onekey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.CustomListView;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

/**
 * Keeps a reference to the activity until unbind so the fields can be cleared later.
 */
public class CashOrderDetailActivity_ViewBinding implements Unbinder {
  private CashOrderDetailActivity target;

  /**
   * Held separately so unbind can still detach the listener after the activity's button field has
   * been set to null.
   */
  private View mBtnOrderDetailOkView;

  @UiThread
  public CashOrderDetailActivity_ViewBinding(CashOrderDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set for
    // the lookups below to find their views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashOrderDetailActivity_ViewBinding(final CashOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, and the
    // description names the field in the exception message.
    target.mCustomOrderDetailTitle = Utils.findRequiredViewAsType(source, R.id.custom_orderDetailTitle, "field 'mCustomOrderDetailTitle'", MyCustomTitle.class);
    target.mTvOrderDetailNum = Utils.findRequiredViewAsType(source, R.id.tv_orderDetailNum, "field 'mTvOrderDetailNum'", TextView.class);
    target.mTvOrderDetailCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_orderDetailCustomerName, "field 'mTvOrderDetailCustomerName'", TextView.class);
    target.mRvKxConstant = Utils.findRequiredViewAsType(source, R.id.rv_kxConstant, "field 'mRvKxConstant'", RecyclerView.class);
    target.mLvCashOrderDetailTaoCan = Utils.findRequiredViewAsType(source, R.id.lv_cashOrderDetailTaoCan, "field 'mLvCashOrderDetailTaoCan'", CustomListView.class);
    target.mLvCashOrderDetailCard = Utils.findRequiredViewAsType(source, R.id.lv_cashOrderDetailCard, "field 'mLvCashOrderDetailCard'", CustomListView.class);
    target.mLvCashOrderDetailProduce = Utils.findRequiredViewAsType(source, R.id.lv_cashOrderDetailProduce, "field 'mLvCashOrderDetailProduce'", CustomListView.class);
    target.mEtCashOrderDetailContent = Utils.findRequiredViewAsType(source, R.id.et_cashOrderDetailContent, "field 'mEtCashOrderDetailContent'", EditText.class);
    // Fetched as a plain View first so the same object can be cast into the field and also receive
    // the click listener.
    view = Utils.findRequiredView(source, R.id.btn_orderDetailOk, "field 'mBtnOrderDetailOk' and method 'onViewClicked'");
    target.mBtnOrderDetailOk = Utils.castView(view, R.id.btn_orderDetailOk, "field 'mBtnOrderDetailOk'", Button.class);
    mBtnOrderDetailOkView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, which adds to the setClickable guard in onViewClicked.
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
    CashOrderDetailActivity target = this.target;
    // Clearing target right after this check makes a second unbind fail here instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomOrderDetailTitle = null;
    target.mTvOrderDetailNum = null;
    target.mTvOrderDetailCustomerName = null;
    target.mRvKxConstant = null;
    target.mLvCashOrderDetailTaoCan = null;
    target.mLvCashOrderDetailCard = null;
    target.mLvCashOrderDetailProduce = null;
    target.mEtCashOrderDetailContent = null;
    target.mBtnOrderDetailOk = null;

    // Detaching the listener stops the button from holding a reference to the activity through the
    // anonymous click listener.
    mBtnOrderDetailOkView.setOnClickListener(null);
    mBtnOrderDetailOkView = null;
  }
}
