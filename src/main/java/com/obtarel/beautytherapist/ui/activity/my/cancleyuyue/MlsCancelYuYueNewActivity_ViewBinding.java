/*
 * Binds the cancel-appointment screen's views into fields of MlsCancelYuYueNewActivity and wires
 * its seven clickable rows to that activity's single onViewClicked(View) handler. The constructor
 * looks up a title bar, seven rows (each a week TextView, a time TextView and a clickable
 * LinearLayout) and a RecyclerView, and writes each into the target. The row layouts are also kept
 * in this object so that unbind() can detach their listeners later. Binding must happen after the
 * activity's layout is in place, and unbind() may run only once, after which every field it
 * cleared is null.
 */
package com.obtarel.beautytherapist.ui.activity.my.cancleyuyue;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class MlsCancelYuYueNewActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind() sets this to null, which is how a second
   * unbind() call is detected.
   */
  private MlsCancelYuYueNewActivity target;

  /**
   * Row 1's LinearLayout, held only so unbind() can remove its click listener; rows 2 to 7 have
   * matching fields below.
   */
  private View cancelYuYueView1;

  private View cancelYuYueView2;

  private View cancelYuYueView3;

  private View cancelYuYueView4;

  private View cancelYuYueView5;

  private View cancelYuYueView6;

  private View cancelYuYueView7;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  @UiThread
  public MlsCancelYuYueNewActivity_ViewBinding(MlsCancelYuYueNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws if the id is absent under source
   * or the view has the wrong type, naming the field in the message, so a layout missing any of
   * these ids fails here rather than later with a null field.
   */
  @UiThread
  public MlsCancelYuYueNewActivity_ViewBinding(final MlsCancelYuYueNewActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused by every row: each row's LinearLayout is found once, cast into the
    // target field, stored in its cancelYuYueViewN field and given a listener before the next row
    // is looked up.
    View view;
    target.mCustomCancelYuYue = Utils.findRequiredViewAsType(source, R.id.custom_cancelYuYue, "field 'mCustomCancelYuYue'", MyCustomTitle.class);
    target.mTvCancelWeek1 = Utils.findRequiredViewAsType(source, R.id.tv_cancelWeek1, "field 'mTvCancelWeek1'", TextView.class);
    target.mTvCancelTime1 = Utils.findRequiredViewAsType(source, R.id.tv_cancelTime1, "field 'mTvCancelTime1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cancelYuYue1, "field 'mLlCancelYuYue1' and method 'onViewClicked'");
    target.mLlCancelYuYue1 = Utils.castView(view, R.id.ll_cancelYuYue1, "field 'mLlCancelYuYue1'", LinearLayout.class);
    cancelYuYueView1 = view;
    // All seven rows forward to the same target.onViewClicked with the clicked view, so the
    // activity has to tell rows apart by view id; the debouncing listener drops taps that arrive
    // in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCancelWeek2 = Utils.findRequiredViewAsType(source, R.id.tv_cancelWeek2, "field 'mTvCancelWeek2'", TextView.class);
    target.mTvCancelTime2 = Utils.findRequiredViewAsType(source, R.id.tv_cancelTime2, "field 'mTvCancelTime2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cancelYuYue2, "field 'mLlCancelYuYue2' and method 'onViewClicked'");
    target.mLlCancelYuYue2 = Utils.castView(view, R.id.ll_cancelYuYue2, "field 'mLlCancelYuYue2'", LinearLayout.class);
    cancelYuYueView2 = view;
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
    cancelYuYueView3 = view;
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
    cancelYuYueView4 = view;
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
    cancelYuYueView5 = view;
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
    cancelYuYueView6 = view;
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
    cancelYuYueView7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerView is only bound into the target; it gets no listener here.
    target.mRvCancelYuYue = Utils.findRequiredViewAsType(source, R.id.rv_cancelYuYue, "field 'mRvCancelYuYue'", RecyclerView.class);
  }

  /**
   * Clears every bound field in the target and detaches the seven row listeners, so the views no
   * longer hold references back to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    MlsCancelYuYueNewActivity target = this.target;
    // target is copied into a local and then nulled, so a repeated call finds null and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are removed through the views held in this object, because the target's
    // LinearLayout fields were already nulled just above.
    cancelYuYueView1.setOnClickListener(null);
    cancelYuYueView1 = null;
    cancelYuYueView2.setOnClickListener(null);
    cancelYuYueView2 = null;
    cancelYuYueView3.setOnClickListener(null);
    cancelYuYueView3 = null;
    cancelYuYueView4.setOnClickListener(null);
    cancelYuYueView4 = null;
    cancelYuYueView5.setOnClickListener(null);
    cancelYuYueView5 = null;
    cancelYuYueView6.setOnClickListener(null);
    cancelYuYueView6 = null;
    cancelYuYueView7.setOnClickListener(null);
    cancelYuYueView7 = null;
  }
}
