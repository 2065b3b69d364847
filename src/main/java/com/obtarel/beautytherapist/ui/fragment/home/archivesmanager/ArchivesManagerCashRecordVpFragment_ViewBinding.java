/*
 * Wires ArchivesManagerCashRecordVpFragment to its layout. The constructor finds each view in
 * source, stores it in the fragment's field, and attaches listeners that all call
 * target.onViewClicked. It keeps its own references to the four clickable views so unbind can
 * detach their listeners. unbind then clears the fragment's fields. It can run only once, and a
 * second call throws.
 */
package com.obtarel.beautytherapist.ui.fragment.home.archivesmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Binds ArchivesManagerCashRecordVpFragment's views and clicks; unbind clears them.
 */
public class ArchivesManagerCashRecordVpFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks the binding as cleared.
   */
  private ArchivesManagerCashRecordVpFragment target;

  /**
   * Held only so unbind can remove the listener; the image views below have no fragment field.
   */
  private View viewTvArchivesManagerCashStartTime;

  private View viewTvArchivesManagerCastEndTime;

  private View viewImgArchivesManagerRiqi1;

  private View viewImgArchivesManagerRiqi2;

  @UiThread
  public ArchivesManagerCashRecordVpFragment_ViewBinding(final ArchivesManagerCashRecordVpFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming this field and method if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.tv_archivesManagerCashStartTime, "field 'mTvArchivesManagerCashStartTime' and method 'onViewClicked'");
    target.mTvArchivesManagerCashStartTime = Utils.castView(view, R.id.tv_archivesManagerCashStartTime, "field 'mTvArchivesManagerCashStartTime'", TextView.class);
    viewTvArchivesManagerCashStartTime = view;
    // The debouncing listener drops a click that follows another too quickly; all four listeners
    // call the same onViewClicked, which must tell the views apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_archivesManagerCastEndTime, "field 'mTvArchivesManagerCastEndTime' and method 'onViewClicked'");
    target.mTvArchivesManagerCastEndTime = Utils.castView(view, R.id.tv_archivesManagerCastEndTime, "field 'mTvArchivesManagerCastEndTime'", TextView.class);
    viewTvArchivesManagerCastEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as fields only, with no listener, so unbind just nulls them.
    target.mTvArchivesManagerCastRecordCount = Utils.findRequiredViewAsType(source, R.id.tv_archivesManagerCastRecordCount, "field 'mTvArchivesManagerCastRecordCount'", TextView.class);
    target.mLvArchivesManagerCastRecord = Utils.findRequiredViewAsType(source, R.id.lv_archivesManagerCastRecord, "field 'mLvArchivesManagerCastRecord'", PullToRefreshListView.class);
    // This image is bound for its click alone and gets no fragment field.
    view = Utils.findRequiredView(source, R.id.img_archivesManagerRiqi1, "method 'onViewClicked'");
    viewImgArchivesManagerRiqi1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same handler as the start-time controls, so the two image views and the two text views reach
    // one method.
    view = Utils.findRequiredView(source, R.id.img_archivesManagerRiqi2, "method 'onViewClicked'");
    viewImgArchivesManagerRiqi2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchivesManagerCashRecordVpFragment target = this.target;
    // Guards against a second unbind, which would otherwise hit null view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind call fails fast at the guard.
    this.target = null;

    target.mTvArchivesManagerCashStartTime = null;
    target.mTvArchivesManagerCastEndTime = null;
    target.mTvArchivesManagerCastRecordCount = null;
    target.mLvArchivesManagerCastRecord = null;

    // Each listener captured target, so detaching it stops the views from keeping the fragment
    // reachable.
    viewTvArchivesManagerCashStartTime.setOnClickListener(null);
    viewTvArchivesManagerCashStartTime = null;
    viewTvArchivesManagerCastEndTime.setOnClickListener(null);
    viewTvArchivesManagerCastEndTime = null;
    viewImgArchivesManagerRiqi1.setOnClickListener(null);
    viewImgArchivesManagerRiqi1 = null;
    viewImgArchivesManagerRiqi2.setOnClickListener(null);
    viewImgArchivesManagerRiqi2 = null;
  }
}
