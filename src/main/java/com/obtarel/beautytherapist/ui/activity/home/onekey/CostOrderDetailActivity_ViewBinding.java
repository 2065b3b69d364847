/*
 * Connects the views of the order-detail screen to the matching fields of a
 * CostOrderDetailActivity and sends taps on the confirm button to its onClick(). The constructor
 * looks up every view and stores it in the activity. It keeps the button so that unbind() can take
 * its click listener off later. unbind() clears the stored views and can run only once per
 * binding.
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
import com.obtarel.beautytherapist.widget.CustomExpandableListView;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class CostOrderDetailActivity_ViewBinding implements Unbinder {
  private CostOrderDetailActivity target;

  /**
   * Kept apart from target.mBtnOrderDetailOk because unbind() sets that field to null before it
   * detaches the listener.
   */
  private View viewBtnOrderDetailOk;

  @UiThread
  public CostOrderDetailActivity_ViewBinding(CostOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostOrderDetailActivity_ViewBinding(final CostOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has the
    // wrong type; the quoted text names the field in that message.
    target.mCustomOrderDetailTitle = Utils.findRequiredViewAsType(source, R.id.custom_orderDetailTitle, "field 'mCustomOrderDetailTitle'", MyCustomTitle.class);
    target.mTvOrderDetailNum = Utils.findRequiredViewAsType(source, R.id.tv_orderDetailNum, "field 'mTvOrderDetailNum'", TextView.class);
    target.mTvOrderDetailCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_orderDetailCustomerName, "field 'mTvOrderDetailCustomerName'", TextView.class);
    target.mRvKxCostXhHuli = Utils.findRequiredViewAsType(source, R.id.rv_kxCostXhHuli, "field 'mRvKxCostXhHuli'", RecyclerView.class);
    target.mElvOrderDetailProjectName = Utils.findRequiredViewAsType(source, R.id.elv_orderDetailProjectName, "field 'mElvOrderDetailProjectName'", CustomExpandableListView.class);
    target.mTvOrderDetailText = Utils.findRequiredViewAsType(source, R.id.tv_orderDetailText, "field 'mTvOrderDetailText'", TextView.class);
    target.mEtOrderDetailContent = Utils.findRequiredViewAsType(source, R.id.et_orderDetailContent, "field 'mEtOrderDetailContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_orderDetailOk, "field 'mBtnOrderDetailOk' and method 'onClick'");
    target.mBtnOrderDetailOk = Utils.castView(view, R.id.btn_orderDetailOk, "field 'mBtnOrderDetailOk'", Button.class);
    viewBtnOrderDetailOk = view;
    // DebouncingOnClickListener ignores quick repeated clicks, so one burst of taps reaches
    // onClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onClick(); the activity does not need to know which view was
        // tapped.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CostOrderDetailActivity target = this.target;
    // A second unbind() fails here because the line below cleared target on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomOrderDetailTitle = null;
    target.mTvOrderDetailNum = null;
    target.mTvOrderDetailCustomerName = null;
    target.mRvKxCostXhHuli = null;
    target.mElvOrderDetailProjectName = null;
    target.mTvOrderDetailText = null;
    target.mEtOrderDetailContent = null;
    target.mBtnOrderDetailOk = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewBtnOrderDetailOk.setOnClickListener(null);
    viewBtnOrderDetailOk = null;
  }
}
