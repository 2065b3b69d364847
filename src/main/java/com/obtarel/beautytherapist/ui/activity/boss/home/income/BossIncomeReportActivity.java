/*
 * Shows a boss's monthly income screen: a profile header read from shared preferences, a month
 * picker, a total-income figure fetched from the server, and six tab text views that each put a
 * detail fragment into a container. configViews builds six fragments for the pager adapter, places
 * the package fragment in fl_incomeFragment, marks the cost tab selected and requests the total
 * for the current month. A tab click replaces the container's fragment with a new instance built
 * for mDateStr, while a pager swipe only changes which tab is selected. Picking a month updates
 * mDateStr, the adapter, the label and the total, then posts two EventBus events so listening
 * fragments can reload.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.income;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.income.InComeGetFenXiaoZongShouRuBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.event.BossInComeEvent;
import com.obtarel.beautytherapist.event.InComeEvent;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.ui.adapter.home.income.IncomeVpAdapter;
import com.obtarel.beautytherapist.ui.fragment.boss.home.income.BossIncomeVpJiangLiFragment;
import com.obtarel.beautytherapist.ui.fragment.boss.home.income.BossIncomeVpMarketFragment;
import com.obtarel.beautytherapist.ui.fragment.boss.home.income.BossIncomeVpMenDianFragment;
import com.obtarel.beautytherapist.ui.fragment.boss.home.income.BossIncomeVpTaoCanFragment;
import com.obtarel.beautytherapist.ui.fragment.boss.home.income.BossIncomeVpTkFragment;
import com.obtarel.beautytherapist.ui.fragment.home.income.IncomeVpCardFragment;
import com.obtarel.beautytherapist.utils.DatePickerUtils;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Boss端 收入数据页面
 */
public class BossIncomeReportActivity extends BaseActivity implements View.OnClickListener {

    /**
     * User id read from preferences in configViews; it is sent as a string with every total-income
     * request.
     */
    private int mMlsId;
    @BindView(R.id.tv_incomeDate)
    TextView mTvIncomeDate;
    @BindView(R.id.img_inComeDate)
    ImageView mImgInComeDate;
    @BindView(R.id.tv_incomeTotal)
    TextView mTvIncomeTotal;
    @BindView(R.id.tv_incomeCost)
    TextView mTvIncomeCost;
    @BindView(R.id.tv_incomeCard)
    TextView mTvIncomeCard;
    @BindView(R.id.tv_incomePacket)
    TextView mTvIncomePacket;
    @BindView(R.id.tv_incomeProduce)
    TextView mTvIncomeProduce;
    @BindView(R.id.tv_incomeToke)
    TextView mTvIncomeToke;
    @BindView(R.id.tv_incomeReward)
    TextView mTvIncomeReward;
    @BindView(R.id.img_incomeMyHeader)
    ImageView mImgIncomeMyHeader;
    @BindView(R.id.tv_incomeMyName)
    TextView mTvIncomeMyName;
    @BindView(R.id.tv_incomeMyAccount)
    TextView mTvIncomeMyAccount;
    @BindView(R.id.vp_incomeRecord)
    ViewPager mVpIncomeRecord;
    @BindView(R.id.custom_IncomeTitle)
    MyCustomTitle mCustomIncomeTitle;
    private IncomeVpAdapter mAdapter;
    /**
     * Starts at the cost tab, matching the tab marked selected in configViews.
     */
    private int mCurrentId = R.id.tv_incomeCost;
    /**
     * Current month as "yyyy-MM"; set in configViews and after each pick, and passed to each
     * fragment a tab click creates, so new fragments show the month on the label.
     */
    private String mDateStr;



    /**
     * Maps pager position to tab: page i selects tab mTextViewIds[i], one entry per page, in the
     * order of mFragmentList (the market page is the packet tab, the package page the cost tab).
     */
    private int[] mTextViewIds = new int[]{
            R.id.tv_incomePacket, R.id.tv_incomeCost, R.id.tv_incomeCard,
            R.id.tv_incomeProduce, R.id.tv_incomeToke, R.id.tv_incomeReward
    };

    /**
     * Pager pages in this order; index i must match mTextViewIds[i], so both need the same length
     * and order.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Created once in configViews for the pager, whereas tab clicks build fresh instances instead.
     */
    private IncomeVpCardFragment mCardFragment;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_boss_income_report;
    }

    @Override
    protected void configViews() {
        // Profile values are read under fixed preference keys; the small image URL is loaded into
        // the header by Glide.
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        String mlsName = SharedPreferencesUtil.getInstance().getString("USER_NAME");
        String mlsImg = SharedPreferencesUtil.getInstance().getString("USER_LITTER_IMAGE");
        String telphone =SharedPreferencesUtil.getInstance().getString("USER_PHONE");
        Glide.with(this).load(mlsImg).into(mImgIncomeMyHeader);
        mTvIncomeMyAccount.setText("账号："+telphone);
        mTvIncomeMyName.setText("名称：" + mlsName);
        //默认显示的时间
        String systemCurrentTime = Constant.getSystemCurrentTime("yyyy-MM");
        // The label's text is then the single source of the month given to the fragments, the
        // adapter and mDateStr.
        mTvIncomeDate.setText(systemCurrentTime);
        mMarketFragment = BossIncomeVpMarketFragment.newInstance(mTvIncomeDate.getText().toString());
        mTaoCanFragment = BossIncomeVpTaoCanFragment.newInstance(mTvIncomeDate.getText().toString());
        mCardFragment = IncomeVpCardFragment.newInstance(mTvIncomeDate.getText().toString());
        mStoreFragment = BossIncomeVpMenDianFragment.newInstance(mTvIncomeDate.getText().toString());
        mTkFragment = BossIncomeVpTkFragment.newInstance(mTvIncomeDate.getText().toString());
        mJiangLiFragment = BossIncomeVpJiangLiFragment.newInstance(mTvIncomeDate.getText().toString());
        mFragmentList.add(mMarketFragment);
        mFragmentList.add(mTaoCanFragment);
        mFragmentList.add(mCardFragment);
        mFragmentList.add(mStoreFragment);
        mFragmentList.add(mTkFragment);
        mFragmentList.add(mJiangLiFragment);
        //添加碎片
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_incomeFragment, mTaoCanFragment).commit();
        setCustomTitleInfo();
        mTvIncomeCost.setSelected(true);
        setTvOnClick();

        //为ViewPager设置适配器
        setVpAddPageChangeListener();
        // Trimmed, then split at the hyphen into a year string and a month string for the request.
        mDateStr = mTvIncomeDate.getText().toString().trim();
        String[] dateStrArr = splitYearMonth(mDateStr);
        // Fetches the total for the month shown; mMlsId+"" turns the id into the string the API
        // call takes.
        sendGetFenXiaoZongShouRu(dateStrArr[0], dateStrArr[1], mMlsId+"");
    }

    /**
     * 为vp添加适配器和监听
     */
    private void setVpAddPageChangeListener() {
        // The adapter gets the same month and fragment list the rest of the screen uses.
        mAdapter = new IncomeVpAdapter(getSupportFragmentManager());
        mAdapter.setYearAndMonth(mTvIncomeDate.getText().toString());
        mAdapter.setFragmentList(mFragmentList);
        mVpIncomeRecord.setAdapter(mAdapter);
        mVpIncomeRecord.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page position indexes mTextViewIds, so a swipe to page i selects that page's
                // tab without touching the container fragment.
                changeSelect(mTextViewIds[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setTvOnClick() {
        // The activity itself handles these six tabs in onClick; the date label and icon go
        // through @OnClick instead.
        mTvIncomeReward.setOnClickListener(this);
        mTvIncomeProduce.setOnClickListener(this);
        mTvIncomeCard.setOnClickListener(this);
        mTvIncomeCost.setOnClickListener(this);
        mTvIncomePacket.setOnClickListener(this);
        mTvIncomeToke.setOnClickListener(this);
    }


    private void setCustomTitleInfo() {
        // The title's back button simply finishes the activity.
        mCustomIncomeTitle.setTitleText("我的收入")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    /**
     * 改选择的TextView
     *
     * @param resId
     */
    private void changeSelect(int resId) {
        // All six are cleared first so exactly one tab stays selected; an id not among the six
        // leaves none selected.
        mTvIncomeCost.setSelected(false);
        mTvIncomeCard.setSelected(false);
        mTvIncomePacket.setSelected(false);
        mTvIncomeProduce.setSelected(false);
        mTvIncomeToke.setSelected(false);
        mTvIncomeReward.setSelected(false);
        switch (resId) {
            case R.id.tv_incomeCost:
                mTvIncomeCost.setSelected(true);
                break;
            case R.id.tv_incomePacket:
                mTvIncomePacket.setSelected(true);
                break;
            case R.id.tv_incomeCard:
                mTvIncomeCard.setSelected(true);
                break;
            case R.id.tv_incomeProduce:
                mTvIncomeProduce.setSelected(true);
                break;
            case R.id.tv_incomeToke:
                mTvIncomeToke.setSelected(true);
                break;
            case R.id.tv_incomeReward:
                mTvIncomeReward.setSelected(true);
                break;

        }
    }

    /**
     * 获得当前日期的年份月份数组
     *
     * @param dateStr yyyy-MM
     * @return {year，month}
     */
    private String[] splitYearMonth(String dateStr) {
        // The regex is a character class holding only the hyphen; input without a hyphen gives a
        // one-element array, and callers reading index 1 then throw
        // ArrayIndexOutOfBoundsException.
        String[] yearAndMonth = dateStr.split("[-]");
        return yearAndMonth;
    }

    /**
     * These five, with mCardFragment, are only handed to the pager through mFragmentList.
     */
    private BossIncomeVpMarketFragment mMarketFragment;
    private BossIncomeVpTaoCanFragment mTaoCanFragment;
    private BossIncomeVpMenDianFragment mStoreFragment;
    private BossIncomeVpTkFragment mTkFragment;
    private BossIncomeVpJiangLiFragment mJiangLiFragment;

    @Override
    public void onClick(View v) {
        // The transaction is committed after the switch for every click, including an id that
        // matches no case.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        changeSelect(v.getId());
        switch (v.getId()) {
            case R.id.tv_incomeCost:
                // Each click builds a new fragment for mDateStr and replaces whatever the
                // container holds, even when the same tab is clicked again.
                transaction.replace(R.id.fl_incomeFragment, BossIncomeVpTaoCanFragment.newInstance(mDateStr));
                break;
            case R.id.tv_incomePacket:
                transaction.replace(R.id.fl_incomeFragment, BossIncomeVpMarketFragment.newInstance(mDateStr));
                break;
            case R.id.tv_incomeCard:
                transaction.replace(R.id.fl_incomeFragment, IncomeVpCardFragment.newInstance(mDateStr));
                break;
            case R.id.tv_incomeProduce:
                transaction.replace(R.id.fl_incomeFragment, BossIncomeVpMenDianFragment.newInstance(mDateStr));
                break;
            case R.id.tv_incomeToke:
                transaction.replace(R.id.fl_incomeFragment, BossIncomeVpTkFragment.newInstance(mDateStr));
                break;
            case R.id.tv_incomeReward:
                transaction.replace(R.id.fl_incomeFragment, BossIncomeVpJiangLiFragment.newInstance(mDateStr));
                break;
        }
        transaction.commit();
        // Records the clicked tab as current whenever it differs from the previous one.
        if (v.getId() != mCurrentId) {
            changeSelect(v.getId());
            mCurrentId = v.getId();
        }
    }

    /**
     * The date label and its icon open the same picker.
     */
    @OnClick({R.id.tv_incomeDate, R.id.img_inComeDate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_incomeDate:
            case R.id.img_inComeDate:
                //点击选择日期
                DatePickerUtils.getInstance(BossIncomeReportActivity.this).chooseDate(TimePickerView.Type.YEAR_MONTH, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        // Formatted as "yyyy-MM" so it matches the label and what splitYearMonth
                        // expects.
                        String dateStr = DateFormat.format("yyyy-MM", date) + "";
                        // The adapter and mDateStr take the new month before the events go out, so
                        // later tab clicks and pages use it.
                        mAdapter.setYearAndMonth(dateStr);
                        mDateStr = dateStr;
                        mTvIncomeDate.setText(dateStr);
                        // The total is refetched for the picked month with the same user id.
                        sendGetFenXiaoZongShouRu(splitYearMonth(dateStr)[0], splitYearMonth(dateStr)[1], mMlsId+"");
                        // Two event types carry the same month string; subscribers of either type
                        // receive it.
                        BossInComeEvent event = new BossInComeEvent();
                        event.setDateStr(dateStr);
                        EventBus.getDefault().post(event);
                        InComeEvent cardEvent = new InComeEvent();
                        cardEvent.setDateStr(dateStr);
                        EventBus.getDefault().post(cardEvent);
                    }
                });
                break;
        }
    }
    /**
     * Runs the request on the io scheduler and delivers the result on the main thread so views can
     * be set. An unsuccessful response leaves the total label unchanged.
     */
    private void sendGetFenXiaoZongShouRu(String year,String month,String mlsId){
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<InComeGetFenXiaoZongShouRuBean> observable =
                apiService.getfenxiaozongshouru_boss(year,month,mlsId);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<InComeGetFenXiaoZongShouRuBean>() {
                    @Override
                    public void call(InComeGetFenXiaoZongShouRuBean inComeGetFenXiaoZongShouRuBean) {
                        if(inComeGetFenXiaoZongShouRuBean.isSuccess()){
                            // Only the first entry of the data list is used as the total.
                            double total = inComeGetFenXiaoZongShouRuBean.getData().get(0).getTotal();
                            mTvIncomeTotal.setText("总收入："+total);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any error from the request, network or otherwise, shows the same short
                        // toast.
                        Toast.makeText(BossIncomeReportActivity.this,
                                "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
