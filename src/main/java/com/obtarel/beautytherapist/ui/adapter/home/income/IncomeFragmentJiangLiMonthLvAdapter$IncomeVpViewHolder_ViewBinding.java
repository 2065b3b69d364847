/*
 * Binds the row views for the monthly reward list into the holder: five text views and one arrow
 * image. The constructor fills all six fields; unbind nulls them and can be called only once.
 */
package com.obtarel.beautytherapist.ui.adapter.home.income;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class IncomeFragmentJiangLiMonthLvAdapter$IncomeVpViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value means the bindings are gone, and a
   * later unbind then throws.
   */
  private IncomeFragmentJiangLiMonthLvAdapter.IncomeVpViewHolder target;

  @UiThread
  public IncomeFragmentJiangLiMonthLvAdapter$IncomeVpViewHolder_ViewBinding(IncomeFragmentJiangLiMonthLvAdapter.IncomeVpViewHolder target,
      View source) {
    this.target = target;

    // The lookups fail with an exception naming the quoted field if an id is absent from source or
    // has the wrong view type.
    target.mTvIncomeVpOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpOrderNum, "field 'mTvIncomeVpOrderNum'", TextView.class);
    target.mTvIncomeVpOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpOrderMoney, "field 'mTvIncomeVpOrderMoney'", TextView.class);
    target.mTvIncomeVpProduceName = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpProduceName, "field 'mTvIncomeVpProduceName'", TextView.class);
    target.mTvIncomeVpOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpOrderTime, "field 'mTvIncomeVpOrderTime'", TextView.class);
    // Unlike the text fields, this one is cast to ImageView, so the layout must give this id to an
    // image view.
    target.toRight = Utils.findRequiredViewAsType(source, R.id.toRight, "field 'toRight'", ImageView.class);
    target.mTvIncomeVpIncome = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpIncome, "field 'mTvIncomeVpIncome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local first, so the fields can still be nulled after the instance
    // reference is cleared.
    IncomeFragmentJiangLiMonthLvAdapter.IncomeVpViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the holder's references to the row's views.
    target.mTvIncomeVpOrderNum = null;
    target.mTvIncomeVpOrderMoney = null;
    target.mTvIncomeVpProduceName = null;
    target.mTvIncomeVpOrderTime = null;
    target.toRight = null;
    target.mTvIncomeVpIncome = null;
  }
}
