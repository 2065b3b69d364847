/*
 * Lets the boss set a store's staff clock-in and clock-out times and save them to the server.
 * configViews shows any times stored earlier in preferences. Tapping either row opens an
 * hours-and-minutes picker, whose result goes into mOnTime or mOffTime and the matching text view.
 * The OK button checks both picked times and the store id, then sends them as a form map through
 * sendPostAddMdDkTime. Only a successful reply stores the times in preferences, where the next
 * visit reads them, and then closes the screen.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.todaywork;

import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.utils.DatePickerUtils;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BossStaffWrokTodaySetActivity extends BaseActivity {

    @BindView(R.id.custom_bossStaffWorkTodaySetTitle)
    MyCustomTitle mCustomBossStaffWorkTodaySetTitle;
    @BindView(R.id.rl_workTodaySetOnTime)
    RelativeLayout mRlWorkTodaySetOnTime;
    @BindView(R.id.rl_workTodaySetOffTime)
    RelativeLayout mRlWorkTodaySetOffTime;
    @BindView(R.id.btn_bossStaffWorkTodaySetOk)
    Button mBtnBossStaffWorkTodaySetOk;
    @BindView(R.id.tv_workTodaySetOnTime)
    TextView mTvWorkTodaySetOnTime;
    @BindView(R.id.tv_workTodaySetOffTime)
    TextView mTvWorkTodaySetOffTime;


    /**
     * Stays empty until a time is picked in this session. Times loaded in configViews are only
     * shown and are not copied here, so OK needs both rows picked again.
     */
    private String mOnTime = "";//上班时间
    private String mOffTime = "";//下班时间

    @Override
    protected int getLayoutId() {
        return R.layout.activity_boss_staff_wrok_today_set;
    }

    @Override
    protected void configViews() {
        setCustomTitle();
        // These keys match the ones written after a successful save in sendPostAddMdDkTime.
        String onTime = SharedPreferencesUtil.getInstance().getString("ON_WORK_TIME");
        String offTime = SharedPreferencesUtil.getInstance().getString("OFF_WORK_TIME");
        if (!TextUtils.isEmpty(onTime)) mTvWorkTodaySetOnTime.setText(onTime);
        if (!TextUtils.isEmpty(offTime)) mTvWorkTodaySetOffTime.setText(offTime);
    }

    //设置自定义的标题栏
    private void setCustomTitle() {
        mCustomBossStaffWorkTodaySetTitle
                .setTitleText("设置")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    @OnClick({R.id.rl_workTodaySetOnTime, R.id.rl_workTodaySetOffTime, R.id.btn_bossStaffWorkTodaySetOk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_workTodaySetOnTime:
                DatePickerUtils.getInstance(this)
                        .chooseDate(TimePickerView.Type.HOURS_MINS, new OnObjectCallBack<Date>() {
                            @Override
                            public void onCallBack(Date date) {
                                // Formatted as 24-hour "HH:mm", so 2:05 pm becomes "14:05". The
                                // same string is both shown and sent.
                                String dateTime = "" + DateFormat.format("HH:mm", date);
                                mOnTime = dateTime;
                                mTvWorkTodaySetOnTime.setText(dateTime);
                            }
                        });
                break;
            case R.id.rl_workTodaySetOffTime:
                DatePickerUtils.getInstance(this)
                        .chooseDate(TimePickerView.Type.HOURS_MINS, new OnObjectCallBack<Date>() {
                            @Override
                            public void onCallBack(Date date) {
                                String dateTime = "" + DateFormat.format("HH:mm", date);
                                mOffTime = dateTime;
                                mTvWorkTodaySetOffTime.setText(dateTime);
                            }
                        });
                break;
            case R.id.btn_bossStaffWorkTodaySetOk:
                // A store id of 0 is refused, like an empty on or off time, and a prompt is shown
                // instead of sending the request.
                int mdID = SharedPreferencesUtil.getInstance().getInt("MD_ID");
                if (!TextUtils.isEmpty(mOnTime) && !TextUtils.isEmpty(mOffTime) && mdID != 0) {
                    sendPostAddMdDkTime(getRepBodyMap(mdID, mOnTime, mOffTime));
                } else {
                    Toast.makeText(this, "请设置员工上下班打卡时间", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**发送设置上下班打卡时间请求*/
    private void sendPostAddMdDkTime(Map<String, String> map) {
        ApiService api = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = api.addMdDkTime(map);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        // Times are written to preferences only after the server accepts them, so
                        // the next visit shows the last accepted times.
                        if (normalResponseBean.isSuccess()) {
                            SharedPreferencesUtil.getInstance().putString("ON_WORK_TIME", mOnTime);
                            SharedPreferencesUtil.getInstance().putString("OFF_WORK_TIME", mOffTime);
                            Toast.makeText(BossStaffWrokTodaySetActivity.this, normalResponseBean.getMsg(), Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            // On a rejection the screen stays open, showing the server message
                            // plus a retry note, and the picked times are kept.
                            Toast.makeText(BossStaffWrokTodaySetActivity.this, normalResponseBean.getMsg() + ",请重试···", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network or parse errors log the message and show a toast. Nothing is
                        // saved and the screen stays open.
                        Log.i("mars", "设置打卡时间 -丨- call: " + throwable.getMessage());
                        Toast.makeText(BossStaffWrokTodaySetActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**获取设置上下班打卡时间POST请求需要的body*/
    private Map<String, String> getRepBodyMap(int mdId, String on, String off) {
        // Form field names as the addMdDkTime request sends them: mdid holds the store id as a
        // decimal string, strtime the on time and xbtime the off time.
        Map<String, String> map = new HashMap<>();
        map.put("mdid", mdId + "");
        map.put("strtime", on);
        map.put("xbtime", off);
        return map;
    }
}
