/*
 * Binds the count text and the refreshable list of WorkJiLuVpFragment by id from its inflated
 * layout. unbind nulls both fields and drops the target, and a second call throws. The fragment's
 * null checks on mLvWorkRecord depend on this clearing.
 */
package com.obtarel.beautytherapist.ui.fragment.home.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;

public class WorkJiLuVpFragment_ViewBinding implements Unbinder {
    private WorkJiLuVpFragment target;

    @UiThread
    public WorkJiLuVpFragment_ViewBinding(WorkJiLuVpFragment target, View source) {
        this.target = target;

        // A missing id or wrong view type makes findRequiredViewAsType throw, naming the field in
        // the message.
        target.mTvWorkRecordCount = Utils.findRequiredViewAsType(source, R.id.tv_workRecordCount, "field 'mTvWorkRecordCount'", TextView.class);
        target.mLvWorkRecord = Utils.findRequiredViewAsType(source, R.id.lv_workRecord, "field 'mLvWorkRecord'", PullToRefreshListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkJiLuVpFragment target = this.target;
        // A second unbind fails here, because the target was already cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvWorkRecordCount = null;
        target.mLvWorkRecord = null;
    }
}
