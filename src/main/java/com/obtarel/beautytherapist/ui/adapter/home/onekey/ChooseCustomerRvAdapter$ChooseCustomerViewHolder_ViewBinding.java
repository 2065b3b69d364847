/*
 * Ties the five views of a customer row to the fields of ChooseCustomerRvAdapter's holder and
 * unties them again. ButterKnife.bind in the holder's constructor locates this class by the
 * holder's name and calls the constructor, which finds each view by id within the row. unbind
 * nulls those fields and fails on a second call.
 */
package com.obtarel.beautytherapist.ui.adapter.home.onekey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class ChooseCustomerRvAdapter$ChooseCustomerViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the check in unbind relies on this.
   */
  private ChooseCustomerRvAdapter.ChooseCustomerViewHolder target;

  @UiThread
  public ChooseCustomerRvAdapter$ChooseCustomerViewHolder_ViewBinding(ChooseCustomerRvAdapter.ChooseCustomerViewHolder target,
      View source) {
    this.target = target;

    // Lookups are limited to this row. A missing id, or a view of another class, raises an
    // exception naming the quoted field.
    target.mImgChooseCustomerItemHeader = Utils.findRequiredViewAsType(source, R.id.img_chooseCustomerItemHeader, "field 'mImgChooseCustomerItemHeader'", ImageView.class);
    target.mTvChooseCustomItemName = Utils.findRequiredViewAsType(source, R.id.tv_chooseCustomItemName, "field 'mTvChooseCustomItemName'", TextView.class);
    target.mTvChooseCustomerItemTherapistName = Utils.findRequiredViewAsType(source, R.id.tv_chooseCustomerItemTherapistName, "field 'mTvChooseCustomerItemTherapistName'", TextView.class);
    target.mTvChooseCustomerItemPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_chooseCustomerItemPhoneNum, "field 'mTvChooseCustomerItemPhoneNum'", TextView.class);
    target.mTvChooseCustomerItemCount = Utils.findRequiredViewAsType(source, R.id.tv_chooseCustomerItemCount, "field 'mTvChooseCustomerItemCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCustomerRvAdapter.ChooseCustomerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call fails at the check rather than acting on a
    // released holder.
    this.target = null;

    // Every bound field is nulled, including the image view.
    target.mImgChooseCustomerItemHeader = null;
    target.mTvChooseCustomItemName = null;
    target.mTvChooseCustomerItemTherapistName = null;
    target.mTvChooseCustomerItemPhoneNum = null;
    target.mTvChooseCustomerItemCount = null;
  }
}
