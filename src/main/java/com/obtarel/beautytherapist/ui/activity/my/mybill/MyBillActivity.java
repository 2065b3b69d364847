/*
 * Shows the signed-in user's bill for the current month: a paged, pull-to-refresh list of bill
 * entries, the total that can be withdrawn, and buttons that lead to withdrawal or to the detail
 * screen. configViews reads the user id from shared preferences, sets up the list and starts two
 * independent Rx requests whose results are delivered on the main thread. Paging state (mPage and
 * mDataBeanList) is shared by the refresh listener, the bill request callbacks and the filter
 * event handler. The total request fills tixianJinE, mIsCash and mCanNotCashMsg, which the
 * withdraw button reads later. A MyBillEvent posted on EventBus either changes the filter type or
 * closes the screen, so the EventBus registration made in configViews is undone in onDestroy.
 */
package com.obtarel.beautytherapist.ui.activity.my.mybill;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.hss01248.dialog.StyledDialog;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.my.mybill.GetMyTotalXianJinResponseBean;
import com.obtarel.beautytherapist.beans.mls.my.mybill.GetMyZhangdanResponseBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.event.MyBillEvent;
import com.obtarel.beautytherapist.ui.adapter.my.mybill.MyBillLvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MyBillActivity extends BaseActivity {
    @BindView(R.id.img_myBillBack)
    ImageView mImgMyBillBack;
    @BindView(R.id.tv_myBillData)
    TextView  mTvMyBillData;
    @BindView(R.id.tv_myBillAllDetailed)
    TextView  mTvMyBillAllDetailed;
    /**
     * Not bound by annotation: configViews looks it up with findViewById, so it is null until
     * then, and the adapter and refresh listener must be set after that lookup.
     */
    PullToRefreshListView mLvMyBillDetailed;
    @BindView(R.id.tv_myBillYuE)
    TextView  mTvMyBillYuE;
    @BindView(R.id.tv_myBillGetMoney)
    TextView  mTvMyBillGetMoney;
    @BindView(R.id.btn_myBillGetMoney)
    Button    mBtnMyBillGetMoney;
    @BindView(R.id.tv_myBillKeTiXian)
    TextView  mTvMyBillKeTiXian;

    private MyBillLvAdapter                   mAdapter;
    private List<GetMyZhangdanResponseBean
            .DataBean>                        mDataBeanList;//listView 的数据源
    /**
     * 1-based page index. A pull-up raises it before the request and the callbacks lower it again
     * when that request fails, so a failed load-more asks for the same page next time (page 3
     * fails, mPage goes back to 2, the next pull-up asks for 3 again).
     */
    private int                               mPage       = 1;
    private int                               mLimit      = 20;
    /**
     * Filter type sent with every bill request; it starts at 3 and onBillEvent turns an incoming 0
     * into 3.
     */
    private int                               mType       = 3;
    private int                               mMlsID;
    //美丽师名下可提现的总金额
    private double                            tixianJinE  = 0.00;
    //美丽师是否被允许提现（1允许）
    private int                               mIsCash     = -100;
    //不能提现的理由
    private String                            mCanNotCashMsg = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bill;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        mLvMyBillDetailed = findViewById(R.id
                .lv_myBillDetailed);

        // Registered here so filter and finish events reach onBillEvent; the matching unregister
        // is in onDestroy.
        EventBus.getDefault().register(this);

        // Kept as an int and turned into a string with + "" each time it is passed to the API.
        mMlsID = SharedPreferencesUtil.getInstance().getInt("USER_ID");

        // Created before the adapter and the first requests so the callbacks and onBillEvent never
        // find it null.
        mDataBeanList = new ArrayList<>();

        //设置当月份
        mTvMyBillData.setText(Constant.getSystemCurrentTime
                ("yyyy-MM"));

        setLvAdapter();
        setLvRefresh();
        //请求我的账单
        sendGetMyZhangDanRequest(mMlsID + "", mPage + "", mLimit + "",
                mType);

        //请求我可提现的总金额
        sendGetMyTotalXianJinRequest(mMlsID + "");
    }

    private void setLvAdapter() {
        mAdapter = new MyBillLvAdapter(this);
        mLvMyBillDetailed.setAdapter(mAdapter);

    }

    //listView 的上拉下拉刷新
    private void setLvRefresh() {
        mLvMyBillDetailed.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        mLvMyBillDetailed.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        // BOTH enables pull-down, which reloads page 1 and the total, and pull-up, which loads the
        // next page only.
        mLvMyBillDetailed.setMode(PullToRefreshBase.Mode.BOTH);
        mLvMyBillDetailed
                .setOnRefreshListener(new PullToRefreshBase
                        .OnRefreshListener2<ListView>() {

                    @Override
                    public void onPullDownToRefresh(PullToRefreshBase<ListView>
                                                            refreshView) {
                        // Resetting to 1 makes the success callback clear the list before adding,
                        // so a pull-down replaces the content instead of appending to it.
                        mPage = 1;
                        sendGetMyTotalXianJinRequest(mMlsID + "");
                        sendGetMyZhangDanRequest(mMlsID + "", mPage + "",
                                mLimit + "", mType);
                    }

                    @Override
                    public void onPullUpToRefresh(PullToRefreshBase<ListView>
                                                          refreshView) {
                        // Incremented before the request; the callbacks roll it back if the
                        // request fails.
                        mPage += 1;
                        sendGetMyZhangDanRequest(mMlsID + "", mPage + "",
                                mLimit + "", mType);

                    }
                });

    }

    /**
     * 请求我的账单 Api
     *
     * @param mlsId 美丽师id
     * @param page  页码
     * @param limit 条目数量
     * @param type  类型
     */
    private void sendGetMyZhangDanRequest(String mlsId, String page, String
            limit, int type) {
        Log.i("mars", "MyBillActivity -丨- sendGetMyZhangDanRequest: " + mType);
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetMyZhangdanResponseBean> observable = apiService
                .getMyZhangdan(mlsId, page, limit, type);
        // The network call runs on the IO scheduler and results come back on the main thread,
        // because both callbacks update views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetMyZhangdanResponseBean>() {
                    @Override
                    public void call(GetMyZhangdanResponseBean getMyZhangdanResponseBean) {
                        // The refresh spinner is stopped for every response, successful or not,
                        // before the result is looked at.
                        mLvMyBillDetailed.onRefreshComplete();
                        if (getMyZhangdanResponseBean.isSuccess()) {
                            // Page 1 replaces the list and later pages append: after page 1 with
                            // 20 entries, a successful page 2 with 20 more leaves 40 in the list.
                            if (mPage == 1) {
                                mDataBeanList.clear();
                            }
                            mDataBeanList.addAll(getMyZhangdanResponseBean
                                    .getData());

                        } else if (mPage > 1) {
                            // An unsuccessful answer for a later page is undone the same way as a
                            // network error; page 1 is never lowered below 1.
                            mPage -= 1;
                        }
                        // The adapter is given the list even on failure, so it redraws whatever is
                        // currently held.
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (mPage > 1) {
                            mPage -= 1;
                        }
                        // The spinner stop and toast are wrapped so that an exception from them is
                        // only printed and does not escape the error callback.
                        try {
                            mLvMyBillDetailed.onRefreshComplete();

                            Toast.makeText(MyBillActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 请求我可提现的总金额
     *
     * @param mlsId 美丽师id
     */
    private void sendGetMyTotalXianJinRequest(String mlsId) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetMyTotalXianJinResponseBean> observable = apiService
                .getMyTotalXinJin(mlsId);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetMyTotalXianJinResponseBean>() {
                    @Override
                    public void call(GetMyTotalXianJinResponseBean getMyTotalXianJinResponseBean) {
                        if (getMyTotalXianJinResponseBean.isSuccess()) {
                            // Only the first element of the returned data is read. The double is
                            // shown as Java prints it, so 100 appears as 100.0 and 120.5 as 120.5.
                            double income = getMyTotalXianJinResponseBean
                                    .getData().get(0).getIncome();
                            mTvMyBillGetMoney.setText(income + "");
                            tixianJinE = income;
                            // The permission flag and server message are stored together so the
                            // withdraw button can explain a refusal with the server's own text.
                            mIsCash = getMyTotalXianJinResponseBean.getIsCash();
                            mCanNotCashMsg = getMyTotalXianJinResponseBean.getMsg();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        try {
                            Toast.makeText(MyBillActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @OnClick({2131756210, 2131756211, 2131756202, 2131756205, 2131756208, 2131756209})
    public void onClick(View view) {
        // Back closes the screen, the withdraw button checks permission and balance, and the
        // detail text or image opens the detail screen.
        switch (view.getId()) {
            case R.id.img_myBillBack:
                finish();
                break;

            case R.id.btn_myBillGetMoney:
                // Withdrawal needs both mIsCash == 1 and a positive total; the total travels to
                // the next screen under "MY_TIXIAO_JIN_E".
                if (mIsCash == 1) {
                    if (tixianJinE > 0) {
                        Intent intent = new Intent(this,
                                ChoosePayModeNewActivity.class);
                        intent.putExtra("MY_TIXIAO_JIN_E", tixianJinE);
                        startActivity(intent);
                    } else {
                        showToast("余额不足");
                    }
                } else {
                    // When withdrawal is not allowed, the reason the server sent with the total is
                    // shown in a dialog.
                    StyledDialog.buildIosAlert(null, mCanNotCashMsg, null).setActivity(this).show();
                }
                break;

            case R.id.tv_myBillAllDetailed:
            // The text and the image fall through to the same detail screen.
            case R.id.img_myBillAllDetailed:
                //跳转到明细界面
                Intent intent = new Intent(this, ImmediatelyGetMoneyActivity
                        .class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 筛选到类型消息监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBillEvent(MyBillEvent event) {
        if (event.isFinish()){
            finish();
        }
        // A filter change resets paging, empties the list and redraws it at once, then asks for
        // page 1 of the new type; a type of 0 is sent as 3.
        this.mType = event.getType();
        mTvMyBillAllDetailed.setText(event.getMiaoshu());
        mPage = 1;
        mDataBeanList.clear();
        mAdapter.setDataBeanList(mDataBeanList);
        if (mType == 0) {
            mType = 3;
        }
        sendGetMyZhangDanRequest(mMlsID + "", mPage + "", mLimit + "",
                mType);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no event reaches this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
