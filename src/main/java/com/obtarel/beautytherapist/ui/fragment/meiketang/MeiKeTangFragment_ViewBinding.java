/*
 * Binds MeiKeTangFragment's four tab labels, its pager and its search icon to views looked up in
 * the source layout, and undoes this on unbind. Each lookup fails if the id is absent or the view
 * has the wrong type, and the search icon gets a debouncing listener that calls the fragment's
 * no-argument onClick.
 */
package com.obtarel.beautytherapist.ui.fragment.meiketang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class MeiKeTangFragment_ViewBinding implements Unbinder {
  private MeiKeTangFragment target;

  /**
   * Kept so that unbind can detach the listener from the icon.
   */
  private View imgMeiketangSearchView;

  @UiThread
  public MeiKeTangFragment_ViewBinding(final MeiKeTangFragment target, View source) {
    this.target = target;

    View view;
    // Writes straight into the fragment's fields, so those fields cannot be private.
    target.mTvMeiketang1 = Utils.findRequiredViewAsType(source, R.id.tv_meiketang1, "field 'mTvMeiketang1'", TextView.class);
    target.mTvMeiketang2 = Utils.findRequiredViewAsType(source, R.id.tv_meiketang2, "field 'mTvMeiketang2'", TextView.class);
    target.mTvMeiketang3 = Utils.findRequiredViewAsType(source, R.id.tv_meiketang3, "field 'mTvMeiketang3'", TextView.class);
    target.mTvMeiketang4 = Utils.findRequiredViewAsType(source, R.id.tv_meiketang4, "field 'mTvMeiketang4'", TextView.class);
    target.mVpMeiKeTang = Utils.findRequiredViewAsType(source, R.id.vp_meiKeTang, "field 'mVpMeiKeTang'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_meiketangSearch, "method 'onClick'");
    imgMeiketangSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeiKeTangFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMeiketang1 = null;
    target.mTvMeiketang2 = null;
    target.mTvMeiketang3 = null;
    target.mTvMeiketang4 = null;
    target.mVpMeiKeTang = null;

    // Detaching the listener drops its reference to the fragment.
    imgMeiketangSearchView.setOnClickListener(null);
    imgMeiketangSearchView = null;
  }
}
