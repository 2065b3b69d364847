/*
 * Connects UserTagSearchActivity's ButterKnife fields and click handler to the views of its
 * layout, and undoes that in unbind. The constructor looks up each required view in the source
 * view, casts it to the field's type, and routes clicks on the back arrow and the search frame to
 * onViewClicked. unbind nulls the fields and detaches the listeners.
 */
package com.obtarel.beautytherapist.ui.addnew.usertag.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.LoadingView;

public class UserTagSearchActivity_ViewBinding implements Unbinder {
    private UserTagSearchActivity target;

    /**
     * Views that carry click listeners, kept so unbind can remove those listeners.
     */
    private View viewImgSearchBack;
    private View viewFlUserTagSearch;

    @UiThread
    public UserTagSearchActivity_ViewBinding(UserTagSearchActivity target) {
        // With no explicit source, views are looked up from the activity window's decor view, so
        // the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserTagSearchActivity_ViewBinding(final UserTagSearchActivity target, View source) {
        this.target = target;

        View view;
        target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'mLlParent'", LinearLayout.class);
        // The description strings appear in the error raised when a required view is missing from
        // the layout.
        view = Utils.findRequiredView(source, R.id.img_searchBack, "field 'mImgSearchBack' and method 'onViewClicked'");
        target.mImgSearchBack = Utils.castView(view, R.id.img_searchBack, "field 'mImgSearchBack'", ImageView.class);
        viewImgSearchBack = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that follow a previous click too
        // quickly, so a double tap does not start two navigations or searches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.fl_userTagSearch, "field 'mFlUserTagSearch' and method 'onViewClicked'");
        target.mFlUserTagSearch = Utils.castView(view, R.id.fl_userTagSearch, "field 'mFlUserTagSearch'", FrameLayout.class);
        viewFlUserTagSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRvUserTagSearch = Utils.findRequiredViewAsType(source, R.id.rv_userTagSearch, "field 'mRvUserTagSearch'", XRecyclerView.class);
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserTagSearchActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlParent = null;
        target.mImgSearchBack = null;
        target.mEtSearch = null;
        target.mFlUserTagSearch = null;
        // Nulling the list field is what makes the activity's error handler skip view updates
        // after unbinding.
        target.mRvUserTagSearch = null;
        target.mLoading = null;

        viewImgSearchBack.setOnClickListener(null);
        viewImgSearchBack = null;
        viewFlUserTagSearch.setOnClickListener(null);
        viewFlUserTagSearch = null;
    }
}
