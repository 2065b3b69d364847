/*
 * Wires the activity's layout views into its annotated fields and connects its two icon click
 * handlers, then clears all of it again. The two-argument constructor looks up each required view
 * by id under the given root and assigns it to the matching activity field; the one-argument form
 * uses the window's decor view as that root. The message and phone icons are also kept here so
 * that unbind can detach their listeners. unbind works only once, because a second call finds
 * target null and throws.
 */
package com.obtarel.beautytherapist.ui.activity.home.archivesmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.CustomListView;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class ArchivesManagerCashOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    private ArchivesManagerCashOrderActivity target;

    /**
     * Held only so that unbind can remove the click listener from this view.
     */
    private View imgCastOrderArchivesMessage;
    private View imgCastOrderArchivesPhone;
    @UiThread
    public ArchivesManagerCashOrderActivity_ViewBinding(ArchivesManagerCashOrderActivity target){
        // Searches the whole window, so the layout must already be set on the activity when this
        // runs.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public ArchivesManagerCashOrderActivity_ViewBinding(ArchivesManagerCashOrderActivity target, View source){
        this.target = target;
        target.mCustomArchivesCashPlanTitle = Utils.findRequiredViewAsType(source, R.id.custom_archivesCashPlanTitle,
                "field 'mCustomArchivesCashPlanTitle'", MyCustomTitle.class);
        target.mTvCastPlanArchivesNum = Utils.findRequiredViewAsType(source, R.id.tv_castPlanArchivesNum,
                "field 'mTvCastPlanArchivesNum'", TextView.class);
        target.mTvCastOrderArchivesCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_castOrderArchivesCustomerName,
                "field 'mTvCastOrderArchivesCustomerName'", TextView.class);

        // Lookup and cast are separate steps here so that the plain View can also be stored and
        // given a listener. The description names both the field and the method, so a missing view
        // is reported against each of them.
        View view = Utils.findRequiredView(source, R.id.img_castOrderArchivesMessage, "field 'mImgCastOrderArchivesMessage' and method 'onViewClicked'");
        target.mImgCastOrderArchivesMessage = Utils.castView(view, R.id.img_castOrderArchivesMessage, "field 'mImgCastOrderArchivesMessage'", ImageView.class);
        imgCastOrderArchivesMessage = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to doClick.
        // Both icons route into the same onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.img_castOrderArchivesPhone, "field 'mImgCastOrderArchivesPhone' and method 'onViewClicked'");
        target.mImgCastOrderArchivesPhone = Utils.castView(view, R.id.img_castOrderArchivesPhone,"field 'mImgCastOrderArchivesPhone'" , ImageView.class);
        imgCastOrderArchivesPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.mTvCastOrderArchivesCustomerPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_castOrderArchivesCustomerPhoneNum,
                "field 'mTvCastOrderArchivesCustomerPhoneNum'", TextView.class);
        target.mRlCashPlanArchivesSendMessage = Utils.findRequiredViewAsType(source,R.id.rl_cashPlanArchivesSendMessage,
                "field 'mRlCashPlanArchivesSendMessage'",RelativeLayout.class);
        target.mTvCastOrderArchivesBuyTime = Utils.findRequiredViewAsType(source,R.id.tv_castOrderArchivesBuyTime,
                "field 'mTvCastOrderArchivesBuyTime'",TextView.class);
        target.mLvArchivesCashPlanTc = Utils.findRequiredViewAsType(source,R.id.lv_archivesCashPlanTc,
                "field 'mLvArchivesCashPlanTc'",CustomListView.class);
        target.mLvArchivesCashPlanKx = Utils.findRequiredViewAsType(source,R.id.lv_archivesCashPlanKx,
                "field 'mLvArchivesCashPlanKx'",CustomListView.class);
        target.mLvArchivesCashPlanCp = Utils.findRequiredViewAsType(source,R.id.lv_archivesCashPlanCp,
                "field 'mLvArchivesCashPlanCp'",CustomListView.class);
        target.mTvCashPlanArchivesMoneySum = Utils.findRequiredViewAsType(source,R.id.tv_cashPlanArchivesMoneySum,
                "field 'mTvCashPlanArchivesMoneySum'",TextView.class);
        target.mTvCastOrderArchivesXiaoShouRizhi = Utils.findRequiredViewAsType(source,R.id.tv_castOrderArchivesXiaoShouRizhi,
                "field 'mTvCastOrderArchivesXiaoShouRizhi'",TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is copied to a local and the field is nulled first, so a repeated unbind
        // reaches the IllegalStateException instead of touching released views.
        ArchivesManagerCashOrderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mCustomArchivesCashPlanTitle = null;
        target.mTvCastPlanArchivesNum = null;
        target.mTvCastOrderArchivesCustomerName = null;
        target.mImgCastOrderArchivesMessage = null;
        target.mImgCastOrderArchivesPhone = null;
        target.mTvCastOrderArchivesCustomerPhoneNum = null;
        target.mRlCashPlanArchivesSendMessage = null;
        target.mTvCastOrderArchivesBuyTime = null;
        target.mLvArchivesCashPlanTc = null;
        target.mLvArchivesCashPlanKx = null;
        target.mLvArchivesCashPlanCp = null;
        target.mTvCashPlanArchivesMoneySum = null;
        target.mTvCastOrderArchivesXiaoShouRizhi = null;

        // Each listener refers to the activity, so the listeners are removed to stop the views
        // from keeping it reachable after unbinding.
        imgCastOrderArchivesMessage.setOnClickListener(null);
        imgCastOrderArchivesMessage = null;
        imgCastOrderArchivesPhone.setOnClickListener(null);
        imgCastOrderArchivesPhone = null;
    }
}
