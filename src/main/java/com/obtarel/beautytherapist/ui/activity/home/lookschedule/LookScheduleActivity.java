/*
 * Shows one therapist's schedule for a single day. A month calendar picks the date, and each pick
 * clears the list and requests that day's entries for the user id read from shared preferences;
 * the response then refills the list adapter. onResume sends the same request for the current
 * date, so coming back from the add or detail screens reloads the day. The adapter calls
 * setOnLvItemViewClickListener for each row to wire a delete button and a detail tap that opens
 * the cash or consumption plan screen. All callbacks share mDataBeanList and mCurTime, and
 * mCurTime is the latest chosen date: fetch results for any other date are dropped.
 */
package com.obtarel.beautytherapist.ui.activity.home.lookschedule;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.hss01248.dialog.StyledDialog;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.lookschduce.GetRiChengResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.listener.OnLvItemViewClickListener;
import com.obtarel.beautytherapist.ui.adapter.home.lookschedule.LookScheduleLvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LookScheduleActivity extends BaseActivity implements OnLvItemViewClickListener {

    @BindView(R.id.lv_lookSchedule)
    ListView mLvLookSchedule;
    @BindView(R.id.img_lookScheduleBack)
    ImageView mImgLookScheduleBack;
    @BindView(R.id.tv_lookScheduleBack)
    TextView mTvLookScheduleBack;
    @BindView(R.id.tv_lookScheduleAdd)
    TextView mTvLookScheduleAdd;
    @BindView(R.id.cv_lookSchedule)
    MaterialCalendarView mCvLookSchedule;
    /**
     * Shared by the adapter callbacks and every network callback; it is cleared and refilled in
     * place and handed back to the adapter after each change, and row positions from the adapter
     * index into it.
     */
    private List<GetRiChengResponseBean.DataBean> mDataBeanList;
    private LookScheduleLvAdapter mAdapter;
    //美疗师id
    private int mMldId;
    //选定的日期
    private String mCurTime = "";

    /**
     * configViews sends no request, so the first load for today also comes from here; it relies on
     * configViews having already created the list and adapter.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //刷新页面，清空后重新请求数据
        mDataBeanList.clear();
        mAdapter.setDataBeanList(mDataBeanList);
        // Uses mCurTime rather than today, so after returning from another screen the day last
        // picked on the calendar is reloaded.
        sendGetRichengRequset(mMldId+"",mCurTime);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_schedule;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        // Stored as an int and turned into a string with + "" when each request is built.
        mMldId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        //存储rl计划集合
        mDataBeanList = new ArrayList<>();
        //设置列表、点击事件和日历组件
        setLvAdapter();
        setItemClickListener();
        setMaterialCalendarView();
        // Uses the same yyyy-MM-dd pattern as onDateSelected, because the fetch callback compares
        // these strings with equals and a different pattern would make every response look stale.
        mCurTime = getSystemTime("yyyy-MM-dd") + "";
        Log.i("mars", "LookScheduleActivity -丨- mCurTime: " + mCurTime);
    }
    //设置列表适配器
    private void setLvAdapter() {
        mAdapter = new LookScheduleLvAdapter(this, this);
        mLvLookSchedule.setAdapter(mAdapter);
    }

    /**
     * The selected date is set to today so the calendar agrees with the initial mCurTime; the edit
     * chain only takes effect at commit().
     */
    private void setMaterialCalendarView() {
        //显示网格中所有其他日期
        mCvLookSchedule.setShowOtherDates(MaterialCalendarView.SHOW_ALL);
        //设置选择时间
        mCvLookSchedule.setSelectedDate(new Date());
        //设置首次时间 设置周一是一周的第一天。（默认值为 Sunday。）
        mCvLookSchedule.state().edit().setFirstDayOfWeek(Calendar.MONDAY)
                //设置最小值时间
                .setMinimumDate(CalendarDay.from(2015, 1, 1))
                //设置月份显示
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();
        mCvLookSchedule.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                //不可点击，不可选中
                mCvLookSchedule.setSelected(false);
                // Clicks on the calendar stay off until a fetch callback turns them back on, but
                // date taps still arrive, so the fetch callback keeps only the last selected day.
                mCvLookSchedule.setClickable(false);
                // Empties the list at once so the previous day's entries are not shown while the
                // new request runs.
                mDataBeanList.clear();
                mAdapter.setDataBeanList(mDataBeanList);
                //设置时间格式
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", new Locale("UTF-8", "+86"));
                //获取全时间
                Date selectedDate = date.getDate();
                //将日历转换为 yyyy-MM-dd 的时间格式
                mCurTime = df.format(selectedDate);
                // Every tap sends its own request, and replies may arrive in any order; only the
                // one whose date still equals mCurTime is applied.
                sendGetRichengRequset(mMldId + "",mCurTime);
                Log.i("mars", "LookScheduleActivity -丨- onDateSelected: " + mCurTime);
            }
        });
    }

    /**
     * 获取系统时间
     *
     * @param inFormat
     * @return
     */
    private CharSequence getSystemTime(String inFormat) {
        // Formats the current wall-clock time with Android's DateFormat using the caller's
        // pattern; the result is a CharSequence, not a String.
        long sysTime = System.currentTimeMillis();
        CharSequence sysTimeStr = DateFormat.format(inFormat, sysTime);
        return sysTimeStr;
    }


    /**
     * 发送日程表请求
     *
     * @param mlsId 美疗师id
     * @param curTime 选中时间
     */
    private void sendGetRichengRequset(String mlsId, final String curTime) {
        // A loading dialog is shown for each request, and both callbacks below dismiss it.
        StyledDialog.buildLoading()
                .setActivity(LookScheduleActivity.this)
                .show();
        //获取 apiService
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetRiChengResponseBean> observable = apiService.getRicheng(mlsId, curTime);
        // The request runs on the io scheduler and results come back on the main thread, so the
        // callbacks may touch views and the adapter directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetRiChengResponseBean>() {
                    @Override
                    public void call(GetRiChengResponseBean getRiChengResponseBean) {
                        // The dialog is dismissed and the calendar re-enabled before the stale
                        // check; otherwise a dropped reply would leave the calendar disabled.
                        StyledDialog.dismissLoading(LookScheduleActivity.this);
                        //可点击，可选中
                        mCvLookSchedule.setSelected(true);
                        mCvLookSchedule.setClickable(true);
                        // Example: tap day A, then day B before A's reply arrives. A's reply
                        // carries curTime A while mCurTime is B, so it returns here and only B's
                        // reply fills the list.
                        if (!curTime.equals(mCurTime)) {
                            return;
                        }
                        // Cleared again because two requests for the same date (onResume plus a
                        // delete refresh, for example) both pass the check, and appending twice
                        // would duplicate rows.
                        mDataBeanList.clear();
                        // When isSuccess is false the list stays empty and no message is shown.
                        if (getRiChengResponseBean.isSuccess()) {
                            mDataBeanList.addAll(getRiChengResponseBean.getData());
                        }
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any exception while dismissing or toasting is printed instead of
                        // escaping the error callback.
                        try {
                            StyledDialog.dismissLoading(LookScheduleActivity.this);
                            //可点击，可选中
                            mCvLookSchedule.setSelected(true);
                            mCvLookSchedule.setClickable(true);
                            Toast.makeText(LookScheduleActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    private void setItemClickListener() {
    }

    @OnClick({R.id.img_lookScheduleBack, R.id.tv_lookScheduleBack, R.id.tv_lookScheduleAdd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_lookScheduleBack:
            case R.id.tv_lookScheduleBack://关闭
                finish();
                break;
            case R.id.tv_lookScheduleAdd:
                //跳转到新增日程表页面
                startActivity(new Intent(LookScheduleActivity.this, AddScheduleActivity.class));
                break;
        }
    }

    //设置 计划列表 点击事件
    @Override
    public void setOnLvItemViewClickListener(View[] mViews, final int position) {
        // mViews[0] is the delete button and mViews[1] opens details. With an empty list no delete
        // listener is set here, while the detail listener checks the size again at click time.
        if (!mDataBeanList.isEmpty()) {
            //根据 点击的 item 获取 现金计划还是消耗计划 的 id
            final String planorder = mDataBeanList.get(position).getPlanorder();
            final int scid = mDataBeanList.get(position).getScid();
            //删除 按钮 点击事件
            mViews[0].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only entries whose planorder is "1" can be deleted; all others show a toast
                    // instead.
                    if ("1".equals(planorder)) {
                        //发送 删除计划 请求
                        sendPostDeleteRiCheng(scid + "");
                    } else {
                        Toast.makeText(LookScheduleActivity.this, "此类型不可删除", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        mViews[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断 列表是否为空
                if (mDataBeanList.size() != 0) {
                    //根据position  获取 计划信息
                    GetRiChengResponseBean.DataBean dataBean = mDataBeanList.get(position);
                    //启动现金计划页面还是消耗
                    String type = dataBean.getType();
                    // Types are matched by exact string; any other type makes the tap do nothing.
                    if ("消耗单".equals(type)) {
                        //启动 消耗 界面
                        Intent intent = new Intent(LookScheduleActivity.this, LookScheduleCostPlanActivity.class);
                        // The bean travels as the "DATA_BEAN" extra, which
                        // LookScheduleCashPlanActivity reads back with getSerializableExtra.
                        intent.putExtra("DATA_BEAN", dataBean);
                        startActivity(intent);
                    } else if ("现金单".equals(type)) {
                        //启动 现金 界面
                        Intent intent = new Intent(LookScheduleActivity.this, LookScheduleCashPlanActivity.class);
                        intent.putExtra("DATA_BEAN", dataBean);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * 删除日程表请求
     *
     * @param scId 日程表id
     */
    private void sendPostDeleteRiCheng(String scId) {
        //获取 apiService
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        // Unlike the fetch, no loading dialog is shown here. On success the list is cleared and
        // mCurTime is fetched again; a reply with isSuccess false changes nothing and shows
        // nothing.
        Observable<NormalResponseBean> observable = apiService.deleteMyriCheng(scId);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        if (normalResponseBean.isSuccess()) {
                            //清空 数据列表
                            mDataBeanList.clear();
                            mAdapter.setDataBeanList(mDataBeanList);

                            Toast.makeText(LookScheduleActivity.this, "删除成功", Toast.LENGTH_SHORT).show();

                            //重新发送请求
                            sendGetRichengRequset(mMldId + "",mCurTime);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(LookScheduleActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });

    }
}
