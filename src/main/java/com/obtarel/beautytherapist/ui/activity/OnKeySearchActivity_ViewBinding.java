/*
 * Binds the search screen's views from the layout into the matching fields of an
 * OnKeySearchActivity, and routes clicks on its back and search icons to the activity's onClick.
 * The constructor looks up every view by id under one root view and wires both click listeners.
 * unbind() reverses that work: it nulls the activity's fields and detaches the listeners, so it
 * must be called at most once after construction.
 */
package com.obtarel.beautytherapist.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OnKeySearchActivity_ViewBinding implements Unbinder {
  private OnKeySearchActivity target;

  /**
   * Kept only so unbind() can remove the click listener from the back icon; the activity's own
   * field is nulled separately.
   */
  private View viewImgSearchBack;

  /**
   * Kept only so unbind() can remove the click listener from the search icon.
   */
  private View viewImgSearchSearch;

  @UiThread
  public OnKeySearchActivity_ViewBinding(OnKeySearchActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnKeySearchActivity_ViewBinding(final OnKeySearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is absent or the view is not a LinearLayout;
    // the quoted text only names the field in that error.
    target.mLlSeach = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSeach'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_searchBack, "field 'mImgSearchBack' and method 'onClick'");
    target.mImgSearchBack = Utils.castView(view, R.id.img_searchBack, "field 'mImgSearchBack'", ImageView.class);
    viewImgSearchBack = view;
    // Both icons forward to the same target.onClick, which must tell them apart by the view's id;
    // the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_searchSearch, "field 'mImgSearchSearch' and method 'onClick'");
    target.mImgSearchSearch = Utils.castView(view, R.id.img_searchSearch, "field 'mImgSearchSearch'", ImageView.class);
    viewImgSearchSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRvSearch'", RecyclerView.class);
    target.mSplSearchSimplePullLayout = Utils.findRequiredViewAsType(source, R.id.spl_searchSimplePullLayout, "field 'mSplSearchSimplePullLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnKeySearchActivity target = this.target;
    // A second unbind() call finds target already null and throws, so the binding cannot be
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlSeach = null;
    target.mImgSearchBack = null;
    target.mEtSearch = null;
    target.mImgSearchSearch = null;
    target.mRvSearch = null;
    target.mSplSearchSimplePullLayout = null;

    // Removing the listeners drops the anonymous classes that still reference the activity through
    // the final target parameter.
    viewImgSearchBack.setOnClickListener(null);
    viewImgSearchBack = null;
    viewImgSearchSearch.setOnClickListener(null);
    viewImgSearchSearch = null;
  }
}
