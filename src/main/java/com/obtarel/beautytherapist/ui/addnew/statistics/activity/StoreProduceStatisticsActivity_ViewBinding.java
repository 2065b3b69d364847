/*
 * Connects the fields of StoreProduceStatisticsActivity to views in its layout, sends clicks on
 * the two date labels and the two date icons to onViewClicked, and undoes this in unbind. Every
 * lookup throws if its id is missing or the view has another type, so the layout has to contain
 * all eight ids. The four clickable views are kept here so that unbind can remove their listeners
 * after it has nulled the activity's fields. A second call to unbind throws.
 */
package com.obtarel.beautytherapist.ui.addnew.statistics.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

/**
 * StoreProduceStatisticsActivity butterKnife 实现
 */
public class StoreProduceStatisticsActivity_ViewBinding implements Unbinder {
    private StoreProduceStatisticsActivity target;
    private View imgSdsStartDtView;
    private View tvSdsStartDtView;
    private View tvSdsEndDtView;
    private View imgSdsEndDtView;

    @UiThread
    public StoreProduceStatisticsActivity_ViewBinding(StoreProduceStatisticsActivity target) {
        // Searches the whole window under the decor view, so it has to run after the content view
        // has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreProduceStatisticsActivity_ViewBinding(final StoreProduceStatisticsActivity target, View source) {
        this.target = target;

        View view;
        // Views bound without a click listener are found and type-checked in one call, and nothing
        // is kept here for them.
        target.mCustomSdsTitle = Utils.findRequiredViewAsType(source, R.id.custom_SdsTitle, "field 'mCustomSdsTitle'", MyCustomTitle.class);
        target.mRvSds = Utils.findRequiredViewAsType(source, R.id.rv_sds, "field 'mRvSds'", RecyclerView.class);
        target.mSrlSds = Utils.findRequiredViewAsType(source, R.id.srl_sds, "field 'mSrlSds'", SwipeRefreshLayout.class);
        // Views with a listener are looked up first and cast afterwards, so the same View can be
        // stored for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.img_sdsStartDt, "field 'mImgSdsStartDt' and method 'onViewClicked'");
        target.mImgSdsStartDt = Utils.castView(view, R.id.img_sdsStartDt, "field 'mImgSdsStartDt'", ImageView.class);
        imgSdsStartDtView = view;
        // DebouncingOnClickListener ignores a click that comes before the previous one has been
        // handled, so a quick double tap opens the date picker only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sdsStartDt, "field 'mTvSdsStartDt' and method 'onViewClicked'");
        target.mTvSdsStartDt = Utils.castView(view, R.id.tv_sdsStartDt, "field 'mTvSdsStartDt'", TextView.class);
        tvSdsStartDtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sdsEndDt, "field 'mTvSdsEndDt' and method 'onViewClicked'");
        target.mTvSdsEndDt = Utils.castView(view, R.id.tv_sdsEndDt, "field 'mTvSdsEndDt'", TextView.class);
        tvSdsEndDtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_sdsEndDt, "field 'mImgSdsEndDt' and method 'onViewClicked'");
        target.mImgSdsEndDt = Utils.castView(view, R.id.img_sdsEndDt, "field 'mImgSdsEndDt'", ImageView.class);
        imgSdsEndDtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mEmptyData is bound last and only as a field.
        target.mEmptyData = Utils.findRequiredViewAsType(source, R.id.emptyData, "field 'mEmptyData'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target field is cleared before the rest of the work, so if anything below fails the
        // binding still counts as cleared.
        StoreProduceStatisticsActivity _target = target;
        if (_target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        _target.mCustomSdsTitle = null;
        _target.mRvSds = null;
        _target.mSrlSds = null;
        _target.mImgSdsStartDt = null;
        _target.mTvSdsStartDt = null;
        _target.mTvSdsEndDt = null;
        _target.mImgSdsEndDt = null;
        _target.mEmptyData = null;

        // Removing the listeners releases their hold on the activity; the constructor must have
        // set all four views, or these calls fail.
        imgSdsStartDtView.setOnClickListener(null);
        imgSdsStartDtView = null;
        tvSdsStartDtView.setOnClickListener(null);
        tvSdsStartDtView = null;
        tvSdsEndDtView.setOnClickListener(null);
        tvSdsEndDtView = null;
        imgSdsEndDtView.setOnClickListener(null);
        imgSdsEndDtView = null;
    }
}
