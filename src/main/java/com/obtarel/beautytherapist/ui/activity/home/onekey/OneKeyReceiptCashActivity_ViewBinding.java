/*
 * Wires OneKeyReceiptCashActivity to its layout: the constructor finds each required view by ID
 * under the given root, casts it and stores it in the activity's fields. It also routes clicks on
 * the customer row and the new-order row to the activity's onViewClicked. unbind reverses this by
 * nulling those fields and detaching both listeners, and it may run only once per binding.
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

public class OneKeyReceiptCashActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected and
   * rejected.
   */
  private OneKeyReceiptCashActivity target;

  /**
   * Kept apart from the activity field so unbind can still reach the view and remove its listener
   * after the activity's reference is cleared.
   */
  private View mRlOneKeyReceiptCashCustomerView;

  private View mRlOneKeyReceiptCashNewOrderView;

  @UiThread
  public OneKeyReceiptCashActivity_ViewBinding(OneKeyReceiptCashActivity target) {
    // Defaults the search root to the window's decor view, so the activity layout must already be
    // set, or the required-view lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneKeyReceiptCashActivity_ViewBinding(final OneKeyReceiptCashActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is absent or the view has another type; the quoted
    // text only names the field in that error message.
    target.mCustomOneKeyReceiptCashTitle = Utils.findRequiredViewAsType(source, R.id.custom_oneKeyReceiptCashTitle, "field 'mCustomOneKeyReceiptCashTitle'", MyCustomTitle.class);
    target.mTvOneKeyReceiptCashCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_oneKeyReceiptCashCustomerName, "field 'mTvOneKeyReceiptCashCustomerName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_oneKeyReceiptCashCustomer, "field 'mRlOneKeyReceiptCashCustomer' and method 'onViewClicked'");
    target.mRlOneKeyReceiptCashCustomer = Utils.castView(view, R.id.rl_oneKeyReceiptCashCustomer, "field 'mRlOneKeyReceiptCashCustomer'", RelativeLayout.class);
    mRlOneKeyReceiptCashCustomerView = view;
    // The debouncing listener ignores further clicks on debounced views until its re-enable is
    // posted back to the main thread, which stops one burst of taps from running the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both rows call the same method with the clicked view, so onViewClicked has to branch on
        // that view to tell the rows apart.
        target.onViewClicked(p0);
      }
    });
    target.mTvOneKeyReceiptCashPlanText = Utils.findRequiredViewAsType(source, R.id.tv_oneKeyReceiptCashPlanText, "field 'mTvOneKeyReceiptCashPlanText'", TextView.class);
    target.mRvOneKeyReceiptCashCustomerInfo = Utils.findRequiredViewAsType(source, R.id.rv_oneKeyReceiptCashCustomerInfo, "field 'mRvOneKeyReceiptCashCustomerInfo'", RecyclerView.class);
    target.mSplOneKeyReceiptCashRefresh = Utils.findRequiredViewAsType(source, R.id.spl_oneKeyReceiptCashRefresh, "field 'mSplOneKeyReceiptCashRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_oneKeyReceiptCashNewOrder, "field 'mRlOneKeyReceiptCashNewOrder' and method 'onViewClicked'");
    target.mRlOneKeyReceiptCashNewOrder = Utils.castView(view, R.id.rl_oneKeyReceiptCashNewOrder, "field 'mRlOneKeyReceiptCashNewOrder'", RelativeLayout.class);
    mRlOneKeyReceiptCashNewOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OneKeyReceiptCashActivity target = this.target;
    // Calling unbind twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomOneKeyReceiptCashTitle = null;
    target.mTvOneKeyReceiptCashCustomerName = null;
    target.mRlOneKeyReceiptCashCustomer = null;
    target.mTvOneKeyReceiptCashPlanText = null;
    target.mRvOneKeyReceiptCashCustomerInfo = null;
    target.mSplOneKeyReceiptCashRefresh = null;
    target.mRlOneKeyReceiptCashNewOrder = null;

    // Removing the listener drops the view's reference to the anonymous class, which captured the
    // activity.
    mRlOneKeyReceiptCashCustomerView.setOnClickListener(null);
    mRlOneKeyReceiptCashCustomerView = null;
    mRlOneKeyReceiptCashNewOrderView.setOnClickListener(null);
    mRlOneKeyReceiptCashNewOrderView = null;
  }
}
