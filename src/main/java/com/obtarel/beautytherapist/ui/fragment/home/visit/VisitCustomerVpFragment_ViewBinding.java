/*
 * Binds the three views of VisitCustomerVpFragment by id from its inflated layout into the
 * fragment's fields. unbind clears them and drops the target, and a second call throws. The
 * fragment's null checks on mLvVisitCustomer rely on unbind setting that field to null.
 */
package com.obtarel.beautytherapist.ui.fragment.home.visit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.EmptyDataView;

public class VisitCustomerVpFragment_ViewBinding implements Unbinder {
    private VisitCustomerVpFragment target;

    @UiThread
    public VisitCustomerVpFragment_ViewBinding(VisitCustomerVpFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted field name is used in that message.
        target.mTvVisitCustomerCount = Utils.findRequiredViewAsType(source, R.id.tv_visitCustomerCount, "field 'mTvVisitCustomerCount'", TextView.class);
        target.mLvVisitCustomer = Utils.findRequiredViewAsType(source, R.id.lv_visitCustomer, "field 'mLvVisitCustomer'", PullToRefreshListView.class);
        target.mEmptyDataView = Utils.findRequiredViewAsType(source, R.id.empty_visitDataView, "field 'mEmptyDataView'", EmptyDataView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VisitCustomerVpFragment target = this.target;
        // Each binding can be cleared only once. The target is dropped before the fields are
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvVisitCustomerCount = null;
        target.mLvVisitCustomer = null;
        target.mEmptyDataView = null;
    }
}
