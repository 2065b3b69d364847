/*
 * Wires the work report screen's views to fields of a WorkReportActivity, sends taps on twelve of
 * them to its single onClick method, and undoes all of this on unbind. The two-argument
 * constructor finds each view under a root view, checks its type and stores it on the target.
 * Views that take clicks are also kept in this object's own fields. unbind() belongs after
 * construction, once: it clears the target's view fields and removes every listener it attached,
 * and a second call throws.
 */
package com.obtarel.beautytherapist.ui.activity.home.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

/**
 * Holds the activity only between construction and unbind(). A null target means the bindings are
 * already cleared.
 */
public class WorkReportActivity_ViewBinding implements Unbinder {
  private WorkReportActivity target;

  /**
   * References to the twelve clickable views. They exist only so unbind() can remove their click
   * listeners, since the activity's matching fields are nulled separately.
   */
  private View btnWorkReportTimeView;
  private View tvWorkReportYesterdayView;
  private View tvWorkReportTomorrowView;
  private View llWorkReportCostView;
  private View llWorkReportCashView;
  private View rlWorkJiLuRecordView;
  private View rlWorkReportVisitView;
  private View rlWorkReportRemindView;
  private View rlWorkReportRecordNoCompleteView;
  private View rlWorkReportVisitNoCompleteView;
  private View rlWorkReportRemindNoCompleteView;
  private View btnWorkReportCommitView;

  @UiThread
  public WorkReportActivity_ViewBinding(WorkReportActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkReportActivity_ViewBinding(final WorkReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is missing under source or
    // the view is not a MyCustomTitle. The title gets no click listener here.
    target.mCustomWorkReportTitle = Utils.findRequiredViewAsType(source, R.id.custom_workReportTitle, "field 'mCustomWorkReportTitle'", MyCustomTitle.class);
    // A clickable view is bound in two steps. findRequiredView finds it and names both the field
    // and the onClick method in its error text, then castView checks the type before the field is
    // assigned.
    view = Utils.findRequiredView(source, R.id.btn_workReportTime, "field 'mBtnWorkReportTime' and method 'onClick'");
    target.mBtnWorkReportTime = Utils.castView(view, R.id.btn_workReportTime, "field 'mBtnWorkReportTime'", Button.class);
    // Kept here so unbind() can still reach the view after the activity's own field has been set
    // to null.
    btnWorkReportTimeView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables them, so a
    // quick double tap reaches onClick once. doClick passes the tapped view so that target.onClick
    // can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The yesterday and tomorrow labels share the same onClick as every other clickable view here,
    // so the activity has to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_workReportYesterday, "field 'mTvWorkReportYesterday' and method 'onClick'");
    target.mTvWorkReportYesterday = Utils.castView(view, R.id.tv_workReportYesterday, "field 'mTvWorkReportYesterday'", TextView.class);
    tvWorkReportYesterdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_workReportTomorrow, "field 'mTvWorkReportTomorrow' and method 'onClick'");
    target.mTvWorkReportTomorrow = Utils.castView(view, R.id.tv_workReportTomorrow, "field 'mTvWorkReportTomorrow'", TextView.class);
    tvWorkReportTomorrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three cost figures only display values and get no listener. Only the layout that
    // encloses them, bound next, is clickable.
    target.mTvWorkReportCostToday = Utils.findRequiredViewAsType(source, R.id.tv_workReportCostToday, "field 'mTvWorkReportCostToday'", TextView.class);
    target.mTvWorkReportCostEnd = Utils.findRequiredViewAsType(source, R.id.tv_workReportCostEnd, "field 'mTvWorkReportCostEnd'", TextView.class);
    target.mTvWorkReportCostTarget = Utils.findRequiredViewAsType(source, R.id.tv_workReportCostTarget, "field 'mTvWorkReportCostTarget'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_workReportCost, "field 'mLlWorkReportCost' and method 'onClick'");
    target.mLlWorkReportCost = Utils.castView(view, R.id.ll_workReportCost, "field 'mLlWorkReportCost'", LinearLayout.class);
    llWorkReportCostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cash follows the cost pattern: three plain TextViews, then a clickable LinearLayout.
    target.mTvWorkReportCashToday = Utils.findRequiredViewAsType(source, R.id.tv_workReportCashToday, "field 'mTvWorkReportCashToday'", TextView.class);
    target.mTvWorkReportCashEnd = Utils.findRequiredViewAsType(source, R.id.tv_workReportCashEnd, "field 'mTvWorkReportCashEnd'", TextView.class);
    target.mTvWorkReportCashTarget = Utils.findRequiredViewAsType(source, R.id.tv_workReportCashTarget, "field 'mTvWorkReportCashTarget'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_workReportCash, "field 'mLlWorkReportCash' and method 'onClick'");
    target.mLlWorkReportCash = Utils.castView(view, R.id.ll_workReportCash, "field 'mLlWorkReportCash'", LinearLayout.class);
    llWorkReportCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvWorkReportRecordCount = Utils.findRequiredViewAsType(source, R.id.tv_workReportRecordCount, "field 'mTvWorkReportRecordCount'", TextView.class);
    // The id rl_workJiLuRecord is bound to the field mRlWorkReportRecord, while the listener field
    // keeps the id's name. Search for both names when renaming either one.
    view = Utils.findRequiredView(source, R.id.rl_workJiLuRecord, "field 'mRlWorkReportRecord' and method 'onClick'");
    target.mRlWorkReportRecord = Utils.castView(view, R.id.rl_workJiLuRecord, "field 'mRlWorkReportRecord'", RelativeLayout.class);
    rlWorkJiLuRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_workReportVisit, "field 'mRlWorkReportVisit' and method 'onClick'");
    target.mRlWorkReportVisit = Utils.castView(view, R.id.rl_workReportVisit, "field 'mRlWorkReportVisit'", RelativeLayout.class);
    rlWorkReportVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_workReportRemind, "field 'mRlWorkReportRemind' and method 'onClick'");
    target.mRlWorkReportRemind = Utils.castView(view, R.id.rl_workReportRemind, "field 'mRlWorkReportRemind'", RelativeLayout.class);
    rlWorkReportRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three NoComplete rows mirror the record, visit and remind rows above, each with its own
    // id and its own listener field.
    view = Utils.findRequiredView(source, R.id.rl_workReportRecordNoComplete, "field 'mRlWorkReportRecordNoComplete' and method 'onClick'");
    target.mRlWorkReportRecordNoComplete = Utils.castView(view, R.id.rl_workReportRecordNoComplete, "field 'mRlWorkReportRecordNoComplete'", RelativeLayout.class);
    rlWorkReportRecordNoCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_workReportVisitNoComplete, "field 'mRlWorkReportVisitNoComplete' and method 'onClick'");
    target.mRlWorkReportVisitNoComplete = Utils.castView(view, R.id.rl_workReportVisitNoComplete, "field 'mRlWorkReportVisitNoComplete'", RelativeLayout.class);
    rlWorkReportVisitNoCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_workReportRemindNoComplete, "field 'mRlWorkReportRemindNoComplete' and method 'onClick'");
    target.mRlWorkReportRemindNoComplete = Utils.castView(view, R.id.rl_workReportRemindNoComplete, "field 'mRlWorkReportRemindNoComplete'", RelativeLayout.class);
    rlWorkReportRemindNoCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The report text box is bound without a listener.
    target.mEtWorkReport = Utils.findRequiredViewAsType(source, R.id.et_workReport, "field 'mEtWorkReport'", EditText.class);
    // The commit button goes to the same onClick as the other eleven clickable views.
    view = Utils.findRequiredView(source, R.id.btn_workReportCommit, "field 'mBtnWorkReportCommit' and method 'onClick'");
    target.mBtnWorkReportCommit = Utils.castView(view, R.id.btn_workReportCommit, "field 'mBtnWorkReportCommit'", Button.class);
    btnWorkReportCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The rest, from the complete and not-complete labels through the Tc, Kx, Cp and PinTuan
    // groups, are lookups for display only. If any one of them is missing from the layout, the
    // constructor throws after the earlier fields and listeners have already been set.
    target.mTvWorkReportComplete = Utils.findRequiredViewAsType(source, R.id.tv_workReportComplete, "field 'mTvWorkReportComplete'", TextView.class);
    target.mTvWorkReportVisitCount = Utils.findRequiredViewAsType(source, R.id.tv_workReportVisitCount, "field 'mTvWorkReportVisitCount'", TextView.class);
    target.mTvWorkReportRemindCount = Utils.findRequiredViewAsType(source, R.id.tv_workReportRemindCount, "field 'mTvWorkReportRemindCount'", TextView.class);
    target.mTvWorkReportNoComplete = Utils.findRequiredViewAsType(source, R.id.tv_workReportNoComplete, "field 'mTvWorkReportNoComplete'", TextView.class);
    target.mTvWorkReportNoCompleteRecordCount = Utils.findRequiredViewAsType(source, R.id.tv_workReportNoCompleteRecordCount, "field 'mTvWorkReportNoCompleteRecordCount'", TextView.class);
    target.mTvWorkReportNoCompleteVisitCount = Utils.findRequiredViewAsType(source, R.id.tv_workReportNoCompleteVisitCount, "field 'mTvWorkReportNoCompleteVisitCount'", TextView.class);
    target.mTvWorkReportNoCompleteRemindCount = Utils.findRequiredViewAsType(source, R.id.tv_workReportNoCompleteRemindCount, "field 'mTvWorkReportNoCompleteRemindCount'", TextView.class);
    target.mTvWordRecordTcToday = Utils.findRequiredViewAsType(source, R.id.tv_wordRecordTcToday, "field 'mTvWordRecordTcToday'", TextView.class);
    target.mTvWordRecordTcEnd = Utils.findRequiredViewAsType(source, R.id.tv_wordRecordTcEnd, "field 'mTvWordRecordTcEnd'", TextView.class);
    target.mTvWordRecordTcTarget = Utils.findRequiredViewAsType(source, R.id.tv_wordRecordTcTarget, "field 'mTvWordRecordTcTarget'", TextView.class);
    target.mTvWordRecordKxToday = Utils.findRequiredViewAsType(source, R.id.tv_wordRecordKxToday, "field 'mTvWordRecordKxToday'", TextView.class);
    target.mTvWordRecordKxEnd = Utils.findRequiredViewAsType(source, R.id.tv_wordRecordKxEnd, "field 'mTvWordRecordKxEnd'", TextView.class);
    target.mTvWordRecordKxTarget = Utils.findRequiredViewAsType(source, R.id.tv_wordRecordKxTarget, "field 'mTvWordRecordKxTarget'", TextView.class);
    target.mTvWordRecordCpToday = Utils.findRequiredViewAsType(source, R.id.tv_wordRecordCpToday, "field 'mTvWordRecordCpToday'", TextView.class);
    target.mTvWordRecordCpEnd = Utils.findRequiredViewAsType(source, R.id.tv_wordRecordCpEnd, "field 'mTvWordRecordCpEnd'", TextView.class);
    target.mTvWordRecordCpTarget = Utils.findRequiredViewAsType(source, R.id.tv_wordRecordCpTarget, "field 'mTvWordRecordCpTarget'", TextView.class);
    target.mTvPinTuanToday = Utils.findRequiredViewAsType(source, R.id.tv_PinTuanToday, "field 'mTvPinTuanToday'", TextView.class);
    target.mTvPinTuanJiezhi = Utils.findRequiredViewAsType(source, R.id.tv_PinTuanJieZhi, "field 'mTvPinTuanJiezhi'", TextView.class);
    target.mTvPinTuanMuBiao = Utils.findRequiredViewAsType(source, R.id.tv_PinTuanMuBiao, "field 'mTvPinTuanMuBiao'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a repeated unbind() hits
    // the IllegalStateException instead of clearing everything twice.
    WorkReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the activity's references into the view tree. Activity code
    // that reads these fields after unbind() gets null.
    target.mCustomWorkReportTitle = null;
    target.mBtnWorkReportTime = null;
    target.mTvWorkReportYesterday = null;
    target.mTvWorkReportTomorrow = null;
    target.mTvWorkReportCostToday = null;
    target.mTvWorkReportCostEnd = null;
    target.mTvWorkReportCostTarget = null;
    target.mLlWorkReportCost = null;
    target.mTvWorkReportCashToday = null;
    target.mTvWorkReportCashEnd = null;
    target.mTvWorkReportCashTarget = null;
    target.mLlWorkReportCash = null;
    target.mTvWorkReportRecordCount = null;
    target.mRlWorkReportRecord = null;
    target.mRlWorkReportVisit = null;
    target.mRlWorkReportRemind = null;
    target.mRlWorkReportRecordNoComplete = null;
    target.mRlWorkReportVisitNoComplete = null;
    target.mRlWorkReportRemindNoComplete = null;
    target.mEtWorkReport = null;
    target.mBtnWorkReportCommit = null;
    target.mTvWorkReportComplete = null;
    target.mTvWorkReportVisitCount = null;
    target.mTvWorkReportRemindCount = null;
    target.mTvWorkReportNoComplete = null;
    target.mTvWorkReportNoCompleteRecordCount = null;
    target.mTvWorkReportNoCompleteVisitCount = null;
    target.mTvWorkReportNoCompleteRemindCount = null;
    target.mTvWordRecordTcToday = null;
    target.mTvWordRecordTcEnd = null;
    target.mTvWordRecordTcTarget = null;
    target.mTvWordRecordKxToday = null;
    target.mTvWordRecordKxEnd = null;
    target.mTvWordRecordKxTarget = null;
    target.mTvWordRecordCpToday = null;
    target.mTvWordRecordCpEnd = null;
    target.mTvWordRecordCpTarget = null;
    target.mTvPinTuanToday = null;
    target.mTvPinTuanJiezhi = null;
    target.mTvPinTuanMuBiao = null;

    // Removing each listener cuts the path from the view back to the anonymous listener, which
    // captures target. The private field is then cleared as well.
    btnWorkReportTimeView.setOnClickListener(null);
    btnWorkReportTimeView = null;
    tvWorkReportYesterdayView.setOnClickListener(null);
    tvWorkReportYesterdayView = null;
    tvWorkReportTomorrowView.setOnClickListener(null);
    tvWorkReportTomorrowView = null;
    llWorkReportCostView.setOnClickListener(null);
    llWorkReportCostView = null;
    llWorkReportCashView.setOnClickListener(null);
    llWorkReportCashView = null;
    rlWorkJiLuRecordView.setOnClickListener(null);
    rlWorkJiLuRecordView = null;
    rlWorkReportVisitView.setOnClickListener(null);
    rlWorkReportVisitView = null;
    rlWorkReportRemindView.setOnClickListener(null);
    rlWorkReportRemindView = null;
    rlWorkReportRecordNoCompleteView.setOnClickListener(null);
    rlWorkReportRecordNoCompleteView = null;
    rlWorkReportVisitNoCompleteView.setOnClickListener(null);
    rlWorkReportVisitNoCompleteView = null;
    rlWorkReportRemindNoCompleteView.setOnClickListener(null);
    rlWorkReportRemindNoCompleteView = null;
    btnWorkReportCommitView.setOnClickListener(null);
    btnWorkReportCommitView = null;
  }
}
