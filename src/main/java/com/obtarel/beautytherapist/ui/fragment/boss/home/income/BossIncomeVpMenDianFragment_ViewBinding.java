/*
 * Binds the two annotated views of BossIncomeVpMenDianFragment from its root view with
 * ButterKnife, and unbind nulls those fields again.
 */
package com.obtarel.beautytherapist.ui.fragment.boss.home.income;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;

public class BossIncomeVpMenDianFragment_ViewBinding implements Unbinder {
    private BossIncomeVpMenDianFragment target;

    @UiThread
    public BossIncomeVpMenDianFragment_ViewBinding(BossIncomeVpMenDianFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing from the layout or has a different
        // view type.
        target.mTvIncomeVpTotal = Utils.findRequiredViewAsType(source, R.id.tv_incomeVpTotal, "field 'mTvIncomeVpTotal'", TextView.class);
        target.mLvIncomeCpVp = Utils.findRequiredViewAsType(source, R.id.lv_incomeCpVp, "field 'mLvIncomeCpVp'", PullToRefreshListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BossIncomeVpMenDianFragment target = this.target;
        // unbind works only once; a second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvIncomeVpTotal = null;
        target.mLvIncomeCpVp = null;
    }
}
