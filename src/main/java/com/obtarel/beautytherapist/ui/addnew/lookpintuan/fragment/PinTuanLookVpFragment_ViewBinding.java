/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout fields from the inflated layout and
 * clears them again on unbind. The lookup throws when either id is missing or has the wrong view
 * type.
 */
package com.obtarel.beautytherapist.ui.addnew.lookpintuan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PinTuanLookVpFragment_ViewBinding implements Unbinder {

    private PinTuanLookVpFragment target;

    @UiThread
    public PinTuanLookVpFragment_ViewBinding(PinTuanLookVpFragment target, View source) {
        this.target = target;

        target.mRvPintuanList = Utils.findRequiredViewAsType(source, R.id.rv_pintuanList, "field 'mRvPintuanList'", RecyclerView.class);
        target.mSplPintuanList = Utils.findRequiredViewAsType(source, R.id.spl_pintuanList, "field 'mSplPintuanList'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling target first makes a second unbind throw instead of clearing again. Afterwards
        // the fragment sees null views, which its null checks guard against.
        PinTuanLookVpFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRvPintuanList = null;
        target.mSplPintuanList = null;
    }
}
