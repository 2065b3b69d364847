/*
 * Connects RemindCustomerActivity's title, tab and pager fields to its layout with Butter Knife
 * and clears them again in unbind. With no click handlers, unbind only nulls the three fields, and
 * it throws if it is called a second time.
 */
package com.obtarel.beautytherapist.ui.activity.home.remind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class RemindCustomerActivity_ViewBinding implements Unbinder {
    private RemindCustomerActivity target;

    @UiThread
    public RemindCustomerActivity_ViewBinding(RemindCustomerActivity target) {
        // Uses the window's decor view as the lookup root, so the layout must already be set on
        // the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RemindCustomerActivity_ViewBinding(RemindCustomerActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is missing or the
        // view is of another type.
        target.mCustomRemindTitle = Utils.findRequiredViewAsType(source, R.id.custom_RemindTitle, "field 'mCustomRemindTitle'", MyCustomTitle.class);
        target.mTlRemindTab = Utils.findRequiredViewAsType(source, R.id.tl_remindTab, "field 'mTlRemindTab'", TabLayout.class);
        target.mVpRemind = Utils.findRequiredViewAsType(source, R.id.vp_remind, "field 'mVpRemind'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RemindCustomerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means a repeated unbind fails the check above.
        this.target = null;

        target.mCustomRemindTitle = null;
        target.mTlRemindTab = null;
        target.mVpRemind = null;
    }
}
