/*
 * Connects the views of a screen's layout to fields on MlsCancelYuYueActivity, and routes their
 * clicks to two handler methods on that activity. The constructor looks up every view once by its
 * resource id, assigns it to the activity, and attaches debounced click listeners to the clickable
 * ones. Seven rows (ll_cancelYuYue1 to 7) all call onViewClicked, while the button and the reset
 * text both call onViewClicked1. unbind undoes all of this in the reverse direction and may be
 * called only once per binding.
 */
package com.obtarel.beautytherapist.ui.activity.my.cancleyuyue;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

/**
 * Holds the activity and each clicked view, so that unbind can later null the activity's fields
 * and detach the listeners it installed.
 */
public class MlsCancelYuYueActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the binding has already been
   * released, and unbind uses that as its guard.
   */
  private MlsCancelYuYueActivity target;

  /**
   * The clickable views are kept here as well as on the activity, because unbind nulls the
   * activity's fields before it detaches these listeners.
   */
  private View viewLlCancelYuYue1;

  private View viewLlCancelYuYue2;

  private View viewLlCancelYuYue3;

  private View viewLlCancelYuYue4;

  private View viewLlCancelYuYue5;

  private View viewLlCancelYuYue6;

  private View viewLlCancelYuYue7;

  private View viewBtnCancelYuYue;

  private View viewTvCancelYuYueReset;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window; the layout
   * must already be set, or the required lookups fail.
   */
  @UiThread
  public MlsCancelYuYueActivity_ViewBinding(MlsCancelYuYueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The views are looked up under source, and clicks are sent to target; target is final because
   * the anonymous listeners capture it.
   */
  @UiThread
  public MlsCancelYuYueActivity_ViewBinding(final MlsCancelYuYueActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view, each time just long enough to cast it, store
    // it and attach a listener.
    View view;
    // A required lookup throws when the id is absent under source or the view has a different
    // class; the quoted text names the field in that error.
    target.mCustomCancelYuYue = Utils.findRequiredViewAsType(source, R.id.custom_cancelYuYue, "field 'mCustomCancelYuYue'", MyCustomTitle.class);
    target.mTvCancelWeek1 = Utils.findRequiredViewAsType(source, R.id.tv_cancelWeek1, "field 'mTvCancelWeek1'", TextView.class);
    target.mTvCancelTime1 = Utils.findRequiredViewAsType(source, R.id.tv_cancelTime1, "field 'mTvCancelTime1'", TextView.class);
    // The same four steps are repeated for each of the seven rows: find the view, cast it to
    // LinearLayout, keep it for unbind, and attach the click listener.
    view = Utils.findRequiredView(source, R.id.ll_cancelYuYue1, "field 'mLlCancelYuYue1' and method 'onViewClicked'");
    target.mLlCancelYuYue1 = Utils.castView(view, R.id.ll_cancelYuYue1, "field 'mLlCancelYuYue1'", LinearLayout.class);
    viewLlCancelYuYue1 = view;
    // A debouncing listener drops repeated clicks that arrive in quick succession, so a fast
    // double tap on a row does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven rows share this one handler, so onViewClicked has to tell them apart from the
        // passed view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.mTvCancelWeek2 = Utils.findRequiredViewAsType(source, R.id.tv_cancelWeek2, "field 'mTvCancelWeek2'", TextView.class);
    target.mTvCancelTime2 = Utils.findRequiredViewAsType(source, R.id.tv_cancelTime2, "field 'mTvCancelTime2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cancelYuYue2, "field 'mLlCancelYuYue2' and method 'onViewClicked'");
    target.mLlCancelYuYue2 = Utils.castView(view, R.id.ll_cancelYuYue2, "field 'mLlCancelYuYue2'", LinearLayout.class);
    viewLlCancelYuYue2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCancelWeek3 = Utils.findRequiredViewAsType(source, R.id.tv_cancelWeek3, "field 'mTvCancelWeek3'", TextView.class);
    target.mTvCancelTime3 = Utils.findRequiredViewAsType(source, R.id.tv_cancelTime3, "field 'mTvCancelTime3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cancelYuYue3, "field 'mLlCancelYuYue3' and method 'onViewClicked'");
    target.mLlCancelYuYue3 = Utils.castView(view, R.id.ll_cancelYuYue3, "field 'mLlCancelYuYue3'", LinearLayout.class);
    viewLlCancelYuYue3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCancelWeek4 = Utils.findRequiredViewAsType(source, R.id.tv_cancelWeek4, "field 'mTvCancelWeek4'", TextView.class);
    target.mTvCancelTime4 = Utils.findRequiredViewAsType(source, R.id.tv_cancelTime4, "field 'mTvCancelTime4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cancelYuYue4, "field 'mLlCancelYuYue4' and method 'onViewClicked'");
    target.mLlCancelYuYue4 = Utils.castView(view, R.id.ll_cancelYuYue4, "field 'mLlCancelYuYue4'", LinearLayout.class);
    viewLlCancelYuYue4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCancelWeek5 = Utils.findRequiredViewAsType(source, R.id.tv_cancelWeek5, "field 'mTvCancelWeek5'", TextView.class);
    target.mTvCancelTime5 = Utils.findRequiredViewAsType(source, R.id.tv_cancelTime5, "field 'mTvCancelTime5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cancelYuYue5, "field 'mLlCancelYuYue5' and method 'onViewClicked'");
    target.mLlCancelYuYue5 = Utils.castView(view, R.id.ll_cancelYuYue5, "field 'mLlCancelYuYue5'", LinearLayout.class);
    viewLlCancelYuYue5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCancelWeek6 = Utils.findRequiredViewAsType(source, R.id.tv_cancelWeek6, "field 'mTvCancelWeek6'", TextView.class);
    target.mTvCancelTime6 = Utils.findRequiredViewAsType(source, R.id.tv_cancelTime6, "field 'mTvCancelTime6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cancelYuYue6, "field 'mLlCancelYuYue6' and method 'onViewClicked'");
    target.mLlCancelYuYue6 = Utils.castView(view, R.id.ll_cancelYuYue6, "field 'mLlCancelYuYue6'", LinearLayout.class);
    viewLlCancelYuYue6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCancelWeek7 = Utils.findRequiredViewAsType(source, R.id.tv_cancelWeek7, "field 'mTvCancelWeek7'", TextView.class);
    target.mTvCancelTime7 = Utils.findRequiredViewAsType(source, R.id.tv_cancelTime7, "field 'mTvCancelTime7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cancelYuYue7, "field 'mLlCancelYuYue7' and method 'onViewClicked'");
    target.mLlCancelYuYue7 = Utils.castView(view, R.id.ll_cancelYuYue7, "field 'mLlCancelYuYue7'", LinearLayout.class);
    viewLlCancelYuYue7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerView is only bound here; nothing in this class sets its adapter or layout
    // manager.
    target.mRvCancelYuYue = Utils.findRequiredViewAsType(source, R.id.rv_cancelYuYue, "field 'mRvCancelYuYue'", RecyclerView.class);
    // The confirm button is wired to onViewClicked1, separately from the rows, and shares that
    // handler with the reset text below.
    view = Utils.findRequiredView(source, R.id.btn_cancelYuYue, "field 'mBtnCancelYuYue' and method 'onViewClicked1'");
    target.mBtnCancelYuYue = Utils.castView(view, R.id.btn_cancelYuYue, "field 'mBtnCancelYuYue'", Button.class);
    viewBtnCancelYuYue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    target.mTvCancelYuYueDate = Utils.findRequiredViewAsType(source, R.id.tv_cancelYuYueDate, "field 'mTvCancelYuYueDate'", TextView.class);
    target.mTvCancelStartTime = Utils.findRequiredViewAsType(source, R.id.tv_cancelStartTime, "field 'mTvCancelStartTime'", TextView.class);
    target.mTvCancelEndTime = Utils.findRequiredViewAsType(source, R.id.tv_cancelEndTime, "field 'mTvCancelEndTime'", TextView.class);
    // The reset text is clickable and goes to the same onViewClicked1 as the button; that handler
    // distinguishes the two by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_cancelYuYueReset, "field 'mTvCancelYuYueReset' and method 'onViewClicked1'");
    target.mTvCancelYuYueReset = Utils.castView(view, R.id.tv_cancelYuYueReset, "field 'mTvCancelYuYueReset'", TextView.class);
    viewTvCancelYuYueReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
  }

  /**
   * Overrides must call this method, as the CallSuper annotation requires. A second call throws
   * instead of silently doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    MlsCancelYuYueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so a repeated or re-entrant call hits the guard
    // above rather than nulling fields twice.
    this.target = null;

    // After this point the activity's bound fields read as null, so any code that touches them
    // after unbind will get a NullPointerException.
    target.mCustomCancelYuYue = null;
    target.mTvCancelWeek1 = null;
    target.mTvCancelTime1 = null;
    target.mLlCancelYuYue1 = null;
    target.mTvCancelWeek2 = null;
    target.mTvCancelTime2 = null;
    target.mLlCancelYuYue2 = null;
    target.mTvCancelWeek3 = null;
    target.mTvCancelTime3 = null;
    target.mLlCancelYuYue3 = null;
    target.mTvCancelWeek4 = null;
    target.mTvCancelTime4 = null;
    target.mLlCancelYuYue4 = null;
    target.mTvCancelWeek5 = null;
    target.mTvCancelTime5 = null;
    target.mLlCancelYuYue5 = null;
    target.mTvCancelWeek6 = null;
    target.mTvCancelTime6 = null;
    target.mLlCancelYuYue6 = null;
    target.mTvCancelWeek7 = null;
    target.mTvCancelTime7 = null;
    target.mLlCancelYuYue7 = null;
    target.mRvCancelYuYue = null;
    target.mBtnCancelYuYue = null;
    target.mTvCancelYuYueDate = null;
    target.mTvCancelStartTime = null;
    target.mTvCancelEndTime = null;
    target.mTvCancelYuYueReset = null;

    // Each listener captures the activity, so removing the listeners stops the views from keeping
    // the activity reachable. Nulling the local copies then drops this object's own references to
    // the views.
    viewLlCancelYuYue1.setOnClickListener(null);
    viewLlCancelYuYue1 = null;
    viewLlCancelYuYue2.setOnClickListener(null);
    viewLlCancelYuYue2 = null;
    viewLlCancelYuYue3.setOnClickListener(null);
    viewLlCancelYuYue3 = null;
    viewLlCancelYuYue4.setOnClickListener(null);
    viewLlCancelYuYue4 = null;
    viewLlCancelYuYue5.setOnClickListener(null);
    viewLlCancelYuYue5 = null;
    viewLlCancelYuYue6.setOnClickListener(null);
    viewLlCancelYuYue6 = null;
    viewLlCancelYuYue7.setOnClickListener(null);
    viewLlCancelYuYue7 = null;
    viewBtnCancelYuYue.setOnClickListener(null);
    viewBtnCancelYuYue = null;
    viewTvCancelYuYueReset.setOnClickListener(null);
    viewTvCancelYuYueReset = null;
  }
}
