/*
 * Binds the views of a CashMenuActivity layout to that activity's fields and sends clicks on two
 * of those views to its onViewClicked method, in the Butterknife style. The constructor finds each
 * view by id under a source view, assigns it to the target's field, and keeps its own references
 * to the two clickable views. unbind nulls the target's fields and removes both click listeners,
 * and calling it a second time throws.
 */
package com.obtarel.beautytherapist.ui.activity.home.targetplan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.CustomListView;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class CashMenuActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private CashMenuActivity target;

    /**
     * Kept only so that unbind can detach the listener set on this view.
     */
    private View mRlAddPlanCashMenuRiqiView;
    private View mBtnCashMenuOkView;

    @UiThread
    public CashMenuActivity_ViewBinding(CashMenuActivity target) {
        // Uses the window's decor view as the lookup root, so each id is searched for anywhere in
        // the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashMenuActivity_ViewBinding(final CashMenuActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view is not of the given class,
        // and the quoted text names the field in that error.
        target.mCustomAddAction = Utils.findRequiredViewAsType(source, R.id.custom_addAction, "field 'mCustomAddAction'", MyCustomTitle.class);
        target.mTvAddPlanCashTime = Utils.findRequiredViewAsType(source, R.id.tv_addPlanCashTime, "field 'mTvAddPlanCashTime'", TextView.class);
        // The raw view is fetched and cast in separate steps because it is needed both as the
        // typed field and as the holder of the listener.
        view = Utils.findRequiredView(source, R.id.rl_addPlanCashMenuRiqi, "field 'mRlAddPlanCashMenuRiqi' and method 'onViewClicked'");
        target.mRlAddPlanCashMenuRiqi = Utils.castView(view, R.id.rl_addPlanCashMenuRiqi, "field 'mRlAddPlanCashMenuRiqi'", RelativeLayout.class);
        mRlAddPlanCashMenuRiqiView = view;
        // Both clickable views call the same onViewClicked, so the activity must tell them apart
        // by the view it receives, for example by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLvCashMenutTaoCan = Utils.findRequiredViewAsType(source, R.id.lv_cashMenutTaoCan, "field 'mLvCashMenutTaoCan'", CustomListView.class);
        target.mLvCashMenuCard = Utils.findRequiredViewAsType(source, R.id.lv_cashMenuCard, "field 'mLvCashMenuCard'", CustomListView.class);
        target.mLvCashMenuProduce = Utils.findRequiredViewAsType(source, R.id.lv_cashMenuProduce, "field 'mLvCashMenuProduce'", CustomListView.class);
        target.mTvCashMenuTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_cashMenuTotalMoney, "field 'mTvCashMenuTotalMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_cashMenuOk, "field 'mBtnCashMenuOk' and method 'onViewClicked'");
        target.mBtnCashMenuOk = Utils.castView(view, R.id.btn_cashMenuOk, "field 'mBtnCashMenuOk'", Button.class);
        mBtnCashMenuOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mPtrSvCashMenuRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_svCashMenuRefresh, "field 'mPtrSvCashMenuRefresh'", PullToRefreshScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CashMenuActivity target = this.target;
        // A second unbind fails here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCustomAddAction = null;
        target.mTvAddPlanCashTime = null;
        target.mRlAddPlanCashMenuRiqi = null;
        target.mLvCashMenutTaoCan = null;
        target.mLvCashMenuCard = null;
        target.mLvCashMenuProduce = null;
        target.mTvCashMenuTotalMoney = null;
        target.mBtnCashMenuOk = null;
        target.mPtrSvCashMenuRefresh = null;

        // Detaching the listeners means these views no longer hold the anonymous listeners, which
        // keep a reference to the activity.
        mRlAddPlanCashMenuRiqiView.setOnClickListener(null);
        mRlAddPlanCashMenuRiqiView = null;
        mBtnCashMenuOkView.setOnClickListener(null);
        mBtnCashMenuOkView = null;
    }
}
