/*
 * Shows monthly target figures for a chosen year and month, either for a whole store (type 1,
 * keyed by the MD_ID extra) or for one employee (type 0, keyed by BOSS_MLS_ID) together with that
 * employee's profile. configViews reads the intent extras and the system year, builds the year
 * tabs, then calls initNetWorkByType, which picks the mode and fires the requests. Year tabs and
 * the twelve month views update the shared fields mYear and mMonth and issue the same plan request
 * again. Responses arrive on the main thread and are written straight into the bound text views.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.targetplan;

import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.obtarel.beautytherapist.beans.mls.home.targetplan_new.GetLookMonthActionPlanResponseBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 老板查看月度行动目标
 */
public class BossLookMonthTargetActivity extends BaseActivity {
    @BindView(R.id.custom_bossLookMonthTargetTitle)
    MyCustomTitle mCustomBossLookMonthTargetTitle;
    @BindView(R.id.rl_bossLookMonthTarget1)
    RelativeLayout mRlBossLookMonthTarget1;
    @BindView(R.id.rl_bossLookMonthTarget2)
    RelativeLayout mRlBossLookMonthTarget2;
    @BindView(R.id.img_bossLookMonthTargetHeader)
    ImageView mImgBossLookMonthTargetHeader;
    @BindView(R.id.img_bossLookMonthTargetIcon)
    ImageView mImgBossLookMonthTargetIcon;
    @BindView(R.id.tv_bossLookMonthTargetName)
    TextView mTvBossLookMonthTargetName;
    @BindView(R.id.img_bossLookMonthTargetMessage)
    ImageView mImgBossLookMonthTargetMessage;
    @BindView(R.id.img_bossLookMonthTargetPhone)
    ImageView mImgBossLookMonthTargetPhone;
    @BindView(R.id.tv_bossLookMonthTargetPhoneNum)
    TextView mTvBossLookMonthTargetPhoneNum;
    @BindView(R.id.tv_bossLookMonthTargetZhiWei)
    TextView mTvBossLookMonthTargetZhiWei;
    @BindView(R.id.tv_bossLookMonthTargetServiceTimes)
    TextView mTvBossLookMonthTargetServiceTimes;
    @BindView(R.id.tv_bossLookMonthTargetMonth1)
    TextView mTvBossLookMonthTargetMonth1;
    @BindView(R.id.tv_bossLookMonthTargetMonth2)
    TextView mTvBossLookMonthTargetMonth2;
    @BindView(R.id.tv_bossLookMonthTargetMonth3)
    TextView mTvBossLookMonthTargetMonth3;
    @BindView(R.id.tv_bossLookMonthTargetMonth4)
    TextView mTvBossLookMonthTargetMonth4;
    @BindView(R.id.tv_bossLookMonthTargetMonth5)
    TextView mTvBossLookMonthTargetMonth5;
    @BindView(R.id.tv_bossLookMonthTargetMonth6)
    TextView mTvBossLookMonthTargetMonth6;
    @BindView(R.id.tv_bossLookMonthTargetMonth7)
    TextView mTvBossLookMonthTargetMonth7;
    @BindView(R.id.tv_bossLookMonthTargetMonth8)
    TextView mTvBossLookMonthTargetMonth8;
    @BindView(R.id.tv_bossLookMonthTargetMonth9)
    TextView mTvBossLookMonthTargetMonth9;
    @BindView(R.id.tv_bossLookMonthTargetMonth10)
    TextView mTvBossLookMonthTargetMonth10;
    @BindView(R.id.tv_bossLookMonthTargetMonth11)
    TextView mTvBossLookMonthTargetMonth11;
    @BindView(R.id.tv_bossLookMonthTargetMonth12)
    TextView mTvBossLookMonthTargetMonth12;
    @BindView(R.id.tv_bossMonthPlanCost)
    TextView mTvBossMonthPlanCost;
    @BindView(R.id.tv_bossMonthPlanCash)
    TextView mTvBossMonthPlanCash;
    @BindView(R.id.tv_bossMonthPlanTc)
    TextView mTvBossMonthPlanTc;
    @BindView(R.id.tv_bossMonthPlanCp)
    TextView mTvBossMonthPlanCp;
    @BindView(R.id.tl_bossLookMonthTargetTab)
    TabLayout mTlBossLookMonthTargetTab;
    /**
     * Year labels loaded from a string array; setTabLayoutTab expects each one to be a year
     * followed by a single trailing character.
     */
    private String[] mTabTextArray;
    /**
     * Two-digit month sent to the server, "01" to "12"; it starts at "01" to match the month-1
     * view that configViews marks as selected.
     */
    private String mMonth = "01";
    /**
     * Store id from the intent, or -1 when the extra is missing; it is sent as the id only in type
     * 1 mode.
     */
    private int mMdId;
    /**
     * Employee id from the intent, or -1 when missing; it is used for both the profile request and
     * the type 0 plan request.
     */
    private int mMlsId;
    /**
     * Four-digit year string: the system year at start, then the text of whichever year tab is
     * selected.
     */
    private String mYear;
    /**
     * Stays -1 until initNetWorkByType sets it to 1 or 0; the tab listener reads it to choose
     * which id to send.
     */
    private int mType = -1;         //类型
    private boolean mIsCheckALl;    //是否查看全部

    @Override
    protected int getLayoutId() {
        return R.layout.activity_boss_look_month_target;
    }

    @Override
    protected void configViews() {
        // This value is compared with the tab texts in setTabLayoutTab, so its format must match
        // the year part of those labels.
        mYear = Constant.getSystemCurrentTime("yyyy");      //获取年份
        mMdId = getIntent().getIntExtra("MD_ID", -1);               //获取MDID
        mMlsId = getIntent().getIntExtra("BOSS_MLS_ID", -1);        //获取MLSID
        mIsCheckALl = getIntent().getBooleanExtra("IS_CHECK_ALL", false);
        setCustomTitle();
        // The tabs are built and the current year is selected before the selection listener is
        // attached, so building them triggers no request; the first load comes only from
        // initNetWorkByType below.
        setTabLayoutTab();
        mTvBossLookMonthTargetMonth1.setSelected(true);
        // This runs after the month-1 view is selected and mMonth is already "01", so the first
        // request and the highlighted month agree.
        initNetWorkByType();
        Log.i("mars", "BossLookMonthTargetActivity -丨- configViews: " + mType + "==" + mMdId + "==" + mMlsId);
    }

    /**
     * Runs at start and again on every month click, so in employee mode each month change also
     * reloads the profile and sets the two contact listeners again.
     */
    private void initNetWorkByType() {
        if (mIsCheckALl) {
            //查看全部
            mRlBossLookMonthTarget2.setVisibility(View.GONE);
            mRlBossLookMonthTarget1.setVisibility(View.VISIBLE);
            mType = 1;
            // In store mode the store id is turned into a string and sent in the same parameter
            // the employee mode uses for its id; a missing extra sends "-1".
            sendGetKhPlanMonthPlan_Boss(mYear, mMonth, mMdId + "", mType);
        } else {
            //按员工查看
            mRlBossLookMonthTarget1.setVisibility(View.GONE);
            mRlBossLookMonthTarget2.setVisibility(View.VISIBLE);
            mType = 0;
            // The profile request and the plan request are independent and may finish in either
            // order, since each one fills different views.
            sendGetUserInfo(mMlsId);
            sendGetKhPlanMonthPlan_Boss(mYear, mMonth, mMlsId + "", mType);
            setViewListener();
        }
    }

    /**
     * Both listeners read the phone text when they are clicked, not when they are set, so they
     * work once the profile response has filled that view.
     */
    private void setViewListener() {
        mImgBossLookMonthTargetMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击时读取号码，用户信息为异步加载
                String phone = mTvBossLookMonthTargetPhoneNum.getText().toString();
                Constant.sendMessage(phone, "", BossLookMonthTargetActivity.this);
            }
        });
        mImgBossLookMonthTargetPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the same phone view as the message button, so both actions always use the
                // number currently shown.
                String phone = mTvBossLookMonthTargetPhoneNum.getText().toString();
                Constant.callTelphone(phone, BossLookMonthTargetActivity.this);
            }
        });
    }

    private void setCustomTitle() {
        mCustomBossLookMonthTargetTitle.setTitleText("查看月度目标")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    /**
     * Builds one scrollable tab per label, selects the tab whose text equals the current year plus
     * 年, then listens for the user switching years.
     */
    private void setTabLayoutTab() {
        mTabTextArray = getResources().getStringArray(R.array.look_month_plan_title_array);
        mTlBossLookMonthTargetTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < mTabTextArray.length; i++) {
            mTlBossLookMonthTargetTab.addTab(mTlBossLookMonthTargetTab.newTab().setText(mTabTextArray[i]));
        }
        for (int i = 0; i < mTabTextArray.length; i++) {
            TabLayout.Tab tabAt = mTlBossLookMonthTargetTab.getTabAt(i);
            // If no label matches, mYear keeps the system year.
            if (tabAt.getText().toString().equals(mYear + "年")) {
                tabAt.select();
            }
        }
        mTlBossLookMonthTargetTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                String year = tab.getText() + "";
                // Removes the last character to get the year; for example a label made of four
                // digits followed by 年 yields those four digits. Labels of any other shape would
                // send a malformed year.
                mYear = year.substring(0, year.length() - 1);
                // The month is kept when the year changes, so the request uses the new year with
                // the month already highlighted.
                if (mType == 1) {
                    sendGetKhPlanMonthPlan_Boss(mYear, mMonth, mMdId + "", mType);
                } else {
                    sendGetKhPlanMonthPlan_Boss(mYear, mMonth, mMlsId + "", mType);
                }
            }

            // Nothing happens on unselect or reselect, so tapping the current year again does not
            // reload.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * All twelve month views share this handler. Each case stores its two-digit month, highlights
     * only the tapped view, and reloads the data for the current year and mode.
     */
    @OnClick({R.id.tv_bossLookMonthTargetMonth1, R.id.tv_bossLookMonthTargetMonth2, R.id.tv_bossLookMonthTargetMonth3, R.id.tv_bossLookMonthTargetMonth4,
            R.id.tv_bossLookMonthTargetMonth5, R.id.tv_bossLookMonthTargetMonth6, R.id.tv_bossLookMonthTargetMonth7, R.id.tv_bossLookMonthTargetMonth8,
            R.id.tv_bossLookMonthTargetMonth9, R.id.tv_bossLookMonthTargetMonth10, R.id.tv_bossLookMonthTargetMonth11, R.id.tv_bossLookMonthTargetMonth12})
    public void onClick(View view) {
        // Clearing every month first keeps exactly one month highlighted after the case below
        // selects the tapped one.
        clearMonthSelection();
        switch (view.getId()) {
            case R.id.tv_bossLookMonthTargetMonth1:
                mMonth = "01";
                mTvBossLookMonthTargetMonth1.setSelected(true);
                initNetWorkByType();
                break;
            case R.id.tv_bossLookMonthTargetMonth2:
                mMonth = "02";
                mTvBossLookMonthTargetMonth2.setSelected(true);
                initNetWorkByType();
                break;
            case R.id.tv_bossLookMonthTargetMonth3:
                mMonth = "03";
                mTvBossLookMonthTargetMonth3.setSelected(true);
                initNetWorkByType();
                break;
            case R.id.tv_bossLookMonthTargetMonth4:
                mMonth = "04";
                mTvBossLookMonthTargetMonth4.setSelected(true);
                initNetWorkByType();
                break;
            case R.id.tv_bossLookMonthTargetMonth5:
                mMonth = "05";
                mTvBossLookMonthTargetMonth5.setSelected(true);
                initNetWorkByType();
                break;
            case R.id.tv_bossLookMonthTargetMonth6:
                mMonth = "06";
                mTvBossLookMonthTargetMonth6.setSelected(true);
                initNetWorkByType();
                break;
            case R.id.tv_bossLookMonthTargetMonth7:
                mMonth = "07";
                mTvBossLookMonthTargetMonth7.setSelected(true);
                initNetWorkByType();
                break;
            case R.id.tv_bossLookMonthTargetMonth8:
                mMonth = "08";
                mTvBossLookMonthTargetMonth8.setSelected(true);
                initNetWorkByType();
                break;
            case R.id.tv_bossLookMonthTargetMonth9:
                mMonth = "09";
                mTvBossLookMonthTargetMonth9.setSelected(true);
                initNetWorkByType();
                break;
            case R.id.tv_bossLookMonthTargetMonth10:
                mMonth = "10";
                mTvBossLookMonthTargetMonth10.setSelected(true);
                initNetWorkByType();
                break;
            case R.id.tv_bossLookMonthTargetMonth11:
                mMonth = "11";
                mTvBossLookMonthTargetMonth11.setSelected(true);
                initNetWorkByType();
                break;
            case R.id.tv_bossLookMonthTargetMonth12:
                mMonth = "12";
                mTvBossLookMonthTargetMonth12.setSelected(true);
                initNetWorkByType();
                break;
        }
    }

    /**
     * Clears the selected state of all twelve month views. The selected state is what marks the
     * current month in the layout.
     */
    private void clearMonthSelection() {
        mTvBossLookMonthTargetMonth1.setSelected(false);
        mTvBossLookMonthTargetMonth2.setSelected(false);
        mTvBossLookMonthTargetMonth3.setSelected(false);
        mTvBossLookMonthTargetMonth4.setSelected(false);
        mTvBossLookMonthTargetMonth5.setSelected(false);
        mTvBossLookMonthTargetMonth6.setSelected(false);
        mTvBossLookMonthTargetMonth7.setSelected(false);
        mTvBossLookMonthTargetMonth8.setSelected(false);
        mTvBossLookMonthTargetMonth9.setSelected(false);
        mTvBossLookMonthTargetMonth10.setSelected(false);
        mTvBossLookMonthTargetMonth11.setSelected(false);
        mTvBossLookMonthTargetMonth12.setSelected(false);
    }

    /**
     * Sends the request on the io scheduler and delivers the result on the Android main thread so
     * the views can be updated. Only responses whose isSuccess is true are bound; unsuccessful
     * ones change nothing, and transport errors show a toast. Subscriptions are not kept, so fast
     * tab or month changes can leave several requests running and the views end up with whichever
     * response arrives last.
     */
    private void sendGetKhPlanMonthPlan_Boss(String year, String month, String mlsId, int type) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetLookMonthActionPlanResponseBean> observable = apiService.getKhMonthPlanLook_Boss(year, month, mlsId, type);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetLookMonthActionPlanResponseBean>() {
                    @Override
                    public void call(GetLookMonthActionPlanResponseBean getLookMonthActionPlanResponseBean) {
                        if (getLookMonthActionPlanResponseBean.isSuccess()) {
                            bindUIView(getLookMonthActionPlanResponseBean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(BossLookMonthTargetActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Fetches the employee profile for the given id on the io scheduler and hands every response
     * to bindUserBaseInfo on the main thread, with no success check; a failure shows the same
     * network toast.
     */
    public void sendGetUserInfo(int userId) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<MLSInfoBean> observable =
                apiService.getMLSInfo(userId);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MLSInfoBean>() {
                    @Override
                    public void call(MLSInfoBean mlsInfoBean) {
                        bindUserBaseInfo(mlsInfoBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(BossLookMonthTargetActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Uses only the first entry of the data list, so the response must contain at least one entry.
     */
    private void bindUserBaseInfo(MLSInfoBean bean) {
        MLSInfoBean.DataBean dataBean = bean.getData().get(0);
        String uname = dataBean.getUname();
        String littleimg = dataBean.getUimage();
        String telphone = dataBean.getTelphone();
        String usertypestr = dataBean.getUsertypestr();
        int fwcount = dataBean.getFwcount();
        // Empty name, image, phone or position values leave the views as they were, so a later
        // response with blanks does not clear earlier text.
        if (!TextUtils.isEmpty(uname))
            mTvBossLookMonthTargetName.setText(uname);
        if (!TextUtils.isEmpty(littleimg))
            Glide.with(this).load(littleimg).into(mImgBossLookMonthTargetHeader);
        if (!TextUtils.isEmpty(telphone))
            mTvBossLookMonthTargetPhoneNum.setText(telphone);
        if (!TextUtils.isEmpty(usertypestr))
            mTvBossLookMonthTargetZhiWei.setText(usertypestr);
        // Always written, even for zero, which shows 总服务次数：0次.
        mTvBossLookMonthTargetServiceTimes.setText("总服务次数：" + fwcount + "次");
    }

    /**
     * Uses only the first entry of the data list. Each amount is converted to text by string
     * concatenation, so a value such as 1500 is shown as "1500.0". The mapping is xiaohaojine to
     * the Cost view, xjtotal to Cash, xjtcjine to Tc and xjcpjine to Cp.
     */
    private void bindUIView(GetLookMonthActionPlanResponseBean bean) {
        GetLookMonthActionPlanResponseBean.DataBean dataBean = bean.getData().get(0);
        double xjtotal = dataBean.getXjtotal();
        double xiaohaojine = dataBean.getXiaohaojine();
        double xjtcjine = dataBean.getXjtcjine();
        double xjcpjine = dataBean.getXjcpjine();
        mTvBossMonthPlanCost.setText(xiaohaojine + "");
        mTvBossMonthPlanCash.setText(xjtotal + "");
        mTvBossMonthPlanTc.setText(xjtcjine + "");
        mTvBossMonthPlanCp.setText(xjcpjine + "");
    }
}
