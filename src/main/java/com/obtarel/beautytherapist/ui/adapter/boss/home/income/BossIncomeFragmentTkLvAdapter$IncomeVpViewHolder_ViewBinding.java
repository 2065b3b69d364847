/*
 * Binds the five TextViews of one income-row holder to views found under a source view, and
 * releases them on unbind. The constructor records the holder as target and fills each field from
 * a lookup by id. unbind is valid once per binding: it clears target first, then nulls every
 * field.
 */
package com.obtarel.beautytherapist.ui.adapter.boss.home.income;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class BossIncomeFragmentTkLvAdapter$IncomeVpViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. A null value marks the binding as already released.
   */
  private BossIncomeFragmentTkLvAdapter.IncomeVpViewHolder target;

  @UiThread
  public BossIncomeFragmentTkLvAdapter$IncomeVpViewHolder_ViewBinding(
      BossIncomeFragmentTkLvAdapter.IncomeVpViewHolder target, View source) {
    this.target = target;

    // A lookup whose id is absent under source, or whose view is not a TextView, throws an
    // exception that names the field, so binding fails immediately on a layout without these ids.
    target.mTvIncomeVpOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpOrderNum, "field 'mTvIncomeVpOrderNum'", TextView.class);
    target.mTvIncomeVpOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpOrderMoney, "field 'mTvIncomeVpOrderMoney'", TextView.class);
    target.mTvIncomeVpProduceName = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpProduceName, "field 'mTvIncomeVpProduceName'", TextView.class);
    target.mTvIncomeVpOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpOrderTime, "field 'mTvIncomeVpOrderTime'", TextView.class);
    target.mTvIncomeVpIncome = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpIncome, "field 'mTvIncomeVpIncome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossIncomeFragmentTkLvAdapter.IncomeVpViewHolder target = this.target;
    // Calling unbind twice reaches this check with target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the holder from holding on to the row's views.
    target.mTvIncomeVpOrderNum = null;
    target.mTvIncomeVpOrderMoney = null;
    target.mTvIncomeVpProduceName = null;
    target.mTvIncomeVpOrderTime = null;
    target.mTvIncomeVpIncome = null;
  }
}
