/*
 * Binds the views of BossEmployeeReportActivity's layout to the activity's fields and routes
 * clicks on twelve of them to the activity's single onViewClicked handler. The constructor runs
 * once on the UI thread: it looks up each view by resource id, casts it to the field's type,
 * stores it on the activity, and for clickable views also keeps its own reference and attaches a
 * debouncing click listener. unbind undoes this in one pass: it nulls every activity field, then
 * detaches and drops the listeners. It can run only once per binding.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.employeedaily;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the activity plus its own references to the clicked views, because unbind clears the
 * activity's fields before it detaches the listeners.
 */
public class BossEmployeeReportActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the binding as already
     * cleared.
     */
    private BossEmployeeReportActivity target;

    /**
     * Each of these twelve fields mirrors one view that gets a click listener, so unbind can still
     * reach it after the matching activity field is set to null.
     */
    private View bossEmployeePhoneView;
    private View bossEmployeeMessageView;
    private View workReportYesterdayView;
    private View workReportTomorrowView;
    private View workReportCostView;
    private View workReportCashView;
    private View workJiLuRecordView;
    private View workReportVisitView;
    private View workReportRemindView;
    private View workReportRecordNoCompleteView;
    private View workReportVisitNoCompleteView;
    private View workReportRemindNoCompleteView;

    /**
     * Binds against the activity's whole window, so every id below must be found somewhere under
     * the decor view.
     */
    @UiThread
    public BossEmployeeReportActivity_ViewBinding(BossEmployeeReportActivity target) {
        // The decor view is the root of the window, so views set through setContentView are found
        // beneath it.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes the root view explicitly; target is final because each anonymous listener below
     * captures it.
     */
    @UiThread
    public BossEmployeeReportActivity_ViewBinding(final BossEmployeeReportActivity target, View source) {
        this.target = target;

        // The quoted description goes only into the exception message thrown when the id is
        // missing or the view has the wrong class, so a layout change that drops or retypes a view
        // fails here at bind time rather than later with a null field.
        target.mCustomBossEmployeeDaily = Utils.findRequiredViewAsType(source, R.id.custom_bossEmployeeDaily, "field 'mCustomBossEmployeeDaily'", MyCustomTitle.class);
        target.mImgBossEmployeeUImage = Utils.findRequiredViewAsType(source, R.id.img_bossEmployeeUImage, "field 'mImgBossEmployeeUImage'", CircleImageView.class);
        target.mTvBossEmployeeUName = Utils.findRequiredViewAsType(source, R.id.tv_bossEmployeeUName, "field 'mTvBossEmployeeUName'", TextView.class);
        target.mTvBossEmployeeUserType = Utils.findRequiredViewAsType(source, R.id.tv_bossEmployeeUserType, "field 'mTvBossEmployeeUserType'", TextView.class);
        target.mTvBossEmployeePhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_bossEmployeePhoneNum, "field 'mTvBossEmployeePhoneNum'", TextView.class);
        // Reused for each clickable view: it is looked up untyped first, so one lookup serves both
        // the cast field and the listener.
        View view;
        // The description names both the field and the method, since a missing view breaks both
        // bindings.
        view = Utils.findRequiredView(source, R.id.img_bossEmployeePhone, "field 'mImgBossEmployeePhone' and method 'onViewClicked'");
        // castView checks the found view against ImageView and throws with the description if it
        // is a different class.
        target.mImgBossEmployeePhone = Utils.castView(view, R.id.img_bossEmployeePhone, "field 'mImgBossEmployeePhone'", ImageView.class);
        // Kept here as well as on the activity so unbind can remove this listener after the
        // activity field is nulled.
        bossEmployeePhoneView = view;
        // The debouncing listener drops a click that arrives before an earlier click has been
        // handled, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view calls the same handler with itself as the argument, so the
                // activity must tell views apart by the clicked view, for example by its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_bossEmployeeMessage, "field 'mImgBossEmployeeMessage' and method 'onViewClicked'");
        target.mImgBossEmployeeMessage = Utils.castView(view, R.id.img_bossEmployeeMessage, "field 'mImgBossEmployeeMessage'", ImageView.class);
        bossEmployeeMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field name and the quoted description keep the same spelling, so an error message
        // for this view matches the field name exactly.
        target.mTvBossEmpployeeFwCount = Utils.findRequiredViewAsType(source, R.id.tv_bossEmployeeFwcount, "field 'mTvBossEmpployeeFwCount'", TextView.class);
        // Bound without a listener, so any click handling for this button has to be set up by the
        // activity itself.
        target.mBtnWorkReportTime = Utils.findRequiredViewAsType(source, R.id.btn_workReportTime, "field 'mBtnWorkReportTime'", Button.class);
        // The yesterday and tomorrow views both use the shared handler, so paging between report
        // days is decided inside onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_workReportYesterday, "field 'mTvWorkReportYesterday' and method 'onViewClicked'");
        target.mTvWorkReportYesterday = Utils.castView(view, R.id.tv_workReportYesterday, "field 'mTvWorkReportYesterday'", TextView.class);
        workReportYesterdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_workReportTomorrow, "field 'mTvWorkReportTomorrow' and method 'onViewClicked'");
        target.mTvWorkReportTomorrow = Utils.castView(view, R.id.tv_workReportTomorrow, "field 'mTvWorkReportTomorrow'", TextView.class);
        workReportTomorrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views bound with findRequiredViewAsType are display-only here: they are looked up and
        // cast in one call and get no listener.
        target.mImgWorkReportYeJi = Utils.findRequiredViewAsType(source, R.id.img_workReportYeJi, "field 'mImgWorkReportYeJi'", ImageView.class);
        target.mTvWorkReportCostToday = Utils.findRequiredViewAsType(source, R.id.tv_workReportCostToday, "field 'mTvWorkReportCostToday'", TextView.class);
        target.mTvWorkReportCostEnd = Utils.findRequiredViewAsType(source, R.id.tv_workReportCostEnd, "field 'mTvWorkReportCostEnd'", TextView.class);
        target.mTvWorkReportCostTarget = Utils.findRequiredViewAsType(source, R.id.tv_workReportCostTarget, "field 'mTvWorkReportCostTarget'", TextView.class);
        // The whole container is made clickable, so a tap anywhere in it, including on its child
        // text views, reaches onViewClicked unless a child consumes the click.
        view = Utils.findRequiredView(source, R.id.ll_workReportCost, "field 'mLlWorkReportCost' and method 'onViewClicked'");
        target.mLlWorkReportCost = Utils.castView(view, R.id.ll_workReportCost, "field 'mLlWorkReportCost'", LinearLayout.class);
        workReportCostView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same pattern as the cost block: three text views, then a clickable container bound just
        // below.
        target.mTvWorkReportCashToday = Utils.findRequiredViewAsType(source, R.id.tv_workReportCashToday, "field 'mTvWorkReportCashToday'", TextView.class);
        target.mTvWorkReportCashEnd = Utils.findRequiredViewAsType(source, R.id.tv_workReportCashEnd, "field 'mTvWorkReportCashEnd'", TextView.class);
        target.mTvWorkReportCashTarget = Utils.findRequiredViewAsType(source, R.id.tv_workReportCashTarget, "field 'mTvWorkReportCashTarget'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_workReportCash, "field 'mLlWorkReportCash' and method 'onViewClicked'");
        target.mLlWorkReportCash = Utils.castView(view, R.id.ll_workReportCash, "field 'mLlWorkReportCash'", LinearLayout.class);
        workReportCashView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These nine views form three groups of today, end and target values and are display-only.
        target.mTvWordRecordTcToday = Utils.findRequiredViewAsType(source, R.id.tv_wordRecordTcToday, "field 'mTvWordRecordTcToday'", TextView.class);
        target.mTvWordRecordTcEnd = Utils.findRequiredViewAsType(source, R.id.tv_wordRecordTcEnd, "field 'mTvWordRecordTcEnd'", TextView.class);
        target.mTvWordRecordTcTarget = Utils.findRequiredViewAsType(source, R.id.tv_wordRecordTcTarget, "field 'mTvWordRecordTcTarget'", TextView.class);
        target.mTvWordRecordKxToday = Utils.findRequiredViewAsType(source, R.id.tv_wordRecordKxToday, "field 'mTvWordRecordKxToday'", TextView.class);
        target.mTvWordRecordKxEnd = Utils.findRequiredViewAsType(source, R.id.tv_wordRecordKxEnd, "field 'mTvWordRecordKxEnd'", TextView.class);
        target.mTvWordRecordKxTarget = Utils.findRequiredViewAsType(source, R.id.tv_wordRecordKxTarget, "field 'mTvWordRecordKxTarget'", TextView.class);
        target.mTvWordRecordCpToday = Utils.findRequiredViewAsType(source, R.id.tv_wordRecordCpToday, "field 'mTvWordRecordCpToday'", TextView.class);
        target.mTvWordRecordCpEnd = Utils.findRequiredViewAsType(source, R.id.tv_wordRecordCpEnd, "field 'mTvWordRecordCpEnd'", TextView.class);
        target.mTvWordRecordCpTarget = Utils.findRequiredViewAsType(source, R.id.tv_wordRecordCpTarget, "field 'mTvWordRecordCpTarget'", TextView.class);
        // Holds the completed-count label; the clickable rows that follow each pair a count text
        // with a RelativeLayout container.
        target.mTvWorkReportComplete = Utils.findRequiredViewAsType(source, R.id.tv_workReportComplete, "field 'mTvWorkReportComplete'", TextView.class);
        target.mTvWorkReportRecordCount = Utils.findRequiredViewAsType(source, R.id.tv_workReportRecordCount, "field 'mTvWorkReportRecordCount'", TextView.class);
        // The container is cast to RelativeLayout, so changing its tag in the layout to another
        // layout class makes binding throw.
        view = Utils.findRequiredView(source, R.id.rl_workJiLuRecord, "field 'mRlWorkJiLuRecord' and method 'onViewClicked'");
        target.mRlWorkJiLuRecord = Utils.castView(view, R.id.rl_workJiLuRecord, "field 'mRlWorkJiLuRecord'", RelativeLayout.class);
        workJiLuRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Count text for the visit row; the row itself is bound and made clickable next.
        target.mTvWorkReportVisitCount = Utils.findRequiredViewAsType(source, R.id.tv_workReportVisitCount, "field 'mTvWorkReportVisitCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_workReportVisit, "field 'mRlWorkReportVisit' and method 'onViewClicked'");
        target.mRlWorkReportVisit = Utils.castView(view, R.id.rl_workReportVisit, "field 'mRlWorkReportVisit'", RelativeLayout.class);
        workReportVisitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Count text for the remind row; the remind container follows.
        target.mTvWorkReportRemindCount = Utils.findRequiredViewAsType(source, R.id.tv_workReportRemindCount, "field 'mTvWorkReportRemindCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_workReportRemind, "field 'mRlWorkReportRemind' and method 'onViewClicked'");
        target.mRlWorkReportRemind = Utils.castView(view, R.id.rl_workReportRemind, "field 'mRlWorkReportRemind'", RelativeLayout.class);
        workReportRemindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The not-complete section mirrors the complete section above, with one count view and one
        // clickable row per item.
        target.mTvWorkReportNoComplete = Utils.findRequiredViewAsType(source, R.id.tv_workReportNoComplete, "field 'mTvWorkReportNoComplete'", TextView.class);
        target.mTvWorkReportNoCompleteRecordCount = Utils.findRequiredViewAsType(source, R.id.tv_workReportNoCompleteRecordCount, "field 'mTvWorkReportNoCompleteRecordCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_workReportRecordNoComplete, "field 'mRlWorkReportRecordNoComplete' and method 'onViewClicked'");
        target.mRlWorkReportRecordNoComplete = Utils.castView(view, R.id.rl_workReportRecordNoComplete, "field 'mRlWorkReportRecordNoComplete'", RelativeLayout.class);
        workReportRecordNoCompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Count text for the not-complete visit row.
        target.mTvWorkReportNoCompleteVisitCount = Utils.findRequiredViewAsType(source, R.id.tv_workReportNoCompleteVisitCount, "field 'mTvWorkReportNoCompleteVisitCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_workReportVisitNoComplete, "field 'mRlWorkReportVisitNoComplete' and method 'onViewClicked'");
        target.mRlWorkReportVisitNoComplete = Utils.castView(view, R.id.rl_workReportVisitNoComplete, "field 'mRlWorkReportVisitNoComplete'", RelativeLayout.class);
        workReportVisitNoCompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Count text for the not-complete remind row, the last clickable row bound.
        target.mTvWorkReportNoCompleteRemindCount = Utils.findRequiredViewAsType(source, R.id.tv_workReportNoCompleteRemindCount, "field 'mTvWorkReportNoCompleteRemindCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_workReportRemindNoComplete, "field 'mRlWorkReportRemindNoComplete' and method 'onViewClicked'");
        target.mRlWorkReportRemindNoComplete = Utils.castView(view, R.id.rl_workReportRemindNoComplete, "field 'mRlWorkReportRemindNoComplete'", RelativeLayout.class);
        workReportRemindNoCompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last three views are display-only and get no listener, so unbind only nulls them.
        target.mTvPinTuanToday = Utils.findRequiredViewAsType(source, R.id.tv_PinTuanToday, "field 'mTvPinTuanToday'", TextView.class);
        target.mTvPinTuanJiezhi = Utils.findRequiredViewAsType(source, R.id.tv_PinTuanJieZhi, "field 'mTvPinTuanJiezhi'", TextView.class);
        target.mTvPinTuanMuBiao = Utils.findRequiredViewAsType(source, R.id.tv_PinTuanMuBiao, "field 'mTvPinTuanMuBiao'", TextView.class);
    }

    /**
     * CallSuper requires any subclass that overrides unbind to call this version, or the listeners
     * and fields would stay attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local before the field is nulled, so the clearing below still has the
        // activity to work on.
        BossEmployeeReportActivity target = this.target;
        // A second call finds target null and throws, so each binding may be unbound exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so the binding no longer references the activity even if a later step
        // throws.
        this.target = null;

        // Nulling every bound field leaves the activity with no view references; any code that
        // reads these fields after unbind gets null.
        target.mCustomBossEmployeeDaily = null;
        target.mImgBossEmployeeUImage = null;
        target.mTvBossEmployeeUName = null;
        target.mTvBossEmployeeUserType = null;
        target.mTvBossEmployeePhoneNum = null;
        target.mImgBossEmployeePhone = null;
        target.mImgBossEmployeeMessage = null;
        target.mTvBossEmpployeeFwCount = null;
        target.mBtnWorkReportTime = null;
        target.mTvWorkReportYesterday = null;
        target.mTvWorkReportTomorrow = null;
        target.mImgWorkReportYeJi = null;
        target.mTvWorkReportCostToday = null;
        target.mTvWorkReportCostEnd = null;
        target.mTvWorkReportCostTarget = null;
        target.mLlWorkReportCost = null;
        target.mTvWorkReportCashToday = null;
        target.mTvWorkReportCashEnd = null;
        target.mTvWorkReportCashTarget = null;
        target.mLlWorkReportCash = null;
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
        target.mTvWorkReportRecordCount = null;
        target.mRlWorkJiLuRecord = null;
        target.mTvWorkReportVisitCount = null;
        target.mRlWorkReportVisit = null;
        target.mTvWorkReportRemindCount = null;
        target.mRlWorkReportRemind = null;
        target.mTvWorkReportNoComplete = null;
        target.mTvWorkReportNoCompleteRecordCount = null;
        target.mRlWorkReportRecordNoComplete = null;
        target.mTvWorkReportNoCompleteVisitCount = null;
        target.mRlWorkReportVisitNoComplete = null;
        target.mTvWorkReportNoCompleteRemindCount = null;
        target.mRlWorkReportRemindNoComplete = null;
        target.mTvPinTuanToday = null;
        target.mTvPinTuanJiezhi = null;
        target.mTvPinTuanMuBiao = null;

        // Each listener captured the activity, so removing it stops the views from keeping the
        // activity alive through the listener; the listeners are removed in the same order they
        // were set.
        bossEmployeePhoneView.setOnClickListener(null);
        bossEmployeePhoneView = null;
        // Same as the phone view: detach the listener, then drop the binding's own reference.
        bossEmployeeMessageView.setOnClickListener(null);
        bossEmployeeMessageView = null;
        // Day-switch views are released the same way as the other clickable views.
        workReportYesterdayView.setOnClickListener(null);
        workReportYesterdayView = null;
        workReportTomorrowView.setOnClickListener(null);
        workReportTomorrowView = null;
        // Releases the cost container and its listener.
        workReportCostView.setOnClickListener(null);
        workReportCostView = null;
        workReportCashView.setOnClickListener(null);
        workReportCashView = null;
        // Releases the record row and its listener.
        workJiLuRecordView.setOnClickListener(null);
        workJiLuRecordView = null;
        workReportVisitView.setOnClickListener(null);
        workReportVisitView = null;
        workReportRemindView.setOnClickListener(null);
        workReportRemindView = null;
        // The three not-complete rows are released last, matching the order of binding.
        workReportRecordNoCompleteView.setOnClickListener(null);
        workReportRecordNoCompleteView = null;
        workReportVisitNoCompleteView.setOnClickListener(null);
        workReportVisitNoCompleteView = null;
        // After this line, neither the binding nor any bound view refers to the activity.
        workReportRemindNoCompleteView.setOnClickListener(null);
        workReportRemindNoCompleteView = null;
    }
}
