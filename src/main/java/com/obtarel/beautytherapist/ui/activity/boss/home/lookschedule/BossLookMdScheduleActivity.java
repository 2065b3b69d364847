/*
 * Shows a calendar and, under it, the list of schedule entries the server returns for one store id
 * and the chosen day. The day starts as today, and picking a date, resuming the screen or deleting
 * an entry each clear the list and fetch that day again. Each fetch gets a sequence number, and
 * only the newest one may fill the list and turn the calendar back on. Each row gets two click
 * handlers from the adapter: the first deletes the entry, the second opens a detail screen picked
 * by the entry's type.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.lookschedule;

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

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.lookschduce.GetRiChengResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.listener.OnLvItemViewClickListener;
import com.obtarel.beautytherapist.ui.activity.home.lookschedule.AddScheduleActivity;
import com.obtarel.beautytherapist.ui.activity.home.lookschedule.LookScheduleCashPlanActivity;
import com.obtarel.beautytherapist.ui.activity.home.lookschedule.LookScheduleCostPlanActivity;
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

/**
 * Acts as the list adapter's row callback, so it can attach the delete and detail handlers to each
 * row's views.
 */
public class BossLookMdScheduleActivity extends BaseActivity implements OnLvItemViewClickListener {


    @BindView(R.id.lv_lookSchedule)
    ListView mLvLookSchedule;
    @BindView(R.id.cv_lookSchedule)
    MaterialCalendarView mCvLookSchedule;
    @BindView(R.id.img_lookScheduleBack)
    ImageView mImgLookScheduleBack;
    @BindView(R.id.tv_lookScheduleBack)
    TextView mTvLookScheduleBack;
    @BindView(R.id.tv_lookScheduleAdd)
    TextView mTvLookScheduleAdd;
    /**
     * Backing list shared by the adapter and the row handlers; every fetch path clears it before
     * the request, and a response only appends to it.
     */
    private List<GetRiChengResponseBean.DataBean> mDataBeanList;
    private LookScheduleLvAdapter mAdapter;
    private int mMdId;
    private int mMldId;
    /**
     * Day being shown, as a "yyyy-MM-dd" string; it is resent on resume and after a delete so the
     * same day reloads.
     */
    private String mCurTime = "";
    /**
     * Counts fetches; a callback that captured an older value sees a mismatch and does nothing.
     */
    private int mRequestSeq;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_schedule;
    }

    @Override
    protected void onResume() {
        // Clears first because the success callback appends, so returning from the add screen
        // refetches without doubling rows.
        super.onResume();
        mDataBeanList.clear();
        sendGetBossMdRichengRequset(mMdId + "", mCurTime);
    }

    @Override
    protected void configViews() {
        addActivity(this);
        // Read but not used again in this class; the fetch sends the store id only.
        mMldId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        mMdId = SharedPreferencesUtil.getInstance().getInt("MD_ID");
        mDataBeanList = new ArrayList<>();
        setLvAdapter();
        setItemClickListener();
        setMaterialCalendarView();
        // Uses the same pattern the date listener uses, so the first day and picked days reach the
        // server in one format.
        mCurTime = "" + getSystemTime("yyyy-MM-dd");


        Log.i("mars", "LookScheduleActivity -丨- mCurTime: " + mCurTime);
    }

    private void setLvAdapter() {
        mAdapter = new LookScheduleLvAdapter(this, this);
        mLvLookSchedule.setAdapter(mAdapter);
    }

    private void setMaterialCalendarView() {
        // Also shows days from the next and previous months in the grid, so they can be tapped.
        mCvLookSchedule.setShowOtherDates(MaterialCalendarView.SHOW_ALL);

        mCvLookSchedule.setSelectedDate(new Date());
        // Weeks start on Monday and the calendar shows a whole month; days before the minimum
        // cannot be reached.
        mCvLookSchedule.state().edit()
                .setFirstDayOfWeek(Calendar.MONDAY)
                .setMinimumDate(CalendarDay.from(2015, 1, 1))
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();
        mCvLookSchedule.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView materialCalendarView, @NonNull CalendarDay calendarDay, boolean selected) {
                // Turns the calendar off while loading; only the callback of the newest fetch
                // turns it back on.
                mCvLookSchedule.setSelected(false);
                mCvLookSchedule.setClickable(false);
                mDataBeanList.clear();
                // The CHINA locale keeps the year-month-day digits fixed no matter what the device
                // language is.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                Date dt = calendarDay.getDate();
                mCurTime = simpleDateFormat.format(dt);
                Log.i("mars", "LookScheduleActivity -丨- onDateSelected: " + mCurTime);
                sendGetBossMdRichengRequset(mMdId + "", mCurTime);
            }
        });
    }

    private CharSequence getSystemTime(String inFormat) {
        long sysTime = System.currentTimeMillis();
        CharSequence sysTimeStr = DateFormat.format(inFormat, sysTime);
        return sysTimeStr;
    }


    /**
     * Requests the day's entries on an IO thread and handles the result on the main thread; the
     * caller must have cleared the list already.
     */
    private void sendGetBossMdRichengRequset(String mdId, String curDete) {
        // Captured for the callbacks: pick day A (seq 1), then day B (seq 2); if A's reply comes
        // last it sees 1 != 2 and is dropped, so B's rows stay alone.
        final int seq = ++mRequestSeq;
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetRiChengResponseBean> observable = apiService.getBossMdRiCheng(mdId, curDete);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetRiChengResponseBean>() {
                    @Override
                    public void call(GetRiChengResponseBean getRiChengResponseBean) {
                        if (seq != mRequestSeq) {
                            return;
                        }
                        mCvLookSchedule.setSelected(true);
                        mCvLookSchedule.setClickable(true);
                        // A reply that is not a success still pushes the (now empty) list to the
                        // adapter, so the old day's rows go away.
                        if (getRiChengResponseBean.isSuccess() == true) {
                            mDataBeanList.addAll(getRiChengResponseBean.getData());
                        }
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // An old failure neither turns the calendar back on nor shows a toast; the
                        // newest fetch handles both.
                        if (seq != mRequestSeq) {
                            return;
                        }
                        mCvLookSchedule.setSelected(true);
                        mCvLookSchedule.setClickable(true);
                        Toast.makeText(BossLookMdScheduleActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    private void setItemClickListener() {

    }

    /**
     * The back image and back text both close the screen; the add text opens the add screen, and
     * this screen's onResume then reloads the day.
     */
    @OnClick({R.id.img_lookScheduleBack, R.id.tv_lookScheduleBack, R.id.tv_lookScheduleAdd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_lookScheduleBack:
            case R.id.tv_lookScheduleBack:
                finish();
                break;
            case R.id.tv_lookScheduleAdd:
                startActivity(new Intent(BossLookMdScheduleActivity.this, AddScheduleActivity.class));
                break;
        }
    }


    @Override
    public void setOnLvItemViewClickListener(View[] mViews, final int position) {
        final String planorder = mDataBeanList.get(position).getPlanorder();
        final int scid = mDataBeanList.get(position).getScid();

        mViews[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only entries whose planorder is "1" can be deleted; any other value just shows a
                // toast.
                if ("1".equals(planorder)) {
                    sendPostDeleteRiCheng(scid + "");
                } else {
                    Toast.makeText(BossLookMdScheduleActivity.this, "此类型不可删除", Toast.LENGTH_SHORT).show();
                }
            }
        });

        mViews[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks size because the list may have been cleared by a newer fetch after the
                // row was bound.
                if (mDataBeanList.size() != 0) {
                    GetRiChengResponseBean.DataBean dataBean = mDataBeanList.get(position);
                    String type = dataBean.getType();
                    // The entry goes to the next screen as the "DATA_BEAN" extra; a type other
                    // than these two strings opens nothing.
                    if ("消耗单".equals(type)) {
                        Intent intent = new Intent(BossLookMdScheduleActivity.this, LookScheduleCostPlanActivity.class);
                        intent.putExtra("DATA_BEAN", dataBean);
                        startActivity(intent);
                    } else if ("现金单".equals(type)) {
                        Intent intent = new Intent(BossLookMdScheduleActivity.this, LookScheduleCashPlanActivity.class);
                        intent.putExtra("DATA_BEAN", dataBean);
                        startActivity(intent);
                    }
                }
            }
        });
    }


    /**
     * Deletes one entry by its id and, on success, clears the list and fetches the current day
     * again, so the list reflects the server.
     */
    private void sendPostDeleteRiCheng(String scId) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.deleteMyriCheng(scId);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        // On a reply that is not a success, the list and calendar stay as they are
                        // and no message is shown.
                        if (normalResponseBean.isSuccess() == true) {
                            mDataBeanList.clear();
                            Toast.makeText(BossLookMdScheduleActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                            mDataBeanList.clear();
                            sendGetBossMdRichengRequset(mMdId + "", mCurTime);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(BossLookMdScheduleActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
