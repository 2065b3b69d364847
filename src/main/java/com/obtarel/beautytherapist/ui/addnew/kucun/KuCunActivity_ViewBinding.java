/*
 * Wires KuCunActivity's views from a root view. It finds the back image, the tab strip and the
 * pager by id, checks their types and stores them in the activity's fields. Clicks on the back
 * image go to onViewClicked through a debouncing listener. unbind reverses this by nulling the
 * fields and detaching the click listener, and it may run only once.
 */
package com.obtarel.beautytherapist.ui.addnew.kucun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.obtarel.beautytherapist.R;

public class KuCunActivity_ViewBinding implements Unbinder {
    private KuCunActivity target;

    private View viewImgBack;

    @UiThread
    public KuCunActivity_ViewBinding(KuCunActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KuCunActivity_ViewBinding(final KuCunActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_Back, "field 'mImgBack' and method 'onViewClicked'");
        target.mImgBack = Utils.castView(view, R.id.img_Back, "field 'mImgBack'", ImageView.class);
        // The view is kept so that unbind can remove the click listener after the activity's field
        // has been nulled.
        viewImgBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mTlTab = Utils.findRequiredViewAsType(source, R.id.tl_Tab, "field 'mTlTab'", SlidingTabLayout.class);
        target.mVpKc = Utils.findRequiredViewAsType(source, R.id.vp_kc, "field 'mVpKc'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KuCunActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of nulling fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgBack = null;
        target.mTlTab = null;
        target.mVpKc = null;

        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
    }
}
