/*
 * Drives the therapist home screen. It loads therapist info through MlsInfoModel and forwards the
 * reply to the view. It also maps taps on the bottom grid items and on the top header views to the
 * screens they open. Every navigation call starts a new activity from mActivity, so the presenter
 * must be built with the activity that hosts those views. The network part follows the same
 * pattern as the other home presenters: the model gets this presenter as its callback, and
 * onSuccess and onError pass results straight to mBaseView.
 */
package com.obtarel.beautytherapist.ui.presenter.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BasePresenter;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.beans.mls.home.MLSInfoBean;
import com.obtarel.beautytherapist.ui.activity.home.currentmonth.CurrentMonthCompleteActivity;
import com.obtarel.beautytherapist.ui.activity.home.currentmonth.CurrentMonthNoCompleteActivity;
import com.obtarel.beautytherapist.ui.activity.home.lookschedule.LookScheduleActivity;
import com.obtarel.beautytherapist.ui.activity.home.notification_list.NotificationListActivity;
import com.obtarel.beautytherapist.ui.activity.home.onekey.OneKeyReceiptActivity;
import com.obtarel.beautytherapist.ui.activity.home.punchClock.PunchCLockActivity;
import com.obtarel.beautytherapist.ui.activity.home.remind.RemindCustomerActivity;
import com.obtarel.beautytherapist.ui.activity.home.sleep.SleepManagerActivity;
import com.obtarel.beautytherapist.ui.activity.home.targetplan.TargetPlanActivity;
import com.obtarel.beautytherapist.ui.activity.home.visit.VisitCustomerActivity;
import com.obtarel.beautytherapist.ui.activity.home.work.WorkReportActivity;
import com.obtarel.beautytherapist.ui.addnew.usertag.activity.UserTagTypeNewActivity;
import com.obtarel.beautytherapist.ui.model.home.MlsInfoModel;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;

public class MlsInfoPresenter implements BasePresenter<MLSInfoBean> {
    private Activity mActivity;
    private BaseView<MLSInfoBean> mBaseView;
    private MlsInfoModel mModel;

    /**
     * The view parameter is a raw BaseView and is stored into the typed field, so the compiler
     * does not check that it handles MLSInfoBean.
     */
    public MlsInfoPresenter(Activity activity, BaseView baseView) {
        mActivity = activity;
        mBaseView = baseView;
        mModel = new MlsInfoModel();
    }

    /**
     * The result comes back asynchronously through onSuccess or onError rather than as a return
     * value.
     */
    public void getMlsInfo(int userId) {
        mModel.getMLSInfo(userId, this);
    }

    /**
     * Attaches a click listener to one grid item. The position is fixed when the listener is
     * created, so each item keeps its own destination even if the caller reuses the method for
     * every cell. The parameter is final because the anonymous listener captures it.
     */
    public void intentBottomActivity(View itemView, View[] view, final int position) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only positions 0 through 9 have a case. For any other position the click does
                // nothing, so adding a grid item needs a new case here.
                switch (position) {
                    case 0://提醒回访
                        Intent intentReminderBack = new Intent(mActivity, RemindCustomerActivity.class);
                        mActivity.startActivity(intentReminderBack);
                        break;
                    case 1://回访客户
                        Intent intentReplyCustomer = new Intent(mActivity, VisitCustomerActivity.class);
                        mActivity.startActivity(intentReplyCustomer);
                        break;
                    case 2://睡眠管理
                        Intent intentSleep = new Intent(mActivity, SleepManagerActivity.class);
                        mActivity.startActivity(intentSleep);
                        break;
                    case 3://工作汇报
                        Intent intent = new Intent(mActivity, WorkReportActivity.class);
                        mActivity.startActivity(intent);
                        break;
                    case 4://一键收银
                        Intent intentOnekey = new Intent(mActivity, OneKeyReceiptActivity.class);
                        mActivity.startActivity(intentOnekey);
                        break;
                    case 5://查看排班
                        Intent intentSchedule = new Intent(mActivity, LookScheduleActivity.class);
                        mActivity.startActivity(intentSchedule);
                        break;
                    case 6://目标规划
                        Intent intentTarget = new Intent(mActivity, TargetPlanActivity.class);
                        mActivity.startActivity(intentTarget);
                        break;
                    case 7://档案管理
                        // Cases 7, 8 and 9 all open UserTagTypeNewActivity. They differ only in
                        // the string stored under USER_TAG_SELECTOR_TAG, which is written before
                        // startActivity so the value is already saved when the new screen is
                        // launched.
                        SharedPreferencesUtil.getInstance().putString("USER_TAG_SELECTOR_TAG","档案管理");
                        Intent intentAchiveMnager = new Intent(mActivity, UserTagTypeNewActivity.class);
                        mActivity.startActivity(intentAchiveMnager);
                        break;
                    case 8://发送卡券
                        // This overwrites any value left by an earlier tap on a different entry,
                        // because all three cases share the same key.
                        SharedPreferencesUtil.getInstance().putString("USER_TAG_SELECTOR_TAG","发送卡券");
                        Intent intentSendCash = new Intent(mActivity, UserTagTypeNewActivity.class);
                        mActivity.startActivity(intentSendCash);
                        break;
                    case 9://抽奖
                        SharedPreferencesUtil.getInstance().putString("USER_TAG_SELECTOR_TAG","抽奖");
                        Intent intentUserTag = new Intent(mActivity, UserTagTypeNewActivity.class);
                        mActivity.startActivity(intentUserTag);
                        break;
                }
            }
        });
    }

    /**
     * Dispatches a header tap by the id of the view that was clicked. Ids that match no case are
     * ignored.
     */
    public void intentTopActivity(View view, int userId) {
        switch (view.getId()) {
            // The image and the text label share one case by fall-through, so tapping either one
            // opens the punch clock screen.
            case R.id.img_homePunchClock:
            case R.id.tv_homePunchClock:
                Intent intentPunckClock = new Intent(mActivity, PunchCLockActivity.class);
                mActivity.startActivity(intentPunckClock);
                break;
            case R.id.img_homeNotification://消息通知
                mActivity.startActivity(new Intent(mActivity, NotificationListActivity.class));
                break;
            // The label and the count view both fall through to the same completed-orders screen.
            // The two cases below pair the same way for unfinished orders.
            case R.id.tv_homeComplete:
            case R.id.tv_homeCompleteOrderCount://跳转已完成单量详情
                mActivity.startActivity(new Intent(mActivity, CurrentMonthCompleteActivity.class));
                break;
            case R.id.tv_homeNoComplete:
            case R.id.tv_homeNoCompleteOrderCount://跳转未完成单量详情
                mActivity.startActivity(new Intent(mActivity, CurrentMonthNoCompleteActivity.class));
                break;
        }
    }

    /**
     * These callbacks carry only the network reply. The navigation methods above never go through
     * them.
     */
    @Override
    public void onSuccess(MLSInfoBean mlsInfoBean) {
        mBaseView.showSuccess(mlsInfoBean);
    }

    @Override
    public void onError(Throwable e) {
        mBaseView.showError(e);
    }
}
