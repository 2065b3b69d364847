/*
 * Lists the withdrawal channels the server currently enables and opens the withdrawal screen for
 * the one the user taps, forwarding the amount received in MY_TIXIAO_JIN_E. configViews shows a
 * loading dialog and requests the channel list through Retrofit and RxJava, running the call on an
 * I/O thread and handling the result on the main thread. Entries are filtered by val before they
 * reach mDataBeanList, and that same list is handed to the adapter, so a tapped position indexes
 * the filtered list. The adapter receives this activity as its OnRvItemClickListener, and the
 * click handler maps the tapped entry's name to a pay key. An EventBus subscription closes the
 * screen on a finish event.
 */
package com.obtarel.beautytherapist.ui.activity.my.mybill;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.hss01248.dialog.StyledDialog;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.my.mybill.GetCashWayListResBean;
import com.obtarel.beautytherapist.event.ChooseTiXianCardEvent;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;
import com.obtarel.beautytherapist.ui.adapter.my.mybill.ChoosePayModeNewRvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ChoosePayModeNewActivity extends BaseActivity implements OnRvItemClickListener {

    @BindView(R.id.custom_payModeTitleNew)
    MyCustomTitle mCustomPayModeTitle;
    @BindView(R.id.rv_payMode)
    RecyclerView mRvPayMode;

    private double mTixianJinE; // 要提现的金额
    private List<GetCashWayListResBean.DataBean> mDataBeanList;
    private ChoosePayModeNewRvAdapter mAdapter;
    /**
     * Held so onDestroy can cancel a request still in flight.
     */
    private Subscription mSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_pay_mode_new;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        EventBus.getDefault().register(this);
        mDataBeanList = new ArrayList<>();
        // Defaults to 0.00 when the intent carries no amount.
        mTixianJinE = getIntent().getDoubleExtra("MY_TIXIAO_JIN_E", 0.00);
        setCustomTitle();
        setRvAdapter();
        sendGetCashWayListReq();
    }

    private void setCustomTitle() {
        mCustomPayModeTitle.setTitleText("选择提现方式").setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setRvAdapter() {
        mAdapter = new ChoosePayModeNewRvAdapter(this, this);
        mRvPayMode.setLayoutManager(new LinearLayoutManager(this));
        mRvPayMode.setAdapter(mAdapter);
    }

    private void sendGetCashWayListReq() {
        // The loading dialog is dismissed in both the success and the error callback.
        StyledDialog.buildLoading().setActivity(this).show();
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetCashWayListResBean> observable = apiService.getCashWayList();
        mSubscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetCashWayListResBean>() {
                    @Override
                    public void call(GetCashWayListResBean getCashWayListResBean) {
                        StyledDialog.dismissLoading(ChoosePayModeNewActivity.this);
                        // On failure the server's message is shown and the list stays as it was;
                        // the adapter is updated either way.
                        if (getCashWayListResBean.isSuccess()) {
                            mDataBeanList.addAll(splitDataBeanList(getCashWayListResBean.getData()));
                        } else {
                            Toast.makeText(ChoosePayModeNewActivity.this,
                                    getCashWayListResBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        StyledDialog.dismissLoading(ChoosePayModeNewActivity.this);
                        Toast.makeText(ChoosePayModeNewActivity.this,
                                "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Keeps only entries whose val is "1", in server order. For example, bankcardopen with val
     * "1", alipayopen with "0" and wxpayopen with "1" give a two-item list: bank card at position
     * 0 and WeChat at position 1.
     */
    private List<GetCashWayListResBean.DataBean> splitDataBeanList(List<GetCashWayListResBean.DataBean> dataBeanList) {
        List<GetCashWayListResBean.DataBean> tempList = new ArrayList<>();
        for (int i = 0; i < dataBeanList.size(); i++) {
            GetCashWayListResBean.DataBean dataBean = dataBeanList.get(i);
            if (dataBean.getVal().equals("1")) {
                tempList.add(dataBean);
            }
        }
        return tempList;
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops the result callbacks from touching the views and toasts of a
        // destroyed activity.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    // 收到结束事件时关闭界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseBankCardEvent(ChooseTiXianCardEvent event) {
        if (event.isFinish()) {
            finish();
        }
    }

    @Override
    public void setRvItemOnClickListener(View itemView, View[] view, final int position) {
        // The click handler is attached to each item view and captures that row's position.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 means the entry's name matches none of the three known channels, so only a
                // toast follows and nothing opens. In the example above, tapping position 1 finds
                // wxpayopen, yields 2, and starts TiXianActivity with PAY_KEY 2.
                if (selectedModeId(position) != -1) {
                    if (selectedModeId(position) != 1) {
                        Intent intent = new Intent(ChoosePayModeNewActivity.this, TiXianActivity.class);
                        intent.putExtra("PAY_KEY", selectedModeId(position));
                        intent.putExtra("MY_TIXIAO_JIN_E", mTixianJinE);
                        startActivity(intent);
                    } else {
                        // Alipay (1) goes to its own screen, which receives only the amount.
                        Intent intent = new Intent(ChoosePayModeNewActivity.this, TiXianAlipayActivity.class);
                        intent.putExtra("MY_TIXIAO_JIN_E", mTixianJinE);
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(ChoosePayModeNewActivity.this, "遇到错误，请返回重试", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 根据比对name字段返回将区分处理的pay_key
     * @param position 当前RecyclerView被点击条目位置
     * @return 0: bankcardopen   // 启用银行卡提现
     *         1: alipayopen     // 启用支付宝提现，单独处理
     *         2: wxpayopen      // 启用微信提现
     *        -1: error
     */
    private int selectedModeId(int position) {
        // position indexes mDataBeanList, the filtered list that was handed to the adapter.
        GetCashWayListResBean.DataBean dataBean = mDataBeanList.get(position);
        // Matching is by exact, case-sensitive name.
        switch (dataBean.getName()) {
            case "bankcardopen":
                return 0;
            case "alipayopen":
                return 1;
            case "wxpayopen":
                return 2;
            default:
                return -1;
        }
    }
}
