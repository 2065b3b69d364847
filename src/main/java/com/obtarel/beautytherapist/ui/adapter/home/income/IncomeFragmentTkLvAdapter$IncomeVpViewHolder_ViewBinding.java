/*
 * Binds the five TextView fields of an IncomeFragmentTkLvAdapter row holder to views in a row, and
 * unbind nulls them again. Lookup happens once in the constructor by layout id. The binding
 * remembers its holder only until the first unbind, so a second unbind fails.
 */
package com.obtarel.beautytherapist.ui.adapter.home.income;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class IncomeFragmentTkLvAdapter$IncomeVpViewHolder_ViewBinding implements Unbinder {
  private IncomeFragmentTkLvAdapter.IncomeVpViewHolder target;

  @UiThread
  public IncomeFragmentTkLvAdapter$IncomeVpViewHolder_ViewBinding(IncomeFragmentTkLvAdapter.IncomeVpViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view that is not a TextView throws at once, and the quoted field name
    // identifies which field failed.
    target.mTvIncomeVpOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpOrderNum, "field 'mTvIncomeVpOrderNum'", TextView.class);
    target.mTvIncomeVpOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpOrderMoney, "field 'mTvIncomeVpOrderMoney'", TextView.class);
    target.mTvIncomeVpProduceName = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpProduceName, "field 'mTvIncomeVpProduceName'", TextView.class);
    target.mTvIncomeVpOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpOrderTime, "field 'mTvIncomeVpOrderTime'", TextView.class);
    target.mTvIncomeVpIncome = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpIncome, "field 'mTvIncomeVpIncome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeFragmentTkLvAdapter.IncomeVpViewHolder target = this.target;
    // target is cleared first, so any repeated unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvIncomeVpOrderNum = null;
    target.mTvIncomeVpOrderMoney = null;
    target.mTvIncomeVpProduceName = null;
    target.mTvIncomeVpOrderTime = null;
    target.mTvIncomeVpIncome = null;
  }
}
