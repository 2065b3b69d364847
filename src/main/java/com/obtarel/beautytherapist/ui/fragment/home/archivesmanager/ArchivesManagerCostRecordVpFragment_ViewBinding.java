/*
 * Binds the fragment's views by resource id through ButterKnife and routes clicks on the four date
 * views to onViewClicked. The constructor finds each required view in source and casts it to the
 * field's type. For the four clickable views it also keeps its own reference and attaches a
 * debouncing click listener. unbind reverses all of this once: it nulls the fragment's fields,
 * which the fragment's null checks on mLvCostRecord depend on, and it detaches the listeners.
 */
package com.obtarel.beautytherapist.ui.fragment.home.archivesmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;

public class ArchivesManagerCostRecordVpFragment_ViewBinding implements Unbinder {
  private ArchivesManagerCostRecordVpFragment target;

  /**
   * References kept only so that unbind can remove the click listeners after the fragment's fields
   * have been cleared.
   */
  private View imgArchiveCostRecordStartTimeView;
  private View tvArchiveCostRecordStartTimeView;
  private View imgArchivesCostRecordEndTimeView;
  private View tvArchivesCostRecordEndTimeView;

  @UiThread
  public ArchivesManagerCostRecordVpFragment_ViewBinding(
      final ArchivesManagerCostRecordVpFragment target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted field description if the layout lacks this id or holds a view of
    // another type.
    target.mLvCostRecord = Utils.findRequiredViewAsType(source, R.id.lv_costRecord, "field 'mLvCostRecord'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.img_archiveCostRecordStartTime, "field 'mImgArchiveCostRecordStartTime' and method 'onViewClicked'");
    target.mImgArchiveCostRecordStartTime = Utils.castView(view, R.id.img_archiveCostRecordStartTime, "field 'mImgArchiveCostRecordStartTime'", ImageView.class);
    imgArchiveCostRecordStartTimeView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap opens only one date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_archiveCostRecordStartTime, "field 'mTvArchiveCostRecordStartTime' and method 'onViewClicked'");
    target.mTvArchiveCostRecordStartTime = Utils.castView(view, R.id.tv_archiveCostRecordStartTime, "field 'mTvArchiveCostRecordStartTime'", TextView.class);
    tvArchiveCostRecordStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_archivesCostRecordEndTime, "field 'mImgArchivesCostRecordEndTime' and method 'onViewClicked'");
    target.mImgArchivesCostRecordEndTime = Utils.castView(view, R.id.img_archivesCostRecordEndTime, "field 'mImgArchivesCostRecordEndTime'", ImageView.class);
    imgArchivesCostRecordEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_archivesCostRecordEndTime, "field 'mTvArchivesCostRecordEndTime' and method 'onViewClicked'");
    target.mTvArchivesCostRecordEndTime = Utils.castView(view, R.id.tv_archivesCostRecordEndTime, "field 'mTvArchivesCostRecordEndTime'", TextView.class);
    tvArchivesCostRecordEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The count label is bound but gets no listener, so it keeps no separate view reference.
    target.mTvArchivesCostRecordCount = Utils.findRequiredViewAsType(source, R.id.tv_archivesCostRecordCount, "field 'mTvArchivesCostRecordCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchivesManagerCostRecordVpFragment target = this.target;
    // target doubles as a bound flag: a second unbind finds it null and throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvCostRecord = null;
    target.mImgArchiveCostRecordStartTime = null;
    target.mTvArchiveCostRecordStartTime = null;
    target.mImgArchivesCostRecordEndTime = null;
    target.mTvArchivesCostRecordEndTime = null;
    target.mTvArchivesCostRecordCount = null;

    // Detaching the listeners stops a late tap from calling onViewClicked on a fragment whose
    // views are already null.
    imgArchiveCostRecordStartTimeView.setOnClickListener(null);
    imgArchiveCostRecordStartTimeView = null;
    tvArchiveCostRecordStartTimeView.setOnClickListener(null);
    tvArchiveCostRecordStartTimeView = null;
    imgArchivesCostRecordEndTimeView.setOnClickListener(null);
    imgArchivesCostRecordEndTimeView = null;
    tvArchivesCostRecordEndTimeView.setOnClickListener(null);
    tvArchivesCostRecordEndTimeView = null;
  }
}
