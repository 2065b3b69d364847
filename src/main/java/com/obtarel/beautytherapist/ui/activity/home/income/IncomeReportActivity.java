/*
 * Shows the signed-in user's income report for one year-month: profile details, a total fetched
 * from the server, six category labels and a fragment per category built for the chosen month.
 * configViews reads the user from SharedPreferences, shows the current month, builds the six
 * fragments for a ViewPager adapter and also puts the cost fragment into a separate container.
 * Tapping a label swaps that container's fragment. Paging marks the matching label through the
 * index-aligned mTextViewIds. Choosing a month updates the adapter, the label and the total, and
 * posts an InComeEvent.
 */
package com.obtarel.beautytherapist.ui.activity.home.income;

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
import com.obtarel.beautytherapist.event.InComeEvent;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.ui.adapter.home.income.IncomeVpAdapter;
import com.obtarel.beautytherapist.ui.fragment.home.income.IncomeVpCardFragment;
import com.obtarel.beautytherapist.ui.fragment.home.income.IncomeVpCostFragment;
import com.obtarel.beautytherapist.ui.fragment.home.income.IncomeVpCpFragment;
import com.obtarel.beautytherapist.ui.fragment.home.income.IncomeVpJiangLiFragment;
import com.obtarel.beautytherapist.ui.fragment.home.income.IncomeVpTaoCanFragment;
import com.obtarel.beautytherapist.ui.fragment.home.income.IncomeVpTkFragment;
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

public class IncomeReportActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_incomeDate)
    TextView mTvIncomeData;
    @BindView(R.id.tv_incomeTotal)
    TextView mTvIncomeTotal;
    @BindView(R.id.tv_incomeCost)
    TextView mTvIncomeCost;
    @BindView(R.id.tv_incomePacket)
    TextView mTvIncomePacket;
    @BindView(R.id.tv_incomeCard)
    TextView mTvIncomeCard;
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
    @BindView(R.id.img_inComeDate)
    ImageView mImgInComeDate;
    @BindView(R.id.custom_IncomeTitle)
    MyCustomTitle mCustomIncomeTitle;

    /**
     * Id of the last label handled by onClick. It starts on the cost label, which configViews
     * shows first.
     */
    private int mCurrentId = R.id.tv_incomeCost;
    /**
     * Must stay in the same order as mFragmentList, because onPageSelected maps page index i to
     * mTextViewIds[i]; for example, page 2 selects the card label.
     */
    private int[] mTextViewIds = {R.id.tv_incomeCost, R.id.tv_incomePacket, R.id.tv_incomeCard, R.id.tv_incomeProduce,
            R.id.tv_incomeToke, R.id.tv_incomeReward};
    private IncomeVpCostFragment mCostFragment;
    private IncomeVpTaoCanFragment mTaoCanFragment;
    private IncomeVpCardFragment mCardFragment;
    private IncomeVpCpFragment mCpFragment;
    private IncomeVpTkFragment mTkFragment;
    private IncomeVpJiangLiFragment mJiangLiFragment;
    private IncomeVpAdapter mAdapter;
    /**
     * User id read from SharedPreferences and sent as a string with every total request.
     */
    private int mMlsId;
    /**
     * Pages for the ViewPager adapter, in label order; filled once in configViews.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_report;
    }


    @Override
    protected void configViews() {
        addActivity(this);

        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        String mlsName = SharedPreferencesUtil.getInstance().getString("UNICK_NAME");
        String mlsImg = SharedPreferencesUtil.getInstance().getString("USER_LITTER_IMAGE");
        String telphone = SharedPreferencesUtil.getInstance().getString("USER_PHONE");

        Glide.with(this).load(mlsImg).into(mImgIncomeMyHeader);
        mTvIncomeMyAccount.setText("账号：" + telphone);
        mTvIncomeMyName.setText("名称：" + mlsName);
        // The label text is the single source of the month: the fragments, the adapter and the
        // request all read it back, so it must be set before any of them.
        String systemCurrentTime = Constant.getSystemCurrentTime("yyyy-MM");
        mTvIncomeData.setText(systemCurrentTime);

        //必须先初始化数据
        mCostFragment = IncomeVpCostFragment.newInstance(mTvIncomeData.getText().toString());
        // All six fragments receive the same year-month string. Later month changes do not go
        // through these arguments; onViewClicked updates the adapter and posts an InComeEvent
        // instead.
        mTaoCanFragment = IncomeVpTaoCanFragment.newInstance(mTvIncomeData.getText().toString());
        mCardFragment = IncomeVpCardFragment.newInstance(mTvIncomeData.getText().toString());
        mCpFragment = IncomeVpCpFragment.newInstance(mTvIncomeData.getText().toString());
        mTkFragment = IncomeVpTkFragment.newInstance(mTvIncomeData.getText().toString());
        mJiangLiFragment = IncomeVpJiangLiFragment.newInstance(mTvIncomeData.getText().toString());
        mFragmentList.add(mCostFragment);
        mFragmentList.add(mTaoCanFragment);
        mFragmentList.add(mCardFragment);
        mFragmentList.add(mCpFragment);
        mFragmentList.add(mTkFragment);
        mFragmentList.add(mJiangLiFragment);

        // The container shows the cost fragment at once, separately from the ViewPager.
        // mTvIncomeCost is marked selected to match it.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_incomeFragment, mCostFragment).commit();
        mTvIncomeCost.setSelected(true);
        setTvOnClick();
        setVpAddPageChangeListener();

        // Splitting the yyyy-MM text gives the year at index 0 and the month at index 1 for the
        // request.
        String[] dateStrArr = splitYearMonth(mTvIncomeData.getText().toString().trim());
        sendGetFenXiaoZongShouRu(dateStrArr[0],dateStrArr[1],mMlsId+"");

    }


    private void setVpAddPageChangeListener() {
        mAdapter = new IncomeVpAdapter(getSupportFragmentManager());
        // Set before setAdapter, so the adapter already holds the month when the pager first asks
        // it for pages.
        mAdapter.setYearAndMonth(mTvIncomeData.getText().toString());
        mAdapter.setFragmentList(mFragmentList);
        mVpIncomeRecord.setAdapter(mAdapter);
        mVpIncomeRecord.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page position indexes mTextViewIds directly, so the adapter must not expose
                // more pages than the six labels.
                changeSelect(mTextViewIds[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * All six labels go to this activity's onClick, which switches on the view id.
     */
    private void setTvOnClick() {
        mTvIncomeReward.setOnClickListener(this);
        mTvIncomeProduce.setOnClickListener(this);
        mTvIncomeCost.setOnClickListener(this);
        mTvIncomeCard.setOnClickListener(this);
        mTvIncomePacket.setOnClickListener(this);
        mTvIncomeToke.setOnClickListener(this);
    }

    /**
     * Clears every label and then selects the one matching resId, so at most one label is
     * selected. An unknown id leaves none selected.
     */
    private void changeSelect(int resId) {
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
            default:
                break;
        }
    }

    /**
     * 将"yyyy-MM"格式的日期拆分为年和月
     * @param dateStr
     * @return
     */
    private String[] splitYearMonth(String dateStr) {
        // The pattern [-] is a character class that matches a single hyphen. For yyyy-MM text the
        // result has two elements: year, then month.
        String[] yearAndMonth = dateStr.split("[-]");
        return yearAndMonth;
    }

    @Override
    public void onClick(View v) {
        // The fragment for the tapped category is always a new instance built for the month
        // currently shown. It replaces the container's content, and the transaction is committed
        // even when the id matches no case.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        String dateStr = mTvIncomeData.getText().toString();
        changeSelect(v.getId());
        switch (v.getId()) {
            case R.id.tv_incomeCost:
                transaction.replace(R.id.fl_incomeFragment, IncomeVpCostFragment.newInstance(dateStr));
                break;
            case R.id.tv_incomePacket:
                transaction.replace(R.id.fl_incomeFragment, IncomeVpTaoCanFragment.newInstance(dateStr));
                break;
            case R.id.tv_incomeCard:
                transaction.replace(R.id.fl_incomeFragment, IncomeVpCardFragment.newInstance(dateStr));
                break;
            case R.id.tv_incomeProduce:
                transaction.replace(R.id.fl_incomeFragment, IncomeVpCpFragment.newInstance(dateStr));
                break;
            case R.id.tv_incomeToke:
                transaction.replace(R.id.fl_incomeFragment, IncomeVpTkFragment.newInstance(dateStr));
                break;
            case R.id.tv_incomeReward:
                transaction.replace(R.id.fl_incomeFragment, IncomeVpJiangLiFragment.newInstance(dateStr));
                break;
        }
        transaction.commit();

        // Records the tapped label as the current one when it differs from the previous one.
        if (v.getId() != mCurrentId) {
            changeSelect(v.getId());
            mCurrentId = v.getId();
        }
    }

    /**
     * Both the month text and the calendar icon open the same year-month picker.
     */
    @OnClick({R.id.tv_incomeDate, R.id.img_inComeDate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_incomeDate:
            case R.id.img_inComeDate:
                // YEAR_MONTH limits the picker to a year and a month. The callback receives the
                // chosen Date.
                DatePickerUtils.getInstance(this).chooseDate(TimePickerView.Type.YEAR_MONTH, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        //利用DateFormat将日期转换为年月格式
                        String dateStr = "" + DateFormat.format("yyyy-MM", date);
                        // The adapter and the label are updated before the request and the event,
                        // so anything that reads the label afterwards sees the new month.
                        mAdapter.setYearAndMonth(dateStr);
                        mTvIncomeData.setText(dateStr);
                        sendGetFenXiaoZongShouRu(splitYearMonth(dateStr)[0], splitYearMonth(dateStr)[1], mMlsId + "");

                        // Carries the same yyyy-MM string to any EventBus subscribers registered
                        // for InComeEvent.
                        InComeEvent event = new InComeEvent();
                        event.setDateStr(dateStr);
                        EventBus.getDefault().post(event);

                    }
                });
                break;
        }
    }

    /**
     * Fetches the month's total on an IO thread and handles the result on the main thread. Only a
     * success response updates mTvIncomeTotal, and any error the observable delivers shows a
     * toast.
     */
    private void sendGetFenXiaoZongShouRu(String year, String month, String mlsId) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<InComeGetFenXiaoZongShouRuBean> observable = apiService.getfenxiaozongshouru(year, month, mlsId);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<InComeGetFenXiaoZongShouRuBean>() {
            @Override
            public void call(InComeGetFenXiaoZongShouRuBean inComeGetFenXiaoZongShouRuBean) {
                if (inComeGetFenXiaoZongShouRuBean.isSuccess()) {
                    // The total is taken from the first element of data. Because it is
                    // concatenated as a double, a whole amount shows with a trailing .0; for
                    // example, 1500 appears as 1500.0.
                    double total = inComeGetFenXiaoZongShouRuBean.getData().get(0).getTotal();
                    mTvIncomeTotal.setText("总收入：" + total);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Toast.makeText(IncomeReportActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
