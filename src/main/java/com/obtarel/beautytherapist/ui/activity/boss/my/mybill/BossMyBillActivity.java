/*
 * Shows a boss's bill screen, with the amount that can be withdrawn and a paged list of bill
 * entries. configViews reads the user id, sets up the adapter and pull-to-refresh, then sends the
 * list and amount requests at the same time. Pull-down resets to page 1 and reloads both, while
 * pull-up requests the next page; a failed page request steps mPage back through rollBackPage.
 * mPage, mType and mDataBeanList are shared by the refresh listener, the network callbacks and the
 * EventBus handler, which either finishes the screen or reloads the list under a new type. The
 * withdraw button relies on tixianJinE, which only a successful amount response sets.
 */
package com.obtarel.beautytherapist.ui.activity.boss.my.mybill;

import android.content.Intent;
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
import com.obtarel.beautytherapist.ui.activity.my.mybill.ChoosePayModeNewActivity;
import com.obtarel.beautytherapist.ui.activity.my.mybill.ImmediatelyGetMoneyActivity;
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

public class BossMyBillActivity extends BaseActivity {

    /**
     * Read from preferences under "USER_ID" in configViews and sent as a string with every
     * request.
     */
    private int mBossId;
    /**
     * Holds every page loaded so far; a page-1 response or a type change clears it, and the same
     * list is handed to the adapter.
     */
    private List<GetMyZhangdanResponseBean.DataBean> mDataBeanList;
    private MyBillLvAdapter mAdapter;
    /**
     * mPage is the 1-based page last requested, mLimit the page size and mType the bill filter,
     * which starts at 3 and is replaced by MyBillEvent.
     */
    private int mPage = 1, mLimit = 20, mType = 3;
    /**
     * Stays 0.00 until the amount request succeeds, so until then the withdraw button only shows a
     * toast.
     */
    private double tixianJinE = 0.00;//提现 可提现 总收益金额

    @BindView(R.id.img_myBillBack)
    ImageView mImgMyBillBack;
    @BindView(R.id.tv_myBillGetMoney)
    TextView mTvMyBillGetMoney;
    @BindView(R.id.btn_myBillGetMoney)
    Button mBtnMyBillGetMoney;
    @BindView(R.id.tv_myBillYuE)
    TextView mTvMyBillYuE;
    @BindView(R.id.tv_myBillKeTiXian)
    TextView mTvMyBillKeTiXian;
    @BindView(R.id.tv_myBillAllDetailed)
    TextView mTvMyBillAllDetailed;
    @BindView(R.id.tv_myBillData)
    TextView mTvMyBillData;
    @BindView(R.id.lv_myBillDetailed)
    PullToRefreshListView mLvMyBillDetailed;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bill;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        // Needed for onBillEvent to receive events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        mBossId = SharedPreferencesUtil.getInstance().getInt("USER_ID");

        mDataBeanList = new ArrayList<>();
        // Shows the current month as "yyyy-MM"; this text is only displayed and is not passed to
        // any request.
        mTvMyBillData.setText(Constant.getSystemCurrentTime("yyyy-MM"));
        setLvAdapter();//设置ListView的adapter
        setLvRefresh();//设置ListView的下拉 上拉刷新

        sendGetMyZhangDanRequest(mBossId + "", mPage + "", mLimit + "", mType);
        sendGetMyTotalXianJinRequest(mBossId + "");

    }

    /**
     * 设置ListView 的adapter
     */
    private void setLvAdapter() {
        mAdapter = new MyBillLvAdapter(this);
        mLvMyBillDetailed.setAdapter(mAdapter);
    }

    /**
     * 设置ListView 的刷新
     */
    private void setLvRefresh() {
        // 设置下拉刷新文本
        mLvMyBillDetailed.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        // 设置释放刷新文本
        mLvMyBillDetailed.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        // BOTH enables pull-down and pull-up, which the listener below maps to reload and next
        // page.
        mLvMyBillDetailed.setMode(PullToRefreshBase.Mode.BOTH);
        mLvMyBillDetailed.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Reset before the request so its page string is "1" and the response replaces the
                // list instead of appending to it.
                mPage = 1;
                sendGetMyTotalXianJinRequest(mBossId + "");
                sendGetMyZhangDanRequest(mBossId + "", mPage + "", mLimit + "", mType);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Incremented before the request; if page 4 fails while mPage is still 4,
                // rollBackPage returns it to 3.
                mPage++;
                sendGetMyZhangDanRequest(mBossId + "", mPage + "", mLimit + "", mType);
            }
        });
    }

    /**
     * 账单查询
     */
    private void sendGetMyZhangDanRequest(String mId, final String mPage, final String mLimit, int mType) {
        // The parameters shadow the fields, so inside this method mPage is the page string sent,
        // which rollBackPage then compares with the field.
        StyledDialog.buildLoading().setActivity(this).show();
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetMyZhangdanResponseBean> observable = apiService.getMyZhangdan(mId, mPage, mLimit, mType);
        // The request runs on an io thread, and both callbacks run on the main thread, so they can
        // touch views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetMyZhangdanResponseBean>() {
                    @Override
                    public void call(GetMyZhangdanResponseBean getMyZhangdanResponseBean) {
                        StyledDialog.dismissLoading(BossMyBillActivity.this);
                        // Stops the pull indicator whatever the outcome, before looking at the
                        // result.
                        mLvMyBillDetailed.onRefreshComplete();
                        if (getMyZhangdanResponseBean.isSuccess()) {
                            // Page "1" replaces the rows; any later page appends, so two pages of
                            // 20 give 40 rows.
                            if ("1".equals(mPage)) {
                                mDataBeanList.clear();
                            }
                            mDataBeanList.addAll(getMyZhangdanResponseBean.getData());
                        } else {
                            // A response that reports failure is treated like a network error for
                            // paging.
                            rollBackPage(mPage);
                        }

                        // Runs on success and on failure, so the adapter always receives the
                        // current list.
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any exception inside this error handler is printed instead of
                        // propagating out of the callback.
                        try {
                            rollBackPage(mPage);
                            StyledDialog.dismissLoading(BossMyBillActivity.this);
                            Toast.makeText(BossMyBillActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                            // The binding's unbind sets this field to null, and this callback can
                            // run after that.
                            if (mLvMyBillDetailed != null) {
                                mLvMyBillDetailed.onRefreshComplete();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Steps the page back after a later page fails, so the next pull-up asks for it again.
     */
    private void rollBackPage(String page) {
        // Steps back only for pages after the first, and only if the field still holds the failed
        // page; if a pull-down has since set mPage to 1, a failed page 4 leaves it alone.
        if (!"1".equals(page) && mPage == Integer.parseInt(page)) {
            mPage--;
        }
    }

    /**
     * 获取可提现金额
     */
    private void sendGetMyTotalXianJinRequest(String mId) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetMyTotalXianJinResponseBean> observable = apiService.getMyTotalXinJin_boss(mId);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetMyTotalXianJinResponseBean>() {
                    @Override
                    public void call(GetMyTotalXianJinResponseBean getMyTotalXianJinResponseBean) {
                        if (getMyTotalXianJinResponseBean.isSuccess()) {
                            // Only the first element of the data list is read; its income is shown
                            // and kept for the withdraw button.
                            double mIncome = getMyTotalXianJinResponseBean.getData().get(0).getIncome();
                            mTvMyBillGetMoney.setText(mIncome + "");

                            tixianJinE = mIncome;
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        try {
                            // On failure the amount shown and tixianJinE keep their previous
                            // values.
                            Toast.makeText(BossMyBillActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @OnClick({R.id.img_myBillBack, R.id.img_myBillAllDetailed, R.id.tv_myBillAllDetailed, R.id.tv_myBillData, R.id.img_myBillDate, R.id.btn_myBillGetMoney})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_myBillBack:
                finish();
                break;
            // The two date views are bound for clicks but do nothing yet.
            case R.id.img_myBillDate:
                break;
            case R.id.tv_myBillData:
                break;
            // The image and the text share one case and both open the same screen.
            case R.id.img_myBillAllDetailed:
            case R.id.tv_myBillAllDetailed:
                startActivity(new Intent(BossMyBillActivity.this, ImmediatelyGetMoneyActivity.class));
                break;
            case R.id.btn_myBillGetMoney:
                // Withdrawal opens only for a positive amount, which is passed under the extra key
                // "MY_TIXIAO_JIN_E".
                if (tixianJinE > 0) {
                    Intent mGetJinE = new Intent(BossMyBillActivity.this, ChoosePayModeNewActivity.class);
                    mGetJinE.putExtra("MY_TIXIAO_JIN_E", tixianJinE);
                    startActivity(mGetJinE);
                } else {
                    Toast.makeText(this, "暂无可提现金额", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * 刷新 界面
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBillEvent(MyBillEvent mEvent) {
        // An event either closes this screen or switches the bill type.
        if (mEvent.isFinish()) {
            finish();
        } else {
            mType = mEvent.getType();
            mTvMyBillAllDetailed.setText(mEvent.getMiaoshu());

            // The page is reset and the list is cleared and pushed to the adapter at once, so old
            // rows vanish before the new type loads; the amount is not requested again.
            mPage = 1;
            mDataBeanList.clear();
            mAdapter.setDataBeanList(mDataBeanList);
            sendGetMyZhangDanRequest(mBossId + "", mPage + "", mLimit + "", mType);
        }

    }

    @Override
    protected void onDestroy() {
        // Stops any pull indicator still showing and unregisters from EventBus before the base
        // class tears down.
        mLvMyBillDetailed.onRefreshComplete();
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }
}
