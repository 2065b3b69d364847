/*
 * Binds SwichMenDianActivity's two @BindView fields to their views and clears them on unbind. The
 * one-argument constructor looks views up under the activity window's decor view, and
 * findRequiredViewAsType fails if a view is missing or of the wrong type.
 */
package com.obtarel.beautytherapist.ui.activity.boss.my.swichmd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class SwichMenDianActivity_ViewBinding implements Unbinder {
    private SwichMenDianActivity target;

    @UiThread
    public SwichMenDianActivity_ViewBinding(SwichMenDianActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SwichMenDianActivity_ViewBinding(SwichMenDianActivity target, View source) {
        this.target = target;

        target.mCustomSwitchMdTitle = Utils.findRequiredViewAsType(source, R.id.custom_switchMdTitle, "field 'mCustomSwitchMdTitle'", MyCustomTitle.class);
        target.mRvSwitchMd = Utils.findRequiredViewAsType(source, R.id.rv_switchMd, "field 'mRvSwitchMd'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SwichMenDianActivity target = this.target;
        // A second unbind throws, because target is nulled after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCustomSwitchMdTitle = null;
        target.mRvSwitchMd = null;
    }
}
