/*
 * Wires OneKeyReceiptActivity to its layout. The constructor looks up each annotated view in the
 * source view, writes it into the activity's field, and hooks the five rows to the activity's
 * single onClick handler. The clickable rows are also kept here so unbind can detach their
 * listeners. Unbind then clears both the activity fields and these references, and a second unbind
 * call throws.
 */
package com.obtarel.beautytherapist.ui.activity.home.onekey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class OneKeyReceiptActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, and serves as the already-cleared marker.
   */
  private OneKeyReceiptActivity target;

  private View rlOneKeyCustomerView;
  private View rlOneKeyCostView;
  private View rlOneKeyCashView;
  private View rlOneKeyKxCostView;
  private View rlOneKeykxCashView;

  @UiThread
  public OneKeyReceiptActivity_ViewBinding(OneKeyReceiptActivity target) {
    // With only the activity given, the window's decor view is searched, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneKeyReceiptActivity_ViewBinding(final OneKeyReceiptActivity target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view has another type, so a layout change
    // fails here rather than later with a null field.
    target.mCustomOneKeyTitle = Utils.findRequiredViewAsType(source, R.id.custom_oneKeyTitle, "field 'mCustomOneKeyTitle'", MyCustomTitle.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_oneKeyCustomer, "field 'mRlOneKeyCustomer' and method 'onClick'");
    target.mRlOneKeyCustomer = Utils.castView(view, R.id.rl_oneKeyCustomer, "field 'mRlOneKeyCustomer'", RelativeLayout.class);
    rlOneKeyCustomerView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has handled the
    // previous one, so a double tap does not start a screen twice. All five rows pass the tapped
    // view on, and onClick tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_oneKeyCost, "field 'mRlOneKeyCost' and method 'onClick'");
    target.mRlOneKeyCost = Utils.castView(view, R.id.rl_oneKeyCost, "field 'mRlOneKeyCost'", RelativeLayout.class);
    rlOneKeyCostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_oneKeyCash, "field 'mRlOneKeyCash' and method 'onClick'");
    target.mRlOneKeyCash = Utils.castView(view, R.id.rl_oneKeyCash, "field 'mRlOneKeyCash'", RelativeLayout.class);
    rlOneKeyCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvOneKeyReceiptCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_oneKeyReceiptCustomerName, "field 'mTvOneKeyReceiptCustomerName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_oneKeyKxCost, "field 'mRlOneKeyKxCost' and method 'onClick'");
    target.mRlOneKeyKxCost = Utils.castView(view, R.id.rl_oneKeyKxCost, "field 'mRlOneKeyKxCost'", RelativeLayout.class);
    rlOneKeyKxCostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_oneKeykxCash, "field 'mRlOneKeykxCash' and method 'onClick'");
    target.mRlOneKeykxCash = Utils.castView(view, R.id.rl_oneKeykxCash, "field 'mRlOneKeykxCash'", RelativeLayout.class);
    rlOneKeykxCashView = view;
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
    OneKeyReceiptActivity target = this.target;
    // Calling unbind a second time fails loudly instead of quietly clearing nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomOneKeyTitle = null;
    target.mRlOneKeyCustomer = null;
    target.mRlOneKeyCost = null;
    target.mRlOneKeyCash = null;
    target.mTvOneKeyReceiptCustomerName = null;
    target.mRlOneKeyKxCost = null;
    target.mRlOneKeykxCash = null;

    // Listeners are removed so the views no longer hold the activity once the references are
    // dropped.
    rlOneKeyCustomerView.setOnClickListener(null);
    rlOneKeyCustomerView = null;
    rlOneKeyCostView.setOnClickListener(null);
    rlOneKeyCostView = null;
    rlOneKeyCashView.setOnClickListener(null);
    rlOneKeyCashView = null;
    rlOneKeyKxCostView.setOnClickListener(null);
    rlOneKeyKxCostView = null;
    rlOneKeykxCashView.setOnClickListener(null);
    rlOneKeykxCashView = null;
  }
}
