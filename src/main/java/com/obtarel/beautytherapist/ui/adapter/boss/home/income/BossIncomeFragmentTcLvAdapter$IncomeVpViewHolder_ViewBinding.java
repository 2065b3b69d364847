/*
 * Binds the five TextViews of one income-row holder to views found under a source view, and later
 * releases them. The constructor keeps the holder as target and stores each looked-up view in the
 * matching holder field. unbind must run at most once after construction, because it clears target
 * before nulling each field.
 */
package com.obtarel.beautytherapist.ui.adapter.boss.home.income;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class BossIncomeFragmentTcLvAdapter$IncomeVpViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views. It becomes null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private BossIncomeFragmentTcLvAdapter.IncomeVpViewHolder target;

  @UiThread
  public BossIncomeFragmentTcLvAdapter$IncomeVpViewHolder_ViewBinding(
      BossIncomeFragmentTcLvAdapter.IncomeVpViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing under source or the
    // view is not a TextView, so a layout lacking any of these five ids fails here at
    // construction.
    target.mTvIncomeVpOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpOrderNum, "field 'mTvIncomeVpOrderNum'", TextView.class);
    target.mTvIncomeVpOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpOrderMoney, "field 'mTvIncomeVpOrderMoney'", TextView.class);
    target.mTvIncomeVpProduceName = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpProduceName, "field 'mTvIncomeVpProduceName'", TextView.class);
    target.mTvIncomeVpOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpOrderTime, "field 'mTvIncomeVpOrderTime'", TextView.class);
    target.mTvIncomeVpIncome = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpIncome, "field 'mTvIncomeVpIncome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossIncomeFragmentTcLvAdapter.IncomeVpViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.mTvIncomeVpOrderNum = null;
    target.mTvIncomeVpOrderMoney = null;
    target.mTvIncomeVpProduceName = null;
    target.mTvIncomeVpOrderTime = null;
    target.mTvIncomeVpIncome = null;
  }
}
