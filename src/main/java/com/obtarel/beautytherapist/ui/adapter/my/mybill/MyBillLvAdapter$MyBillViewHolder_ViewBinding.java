/*
 * Connects a MyBillLvAdapter.MyBillViewHolder to the three text views of one bill row, and later
 * releases them. The constructor looks up each view by id in the row and stores it on the holder.
 * unbind clears those fields and works only once per binding.
 */
package com.obtarel.beautytherapist.ui.adapter.my.mybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class MyBillLvAdapter$MyBillViewHolder_ViewBinding implements Unbinder {
  private MyBillLvAdapter.MyBillViewHolder target;

  @UiThread
  public MyBillLvAdapter$MyBillViewHolder_ViewBinding(MyBillLvAdapter.MyBillViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row has no view with this id or the view is not a TextView, so the
    // row layout must contain all three.
    target.mTvItemMyBillDetailedKind = Utils.findRequiredViewAsType(source, R.id.tv_itemMyBillDetailedKind, "field 'mTvItemMyBillDetailedKind'", TextView.class);
    target.mTvItemMyBillDetailedTime = Utils.findRequiredViewAsType(source, R.id.tv_itemMyBillDetailedTime, "field 'mTvItemMyBillDetailedTime'", TextView.class);
    target.mTvItemMyBillDetailedMoney = Utils.findRequiredViewAsType(source, R.id.tv_itemMyBillDetailedMoney, "field 'mTvItemMyBillDetailedMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBillLvAdapter.MyBillViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItemMyBillDetailedKind = null;
    target.mTvItemMyBillDetailedTime = null;
    target.mTvItemMyBillDetailedMoney = null;
  }
}
