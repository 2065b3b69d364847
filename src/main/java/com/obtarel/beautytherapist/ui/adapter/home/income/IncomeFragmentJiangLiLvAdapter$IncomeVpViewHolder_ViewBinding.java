/*
 * Binds the five text views of a weekly reward row into the holder by id and releases them on
 * unbind. Binding happens entirely in the constructor. Unbind is allowed once; a repeat call
 * throws.
 */
package com.obtarel.beautytherapist.ui.adapter.home.income;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class IncomeFragmentJiangLiLvAdapter$IncomeVpViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this null is the marker of cleared bindings.
   */
  private IncomeFragmentJiangLiLvAdapter.IncomeVpViewHolder target;

  @UiThread
  public IncomeFragmentJiangLiLvAdapter$IncomeVpViewHolder_ViewBinding(IncomeFragmentJiangLiLvAdapter.IncomeVpViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist under source and be a TextView, or the lookup throws an exception that
    // names the quoted field.
    target.mTvIncomeVpOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpOrderNum, "field 'mTvIncomeVpOrderNum'", TextView.class);
    target.mTvIncomeVpOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpOrderMoney, "field 'mTvIncomeVpOrderMoney'", TextView.class);
    target.mTvIncomeVpProduceName = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpProduceName, "field 'mTvIncomeVpProduceName'", TextView.class);
    target.mTvIncomeVpOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpOrderTime, "field 'mTvIncomeVpOrderTime'", TextView.class);
    target.mTvIncomeVpIncome = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpIncome, "field 'mTvIncomeVpIncome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeFragmentJiangLiLvAdapter.IncomeVpViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvIncomeVpOrderNum = null;
    target.mTvIncomeVpOrderMoney = null;
    target.mTvIncomeVpProduceName = null;
    target.mTvIncomeVpOrderTime = null;
    target.mTvIncomeVpIncome = null;
  }
}
