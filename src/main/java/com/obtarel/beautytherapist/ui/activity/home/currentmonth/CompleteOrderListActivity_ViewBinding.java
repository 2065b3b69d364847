/*
 * Binds CompleteOrderListActivity's title, tab bar and pager by id. None of them has a click
 * handler, so unbind only clears the three fields and marks the binding as used, throwing if
 * called again.
 */
package com.obtarel.beautytherapist.ui.activity.home.currentmonth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class CompleteOrderListActivity_ViewBinding implements Unbinder {
    private CompleteOrderListActivity target;

    @UiThread
    public CompleteOrderListActivity_ViewBinding(CompleteOrderListActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompleteOrderListActivity_ViewBinding(CompleteOrderListActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view found has another type.
        target.mCustomCompleteOrderListTitle = Utils.findRequiredViewAsType(source, R.id.custom_completeOrderListTitle, "field 'mCustomCompleteOrderListTitle'", MyCustomTitle.class);
        target.mTlCompleteOrderListTab = Utils.findRequiredViewAsType(source, R.id.tl_completeOrderListTab, "field 'mTlCompleteOrderListTab'", TabLayout.class);
        target.mVpCompleteOrderList = Utils.findRequiredViewAsType(source, R.id.vp_completeOrderList, "field 'mVpCompleteOrderList'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompleteOrderListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCustomCompleteOrderListTitle = null;
        target.mTlCompleteOrderListTab = null;
        target.mVpCompleteOrderList = null;
    }
}
