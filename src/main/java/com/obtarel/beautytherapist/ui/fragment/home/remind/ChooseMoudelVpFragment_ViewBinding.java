/*
 * Binds the two views of ChooseMoudelVpFragment from its inflated layout into its fields and
 * clears them again on unbind. findRequiredViewAsType fails if a view id is missing or has another
 * type, so the layout must contain both ids.
 */
package com.obtarel.beautytherapist.ui.fragment.home.remind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChooseMoudelVpFragment_ViewBinding implements Unbinder {
    private ChooseMoudelVpFragment target;

    @UiThread
    public ChooseMoudelVpFragment_ViewBinding(ChooseMoudelVpFragment target, View source) {
        this.target = target;

        target.mRvChooseMoudelVpFragment = Utils.findRequiredViewAsType(source, R.id.rv_chooseMoudelVpFragment, "field 'mRvChooseMoudelVpFragment'", RecyclerView.class);
        target.mSplChooseMoudelVpFragment = Utils.findRequiredViewAsType(source, R.id.spl_chooseMoudelVpFragment, "field 'mSplChooseMoudelVpFragment'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseMoudelVpFragment target = this.target;
        // unbind may run only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are null, the fragment's network callbacks see null views and skip
        // their UI updates.
        target.mRvChooseMoudelVpFragment = null;
        target.mSplChooseMoudelVpFragment = null;
    }
}
