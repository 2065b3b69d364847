/*
 * Binds MeiKeTangVpFragment's header image, list and refresh layout, and routes taps on the header
 * image to onViewClicked through a debouncing listener; unbind clears these fields and that
 * listener. Each lookup fails if the id is missing or the view type does not match.
 */
package com.obtarel.beautytherapist.ui.fragment.meiketang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class MeiKeTangVpFragment_ViewBinding implements Unbinder {
  private MeiKeTangVpFragment target;

  private View imgMeiKeTangVpFragmentView;

  @UiThread
  public MeiKeTangVpFragment_ViewBinding(final MeiKeTangVpFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the view is found once and then
    // cast to ImageView.
    view = Utils.findRequiredView(source, R.id.img_meiKeTangVpFragment, "field 'mImgMeiKeTangVpFragment' and method 'onViewClicked'");
    target.mImgMeiKeTangVpFragment = Utils.castView(view, R.id.img_meiKeTangVpFragment, "field 'mImgMeiKeTangVpFragment'", ImageView.class);
    imgMeiKeTangVpFragmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRvMeiKeTangVpFragment = Utils.findRequiredViewAsType(source, R.id.rv_meiKeTangVpFragment, "field 'mRvMeiKeTangVpFragment'", RecyclerView.class);
    target.mSrlMeiKeTangVpFragmentRefresh = Utils.findRequiredViewAsType(source, R.id.srl_meiKeTangVpFragmentRefresh, "field 'mSrlMeiKeTangVpFragmentRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeiKeTangVpFragment target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgMeiKeTangVpFragment = null;
    target.mRvMeiKeTangVpFragment = null;
    target.mSrlMeiKeTangVpFragmentRefresh = null;

    // Removing the listener means the view no longer holds a reference to the fragment.
    imgMeiKeTangVpFragmentView.setOnClickListener(null);
    imgMeiKeTangVpFragmentView = null;
  }
}
