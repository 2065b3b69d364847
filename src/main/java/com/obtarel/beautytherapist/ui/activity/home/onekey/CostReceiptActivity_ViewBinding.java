/*
 * Connects the views of the consumption-receipt screen to the matching fields of a
 * CostReceiptActivity and sends taps on the customer row and the OK button to its onClick(View).
 * Both clickable views are kept here so that unbind() can take their listeners off after the
 * activity's fields are set to null. unbind() clears every bound view and can run only once per
 * binding.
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

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class CostReceiptActivity_ViewBinding implements Unbinder {
  private CostReceiptActivity target;

  /**
   * Kept so unbind() can remove this listener after target.mRlCostReceiptCustomer has been set to
   * null.
   */
  private View viewRlCostReceiptCustomer;

  private View viewBtnCostReceiptOk;

  @UiThread
  public CostReceiptActivity_ViewBinding(CostReceiptActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostReceiptActivity_ViewBinding(final CostReceiptActivity target, View source) {
    this.target = target;

    View view;
    target.mCustomCostReceiptTitle = Utils.findRequiredViewAsType(source, R.id.custom_costReceiptTitle, "field 'mCustomCostReceiptTitle'", MyCustomTitle.class);
    target.mTvCostReceiptCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_costReceiptCustomerName, "field 'mTvCostReceiptCustomerName'", TextView.class);
    // findRequiredView throws IllegalStateException if the id is absent; the quoted text names
    // both the field and the method it is tied to.
    view = Utils.findRequiredView(source, R.id.rl_costReceiptCustomer, "field 'mRlCostReceiptCustomer' and method 'onClick'");
    target.mRlCostReceiptCustomer = Utils.castView(view, R.id.rl_costReceiptCustomer, "field 'mRlCostReceiptCustomer'", RelativeLayout.class);
    viewRlCostReceiptCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view, because the activity tells the customer row and the OK button
        // apart by view id.
        target.onClick(p0);
      }
    });
    target.mLvCostReceipt = Utils.findRequiredViewAsType(source, R.id.lv_costReceipt, "field 'mLvCostReceipt'", ListView.class);
    target.mTvCostReceiptServiceTimes = Utils.findRequiredViewAsType(source, R.id.tv_costReceiptServiceTimes, "field 'mTvCostReceiptServiceTimes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_costReceiptOk, "field 'mBtnCostReceiptOk' and method 'onClick'");
    target.mBtnCostReceiptOk = Utils.castView(view, R.id.btn_costReceiptOk, "field 'mBtnCostReceiptOk'", Button.class);
    viewBtnCostReceiptOk = view;
    // Same debouncing as the customer row: quick repeated taps on the OK button reach
    // onClick(View) once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pull-to-refresh view is bound too; like every lookup here, it fails right away if the
    // layout lacks it.
    target.mPtrScrollRefreshView = Utils.findRequiredViewAsType(source, R.id.ptr_scrollRefreshView, "field 'mPtrScrollRefreshView'", PullToRefreshScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CostReceiptActivity target = this.target;
    // A second unbind() throws, because the line below cleared target on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomCostReceiptTitle = null;
    target.mTvCostReceiptCustomerName = null;
    target.mRlCostReceiptCustomer = null;
    target.mLvCostReceipt = null;
    target.mTvCostReceiptServiceTimes = null;
    target.mBtnCostReceiptOk = null;
    target.mPtrScrollRefreshView = null;

    // Both listeners are removed so that they no longer hold a reference to the activity.
    viewRlCostReceiptCustomer.setOnClickListener(null);
    viewRlCostReceiptCustomer = null;
    viewBtnCostReceiptOk.setOnClickListener(null);
    viewBtnCostReceiptOk = null;
  }
}
