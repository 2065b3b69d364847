/*
 * Binds the title bar, the tab layout and the pager of MlsLookPtStateListActivity by id, checks
 * each view's type and stores it in the activity's fields. unbind clears those fields and may be
 * called only once. No listeners are attached here, so unbinding only drops references.
 */
package com.obtarel.beautytherapist.ui.addnew.lookpintuan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class MlsLookPtStateListActivity_ViewBinding implements Unbinder {
    private MlsLookPtStateListActivity target;

    @UiThread
    public MlsLookPtStateListActivity_ViewBinding(MlsLookPtStateListActivity target) {
        // The root is the window's decor view, so setContentView must have run before this
        // constructor or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MlsLookPtStateListActivity_ViewBinding(MlsLookPtStateListActivity target, View source) {
        this.target = target;

        target.mCustomPinTuanTitle = Utils.findRequiredViewAsType(source, R.id.custom_pinTuanTitle, "field 'mCustomPinTuanTitle'", MyCustomTitle.class);
        target.mTlPinTuanTab = Utils.findRequiredViewAsType(source, R.id.tl_pinTuanTab, "field 'mTlPinTuanTab'", TabLayout.class);
        target.mVpPinTuan = Utils.findRequiredViewAsType(source, R.id.vp_pinTuan, "field 'mVpPinTuan'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MlsLookPtStateListActivity target = this.target;
        // target is nulled before the fields are cleared, so a repeated unbind is caught here and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCustomPinTuanTitle = null;
        target.mTlPinTuanTab = null;
        target.mVpPinTuan = null;
    }
}
