/*
 * Shows one employee's clock-in records for a chosen month, with that month's attendance counts
 * above a paged list. configViews reads the user id from the launching intent and the store id
 * from shared preferences, then fires two independent requests: one for the month's statistics and
 * one for the first page of records. The month picker and the pull-to-refresh gestures reset or
 * advance the shared page counter and record list before requesting again. Each request kind keeps
 * one subscription, so a new call cancels the pending one of that kind, and onDestroy cancels both
 * and clears the handler's queued messages.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.todaywork;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.boss.todaywork.BossGetDakaInforListResBean;
import com.obtarel.beautytherapist.beans.mls.home.HomePunchClockStatisticsBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.ui.adapter.boss.home.todaywork.BossGetDakaInfoListLvAdapter;
import com.obtarel.beautytherapist.utils.DatePickerUtils;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BossPunchingTimeCardActivity extends BaseActivity {


    @BindView(R.id.custom_bossPunchClockTitle)
    MyCustomTitle mCustomBossPunchClockTitle;
    @BindView(R.id.lv_punchingTimeCard)
    PullToRefreshListView mLvPunchingTimeCard;
    @BindView(R.id.img_bossPunchClockUImg)
    CircleImageView mImgBossPunchClockUImg;
    @BindView(R.id.tv_bossPunchClockUName)
    TextView mTvBossPunchClockUName;
    @BindView(R.id.tv_bossPunchClockRiqi)
    TextView mTvBossPunchClockRiqi;
    @BindView(R.id.img_bossPunchClockRiqi)
    ImageView mImgBossPunchClockRiqi;
    @BindView(R.id.tv_chuQinDay)
    TextView mTvChuQinDay;
    @BindView(R.id.tv_noChuQinDay)
    TextView mTvNoChuQinDay;
    @BindView(R.id.tv_zaoTuiDay)
    TextView mTvZaoTuiDay;
    @BindView(R.id.tv_queKaDay)
    TextView mTvQueKaDay;
    @BindView(R.id.tv_chiDaoDay)
    TextView mTvChiDaoDay;

    /**
     * mDataBeanList is passed to it after every change so the rows reflect all pages loaded so
     * far.
     */
    private BossGetDakaInfoListLvAdapter mAdapter;
    /**
     * Falls back to -1 when the intent has no USER_ID extra; that value is still sent with both
     * requests.
     */
    private int mUserId;
    /**
     * One-based page index for the record list: pull-down and a new month reset it to 1, pull-up
     * adds 1, and a failed page above the first moves it back.
     */
    private int mPage = 1;
    /**
     * Page size sent with every record request.
     */
    private final int mLimit = 20;
    /**
     * Accumulates records across pages; cleared whenever paging restarts at page 1.
     */
    private List<BossGetDakaInforListResBean.DataBean> mDataBeanList = new ArrayList<>();
    /**
     * Selected month as a yyyy-MM string; splitDateStr turns it into the year and month arguments
     * of both requests.
     */
    private String mCurrentDate;
    /**
     * Read once in configViews and sent as a string to the statistics request.
     */
    private int mMdId;
    /**
     * Held so a newer request of the same kind, or onDestroy, can cancel the one still in flight.
     */
    private Subscription mStatsSubscription;
    private Subscription mListSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_boss_punching_time_card;
    }

    @Override
    protected void configViews() {
        setCustomTitle();
        mUserId = getIntent().getIntExtra("USER_ID", -1);
        mMdId = SharedPreferencesUtil.getInstance().getInt("MD_ID");
        setLvRefresh();
        setLvAdapter();
        bindUserView();

        // The trailing + "" turns the returned value into a String before it is shown and split.
        mCurrentDate = Constant.getSystemCurrentTime("yyyy-MM") + "";
        mTvBossPunchClockRiqi.setText(mCurrentDate);

        // Index 0 of the split is the year and index 1 the month, for both requests.
        sendGetStatisticsInfo(splitDateStr(mCurrentDate)[0], splitDateStr(mCurrentDate)[1], mUserId, mMdId + "");
        sendGetDakaInfoList(mUserId + "", mPage, mLimit, splitDateStr(mCurrentDate)[0], splitDateStr(mCurrentDate)[1]);
    }

    private void setLvRefresh() {
        // BOTH lets pull-down reload from the start and pull-up load the next page.
        mLvPunchingTimeCard.setMode(PullToRefreshBase.Mode.BOTH);
        mLvPunchingTimeCard.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Restarting at page 1: the list is emptied and given to the adapter first, so old
                // rows disappear before the new page arrives.
                mPage = 1;
                mDataBeanList.clear();
                mAdapter.setDataBeanList(mDataBeanList);
                sendGetDakaInfoList(mUserId + "", mPage, mLimit, splitDateStr(mCurrentDate)[0], splitDateStr(mCurrentDate)[1]);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // mPage advances before the request; the response handlers move it back if this
                // page fails.
                mPage += 1;
                sendGetDakaInfoList(mUserId + "", mPage, mLimit, splitDateStr(mCurrentDate)[0], splitDateStr(mCurrentDate)[1]);
            }
        });
    }

    private void setLvAdapter() {
        mAdapter = new BossGetDakaInfoListLvAdapter(this);
        mLvPunchingTimeCard.setAdapter(mAdapter);
    }

    private void bindUserView() {
        String uimage = getIntent().getStringExtra("USER_IMAGE");
        String uname = getIntent().getStringExtra("USER_NAME");

        // Either extra may be absent; the image and name views then keep what the layout gives
        // them.
        if (!TextUtils.isEmpty(uimage)) {
            Glide.with(this).load(uimage).into(mImgBossPunchClockUImg);
        }

        if (!TextUtils.isEmpty(uname)) {
            mTvBossPunchClockUName.setText(uname);
        }
    }

    private void setCustomTitle() {
        mCustomBossPunchClockTitle.setTitleText("考勤打卡")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }


    @OnClick({R.id.tv_bossPunchClockRiqi, R.id.img_bossPunchClockRiqi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bossPunchClockRiqi:
            case R.id.img_bossPunchClockRiqi:
                DatePickerUtils.getInstance(this).chooseDate(TimePickerView.Type.YEAR_MONTH, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        // Picking a month restarts paging like a pull-down and also reloads the
                        // statistics, since both depend on the month.
                        mCurrentDate = DateFormat.format("yyyy-MM", date) + "";
                        mPage = 1;
                        mDataBeanList.clear();
                        mAdapter.setDataBeanList(mDataBeanList);
                        mTvBossPunchClockRiqi.setText(mCurrentDate);
                        sendGetStatisticsInfo(splitDateStr(mCurrentDate)[0], splitDateStr(mCurrentDate)[1], mUserId, mMdId + "");
                        sendGetDakaInfoList(mUserId + "", mPage, mLimit, splitDateStr(mCurrentDate)[0], splitDateStr(mCurrentDate)[1]);
                    }
                });
                break;
        }
    }

    /**
     * 查询考勤情况
     *
     * @param year
     * @param month
     */
    private void sendGetStatisticsInfo(String year, String month, int id, String mdId) {
        // Requests the attendance counts on the io scheduler and delivers them on the main thread;
        // an unsuccessful response leaves the previous counts on screen, and an error shows a
        // network toast.
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<HomePunchClockStatisticsBean> observable = apiService.statisticsPunckClockRecord(year, month, id, mdId);
        // Cancelling the earlier subscription keeps a slow answer for a previously chosen month
        // from overwriting the counts of the month now selected.
        if (mStatsSubscription != null) {
            mStatsSubscription.unsubscribe();
        }
        mStatsSubscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HomePunchClockStatisticsBean>() {
                    @Override
                    public void call(HomePunchClockStatisticsBean homePunchClockStatisticsBean) {
                        if (homePunchClockStatisticsBean.isSuccess()) {
                            bindKaoQinView(homePunchClockStatisticsBean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(BossPunchingTimeCardActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * BOSS 获取打卡列表
     *
     * @param userId
     * @param page
     * @param limit
     * @param year
     * @param month
     */
    private void sendGetDakaInfoList(String userId, final int page, int limit, String year, String month) {
        // Fetches one page of records; page is final so both callbacks can compare it with 1 and
        // roll mPage back to page - 1.
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<BossGetDakaInforListResBean> observable = apiService.getDakaInfoList(userId, page + "", limit + "", year, month);
        if (mListSubscription != null) {
            mListSubscription.unsubscribe();
        }
        mListSubscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BossGetDakaInforListResBean>() {
                    @Override
                    public void call(BossGetDakaInforListResBean bossGetDakaInforListResBean) {
                        // Stops the refresh indicator on every successful delivery before the list
                        // is updated.
                        mLvPunchingTimeCard.onRefreshComplete();
                        if (bossGetDakaInforListResBean.isSuccess()) {
                            // New rows are appended, so a fresh page 1 depends on the list having
                            // been cleared beforehand.
                            mDataBeanList.addAll(bossGetDakaInforListResBean.getData());
                        } else {
                            // Example: pull-up on page 2 sends page 3; if it fails mPage returns
                            // to 2, so the next pull-up asks for page 3 again. Page 1 is never
                            // rolled back.
                            if (page > 1) {
                                mPage = page - 1;
                            }
                            Toast.makeText(BossPunchingTimeCardActivity.this, "无打卡信息", Toast.LENGTH_SHORT).show();
                        }
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (page > 1) {
                            mPage = page - 1;
                        }
                        // Error path posts message 1 to mHandler, which stops the refresh
                        // indicator and shows the network toast.
                        mHandler.sendEmptyMessage(1);
                    }
                });

    }

    /**
     * Built with the looper of the thread constructing the activity, so message 1 is handled on
     * that thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    mLvPunchingTimeCard.onRefreshComplete();
                    Toast.makeText(BossPunchingTimeCardActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    break;
            }
            // Returning true marks every message as handled, including codes other than 1, which
            // do nothing.
            return true;
        }
    });

    /**
     * 绑定考勤数据
     *
     * @param bean
     */
    private void bindKaoQinView(HomePunchClockStatisticsBean bean) {
        // Only the first element of the data list is read; each count is shown followed by the day
        // unit.
        HomePunchClockStatisticsBean.DataBean dataBean = bean.getData().get(0);
        mTvChuQinDay.setText(dataBean.getAttendancedays() + "天");
        mTvZaoTuiDay.setText(dataBean.getZaotui() + "天");
        mTvQueKaDay.setText(dataBean.getQueka() + "天");
        mTvChiDaoDay.setText(dataBean.getChidao() + "天");
        mTvNoChuQinDay.setText(dataBean.getNoattendancedays() + "天");
    }


    /**
     * Splits on the hyphen, so a yyyy-MM string gives a two-element array of year then month.
     */
    private String[] splitDateStr(String strDate) {
        return strDate.split("[-]");
    }

    @Override
    protected void onDestroy() {
        // Cancelling both subscriptions and clearing queued messages stops callbacks from reaching
        // the views after the activity is destroyed.
        if (mStatsSubscription != null) {
            mStatsSubscription.unsubscribe();
        }
        if (mListSubscription != null) {
            mListSubscription.unsubscribe();
        }
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
