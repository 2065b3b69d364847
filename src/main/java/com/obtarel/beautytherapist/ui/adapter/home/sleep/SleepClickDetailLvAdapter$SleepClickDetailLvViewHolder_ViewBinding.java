/*
 * Binds the six item views of a SleepClickDetailLvAdapter row to its holder, and clears them again
 * later. The constructor finds each view under source by id and casts it to the field's type.
 * unbind releases the holder and nulls the same six fields, and may run only once after the
 * constructor.
 */
package com.obtarel.beautytherapist.ui.adapter.home.sleep;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class SleepClickDetailLvAdapter$SleepClickDetailLvViewHolder_ViewBinding implements Unbinder {
  private SleepClickDetailLvAdapter.SleepClickDetailLvViewHolder target;

  @UiThread
  public SleepClickDetailLvAdapter$SleepClickDetailLvViewHolder_ViewBinding(SleepClickDetailLvAdapter.SleepClickDetailLvViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the quoted field name in
    // its message, so the item layout must contain all six ids.
    target.mImgSleepClickDetailItemHeader = Utils.findRequiredViewAsType(source, R.id.img_sleepClickDetailItemHeader, "field 'mImgSleepClickDetailItemHeader'", ImageView.class);
    target.mTvSleepClickDetailItemName = Utils.findRequiredViewAsType(source, R.id.tv_sleepClickDetailItemName, "field 'mTvSleepClickDetailItemName'", TextView.class);
    target.mImgSleepClickDetailItemComplete = Utils.findRequiredViewAsType(source, R.id.img_sleepClickDetailItemComplete, "field 'mImgSleepClickDetailItemComplete'", ImageView.class);
    target.mTvSleepClickDetailItemServiceProject = Utils.findRequiredViewAsType(source, R.id.tv_sleepClickDetailItemServiceProject, "field 'mTvSleepClickDetailItemServiceProject'", TextView.class);
    target.mTvSleepClickDetailItemServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_sleepClickDetailItemServiceTime, "field 'mTvSleepClickDetailItemServiceTime'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SleepClickDetailLvAdapter.SleepClickDetailLvViewHolder target = this.target;
    // A null target means unbind already ran, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgSleepClickDetailItemHeader = null;
    target.mTvSleepClickDetailItemName = null;
    target.mImgSleepClickDetailItemComplete = null;
    target.mTvSleepClickDetailItemServiceProject = null;
    target.mTvSleepClickDetailItemServiceTime = null;
    target.mImageView = null;
  }
}
