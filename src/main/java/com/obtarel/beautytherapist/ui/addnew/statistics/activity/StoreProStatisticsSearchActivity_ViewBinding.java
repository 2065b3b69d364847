/*
 * Connects the fields of StoreProStatisticsSearchActivity to views in its layout, routes clicks on
 * six of those views to the activity's onViewClicked, and undoes both in unbind. The one-argument
 * constructor searches under the window's decor view, so it has to run after the activity's
 * content view is set. Each lookup throws if an id is missing or the view is of another type. The
 * clickable views are also kept in this object's own fields, so unbind can detach their listeners
 * after it has nulled the activity's fields. unbind may run only once.
 */
package com.obtarel.beautytherapist.ui.addnew.statistics.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

/**
 * StoreProStatisticsSearchActivity butterKnife 实现
 */
public class StoreProStatisticsSearchActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; unbind sets it to null, and that is how a second
     * unbind is detected.
     */
    private StoreProStatisticsSearchActivity target;
    /**
     * Each of these six fields keeps a clicked view so its listener can be removed in unbind
     * without another lookup.
     */
    private View imgSearchBackView;
    private View flUserTagSearchView;
    private View imgSdsStartDtView;
    private View tvSdsStartDtView;
    private View tvSdsEndDtView;
    private View imgSdsEndDtView;

    @UiThread
    public StoreProStatisticsSearchActivity_ViewBinding(StoreProStatisticsSearchActivity target) {
        // The decor view is the root of the whole window, so it has to contain every id looked up
        // below, or the constructor throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreProStatisticsSearchActivity_ViewBinding(final StoreProStatisticsSearchActivity target, View source) {
        this.target = target;

        View view;
        // The description string is only used in the exception message when the id is not found.
        view = Utils.findRequiredView(source, R.id.img_searchBack, "field 'mImgSearchBack' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView and throws if it is not, so a layout
        // change to another widget fails here rather than later.
        target.mImgSearchBack = Utils.castView(view, R.id.img_searchBack, "field 'mImgSearchBack'", ImageView.class);
        imgSearchBackView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click has been
        // handled, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The search field gets no listener, so it has no entry among the views kept for unbind.
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.fl_userTagSearch, "field 'mFlUserTagSearch' and method 'onViewClicked'");
        target.mFlUserTagSearch = Utils.castView(view, R.id.fl_userTagSearch, "field 'mFlUserTagSearch'", FrameLayout.class);
        flUserTagSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_sdsStartDt, "field 'mImgSdsStartDt' and method 'onViewClicked'");
        target.mImgSdsStartDt = Utils.castView(view, R.id.img_sdsStartDt, "field 'mImgSdsStartDt'", ImageView.class);
        imgSdsStartDtView = view;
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
        // The last four views are only bound to fields and take no clicks.
        target.mRvSds = Utils.findRequiredViewAsType(source, R.id.rv_sds, "field 'mRvSds'", RecyclerView.class);
        target.mSrlSds = Utils.findRequiredViewAsType(source, R.id.srl_sds, "field 'mSrlSds'", SwipeRefreshLayout.class);
        target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'mLlParent'", LinearLayout.class);
        target.mEmptyData = Utils.findRequiredViewAsType(source, R.id.emptyData, "field 'mEmptyData'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local variable and the field is cleared first, so a failure
        // further down still leaves the binding marked as cleared.
        StoreProStatisticsSearchActivity _target = target;
        if (_target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Nulling every bound field lets the activity drop its references to views from a layout
        // that is going away.
        _target.mImgSearchBack = null;
        _target.mEtSearch = null;
        _target.mFlUserTagSearch = null;
        _target.mImgSdsStartDt = null;
        _target.mTvSdsStartDt = null;
        _target.mTvSdsEndDt = null;
        _target.mImgSdsEndDt = null;
        _target.mRvSds = null;
        _target.mSrlSds = null;
        _target.mLlParent = null;
        _target.mEmptyData = null;

        // Listeners are detached because each one captures the activity; the views are nulled
        // afterwards, which relies on the constructor having set all six.
        imgSearchBackView.setOnClickListener(null);
        imgSearchBackView = null;
        flUserTagSearchView.setOnClickListener(null);
        flUserTagSearchView = null;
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
