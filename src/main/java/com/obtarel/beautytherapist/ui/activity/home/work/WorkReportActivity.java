/*
 * Shows one user's daily work figures (sales amounts against targets and counts of done and
 * pending tasks), lets the user step through days, open detail lists and submit a written summary
 * for the day. configViews reads the user and store ids from preferences, sets mCalendar to today
 * and requests that day's statistics. Each reply is drawn by bindUIView. The day buttons move
 * mCalendar, and printCalendar copies it into mYear, mMonth, mDay and the date button, which then
 * feed the next request. The date button's text is the date handed to every detail screen.
 * Submitting posts the summary text while the commit button is disabled.
 */
package com.obtarel.beautytherapist.ui.activity.home.work;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.hss01248.dialog.StyledDialog;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.work.GetMyWorkRiBaoResponseBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WorkReportActivity extends BaseActivity {
    @BindView(R.id.custom_workReportTitle)
    MyCustomTitle mCustomWorkReportTitle;
    /**
     * Title text handed to the custom title bar in configViews.
     */
    private String mCustomTitle = "工作日报";
    @BindView(R.id.tv_workReportNoCompleteVisitCount)
    TextView mTvWorkReportNoCompleteVisitCount;
    @BindView(R.id.tv_workReportNoCompleteRemindCount)
    TextView mTvWorkReportNoCompleteRemindCount;
    @BindView(R.id.tv_workReportNoCompleteRecordCount)
    TextView mTvWorkReportNoCompleteRecordCount;
    @BindView(R.id.tv_workReportVisitCount)
    TextView mTvWorkReportVisitCount;
    @BindView(R.id.tv_workReportRemindCount)
    TextView mTvWorkReportRemindCount;
    @BindView(R.id.tv_workReportRecordCount)
    TextView mTvWorkReportRecordCount;
    @BindView(R.id.rl_workReportVisitNoComplete)
    RelativeLayout mRlWorkReportVisitNoComplete;
    @BindView(R.id.rl_workReportRemindNoComplete)
    RelativeLayout mRlWorkReportRemindNoComplete;
    @BindView(R.id.rl_workReportRecordNoComplete)
    RelativeLayout mRlWorkReportRecordNoComplete;
    @BindView(R.id.rl_workReportVisit)
    RelativeLayout mRlWorkReportVisit;
    @BindView(R.id.rl_workReportRemind)
    RelativeLayout mRlWorkReportRemind;
    @BindView(R.id.rl_workJiLuRecord)
    RelativeLayout mRlWorkReportRecord;
    @BindView(R.id.btn_workReportCommit)
    Button mBtnWorkReportCommit;
    @BindView(R.id.tv_workReportComplete)
    TextView mTvWorkReportComplete;
    @BindView(R.id.tv_workReportNoComplete)
    TextView mTvWorkReportNoComplete;
    @BindView(R.id.et_workReport)
    EditText mEtWorkReport;
    @BindView(R.id.btn_workReportTime)
    Button mBtnWorkReportTime;
    @BindView(R.id.tv_workReportYesterday)
    TextView mTvWorkReportYesterday;
    @BindView(R.id.tv_workReportTomorrow)
    TextView mTvWorkReportTomorrow;
    @BindView(R.id.tv_workReportCostEnd)
    TextView mTvWorkReportCostEnd;
    @BindView(R.id.tv_workReportCostToday)
    TextView mTvWorkReportCostToday;
    @BindView(R.id.tv_workReportCostTarget)
    TextView mTvWorkReportCostTarget;
    @BindView(R.id.tv_workReportCashTarget)
    TextView mTvWorkReportCashTarget;
    @BindView(R.id.tv_workReportCashToday)
    TextView mTvWorkReportCashToday;
    @BindView(R.id.tv_workReportCashEnd)
    TextView mTvWorkReportCashEnd;
    @BindView(R.id.ll_workReportCost)
    LinearLayout mLlWorkReportCost;
    @BindView(R.id.ll_workReportCash)
    LinearLayout mLlWorkReportCash;
    @BindView(R.id.tv_wordRecordTcEnd)
    TextView mTvWordRecordTcEnd;
    @BindView(R.id.tv_wordRecordTcToday)
    TextView mTvWordRecordTcToday;
    @BindView(R.id.tv_wordRecordTcTarget)
    TextView mTvWordRecordTcTarget;
    @BindView(R.id.tv_wordRecordKxEnd)
    TextView mTvWordRecordKxEnd;
    @BindView(R.id.tv_wordRecordKxToday)
    TextView mTvWordRecordKxToday;
    @BindView(R.id.tv_wordRecordKxTarget)
    TextView mTvWordRecordKxTarget;
    @BindView(R.id.tv_wordRecordCpEnd)
    TextView mTvWordRecordCpEnd;
    @BindView(R.id.tv_wordRecordCpToday)
    TextView mTvWordRecordCpToday;
    @BindView(R.id.tv_wordRecordCpTarget)
    TextView mTvWordRecordCpTarget;

    /**
     * Currently selected day; it starts at today and is shifted one day at a time by the previous
     * and next buttons, so it is the source of truth for the requested date.
     */
    private Calendar mCalendar;

    /**
     * User id read from preferences as an int and kept as a string, because it is passed as a
     * string to the statistics request, the post map and the detail screens' extras.
     */
    private String mMlsId;
    /**
     * Store id, sent only with the submitted summary.
     */
    private int mMdId;

    /**
     * Year, month and day of mCalendar as last written by printCalendar; the month is 1-based
     * here, and these three fields build the date string for day-step requests.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    @BindView(R.id.tv_PinTuanJieZhi)
    TextView mTvPinTuanJiezhi;
    @BindView(R.id.tv_PinTuanToday)
    TextView mTvPinTuanToday;
    @BindView(R.id.tv_PinTuanMuBiao)
    TextView mTvPinTuanMuBiao;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_report;
    }

    @Override
    protected void configViews() {
        addActivity(this);

        // Concatenating with an empty string turns the stored int into its decimal text.
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID") + "";
        mMdId = SharedPreferencesUtil.getInstance().getInt("MD_ID");

        // Today's date as text in the same pattern that sdf parses below, so the parse normally
        // succeeds.
        String currentTime = Constant.getSystemCurrentTime("yyyy-MM-dd") + "";
        mCalendar = Calendar.getInstance();
        // Parsing the date text back and setting it on the calendar moves mCalendar to the start
        // of today in the default time zone. If parsing fails, the calendar keeps the current
        // instant from getInstance, which is still today, so day stepping still works.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            Date dt = sdf.parse(currentTime);
            mCalendar.setTime(dt);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        setCustomTitleInfo(mCustomTitle);
        // The first date shown uses the zero-padded yyyy-MM-dd form, while dates written later by
        // printCalendar are not padded.
        mBtnWorkReportTime.setText(currentTime);
        // Loads today's figures when the screen opens.
        sendGetWorkRecordTongJiRequest(mMlsId, currentTime);
    }

    /**
     * The back arrow of the title bar only closes this screen.
     */
    private void setCustomTitleInfo(String titleText) {
        mCustomWorkReportTitle.setTitleText(titleText)
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    /**
     * Posts the daily summary. On success it shows a toast and closes the screen. On a server-side
     * failure it shows the server's message and makes the commit button clickable again, so the
     * user can retry.
     */
    private void sendPostAddJinRiGongZuoZongJie(Map<String, String> map) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.addJinrigongzuozongjie(map);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        if (normalResponseBean.isSuccess()) {
                            Toast.makeText(WorkReportActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            mBtnWorkReportCommit.setClickable(true);
                            Toast.makeText(WorkReportActivity.this, normalResponseBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A successful response closes the screen; the other paths re-enable the
                        // button.
                        mBtnWorkReportCommit.setClickable(true);
                        Toast.makeText(WorkReportActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Returns null when the trimmed text is empty or whitespace only, which the commit handler
     * treats as nothing to submit. Otherwise it returns a new map with user id, store id, the
     * trimmed text and a fixed tjtype of "1".
     */
    private Map<String, String> getPostMap() {
        Map<String, String> map = null;
        String report = mEtWorkReport.getText().toString().trim();
        if (!TextUtils.isEmpty(report)) {
            map = new HashMap<>();
            map.put("userid", "" + mMlsId);
            map.put("mdid", "" + mMdId);
            map.put("zjcontent", report);
            map.put("tjtype", "1");
        }
        return map;
    }

    /**
     * Loads the statistics for one user and date. The loading dialog is shown first and dismissed
     * on both the success and error callbacks, so it never stays open after a reply or failure. On
     * a network error only a toast is shown and the views keep whatever figures they already hold,
     * while the date button already shows the new date.
     */
    private void sendGetWorkRecordTongJiRequest(String mlsId, String startTime) {
        StyledDialog.buildLoading()
                .setActivity(this)
                .show();

        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetMyWorkRiBaoResponseBean> observable = apiService.getMyWorkTiBao(mlsId, startTime);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetMyWorkRiBaoResponseBean>() {
                    @Override
                    public void call(GetMyWorkRiBaoResponseBean getMyWorkRiBaoResponseBean) {
                        StyledDialog.dismissLoading(WorkReportActivity.this);
                        // Success and failure both end in bindUIView, so the text views are always
                        // redrawn once a reply arrives.
                        if (getMyWorkRiBaoResponseBean.isSuccess()) {
                            bindUIView(getMyWorkRiBaoResponseBean);
                        } else {
                            // An unsuccessful response binds empty figures (all zero), not the
                            // earlier date's figures.
                            getMyWorkRiBaoResponseBean.setData(new GetMyWorkRiBaoResponseBean.DataBean());
                            bindUIView(getMyWorkRiBaoResponseBean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        StyledDialog.dismissLoading(WorkReportActivity.this);
                        Toast.makeText(WorkReportActivity.this, "网络请求失败：" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Formats with exactly two decimals and no grouping, using the default locale's symbols; for
     * example 5 becomes "5.00" and 1234.5 becomes "1234.50".
     */
    private String doubleToString(double num) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(num);
    }

    /**
     * Copies every figure from the reply into its view. It needs getData() to be non-null, which
     * the failure branch above ensures by setting an empty data bean before calling here.
     */
    private void bindUIView(GetMyWorkRiBaoResponseBean dataBean) {
        double xiaohaomubiao = dataBean.getData().getConsumpttarget();// 消耗目标
        double xhtotal = dataBean.getData().getConsumpttotal();// 消耗总计
        double jrxhtotal = dataBean.getData().getConsumpttoday();// 今日消耗总计
        double xjmubiao = dataBean.getData().getCashtarget(); // 现金目标
        double zhijietotalprice = dataBean.getData().getCashtotal(); // 现金总计
        double jinritotalprice = dataBean.getData().getCashtoday(); // 今日现金总计
        double cashpricetc = dataBean.getData().getPackagetarget(); // 套餐目标
        double cashpricekx = dataBean.getData().getCardtarget(); // 卡项 目标
        double cashpricecp = dataBean.getData().getProducttarget(); // 产品目标
        double tctotal = dataBean.getData().getPackagetotal(); // 套餐总计
        double kxtotal = dataBean.getData().getSjkxtotal(); // 卡项总计
        double cptotal = dataBean.getData().getProducttotal();// 产品总计
        double jrtcjine = dataBean.getData().getPackagetoday(); // 今日套餐金额
        double jrt_kxtc = dataBean.getData().getTodaykxtotal(); // 今日 卡项套餐
        double jrcpjine = dataBean.getData().getProducttoday(); // 今日产品金额
        int jrhfkhywc = dataBean.getData().getVistcomplete(); // 今日回访 客户已完成
        int jrhfkhwwc = dataBean.getData().getVistuncomplete(); // 今日回访 客户未完成
        int jrjlgzwc = dataBean.getData().getWriteworktodaycomplete(); // 今日记录 工作
        int jrjlgzwwc = dataBean.getData().getWriteworktodayuncomplete(); // 今日 记录 工作未完成
        int jrtxkhwc = dataBean.getData().getRemidtodaycomplete(); // 今日提醒客户

        // 今日提醒客户未完成
        int jrtxkhwwc = dataBean.getData().getRemidtodayuncomplete();
        // Group-buy amounts: target, today's value and the running total, shown in the first row
        // of views.
        double buygrouptarget = dataBean.getData().getBuygrouptarget();
        double buygrouptoday = dataBean.getData().getBuygrouptoday();
        double buygrouptotal = dataBean.getData().getBuygrouptotal();


        // Both headings sum the three task kinds (visits, records, reminders); for example 2
        // visits, 1 record and 3 reminders done gives "已完成工作(6项)".
        int completeCount = jrhfkhywc + jrjlgzwc + jrtxkhwc;
        int noCompleteCount = jrhfkhwwc + jrjlgzwwc + jrtxkhwwc;

        // Each amount row is filled in the same order: running total, today's value, then target,
        // all through doubleToString.
        mTvPinTuanJiezhi.setText("" + doubleToString(buygrouptotal));
        mTvPinTuanToday.setText("" + doubleToString(buygrouptoday));
        mTvPinTuanMuBiao.setText("" + doubleToString(buygrouptarget));

        // Consumption row: today, running total, target.
        mTvWorkReportCostToday.setText("" + doubleToString(jrxhtotal));
        mTvWorkReportCostEnd.setText("" + doubleToString(xhtotal));
        mTvWorkReportCostTarget.setText("" + doubleToString(xiaohaomubiao));

        // Cash row: today, running total, target.
        mTvWorkReportCashToday.setText("" + doubleToString(jinritotalprice));
        mTvWorkReportCashEnd.setText("" + doubleToString(zhijietotalprice));
        mTvWorkReportCashTarget.setText("" + doubleToString(xjmubiao));

        // Package row, then card-item row, then product row, each with today, total and target.
        mTvWordRecordTcToday.setText("" + doubleToString(jrtcjine));
        mTvWordRecordTcEnd.setText("" + doubleToString(tctotal));
        mTvWordRecordTcTarget.setText("" + doubleToString(cashpricetc));

        mTvWordRecordKxToday.setText("" + doubleToString(jrt_kxtc));
        mTvWordRecordKxEnd.setText("" + doubleToString(kxtotal));
        mTvWordRecordKxTarget.setText("" + doubleToString(cashpricekx));

        mTvWordRecordCpToday.setText("" + doubleToString(jrcpjine));
        mTvWordRecordCpEnd.setText("" + doubleToString(cptotal));
        mTvWordRecordCpTarget.setText("" + doubleToString(cashpricecp));

        // The six task counts are shown as plain integers, done counts first, then pending counts.
        mTvWorkReportRecordCount.setText("" + jrjlgzwc + "");
        mTvWorkReportVisitCount.setText("" + jrhfkhywc + "");
        mTvWorkReportRemindCount.setText("" + jrtxkhwc + "");

        mTvWorkReportNoCompleteRecordCount.setText("" + jrjlgzwwc + "");
        mTvWorkReportNoCompleteVisitCount.setText("" + jrhfkhwwc + "");
        mTvWorkReportNoCompleteRemindCount.setText("" + jrtxkhwwc + "");

        // Heading texts carry the summed counts computed above.
        mTvWorkReportComplete.setText("已完成工作(" + completeCount + "项)");
        mTvWorkReportNoComplete.setText("未完成工作(" + noCompleteCount + "项)");

    }

    /**
     * Copies the calendar's date into mYear, mMonth and mDay and shows it on the date button.
     * Calendar.MONTH counts from 0, so 1 is added; month and day are printed without zero padding,
     * so a month index of 2 and day 5 appear as "-3-5".
     */
    public void printCalendar(Calendar calendar) {
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        mBtnWorkReportTime.setText(mYear + "-" + mMonth + "-" + mDay);
    }

    @OnClick({R.id.tv_workReportYesterday, R.id.tv_workReportTomorrow, R.id.rl_workJiLuRecord,
            R.id.rl_workReportVisit, R.id.rl_workReportRemind,
            R.id.rl_workReportRecordNoComplete, R.id.rl_workReportVisitNoComplete,
            R.id.rl_workReportRemindNoComplete, R.id.btn_workReportCommit,
            R.id.ll_workReportCost, R.id.ll_workReportCash, R.id.btn_workReportTime})
    public void onClick(View view) {
        // One handler serves every bound view; the view id selects the action.
        switch (view.getId()) {
            case R.id.tv_workReportYesterday: // 前一日
                // add on DAY_OF_YEAR carries across month and year boundaries, so stepping back
                // from the first of a month lands on the last day of the month before.
                mCalendar.add(Calendar.DAY_OF_YEAR, -1);
                // printCalendar must run before the request, because the request date is built
                // from the fields it sets.
                printCalendar(mCalendar);
                sendGetWorkRecordTongJiRequest(mMlsId, mYear + "-" + mMonth + "-" + mDay);
                break;
            case R.id.tv_workReportTomorrow:// 后一日
                mCalendar.add(Calendar.DAY_OF_YEAR, 1);
                printCalendar(mCalendar);
                // Same as the previous-day branch, one day forward; nothing limits stepping past
                // today.
                sendGetWorkRecordTongJiRequest(mMlsId, mYear + "-" + mMonth + "-" + mDay);
                break;
            case R.id.ll_workReportCost:// 消耗列表
                // The cost and cash lists get a title string, the user id and the date text
                // currently shown on the button as START_TIME.
                Intent intentCost = new Intent(this, WorkRecordCostListActivity.class);
                intentCost.putExtra("KEY_COST_OR_CASH", "消耗列表");
                intentCost.putExtra("USER_ID", mMlsId);
                intentCost.putExtra("START_TIME", mBtnWorkReportTime.getText().toString());
                startActivity(intentCost);
                break;
            case R.id.ll_workReportCash:// 现金列表
                Intent intentCash = new Intent(this, WorkRecordCashListActivity.class);
                intentCash.putExtra("KEY_COST_OR_CASH", "现金列表");
                intentCash.putExtra("USER_ID", mMlsId);
                intentCash.putExtra("START_TIME", mBtnWorkReportTime.getText().toString());
                startActivity(intentCash);
                break;
            // The three done lists pass 1 under STATE_IS_COMPELTE_KEY; the three pending lists
            // below pass 0 to the same screens.
            case R.id.rl_workJiLuRecord:// 已完成 记录列表
                Intent intent1 = new Intent(this, WorkJiLuActivity.class);
                intent1.putExtra("START_TIME", mBtnWorkReportTime.getText().toString());
                intent1.putExtra("USER_ID", mMlsId);
                intent1.putExtra("STATE_IS_COMPELTE_KEY", 1);
                startActivity(intent1);
                break;
            case R.id.rl_workReportVisit:// 已完成 回访列表
                Intent intent2 = new Intent(this, WorkVisitCustomerActivity.class);
                intent2.putExtra("START_TIME", mBtnWorkReportTime.getText().toString());
                intent2.putExtra("STATE_IS_COMPELTE_KEY", 1);
                intent2.putExtra("USER_ID", mMlsId);
                startActivity(intent2);
                break;
            case R.id.rl_workReportRemind:// 已完成 提醒列表
                Intent intent3 = new Intent(this, WorkRemindCustomerActivity.class);
                intent3.putExtra("START_TIME", mBtnWorkReportTime.getText().toString());
                intent3.putExtra("STATE_IS_COMPELTE_KEY", 1);
                intent3.putExtra("USER_ID", mMlsId);
                startActivity(intent3);
                break;
            // Same target screen as the done records list, with the flag set to 0 for pending
            // items.
            case R.id.rl_workReportRecordNoComplete:// 未完成 记录列表
                Intent intent4 = new Intent(this, WorkJiLuActivity.class);
                intent4.putExtra("START_TIME", mBtnWorkReportTime.getText().toString());
                intent4.putExtra("STATE_IS_COMPELTE_KEY", 0);
                intent4.putExtra("USER_ID", mMlsId);
                startActivity(intent4);
                break;
            // Pending visits list: same screen as the done visits list, with the flag set to 0.
            case R.id.rl_workReportVisitNoComplete:// 未完成 回访列表
                Intent intent5 = new Intent(this, WorkVisitCustomerActivity.class);
                intent5.putExtra("START_TIME", mBtnWorkReportTime.getText().toString());
                intent5.putExtra("STATE_IS_COMPELTE_KEY", 0);
                intent5.putExtra("USER_ID", mMlsId);
                startActivity(intent5);
                break;
            // Pending reminders list: same screen as the done reminders list, with the flag set to
            // 0.
            case R.id.rl_workReportRemindNoComplete:// 未完成 提醒列表
                Intent intent6 = new Intent(this, WorkRemindCustomerActivity.class);
                intent6.putExtra("START_TIME", mBtnWorkReportTime.getText().toString());
                intent6.putExtra("STATE_IS_COMPELTE_KEY", 0);
                intent6.putExtra("USER_ID", mMlsId);
                startActivity(intent6);
                break;
            case R.id.btn_workReportCommit:// 提交日报
                // The button is disabled before the content check so repeated taps cannot send
                // more than one post; every path that does not close the screen makes it clickable
                // again.
                mBtnWorkReportCommit.setClickable(false);
                if (getPostMap() != null) {
                    // getPostMap is called a second time here, so the map that is posted is built
                    // anew from the current text.
                    sendPostAddJinRiGongZuoZongJie(getPostMap());
                } else {
                    mBtnWorkReportCommit.setClickable(true);
                    // Empty or whitespace-only text is rejected before any network call.
                    Toast.makeText(this, "提交日报内容不能为空", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }
}
