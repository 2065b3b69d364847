/*
 * Shows one store's not-yet-completed figures for a date range as pairs of 余额 and 目标 amounts, and
 * lets the user change the range or switch between the whole group and one employee. configViews
 * sets the range from day 01 of the current month to the month's end date and makes the first
 * request. Each date pick, and each BossChooseEvent received over EventBus, updates the shared
 * fields mStartTime, mEndTime, mMdId and mType and then calls sendGetMyMlsByWwcTj again. That
 * method fetches on an IO thread and hands a successful response to bindUIView on the main thread.
 * The order-list button passes the same four values on to BossNoCompletePlanListActivity.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.month;

import android.content.Intent;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.hss01248.dialog.StyledDialog;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.boss.currentmonth.GetMyMdMlsListResponseBean;
import com.obtarel.beautytherapist.beans.boss.currentmonth.nocomplete.GetBenYueMlsTongjiResponseBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.event.boss.BossChooseEvent;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.ui.activity.boss.home.BossEmployeeListActivity;
import com.obtarel.beautytherapist.utils.DatePickerUtils;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.text.DecimalFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BossMonthNoCompleteActivity extends BaseActivity {
    @BindView(R.id.custom_currentMonthNoCompleteBoss)
    MyCustomTitle mCustomCurrentMonthNoCompleteBoss;
    @BindView(R.id.tv_currentMonthNoCompleteLookOrderBoss)
    TextView mTvCurrentMonthNoCompleteLookOrderBoss;
    @BindView(R.id.img_currentMonthNoCompleteTimeBoss)
    ImageView mImgCurrentMonthNoCompleteTimeBoss;
    @BindView(R.id.tv_currentMonthNoCompleteTimeBoss)
    TextView mTvCurrentMonthNoCompleteTimeBoss;
    @BindView(R.id.tv_currentMonthNoCompleteFinishTimeBoss)
    TextView mTvCurrentMonthNoCompleteFinishTimeBoss;
    @BindView(R.id.img_currentMonthNoCompleteFinishTimeBoss)
    ImageView mImgCurrentMonthNoCompleteFinishTimeBoss;

    @BindView(R.id.tv_bossNoCompleteCostYe)
    TextView mTvBossNoCompleteCostYue;
    @BindView(R.id.tv_bossNoCompleteCostMb)
    TextView mTvBossNoCompleteCostMb;
    @BindView(R.id.tv_bossNoCompleteCashYue)
    TextView mTvBossNoCompleteCashYue;
    @BindView(R.id.tv_bossNoCompleteCashMb)
    TextView mTvBossNoCompleteCashMb;
    @BindView(R.id.tv_bossNoCompleteTcYue)
    TextView mTvBossNoCompleteTcYue;
    @BindView(R.id.tv_bossNoCompleteTcMb)
    TextView mTvBossNoCompleteTcMb;
    @BindView(R.id.tv_bossNoCompleteKxYue)
    TextView mTvBossNoCompleteKxYue;
    @BindView(R.id.tv_bossNoCompleteKxMb)
    TextView mTvBossNoCompleteKxMb;
    @BindView(R.id.tv_bossNoCompleteCpYue)
    TextView mTvBossNoCompleteCpYue;
    @BindView(R.id.tv_bossNoCompleteCpMb)
    TextView mTvBossNoCompleteCpMb;
    @BindView(R.id.tv_bossEmployeeList)
    TextView mTvBossEmployeeList;
    @BindView(R.id.tv_bossNoCompletePtYue)
    TextView mTvBossNoCompletePtYue;
    @BindView(R.id.tv_bossNoCompletePtMb)
    TextView mTvBossNoCompletePtMb;

    /**
     * Query range as yyyy-MM-dd strings; every change also writes the matching date TextView, so
     * the two stay equal.
     */
    private String mStartTime;
    private String mEndTime;
    /**
     * Starts as the stored MD_ID. After a single employee is chosen it holds that employee's user
     * id instead, and it returns to MD_ID when all employees are chosen.
     */
    private int mMdId;
    /**
     * Sent as the request's last argument and passed on as MLS_TYPE: 1 after a "check all" choice,
     * 0 after one employee is chosen.
     */
    private int mType = 1; //默认全部员工


    @Override
    protected int getLayoutId() {
        return R.layout.activity_boss_month_no_complete;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        // Pairs with the unregister in onDestroy; without it onBossChooseMLsEvent would never run
        // and the employee filter would not change.
        EventBus.getDefault().register(this);
        mMdId = SharedPreferencesUtil.getInstance().getInt("MD_ID");
        // Only year and month come from the clock; the day is forced to 01, so the default range
        // always starts on the month's first day.
        mStartTime = Constant.getSystemCurrentTime("yyyy-MM") + "-01";
        mEndTime = Constant.getMonthEndTime("yyyy-MM-dd");
        mTvCurrentMonthNoCompleteTimeBoss.setText(mStartTime);
        mTvCurrentMonthNoCompleteFinishTimeBoss.setText(mEndTime);

        setCustomTitle();
        // The first load always uses type 1, matching the initial label of the employee filter.
        sendGetMyMlsByWwcTj(mMdId + "", mStartTime, mEndTime,mType);
    }

    private void setCustomTitle() {
        //标题
        mCustomCurrentMonthNoCompleteBoss.setTitleText("本月未完成")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    /**
     * Each date has an icon and a text view, and both ids fall through to the same picker case.
     */
    @OnClick({R.id.rl_bossEmployeeListChoose
            , R.id.img_currentMonthNoCompleteTimeBoss, R.id.tv_currentMonthNoCompleteTimeBoss,
            R.id.tv_currentMonthNoCompleteFinishTimeBoss,
            R.id.img_currentMonthNoCompleteFinishTimeBoss,
            R.id.tv_currentMonthNoCompleteLookOrderBoss
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_bossEmployeeListChoose:
                //员工筛选
                startActivity(new Intent(this, BossEmployeeListActivity.class));
                break;
            case R.id.img_currentMonthNoCompleteTimeBoss:
            case R.id.tv_currentMonthNoCompleteTimeBoss:
                //开始时间
                DatePickerUtils.getInstance(BossMonthNoCompleteActivity.this).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        // DateFormat.format returns a CharSequence, and appending "" turns it into
                        // a String in the same yyyy-MM-dd form that configViews uses.
                        String changeDateToStr = DateFormat.format("yyyy-MM-dd", date) + "";
                        mTvCurrentMonthNoCompleteTimeBoss.setText(changeDateToStr);
                        mStartTime = changeDateToStr;
                        // Refetches at once with the new start, the current end and the current
                        // employee filter.
                        sendGetMyMlsByWwcTj(mMdId + "", mStartTime, mEndTime,mType);
                    }
                });
                break;
            case R.id.tv_currentMonthNoCompleteFinishTimeBoss:
            case R.id.img_currentMonthNoCompleteFinishTimeBoss:
                DatePickerUtils.getInstance(BossMonthNoCompleteActivity.this).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        String changeDateToStr = DateFormat.format("yyyy-MM-dd", date) + "";
                        mTvCurrentMonthNoCompleteFinishTimeBoss.setText(changeDateToStr);
                        mEndTime = changeDateToStr;
                        // Same flow as the start date; only the end half of the range changes.
                        sendGetMyMlsByWwcTj(mMdId + "", mStartTime, mEndTime,mType);
                    }
                });
                break;
            case R.id.tv_currentMonthNoCompleteLookOrderBoss:
                //查看订单，跳转页面
                Intent intent = new Intent(BossMonthNoCompleteActivity.this, BossNoCompletePlanListActivity.class);
                // The extras are read from the TextViews, which hold the same strings as
                // mStartTime and mEndTime.
                intent.putExtra("START_TIME",mTvCurrentMonthNoCompleteTimeBoss.getText().toString());
                intent.putExtra("END_TIME",mTvCurrentMonthNoCompleteFinishTimeBoss.getText().toString());
                intent.putExtra("MD_ID",mMdId);
                intent.putExtra("MLS_TYPE",mType);
                startActivity(intent);


                break;
        }
    }

    /**
     * Requests the figures for one id and range. isAll is the mType value (1 or 0) and md_id is
     * the id as a decimal string.
     */
    private void sendGetMyMlsByWwcTj(String md_id, String stime, String etime, int isAll) {
        //加载dialog
        StyledDialog.buildLoading().setActivity(BossMonthNoCompleteActivity.this).show();
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetBenYueMlsTongjiResponseBean> observable = apiService.getMyMlsByywwcTj(md_id, stime, etime,isAll);
        // The network call runs on an IO thread and both callbacks run on the main thread, so they
        // can touch views directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetBenYueMlsTongjiResponseBean>() {
                    @Override
                    public void call(GetBenYueMlsTongjiResponseBean getBenYueMlsTongjiResponseBean) {
                        StyledDialog.dismissLoading(BossMonthNoCompleteActivity.this);

                        // If the response is not a success, the dialog is closed but the
                        // previously shown figures stay on screen unchanged.
                        if (getBenYueMlsTongjiResponseBean.isSuccess()) {
                            bindUIView(getBenYueMlsTongjiResponseBean);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any exception thrown while closing the dialog or showing the toast is
                        // printed and goes no further.
                        try {
                            StyledDialog.dismissLoading(BossMonthNoCompleteActivity.this);

                            showToast("网络访问错误，请检查网络设置");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Always two decimals: 3.5 gives "3.50", 0 gives "0.00" and 12.345678 gives "12.35".
     */
    private String doubleToString(double num) {
        //使用0.00不足位补0，#.##仅保留有效位
        return new DecimalFormat("0.00").format(num);
    }

    /**
     * Reads only the first element of the data list, so the response must carry at least one
     * entry. Each screen row gets a 余额 text from one getter and a 目标 text from another, both run
     * through doubleToString.
     */
    private void bindUIView(GetBenYueMlsTongjiResponseBean getBenYueMlsTongjiResponseBean) {
        GetBenYueMlsTongjiResponseBean.DataBean dataBean = getBenYueMlsTongjiResponseBean.getData().get(0);
        double xiaohaoshiji = dataBean.getXiaohaoshiji();
        double xiaohaoyue = dataBean.getXiaohaoyue();
        double xiaohaomubiao = dataBean.getXiaohaomubiao();
        double xjshiji = dataBean.getXjtotal();
        double xjyue = dataBean.getSjxjtotal();
        double cashpricetc = dataBean.getCashpricetc();
        double sjtcyue = dataBean.getSjtcshengyujiage();
        double sjtcjiage = dataBean.getSjtcjiage();
        double cashpricekx = dataBean.getCashpricekx();
        double sjkxjiage = dataBean.getSjkxjiage();
        double sjkxyue = dataBean.getSjkxshengyujiage();
        //设置产品
        double cashpricecp = dataBean.getCashpricecp();
        double sjcpjiage = dataBean.getSjcpjiage();
        double sjcpyue = dataBean.getSjspshengyujiage();
        //设置团购
        double buygrouptarget = dataBean.getBuygrouptarget();
        double buygrouptotal = dataBean.getBuygrouptotal();
        double buygroupremains = dataBean.getBuygroupremains();


        //团购
        mTvBossNoCompletePtYue.setText("");
        // The empty setText just before this line is replaced here straight away, so only this
        // text is shown.
        mTvBossNoCompletePtYue.setText("余额：" + doubleToString(buygroupremains) + "元");
        mTvBossNoCompletePtMb.setText("目标：" + doubleToString(buygrouptarget)+ "元");

        //卡费
        mTvBossNoCompleteCostYue.setText("余额：" + doubleToString(xiaohaoyue) + "元");
        mTvBossNoCompleteCostMb.setText("目标：" + doubleToString(xiaohaomubiao)+ "元");
        //现金
        mTvBossNoCompleteCashYue.setText("余额：" + doubleToString(xjyue)+ "元");
        // Here the 目标 text comes from getXjtotal and the 余额 text from getSjxjtotal.
        mTvBossNoCompleteCashMb.setText("目标：" + doubleToString(xjshiji)+ "元");
        //疗程
        mTvBossNoCompleteTcYue.setText("余额：" + doubleToString(sjtcyue)+ "元");
        mTvBossNoCompleteTcMb.setText("目标：" + doubleToString(cashpricetc)+ "元");
        //卡项
        mTvBossNoCompleteKxYue.setText("余额：" + doubleToString(sjkxyue)+ "元");
        mTvBossNoCompleteKxMb.setText("目标：" + doubleToString(cashpricekx)+ "元");
        //产品
        mTvBossNoCompleteCpYue.setText("余额：" + doubleToString(sjcpyue)+ "元");
        mTvBossNoCompleteCpMb.setText("目标：" + doubleToString(cashpricecp)+ "元");
    }


    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops further events from reaching this activity as
        // it is torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    /**
     * Delivered on the main thread, because the handler sets a TextView and the request it starts
     * shows a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBossChooseMLsEvent(BossChooseEvent bossChooseEvent) {
        GetMyMdMlsListResponseBean.DataBean dataBean = bossChooseEvent.getDataBean();
        boolean checkAll = bossChooseEvent.isCheckAll();
        if (checkAll) {
            // The "all" choice ignores the event's dataBean and reloads MD_ID from preferences.
            mMdId = SharedPreferencesUtil.getInstance().getInt("MD_ID");
            mType = 1;
            mTvBossEmployeeList.setText("全部员工");

        } else {
            // For one employee, dataBean must be non-null. Its user id replaces mMdId, so both the
            // request and the order list then use that id.
            mMdId = dataBean.getUserid();
            mType = 0;
            mTvBossEmployeeList.setText(dataBean.getUname());

        }
        Log.i("boss_stats","month-complete: "+mMdId+"=="+mType);
        // Keeps the current date range and refetches with the new id and type.
        sendGetMyMlsByWwcTj(mMdId + "", mStartTime, mEndTime,mType);
    }
}
