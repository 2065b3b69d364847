/*
 * Connects LiDianSummaryActivity's annotated fields to views in a view hierarchy, and routes
 * clicks on seven of those views to onViewClicked. The constructor looks up each view by id and
 * fails at once if one is missing or has the wrong type. It keeps its own references to the
 * clickable views so unbind can later detach their listeners. unbind clears the fields and
 * listeners once, and a second call throws IllegalStateException.
 */
package com.obtarel.beautytherapist.ui.activity.home.notification_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class LiDianSummaryActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null doubles as the flag that bindings are already cleared.
     */
    private LiDianSummaryActivity target;

    /**
     * These references are held apart from the activity's fields because unbind nulls those fields
     * before it removes the listeners.
     */
    private View viewTvFwtdHao;
    private View viewTvFwtdZhong;
    private View viewTvFwtdCha;
    private View viewTvZyjnHao;
    private View viewTvZyjnZhong;
    private View viewTvZyjnCha;
    private View viewBtnLiDianSendPingJia;

    @UiThread
    public LiDianSummaryActivity_ViewBinding(LiDianSummaryActivity target) {
        // Searches from the window's decor view, so every view in the activity's window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiDianSummaryActivity_ViewBinding(final LiDianSummaryActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the view is missing or is not of the given type. The quoted text names the
        // field in that error.
        target.mCustomLiDianTitle = Utils.findRequiredViewAsType(source, R.id.custom_liDianTitle, "field 'mCustomLiDianTitle'", MyCustomTitle.class);
        target.mTvLiDianName = Utils.findRequiredViewAsType(source, R.id.tv_liDianName, "field 'mTvLiDianName'", TextView.class);
        target.mTvLiDianTime = Utils.findRequiredViewAsType(source, R.id.tv_liDianTime, "field 'mTvLiDianTime'", TextView.class);
        target.mTvLiDianSummary = Utils.findRequiredViewAsType(source, R.id.tv_liDianSummary, "field 'mTvLiDianSummary'", TextView.class);
        // Finds the view and casts it in two separate steps, so the same view object can also be
        // kept and given a click listener.
        view = Utils.findRequiredView(source, R.id.tv_fwtdHao, "field 'mTvFwtdHao' and method 'onViewClicked'");
        target.mTvFwtdHao = Utils.castView(view, R.id.tv_fwtdHao, "field 'mTvFwtdHao'", TextView.class);
        viewTvFwtdHao = view;
        // Debounces clicks and forwards the clicked view, so onViewClicked can pick its branch by
        // calling getId.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fwtdZhong, "field 'mTvFwtdZhong' and method 'onViewClicked'");
        target.mTvFwtdZhong = Utils.castView(view, R.id.tv_fwtdZhong, "field 'mTvFwtdZhong'", TextView.class);
        viewTvFwtdZhong = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fwtdCha, "field 'mTvFwtdCha' and method 'onViewClicked'");
        target.mTvFwtdCha = Utils.castView(view, R.id.tv_fwtdCha, "field 'mTvFwtdCha'", TextView.class);
        viewTvFwtdCha = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zyjnHao, "field 'mTvZyjnHao' and method 'onViewClicked'");
        target.mTvZyjnHao = Utils.castView(view, R.id.tv_zyjnHao, "field 'mTvZyjnHao'", TextView.class);
        viewTvZyjnHao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zyjnZhong, "field 'mTvZyjnZhong' and method 'onViewClicked'");
        target.mTvZyjnZhong = Utils.castView(view, R.id.tv_zyjnZhong, "field 'mTvZyjnZhong'", TextView.class);
        viewTvZyjnZhong = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zyjnCha, "field 'mTvZyjnCha' and method 'onViewClicked'");
        target.mTvZyjnCha = Utils.castView(view, R.id.tv_zyjnCha, "field 'mTvZyjnCha'", TextView.class);
        viewTvZyjnCha = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The edit text only gets a field binding and no click listener.
        target.mEtLiDianPingJia = Utils.findRequiredViewAsType(source, R.id.et_liDianPingJia, "field 'mEtLiDianPingJia'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_liDianSendPingJia, "field 'mBtnLiDianSendPingJia' and method 'onViewClicked'");
        target.mBtnLiDianSendPingJia = Utils.castView(view, R.id.btn_liDianSendPingJia, "field 'mBtnLiDianSendPingJia'", Button.class);
        viewBtnLiDianSendPingJia = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        LiDianSummaryActivity target = this.target;
        // Guards against a second unbind, because the listener references below would already be
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that any later call hits the guard.
        this.target = null;

        target.mCustomLiDianTitle = null;
        target.mTvLiDianName = null;
        target.mTvLiDianTime = null;
        target.mTvLiDianSummary = null;
        target.mTvFwtdHao = null;
        target.mTvFwtdZhong = null;
        target.mTvFwtdCha = null;
        target.mTvZyjnHao = null;
        target.mTvZyjnZhong = null;
        target.mTvZyjnCha = null;
        target.mEtLiDianPingJia = null;
        target.mBtnLiDianSendPingJia = null;

        // Detaches the listeners so the views no longer call into the activity after unbind.
        viewTvFwtdHao.setOnClickListener(null);
        viewTvFwtdHao = null;
        viewTvFwtdZhong.setOnClickListener(null);
        viewTvFwtdZhong = null;
        viewTvFwtdCha.setOnClickListener(null);
        viewTvFwtdCha = null;
        viewTvZyjnHao.setOnClickListener(null);
        viewTvZyjnHao = null;
        viewTvZyjnZhong.setOnClickListener(null);
        viewTvZyjnZhong = null;
        viewTvZyjnCha.setOnClickListener(null);
        viewTvZyjnCha = null;
        viewBtnLiDianSendPingJia.setOnClickListener(null);
        viewBtnLiDianSendPingJia = null;
    }
}
