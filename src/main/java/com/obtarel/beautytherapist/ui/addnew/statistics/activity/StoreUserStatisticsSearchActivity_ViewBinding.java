/*
 * Connects StoreUserStatisticsSearchActivity's annotated fields to views from its layout and sends
 * clicks on six of them to its onViewClicked. The one-argument constructor uses the window's decor
 * view as the root, so it must run after the activity's content view is set. Each lookup throws,
 * naming the field, if the id is absent or the view has another type. unbind nulls the fields and
 * detaches the listeners; it may run only once per binding, since it clears target and a second
 * call throws.
 */
package com.obtarel.beautytherapist.ui.addnew.statistics.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.LoadingView;

public class StoreUserStatisticsSearchActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the binding as cleared.
   */
  private StoreUserStatisticsSearchActivity target;

  /**
   * Each clickable view is kept here so unbind can still remove its listener after the activity's
   * own fields are nulled.
   */
  private View viewImgSearchBack;

  private View viewFlUserTagSearch;

  private View viewImgSdsStartDt;

  private View viewTvSdsStartDt;

  private View viewTvSdsEndDt;

  private View viewImgSdsEndDt;

  @UiThread
  public StoreUserStatisticsSearchActivity_ViewBinding(StoreUserStatisticsSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreUserStatisticsSearchActivity_ViewBinding(final StoreUserStatisticsSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception thrown when the view is missing or of the
    // wrong type.
    target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'mLlParent'", LinearLayout.class);
    // Looked up as a plain View first so the same reference can be cast into the field, kept for
    // unbind, and given the click listener.
    view = Utils.findRequiredView(source, R.id.img_searchBack, "field 'mImgSearchBack' and method 'onViewClicked'");
    target.mImgSearchBack = Utils.castView(view, R.id.img_searchBack, "field 'mImgSearchBack'", ImageView.class);
    viewImgSearchBack = view;
    // Each listener passes the tapped view on, and onViewClicked picks its action from the view's
    // id; DebouncingOnClickListener ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fl_userTagSearch, "field 'mFlUserTagSearch' and method 'onViewClicked'");
    target.mFlUserTagSearch = Utils.castView(view, R.id.fl_userTagSearch, "field 'mFlUserTagSearch'", FrameLayout.class);
    viewFlUserTagSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the loading view have no click handling, so only their fields are set.
    target.mRvUserTagSearch = Utils.findRequiredViewAsType(source, R.id.rv_userTagSearch, "field 'mRvUserTagSearch'", XRecyclerView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.img_sdsStartDt, "field 'mImgSdsStartDt' and method 'onViewClicked'");
    target.mImgSdsStartDt = Utils.castView(view, R.id.img_sdsStartDt, "field 'mImgSdsStartDt'", ImageView.class);
    viewImgSdsStartDt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The date TextView and its icon both go to onViewClicked, which handles them as one
    // date-picking case.
    view = Utils.findRequiredView(source, R.id.tv_sdsStartDt, "field 'mTvSdsStartDt' and method 'onViewClicked'");
    target.mTvSdsStartDt = Utils.castView(view, R.id.tv_sdsStartDt, "field 'mTvSdsStartDt'", TextView.class);
    viewTvSdsStartDt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sdsEndDt, "field 'mTvSdsEndDt' and method 'onViewClicked'");
    target.mTvSdsEndDt = Utils.castView(view, R.id.tv_sdsEndDt, "field 'mTvSdsEndDt'", TextView.class);
    viewTvSdsEndDt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sdsEndDt, "field 'mImgSdsEndDt' and method 'onViewClicked'");
    target.mImgSdsEndDt = Utils.castView(view, R.id.img_sdsEndDt, "field 'mImgSdsEndDt'", ImageView.class);
    viewImgSdsEndDt = view;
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
    StoreUserStatisticsSearchActivity target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlParent = null;
    target.mImgSearchBack = null;
    target.mEtSearch = null;
    target.mFlUserTagSearch = null;
    target.mRvUserTagSearch = null;
    target.mLoading = null;
    target.mImgSdsStartDt = null;
    target.mTvSdsStartDt = null;
    target.mTvSdsEndDt = null;
    target.mImgSdsEndDt = null;

    // Listeners are removed through the saved references because the activity's fields were nulled
    // just above.
    viewImgSearchBack.setOnClickListener(null);
    viewImgSearchBack = null;
    viewFlUserTagSearch.setOnClickListener(null);
    viewFlUserTagSearch = null;
    viewImgSdsStartDt.setOnClickListener(null);
    viewImgSdsStartDt = null;
    viewTvSdsStartDt.setOnClickListener(null);
    viewTvSdsStartDt = null;
    viewTvSdsEndDt.setOnClickListener(null);
    viewTvSdsEndDt = null;
    viewImgSdsEndDt.setOnClickListener(null);
    viewImgSdsEndDt = null;
  }
}
