/*
 * Connects BossMonthNoCompleteActivity's annotated fields and its onClick method to the views in a
 * given root. The constructor looks up each required id and stores it in the activity's fields. It
 * wraps the six clickable views in debounced listeners that forward the clicked view to
 * target.onClick. It keeps its own references to those clickable views so that unbind can detach
 * their listeners, then clears every field. unbind can run once; a second call throws.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.month;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class BossMonthNoCompleteActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the bindings as already cleared.
     */
    private BossMonthNoCompleteActivity target;

    /**
     * References to the clickable views, kept only so that unbind can remove their listeners.
     */
    private View viewImgCurrentMonthNoCompleteTimeBoss;
    private View viewTvCurrentMonthNoCompleteTimeBoss;
    private View viewTvCurrentMonthNoCompleteFinishTimeBoss;
    private View viewImgCurrentMonthNoCompleteFinishTimeBoss;
    private View viewTvCurrentMonthNoCompleteLookOrderBoss;
    private View viewRlBossEmployeeListChoose;

    @UiThread
    public BossMonthNoCompleteActivity_ViewBinding(BossMonthNoCompleteActivity target) {
        // Without an explicit root, the lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BossMonthNoCompleteActivity_ViewBinding(final BossMonthNoCompleteActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails, citing the quoted field description, when the id is
        // missing from the layout or the view has a different type.
        target.mCustomCurrentMonthNoCompleteBoss = Utils.findRequiredViewAsType(source, R.id.custom_currentMonthNoCompleteBoss, "field 'mCustomCurrentMonthNoCompleteBoss'", MyCustomTitle.class);
        // Views that are both fields and click targets are found first and then cast separately,
        // so the same View object can also get a listener.
        view = Utils.findRequiredView(source, R.id.img_currentMonthNoCompleteTimeBoss, "field 'mImgCurrentMonthNoCompleteTimeBoss' and method 'onClick'");
        target.mImgCurrentMonthNoCompleteTimeBoss = Utils.castView(view, R.id.img_currentMonthNoCompleteTimeBoss, "field 'mImgCurrentMonthNoCompleteTimeBoss'", ImageView.class);
        viewImgCurrentMonthNoCompleteTimeBoss = view;
        // DebouncingOnClickListener lets rapid repeated clicks through only once, so one tap on a
        // date does not open two pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is forwarded unchanged, because the activity's onClick uses its
                // id to pick the branch.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_currentMonthNoCompleteTimeBoss, "field 'mTvCurrentMonthNoCompleteTimeBoss' and method 'onClick'");
        target.mTvCurrentMonthNoCompleteTimeBoss = Utils.castView(view, R.id.tv_currentMonthNoCompleteTimeBoss, "field 'mTvCurrentMonthNoCompleteTimeBoss'", TextView.class);
        viewTvCurrentMonthNoCompleteTimeBoss = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The end-date text and icon get the same lookup, cast and listener steps as the
        // start-date pair above.
        view = Utils.findRequiredView(source, R.id.tv_currentMonthNoCompleteFinishTimeBoss, "field 'mTvCurrentMonthNoCompleteFinishTimeBoss' and method 'onClick'");
        target.mTvCurrentMonthNoCompleteFinishTimeBoss = Utils.castView(view, R.id.tv_currentMonthNoCompleteFinishTimeBoss, "field 'mTvCurrentMonthNoCompleteFinishTimeBoss'", TextView.class);
        viewTvCurrentMonthNoCompleteFinishTimeBoss = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_currentMonthNoCompleteFinishTimeBoss, "field 'mImgCurrentMonthNoCompleteFinishTimeBoss' and method 'onClick'");
        target.mImgCurrentMonthNoCompleteFinishTimeBoss = Utils.castView(view, R.id.img_currentMonthNoCompleteFinishTimeBoss, "field 'mImgCurrentMonthNoCompleteFinishTimeBoss'", ImageView.class);
        viewImgCurrentMonthNoCompleteFinishTimeBoss = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The order-list text follows the same steps; its click leads to the activity's branch
        // that starts the order list.
        view = Utils.findRequiredView(source, R.id.tv_currentMonthNoCompleteLookOrderBoss, "field 'mTvCurrentMonthNoCompleteLookOrderBoss' and method 'onClick'");
        target.mTvCurrentMonthNoCompleteLookOrderBoss = Utils.castView(view, R.id.tv_currentMonthNoCompleteLookOrderBoss, "field 'mTvCurrentMonthNoCompleteLookOrderBoss'", TextView.class);
        viewTvCurrentMonthNoCompleteLookOrderBoss = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These display views take no clicks, so they are only assigned to fields and get no
        // stored reference.
        target.mTvBossNoCompleteCostYue = Utils.findRequiredViewAsType(source, R.id.tv_bossNoCompleteCostYe, "field 'mTvBossNoCompleteCostYue'", TextView.class);
        target.mTvBossNoCompleteCostMb = Utils.findRequiredViewAsType(source, R.id.tv_bossNoCompleteCostMb, "field 'mTvBossNoCompleteCostMb'", TextView.class);
        target.mTvBossNoCompleteCashYue = Utils.findRequiredViewAsType(source, R.id.tv_bossNoCompleteCashYue, "field 'mTvBossNoCompleteCashYue'", TextView.class);
        target.mTvBossNoCompleteCashMb = Utils.findRequiredViewAsType(source, R.id.tv_bossNoCompleteCashMb, "field 'mTvBossNoCompleteCashMb'", TextView.class);
        target.mTvBossNoCompleteTcYue = Utils.findRequiredViewAsType(source, R.id.tv_bossNoCompleteTcYue, "field 'mTvBossNoCompleteTcYue'", TextView.class);
        target.mTvBossNoCompleteTcMb = Utils.findRequiredViewAsType(source, R.id.tv_bossNoCompleteTcMb, "field 'mTvBossNoCompleteTcMb'", TextView.class);
        target.mTvBossNoCompleteKxYue = Utils.findRequiredViewAsType(source, R.id.tv_bossNoCompleteKxYue, "field 'mTvBossNoCompleteKxYue'", TextView.class);
        target.mTvBossNoCompleteKxMb = Utils.findRequiredViewAsType(source, R.id.tv_bossNoCompleteKxMb, "field 'mTvBossNoCompleteKxMb'", TextView.class);
        target.mTvBossNoCompleteCpYue = Utils.findRequiredViewAsType(source, R.id.tv_bossNoCompleteCpYue, "field 'mTvBossNoCompleteCpYue'", TextView.class);
        target.mTvBossNoCompleteCpMb = Utils.findRequiredViewAsType(source, R.id.tv_bossNoCompleteCpMb, "field 'mTvBossNoCompleteCpMb'", TextView.class);
        target.mTvBossEmployeeList = Utils.findRequiredViewAsType(source, R.id.tv_bossEmployeeList, "field 'mTvBossEmployeeList'", TextView.class);
        target.mTvBossNoCompletePtYue = Utils.findRequiredViewAsType(source, R.id.tv_bossNoCompletePtYue, "field 'mTvBossNoCompletePtYue'", TextView.class);
        target.mTvBossNoCompletePtMb = Utils.findRequiredViewAsType(source, R.id.tv_bossNoCompletePtMb, "field 'mTvBossNoCompletePtMb'", TextView.class);
        // This id has no field in the activity; only its click is bound, so the description names
        // just the method.
        view = Utils.findRequiredView(source, R.id.rl_bossEmployeeListChoose, "method 'onClick'");
        viewRlBossEmployeeListChoose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Releases the activity's views and listeners; after this the activity's view fields are null.
     */
    @Override
    @CallSuper
    public void unbind() {
        BossMonthNoCompleteActivity target = this.target;
        if (target == null) {
            // A second call lands here because the first call set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so the check above fails on any later call.
        this.target = null;

        // Nulling the fields keeps the activity from holding on to views after unbinding.
        target.mCustomCurrentMonthNoCompleteBoss = null;
        target.mImgCurrentMonthNoCompleteTimeBoss = null;
        target.mTvCurrentMonthNoCompleteTimeBoss = null;
        target.mTvCurrentMonthNoCompleteFinishTimeBoss = null;
        target.mImgCurrentMonthNoCompleteFinishTimeBoss = null;
        target.mTvCurrentMonthNoCompleteLookOrderBoss = null;
        target.mTvBossNoCompleteCostYue = null;
        target.mTvBossNoCompleteCostMb = null;
        target.mTvBossNoCompleteCashYue = null;
        target.mTvBossNoCompleteCashMb = null;
        target.mTvBossNoCompleteTcYue = null;
        target.mTvBossNoCompleteTcMb = null;
        target.mTvBossNoCompleteKxYue = null;
        target.mTvBossNoCompleteKxMb = null;
        target.mTvBossNoCompleteCpYue = null;
        target.mTvBossNoCompleteCpMb = null;
        target.mTvBossEmployeeList = null;
        target.mTvBossNoCompletePtYue = null;
        target.mTvBossNoCompletePtMb = null;

        // Each listener is removed before its reference is dropped, because the listener still
        // refers to the activity.
        viewImgCurrentMonthNoCompleteTimeBoss.setOnClickListener(null);
        viewImgCurrentMonthNoCompleteTimeBoss = null;
        viewTvCurrentMonthNoCompleteTimeBoss.setOnClickListener(null);
        viewTvCurrentMonthNoCompleteTimeBoss = null;
        viewTvCurrentMonthNoCompleteFinishTimeBoss.setOnClickListener(null);
        viewTvCurrentMonthNoCompleteFinishTimeBoss = null;
        viewImgCurrentMonthNoCompleteFinishTimeBoss.setOnClickListener(null);
        viewImgCurrentMonthNoCompleteFinishTimeBoss = null;
        viewTvCurrentMonthNoCompleteLookOrderBoss.setOnClickListener(null);
        viewTvCurrentMonthNoCompleteLookOrderBoss = null;
        // The employee-filter view is cleared last; it exists only in this class, since the
        // activity has no field for it.
        viewRlBossEmployeeListChoose.setOnClickListener(null);
        viewRlBossEmployeeListChoose = null;
    }
}
