/*
 * Binds OneKeyReceiptCostActivity's fields to views in its layout and sends clicks on the customer
 * row and the new-order row to the activity's onClick. Views are looked up under the supplied
 * root, which defaults to the decor view, and must all be present with the expected types. unbind
 * nulls every bound field and removes both click listeners, and it throws if called a second time.
 */
package com.obtarel.beautytherapist.ui.activity.home.onekey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OneKeyReceiptCostActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as released.
   */
  private OneKeyReceiptCostActivity target;

  /**
   * Holds the clickable view so its listener can be removed even after the activity's field is
   * nulled.
   */
  private View mRlOneKey2CustomerView;

  private View mRlOneKey2NewOrderView;

  @UiThread
  public OneKeyReceiptCostActivity_ViewBinding(OneKeyReceiptCostActivity target) {
    // The activity's content must already be in its window, or the required lookups below fail
    // with an exception.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneKeyReceiptCostActivity_ViewBinding(final OneKeyReceiptCostActivity target, View source) {
    this.target = target;

    View view;
    // The quoted field description appears only in the exception thrown when the ID is missing or
    // the view's type does not match.
    target.mCustomOneKeyTitle = Utils.findRequiredViewAsType(source, R.id.custom_oneKeyTitle, "field 'mCustomOneKeyTitle'", MyCustomTitle.class);
    target.mTvOneKeyReceipt2CustomerName = Utils.findRequiredViewAsType(source, R.id.tv_oneKeyReceipt2CustomerName, "field 'mTvOneKeyReceipt2CustomerName'", TextView.class);
    target.mTvmOneKeyReceiptCostPlanText = Utils.findRequiredViewAsType(source, R.id.tv_oneKeyReceiptCostPlanText, "field 'mTvmOneKeyReceiptCostPlanText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_oneKey2Customer, "field 'mRlOneKey2Customer' and method 'onClick'");
    target.mRlOneKey2Customer = Utils.castView(view, R.id.rl_oneKey2Customer, "field 'mRlOneKey2Customer'", RelativeLayout.class);
    mRlOneKey2CustomerView = view;
    // A debounced listener drops repeat clicks that arrive before the previous click's re-enable
    // has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both rows call onClick, which switches on the view's ID to pick the action.
        target.onClick(p0);
      }
    });
    // The refresh layout is looked up before the list it hosts, but the order does not matter
    // because each lookup searches the whole root.
    target.mSplOneKeyReceipt2CustomerInfo = Utils.findRequiredViewAsType(source, R.id.spl_oneKeyReceipt2CustomerInfo, "field 'mSplOneKeyReceipt2CustomerInfo'", SmartRefreshLayout.class);
    target.mRvOneKeyReceipt2CustomerInfo = Utils.findRequiredViewAsType(source, R.id.rv_oneKeyReceipt2CustomerInfo, "field 'mRvOneKeyReceipt2CustomerInfo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_oneKey2NewOrder, "field 'mRlOneKey2NewOrder' and method 'onClick'");
    target.mRlOneKey2NewOrder = Utils.castView(view, R.id.rl_oneKey2NewOrder, "field 'mRlOneKey2NewOrder'", RelativeLayout.class);
    mRlOneKey2NewOrderView = view;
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
    OneKeyReceiptCostActivity target = this.target;
    // A repeated unbind is rejected instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomOneKeyTitle = null;
    target.mTvOneKeyReceipt2CustomerName = null;
    target.mTvmOneKeyReceiptCostPlanText = null;
    target.mRlOneKey2Customer = null;
    target.mSplOneKeyReceipt2CustomerInfo = null;
    target.mRvOneKeyReceipt2CustomerInfo = null;
    target.mRlOneKey2NewOrder = null;

    // Detaching the listener drops the view's link to the anonymous class that holds the activity.
    mRlOneKey2CustomerView.setOnClickListener(null);
    mRlOneKey2CustomerView = null;
    mRlOneKey2NewOrderView.setOnClickListener(null);
    mRlOneKey2NewOrderView = null;
  }
}
