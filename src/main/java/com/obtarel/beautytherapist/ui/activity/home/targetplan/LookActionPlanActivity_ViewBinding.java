/*
 * Wires LookActionPlanActivity's layout views into its fields and sends clicks on seven views to
 * the activity's onViewClicked method; unbind undoes both. The constructor looks up each id under
 * a source view, casts the view to the field's type and stores it on the target. Each clickable
 * view is also kept in a field of this object so unbind can later detach its listener.
 * Construction runs the lookups immediately, so the activity's content view must already be set,
 * and unbind may be called only once per instance.
 */
package com.obtarel.beautytherapist.ui.activity.home.targetplan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class LookActionPlanActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bound views; it is set to null in unbind, which is how a second
   * unbind call is detected.
   */
  private LookActionPlanActivity target;

  /**
   * These saved views exist only so unbind can clear the click listeners set on them; the activity
   * does not see them.
   */
  private View viewFlLookActionPlanStartTime;

  private View viewFlLookActionPlanEndTime;

  private View viewTvLookActionPlanAllCustomer;

  private View viewTvLookActionPlanSearch;

  private View viewImgLookPlanBack;

  private View viewTvLookPlanBack;

  private View viewTvLookPlanReset;

  @UiThread
  public LookActionPlanActivity_ViewBinding(LookActionPlanActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's view tree once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookActionPlanActivity_ViewBinding(final LookActionPlanActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view: the view is looked up once, cast for the field if
    // there is one, saved for unbind, then given a listener.
    View view;
    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing or
    // the view has a different type, so a layout edit that drops or retypes one of these views
    // fails here when the screen opens.
    target.mRvLookActionPlan = Utils.findRequiredViewAsType(source, R.id.rv_lookActionPlan1, "field 'mRvLookActionPlan'", RecyclerView.class);
    target.mTvLookActionPlanTimeChooseText = Utils.findRequiredViewAsType(source, R.id.tv_lookActionPlanTimeChooseText, "field 'mTvLookActionPlanTimeChooseText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_lookActionPlanStartTime, "field 'mFlLookActionPlanStartTime' and method 'onViewClicked'");
    target.mFlLookActionPlanStartTime = Utils.castView(view, R.id.fl_lookActionPlanStartTime, "field 'mFlLookActionPlanStartTime'", FrameLayout.class);
    viewFlLookActionPlanStartTime = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a double tap does not call onViewClicked twice. Every clickable view shares this
    // one handler, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_lookActionPlanEndTime, "field 'mFlLookActionPlanEndTime' and method 'onViewClicked'");
    target.mFlLookActionPlanEndTime = Utils.castView(view, R.id.fl_lookActionPlanEndTime, "field 'mFlLookActionPlanEndTime'", FrameLayout.class);
    viewFlLookActionPlanEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lookActionPlanAllCustomer, "field 'mTvLookActionPlanAllCustomer' and method 'onViewClicked'");
    target.mTvLookActionPlanAllCustomer = Utils.castView(view, R.id.tv_lookActionPlanAllCustomer, "field 'mTvLookActionPlanAllCustomer'", TextView.class);
    viewTvLookActionPlanAllCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cost and cash rows are bound as fields only, with no click handling set here.
    target.mTvLookActionPlanCost = Utils.findRequiredViewAsType(source, R.id.tv_lookActionPlanCost, "field 'mTvLookActionPlanCost'", TextView.class);
    target.mImgLookActionPlanCost = Utils.findRequiredViewAsType(source, R.id.img_lookActionPlanCost, "field 'mImgLookActionPlanCost'", ImageView.class);
    target.mFlLookActionPlanCost = Utils.findRequiredViewAsType(source, R.id.fl_lookActionPlanCost, "field 'mFlLookActionPlanCost'", FrameLayout.class);
    target.mTvLookActionPlanCash = Utils.findRequiredViewAsType(source, R.id.tv_lookActionPlanCash, "field 'mTvLookActionPlanCash'", TextView.class);
    target.mImgLookActionPlanCash = Utils.findRequiredViewAsType(source, R.id.img_lookActionPlanCash, "field 'mImgLookActionPlanCash'", ImageView.class);
    target.mFlLookActionPlanCash = Utils.findRequiredViewAsType(source, R.id.fl_lookActionPlanCash, "field 'mFlLookActionPlanCash'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_lookActionPlanSearch, "field 'mTvLookActionPlanSearch' and method 'onViewClicked'");
    target.mTvLookActionPlanSearch = Utils.castView(view, R.id.tv_lookActionPlanSearch, "field 'mTvLookActionPlanSearch'", TextView.class);
    viewTvLookActionPlanSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvLookActionPlanCostTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_lookActionPlanCostTotalMoney, "field 'mTvLookActionPlanCostTotalMoney'", TextView.class);
    target.mTvLookActionPlanCashTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_lookActionPlanCashTotalMoney, "field 'mTvLookActionPlanCashTotalMoney'", TextView.class);
    target.mTvLookActionPlanCount = Utils.findRequiredViewAsType(source, R.id.tv_lookActionPlanCount, "field 'mTvLookActionPlanCount'", TextView.class);
    target.mTvLookActionPlanStartTime = Utils.findRequiredViewAsType(source, R.id.tv_lookActionPlanStartTime, "field 'mTvLookActionPlanStartTime'", TextView.class);
    target.mTvLookActionPlanEndTime = Utils.findRequiredViewAsType(source, R.id.tv_lookActionPlanEndTime, "field 'mTvLookActionPlanEndTime'", TextView.class);
    target.mRlLookActionPlanChooseKh = Utils.findRequiredViewAsType(source, R.id.rl_lookActionPlanChooseKh, "field 'mRlLookActionPlanChooseKh'", RelativeLayout.class);
    target.mRlLookActionPlanAllCustomer = Utils.findRequiredViewAsType(source, R.id.rl_lookActionPlanAllCustomer, "field 'mRlLookActionPlanAllCustomer'", RelativeLayout.class);
    // The back icon, back text and reset text have no field on the activity; they are looked up
    // only to attach the shared click handler.
    view = Utils.findRequiredView(source, R.id.img_lookPlanBack, "method 'onViewClicked'");
    viewImgLookPlanBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lookPlanBack, "method 'onViewClicked'");
    viewTvLookPlanBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lookPlanReset, "method 'onViewClicked'");
    viewTvLookPlanReset = view;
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
    LookActionPlanActivity target = this.target;
    // Guards against a second call: the target reference is cleared right after this check, so any
    // later unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to views of a layout that is being torn
    // down.
    target.mRvLookActionPlan = null;
    target.mTvLookActionPlanTimeChooseText = null;
    target.mFlLookActionPlanStartTime = null;
    target.mFlLookActionPlanEndTime = null;
    target.mTvLookActionPlanAllCustomer = null;
    target.mTvLookActionPlanCost = null;
    target.mImgLookActionPlanCost = null;
    target.mFlLookActionPlanCost = null;
    target.mTvLookActionPlanCash = null;
    target.mImgLookActionPlanCash = null;
    target.mFlLookActionPlanCash = null;
    target.mTvLookActionPlanSearch = null;
    target.mTvLookActionPlanCostTotalMoney = null;
    target.mTvLookActionPlanCashTotalMoney = null;
    target.mTvLookActionPlanCount = null;
    target.mTvLookActionPlanStartTime = null;
    target.mTvLookActionPlanEndTime = null;
    target.mRlLookActionPlanChooseKh = null;
    target.mRlLookActionPlanAllCustomer = null;

    // Removing each listener breaks the link from the view to the activity held by the anonymous
    // listener; the saved reference is then released.
    viewFlLookActionPlanStartTime.setOnClickListener(null);
    viewFlLookActionPlanStartTime = null;
    viewFlLookActionPlanEndTime.setOnClickListener(null);
    viewFlLookActionPlanEndTime = null;
    viewTvLookActionPlanAllCustomer.setOnClickListener(null);
    viewTvLookActionPlanAllCustomer = null;
    viewTvLookActionPlanSearch.setOnClickListener(null);
    viewTvLookActionPlanSearch = null;
    viewImgLookPlanBack.setOnClickListener(null);
    viewImgLookPlanBack = null;
    viewTvLookPlanBack.setOnClickListener(null);
    viewTvLookPlanBack = null;
    viewTvLookPlanReset.setOnClickListener(null);
    viewTvLookPlanReset = null;
  }
}
