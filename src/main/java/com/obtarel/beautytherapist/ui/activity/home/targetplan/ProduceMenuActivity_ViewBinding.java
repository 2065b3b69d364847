/*
 * Connects ProduceMenuActivity's fields to the views in its layout and routes clicks on the date
 * row and the OK button to onViewClicked. The constructor resolves each id under the source view
 * and casts it to the field's type. It also keeps the two clickable views so unbind can detach
 * their listeners. unbind clears everything and may be called only once.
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

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.CustomListView;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class ProduceMenuActivity_ViewBinding implements Unbinder {
  private ProduceMenuActivity target;

  private View viewRlAddPlanCashMenuRiqi;

  private View viewBtnCashMenuOk;

  @UiThread
  public ProduceMenuActivity_ViewBinding(ProduceMenuActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProduceMenuActivity_ViewBinding(final ProduceMenuActivity target, View source) {
    this.target = target;

    View view;
    target.mCustomAddAction = Utils.findRequiredViewAsType(source, R.id.custom_addAction, "field 'mCustomAddAction'", MyCustomTitle.class);
    target.mTvAddPlanCashTime = Utils.findRequiredViewAsType(source, R.id.tv_addPlanCashTime, "field 'mTvAddPlanCashTime'", TextView.class);
    // If the id is not in the layout, findRequiredView fails with a message that names the field
    // and method.
    view = Utils.findRequiredView(source, R.id.rl_addPlanCashMenuRiqi, "field 'mRlAddPlanCashMenuRiqi' and method 'onViewClicked'");
    target.mRlAddPlanCashMenuRiqi = Utils.castView(view, R.id.rl_addPlanCashMenuRiqi, "field 'mRlAddPlanCashMenuRiqi'", RelativeLayout.class);
    viewRlAddPlanCashMenuRiqi = view;
    // The debouncing listener drops repeated clicks that arrive before the first one has been
    // dispatched, across all bound views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLvCashMenuProduce = Utils.findRequiredViewAsType(source, R.id.lv_cashMenuProduce, "field 'mLvCashMenuProduce'", CustomListView.class);
    target.mTvCashMenuTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_cashMenuTotalMoney, "field 'mTvCashMenuTotalMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cashMenuOk, "field 'mBtnCashMenuOk' and method 'onViewClicked'");
    target.mBtnCashMenuOk = Utils.castView(view, R.id.btn_cashMenuOk, "field 'mBtnCashMenuOk'", Button.class);
    viewBtnCashMenuOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPtrSvCashMenuRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_svCashMenuRefresh, "field 'mPtrSvCashMenuRefresh'", PullToRefreshScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProduceMenuActivity target = this.target;
    // Clearing target first makes any second call fail here instead of touching already released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomAddAction = null;
    target.mTvAddPlanCashTime = null;
    target.mRlAddPlanCashMenuRiqi = null;
    target.mLvCashMenuProduce = null;
    target.mTvCashMenuTotalMoney = null;
    target.mBtnCashMenuOk = null;
    target.mPtrSvCashMenuRefresh = null;

    // Removing the listeners stops the views from keeping the activity reachable through the click
    // handlers.
    viewRlAddPlanCashMenuRiqi.setOnClickListener(null);
    viewRlAddPlanCashMenuRiqi = null;
    viewBtnCashMenuOk.setOnClickListener(null);
    viewBtnCashMenuOk = null;
  }
}
