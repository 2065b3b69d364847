/*
 * Wires the views of one customer-archive row into an ArchivesManagerViewHolder and later releases
 * them. The constructor looks up seven views by id in the row's root view and stores each one,
 * cast to its type, in the holder's matching field. unbind then nulls the same seven fields. The
 * constructor must run before the holder's fields are read, and unbind may run only once per
 * instance.
 */
package com.obtarel.beautytherapist.ui.adapter.home.archivesmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class ArchivesManagerRvAdapter$ArchivesManagerViewHolder_ViewBinding implements Unbinder {
  private ArchivesManagerRvAdapter.ArchivesManagerViewHolder target;

  @UiThread
  public ArchivesManagerRvAdapter$ArchivesManagerViewHolder_ViewBinding(
      ArchivesManagerRvAdapter.ArchivesManagerViewHolder target, View source) {
    this.target = target;

    // The quoted field name serves only in the error ButterKnife raises when an id is missing from
    // the layout or its view has the wrong type, so a layout that drops one of these ids fails
    // here, when the row is created.
    target.mImgArchivesItemHeader = Utils.findRequiredViewAsType(source, R.id.img_visitItemUimage, "field 'mImgArchivesItemHeader'", ImageView.class);
    target.mTvArchivesItemName = Utils.findRequiredViewAsType(source, R.id.tv_visitItemUname, "field 'mTvArchivesItemName'", TextView.class);
    target.mTvArchivesItemTherapistName = Utils.findRequiredViewAsType(source, R.id.tv_visitItemMlsName, "field 'mTvArchivesItemTherapistName'", TextView.class);
    target.mTvArchivesItemPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_visitItemPhoneNum, "field 'mTvArchivesItemPhoneNum'", TextView.class);
    target.mTvArchivesItemServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_archivesItemServiceCount, "field 'mTvArchivesItemServiceCount'", TextView.class);
    target.mImgArchivesItemPhone = Utils.findRequiredViewAsType(source, R.id.img_archivesItemPhone, "field 'mImgArchivesItemPhone'", ImageView.class);
    target.mImgArchivesItemMessage = Utils.findRequiredViewAsType(source, R.id.img_archivesItemMessage, "field 'mImgArchivesItemMessage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchivesManagerRvAdapter.ArchivesManagerViewHolder target = this.target;
    // The target is nulled before the fields, so a second unbind call finds null and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgArchivesItemHeader = null;
    target.mTvArchivesItemName = null;
    target.mTvArchivesItemTherapistName = null;
    target.mTvArchivesItemPhoneNum = null;
    target.mTvArchivesItemServiceCount = null;
    target.mImgArchivesItemPhone = null;
    target.mImgArchivesItemMessage = null;
  }
}
