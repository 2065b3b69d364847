/*
 * Connects a WorkVisitKhLvAdapter.ViewHolder to six views of one row, including a CircleImageView
 * avatar, and clears them on unbind. Each lookup stops with a field-named error if its id is
 * missing from the layout. After unbind the target is null, and a further unbind throws.
 */
package com.obtarel.beautytherapist.ui.adapter.home.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WorkVisitKhLvAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind.
   */
  private WorkVisitKhLvAdapter.ViewHolder target;

  @UiThread
  public WorkVisitKhLvAdapter$ViewHolder_ViewBinding(WorkVisitKhLvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The avatar is looked up as a CircleImageView, so the layout must use that widget type for
    // this id.
    target.mImgVisitItemUimage = Utils.findRequiredViewAsType(source, R.id.img_visitItemUimage, "field 'mImgVisitItemUimage'", CircleImageView.class);
    target.mTvVisitItemUname = Utils.findRequiredViewAsType(source, R.id.tv_visitItemUname, "field 'mTvVisitItemUname'", TextView.class);
    target.mTvVisitItemMlsName = Utils.findRequiredViewAsType(source, R.id.tv_visitItemMlsName, "field 'mTvVisitItemMlsName'", TextView.class);
    target.mImgVisitCustomerItemComplete = Utils.findRequiredViewAsType(source, R.id.img_visitCustomerItemComplete, "field 'mImgVisitCustomerItemComplete'", ImageView.class);
    target.mTvVisitItemPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_visitItemPhoneNum, "field 'mTvVisitItemPhoneNum'", TextView.class);
    target.mTvVisitItemTcName = Utils.findRequiredViewAsType(source, R.id.tv_visitItemTcName, "field 'mTvVisitItemTcName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkVisitKhLvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means unbind can succeed only once.
    this.target = null;

    target.mImgVisitItemUimage = null;
    target.mTvVisitItemUname = null;
    target.mTvVisitItemMlsName = null;
    target.mImgVisitCustomerItemComplete = null;
    target.mTvVisitItemPhoneNum = null;
    target.mTvVisitItemTcName = null;
  }
}
