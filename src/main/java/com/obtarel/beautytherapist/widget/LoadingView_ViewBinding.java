/*
 * Wires a LoadingView's view fields to the child views found under a source view, and attaches a
 * debounced click handler to btn_loaded that calls the target's onClick. The constructor fills all
 * seven fields. unbind then nulls them, detaches the listener and clears the target, so a second
 * unbind throws.
 */
package com.obtarel.beautytherapist.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class LoadingView_ViewBinding implements Unbinder {
  private LoadingView target;

  private View btnLoadedView;

  @UiThread
  public LoadingView_ViewBinding(LoadingView target) {
    // Uses the target itself as the root that is searched for the child views.
    this(target, target);
  }

  @UiThread
  public LoadingView_ViewBinding(final LoadingView target, View source) {
    this.target = target;

    target.ll_over = Utils.findRequiredViewAsType(source, R.id.ll_over, "field 'll_over'", LinearLayout.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.tv_loaded = Utils.findRequiredViewAsType(source, R.id.tv_loaded, "field 'tv_loaded'", TextView.class);
    target.tv_loading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tv_loading'", TextView.class);
    View view;
    // If the id is missing, the lookup throws with this description in its message. The raw view
    // is kept in btnLoadedView so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.btn_loaded, "field 'btn_loaded' and method 'onClick'");
    target.btn_loaded = Utils.castView(view, R.id.btn_loaded, "field 'btn_loaded'", TextView.class);
    btnLoadedView = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding to the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.iv_loading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'iv_loading'", ImageView.class);
    target.iv_loaded = Utils.findRequiredViewAsType(source, R.id.iv_loaded, "field 'iv_loaded'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingView target = this.target;
    // A null target means unbind already ran, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_over = null;
    target.ll_loading = null;
    target.tv_loaded = null;
    target.tv_loading = null;
    target.btn_loaded = null;
    target.iv_loading = null;
    target.iv_loaded = null;

    // Clearing the listener drops the anonymous handler's reference to the target.
    btnLoadedView.setOnClickListener(null);
    btnLoadedView = null;
  }
}
