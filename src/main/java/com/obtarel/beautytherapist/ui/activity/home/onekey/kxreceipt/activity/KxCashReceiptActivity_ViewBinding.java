/*
 * Binds the five view fields of KxCashReceiptActivity from its layout and routes clicks on the
 * confirm button to onViewClicked. unbind reverses every binding. The one-argument constructor
 * uses the activity's window decor view as the root to search.
 */
package com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class KxCashReceiptActivity_ViewBinding implements Unbinder {
  private KxCashReceiptActivity target;

  private View btnKxCashReceiptOkView;

  @UiThread
  public KxCashReceiptActivity_ViewBinding(KxCashReceiptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KxCashReceiptActivity_ViewBinding(final KxCashReceiptActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or has the wrong type, so a layout change
    // fails here rather than later with a null field.
    target.mCustomKxCashTitle = Utils.findRequiredViewAsType(source, R.id.custom_kxCashTitle, "field 'mCustomKxCashTitle'", MyCustomTitle.class);
    target.mTvKxCashKhName = Utils.findRequiredViewAsType(source, R.id.tv_kxCashKhName, "field 'mTvKxCashKhName'", TextView.class);
    target.mElvKxCashReceiptList = Utils.findRequiredViewAsType(source, R.id.elv_kxCashReceiptList, "field 'mElvKxCashReceiptList'", ExpandableListView.class);
    target.mTvKxCashReceiptPrice = Utils.findRequiredViewAsType(source, R.id.tv_kxCashReceiptPrice, "field 'mTvKxCashReceiptPrice'", TextView.class);
    // The button view is kept in btnKxCashReceiptOkView so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_kxCashReceiptOk, "field 'mBtnKxCashReceiptOk' and method 'onViewClicked'");
    target.mBtnKxCashReceiptOk = Utils.castView(view, R.id.btn_kxCashReceiptOk, "field 'mBtnKxCashReceiptOk'", Button.class);
    btnKxCashReceiptOkView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's next pass, so a
    // double tap reaches onViewClicked once.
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
    KxCashReceiptActivity target = this.target;
    // unbind works once; a second call throws. It clears the activity's view fields and removes
    // the click listener so the views are no longer referenced here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomKxCashTitle = null;
    target.mTvKxCashKhName = null;
    target.mElvKxCashReceiptList = null;
    target.mTvKxCashReceiptPrice = null;
    target.mBtnKxCashReceiptOk = null;

    btnKxCashReceiptOkView.setOnClickListener(null);
    btnKxCashReceiptOkView = null;
  }
}
