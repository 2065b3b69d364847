/*
 * Connects StoreUserBuyProduceActivity's annotated fields and click handler to its layout. The
 * constructor looks up each view by id, fails if one is missing or of the wrong type, and assigns
 * it to the activity's field. The four date controls also get debounced click listeners that
 * forward to onViewClicked, and those views are kept here. unbind later detaches the listeners and
 * nulls every field, and it may run only once.
 */
package com.obtarel.beautytherapist.ui.addnew.statistics.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.LoadingView;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class StoreUserBuyProduceActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    private StoreUserBuyProduceActivity target;

    /**
     * Kept only so unbind can remove the click listeners set on them.
     */
    private View viewImgSdsStartDt;
    private View viewTvSdsStartDt;
    private View viewTvSdsEndDt;
    private View viewImgSdsEndDt;

    @UiThread
    public StoreUserBuyProduceActivity_ViewBinding(StoreUserBuyProduceActivity target) {
        // Without an explicit root, views are looked up under the window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreUserBuyProduceActivity_ViewBinding(final StoreUserBuyProduceActivity target, View source) {
        this.target = target;

        View view;
        // Throws with the quoted field name in its message if the id is absent or the view is not
        // of the given type.
        target.mCustomUserBuyCountTitle = Utils.findRequiredViewAsType(source, R.id.custom_userBuyCountTitle, "field 'mCustomUserBuyCountTitle'", MyCustomTitle.class);
        // The same view backs both a field and the click method, so it is found once and cast
        // separately.
        view = Utils.findRequiredView(source, R.id.img_sdsStartDt, "field 'mImgSdsStartDt' and method 'onViewClicked'");
        target.mImgSdsStartDt = Utils.castView(view, R.id.img_sdsStartDt, "field 'mImgSdsStartDt'", ImageView.class);
        viewImgSdsStartDt = view;
        // The debouncing listener filters rapid repeat clicks, so one tap opens only one date
        // picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sdsStartDt, "field 'mTvSdsStartDt' and method 'onViewClicked'");
        target.mTvSdsStartDt = Utils.castView(view, R.id.tv_sdsStartDt, "field 'mTvSdsStartDt'", TextView.class);
        viewTvSdsStartDt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sdsEndDt, "field 'mTvSdsEndDt' and method 'onViewClicked'");
        target.mTvSdsEndDt = Utils.castView(view, R.id.tv_sdsEndDt, "field 'mTvSdsEndDt'", TextView.class);
        viewTvSdsEndDt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_sdsEndDt, "field 'mImgSdsEndDt' and method 'onViewClicked'");
        target.mImgSdsEndDt = Utils.castView(view, R.id.img_sdsEndDt, "field 'mImgSdsEndDt'", ImageView.class);
        viewImgSdsEndDt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two views get fields only, with no click handling, so they need no stored
        // reference for unbind.
        target.mRvUserTagSearch = Utils.findRequiredViewAsType(source, R.id.rv_userTagSearch, "field 'mRvUserTagSearch'", XRecyclerView.class);
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreUserBuyProduceActivity target = this.target;
        // A second unbind fails loudly instead of silently re-clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields is what the activity's error callback checks for before touching the
        // list view after teardown.
        target.mCustomUserBuyCountTitle = null;
        target.mImgSdsStartDt = null;
        target.mTvSdsStartDt = null;
        target.mTvSdsEndDt = null;
        target.mImgSdsEndDt = null;
        target.mRvUserTagSearch = null;
        target.mLoading = null;

        // Listeners are removed before the references are dropped so the views no longer hold
        // callbacks into the activity.
        viewImgSdsStartDt.setOnClickListener(null);
        viewImgSdsStartDt = null;
        viewTvSdsStartDt.setOnClickListener(null);
        viewTvSdsStartDt = null;
        viewTvSdsEndDt.setOnClickListener(null);
        viewTvSdsEndDt = null;
        viewImgSdsEndDt.setOnClickListener(null);
        viewImgSdsEndDt = null;
    }
}
