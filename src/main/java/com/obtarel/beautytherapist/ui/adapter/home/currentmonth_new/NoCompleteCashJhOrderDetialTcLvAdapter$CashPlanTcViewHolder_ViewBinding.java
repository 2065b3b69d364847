/*
 * Fills the four TextView fields of a CashPlanTcViewHolder from a list row view, looking each one
 * up by its resource id, and nulls them again in unbind. The fields hold views only after this
 * constructor returns, and unbind may be called once per instance.
 */
package com.obtarel.beautytherapist.ui.adapter.home.currentmonth_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class NoCompleteCashJhOrderDetialTcLvAdapter$CashPlanTcViewHolder_ViewBinding
    implements Unbinder {
  private NoCompleteCashJhOrderDetialTcLvAdapter.CashPlanTcViewHolder target;

  @UiThread
  public NoCompleteCashJhOrderDetialTcLvAdapter$CashPlanTcViewHolder_ViewBinding(NoCompleteCashJhOrderDetialTcLvAdapter.CashPlanTcViewHolder target,
      View source) {
    this.target = target;

    // If source has no view with this id, or the view is not a TextView, the lookup throws with
    // the field name in its message.
    target.mTvCashPlanTc1 = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanTc1, "field 'mTvCashPlanTc1'", TextView.class);
    target.mTvCashPlanTcName = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanTcName, "field 'mTvCashPlanTcName'", TextView.class);
    target.mTvCashPlanTcCount = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanTcCount, "field 'mTvCashPlanTcCount'", TextView.class);
    target.mTvCashPlanTcPrice = Utils.findRequiredViewAsType(source, R.id.tv_cashPlanTcPrice, "field 'mTvCashPlanTcPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoCompleteCashJhOrderDetialTcLvAdapter.CashPlanTcViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCashPlanTc1 = null;
    target.mTvCashPlanTcName = null;
    target.mTvCashPlanTcCount = null;
    target.mTvCashPlanTcPrice = null;
  }
}
