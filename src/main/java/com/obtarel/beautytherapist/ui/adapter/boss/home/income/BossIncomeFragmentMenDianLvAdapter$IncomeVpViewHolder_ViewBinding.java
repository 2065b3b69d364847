/*
 * Binds the five TextViews and the toRight ImageView of
 * BossIncomeFragmentMenDianLvAdapter.IncomeVpViewHolder, and releases them on unbind. The
 * constructor looks up each view by id in the row and stores it in the holder. The holder's
 * ButterKnife.bind call runs it once per inflated row, before getView uses the views.
 */
package com.obtarel.beautytherapist.ui.adapter.boss.home.income;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class BossIncomeFragmentMenDianLvAdapter$IncomeVpViewHolder_ViewBinding implements Unbinder {
  private BossIncomeFragmentMenDianLvAdapter.IncomeVpViewHolder target;

  @UiThread
  public BossIncomeFragmentMenDianLvAdapter$IncomeVpViewHolder_ViewBinding(BossIncomeFragmentMenDianLvAdapter.IncomeVpViewHolder target,
      View source) {
    this.target = target;

    target.mTvIncomeVpOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpOrderNum, "field 'mTvIncomeVpOrderNum'", TextView.class);
    target.mTvIncomeVpOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpOrderMoney, "field 'mTvIncomeVpOrderMoney'", TextView.class);
    target.mTvIncomeVpProduceName = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpProduceName, "field 'mTvIncomeVpProduceName'", TextView.class);
    target.mTvIncomeVpOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpOrderTime, "field 'mTvIncomeVpOrderTime'", TextView.class);
    target.mTvIncomeVpIncome = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpIncome, "field 'mTvIncomeVpIncome'", TextView.class);
    // toRight is required too, so a row without an ImageView under that id throws at bind time
    // rather than later in getView.
    target.toRight = Utils.findRequiredViewAsType(source, R.id.toRight, "field 'toRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossIncomeFragmentMenDianLvAdapter.IncomeVpViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its views, so calling unbind twice throws.
    this.target = null;

    target.mTvIncomeVpOrderNum = null;
    target.mTvIncomeVpOrderMoney = null;
    target.mTvIncomeVpProduceName = null;
    target.mTvIncomeVpOrderTime = null;
    target.mTvIncomeVpIncome = null;
    target.toRight = null;
  }
}
