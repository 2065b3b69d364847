/*
 * Shows one store's daily report for a chosen date: a grid of sales figures and two expandable
 * lists of employee entries split by a type flag. The store id comes from shared preferences and
 * the date starts as today. The yesterday and tomorrow links move a shared Calendar by one day and
 * re-run both network requests. One request fills the figure grid through bindUIView, or zeroes it
 * through resetUiView. The other fills the two lists through setSplitListLvData, and tapping an
 * entry opens BossEmployeeReportActivity for that user and the date shown on the button.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.employeedaily;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.hss01248.dialog.StyledDialog;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.boss.employeedaily.BossEmployeeDailyResBean;
import com.obtarel.beautytherapist.beans.boss.employeedaily.GetBossMendianReportResBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.ui.adapter.boss.home.employeedaily.BossEmployeesDailyLvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.CustomExpandableListView;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.text.DecimalFormat;
import java.text.ParseException;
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
 * The selected date lives in two places, mCalendar and the button text. The two entry lists must
 * stay in step with what the adapters show, because the child click handlers index them by
 * position.
 */
public class BossMenDianReportActivity extends BaseActivity {


    @BindView(R.id.img_workReportYeJi)
    ImageView mImgWorkReportYeJi;
    @BindView(R.id.tv_workReportYesterday)
    TextView mTvWorkReportYesterday;
    @BindView(R.id.btn_workReportTime)
    Button mBtnWorkReportTime;
    @BindView(R.id.tv_workReportTomorrow)
    TextView mTvWorkReportTomorrow;
    @BindView(R.id.lv_bossMenDianReportComplete)
    CustomExpandableListView mLvBossMenDianReportComplete;
    @BindView(R.id.lv_bossMenDianReportNoComplete)
    CustomExpandableListView mLvBossMenDianReportNoComplete;
    @BindView(R.id.tv_workReportComplete)
    TextView mTvWorkReportComplete;
    @BindView(R.id.tv_workReportNoComplete)
    TextView mTvWorkReportNoComplete;
    /**
     * Each expandable list gets its own adapter instance, built in setElvAdapter with its own
     * drawable and boolean flag.
     */
    private BossEmployeesDailyLvAdapter mCompleteAdapter;
    private BossEmployeesDailyLvAdapter mNoCompleteAdater;

    /**
     * These lists are reused for every load. They are cleared and refilled in place rather than
     * replaced, and the click handlers read them by childPosition.
     */
    private List<GetBossMendianReportResBean.DataBean> mCompleteList = new ArrayList<GetBossMendianReportResBean.DataBean>();
    private List<GetBossMendianReportResBean.DataBean> mNoCompleteList = new ArrayList<GetBossMendianReportResBean.DataBean>();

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
    @BindView(R.id.custom_bossEmployeeDaily)
    MyCustomTitle mCustomBossEmployeeDaily;
    /**
     * Store id read once in configViews from the MD_ID preference. It is sent as an int to one
     * request and as a string to the other.
     */
    private int mMdId;
    @BindView(R.id.tv_mdPtMb)
    TextView mTvMdPtMb;
    @BindView(R.id.tv_mdPtToday)
    TextView mTvMdPtToday;
    @BindView(R.id.tv_mdPtJieZhi)
    TextView mTvMdPtJieZhi;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_boss_men_dian_report;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        mMdId = SharedPreferencesUtil.getInstance().getInt("MD_ID");
        setCustomTitle();
        setElvAdapter();
        setElvChildClickListener();

        // Today's date as text in yyyy-MM-dd form. It is used for the button and for both first
        // requests.
        String currentTime = "" + Constant.getSystemCurrentTime("yyyy-MM-dd");

        // Parsing the string back sets mCalendar to the start of that day, so later one-day steps
        // begin from the shown date. If parsing fails, mCalendar keeps the moment returned by
        // getInstance.
        mCalendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            Date dt = sdf.parse(currentTime);
            mCalendar.setTime(dt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The child click handlers read the date from this button, so it must hold a date before
        // any entry can be tapped.
        mBtnWorkReportTime.setText(currentTime);
        // The two requests are independent and their results may arrive in either order. Each one
        // updates a separate part of the screen.
        sendGetMendianRibao_boss(mMdId+"", currentTime);
        sendGetMygongzuoribao_boss(mMdId,currentTime,1);
    }

    private void setCustomTitle() {
        // The back action of the custom title simply closes this screen.
        mCustomBossEmployeeDaily.setTitleText("员工日报").setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setElvAdapter() {
        mCompleteAdapter = new BossEmployeesDailyLvAdapter(this, R.drawable.groupyes,true);
        mNoCompleteAdater = new BossEmployeesDailyLvAdapter(this, R.drawable.groupmess,false);
        mLvBossMenDianReportComplete.setAdapter(mCompleteAdapter);
        mLvBossMenDianReportNoComplete.setAdapter(mNoCompleteAdater);

        // Passing null hides the default expand/collapse arrow that ExpandableListView draws for
        // each group.
        mLvBossMenDianReportNoComplete.setGroupIndicator(null);
        mLvBossMenDianReportComplete.setGroupIndicator(null);
    }
    private void setElvChildClickListener() {
        mLvBossMenDianReportComplete.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The date is read back from the button, so the detail screen gets whatever date
                // is currently displayed, in the format that last set it.
                String time = mBtnWorkReportTime.getText().toString().trim();
                // Only childPosition indexes mCompleteList and groupPosition is ignored. The list
                // order must therefore equal the child order the adapter presents.
                Intent intent = new Intent(BossMenDianReportActivity.this,BossEmployeeReportActivity.class);
                //传参数
                intent.putExtra("USER_ID",mCompleteList.get(childPosition).getUserid());
                intent.putExtra("DATE_STR_KEY",time);
                startActivity(intent);
                // Returning true tells ExpandableListView the click was handled.
                return true;
            }
        });


        mLvBossMenDianReportNoComplete.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                String time = mBtnWorkReportTime.getText().toString().trim();

                // This handler mirrors the completed-list one but indexes mNoCompleteList by
                // childPosition, with the date again taken from the button.
                Intent intent = new Intent(BossMenDianReportActivity.this,BossEmployeeReportActivity.class);
                //传参数
                int userid = mNoCompleteList.get(childPosition).getUserid();
                intent.putExtra("USER_ID",userid);
                intent.putExtra("DATE_STR_KEY",time);
                startActivity(intent);
                return true;
            }
        });

    }

    /**
     * Current report date. It is created in configViews and moved one day at a time by
     * onViewClicked.
     */
    private Calendar mCalendar;
    /**
     * Year, one-based month and day of mCalendar as last written by printCalendar. onViewClicked
     * builds request dates from these three fields.
     */
    private long mYear;
    private long mMonth;
    private long mDay;

    /**
     * Copies mCalendar's fields into mYear, mMonth and mDay and shows them on the button.
     * Calendar.MONTH counts from zero, hence the +1. The values are not zero-padded: the fourth
     * month's fifth day prints as ...-4-5, while configViews writes ...-04-05.
     */
    public void printCalendar(Calendar cl) {

        mYear = cl.get(Calendar.YEAR);
        mMonth = cl.get(Calendar.MONTH) + 1;
        mDay = cl.get(Calendar.DAY_OF_MONTH);
        mBtnWorkReportTime.setText(mYear+"-"+mMonth+"-"+mDay);
    }

    @OnClick({R.id.tv_workReportYesterday, R.id.tv_workReportTomorrow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_workReportYesterday:
                // Calendar.add carries across month and year ends. Stepping back from day 1 of a
                // month lands on the last day of the previous month.
                mCalendar.add(Calendar.DAY_OF_YEAR, -1);
                // This must run before the requests, because it refreshes mYear, mMonth and mDay,
                // which form the date string sent.
                printCalendar(mCalendar);

                //发送网络请求 获取工作日报数据

                sendGetMygongzuoribao_boss(mMdId,mYear+"-"+mMonth+"-"+mDay,1);
                sendGetMendianRibao_boss(mMdId+"", mYear+"-"+mMonth+"-"+mDay);
                break;
            case R.id.tv_workReportTomorrow:
                // Steps forward one day in the same way. No range limit is applied, so the date
                // can move past today.
                mCalendar.add(Calendar.DAY_OF_YEAR, 1);
                printCalendar(mCalendar);

                sendGetMygongzuoribao_boss(mMdId,mYear+"-"+mMonth+"-"+mDay,1);
                sendGetMendianRibao_boss(mMdId+"", mYear+"-"+mMonth+"-"+mDay);

                break;
        }
    }



    /**
     * Fetches the figure grid for store mlsid on date todaytimes; every caller here passes type 1.
     * A loading dialog is shown first and dismissed in both the success and error callbacks. A
     * response whose success flag is false zeroes the grid. A network error only logs and shows a
     * toast, and leaves the figures untouched.
     */
    private void sendGetMygongzuoribao_boss(int mlsid, String todaytimes, int type) {
        StyledDialog.buildLoading().setActivity(this).show();
        Log.i("mars", "BossMenDianReportActivity -丨- mlsid= " + mlsid +"  todaytimes=" + todaytimes + "  type="+type);
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<BossEmployeeDailyResBean> observable = apiService.getMygongzuoRibao_boss(mlsid + "",todaytimes,type);
        // The call runs on an IO thread and its callbacks run on the main thread, so they can
        // update views directly.
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BossEmployeeDailyResBean>() {
                    @Override
                    public void call(BossEmployeeDailyResBean bossEmployeeDailyResBean) {
                        StyledDialog.dismissLoading(BossMenDianReportActivity.this);
                        if (bossEmployeeDailyResBean.isSuccess()){
                            bindUIView(bossEmployeeDailyResBean);
                        } else {
                            resetUiView();
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        StyledDialog.dismissLoading(BossMenDianReportActivity.this);
                        try {
                            Log.e("mars", "BossMenDianReportActivity -丨- call: ", throwable);
                            Toast.makeText(BossMenDianReportActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Fetches the employee entries for store mdid on curdate, with no loading dialog. On a false
     * success flag both lists are emptied and handed to the adapters. On a network error only a
     * toast appears, and the lists keep their previous contents.
     */
    private void sendGetMendianRibao_boss(String mdid, String curdate) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetBossMendianReportResBean> observable = apiService.getgzrbboss_Boss(mdid,curdate);
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetBossMendianReportResBean>() {
                    @Override
                    public void call(GetBossMendianReportResBean getBossMendianReportResBean) {
                        if (getBossMendianReportResBean.isSuccess()){
                            setSplitListLvData(getBossMendianReportResBean.getData());
                        } else {
                            mCompleteList.clear();
                            mNoCompleteList.clear();
                            mCompleteAdapter.setDataBeanList(mCompleteList);
                            mNoCompleteAdater.setDataBeanList(mNoCompleteList);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        try {
                            Toast.makeText(BossMenDianReportActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Splits entries by type: exactly 1 goes to mCompleteList and any other value goes to
     * mNoCompleteList. For types [1, 0, 1, 2], the completed list gets entries 0 and 2 and the
     * other list gets entries 1 and 3, both in their original order. Clearing first keeps an
     * earlier date's entries from mixing in.
     */
    private void setSplitListLvData(List<GetBossMendianReportResBean.DataBean> dataBeanList) {
        mCompleteList.clear();
        mNoCompleteList.clear();

        for (int i = 0; i < dataBeanList.size(); i++) {
            GetBossMendianReportResBean.DataBean dataBean = dataBeanList.get(i);
            if (dataBean.getType() == 1) {
                mCompleteList.add(dataBean);
            } else {
                mNoCompleteList.add(dataBean);
            }
        }
        // The same list objects are passed to the adapters each time. This keeps the adapters and
        // the click handlers pointing at the same data.
        mCompleteAdapter.setDataBeanList(mCompleteList);
        mNoCompleteAdater.setDataBeanList(mNoCompleteList);
    }


    /**
     * Formats with exactly two decimals: 1234.5 gives 1234.50 and 0 gives 0.00. DecimalFormat
     * rounds half-even by default, so 0.125 gives 0.12.
     */
    private String doubleToString(double num) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(num);
    }

    /**
     * 将日报数据显示到界面
     */
    private void bindUIView(BossEmployeeDailyResBean bean) {

        // Data is read without a null check; this method is reached only when the response's
        // success flag is true.
        BossEmployeeDailyResBean.DataBean dataBean = bean.getData();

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

        double cardtoday = dataBean.getCardtoday();
        double cardtotal = dataBean.getCardtotal();
        double cardtarget = dataBean.getCardtarget();

        double buygrouptoday = dataBean.getBuygrouptoday();
        double buygrouptotal = dataBean.getBuygrouptotal();
        double buygrouptarget = dataBean.getBuygrouptarget();

        // Each metric has three views, for today, total and target in that order. The buygroup
        // values fill the MdPt row.
        mTvMdPtToday.setText(doubleToString(buygrouptoday)+"");
        mTvMdPtJieZhi.setText(doubleToString(buygrouptotal)+"");
        mTvMdPtMb.setText(doubleToString(buygrouptarget)+"");


        // The consumpt values fill the Cost row and the cash values fill the Cash row.
        mTvWorkReportCostToday.setText(doubleToString(consumpttoday)+"");
        mTvWorkReportCostEnd.setText(doubleToString(consumpttotal)+"");
        mTvWorkReportCostTarget.setText(doubleToString(consumpttarget)+"");

        mTvWorkReportCashToday.setText(doubleToString(cashtoday)+"");
        mTvWorkReportCashEnd.setText(doubleToString(cashtotal)+"");
        mTvWorkReportCashTarget.setText(doubleToString(cashtarget)+"");

        // The package values fill the Tc row. Below it, card fills the Kx row and product fills
        // the Cp row; the order of these setText blocks does not matter.
        mTvWordRecordTcToday.setText(doubleToString(packagetoday)+"");
        mTvWordRecordTcEnd.setText(doubleToString(packagetotal)+"");
        mTvWordRecordTcTarget.setText(doubleToString(packagetarget)+"");

        mTvWordRecordKxToday.setText(doubleToString(cardtoday)+"");
        mTvWordRecordKxEnd.setText(doubleToString(cardtotal)+"");
        mTvWordRecordKxTarget.setText(doubleToString(cardtarget)+"");

        mTvWordRecordCpToday.setText(doubleToString(producttoday)+"");
        mTvWordRecordCpEnd.setText(doubleToString(producttotal)+"");
        mTvWordRecordCpTarget.setText(doubleToString(producttarget)+"");

    }

    /**
     * 重置UI
     */
    private void resetUiView() {

        // Zero is shown here as 0.0, while a zero passed through doubleToString would show as
        // 0.00.
        mTvMdPtToday.setText("0.0");
        mTvMdPtJieZhi.setText("0.0");
        mTvMdPtMb.setText("0.0");

        mTvWorkReportCostToday.setText("0.0");
        mTvWorkReportCostEnd.setText("0.0");
        mTvWorkReportCostTarget.setText("0.0");

        mTvWorkReportCashToday.setText("0.0");
        mTvWorkReportCashEnd.setText("0.0");
        mTvWorkReportCashTarget.setText("0.0");

        mTvWordRecordTcToday.setText("0.0");
        mTvWordRecordTcEnd.setText("0.0");
        mTvWordRecordTcTarget.setText("0.0");

        mTvWordRecordKxToday.setText("0.0");
        mTvWordRecordKxEnd.setText("0.0");
        mTvWordRecordKxTarget.setText("0.0");

        mTvWordRecordCpToday.setText("0.0");
        mTvWordRecordCpEnd.setText("0.0");
        mTvWordRecordCpTarget.setText("0.0");
    }
}
