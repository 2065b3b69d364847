/*
 * Binds the report screen's views from its layout into fields of BossMenDianReportActivity and
 * routes clicks on the yesterday and tomorrow text views to the activity's onViewClicked. The
 * constructor looks up each view by resource id under a root view and casts it to the field's
 * type; ButterKnife's Utils fails with an exception naming the field when a view is absent or of
 * another type. unbind later clears every field and detaches both click listeners. Construct it
 * once the content view is set, and call unbind once.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.employeedaily;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.CustomExpandableListView;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

/**
 * Implements Unbinder so the activity can keep this object and release its view references through
 * unbind().
 */
public class BossMenDianReportActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind knows which activity to clear; setting it to null in unbind also marks this
   * binding as already cleared.
   */
  private BossMenDianReportActivity target;

  /**
   * Kept only so unbind can remove the click listener, because the activity's matching field is
   * nulled before the listeners are detached.
   */
  private View viewTvWorkReportYesterday;

  private View viewTvWorkReportTomorrow;

  @UiThread
  public BossMenDianReportActivity_ViewBinding(BossMenDianReportActivity target) {
    // Uses the window's decor view as the root, so each id is searched in the whole activity
    // window; the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossMenDianReportActivity_ViewBinding(final BossMenDianReportActivity target,
      View source) {
    this.target = target;

    View view;
    // Each view found here is required, so a layout without one of these ids stops construction
    // with an exception.
    target.mCustomBossEmployeeDaily = Utils.findRequiredViewAsType(source, R.id.custom_bossEmployeeDaily, "field 'mCustomBossEmployeeDaily'", MyCustomTitle.class);
    target.mBtnWorkReportTime = Utils.findRequiredViewAsType(source, R.id.btn_workReportTime, "field 'mBtnWorkReportTime'", Button.class);
    // Lookup and cast are split here so the same View object can be cast into the field, saved for
    // unbind and given the listener; the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_workReportYesterday, "field 'mTvWorkReportYesterday' and method 'onViewClicked'");
    target.mTvWorkReportYesterday = Utils.castView(view, R.id.tv_workReportYesterday, "field 'mTvWorkReportYesterday'", TextView.class);
    viewTvWorkReportYesterday = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick; both text views
    // feed the same onViewClicked, which must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_workReportTomorrow, "field 'mTvWorkReportTomorrow' and method 'onViewClicked'");
    target.mTvWorkReportTomorrow = Utils.castView(view, R.id.tv_workReportTomorrow, "field 'mTvWorkReportTomorrow'", TextView.class);
    viewTvWorkReportTomorrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound as fields only, with no listeners, so unbind needs no saved
    // view for them.
    target.mImgWorkReportYeJi = Utils.findRequiredViewAsType(source, R.id.img_workReportYeJi, "field 'mImgWorkReportYeJi'", ImageView.class);
    target.mTvWorkReportCostToday = Utils.findRequiredViewAsType(source, R.id.tv_workReportCostToday, "field 'mTvWorkReportCostToday'", TextView.class);
    target.mTvWorkReportCostEnd = Utils.findRequiredViewAsType(source, R.id.tv_workReportCostEnd, "field 'mTvWorkReportCostEnd'", TextView.class);
    target.mTvWorkReportCostTarget = Utils.findRequiredViewAsType(source, R.id.tv_workReportCostTarget, "field 'mTvWorkReportCostTarget'", TextView.class);
    target.mTvWorkReportCashToday = Utils.findRequiredViewAsType(source, R.id.tv_workReportCashToday, "field 'mTvWorkReportCashToday'", TextView.class);
    target.mTvWorkReportCashEnd = Utils.findRequiredViewAsType(source, R.id.tv_workReportCashEnd, "field 'mTvWorkReportCashEnd'", TextView.class);
    target.mTvWorkReportCashTarget = Utils.findRequiredViewAsType(source, R.id.tv_workReportCashTarget, "field 'mTvWorkReportCashTarget'", TextView.class);
    target.mTvWordRecordTcToday = Utils.findRequiredViewAsType(source, R.id.tv_wordRecordTcToday, "field 'mTvWordRecordTcToday'", TextView.class);
    target.mTvWordRecordTcEnd = Utils.findRequiredViewAsType(source, R.id.tv_wordRecordTcEnd, "field 'mTvWordRecordTcEnd'", TextView.class);
    target.mTvWordRecordTcTarget = Utils.findRequiredViewAsType(source, R.id.tv_wordRecordTcTarget, "field 'mTvWordRecordTcTarget'", TextView.class);
    target.mTvWordRecordKxToday = Utils.findRequiredViewAsType(source, R.id.tv_wordRecordKxToday, "field 'mTvWordRecordKxToday'", TextView.class);
    target.mTvWordRecordKxEnd = Utils.findRequiredViewAsType(source, R.id.tv_wordRecordKxEnd, "field 'mTvWordRecordKxEnd'", TextView.class);
    target.mTvWordRecordKxTarget = Utils.findRequiredViewAsType(source, R.id.tv_wordRecordKxTarget, "field 'mTvWordRecordKxTarget'", TextView.class);
    target.mTvWordRecordCpToday = Utils.findRequiredViewAsType(source, R.id.tv_wordRecordCpToday, "field 'mTvWordRecordCpToday'", TextView.class);
    target.mTvWordRecordCpEnd = Utils.findRequiredViewAsType(source, R.id.tv_wordRecordCpEnd, "field 'mTvWordRecordCpEnd'", TextView.class);
    target.mTvWordRecordCpTarget = Utils.findRequiredViewAsType(source, R.id.tv_wordRecordCpTarget, "field 'mTvWordRecordCpTarget'", TextView.class);
    target.mTvWorkReportComplete = Utils.findRequiredViewAsType(source, R.id.tv_workReportComplete, "field 'mTvWorkReportComplete'", TextView.class);
    // The layout must declare a CustomExpandableListView at this id, otherwise the cast check
    // fails.
    target.mLvBossMenDianReportComplete = Utils.findRequiredViewAsType(source, R.id.lv_bossMenDianReportComplete, "field 'mLvBossMenDianReportComplete'", CustomExpandableListView.class);
    target.mTvWorkReportNoComplete = Utils.findRequiredViewAsType(source, R.id.tv_workReportNoComplete, "field 'mTvWorkReportNoComplete'", TextView.class);
    target.mLvBossMenDianReportNoComplete = Utils.findRequiredViewAsType(source, R.id.lv_bossMenDianReportNoComplete, "field 'mLvBossMenDianReportNoComplete'", CustomExpandableListView.class);
    target.mTvMdPtToday = Utils.findRequiredViewAsType(source, R.id.tv_mdPtToday, "field 'mTvMdPtToday'", TextView.class);
    target.mTvMdPtJieZhi = Utils.findRequiredViewAsType(source, R.id.tv_mdPtJieZhi, "field 'mTvMdPtJieZhi'", TextView.class);
    target.mTvMdPtMb = Utils.findRequiredViewAsType(source, R.id.tv_mdPtMb, "field 'mTvMdPtMb'", TextView.class);
  }

  /**
   * Reads target, fails if it was already cleared, then nulls target before clearing fields, so a
   * second call always hits the check.
   */
  @Override
  @CallSuper
  public void unbind() {
    BossMenDianReportActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomBossEmployeeDaily = null;
    target.mBtnWorkReportTime = null;
    target.mTvWorkReportYesterday = null;
    target.mTvWorkReportTomorrow = null;
    target.mImgWorkReportYeJi = null;
    target.mTvWorkReportCostToday = null;
    target.mTvWorkReportCostEnd = null;
    target.mTvWorkReportCostTarget = null;
    target.mTvWorkReportCashToday = null;
    target.mTvWorkReportCashEnd = null;
    target.mTvWorkReportCashTarget = null;
    target.mTvWordRecordTcToday = null;
    target.mTvWordRecordTcEnd = null;
    target.mTvWordRecordTcTarget = null;
    target.mTvWordRecordKxToday = null;
    target.mTvWordRecordKxEnd = null;
    target.mTvWordRecordKxTarget = null;
    target.mTvWordRecordCpToday = null;
    target.mTvWordRecordCpEnd = null;
    target.mTvWordRecordCpTarget = null;
    target.mTvWorkReportComplete = null;
    target.mLvBossMenDianReportComplete = null;
    target.mTvWorkReportNoComplete = null;
    target.mLvBossMenDianReportNoComplete = null;
    target.mTvMdPtToday = null;
    target.mTvMdPtJieZhi = null;
    target.mTvMdPtMb = null;

    // Listeners are removed through the saved views, so a view that outlives the activity no
    // longer holds the anonymous listener and, through it, the activity.
    viewTvWorkReportYesterday.setOnClickListener(null);
    viewTvWorkReportYesterday = null;
    viewTvWorkReportTomorrow.setOnClickListener(null);
    viewTvWorkReportTomorrow = null;
  }
}
