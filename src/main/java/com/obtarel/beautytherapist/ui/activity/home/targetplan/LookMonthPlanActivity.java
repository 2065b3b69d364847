/*
 * Shows one user's monthly amounts for a chosen year and month. A scrollable tab row picks the
 * year, twelve month labels pick the month, and each change sends a network request whose reply
 * fills six amount fields. mYear and mMonth hold the current selection and are shared by the tab
 * listener, the month click handler and the request; both start from the system clock in
 * configViews. The user id read from shared preferences goes with every request, and configViews
 * must set up the views and the selection before the first request is sent.
 */
package com.obtarel.beautytherapist.ui.activity.home.targetplan;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hss01248.dialog.StyledDialog;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.targetplan_new.GetLookMonthActionPlanResponseBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 查看月度目标页
 */
public class LookMonthPlanActivity extends BaseActivity {

    @BindView(R.id.custom_lookMonthPlan)
    MyCustomTitle mCustomLookMonthPlan;
    @BindView(R.id.tl_lookMonthTab)
    TabLayout mTlLookMonthTab;
    @BindView(R.id.tv_lookMonth1)
    TextView mTvLookMonth1;
    @BindView(R.id.tv_lookMonth2)
    TextView mTvLookMonth2;
    @BindView(R.id.tv_lookMonth3)
    TextView mTvLookMonth3;
    @BindView(R.id.tv_lookMonth4)
    TextView mTvLookMonth4;
    @BindView(R.id.tv_lookMonth5)
    TextView mTvLookMonth5;
    @BindView(R.id.tv_lookMonth6)
    TextView mTvLookMonth6;
    @BindView(R.id.tv_lookMonth7)
    TextView mTvLookMonth7;
    @BindView(R.id.tv_lookMonth8)
    TextView mTvLookMonth8;
    @BindView(R.id.tv_lookMonth9)
    TextView mTvLookMonth9;
    @BindView(R.id.tv_lookMonth10)
    TextView mTvLookMonth10;
    @BindView(R.id.tv_lookMonth11)
    TextView mTvLookMonth11;
    @BindView(R.id.tv_lookMonth12)
    TextView mTvLookMonth12;
    @BindView(R.id.tv_lookMonthCost)
    TextView mTvLookMonthCost;
    @BindView(R.id.tv_lookMonthCash)
    TextView mTvLookMonthCash;
    @BindView(R.id.tv_lookMonthTcMoney)
    TextView mTvLookMonthTcMoney;
    @BindView(R.id.tv_lookMonthTkMoney)
    TextView mTvLookMonthTkMoney;
    @BindView(R.id.tv_lookMonthKxMoney)
    TextView mTvLookMonthKxMoney;
    @BindView(R.id.tv_lookMonthCpMoney)
    TextView mTvLookMonthCpMoney;
    /**
     * Month labels in order from January to December, used only to mark the current month's label
     * at startup.
     */
    private TextView[] mTextViewArr;
    /**
     * User id read once from preferences under USER_ID and sent as a string with every request.
     */
    private int mMlsId;
    /**
     * Selected year as digits. configViews replaces it with the system year, and choosing a tab
     * replaces it with the tab text minus its last character.
     */
    private String mYear = "2017";
    /**
     * Selected month as two digits, taken from the system clock or from the month label that was
     * clicked.
     */
    private String mMonth;
    private String[] mTabTextArray;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_month_plan;
    }

    @Override
    protected void configViews() {
        this.addActivity(this);
        mTextViewArr = new TextView[]{mTvLookMonth1, mTvLookMonth2, mTvLookMonth3, mTvLookMonth4, mTvLookMonth5, mTvLookMonth6,
                mTvLookMonth7, mTvLookMonth8, mTvLookMonth9, mTvLookMonth10, mTvLookMonth11, mTvLookMonth12};
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        mYear = Constant.getSystemCurrentTime("yyyy"); //取系统当前年份
        mMonth = Constant.getSystemCurrentTime("MM"); //取系统当前月份
        // Only a label whose text exactly equals this string is marked selected. If no label
        // matches, no month shows as selected, but the request still uses mMonth.
        String currentMonth = Constant.getSystemCurrentTime("MM") + "月";
        for (int i = 0; i < mTextViewArr.length; i++) {
            if (currentMonth.equals(mTextViewArr[i].getText().toString())) { //设置系统默认月，设置Selected属性为true，显示设置为系统时间
                mTextViewArr[i].setSelected(true);
            }
        }
        // Order matters: the title, then the tabs, then the one startup request that uses the year
        // and month set above.
        setCustomerTitle();
        configTabLayout(); //设置tablayout
        // This is the only request sent at startup. Selecting the current year's tab in
        // configTabLayout does not send one, because the listener is attached only after that
        // selection.
        sendGetKhiPlanMonthRequest(mYear, mMonth, mMlsId);//发送请求
    }

    private void configTabLayout() {
        // Tab labels come from a string array resource. Each label must be a year followed by
        // exactly one character, because the listener strips the last character to get the year.
        mTabTextArray = getResources().getStringArray(R.array.look_month_plan_title_array);
        mTlLookMonthTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < mTabTextArray.length; i++) {
            mTlLookMonthTab.addTab(mTlLookMonthTab.newTab().setText(mTabTextArray[i]));
        }
        for (int i = 0; i < mTabTextArray.length; i++) {
            TabLayout.Tab tabAt = mTlLookMonthTab.getTabAt(i);
            // Selects the tab whose text equals the year plus 年; for example, 2018 matches 2018年.
            // If no tab matches, the tab selected by default on the first addTab stays selected,
            // while mYear still holds the system year.
            if (tabAt.getText().toString().equals(mYear + "年")) { //选中当前年份对应的tab
                tabAt.select();
            }
        }
        // Attached after the initial select so that setup does not trigger a second request.
        mTlLookMonthTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Appending an empty string turns the tab's CharSequence into a String; for
                // example, 2019年 becomes 2019 after the substring. mMonth is left as it is, so
                // switching years reloads the same month.
                String text = tab.getText() + "";
                mYear = text.substring(0, text.length() - 1);
                sendGetKhiPlanMonthRequest(mYear, mMonth, mMlsId);//发送请求
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    private void setCustomerTitle() {
        // The back button on the custom title simply closes this screen.
        mCustomLookMonthPlan.setTitleText("查看月度目标").setBackOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    @OnClick({R.id.tv_lookMonth1, R.id.tv_lookMonth2, R.id.tv_lookMonth3, R.id.tv_lookMonth4,
            R.id.tv_lookMonth5, R.id.tv_lookMonth6, R.id.tv_lookMonth7, R.id.tv_lookMonth8,
            R.id.tv_lookMonth9, R.id.tv_lookMonth10, R.id.tv_lookMonth11, R.id.tv_lookMonth12})
    public void onClick(View view) {
        // Clears all twelve labels first, so exactly one month is marked selected after the click.
        clearMonthSelection();
        switch (view.getId()) {
            case R.id.tv_lookMonth1: {
                mTvLookMonth1.setSelected(true);
                // The two-digit codes match the MM format used for the startup month, so the
                // request gets the same form either way.
                mMonth = "01";
                sendGetKhiPlanMonthRequest(mYear, mMonth, mMlsId);//发送请求
                break;
            }
            case R.id.tv_lookMonth2: {
                mTvLookMonth2.setSelected(true);
                mMonth = "02";
                sendGetKhiPlanMonthRequest(mYear, mMonth, mMlsId);//发送请求
                break;
            }
            case R.id.tv_lookMonth3: {
                mTvLookMonth3.setSelected(true);
                mMonth = "03";
                sendGetKhiPlanMonthRequest(mYear, mMonth, mMlsId);//发送请求
                break;
            }
            case R.id.tv_lookMonth4: {
                mTvLookMonth4.setSelected(true);
                mMonth = "04";
                sendGetKhiPlanMonthRequest(mYear, mMonth, mMlsId);//发送请求
                break;
            }
            case R.id.tv_lookMonth5: {
                mTvLookMonth5.setSelected(true);
                mMonth = "05";
                sendGetKhiPlanMonthRequest(mYear, mMonth, mMlsId);//发送请求
                break;
            }
            case R.id.tv_lookMonth6: {
                mTvLookMonth6.setSelected(true);
                mMonth = "06";
                sendGetKhiPlanMonthRequest(mYear, mMonth, mMlsId);//发送请求
                break;
            }
            case R.id.tv_lookMonth7: {
                mTvLookMonth7.setSelected(true);
                mMonth = "07";
                sendGetKhiPlanMonthRequest(mYear, mMonth, mMlsId);//发送请求
                break;
            }
            case R.id.tv_lookMonth8: {
                mTvLookMonth8.setSelected(true);
                mMonth = "08";
                sendGetKhiPlanMonthRequest(mYear, mMonth, mMlsId);//发送请求
                break;
            }
            case R.id.tv_lookMonth9: {
                mTvLookMonth9.setSelected(true);
                mMonth = "09";
                sendGetKhiPlanMonthRequest(mYear, mMonth, mMlsId);//发送请求
                break;
            }
            case R.id.tv_lookMonth10: {
                mTvLookMonth10.setSelected(true);
                mMonth = "10";
                sendGetKhiPlanMonthRequest(mYear, mMonth, mMlsId);//发送请求
                break;
            }
            case R.id.tv_lookMonth11: {
                mTvLookMonth11.setSelected(true);
                mMonth = "11";
                sendGetKhiPlanMonthRequest(mYear, mMonth, mMlsId);//发送请求
                break;
            }
            case R.id.tv_lookMonth12: {
                mTvLookMonth12.setSelected(true);
                mMonth = "12";
                sendGetKhiPlanMonthRequest(mYear, mMonth, mMlsId);//发送请求
                break;
            }

        }
    }

    private void clearMonthSelection() {
        mTvLookMonth1.setSelected(false);
        mTvLookMonth2.setSelected(false);
        mTvLookMonth3.setSelected(false);
        mTvLookMonth4.setSelected(false);
        mTvLookMonth5.setSelected(false);
        mTvLookMonth6.setSelected(false);
        mTvLookMonth7.setSelected(false);
        mTvLookMonth8.setSelected(false);
        mTvLookMonth9.setSelected(false);
        mTvLookMonth10.setSelected(false);
        mTvLookMonth11.setSelected(false);
        mTvLookMonth12.setSelected(false);
    }

    /**
     * Shows a loading dialog, then calls getLookMonthActionPlan on an IO thread with the user id
     * as a string and handles the reply on the main thread, where views can be changed. Both
     * outcomes dismiss the dialog. A reply with success false shows its own message, and a thrown
     * error shows a generic network message. Each call gets a client from RetrofitAPIManager and
     * makes a new subscription.
     */
    private void sendGetKhiPlanMonthRequest(String year, String month, int mlsid) {
        StyledDialog.buildLoading().setActivity(this).show();
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetLookMonthActionPlanResponseBean> lookMonthActionPlan = apiService.getLookMonthActionPlan(year, month, mlsid + "");
        lookMonthActionPlan.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetLookMonthActionPlanResponseBean>() {
                    @Override
                    public void call(GetLookMonthActionPlanResponseBean getLookMonthActionPlanResponseBean) {
                        StyledDialog.dismissLoading(LookMonthPlanActivity.this);
                        if (getLookMonthActionPlanResponseBean.isSuccess()) {
                            bindView(getLookMonthActionPlanResponseBean);
                        } else {
                            showToastCenter(getLookMonthActionPlanResponseBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        StyledDialog.dismissLoading(LookMonthPlanActivity.this);
                        showToast("网络访问错误，请检查网络设置");//提示网络访问错误
                    }
                });
    }

    private void bindView(GetLookMonthActionPlanResponseBean bean) {
        // Reads only the first data element, so a successful reply must carry at least one entry;
        // an empty list would throw here.
        GetLookMonthActionPlanResponseBean.DataBean dataBean = bean.getData().get(0);
        double xiaohaojine = dataBean.getXiaohaojine();
        double xjtcjine = dataBean.getXjtcjine();
        double xjtkjine = dataBean.getXjtkjine();
        double xjcpjine = dataBean.getXjcpjine();
        double xjkxjine = dataBean.getXjkxjine();
        double xjtotal = dataBean.getXjtotal();
        // Each double is joined to the string the way Java prints it, so 1200 shows as 1200.0
        // followed by 元, with no rounding or digit grouping.
        mTvLookMonthCost.setText("" + xiaohaojine + "元");//消耗
        mTvLookMonthCash.setText("" + xjtotal + "元");//现金
        mTvLookMonthTcMoney.setText("" + xjtcjine + "元");
        mTvLookMonthKxMoney.setText("" + xjkxjine + "元");
        mTvLookMonthTkMoney.setText("" + xjtkjine + "元");
        mTvLookMonthCpMoney.setText("" + xjcpjine + "元");

    }
}
