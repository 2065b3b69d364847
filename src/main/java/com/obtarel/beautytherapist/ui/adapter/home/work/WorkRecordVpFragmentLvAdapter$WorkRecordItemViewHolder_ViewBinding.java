/*
 * Connects a WorkRecordItemViewHolder to the views of one inflated row, then lets go of them
 * later. The constructor looks up each of the eight views by resource id and stores it in the
 * matching holder field. unbind sets those same fields back to null. The binding keeps its target
 * until unbind runs, and unbind may run only once.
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

public class WorkRecordVpFragmentLvAdapter$WorkRecordItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null once unbind has run, which is how a second unbind
   * call is detected.
   */
  private WorkRecordVpFragmentLvAdapter.WorkRecordItemViewHolder target;

  @UiThread
  public WorkRecordVpFragmentLvAdapter$WorkRecordItemViewHolder_ViewBinding(WorkRecordVpFragmentLvAdapter.WorkRecordItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and casts the view to the given class. The quoted text
    // names the field in the error raised when the view is absent or has another type, so a layout
    // missing one of these ids fails here rather than later on first use.
    target.mTvWorkRecordItemName = Utils.findRequiredViewAsType(source, R.id.tv_workRecordItemName, "field 'mTvWorkRecordItemName'", TextView.class);
    target.mTvWorkRecordItemServiceName = Utils.findRequiredViewAsType(source, R.id.tv_workRecordItemServiceName, "field 'mTvWorkRecordItemServiceName'", TextView.class);
    target.mTvWorkRecordItemServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_workRecordItemServiceTime, "field 'mTvWorkRecordItemServiceTime'", TextView.class);
    target.mImgWorkRecordItemMessage = Utils.findRequiredViewAsType(source, R.id.img_workRecordItemMessage, "field 'mImgWorkRecordItemMessage'", ImageView.class);
    target.mImgWorkRecordItemPhone = Utils.findRequiredViewAsType(source, R.id.img_workRecordItemPhone, "field 'mImgWorkRecordItemPhone'", ImageView.class);
    target.mTvWorkRecordItemPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_workRecordItemPhoneNum, "field 'mTvWorkRecordItemPhoneNum'", TextView.class);
    target.mTvWorkRecordItemWorkContent = Utils.findRequiredViewAsType(source, R.id.tv_workRecordItemWorkContent, "field 'mTvWorkRecordItemWorkContent'", TextView.class);
    target.mImgWorkRecordItemComplete = Utils.findRequiredViewAsType(source, R.id.img_workRecordItemComplete, "field 'mImgWorkRecordItemComplete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkRecordVpFragmentLvAdapter.WorkRecordItemViewHolder target = this.target;
    // Reading and then clearing target before touching the fields makes a repeated unbind throw,
    // instead of quietly nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWorkRecordItemName = null;
    target.mTvWorkRecordItemServiceName = null;
    target.mTvWorkRecordItemServiceTime = null;
    target.mImgWorkRecordItemMessage = null;
    target.mImgWorkRecordItemPhone = null;
    target.mTvWorkRecordItemPhoneNum = null;
    target.mTvWorkRecordItemWorkContent = null;
    target.mImgWorkRecordItemComplete = null;
  }
}
