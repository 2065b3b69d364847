/*
 * Shows a beauty therapist's completed totals for a date range, which defaults to the first of the
 * current month through today. configViews fills both date labels and sends the first request.
 * Each date picked from the picker, whether by icon or by text, updates its label and sends the
 * request again. Every request reads the range back from the two labels, so the labels are the
 * only record of the current range. mSubscription tracks the one pending request, which a newer
 * request or onDestroy cancels. The "look" label passes the same two label texts to
 * CompleteOrderListActivity.
 */
package com.obtarel.beautytherapist.ui.activity.home.currentmonth;

import android.content.Intent;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.month.GetMyBbywcTjResponseBean;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.utils.DatePickerUtils;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 本月已完成
 */
public class CurrentMonthCompleteActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Views bound by ButterKnife through CurrentMonthCompleteActivity_ViewBinding. In bindUiView,
     * fields ending in Sj or SJ get "实际" (actual) text and fields ending in Mb get "目标" (target)
     * text.
     */
    @BindView(R.id.custom_currentMonthComplete)
    MyCustomTitle mCustomCurrentMonthComplete;
    @BindView(R.id.img_currentMonthCompleteStartTime)
    ImageView mIvCurrentMonthCompleteDateStart;
    @BindView(R.id.tv_currentMonthCompleteStartTime)
    TextView mTvCurrentMonthCompleteTimeStart;
    @BindView(R.id.tv_currentMonthCompleteFinishTime)
    TextView mTvCurrentMonthCompleteFinishTime;
    @BindView(R.id.img_currentMonthCompleteFinishTime)
    ImageView mIvCurrentMonthCompleteDateFinish;
    @BindView(R.id.tv_current_month_complete_look)
    TextView mTvCurrentMonthCompleteLook;
    @BindView(R.id.tv_monthCompleteCostSJ)
    TextView mTvMonthCompleteCostSJ;
    @BindView(R.id.tv_monthCompleteCostMb)
    TextView mTvMonthCompleteCostMb;
    @BindView(R.id.tv_monthCompleteCashSj)
    TextView mTvMonthCompleteCashSj;
    @BindView(R.id.tv_monthCompleteCashMb)
    TextView mTvMonthCompleteCashMb;
    @BindView(R.id.tv_monthCompleteTcSj)
    TextView mTvMonthCompleteTcSj;
    @BindView(R.id.tv_monthCompleteTcMb)
    TextView mTvMonthCompleteTcMb;
    @BindView(R.id.tv_monthCompleteKxSj)
    TextView mTvMonthCompleteKxSj;
    @BindView(R.id.tv_monthCompleteKxMb)
    TextView mTvMonthCompleteKxMb;
    @BindView(R.id.tv_monthCompleteCpSj)
    TextView mTvMonthCompleteCpSj;
    @BindView(R.id.tv_monthCompleteCpMb)
    TextView mTvMonthCompleteCpMb;
    @BindView(R.id.tv_monthCompletePtSj)
    TextView mTvMonthCompletePtSj;
    @BindView(R.id.tv_monthCompletePtMb)
    TextView mTvMonthCompletePtMb;

    /**
     * Built by string concatenation from the int stored under USER_ID, and sent unchanged as the
     * first request argument.
     */
    private String mMlsId;//美疗师id
    /**
     * The pending statistics request, kept so that a later request or onDestroy can cancel it.
     */
    private Subscription mSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_current_month_complete;
    }

    @Override
    protected void configViews() {
        addActivity(CurrentMonthCompleteActivity.this);
        // Concatenating with "" turns the stored int into the String form that the API call takes.
        mMlsId = "" + SharedPreferencesUtil.getInstance().getInt("USER_ID");

        setCustomTitle();
        setChooseDateClick();

        // The pattern yyyy-MM gives only the year and month, so appending "-01" makes the first
        // day of this month in the same yyyy-MM-dd form as the finish label.
        mTvCurrentMonthCompleteTimeStart.setText(getCurrentTime("yyyy-MM") + "-01");
        mTvCurrentMonthCompleteFinishTime.setText(getCurrentTime("yyyy-MM-dd"));
        // The first request is sent only after both labels are set, because the request reads its
        // range back from them.
        sendGetMybyywctjRequest(mMlsId, mTvCurrentMonthCompleteTimeStart.getText().toString(), mTvCurrentMonthCompleteFinishTime.getText().toString());
    }

    private void setCustomTitle() {
        // The title's back action only finishes this activity.
        mCustomCurrentMonthComplete.setTitleText("本月已完成").setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The icon and the text of each date both go to onClick(View), which opens the same picker for
     * that date.
     */
    private void setChooseDateClick() {
        //监听点击事件
        mIvCurrentMonthCompleteDateStart.setOnClickListener(this);
        mIvCurrentMonthCompleteDateFinish.setOnClickListener(this);
        mTvCurrentMonthCompleteTimeStart.setOnClickListener(this);
        mTvCurrentMonthCompleteFinishTime.setOnClickListener(this);
    }

    //获取美疗师业绩统计
    private void sendGetMybyywctjRequest(String mlsId, String starTime, String endTime) {
        // Every call gets an ApiService from RetrofitAPIManager and sends the range as the two
        // date strings exactly as shown.
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetMyBbywcTjResponseBean> observable = apiService.getMybyywctj(mlsId, starTime, endTime);
        // The previous request is cancelled first, so a slow reply for an older range cannot
        // overwrite the figures for the range picked last.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        // The network work runs on the io scheduler, and the callbacks run on the main thread, so
        // bindUiView and Toast can touch views.
        mSubscription = observable.subscribeOn(Schedulers.io())//后台执行事件订阅
                .observeOn(AndroidSchedulers.mainThread())//前台订阅事件回调
                .subscribe(new Action1<GetMyBbywcTjResponseBean>() {
                    @Override
                    public void call(GetMyBbywcTjResponseBean getMyBbywcTjResponseBean) {
                        // A response with isSuccess false shows a message, and the
                        // labels keep their previous values.
                        if (getMyBbywcTjResponseBean.isSuccess()) {
                            bindUiView(getMyBbywcTjResponseBean);
                        } else {
                            Toast.makeText(CurrentMonthCompleteActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On a network error only a toast is shown, and the labels keep whatever
                        // they showed before.
                        Toast.makeText(CurrentMonthCompleteActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 格式化double  保留两位小数
     */
    private String doubleToString(double d) {
        // The pattern forces exactly two decimals and adds no grouping, so 1234.5 gives "1234.50".
        // It uses DecimalFormat's default HALF_EVEN rounding, so 0.125 gives "0.12".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(d);
    }

    /**
     * 绑定UI
     */
    private void bindUiView(GetMyBbywcTjResponseBean getMyBbywcTjResponseBean) {
        // Reads twelve figures from getData() and writes each one into its label as "实际：" or
        // "目标：", then the two-decimal amount, then "元".
        double xiaohaomubiao = getMyBbywcTjResponseBean.getData().getXiaohaomubiao();
        double xhtotal = getMyBbywcTjResponseBean.getData().getXhtotal();
        double xjmubiao = getMyBbywcTjResponseBean.getData().getXjmubiao();
        double realxjtotal = getMyBbywcTjResponseBean.getData().getRealxjtotal();
        double tctotal = getMyBbywcTjResponseBean.getData().getTctotal();
        double kxtotal = getMyBbywcTjResponseBean.getData().getKxtotal();
        double cptotal = getMyBbywcTjResponseBean.getData().getCptotal();
        double cashpricetc = getMyBbywcTjResponseBean.getData().getCashpricetc();
        double cashpricekx = getMyBbywcTjResponseBean.getData().getCashpricekx();
        double cashpricecp = getMyBbywcTjResponseBean.getData().getCashpricecp();
        double buygrouptotal = getMyBbywcTjResponseBean.getData().getBuygrouptotal();
        double buygrouptarget = getMyBbywcTjResponseBean.getData().getBuygrouptarget();
        mTvMonthCompletePtSj.setText("实际：" + doubleToString(buygrouptotal) + "元");
        mTvMonthCompletePtMb.setText("目标：" + doubleToString(buygrouptarget) + "元");
        mTvMonthCompleteCostSJ.setText("实际：" + doubleToString(xhtotal) + "元");
        mTvMonthCompleteCostMb.setText("目标：" + doubleToString(xiaohaomubiao) + "元");
        mTvMonthCompleteCashSj.setText("实际：" + doubleToString(realxjtotal) + "元");
        mTvMonthCompleteCashMb.setText("目标：" + doubleToString(xjmubiao) + "元");
        mTvMonthCompleteTcSj.setText("实际：" + doubleToString(tctotal) + "元");
        mTvMonthCompleteTcMb.setText("目标：" + doubleToString(cashpricetc) + "元");
        mTvMonthCompleteKxMb.setText("目标：" + doubleToString(cashpricekx) + "元");
        mTvMonthCompleteKxSj.setText("实际：" + doubleToString(kxtotal) + "元");
        mTvMonthCompleteCpSj.setText("实际：" + doubleToString(cptotal) + "元");
        mTvMonthCompleteCpMb.setText("目标：" + doubleToString(cashpricecp) + "元");
    }

    @OnClick(R.id.tv_current_month_complete_look)
    public void onClick() {
        // Passes the shown start and end texts as START_TIME and END_TIME, so the order list
        // covers the same range as the figures on screen.
        Intent intent = new Intent(CurrentMonthCompleteActivity.this, CompleteOrderListActivity.class);
        intent.putExtra("START_TIME",mTvCurrentMonthCompleteTimeStart.getText().toString());
        intent.putExtra("END_TIME",mTvCurrentMonthCompleteFinishTime.getText().toString());
        startActivity(intent);
    }

    //点击选择时间
    @Override
    public void onClick(View v) {
        // Each date has two case labels, one for the icon and one for the text, so tapping either
        // one opens the same picker.
        switch (v.getId()) {
            case R.id.img_currentMonthCompleteStartTime:
            case R.id.tv_currentMonthCompleteStartTime:
                // The callback runs only when a date is chosen. It rewrites the start label and
                // then requests again with both labels as they now read.
                DatePickerUtils.getInstance(this).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        // DateFormat.format returns a CharSequence, and concatenating it with ""
                        // makes a String in the same yyyy-MM-dd form as the defaults.
                        String pickedDate = "" + DateFormat.format("yyyy-MM-dd", date);
                        mTvCurrentMonthCompleteTimeStart.setText(pickedDate);
                        sendGetMybyywctjRequest(mMlsId, mTvCurrentMonthCompleteTimeStart.getText().toString(), mTvCurrentMonthCompleteFinishTime.getText().toString());
                    }
                });
                break;
            case R.id.tv_currentMonthCompleteFinishTime:
            case R.id.img_currentMonthCompleteFinishTime:
                // This mirrors the start-date case, but it rewrites the finish label before
                // sending the request again.
                DatePickerUtils.getInstance(this).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        String pickedDate = "" + DateFormat.format("yyyy-MM-dd", date);
                        mTvCurrentMonthCompleteFinishTime.setText(pickedDate);
                        sendGetMybyywctjRequest(mMlsId, mTvCurrentMonthCompleteTimeStart.getText().toString(), mTvCurrentMonthCompleteFinishTime.getText().toString());
                    }
                });
                break;
            default:
                break;
        }
    }
    /**
     * 按指定格式获取当前时间
     */
    private String getCurrentTime(String pattern) {
        // Formats the current system time with android.text.format.DateFormat in the device's
        // default time zone. For example, "yyyy-MM" keeps only the year and month.
        long sysTime = System.currentTimeMillis();
        String currentTime = "" + DateFormat.format(pattern, sysTime);
        return currentTime;
    }

    /**
     * 获取本月最后一天
     */
    private String getMonthEndTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", new Locale("UTF-8", "+86"));
        Calendar cale = Calendar.getInstance();
        cale.set(Calendar.DAY_OF_MONTH, cale.getActualMaximum(Calendar.DAY_OF_MONTH));
        String lastday = sdf.format(cale.getTime());
        return lastday;
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops a late reply from showing a toast or writing labels after the
        // activity is destroyed.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

}
