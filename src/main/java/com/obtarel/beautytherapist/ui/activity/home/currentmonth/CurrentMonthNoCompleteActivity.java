/*
 * Shows remaining balances ("余额") against targets ("目标") over a date range for the therapist id
 * stored in shared preferences, and lets the user change either end of that range. configViews
 * fills the two date fields with today and the last day of the current month, then
 * sendGetByWwcRequest fetches the statistics off the main thread and bindUIView writes them into
 * the text views. Every request reads its dates back from the two date text views. Those views are
 * therefore the state shared by the date pickers, the statistics request and the link to the
 * unfinished-order list.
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
import com.obtarel.beautytherapist.beans.mls.home.month.GetCurrentNoCompleteResponeBean;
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
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 本月未完成
 */
public class CurrentMonthNoCompleteActivity extends BaseActivity {


    @BindView(R.id.custom_currentMonthNoComplete)
    MyCustomTitle mCustomCurrentMonthNoComplete;
    @BindView(R.id.img_currentMonthNoCompleteTime)
    ImageView mImgCurrentMonthNoCompleteTime;
    @BindView(R.id.tv_currentMonthNoCompleteTime)
    TextView mTvCurrentMonthNoCompleteTime;
    @BindView(R.id.tv_currentMonthNoCompleteFinishTime)
    TextView mTvCurrentMonthNoCompleteFinishTime;
    @BindView(R.id.img_currentMonthNoCompleteFinishTime)
    ImageView mImgCurrentMonthNoCompleteFinishTime;
    @BindView(R.id.tv_currentMonthNoCompleteLookOrder)
    TextView mTvCurrentMonthNoCompleteLookOrder;

    @BindView(R.id.tv_noCompleteXhYe)
    TextView mTvNoCompleteXhYe;
    @BindView(R.id.tv_noCompleteXhMb)
    TextView mTvNoCompleteXhMb;
    @BindView(R.id.tv_noCompleteTotalYe)
    TextView mTvNoCompleteTotalYe;
    @BindView(R.id.tv_noCompleteTotalMb)
    TextView mTvNoCompleteTotalMb;
    @BindView(R.id.tv_noCompleteTcYe)
    TextView mTvNoCompleteTcYe;
    @BindView(R.id.tv_noCompleteTcMb)
    TextView mTvNoCompleteTcMb;
    @BindView(R.id.tv_noCompleteKxYe)
    TextView mTvNoCompleteKxYe;
    @BindView(R.id.tv_noCompleteKxMb)
    TextView mTvNoCompleteKxMb;
    @BindView(R.id.tv_noCompleteCpYe)
    TextView mTvNoCompleteCpYe;
    @BindView(R.id.tv_noCompleteCpMb)
    TextView mTvNoCompleteCpMb;
    @BindView(R.id.tv_noCompletePtYue)
    TextView mTvNoCompletePtYue;
    @BindView(R.id.tv_noCompletePtMb)
    TextView mTvNoCompletePtMb;
    /**
     * Therapist id read once in configViews; every later request, including those started from the
     * date pickers, reuses it, turned into a string with + "".
     */
    private int mMlsId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_current_month_no_complete;
    }

    @Override
    protected void configViews() {
        addActivity(this);

        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        // The range starts at today's date, not the first of the month.
        // It ends on the last day of the current month. Both dates use the yyyy-MM-dd format.
        String startTime = getTodayDate();
        String endTime = getMonthEndTime();

        mTvCurrentMonthNoCompleteTime.setText(startTime);
        mTvCurrentMonthNoCompleteFinishTime.setText(endTime);

        setCustomTitle();

        // The dates are read back from the views rather than taken from the locals, so the first
        // load follows the same path the pickers use later; at this point both hold the same text.
        sendGetByWwcRequest(mMlsId + "",mTvCurrentMonthNoCompleteTime.getText().toString(),mTvCurrentMonthNoCompleteFinishTime.getText().toString());
    }

    /**
     * Sets the fixed page title and makes the title's back control just finish this activity.
     */
    private void setCustomTitle() {
        mCustomCurrentMonthNoComplete.setTitleText("本月未完成")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    /**
     * 本月未完成统计
     * @param mlsId 美疗师id
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    private void sendGetByWwcRequest(String mlsId, String startTime, String endTime) {

        // The call is subscribed on an IO thread and observed on the main thread, which is what
        // allows bindUIView to write to views. A response whose isSuccess is false is dropped with
        // no message, so the figures from the previous request stay on screen. Any error only
        // shows a short toast.
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetCurrentNoCompleteResponeBean> observable = apiService.getByWwcTJList(mlsId,startTime, endTime);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<GetCurrentNoCompleteResponeBean>() {
            @Override
            public void call(GetCurrentNoCompleteResponeBean getCurrentNoCompleteResponeBean) {
                if (getCurrentNoCompleteResponeBean.isSuccess()) {
                    bindUIView(getCurrentNoCompleteResponeBean);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Toast.makeText(CurrentMonthNoCompleteActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * double转string，保留两位小数
     */
    private String doubleToString(double num) {
        // The "0.00" pattern always prints exactly two decimals with no grouping, rounding
        // half-even by default: 3.14159 gives "3.14", 12.5 gives "12.50", 0.125 gives "0.12" and
        // 12345.6 gives "12345.60". The decimal separator follows the default locale.
        DecimalFormat df = new DecimalFormat("0.00");
        String endMoney = df.format(num);
        return endMoney;
    }

    /**
     * 绑定数据， 显示本月未完成统计数据
     * @param bean 本月未完成统计结果
     */
    private void bindUIView(GetCurrentNoCompleteResponeBean bean) {

        // Only the first entry of the data list is displayed; any further entries are ignored.
        GetCurrentNoCompleteResponeBean.DataBean dataBean = bean.getData().get(0);
        double xiaohaomubiao = dataBean.getXiaohaomubiao();//消耗目标
        double xiaohaoyue = dataBean.getXiaohaoyue();//消耗余额
        double xjtotal = dataBean.getXjtotal();//合计目标
        double sjxjtotal = dataBean.getSjxjtotal();//合计余额
        double cashpricetc = dataBean.getCashpricetc();//套餐目标
        double cashpricecp = dataBean.getCashpricecp();//产品目标
        double sjspshengyujiage = dataBean.getSjspshengyujiage();//产品余额
        double sjtcshengyujiage = dataBean.getSjtcshengyujiage();//套餐余额
        double sjkxshengyujiage = dataBean.getSjkxshengyujiage();//卡项余额
        double buygrouptarget = dataBean.getBuygrouptarget();//拼团目标
        double buygrouptotal = dataBean.getBuygrouptotal();//拼团余额


        // Each row gets a label prefix, a two-decimal amount and the unit 元. For example, a
        // balance of 1200.5 is shown as "余额：1200.50元".
        mTvNoCompletePtYue.setText("余额：" + doubleToString(buygrouptotal) + "元");
        mTvNoCompletePtMb.setText("目标：" + doubleToString(buygrouptarget) + "元");

        mTvNoCompleteXhYe.setText("余额：" + doubleToString(xiaohaoyue) + "元");
        mTvNoCompleteXhMb.setText("目标：" + doubleToString(xiaohaomubiao) + "元");

        mTvNoCompleteTotalYe.setText("余额：" + doubleToString(sjxjtotal) + "元");
        mTvNoCompleteTotalMb.setText("目标：" + doubleToString(xjtotal) + "元");

        mTvNoCompleteTcYe.setText("余额：" + doubleToString(sjtcshengyujiage) + "元");
        mTvNoCompleteTcMb.setText("目标：" + doubleToString(cashpricetc) + "元");

        mTvNoCompleteKxYe.setText("余额：" + doubleToString(sjkxshengyujiage) + "元");
        mTvNoCompleteKxMb.setText("目标：" + "0.00" + "元");

        mTvNoCompleteCpYe.setText("余额：" + doubleToString(sjspshengyujiage) + "元");
        mTvNoCompleteCpMb.setText("目标：" + doubleToString(cashpricecp) + "元");
    }

    @OnClick({R.id.img_currentMonthNoCompleteTime, R.id.tv_currentMonthNoCompleteTime, R.id.tv_currentMonthNoCompleteFinishTime, R.id.img_currentMonthNoCompleteFinishTime, R.id.tv_currentMonthNoCompleteLookOrder})
    public void onClick(View view) {
        // A date field's icon and its text share one case, so tapping either one opens the same
        // picker.
        switch (view.getId()) {
            case R.id.img_currentMonthNoCompleteTime:
            case R.id.tv_currentMonthNoCompleteTime:
                //选择开始时间
                DatePickerUtils.getInstance(this).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        String dateStr = DateFormat.format("yyyy-MM-dd", date) + "";
                        mTvCurrentMonthNoCompleteTime.setText(dateStr);
                        sendGetByWwcRequest(mMlsId + "",mTvCurrentMonthNoCompleteTime.getText().toString(),mTvCurrentMonthNoCompleteFinishTime.getText().toString());
                    }
                });
                break;
            case R.id.tv_currentMonthNoCompleteFinishTime:
            case R.id.img_currentMonthNoCompleteFinishTime:
                //选择结束时间
                DatePickerUtils.getInstance(this).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        String dateStr = DateFormat.format("yyyy-MM-dd", date) + "";
                        mTvCurrentMonthNoCompleteFinishTime.setText(dateStr);
                        sendGetByWwcRequest(mMlsId + "",mTvCurrentMonthNoCompleteTime.getText().toString(),mTvCurrentMonthNoCompleteFinishTime.getText().toString());
                    }
                });
                break;
            case R.id.tv_currentMonthNoCompleteLookOrder:
                //跳转至未完成订单页面
                Intent intent = new Intent(this,NoCompletePlanListActivity.class);
                intent.putExtra("START_TIME",mTvCurrentMonthNoCompleteTime.getText().toString());
                intent.putExtra("END_TIME",mTvCurrentMonthNoCompleteFinishTime.getText().toString());
                startActivity(intent);
                break;
        }
    }

    /**
     * Formats the current system time as yyyy-MM-dd in the device's default time zone; the + ""
     * turns the returned CharSequence into a String.
     */
    private String getTodayDate() {
        //开始时间取当天日期
        long sysTime = System.currentTimeMillis();
        String today = DateFormat.format("yyyy-MM-dd", sysTime) + "";
        return today;
    }

    /**
     * Moves a calendar set to now onto the highest day the current month actually has, such as 28
     * or 29 in February or 30 in a 30-day month. Only the date part is formatted, so the time of
     * day carried over from now never shows.
     */
    private String getMonthEndTime() {

        // 获取当前月最后一天

        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd", new Locale("UTF-8", "+86"));

        Calendar ca = Calendar.getInstance();

        ca.set(Calendar.DAY_OF_MONTH, ca.getActualMaximum(Calendar.DAY_OF_MONTH));// 当前月最后一天

        String lastDay = ft.format(ca.getTime());

        return lastDay;
    }

}
