/*
 * Wires CostMenuActivity's bound fields and its onViewClicked handler to views found under a root
 * view, which defaults to the window's decor view. Each required lookup fails if the id is missing
 * or the view has the wrong type. The date row and the commit button both get debouncing listeners
 * that forward to onViewClicked. unbind clears the fields and detaches those listeners, and may be
 * called only once.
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

public class CostMenuActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks the bindings as already cleared.
   */
  private CostMenuActivity target;

  /**
   * Kept so that unbind can remove their click listeners.
   */
  private View rlAddPlanCostMenuRiqiView;
  private View btnCostMenuCommitView;

  @UiThread
  public CostMenuActivity_ViewBinding(CostMenuActivity target) {
    // Uses the activity's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostMenuActivity_ViewBinding(final CostMenuActivity target, View source) {
    this.target = target;

    View view;
    target.mCustomCostMenuTitle = Utils.findRequiredViewAsType(source, R.id.custom_costMenuTitle, "field 'mCustomCostMenuTitle'", MyCustomTitle.class);
    target.mTvAddPlanModifyTime = Utils.findRequiredViewAsType(source, R.id.tv_addPlanModifyTime, "field 'mTvAddPlanModifyTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_addPlanCostMenuRiqi, "field 'mRlAddPlanCostMenuRiqi' and method 'onViewClicked'");
    target.mRlAddPlanCostMenuRiqi = Utils.castView(view, R.id.rl_addPlanCostMenuRiqi, "field 'mRlAddPlanCostMenuRiqi'", RelativeLayout.class);
    rlAddPlanCostMenuRiqiView = view;
    // The debouncing listener ignores a repeated click until the main thread has reset it, then
    // calls onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLvAddPlanCostMenu = Utils.findRequiredViewAsType(source, R.id.lv_addPlanCostMenu, "field 'mLvAddPlanCostMenu'", CustomListView.class);
    target.mPtrSvRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_svRefresh, "field 'mPtrSvRefresh'", PullToRefreshScrollView.class);
    target.mTvCostMenuTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_costMenuTotalMoney, "field 'mTvCostMenuTotalMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_costMenuCommit, "field 'mBtnCostMenuCommit' and method 'onViewClicked'");
    target.mBtnCostMenuCommit = Utils.castView(view, R.id.btn_costMenuCommit, "field 'mBtnCostMenuCommit'", Button.class);
    btnCostMenuCommitView = view;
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
    CostMenuActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomCostMenuTitle = null;
    target.mTvAddPlanModifyTime = null;
    target.mRlAddPlanCostMenuRiqi = null;
    target.mLvAddPlanCostMenu = null;
    target.mPtrSvRefresh = null;
    target.mTvCostMenuTotalMoney = null;
    target.mBtnCostMenuCommit = null;

    // Detaches the listeners so the views no longer call into the released activity.
    rlAddPlanCostMenuRiqiView.setOnClickListener(null);
    rlAddPlanCostMenuRiqiView = null;
    btnCostMenuCommitView.setOnClickListener(null);
    btnCostMenuCommitView = null;
  }
}
