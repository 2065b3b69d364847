/*
 * Connects the activity's annotated view fields and click handler to the views of its layout. The
 * constructor looks up each required view by id, casts it to the field's type, and gives the date
 * text and date icon a debouncing click listener that calls onViewClicked. unbind reverses this:
 * it clears the target reference, nulls each bound field and removes both click listeners, and a
 * second call throws.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.todaywork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import de.hdodenhof.circleimageview.CircleImageView;

public class BossPunchingTimeCardActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; a null value marks the bindings as already released.
     */
    private BossPunchingTimeCardActivity target;

    /**
     * Kept so unbind can detach the click listeners set on these two views.
     */
    private View tvBossPunchClockRiqiView, imgBossPunchClockRiqiView;


    @UiThread
    public BossPunchingTimeCardActivity_ViewBinding(BossPunchingTimeCardActivity target) {
        // Uses the window's decor view as the root, so every id is searched in the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BossPunchingTimeCardActivity_ViewBinding(final BossPunchingTimeCardActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field description when the id is missing or
        // the view has another type.
        target.mCustomBossPunchClockTitle = Utils.findRequiredViewAsType(source, R.id.custom_bossPunchClockTitle, "field 'mCustomBossPunchClockTitle'", MyCustomTitle.class);
        target.mLvPunchingTimeCard = Utils.findRequiredViewAsType(source, R.id.lv_punchingTimeCard, "field 'mLvPunchingTimeCard'", PullToRefreshListView.class);
        target.mImgBossPunchClockUImg = Utils.findRequiredViewAsType(source, R.id.img_bossPunchClockUImg, "field 'mImgBossPunchClockUImg'", CircleImageView.class);
        target.mTvBossPunchClockUName = Utils.findRequiredViewAsType(source, R.id.tv_bossPunchClockUName, "field 'mTvBossPunchClockUName'", TextView.class);
        // The view is looked up once, then cast into the field, remembered for unbind and given
        // the click listener.
        View view = Utils.findRequiredView(source, R.id.tv_bossPunchClockRiqi, "field 'mTvBossPunchClockRiqi' and method 'onViewClicked'");
        target.mTvBossPunchClockRiqi = Utils.castView(view, R.id.tv_bossPunchClockRiqi, "field 'mTvBossPunchClockRiqi'", TextView.class);
        tvBossPunchClockRiqiView = view;
        // DebouncingOnClickListener ignores further clicks that arrive before the first one has
        // settled, so the picker is not opened twice by a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_bossPunchClockRiqi, "field 'mImgBossPunchClockRiqi' and method 'onViewClicked'");
        target.mImgBossPunchClockRiqi = Utils.castView(view, R.id.img_bossPunchClockRiqi, "field 'mImgBossPunchClockRiqi'", ImageView.class);
        imgBossPunchClockRiqiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.mTvChuQinDay = Utils.findRequiredViewAsType(source, R.id.tv_chuQinDay, "field 'mTvChuQinDay'", TextView.class);
        target.mTvNoChuQinDay = Utils.findRequiredViewAsType(source, R.id.tv_noChuQinDay, "field 'mTvNoChuQinDay'", TextView.class);
        target.mTvZaoTuiDay = Utils.findRequiredViewAsType(source, R.id.tv_zaoTuiDay, "field 'mTvZaoTuiDay'", TextView.class);
        target.mTvQueKaDay = Utils.findRequiredViewAsType(source, R.id.tv_queKaDay, "field 'mTvQueKaDay'", TextView.class);
        target.mTvChiDaoDay = Utils.findRequiredViewAsType(source, R.id.tv_chiDaoDay, "field 'mTvChiDaoDay'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BossPunchingTimeCardActivity target = this.target;
        // The guard makes a second unbind fail instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCustomBossPunchClockTitle = null;
        target.mLvPunchingTimeCard = null;
        target.mImgBossPunchClockUImg = null;
        target.mTvBossPunchClockUName = null;
        target.mTvBossPunchClockRiqi = null;
        target.mImgBossPunchClockRiqi = null;
        target.mTvChuQinDay = null;
        target.mTvNoChuQinDay = null;
        target.mTvZaoTuiDay = null;
        target.mTvQueKaDay = null;
        target.mTvChiDaoDay = null;

        // Removing the listeners drops the anonymous listeners, which hold the target activity.
        tvBossPunchClockRiqiView.setOnClickListener(null);
        tvBossPunchClockRiqiView = null;
        imgBossPunchClockRiqiView.setOnClickListener(null);
        imgBossPunchClockRiqiView = null;
    }
}
