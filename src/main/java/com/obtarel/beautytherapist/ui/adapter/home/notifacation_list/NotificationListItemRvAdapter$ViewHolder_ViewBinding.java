/*
 * Fills the six view fields of a NotificationListItemRvAdapter.ViewHolder from an inflated row and
 * empties them again on unbind. ButterKnife.bind(this, itemView) in the holder's constructor
 * creates this object, so it is built once per holder, and unbind may follow at most once.
 */
package com.obtarel.beautytherapist.ui.adapter.home.notifacation_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class NotificationListItemRvAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NotificationListItemRvAdapter.ViewHolder target;

    /**
     * Each lookup needs the id to exist in source and the found view to be of the named class;
     * otherwise Utils throws with the quoted field text in the message, so the row layout and
     * these ids must stay in step.
     */
    @UiThread
    public NotificationListItemRvAdapter$ViewHolder_ViewBinding(NotificationListItemRvAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mImgPfpItemIcon = Utils.findRequiredViewAsType(source, R.id.img_pfpItemIcon, "field 'mImgPfpItemIcon'", ImageView.class);
        target.mTvPfpNewPush = Utils.findRequiredViewAsType(source, R.id.tv_pfpNewPush, "field 'mTvPfpNewPush'", TextView.class);
        target.mFlPfpIcon = Utils.findRequiredViewAsType(source, R.id.fl_pfpIcon, "field 'mFlPfpIcon'", FrameLayout.class);
        target.mTvPfpItemTitleText = Utils.findRequiredViewAsType(source, R.id.tv_pfpItemTitleText, "field 'mTvPfpItemTitleText'", TextView.class);
        target.mTvPfpItemContent = Utils.findRequiredViewAsType(source, R.id.tv_pfpItemContent, "field 'mTvPfpItemContent'", TextView.class);
        target.mTcPfpItemTime = Utils.findRequiredViewAsType(source, R.id.tc_pfpItemTime, "field 'mTcPfpItemTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NotificationListItemRvAdapter.ViewHolder target = this.target;
        // Because target is nulled before the fields are cleared, a second unbind fails at this
        // check instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgPfpItemIcon = null;
        target.mTvPfpNewPush = null;
        target.mFlPfpIcon = null;
        target.mTvPfpItemTitleText = null;
        target.mTvPfpItemContent = null;
        target.mTcPfpItemTime = null;
    }
}
