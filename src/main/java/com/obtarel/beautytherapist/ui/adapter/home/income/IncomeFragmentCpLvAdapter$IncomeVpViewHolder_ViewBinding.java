/*
 * Finds the five text views of one income row inside a row view and stores them in the holder's
 * fields, then clears them when unbind is called. The constructor does every lookup at once. After
 * that, unbind may run only once.
 */
package com.obtarel.beautytherapist.ui.adapter.home.income;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class IncomeFragmentCpLvAdapter$IncomeVpViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Unbind sets it to null, which is how a second unbind call is detected.
   */
  private IncomeFragmentCpLvAdapter.IncomeVpViewHolder target;

  @UiThread
  public IncomeFragmentCpLvAdapter$IncomeVpViewHolder_ViewBinding(IncomeFragmentCpLvAdapter.IncomeVpViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to TextView. The quoted field
    // name is only used in the exception raised when the id is missing or names a view of another
    // type.
    target.mTvIncomeVpOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpOrderNum, "field 'mTvIncomeVpOrderNum'", TextView.class);
    target.mTvIncomeVpOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpOrderMoney, "field 'mTvIncomeVpOrderMoney'", TextView.class);
    target.mTvIncomeVpProduceName = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpProduceName, "field 'mTvIncomeVpProduceName'", TextView.class);
    target.mTvIncomeVpOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpOrderTime, "field 'mTvIncomeVpOrderTime'", TextView.class);
    target.mTvIncomeVpIncome = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpIncome, "field 'mTvIncomeVpIncome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeFragmentCpLvAdapter.IncomeVpViewHolder target = this.target;
    // The reference is cleared before the fields are nulled, so any later unbind throws here
    // instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvIncomeVpOrderNum = null;
    target.mTvIncomeVpOrderMoney = null;
    target.mTvIncomeVpProduceName = null;
    target.mTvIncomeVpOrderTime = null;
    target.mTvIncomeVpIncome = null;
  }
}
