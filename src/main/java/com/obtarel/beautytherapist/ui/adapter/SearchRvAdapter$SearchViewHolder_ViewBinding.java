/*
 * Fills the five views of a SearchRvAdapter.SearchViewHolder from a row view, by id, and nulls
 * them again on unbind. ButterKnife.bind in the holder's constructor locates this class by name
 * and calls the two-argument constructor. Both row layouts that SearchRvAdapter inflates must
 * therefore contain all five ids with matching view types, or creating a holder throws. unbind may
 * run only once; a second call throws IllegalStateException.
 */
package com.obtarel.beautytherapist.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class SearchRvAdapter$SearchViewHolder_ViewBinding implements Unbinder {
  private SearchRvAdapter.SearchViewHolder target;

  @UiThread
  public SearchRvAdapter$SearchViewHolder_ViewBinding(SearchRvAdapter.SearchViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted field name goes into that error.
    target.mImgChooseCustomerItemHeader = Utils.findRequiredViewAsType(source, R.id.img_chooseCustomerItemHeader, "field 'mImgChooseCustomerItemHeader'", ImageView.class);
    target.mTvChooseCustomItemName = Utils.findRequiredViewAsType(source, R.id.tv_chooseCustomItemName, "field 'mTvChooseCustomItemName'", TextView.class);
    target.mTvChooseCustomerItemTherapistName = Utils.findRequiredViewAsType(source, R.id.tv_chooseCustomerItemTherapistName, "field 'mTvChooseCustomerItemTherapistName'", TextView.class);
    target.mTvChooseCustomerItemPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_chooseCustomerItemPhoneNum, "field 'mTvChooseCustomerItemPhoneNum'", TextView.class);
    target.mTvChooseCustomerItemCount = Utils.findRequiredViewAsType(source, R.id.tv_chooseCustomerItemCount, "field 'mTvChooseCustomerItemCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRvAdapter.SearchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes any later call fail the null check
    // above.
    this.target = null;

    target.mImgChooseCustomerItemHeader = null;
    target.mTvChooseCustomItemName = null;
    target.mTvChooseCustomerItemTherapistName = null;
    target.mTvChooseCustomerItemPhoneNum = null;
    target.mTvChooseCustomerItemCount = null;
  }
}
