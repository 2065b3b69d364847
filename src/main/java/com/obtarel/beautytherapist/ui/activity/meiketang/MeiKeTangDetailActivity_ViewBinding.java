/*
 * Binds a MeiKeTangDetailActivity's back image, back text, content WebView and collect image into
 * its fields. Four views forward debounced clicks to the activity's onViewClicked(View): the back
 * image, back text, collect image and a share image. The share image has no activity field and is
 * reachable only through viewImgMeiKeTangDetailShare. For that reason unbind detaches listeners
 * through the saved view fields rather than through the activity fields. unbind works once, then
 * throws.
 */
package com.obtarel.beautytherapist.ui.activity.meiketang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

/**
 * Binds MeiKeTangDetailActivity's views and clicks; unbind clears them.
 */
public class MeiKeTangDetailActivity_ViewBinding implements Unbinder {
  private MeiKeTangDetailActivity target;

  private View viewImgMeiKeTangDetailBack;

  private View viewTvMeiKeTangDetailBack;

  private View viewImgMeiKeTangDetailCollect;

  /**
   * The only reference to the share view anywhere in this binding, since the activity has no field
   * for it.
   */
  private View viewImgMeiKeTangDetailShare;

  @UiThread
  public MeiKeTangDetailActivity_ViewBinding(MeiKeTangDetailActivity target) {
    // Lookups start at the decor view, so the content view has to be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeiKeTangDetailActivity_ViewBinding(final MeiKeTangDetailActivity target, View source) {
    this.target = target;

    View view;
    // Back appears as two views, an image and a text, and both forward to onViewClicked; the
    // activity decides what to do from the view it receives.
    view = Utils.findRequiredView(source, R.id.img_meiKeTangDetailBack, "field 'mImgMeiKeTangDetailBack' and method 'onViewClicked'");
    target.mImgMeiKeTangDetailBack = Utils.castView(view, R.id.img_meiKeTangDetailBack, "field 'mImgMeiKeTangDetailBack'", ImageView.class);
    viewImgMeiKeTangDetailBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_meiKeTangDetailBack, "field 'mTvMeiKeTangDetailBack' and method 'onViewClicked'");
    target.mTvMeiKeTangDetailBack = Utils.castView(view, R.id.tv_meiKeTangDetailBack, "field 'mTvMeiKeTangDetailBack'", TextView.class);
    viewTvMeiKeTangDetailBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The WebView is only looked up and stored; it gets no click listener.
    target.mWvMeiKeTangDetailContent = Utils.findRequiredViewAsType(source, R.id.wv_meiKeTangDetailContent, "field 'mWvMeiKeTangDetailContent'", WebView.class);
    view = Utils.findRequiredView(source, R.id.img_meiKeTangDetailCollect, "field 'mImgMeiKeTangDetailCollect' and method 'onViewClicked'");
    target.mImgMeiKeTangDetailCollect = Utils.castView(view, R.id.img_meiKeTangDetailCollect, "field 'mImgMeiKeTangDetailCollect'", ImageView.class);
    viewImgMeiKeTangDetailCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method because there is no field. The lookup still throws if
    // the id is missing, but there is no type check, since the view is kept as a plain View.
    view = Utils.findRequiredView(source, R.id.img_meiKeTangDetailShare, "method 'onViewClicked'");
    viewImgMeiKeTangDetailShare = view;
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
    MeiKeTangDetailActivity target = this.target;
    // The first unbind nulls target, so any later call stops here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgMeiKeTangDetailBack = null;
    target.mTvMeiKeTangDetailBack = null;
    target.mWvMeiKeTangDetailContent = null;
    target.mImgMeiKeTangDetailCollect = null;

    // Four listeners are removed, one more than the number of view fields cleared above, because
    // the share view has no activity field.
    viewImgMeiKeTangDetailBack.setOnClickListener(null);
    viewImgMeiKeTangDetailBack = null;
    viewTvMeiKeTangDetailBack.setOnClickListener(null);
    viewTvMeiKeTangDetailBack = null;
    viewImgMeiKeTangDetailCollect.setOnClickListener(null);
    viewImgMeiKeTangDetailCollect = null;
    viewImgMeiKeTangDetailShare.setOnClickListener(null);
    viewImgMeiKeTangDetailShare = null;
  }
}
