/*
 * Wires CompletePtVpFragment to its layout. The constructor binds three fields and attaches
 * debouncing listeners on the start-time text and image, both calling onViewClicked. unbind nulls
 * the fields, detaches both listeners and may run only once.
 */
package com.obtarel.beautytherapist.ui.fragment.home.currentmonth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds CompletePtVpFragment's views and clicks; unbind clears them.
 */
public class CompletePtVpFragment_ViewBinding implements Unbinder {
  private CompletePtVpFragment target;

  private View viewTvStartTime;

  private View viewImgStartTime;

  @UiThread
  public CompletePtVpFragment_ViewBinding(final CompletePtVpFragment target, View source) {
    this.target = target;

    View view;
    // Required lookup; a layout without this id throws here, before any listener is attached.
    target.mSplPintuanList = Utils.findRequiredViewAsType(source, R.id.spl_pintuanList, "field 'mSplPintuanList'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_startTime, "field 'mTvStartTime' and method 'onViewClicked'");
    target.mTvStartTime = Utils.castView(view, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
    viewTvStartTime = view;
    // Rapid repeat clicks are dropped; the text and the image share onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvPintuanList = Utils.findRequiredViewAsType(source, R.id.rv_pintuanList, "field 'mRvPintuanList'", RecyclerView.class);
    // Bound for the click only; it has no fragment field.
    view = Utils.findRequiredView(source, R.id.img_startTime, "method 'onViewClicked'");
    viewImgStartTime = view;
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
    CompletePtVpFragment target = this.target;
    // A second unbind throws instead of touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSplPintuanList = null;
    target.mTvStartTime = null;
    target.mRvPintuanList = null;

    // Removes listeners that captured target, so the views no longer reach the fragment.
    viewTvStartTime.setOnClickListener(null);
    viewTvStartTime = null;
    viewImgStartTime.setOnClickListener(null);
    viewImgStartTime = null;
  }
}
