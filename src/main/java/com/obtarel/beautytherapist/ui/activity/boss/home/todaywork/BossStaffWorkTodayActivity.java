/*
 * Shows a store's staff clock-in list for one calendar day, loaded page by page from the server,
 * and lets the boss open one person's punch record or the clock-time settings screen. configViews
 * reads the store id from preferences, selects today, wires the adapter, calendar and
 * pull-to-refresh listeners, then fetches page 1. Every fetch goes through
 * sendGetTodayWorkMlsInfo, which appends results to mDataBeanList and hands the whole list to the
 * adapter. The refresh and calendar handlers reset mPage and clear the list before fetching, while
 * pull-up advances mPage and keeps the list. mPage, the date range and the list are shared by all
 * handlers and callbacks.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.todaywork;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.boss.todaywork.GetTodayWorkMlsInfoResponseBean;
import com.obtarel.beautytherapist.ui.adapter.boss.home.todaywork.BossStaffWorkTodayLvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BossStaffWorkTodayActivity extends BaseActivity {

    @BindView(R.id.img_bossStaffWorkTodayBack)
    ImageView mImgBossStaffWorkTodayBack;
    @BindView(R.id.tv_bossStaffWorkTodayBack)
    TextView mTvBossStaffWorkTodayBack;
    @BindView(R.id.tv_bossStaffWorkTodaySet)
    TextView mTvBossStaffWorkTodaySet;
    @BindView(R.id.mc_bossStaffWorkToday)
    MaterialCalendarView mMcBossStaffWorkToday;
    @BindView(R.id.lv_bossStaffWorkToday)
    PullToRefreshListView mLvBossStaffWorkToday;

    /**
     * Page number sent with each request. It starts at 1 and rises by one on each pull-up. When a
     * page beyond the first fails, it drops back by one, so the same page is requested again next
     * time.
     */
    private int mPage = 1;
    /**
     * Rows requested per page. It is only sent to the server and is never compared with the size
     * of the response.
     */
    private int mLimit = 20;
    private int mMdId;//门店id
    private BossStaffWorkTodayLvAdapter mAdapter;
    private String mStartTime;
    private String mEndTime;
    /**
     * Holds every page loaded for the current date. Both the adapter and the item click handler
     * index into it.
     */
    private List<GetTodayWorkMlsInfoResponseBean.DataBean> mDataBeanList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_boss_staff_work_today;
    }

    @Override
    protected void configViews() {
        mDataBeanList = new ArrayList<>();
        // Store id saved in preferences under "MD_ID" and sent with every request.
        mMdId = SharedPreferencesUtil.getInstance().getInt("MD_ID");

        Calendar calendar = Calendar.getInstance();
        Date todayDate = calendar.getTime();
        mMcBossStaffWorkToday.setSelectedDate(todayDate);

        // Start and end are the same day string in "yyyy-MM-dd" form, so the query covers a single
        // day. The "" + concatenation turns the CharSequence returned by DateFormat into a String.
        mStartTime = "" + DateFormat.format("yyyy-MM-dd", todayDate);
        mEndTime = "" + DateFormat.format("yyyy-MM-dd", todayDate);
        Log.i("mars", "BossStaffWorkTodayActivity - startTime = " + mStartTime + "endTime = " + mEndTime);

        // The adapter must exist before the first fetch, because the success callback calls
        // mAdapter.setDataBeanList.
        setLvAdapterAndListener();
        setMcSelectDateListener();
        setLvRefresh();
        sendGetTodayWorkMlsInfo(mMdId, mStartTime, mEndTime, mPage + "", mLimit + "");
    }

    //设置lv的刷新监听
    private void setLvRefresh() {
        // BOTH turns on pull-down, which reloads from page 1, and pull-up, which loads the next
        // page.
        mLvBossStaffWorkToday.setMode(PullToRefreshBase.Mode.BOTH);
        mLvBossStaffWorkToday.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {             //下拉刷新
                // The page is reset and the list cleared before the request, so the response
                // replaces the rows instead of extending them.
                mPage = 1;
                mDataBeanList.clear();
                sendGetTodayWorkMlsInfo(mMdId, mStartTime, mEndTime, mPage + "", mLimit + "");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {               //上拉加载
                // The list is kept so the next page's rows are appended after the existing ones.
                // If the load fails, the callbacks step mPage back.
                mPage += 1;
                sendGetTodayWorkMlsInfo(mMdId, mStartTime, mEndTime, mPage + "", mLimit + "");
            }
        });
    }

    //设置lv的adapter和监听
    private void setLvAdapterAndListener() {
        mAdapter = new BossStaffWorkTodayLvAdapter(this);
        mLvBossStaffWorkToday.setAdapter(mAdapter);
        mLvBossStaffWorkToday.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list view's position counts the pull-to-refresh header as row 0. Tapping the
                // first staff row therefore gives position 1 and reads index 0.
                GetTodayWorkMlsInfoResponseBean.DataBean dataBean = mDataBeanList.get(position - 1);	//因为下拉刷新控件添加的头问题
                Intent intent = new Intent(BossStaffWorkTodayActivity.this, BossPunchingTimeCardActivity.class);
                // Name, image and user id are passed as extras so the punch-card screen can show
                // that person's record.
                intent.putExtra("USER_NAME", dataBean.getUname());
                intent.putExtra("USER_IMAGE", dataBean.getUimage());
                intent.putExtra("USER_ID", dataBean.getUserid());
                startActivity(intent);
            }
        });
    }

    //设置日历的选择日期监听
    private void setMcSelectDateListener() {
        mMcBossStaffWorkToday.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                // The calendar is set not clickable and not selected until a response or error
                // arrives, where both flags are set back to true.
                mMcBossStaffWorkToday.setClickable(false);//防止重复点击时拉取数据混乱
                mMcBossStaffWorkToday.setSelected(false);
                mPage = 1;/**重置page*/
                Date mDateTime = date.getDate();
                String dateStr = "" + DateFormat.format("yyyy-MM-dd", mDateTime);
                // Stored in the fields so that later pull-down and pull-up requests keep using the
                // chosen day.
                mStartTime = dateStr;
                mEndTime = dateStr;

                mDataBeanList.clear();//先清空上次数据
                Log.i("mars", "BossStaffWorkTodayActivity - dateStr = " + dateStr + "startTime = " + mStartTime + "endTime = " + mEndTime);
                // Example: choosing a day sends page "1", limit "20", and that day's string as
                // both start and end.
                sendGetTodayWorkMlsInfo(mMdId, dateStr, dateStr, mPage + "", mLimit + "");
            }
        });
    }

    @OnClick({R.id.img_bossStaffWorkTodayBack, R.id.tv_bossStaffWorkTodayBack, R.id.tv_bossStaffWorkTodaySet})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both the back image and the back text close the screen. The settings text opens the
            // clock-time settings screen.
            case R.id.img_bossStaffWorkTodayBack:
            case R.id.tv_bossStaffWorkTodayBack:
                finish();
                break;
            case R.id.tv_bossStaffWorkTodaySet:
                startActivity(new Intent(this, BossStaffWrokTodaySetActivity.class));
                break;
        }
    }

    /**发送请求得到开工今日信息*/
    private void sendGetTodayWorkMlsInfo(int mdId, String startTime, String endTime, String page, String limit) {
        // The request runs on the io scheduler and both callbacks run on the main thread, so they
        // can update views directly.
        ApiService api = RetrofitAPIManager.provideClientApi();
        Observable<GetTodayWorkMlsInfoResponseBean> observable = api.getTodayWorkMlsInfo(mdId, startTime, endTime, page, limit);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetTodayWorkMlsInfoResponseBean>() {
                    @Override
                    public void call(GetTodayWorkMlsInfoResponseBean getTodayWorkMlsInfoResponseBean) {
                        mLvBossStaffWorkToday.onRefreshComplete();
                        // Any response re-enables the calendar, and only a successful one adds
                        // rows. The adapter is handed the list either way, so a cleared list shows
                        // as empty.
                        mMcBossStaffWorkToday.setClickable(true);
                        mMcBossStaffWorkToday.setSelected(true);
                        if (getTodayWorkMlsInfoResponseBean.isSuccess()) {
                            mDataBeanList.addAll(getTodayWorkMlsInfoResponseBean.getData());
                        } else if (mPage > 1) {
                            mPage -= 1;
                        }
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Same page rollback as for an unsuccessful response, applied here to
                        // network or parsing errors.
                        if (mPage > 1) {
                            mPage -= 1;
                        }
                        Toast.makeText(BossStaffWorkTodayActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                        // View updates are skipped once the activity is destroyed, but the toast
                        // above is still shown.
                        if (!isDestroyed()) {
                            mMcBossStaffWorkToday.setClickable(true);
                            mMcBossStaffWorkToday.setSelected(true);
                            mLvBossStaffWorkToday.onRefreshComplete();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Restores the calendar flags and stops any refresh animation before the base class tears
        // the activity down.
        mMcBossStaffWorkToday.setClickable(true);
        mMcBossStaffWorkToday.setSelected(true);
        mLvBossStaffWorkToday.onRefreshComplete();
        super.onDestroy();
    }
}
