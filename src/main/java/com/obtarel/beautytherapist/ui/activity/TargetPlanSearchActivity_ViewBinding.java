/*
 * Wires TargetPlanSearchActivity's back and search icons, its search text box, result list and
 * pull-to-refresh layout into its fields. Both icons share one click route, target.onClick(p0),
 * which receives the clicked view so the activity can tell them apart by id. unbind() nulls every
 * bound field, then clears the two listeners it kept references to; a second call throws
 * IllegalStateException.
 */
package com.obtarel.beautytherapist.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds TargetPlanSearchActivity's views and clicks; unbind clears them.
 */
public class TargetPlanSearchActivity_ViewBinding implements Unbinder {
  private TargetPlanSearchActivity target;

  /**
   * The two icon views are held here so unbind() can remove their click listeners; the other three
   * views get no listener and need no reference.
   */
  private View viewImgSearchBack;

  private View viewImgSearchSearch;

  @UiThread
  public TargetPlanSearchActivity_ViewBinding(TargetPlanSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TargetPlanSearchActivity_ViewBinding(final TargetPlanSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so a layout change that drops a view
    // fails here at bind time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.img_searchBack, "field 'mImgSearchBack' and method 'onClick'");
    target.mImgSearchBack = Utils.castView(view, R.id.img_searchBack, "field 'mImgSearchBack'", ImageView.class);
    viewImgSearchBack = view;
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
    TargetPlanSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first makes a second unbind() hit the check above instead of clearing
    // the fields twice.
    this.target = null;

    target.mImgSearchBack = null;
    target.mEtSearch = null;
    target.mImgSearchSearch = null;
    target.mRvSearch = null;
    target.mSplSearchSimplePullLayout = null;

    viewImgSearchBack.setOnClickListener(null);
    viewImgSearchBack = null;
    viewImgSearchSearch.setOnClickListener(null);
    viewImgSearchSearch = null;
  }
}
