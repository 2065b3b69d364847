/*
 * An Android screen showing one employee's daily work report for a chosen day. It receives an
 * employee id and a "yyyy-MM-dd" date through the launching Intent and fires two independent
 * Retrofit/RxJava requests, one for the employee's profile and one for that day's report. Each
 * request binds its own set of views on the main thread. A Calendar field holds the current day;
 * the yesterday and tomorrow labels step it by one day and reload only the report. The displayed
 * date text on the button doubles as the START_TIME handed to each drill-down list screen.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.employeedaily;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.MLSInfoBean;
import com.obtarel.beautytherapist.beans.mls.home.work.GetMyWorkRiBaoResponseBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.ui.activity.home.work.WorkJiLuActivity;
import com.obtarel.beautytherapist.ui.activity.home.work.WorkRecordCashListActivity;
import com.obtarel.beautytherapist.ui.activity.home.work.WorkRecordCostListActivity;
import com.obtarel.beautytherapist.ui.activity.home.work.WorkRemindCustomerActivity;
import com.obtarel.beautytherapist.ui.activity.home.work.WorkVisitCustomerActivity;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BossEmployeeReportActivity extends BaseActivity {

    /**
     * Day currently shown; seeded from the Intent date in configViews and moved one day at a time
     * by the yesterday/tomorrow handlers.
     */
    private Calendar mCalendar;
    /**
     * Employee id read from the "USER_ID" int extra, or -1 when the extra is absent; sent as a
     * String to the report API and to every child screen.
     */
    private int mMlsId;
    /**
     * Year, 1-based month and day of mCalendar, refreshed by printCalendar before each stepped
     * report request is built from them.
     */
    private long mYear, mMonth, mDay;


    @BindView(R.id.custom_bossEmployeeDaily)
    MyCustomTitle mCustomBossEmployeeDaily;
    @BindView(R.id.btn_workReportTime)
    Button mBtnWorkReportTime;
    @BindView(R.id.img_bossEmployeeUImage)
    CircleImageView mImgBossEmployeeUImage;
    @BindView(R.id.tv_bossEmployeeUName)
    TextView mTvBossEmployeeUName;
    @BindView(R.id.img_bossEmployeePhone)
    ImageView mImgBossEmployeePhone;
    @BindView(R.id.img_bossEmployeeMessage)
    ImageView mImgBossEmployeeMessage;
    @BindView(R.id.tv_bossEmployeePhoneNum)
    TextView mTvBossEmployeePhoneNum;
    @BindView(R.id.tv_bossEmployeeFwcount)
    TextView mTvBossEmpployeeFwCount;
    @BindView(R.id.tv_bossEmployeeUserType)
    TextView mTvBossEmployeeUserType;
    @BindView(R.id.tv_workReportCostToday)
    TextView mTvWorkReportCostToday;
    @BindView(R.id.tv_workReportCostEnd)
    TextView mTvWorkReportCostEnd;
    @BindView(R.id.tv_workReportCostTarget)
    TextView mTvWorkReportCostTarget;
    @BindView(R.id.tv_workReportCashToday)
    TextView mTvWorkReportCashToday;
    @BindView(R.id.tv_workReportCashEnd)
    TextView mTvWorkReportCashEnd;
    @BindView(R.id.tv_workReportCashTarget)
    TextView mTvWorkReportCashTarget;
    @BindView(R.id.tv_wordRecordTcToday)
    TextView mTvWordRecordTcToday;
    @BindView(R.id.tv_wordRecordTcEnd)
    TextView mTvWordRecordTcEnd;
    @BindView(R.id.tv_wordRecordTcTarget)
    TextView mTvWordRecordTcTarget;
    @BindView(R.id.tv_wordRecordKxToday)
    TextView mTvWordRecordKxToday;
    @BindView(R.id.tv_wordRecordKxEnd)
    TextView mTvWordRecordKxEnd;
    @BindView(R.id.tv_wordRecordKxTarget)
    TextView mTvWordRecordKxTarget;
    @BindView(R.id.tv_wordRecordCpToday)
    TextView mTvWordRecordCpToday;
    @BindView(R.id.tv_wordRecordCpEnd)
    TextView mTvWordRecordCpEnd;
    @BindView(R.id.tv_wordRecordCpTarget)
    TextView mTvWordRecordCpTarget;
    @BindView(R.id.tv_workReportRecordCount)
    TextView mTvWorkReportRecordCount;
    @BindView(R.id.tv_workReportVisitCount)
    TextView mTvWorkReportVisitCount;
    @BindView(R.id.tv_workReportRemindCount)
    TextView mTvWorkReportRemindCount;
    @BindView(R.id.tv_workReportNoCompleteRecordCount)
    TextView mTvWorkReportNoCompleteRecordCount;
    @BindView(R.id.tv_workReportNoCompleteVisitCount)
    TextView mTvWorkReportNoCompleteVisitCount;
    @BindView(R.id.tv_workReportNoCompleteRemindCount)
    TextView mTvWorkReportNoCompleteRemindCount;
    @BindView(R.id.rl_workJiLuRecord)
    RelativeLayout mRlWorkJiLuRecord;
    @BindView(R.id.rl_workReportVisit)
    RelativeLayout mRlWorkReportVisit;
    @BindView(R.id.rl_workReportRemind)
    RelativeLayout mRlWorkReportRemind;
    @BindView(R.id.rl_workReportRecordNoComplete)
    RelativeLayout mRlWorkReportRecordNoComplete;
    @BindView(R.id.rl_workReportVisitNoComplete)
    RelativeLayout mRlWorkReportVisitNoComplete;
    @BindView(R.id.rl_workReportRemindNoComplete)
    RelativeLayout mRlWorkReportRemindNoComplete;
    @BindView(R.id.ll_workReportCash)
    LinearLayout mLlWorkReportCash;
    @BindView(R.id.ll_workReportCost)
    LinearLayout mLlWorkReportCost;

    /**
     * Group-buy row: cumulative, target and today figures, written from the buygroup* fields of
     * the report.
     */
    @BindView(R.id.tv_PinTuanJieZhi)
    TextView mTvPinTuanJiezhi;
    @BindView(R.id.tv_PinTuanMuBiao)
    TextView mTvPinTuanMuBiao;
    @BindView(R.id.tv_PinTuanToday)
    TextView mTvPinTuanToday;
    /**
     * Section headers whose text carries the summed count of finished and unfinished task items.
     */
    @BindView(R.id.tv_workReportComplete)
    TextView mTvWorkReportComplete;
    @BindView(R.id.tv_workReportNoComplete)
    TextView mTvWorkReportNoComplete;
    @BindView(R.id.img_workReportYeJi)
    ImageView mImgWorkReportYeJi;
    /**
     * Tapping these labels moves the report one day back or forward; both are wired in
     * onViewClicked.
     */
    @BindView(R.id.tv_workReportYesterday)
    TextView mTvWorkReportYesterday;
    @BindView(R.id.tv_workReportTomorrow)
    TextView mTvWorkReportTomorrow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_boss_employee_daily;
    }

    /**
     * Runs the initial load: reads the Intent extras, points the calendar at the requested day,
     * shows that day on the button and starts both network requests.
     */
    @Override
    protected void configViews() {
        addActivity(BossEmployeeReportActivity.this);
        setCustomTitle();

        mMlsId = getIntent().getIntExtra("USER_ID", -1);
        // Expected in "yyyy-MM-dd" form, since it is parsed with that pattern and also sent
        // unchanged as the report date.
        String dateStr = getIntent().getStringExtra("DATE_STR_KEY");

        mCalendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // If parsing fails, the exception is only printed and mCalendar keeps the device's current
        // time, so later day steps count from now rather than from dateStr.
        try {
            Date dt = sdf.parse(dateStr);
            mCalendar.setTime(dt);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // The button text shows the raw extra here; after a day step printCalendar replaces it
        // with the unpadded form.
        mBtnWorkReportTime.setText(dateStr);
        // The profile and report requests run concurrently and may complete in either order; they
        // write to disjoint views, so order does not matter.
        sendGetMygongzuoribao_boss(mMlsId, dateStr, 0);
        sendGetUserInfo(mMlsId);
    }

    private void setCustomTitle() {
        // The back action in the custom title bar simply finishes this activity.
        mCustomBossEmployeeDaily.setTitleText("员工日报")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BossEmployeeReportActivity.this.finish();
                    }
                });
    }

    /**
     * One handler for every clickable area in the screen; the ids listed here must match the cases
     * in the switch or a click falls through to default.
     */
    @OnClick({R.id.img_bossEmployeePhone, R.id.img_bossEmployeeMessage, R.id.ll_workReportCost, R.id.ll_workReportCash,
            R.id.rl_workJiLuRecord, R.id.rl_workReportVisit, R.id.rl_workReportRemind, R.id.rl_workReportRecordNoComplete,
            R.id.rl_workReportVisitNoComplete, R.id.rl_workReportRemindNoComplete,R.id.tv_workReportYesterday,R.id.tv_workReportTomorrow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_bossEmployeePhone:
                // Uses whatever the phone TextView currently shows, so before the profile request
                // returns it holds the layout's default text.
                String phone = mTvBossEmployeePhoneNum.getText().toString().trim();
                Constant.callTelphone(phone, this);
                break;
            case R.id.img_bossEmployeeMessage:
                // Opens messaging to the displayed number with an empty message body.
                Constant.sendMessage(mTvBossEmployeePhoneNum.getText().toString().trim(), "", BossEmployeeReportActivity.this);
                break;
            case R.id.tv_workReportYesterday:
                // Calendar.add carries across month and year boundaries, so stepping back from day
                // 1 lands on the last day of the previous month.
                mCalendar.add(Calendar.DAY_OF_YEAR, -1);
                printCalendar(mCalendar);

                // Only the report is reloaded; the profile does not depend on the date. The date
                // string is built from the fields printCalendar just set.
                sendGetMygongzuoribao_boss(mMlsId, mYear + "-" + mMonth + "-" + mDay, 0);
                break;
            case R.id.tv_workReportTomorrow:
                mCalendar.add(Calendar.DAY_OF_YEAR, 1);
                printCalendar(mCalendar);

                sendGetMygongzuoribao_boss(mMlsId, mYear + "-" + mMonth + "-" + mDay, 0);
                break;
            // Each drill-down passes the employee id as a String and the button's current date as
            // START_TIME, so after day stepping the child list opens on the stepped day.
            case R.id.ll_workReportCost:
                Intent intentCost = new Intent(BossEmployeeReportActivity.this, WorkRecordCostListActivity.class);
                // The list title is passed as the KEY_COST_OR_CASH extra; the cash case below
                // sends its own title.
                intentCost.putExtra("KEY_COST_OR_CASH", "消耗列表");
                intentCost.putExtra("USER_ID", mMlsId + "");
                intentCost.putExtra("START_TIME", mBtnWorkReportTime.getText().toString());
                startActivity(intentCost);
                break;
            case R.id.ll_workReportCash:
                Intent intentCash = new Intent(BossEmployeeReportActivity.this, WorkRecordCashListActivity.class);
                intentCash.putExtra("KEY_COST_OR_CASH", "现金列表");
                intentCash.putExtra("USER_ID", mMlsId + "");
                intentCash.putExtra("START_TIME", mBtnWorkReportTime.getText().toString());
                startActivity(intentCash);
                break;
            case R.id.rl_workJiLuRecord:
                Intent intent1 = new Intent(BossEmployeeReportActivity.this, WorkJiLuActivity.class);
                intent1.putExtra("START_TIME", mBtnWorkReportTime.getText().toString());
                intent1.putExtra("USER_ID", mMlsId + "");
                // STATE_IS_COMPELTE_KEY 1 opens the completed items; the three "NoComplete" rows
                // below open the same screens with 0.
                intent1.putExtra("STATE_IS_COMPELTE_KEY", 1);
                startActivity(intent1);
                break;
            case R.id.rl_workReportVisit:
                Intent intent2 = new Intent(BossEmployeeReportActivity.this, WorkVisitCustomerActivity.class);
                intent2.putExtra("START_TIME", mBtnWorkReportTime.getText().toString());
                intent2.putExtra("STATE_IS_COMPELTE_KEY", 1);
                intent2.putExtra("USER_ID", mMlsId + "");
                startActivity(intent2);
                break;
            case R.id.rl_workReportRemind:
                Intent intent3 = new Intent(BossEmployeeReportActivity.this, WorkRemindCustomerActivity.class);
                intent3.putExtra("START_TIME", mBtnWorkReportTime.getText().toString());
                intent3.putExtra("STATE_IS_COMPELTE_KEY", 1);
                intent3.putExtra("USER_ID", mMlsId + "");
                startActivity(intent3);
                break;
            // Same target screens as the completed rows, differing only in STATE_IS_COMPELTE_KEY
            // being 0.
            case R.id.rl_workReportRecordNoComplete:
                Intent intent4 = new Intent(BossEmployeeReportActivity.this, WorkJiLuActivity.class);
                intent4.putExtra("START_TIME", mBtnWorkReportTime.getText().toString());
                intent4.putExtra("STATE_IS_COMPELTE_KEY", 0);
                intent4.putExtra("USER_ID", mMlsId + "");
                startActivity(intent4);
                break;
            case R.id.rl_workReportVisitNoComplete:
                Intent intent5 = new Intent(BossEmployeeReportActivity.this, WorkVisitCustomerActivity.class);
                intent5.putExtra("START_TIME", mBtnWorkReportTime.getText().toString());
                intent5.putExtra("STATE_IS_COMPELTE_KEY", 0);
                intent5.putExtra("USER_ID", mMlsId + "");
                startActivity(intent5);
                break;
            case R.id.rl_workReportRemindNoComplete:
                Intent intent6 = new Intent(BossEmployeeReportActivity.this, WorkRemindCustomerActivity.class);
                intent6.putExtra("START_TIME", mBtnWorkReportTime.getText().toString());
                intent6.putExtra("STATE_IS_COMPELTE_KEY", 0);
                intent6.putExtra("USER_ID", mMlsId + "");
                startActivity(intent6);
                break;
            default:
                break;
        }
    }

    /**
     * Copies the calendar's date into mYear, mMonth and mDay and shows it on the button, without
     * zero padding.
     */
    public void printCalendar(Calendar cl) {
        mYear = cl.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so index 2 becomes 3; day 5 of that month is then shown and
        // sent as year-3-5 rather than year-03-05.
        mMonth = cl.get(Calendar.MONTH) + 1;
        mDay = cl.get(Calendar.DATE);
        mBtnWorkReportTime.setText(mYear + "-" + mMonth + "-" + mDay);
    }

    /**
     * Fetches the employee profile on the IO scheduler and binds it on the main thread; any error
     * only shows a toast and leaves the profile views unchanged.
     */
    public void sendGetUserInfo(int userId) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<MLSInfoBean> observable = apiService.getMLSInfo(userId);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MLSInfoBean>() {
                    @Override
                    public void call(MLSInfoBean mlsInfoBean) {
                        bindMlsInfoUi(mlsInfoBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(BossEmployeeReportActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Requests the daily report for one employee and date string, delivering the result on the
     * main thread.
     */
    private void sendGetMygongzuoribao_boss(int mlsid, String todaytimes, final int type) {//获取我的日报

        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetMyWorkRiBaoResponseBean> observable = apiService.getMyWorkTiBao(mlsid + "", todaytimes);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetMyWorkRiBaoResponseBean>() {
                    @Override
                    public void call(GetMyWorkRiBaoResponseBean riBaoResponseBean) {
                        // An unsuccessful response is not shown as is: a newly constructed bean
                        // goes through the same binder in its place, so every report field is
                        // rewritten from that bean.
                        if (riBaoResponseBean.isSuccess()) {
                            bindUIView(riBaoResponseBean);
                        } else {
                            bindUIView(new GetMyWorkRiBaoResponseBean());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        //请求失败后的操作
                        Toast.makeText(BossEmployeeReportActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * 员工用户信息Ui
     *
     * @param bean 用户信息
     */
    private void bindMlsInfoUi(MLSInfoBean bean) {
        // Only the first element of the data list is used.
        MLSInfoBean.DataBean dataBean = bean.getData().get(0);

        String uname = dataBean.getUname();
        String usertypestr = dataBean.getUsertypestr();
        String uimage = dataBean.getUimage();
        String telphone = dataBean.getTelphone();
        int fwcount = dataBean.getFwcount();

        // Empty or null text fields leave the layout's existing text or image in place instead of
        // blanking the view.
        if (!TextUtils.isEmpty(uname)) mTvBossEmployeeUName.setText(uname);
        if (!TextUtils.isEmpty(usertypestr)) mTvBossEmployeeUserType.setText(usertypestr);
        if (!TextUtils.isEmpty(uimage)) Glide.with(this).load(uimage).into(mImgBossEmployeeUImage);
        if (!TextUtils.isEmpty(telphone)) mTvBossEmployeePhoneNum.setText(telphone);
        // The service count is written unconditionally, since an int always has a value.
        mTvBossEmpployeeFwCount.setText("总服务次数：" + fwcount + "次");

    }


    /**
     * Formats with exactly two decimal places and no grouping, e.g. 1234.5 gives "1234.50" and 3
     * gives "3.00".
     */
    private String doubleToString(double num) {
        return new DecimalFormat("0.00").format(num);
    }

    /**
     * Writes every money figure as a two-decimal string and every task count as a plain integer,
     * then fills both section headers with the summed counts.
     */
    private void bindUIView(GetMyWorkRiBaoResponseBean bean) {//  绑定日报信息到UI界面
        GetMyWorkRiBaoResponseBean.DataBean dataBean = bean.getData();
        double consumpttoday = dataBean.getConsumpttoday();
        double consumpttotal = dataBean.getConsumpttotal();
        double consumpttarget = dataBean.getConsumpttarget();
        double cashtoday = dataBean.getCashtoday();
        double cashtotal = dataBean.getCashtotal();
        double cashtarget = dataBean.getCashtarget();
        double packagetoday = dataBean.getPackagetoday();
        double packagetotal = dataBean.getPackagetotal();
        double packagetarget = dataBean.getPackagetarget();
        double producttoday = dataBean.getProducttoday();
        double producttotal = dataBean.getProducttotal();
        double producttarget = dataBean.getProducttarget();
        double sjkxtotal = dataBean.getSjkxtotal();
        double todaykxtotal = dataBean.getTodaykxtotal();
        double cardtarget = dataBean.getCardtarget();

        double buygrouptarget = dataBean.getBuygrouptarget();
        double buygrouptoday = dataBean.getBuygrouptoday();
        double buygrouptotal = dataBean.getBuygrouptotal();
        // Unlike the rows below, the group-buy text puts the empty string before the formatted
        // value; the resulting text is identical.
        mTvPinTuanJiezhi.setText("" + doubleToString(buygrouptotal));
        mTvPinTuanToday.setText("" + doubleToString(buygrouptoday));
        mTvPinTuanMuBiao.setText("" + doubleToString(buygrouptarget));

        mTvWorkReportCostToday.setText(doubleToString(consumpttoday) + "");
        mTvWorkReportCostEnd.setText(doubleToString(consumpttotal) + "");
        mTvWorkReportCostTarget.setText(doubleToString(consumpttarget) + "");

        mTvWorkReportCashToday.setText(doubleToString(cashtoday) + "");
        mTvWorkReportCashEnd.setText(doubleToString(cashtotal) + "");
        mTvWorkReportCashTarget.setText(doubleToString(cashtarget) + "");

        mTvWordRecordTcToday.setText(doubleToString(packagetoday) + "");
        mTvWordRecordTcEnd.setText(doubleToString(packagetotal) + "");
        mTvWordRecordTcTarget.setText(doubleToString(packagetarget) + "");

        // This row takes its values from differently named fields: today from todaykxtotal,
        // cumulative from sjkxtotal and target from cardtarget.
        mTvWordRecordKxToday.setText(doubleToString(todaykxtotal) + "");
        mTvWordRecordKxEnd.setText(doubleToString(sjkxtotal) + "");
        mTvWordRecordKxTarget.setText(doubleToString(cardtarget) + "");

        mTvWordRecordCpToday.setText(doubleToString(producttoday) + "");
        mTvWordRecordCpEnd.setText(doubleToString(producttotal) + "");
        mTvWordRecordCpTarget.setText(doubleToString(producttarget) + "");


        int vistcomplete = dataBean.getVistcomplete();

        int writeworktodaycomplete = dataBean.getWriteworktodaycomplete();

        int remidtodaycomplete = dataBean.getRemidtodaycomplete();

        int vistuncomplete = dataBean.getVistuncomplete();

        int writeworktodayuncomplete = dataBean.getWriteworktodayuncomplete();

        int remidtodayuncomplete = dataBean.getRemidtodayuncomplete();

        // Header totals add the visit, record and remind counts, e.g. 2 visits, 1 record and 3
        // reminders completed give "已完成工作(6项)".
        int completeCount = vistcomplete + writeworktodaycomplete + remidtodaycomplete;
        int noCompleteCount = vistuncomplete + writeworktodayuncomplete + remidtodayuncomplete;

        // Record, visit and remind counts land in their own rows, in a different order from the
        // one used to sum them.
        mTvWorkReportRecordCount.setText(writeworktodaycomplete + "" + "");
        mTvWorkReportVisitCount.setText(vistcomplete + "" + "");
        mTvWorkReportRemindCount.setText(remidtodaycomplete + "" + "");

        mTvWorkReportNoCompleteRecordCount.setText(writeworktodayuncomplete + "" + "");
        mTvWorkReportNoCompleteVisitCount.setText(vistuncomplete + "" + "");
        mTvWorkReportNoCompleteRemindCount.setText(remidtodayuncomplete + "" + "");


        mTvWorkReportComplete.setText("已完成工作" + "(" + completeCount + "项" + ")");
        mTvWorkReportNoComplete.setText("未完成工作" + "(" + noCompleteCount + "项" + ")");

    }


}
