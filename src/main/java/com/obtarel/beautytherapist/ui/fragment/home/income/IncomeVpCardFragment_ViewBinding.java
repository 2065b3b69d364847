/*
 * Connects the fragment's two view fields to views in the inflated layout, failing if an id is
 * missing or has the wrong type, and clears them on unbind. unbind works only once: it drops its
 * target reference, so a second call throws IllegalStateException.
 */
package com.obtarel.beautytherapist.ui.fragment.home.income;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;

public class IncomeVpCardFragment_ViewBinding implements Unbinder {
    private IncomeVpCardFragment target;

    @UiThread
    public IncomeVpCardFragment_ViewBinding(IncomeVpCardFragment target, View source) {
        this.target = target;

        target.mTvIncomeVpTotal = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpTotal, "field 'mTvIncomeVpTotal'", TextView.class);
        target.mLvIncomeTcVp = Utils.findRequiredViewAsType(source, R.id.lv_incomeTcVp, "field 'mLvIncomeTcVp'", PullToRefreshListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IncomeVpCardFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that a repeated unbind is detected.
        this.target = null;

        target.mTvIncomeVpTotal = null;
        target.mLvIncomeTcVp = null;
    }
}
