/*
 * Fills the six view fields of a NotificationListLvAdapter.NotificationListLvViewHolder from an
 * inflated list row and clears them on unbind. The holder's constructor triggers this through
 * ButterKnife.bind(this, view).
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

public class NotificationListLvAdapter$NotificationListLvViewHolder_ViewBinding implements Unbinder {
    private NotificationListLvAdapter.NotificationListLvViewHolder target;

    /**
     * Each lookup throws if the id is absent from source or the view is of another class, naming
     * the field in the message. The field mTvNotiListNewPuch is bound to R.id.tv_notiListNewPush,
     * so the field name and the id name differ.
     */
    @UiThread
    public NotificationListLvAdapter$NotificationListLvViewHolder_ViewBinding(NotificationListLvAdapter.NotificationListLvViewHolder target, View source) {
        this.target = target;

        target.mImgNotiListItemIcon = Utils.findRequiredViewAsType(source, R.id.img_notiListItemIcon, "field 'mImgNotiListItemIcon'", ImageView.class);
        target.mTvNotiListItemTitleText = Utils.findRequiredViewAsType(source, R.id.tv_notiListItemTitleText, "field 'mTvNotiListItemTitleText'", TextView.class);
        target.mTvNotiListItemContent = Utils.findRequiredViewAsType(source, R.id.tv_notiListItemContent, "field 'mTvNotiListItemContent'", TextView.class);
        target.mTcNotiListItemTime = Utils.findRequiredViewAsType(source, R.id.tc_notiListItemTime, "field 'mTcNotiListItemTime'", TextView.class);
        target.mFlIcon = Utils.findRequiredViewAsType(source, R.id.fl_icon, "field 'mFlIcon'", FrameLayout.class);
        target.mTvNotiListNewPuch = Utils.findRequiredViewAsType(source, R.id.tv_notiListNewPush, "field 'mTvNotiListNewPuch'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NotificationListLvAdapter.NotificationListLvViewHolder target = this.target;
        // Nulling target before the fields are cleared makes a repeated unbind throw at this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgNotiListItemIcon = null;
        target.mTvNotiListItemTitleText = null;
        target.mTvNotiListItemContent = null;
        target.mTcNotiListItemTime = null;
        target.mFlIcon = null;
        target.mTvNotiListNewPuch = null;
    }
}
