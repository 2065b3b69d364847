/*
 * Fills the five TextView fields of an IncomeFragmentTcLvAdapter row holder from a row view, and
 * later nulls them again. The constructor looks up each view by its layout id and stores it on the
 * holder. unbind reverses this and works only once per binding, because it clears its own target
 * before it clears the fields.
 */
package com.obtarel.beautytherapist.ui.adapter.home.income;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class IncomeFragmentTcLvAdapter$IncomeVpViewHolder_ViewBinding implements Unbinder {
  private IncomeFragmentTcLvAdapter.IncomeVpViewHolder target;

  @UiThread
  public IncomeFragmentTcLvAdapter$IncomeVpViewHolder_ViewBinding(IncomeFragmentTcLvAdapter.IncomeVpViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not a TextView. The
    // quoted field name is what appears in that error.
    target.mTvIncomeVpOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpOrderNum, "field 'mTvIncomeVpOrderNum'", TextView.class);
    target.mTvIncomeVpOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpOrderMoney, "field 'mTvIncomeVpOrderMoney'", TextView.class);
    target.mTvIncomeVpProduceName = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpProduceName, "field 'mTvIncomeVpProduceName'", TextView.class);
    target.mTvIncomeVpOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpOrderTime, "field 'mTvIncomeVpOrderTime'", TextView.class);
    target.mTvIncomeVpIncome = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpIncome, "field 'mTvIncomeVpIncome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeFragmentTcLvAdapter.IncomeVpViewHolder target = this.target;
    // A second call finds target already null and fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvIncomeVpOrderNum = null;
    target.mTvIncomeVpOrderMoney = null;
    target.mTvIncomeVpProduceName = null;
    target.mTvIncomeVpOrderTime = null;
    target.mTvIncomeVpIncome = null;
  }
}
