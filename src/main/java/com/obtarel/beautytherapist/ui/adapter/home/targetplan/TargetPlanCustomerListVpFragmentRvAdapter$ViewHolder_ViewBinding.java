/*
 * Binds the seven view fields of the customer-list row holder to views found by id in a row view,
 * and clears them again in unbind. The holder's fields are usable only after this constructor has
 * run. unbind may succeed only once, and after it every bound field on the holder is null.
 */
package com.obtarel.beautytherapist.ui.adapter.home.targetplan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class TargetPlanCustomerListVpFragmentRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private TargetPlanCustomerListVpFragmentRvAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is missing from source or the view is not of the given class, and
   * the quoted text names the field in that error.
   */
  @UiThread
  public TargetPlanCustomerListVpFragmentRvAdapter$ViewHolder_ViewBinding(TargetPlanCustomerListVpFragmentRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mCbTargetPlanCustomerListItemCheckMls = Utils.findRequiredViewAsType(source, R.id.cb_targetPlanCustomerListItemCheckMls, "field 'mCbTargetPlanCustomerListItemCheckMls'", CheckBox.class);
    target.mImgTargetPlanCustomerListItemHeaderMls = Utils.findRequiredViewAsType(source, R.id.img_targetPlanCustomerListItemHeaderMls, "field 'mImgTargetPlanCustomerListItemHeaderMls'", ImageView.class);
    target.mTvTargetPlanCustomerListItemNameMls = Utils.findRequiredViewAsType(source, R.id.tv_targetPlanCustomerListItemNameMls, "field 'mTvTargetPlanCustomerListItemNameMls'", TextView.class);
    target.mImgTargetPlanCustomerListItemMessageMls = Utils.findRequiredViewAsType(source, R.id.img_targetPlanCustomerListItemMessageMls, "field 'mImgTargetPlanCustomerListItemMessageMls'", ImageView.class);
    target.mImgTargetPlanCustomerListItemPhoneMls = Utils.findRequiredViewAsType(source, R.id.img_targetPlanCustomerListItemPhoneMls, "field 'mImgTargetPlanCustomerListItemPhoneMls'", ImageView.class);
    target.mTvTargetPlanCustomerListItemPhoneNumMls = Utils.findRequiredViewAsType(source, R.id.tv_targetPlanCustomerListItemPhoneNumMls, "field 'mTvTargetPlanCustomerListItemPhoneNumMls'", TextView.class);
    target.mTvTargetPlanCustomerListItemServiceTimesMls = Utils.findRequiredViewAsType(source, R.id.tv_targetPlanCustomerListItemServiceTimesMls, "field 'mTvTargetPlanCustomerListItemServiceTimesMls'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and nulled before any field is cleared, so a second call finds null and
    // throws instead of clearing twice.
    TargetPlanCustomerListVpFragmentRvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder keeps no references to the row's views and must not be used to show a
    // row.
    target.mCbTargetPlanCustomerListItemCheckMls = null;
    target.mImgTargetPlanCustomerListItemHeaderMls = null;
    target.mTvTargetPlanCustomerListItemNameMls = null;
    target.mImgTargetPlanCustomerListItemMessageMls = null;
    target.mImgTargetPlanCustomerListItemPhoneMls = null;
    target.mTvTargetPlanCustomerListItemPhoneNumMls = null;
    target.mTvTargetPlanCustomerListItemServiceTimesMls = null;
  }
}
