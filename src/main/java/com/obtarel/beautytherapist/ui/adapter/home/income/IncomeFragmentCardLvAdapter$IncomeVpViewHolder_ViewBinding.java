/*
 * Assigns the five TextView fields of IncomeFragmentCardLvAdapter's row holder from the inflated
 * row, looking each one up by its resource id, and clears all five in unbind. The fields hold
 * views only once this constructor returns, and unbind is allowed once per instance.
 */
package com.obtarel.beautytherapist.ui.adapter.home.income;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class IncomeFragmentCardLvAdapter$IncomeVpViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null so a repeated call can be detected.
   */
  private IncomeFragmentCardLvAdapter.IncomeVpViewHolder target;

  @UiThread
  public IncomeFragmentCardLvAdapter$IncomeVpViewHolder_ViewBinding(IncomeFragmentCardLvAdapter.IncomeVpViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, when the id is missing from source or the view found is not a
    // TextView.
    target.mTvIncomeVpOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpOrderNum, "field 'mTvIncomeVpOrderNum'", TextView.class);
    target.mTvIncomeVpOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpOrderMoney, "field 'mTvIncomeVpOrderMoney'", TextView.class);
    target.mTvIncomeVpProduceName = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpProduceName, "field 'mTvIncomeVpProduceName'", TextView.class);
    target.mTvIncomeVpOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpOrderTime, "field 'mTvIncomeVpOrderTime'", TextView.class);
    target.mTvIncomeVpIncome = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpIncome, "field 'mTvIncomeVpIncome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeFragmentCardLvAdapter.IncomeVpViewHolder target = this.target;
    // A second or later unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvIncomeVpOrderNum = null;
    target.mTvIncomeVpOrderMoney = null;
    target.mTvIncomeVpProduceName = null;
    target.mTvIncomeVpOrderTime = null;
    target.mTvIncomeVpIncome = null;
  }
}
