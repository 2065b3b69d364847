/*
 * Binds the six view fields of the visit-list row holder to views looked up by id in a row view,
 * and nulls them in unbind. ButterKnife.bind in the holder's constructor runs this binding, and
 * unbind can succeed only once.
 */
package com.obtarel.beautytherapist.ui.adapter.home.visit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class VisitCustomerLvAdapter$VisitCustomerViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it is null after unbind.
   */
  private VisitCustomerLvAdapter.VisitCustomerViewHolder target;

  /**
   * A missing id, or a view of another class, makes the lookup throw with the quoted field name in
   * the message.
   */
  @UiThread
  public VisitCustomerLvAdapter$VisitCustomerViewHolder_ViewBinding(VisitCustomerLvAdapter.VisitCustomerViewHolder target,
      View source) {
    this.target = target;

    target.mImgVisitItemUimage = Utils.findRequiredViewAsType(source, R.id.img_visitItemUimage, "field 'mImgVisitItemUimage'", ImageView.class);
    target.mTvVisitItemUname = Utils.findRequiredViewAsType(source, R.id.tv_visitItemUname, "field 'mTvVisitItemUname'", TextView.class);
    target.mTvVisitItemMlsName = Utils.findRequiredViewAsType(source, R.id.tv_visitItemMlsName, "field 'mTvVisitItemMlsName'", TextView.class);
    target.mImgVisitCustomerItemComplete = Utils.findRequiredViewAsType(source, R.id.img_visitCustomerItemComplete, "field 'mImgVisitCustomerItemComplete'", ImageView.class);
    target.mTvVisitItemPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_visitItemPhoneNum, "field 'mTvVisitItemPhoneNum'", TextView.class);
    target.mTvVisitItemTcName = Utils.findRequiredViewAsType(source, R.id.tv_visitItemTcName, "field 'mTvVisitItemTcName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a repeated unbind throws rather than doing
    // nothing.
    VisitCustomerLvAdapter.VisitCustomerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder holds no views and must not be used to display a row.
    target.mImgVisitItemUimage = null;
    target.mTvVisitItemUname = null;
    target.mTvVisitItemMlsName = null;
    target.mImgVisitCustomerItemComplete = null;
    target.mTvVisitItemPhoneNum = null;
    target.mTvVisitItemTcName = null;
  }
}
