/*
 * Home screen for the boss (user type 5) and store-manager (user type 7) roles. It fills the
 * header from stored profile values and shows a three-column grid of icons and labels for the
 * role. The position of a tapped item decides which activity opens. Each onResume asks the server
 * for the unread-notification count, which sets the badge, and for a flag, which sets the grid's
 * red dot. EventBus is registered in configView and unregistered in onDestroy. Its events rebuild
 * the header and grid on the main thread.
 */
package com.obtarel.beautytherapist.ui.fragment.boss;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseFragment;
import com.obtarel.beautytherapist.beans.mls.home.notification.MainNotifiReadPointResBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.entities.DividerGridItemDecoration;
import com.obtarel.beautytherapist.event.MessageEvent;
import com.obtarel.beautytherapist.event.boss.switchmd.SwitchMdEvent;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;
import com.obtarel.beautytherapist.ui.activity.boss.home.cashshenhe.ShenHeCashActivity;
import com.obtarel.beautytherapist.ui.activity.boss.home.employeedaily.BossMenDianReportActivity;
import com.obtarel.beautytherapist.ui.activity.boss.home.lookschedule.BossLookMdScheduleActivity;
import com.obtarel.beautytherapist.ui.activity.boss.home.month.BossMonthCompleteActivity;
import com.obtarel.beautytherapist.ui.activity.boss.home.month.BossMonthNoCompleteActivity;
import com.obtarel.beautytherapist.ui.activity.boss.home.targetplan.BossTargetPlanActivity;
import com.obtarel.beautytherapist.ui.activity.boss.home.today0.BossTodayEmployeeZeroActivity;
import com.obtarel.beautytherapist.ui.activity.boss.home.todaywork.BossStaffWorkTodayActivity;
import com.obtarel.beautytherapist.ui.activity.home.notification_list.NotificationListActivity;
import com.obtarel.beautytherapist.ui.adapter.boss.home.BossHomeRvAdapter;
import com.obtarel.beautytherapist.ui.addnew.usertag.activity.UserTagTypeNewActivity;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BossHomeFragment extends BaseFragment implements OnRvItemClickListener{


    /**
     * There are nine icons, and their order must match both the boss_home_array labels and switch
     * positions 0 to 8. Position 8 exists only in this set.
     */
    private int[] mBossDrawableIds = new int[]{R.drawable.today_on_work,
            R.drawable.today_0,R.drawable.employee_daily,
            R.drawable.boss_month_ok,R.drawable.boss_month_no_ok,
            R.drawable.richeng,R.drawable.mubiao,
            R.drawable.dangan,R.drawable.shenhe};
    private String[] mBossStrings;

    /**
     * These are the same eight first icons as the boss set, without the last one, so in this grid
     * no item reaches switch position 8.
     */
    private int[] mDianZhangDrawableIds = new int[]{R.drawable.today_on_work,
            R.drawable.today_0,R.drawable.employee_daily,
            R.drawable.boss_month_ok,R.drawable.boss_month_no_ok,
            R.drawable.richeng,R.drawable.mubiao,
            R.drawable.dangan};
    private String[] mDianZhangStrings;

    @BindView(R.id.tv_bossHomeTitle)
    TextView mTvBossHomeTitle;
    @BindView(R.id.img_bossHomeRightMessage)
    ImageView mImgBossHomeRightMessage;
    @BindView(R.id.img_bossHomeHeader)
    ImageView mImgBossHomeHeader;
    @BindView(R.id.tv_bossHomeCompanyName)
    TextView mTvBossHomeCompanyName;
    @BindView(R.id.tv_homePersonName)
    TextView mTvHomePersonName;
    @BindView(R.id.tv_bossHomePersonBoss)
    TextView mTvBossHomePersonBoss;
    @BindView(R.id.tv_homePersonAccount)
    TextView mTvHomePersonAccount;
    @BindView(R.id.rv_bossHome)
    RecyclerView mRvBossHome;
    @BindView(R.id.tv_homeBossNotifiNewPush)
    TextView mTvHomeBossNotifiNewPush;

    /**
     * This fixed value is passed as the user-type argument of the unread-count request, whatever
     * USER_TYPE is stored.
     */
    private final int mType = 3;
    private int mUserId;
    private int mMdid;
    private BossHomeRvAdapter mBossHomeRvAdapter;
    private DividerGridItemDecoration mDividerDecoration;

    public static BossHomeFragment newInstance() {
        
        Bundle args = new Bundle();
        
        BossHomeFragment fragment = new BossHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_boss_home;
    }

    @Override
    protected void configView() {
        // Registration here is paired with the unregister call in onDestroy. Both subscriber
        // methods rely on it.
        EventBus.getDefault().register(this);
        mUserId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        mMdid = SharedPreferencesUtil.getInstance().getInt("MD_ID");
        bindUIView();
    }

    @Override
    public void onResume() {
        // Both requests run on every resume, so the badge and red dot refresh when returning from
        // any opened activity. mMdid may have been changed by onSwitchMdEvent since configView
        // ran.
        super.onResume();
        // 获取消息推送数量
        sendGetMainReadPointRep(mUserId, mType);

        sendGetSqList_red(mMdid);
    }

    /**
     * Reads the profile values again each time it is called, so the event handlers can reuse it
     * after stored data changes.
     */
    private void bindUIView() {
        String uimage_s = SharedPreferencesUtil.getInstance().getString("USER_LITTER_IMAGE");
        String uname = SharedPreferencesUtil.getInstance().getString("USER_NAME");
        String mdName = SharedPreferencesUtil.getInstance().getString("MD_NAME");
        String uPhone = SharedPreferencesUtil.getInstance().getString("USER_PHONE");

        int userType = SharedPreferencesUtil.getInstance().getInt("USER_TYPE");

        // User type 5 gets the nine-item boss grid and 7 the eight-item manager grid. Any other
        // type sets no adapter and leaves the role label unchanged.
        if(userType == 5){
            mTvBossHomePersonBoss.setText("老板");
            mBossStrings = getResources().getStringArray(R.array.boss_home_array);
            setRvAdapter(mBossDrawableIds,mBossStrings);
        }else if(userType == 7){
            mTvBossHomePersonBoss.setText("店长");
            mDianZhangStrings = getResources().getStringArray(R.array.dianzhang_home_array);
            setRvAdapter(mDianZhangDrawableIds,mDianZhangStrings);
        }

        // Each header value is applied only when it is non-empty, so an empty or absent stored
        // value keeps whatever the view already shows.
        if(!TextUtils.isEmpty(uimage_s)){
            Glide.with(getActivity()).load(uimage_s).into(mImgBossHomeHeader);
        }
        if(!TextUtils.isEmpty(uname)){
            mTvHomePersonName.setText(uname+"：");
        }
        if(!TextUtils.isEmpty(mdName)){
            mTvBossHomeCompanyName.setText(mdName);
        }
        if(!TextUtils.isEmpty(uPhone)){
            mTvHomePersonAccount.setText("账号："+uPhone);
        }
    }

    /**
     * Three-column grid. Each call creates a new adapter and replaces the divider decoration.
     */
    private void setRvAdapter(int[] mDrawableIds, String[] mStrings) {
        mBossHomeRvAdapter = new BossHomeRvAdapter(getContext(),this);
        mBossHomeRvAdapter.setDataResource(mDrawableIds,mStrings);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),3);
        // bindUIView can run many times through events. Removing the old decoration first stops
        // divider decorations from piling up on the RecyclerView.
        if (mDividerDecoration != null) {
            mRvBossHome.removeItemDecoration(mDividerDecoration);
        }
        mDividerDecoration = new DividerGridItemDecoration(getContext(),3);
        mRvBossHome.addItemDecoration(mDividerDecoration);
        mRvBossHome.setLayoutManager(gridLayoutManager);
        mRvBossHome.setAdapter(mBossHomeRvAdapter);
    }

    @Override
    public void setRvItemOnClickListener(View itemView, View[] view, final int position) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (position) {
                    case 0:
                        startActivity(new Intent(getActivity(),
                                BossStaffWorkTodayActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(getActivity(),
                                BossTodayEmployeeZeroActivity.class));
                        break;
                    case 2:
                        // 员工日报
                        Intent intent1 = new Intent(getActivity(),
                                BossMenDianReportActivity.class);
                        startActivity(intent1);
                        break;
                    case 3:
                        startActivity(new Intent(getActivity(),
                                BossMonthCompleteActivity.class));
                        break;
                    case 4:
                        startActivity(new Intent(getActivity(),
                                BossMonthNoCompleteActivity.class));
                        break;
                    case 5:
                        startActivity(new Intent(getActivity(),
                                BossLookMdScheduleActivity.class));
                        break;
                    case 6:
                        startActivity(new Intent(getActivity(),
                                BossTargetPlanActivity.class));
                        break;
                    case 7:
                        // The preference write happens before startActivity so the value is
                        // already stored when the new activity starts.
                        SharedPreferencesUtil.getInstance().putString("USER_TAG_SELECTOR_TAG","档案管理");
                        startActivity(new Intent(getActivity(),
                                UserTagTypeNewActivity.class));
                        break;
                    case 8:
                        startActivity(new Intent(getContext(),
                                ShenHeCashActivity.class));
                        break;

                }
            }
        });
    }

    @OnClick(R.id.img_bossHomeRightMessage)
    public void onClick() {
        startActivity(new Intent(getActivity(), NotificationListActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if(event.isUpdate()){
            bindUIView();
        }
    }

    /**
     * Runs the same rebuild when a shop switch is flagged, and reads the new store id for the
     * red-dot request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchMdEvent(SwitchMdEvent event) {
        if(event.isSwitch()){
            // The new store id is read before rebuilding. The red-dot request itself uses it only
            // on the next onResume.
            mMdid = SharedPreferencesUtil.getInstance().getInt("MD_ID");
            bindUIView();
        }
    }

    @Override
    public void onDestroy() {
        // The fragment is unregistered before super.onDestroy(), so no further events reach it
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Sends the request on an IO thread and handles the result on the main thread. The response's
     * success flag becomes the adapter's red-dot state, and any error clears the dot.
     */
    public void sendGetSqList_red(int mdid) {

        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.getSpList_red(mdid);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean bean) {

                        mBossHomeRvAdapter.setHaveRedDot(bean.isSuccess());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mBossHomeRvAdapter.setHaveRedDot(false);
                    }
                });
    }

    /*
     * 获取消息推送的数量
     */
    private void sendGetMainReadPointRep(int userId, int userType) {
        ApiService jsonApi = RetrofitAPIManager.provideClientApi();
        Observable<MainNotifiReadPointResBean> observable = jsonApi.getMainNotifiReadPointCount(userId, userType);

        // The request runs on an IO thread and its callbacks run on the main thread, because they
        // change the badge's visibility.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MainNotifiReadPointResBean>() {
                    @Override
                    public void call(MainNotifiReadPointResBean mainNotifiReadPointResBean) {
                        // 成功
                        if (mainNotifiReadPointResBean.isSuccess()) {
                            int data = mainNotifiReadPointResBean.getData();
                            if (data > 0) { // 大于0
                                mTvHomeBossNotifiNewPush.setVisibility(View.VISIBLE);
                            } else {
                                // INVISIBLE hides the badge but keeps its space in the layout, so
                                // the layout does not shift.
                                mTvHomeBossNotifiNewPush.setVisibility(View.INVISIBLE);

                            }
                        } else { // 失败

                            int data = mainNotifiReadPointResBean.getData();
                            if (data > 0) { // 大于0
                                mTvHomeBossNotifiNewPush.setVisibility(View.VISIBLE);
                            } else {
                                mTvHomeBossNotifiNewPush.setVisibility(View.INVISIBLE);

                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request is only logged, and the badge keeps its previous
                        // visibility.
                        Log.e("mars", "call: ", throwable);
                    }
                });
    }


}
