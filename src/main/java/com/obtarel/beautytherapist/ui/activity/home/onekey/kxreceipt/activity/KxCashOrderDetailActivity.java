/*
 * Shows a saving cash order that has just been created and lets the user push it to a customer.
 * configViews reads the order number and customer id from the intent, wires up the views and shows
 * the order number at once. It then requests the order details, and the reply fills in the number,
 * the customer name and the package list through the adapter. The send button disables itself and
 * posts a push request built from the customer id and order number; success closes the screen,
 * while a rejection or network error re-enables the button. Both requests subscribe on the io
 * scheduler and observe on the main thread, so their callbacks can touch views.
 */
package com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.entities.DividerListItemDecoration;
import com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.adapter.KxCashOrderRvAdapter;
import com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.beans.GetKxCashOrderInfoResBean;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.T;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 省钱现金单详情：显示刚生成的卡项现金订单（ORDER_KEY），发送按钮把订单推送给客户（KH_ID）
 */
public class KxCashOrderDetailActivity extends BaseActivity {

    private MyCustomTitle mCustomKxCashOrderDetail;
    private TextView mTvKxCashOrderNum;
    private TextView mTvKxCashOrderCustomerName;
    private RecyclerView mRvKxCashOrderConstant;
    private Button mBtnKxCashOrderSend;

    private KxCashOrderRvAdapter mAdapter;
    /**
     * Order number from the ORDER_KEY extra, or null if the extra is absent; it is passed
     * unchanged to both requests.
     */
    private String mOrderNo;
    /**
     * Customer id from the KH_ID extra, or 0 when the extra is missing; the push sends it as both
     * tag and updateid.
     */
    private int mKhId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kx_cash_order_detail;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        mOrderNo = getIntent().getStringExtra("ORDER_KEY");
        mKhId = getIntent().getIntExtra("KH_ID", 0);
        mCustomKxCashOrderDetail = findViewById(R.id.custom_kxCashOrderDetail);
        mTvKxCashOrderNum = findViewById(R.id.tv_kxCashOrderNum);
        mTvKxCashOrderCustomerName = findViewById(R.id.tv_kxCashOrderCustomerName);
        mRvKxCashOrderConstant = findViewById(R.id.rv_kxCashOrderConstant);
        mBtnKxCashOrderSend = findViewById(R.id.btn_kxCashOrderSend);

        mCustomKxCashOrderDetail.setTitleText("省钱现金单")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        // Shows the intent's order number before any reply arrives; a successful reply overwrites
        // it with the server's orderno.
        mTvKxCashOrderNum.setText(mOrderNo);
        mAdapter = new KxCashOrderRvAdapter(this);
        mRvKxCashOrderConstant.setLayoutManager(new LinearLayoutManager(this));
        mRvKxCashOrderConstant.addItemDecoration(new DividerListItemDecoration(this));
        mRvKxCashOrderConstant.setAdapter(mAdapter);
        mBtnKxCashOrderSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are turned off before the request so that a double tap cannot push the
                // order twice. sendPushdataRequest turns them back on only when the push fails,
                // because success finishes the activity.
                mBtnKxCashOrderSend.setClickable(false);
                // The title string goes into the push as content and the number 11 as type, while
                // clickid carries the order number.
                sendPushdataRequest(getPushdataRequestMap(mKhId, "省钱现金单", 11, mOrderNo));
            }
        });
        // The request is started last, after the adapter is attached, so the reply can fill the
        // list directly.
        sendGetKxCashOrderInfo(mOrderNo);
    }

    private void sendGetKxCashOrderInfo(String orderno) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetKxCashOrderInfoResBean> observable = apiService.getkxCashOrderInfo(orderno);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetKxCashOrderInfoResBean>() {
                    @Override
                    public void call(GetKxCashOrderInfoResBean bean) {
                        if (bean.isSuccess()) {
                            // Only the first data element is read, so a successful reply must
                            // carry at least one element or get(0) throws.
                            GetKxCashOrderInfoResBean.DataBean dataBean = bean.getData().get(0);
                            mTvKxCashOrderNum.setText(dataBean.getOrderno());
                            mTvKxCashOrderCustomerName.setText(dataBean.getUname());
                            mAdapter.setTclistBeanList(dataBean.getKxtclist());
                        } else {
                            // On a failed reply the server's msg is passed on, and the views keep
                            // the values taken from the intent.
                            T.showToast(KxCashOrderDetailActivity.this, bean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        T.showToast(KxCashOrderDetailActivity.this, "网络访问错误，请检查网络设置");
                    }
                });
    }

    private void sendPushdataRequest(Map<String, String> map) {
        // Push requests use the separate client returned by provideClientApiPush, not the one used
        // for the order lookup.
        ApiService apiService = RetrofitAPIManager.provideClientApiPush();
        Observable<NormalResponseBean> observable = apiService.pushdata(map);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        if (normalResponseBean.isSuccess()) {
                            T.showToast(KxCashOrderDetailActivity.this, "省钱现金单发送成功");
                            finish();
                        } else {
                            // The button is re-enabled here so the user can retry after a rejected
                            // push.
                            mBtnKxCashOrderSend.setClickable(true);
                            T.showToast(KxCashOrderDetailActivity.this, "省钱现金单发送失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mBtnKxCashOrderSend.setClickable(true);
                        T.showToast(KxCashOrderDetailActivity.this, "网络访问错误，请检查网络设置");
                    }
                });
    }

    /**
     * Builds the all-String form map that pushdata takes, turning ints into strings by
     * concatenation; for example, khId 25 becomes "25" in both tag and updateid.
     */
    private Map<String, String> getPushdataRequestMap(int khId, String pushTitle, int type, String orderNo) {
        Map<String, String> map = new HashMap<>();
        map.put("tag", khId + "");
        map.put("content", pushTitle);
        map.put("type", type + "");
        map.put("clickid", orderNo);
        map.put("updateid", khId + "");
        map.put("app_key_sendcs", "YOUR_PUSH_APP_KEY");
        map.put("master_secret_sendcs", "YOUR_PUSH_MASTER_SECRET");
        return map;
    }
}
