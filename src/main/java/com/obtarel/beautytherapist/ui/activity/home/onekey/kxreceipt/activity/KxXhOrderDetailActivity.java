/*
 * Shows one order's details and lets the user send a state update for it. configViews reads the
 * order number, customer id, customer name and a state flag from the launching intent, sets up the
 * list adapter, then requests the order info. When the response arrives on the main thread,
 * bindView fills the header texts, the money total and the adapter's package list. The message and
 * phone icons read the number back out of the phone TextView, so they only get the real number
 * after bindView has set it. The send button disables itself until the update request either
 * succeeds, which closes the screen, or fails, which re-enables it.
 */
package com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.entities.DividerListItemDecoration;
import com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.adapter.KxCostPlanRvAdapter;
import com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.beans.GetKxXhOrderInfoResBean;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.T;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class KxXhOrderDetailActivity extends BaseActivity {

    @BindView(R.id.custom_kxOrderDetial)
    MyCustomTitle mCustomKxOrderDetial;
    @BindView(R.id.tv_costOrderPlanNum)
    TextView mTvCostOrderPlanNum;
    @BindView(R.id.tv_cashOrderCustomerName)
    TextView mTvCashOrderCustomerName;
    @BindView(R.id.img_cashOrderMessage)
    ImageView mImgCashOrderMessage;
    @BindView(R.id.img_costOrderPhone)
    ImageView mImgCostOrderPhone;
    @BindView(R.id.tv_costOrderCustomerPhoneNum)
    TextView mTvCostOrderCustomerPhoneNum;
    @BindView(R.id.rl_costOrderSendMessage)
    RelativeLayout mRlCostOrderSendMessage;
    @BindView(R.id.tv_costOrderPlanTime)
    TextView mTvCostOrderPlanTime;
    @BindView(R.id.rl_costOrderPlanTime)
    RelativeLayout mRlCostOrderPlanTime;
    @BindView(R.id.tv_costOrderFwKind)
    TextView mTvCostOrderFwKind;
    @BindView(R.id.rl_costOrderFwKind)
    RelativeLayout mRlCostOrderFwKind;
    @BindView(R.id.rv_costOrderFwConstant)
    RecyclerView mRvCostOrderFwConstant;
    @BindView(R.id.btn_oneKeyCostOrderSend)
    Button mBtnOneKeyCostOrderSend;
    @BindView(R.id.tv_cashPlanMoneySum)
    TextView mTvCashPlanMoneySum;

    /**
     * Order number from the intent; it is the request key for both loading the details and sending
     * the update, and it is also shown as the displayed order number.
     */
    private String mOrderNo;

    private KxCostPlanRvAdapter mAdapter;

    /**
     * Customer id from the intent, 0 when the extra is missing; it is passed unchanged as the tag
     * argument of the update request.
     */
    private int mKhId;

    /**
     * Shown as it is; the response never supplies the name, so with no extra the name view keeps
     * its layout text.
     */
    private String mKhName;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_kx_xh_order_detail;
    }

    @Override
    protected void configViews() {
        mKhId = getIntent().getIntExtra("KH_ID", 0);
        mOrderNo = getIntent().getStringExtra("ORDER_KEY");
        mKhName = getIntent().getStringExtra("RICHENG_KH_NAME_KEY");
        // Defaults to -1 when absent; only the exact value 100 hides the send button and replaces
        // the title, and any other value leaves the screen in send mode.
        int state = getIntent().getIntExtra("STATE_KEY", -1);
        if (state == 100) {
            mBtnOneKeyCostOrderSend.setVisibility(View.GONE);
            mCustomKxOrderDetial.setTitleText("订单详情");
        }


        // The adapter must exist before the request starts, because bindView writes into it when
        // the response returns.
        setRvAdpater();
        // A null order number is passed straight through; nothing here checks it before the call.
        sendGetKxXhOrderDetial(mOrderNo);

    }

    private void setRvAdpater() {
        mAdapter = new KxCostPlanRvAdapter(this);
        mRvCostOrderFwConstant.setLayoutManager(new LinearLayoutManager(this));
        mRvCostOrderFwConstant.addItemDecoration(new DividerListItemDecoration(this));
        mRvCostOrderFwConstant.setAdapter(mAdapter);
    }

    /**
     * Network work runs on the io scheduler and both callbacks run on the main thread, so they can
     * touch views directly. A failed response shows the server's message; an exception shows a
     * fixed network-error toast.
     */
    private void sendGetKxXhOrderDetial(String orderno) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetKxXhOrderInfoResBean> observable = apiService.getKxXhOrderInfoList(orderno);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<GetKxXhOrderInfoResBean>() {
            @Override
            public void call(GetKxXhOrderInfoResBean bean) {
                if (bean.isSuccess()) {
                    bindView(bean);
                } else {
                    T.showToast(KxXhOrderDetailActivity.this, bean.getMsg());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                T.showToast(KxXhOrderDetailActivity.this, "网络访问错误，请检查网络设置");
            }
        });
    }

    private void bindView(GetKxXhOrderInfoResBean costOrderBean) {
        // Null or empty data leaves every view untouched, and no toast is shown for that case.
        if (costOrderBean.getData() == null || costOrderBean.getData().isEmpty()) {
            return;
        }
        // Only the first entry is used; any further entries in the list are ignored.
        GetKxXhOrderInfoResBean.DataBean dataBean = costOrderBean.getData().get(0);
        String telphone = dataBean.getUsertel();
        //总金额
        double totaljiage = dataBean.getTotalprice();
        mAdapter.setTclistBeanList(dataBean.getKxtclist());
        // The order number and name come from the intent, not the response; empty values keep
        // whatever text the layout already had.
        if (!TextUtils.isEmpty(mOrderNo)) {
            mTvCostOrderPlanNum.setText(mOrderNo);
        }
        if (!TextUtils.isEmpty(mKhName)) {
            mTvCashOrderCustomerName.setText(mKhName);
        }
        if (!TextUtils.isEmpty(telphone)) {
            mTvCostOrderCustomerPhoneNum.setText(telphone);
        }

        // The double is concatenated directly, so a total of 120 shows as 120.0 and 99.5 shows as
        // 99.5, between the fixed prefix and suffix.
        mTvCashPlanMoneySum.setText("总计金额：" + totaljiage + "元");
    }

    @OnClick({R.id.img_cashOrderMessage, R.id.img_costOrderPhone, R.id.btn_oneKeyCostOrderSend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The number is read from the view rather than from the response, so before bindView
            // fills it in, the layout's placeholder text is what gets used.
            case R.id.img_cashOrderMessage:
                //客户电话号码获取
                String phone = mTvCostOrderCustomerPhoneNum.getText().toString().trim();
                //短信发送
                Constant.sendMessage(phone, "", this);
                break;
            case R.id.img_costOrderPhone:
                String phone2 = mTvCostOrderCustomerPhoneNum.getText().toString().trim();
                Constant.callTelphone(phone2, this);
                break;
            case R.id.btn_oneKeyCostOrderSend:
                // The literal arguments are forwarded unchanged into the update call; only the
                // order number and customer id come from the intent fields.
                sendUpdateKxHXorderStateRequest(mOrderNo, 1, mKhId, "YOUR_APP_KEY", "YOUR_APP_SECRET", 16, "省钱消耗单");
                // prevent repeated sends until the request finishes
                mBtnOneKeyCostOrderSend.setClickable(false);
                break;
            default:
                break;
        }
    }


    /**
     * On success it shows a toast and finishes the activity, leaving the button disabled. On a
     * failed response or an exception it re-enables the button so the user can retry, and shows
     * either the server message or a network-error toast.
     */
    private void sendUpdateKxHXorderStateRequest(String orderNo, int type, int tag, String appKey, String secre, int typeLx, String title) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.updateKXHXorderState(orderNo, type, tag, appKey, secre, typeLx, title);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<NormalResponseBean>() {
            @Override
            public void call(NormalResponseBean normalResponseBean) {
                if (normalResponseBean.isSuccess()) {
                    Log.i("mars", "OneKeyCostPlanActivity -丨- call: " + normalResponseBean.getMsg());
                    T.showToast(KxXhOrderDetailActivity.this, "消耗计划单发送成功");
                    finish();
                } else {
                    Log.i("mars", "OneKeyCostPlanActivity -丨- call: " + normalResponseBean.getMsg());
                    mBtnOneKeyCostOrderSend.setClickable(true);
                    T.showToast(KxXhOrderDetailActivity.this, normalResponseBean.getMsg());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mBtnOneKeyCostOrderSend.setClickable(true);
                T.showToast(KxXhOrderDetailActivity.this, "网络访问错误，请检查网络设置");
            }
        });
    }


}
