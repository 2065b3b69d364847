/*
 * Shows the boss a customer's evaluation of one order together with that order's details.
 * configViews reads the order key and a notification id from the Intent, then fires three
 * independent requests. One marks the notification read, one fetches the evaluation, and one
 * fetches order details from one of two endpoints, chosen by whether the key starts with "CXXH".
 * Each request runs on an io thread and delivers on the main thread, where its callback fills only
 * its own views. The phone and message icons act on whatever phone number is currently displayed.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.notifi;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.boss.notifi.GetPingJiaDetailResBean;
import com.obtarel.beautytherapist.beans.mls.home.CreateCostOrderBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.entities.DividerListItemDecoration;
import com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.adapter.KxCostPlanRvAdapter;
import com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.beans.GetKxXhOrderInfoResBean;
import com.obtarel.beautytherapist.ui.adapter.home.onekey.costplan.OneKeyCostPlanRvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.utils.T;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BossPingJiaServiceActivity extends BaseActivity {


    @BindView(R.id.custom_oneKeyCostOrderTitle)
    MyCustomTitle mCustomOneKeyCostOrderTitle;
    @BindView(R.id.tv_costOrderPlanNum)
    TextView mTvCostOrderPlanNum;
    @BindView(R.id.tv_costOrderPlanTime)
    TextView mTvCostOrderPlanTime;
    @BindView(R.id.rl_costOrderPlanTime)
    RelativeLayout mRlCostOrderPlanTime;
    @BindView(R.id.tv_cashOrderCustomerName)
    TextView mTvCashOrderCustomerName;
    @BindView(R.id.tv_costOrderCustomerPhoneNum)
    TextView mTvCostOrderCustomerPhoneNum;
    @BindView(R.id.tv_costOrderPlanMlsName)
    TextView mTvCostOrderPlanMlsName;
    @BindView(R.id.rv_costOrderFwConstant)
    RecyclerView mRvCostOrderFwConstant;
    @BindView(R.id.tv_cashPlanMoneySum)
    TextView mTvCashPlanMoneySum;
    @BindView(R.id.img_costOrderPhone)
    ImageView mImgCostOrderPhone;
    @BindView(R.id.img_cashOrderMessage)
    ImageView mImgCashOrderMessage;
    @BindView(R.id.rl_costOrderSendMessage)
    RelativeLayout mRlCostOrderSendMessage;
    @BindView(R.id.tv_costOrderPlanFuWuTaiDu)
    TextView mTvCostOrderPlanFuWuTaiDu;
    @BindView(R.id.tv_costOrderPlanZhuanYeJiN)
    TextView mTvCostOrderPlanZhuanYeJiN;
    @BindView(R.id.tv_costOrderPlanPjContent)
    TextView mTvCostOrderPlanPjContent;
    @BindView(R.id.textView2)
    TextView mTextView2;
    @BindView(R.id.pingjianeirong)
    TextView mPingjianeirong;
    @BindView(R.id.tv_costOrderFwKind)
    TextView mTvCostOrderFwKind;
    @BindView(R.id.rl_costOrderFwKind)
    RelativeLayout mRlCostOrderFwKind;
    /**
     * Order key from the ORDER_KEY extra; its "CXXH" prefix decides both which list adapter is
     * created and which detail request is sent.
     */
    private String mXhOrder;
    /**
     * Only one of these two adapters is ever created, and only the detail callback of the matching
     * branch calls it, so the other staying null is expected.
     */
    private OneKeyCostPlanRvAdapter mAdapter;
    private KxCostPlanRvAdapter mKxAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_boss_ping_jia_service;
    }

    @Override
    protected void configViews() {
        //加入Activity集合进行管理
        addActivity(this);
        setCustomTitle();
        mXhOrder = getIntent().getStringExtra("ORDER_KEY");
        // Defaults to -1 when the extra is missing, and that value is still sent to the read-state
        // request.
        int nId = getIntent().getIntExtra("NOTIFICATION_N_ID", -1);
        // Shows the key at once so the number is visible before any response; the detail callbacks
        // may overwrite it later.
        if (!TextUtils.isEmpty(mXhOrder)) {
            mTvCostOrderPlanNum.setText(mXhOrder);
        }
        sendGetUpdateReadState(nId);
        // Must run before the detail request below, because both detail callbacks call
        // setTclistBeanList on the adapter created here. The same null-safe prefix test is used in
        // both places, so the branch that sends a request is also the one whose adapter exists.
        setRvAdpater();
        sendGetPjServieces_boss(mXhOrder);
        // A null key fails this test and falls through to the plain detail request, which is then
        // sent with a null order number.
        if (mXhOrder != null && mXhOrder.startsWith("CXXH")) {
            sendGetKxXhOrderDetial(mXhOrder);
        } else {
            sendGetXHOrderInfoDataRequest(mXhOrder);
        }

    }

    private void setCustomTitle() {
        mCustomOneKeyCostOrderTitle.setTitleText("客户评价详情").setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BossPingJiaServiceActivity.this.finish();
            }
        });
    }

    private void setRvAdpater() {
        mRvCostOrderFwConstant.setLayoutManager(new LinearLayoutManager(this));
        mRvCostOrderFwConstant.addItemDecoration(new DividerListItemDecoration(this));
        if (mXhOrder != null && mXhOrder.startsWith("CXXH")) {
            mKxAdapter = new KxCostPlanRvAdapter(this);
            mRvCostOrderFwConstant.setAdapter(mKxAdapter);
        } else {
            mAdapter = new OneKeyCostPlanRvAdapter(this);
            mRvCostOrderFwConstant.setAdapter(mAdapter);
        }
    }

    //设置消息已读
    private void sendGetUpdateReadState(int nid) {
        // The user id comes from the shared preferences key USER_ID. The outcome is only logged,
        // so this request never changes the screen even when it fails.
        int userid = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.updateReadState(nid, userid);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        if (normalResponseBean.isSuccess()) {
                            Log.i("mars", "call success: " + normalResponseBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("mars", "call error: " + throwable);
                    }
                });
    }

    private void sendGetKxXhOrderDetial(String orderno) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetKxXhOrderInfoResBean> observable = apiService.getKxXhOrderInfoList(orderno);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetKxXhOrderInfoResBean>() {
                    @Override
                    public void call(GetKxXhOrderInfoResBean costOrderBean) {
                        // Element 0 is read only after success and a non-empty data list; any
                        // other response shows the server's message as a toast.
                        if (costOrderBean.isSuccess() && costOrderBean.getData() != null && !costOrderBean.getData().isEmpty()) {
                            bindKxView(costOrderBean);
                            // Only the first data entry's plan list feeds the adapter.
                            mKxAdapter.setTclistBeanList(costOrderBean.getData().get(0).getKxtclist());
                        } else {
                            T.showToast(BossPingJiaServiceActivity.this, costOrderBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        T.showToast(BossPingJiaServiceActivity.this, "网络访问错误，请检查网络设置");
                    }
                });
    }

    /**
     * Fills the header from the first data entry, but the order number comes from mXhOrder rather
     * than the response. Empty or null strings leave the view's previous text in place.
     */
    private void bindKxView(GetKxXhOrderInfoResBean costOrderBean) {
        GetKxXhOrderInfoResBean.DataBean dataBean = costOrderBean.getData().get(0);
        String xhorderno = mXhOrder;
        String uname = dataBean.getUseruname();
        String telphone = dataBean.getUsertel();
        double totaljiage = dataBean.getTotalprice();
        String opentime = dataBean.getOpentime();
        String mlsname = dataBean.getMlsname();
        // The service-type row is hidden only in this branch; bindView leaves it as the layout
        // sets it.
        mRlCostOrderFwKind.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(opentime)) {
            mTvCostOrderPlanTime.setText(opentime);
        }
        if (!TextUtils.isEmpty(xhorderno)) {
            mTvCostOrderPlanNum.setText(xhorderno);
        }
        if (!TextUtils.isEmpty(uname)) {
            mTvCashOrderCustomerName.setText(uname);
        }
        if (!TextUtils.isEmpty(telphone)) {
            mTvCostOrderCustomerPhoneNum.setText(telphone);
        }
        if (!TextUtils.isEmpty(mlsname)) {
            mTvCostOrderPlanMlsName.setText(mlsname);
        }
        // Java's double concatenation decides the format, e.g. 128.5 gives "总计金额：128.5元" and 100
        // gives "总计金额：100.0元".
        mTvCashPlanMoneySum.setText("总计金额：" + totaljiage + "元");
    }

    //请求服务评价内容
    private void sendGetPjServieces_boss(String xhOrder) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetPingJiaDetailResBean> observable = apiService.getPingJiaservices_boss(xhOrder);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetPingJiaDetailResBean>() {
                    @Override
                    public void call(GetPingJiaDetailResBean getPingJiaDetailResBean) {
                        // A response that is not successful is dropped without any message, while
                        // a network error shows a toast.
                        if (getPingJiaDetailResBean.isSuccess()) {
                            BindPjView(getPingJiaDetailResBean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(BossPingJiaServiceActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void BindPjView(GetPingJiaDetailResBean getPingJiaDetailResBean) {
        // Only the first evaluation entry is shown.
        GetPingJiaDetailResBean.DataBean dataBean = getPingJiaDetailResBean.getData().get(0);
        int fuwutaidu = dataBean.getFuwutaidu();
        int zhuanyejineng = dataBean.getZhuanyejineng();
        String pjcontent = dataBean.getPjcontent();

        // Scores 0, 1 and 3 map to the three labels, and the same mapping is applied to
        // professional skill below. Any other value, 2 included, matches no branch and keeps the
        // layout's text.
        if (fuwutaidu == 0) {
            mTvCostOrderPlanFuWuTaiDu.setText("差评");
        }
        if (fuwutaidu == 1) {
            mTvCostOrderPlanFuWuTaiDu.setText("中评");
        }
        if (fuwutaidu == 3) {
            mTvCostOrderPlanFuWuTaiDu.setText("好评");
        }
        if (zhuanyejineng == 0) {
            mTvCostOrderPlanZhuanYeJiN.setText("差评");
        }
        if (zhuanyejineng == 1) {
            mTvCostOrderPlanZhuanYeJiN.setText("中评");
        }
        if (zhuanyejineng == 3) {
            mTvCostOrderPlanZhuanYeJiN.setText("好评");
        }
        // Set without an emptiness check, so a null content shows as empty text rather than
        // keeping the layout's text.
        mTvCostOrderPlanPjContent.setText(pjcontent);
    }

    // 获取数据
    private void sendGetXHOrderInfoDataRequest(final String orderno) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<CreateCostOrderBean> observable = apiService.getXHOrderInfoData(orderno);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CreateCostOrderBean>() {
                    @Override
                    public void call(CreateCostOrderBean costOrderBean) {
                        // On success the header and the plan list are both filled from getData();
                        // otherwise the server's message is toasted.
                        if (costOrderBean.isSuccess()) {
                            bindView(costOrderBean);
                            mAdapter.setTclistBeanList(costOrderBean.getData().getTclist());
                        } else {
                            Toast.makeText(BossPingJiaServiceActivity.this, costOrderBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(BossPingJiaServiceActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Uses the same empty-string rule as bindKxView, but here the order number comes from the
     * response and the service-type row keeps its layout visibility.
     */
    private void bindView(CreateCostOrderBean costOrderBean) {
        CreateCostOrderBean.DataBean data = costOrderBean.getData();
        String xhorderno = data.getXhorderno();
        String uname = data.getUname();
        String telphone = data.getTelphone();
        double totaljiage = data.getTotaljiage();
        data.getYytype();
        String mlsname = data.getMlsname();
        if (!TextUtils.isEmpty(xhorderno)) {
            mTvCostOrderPlanNum.setText(xhorderno);
        }
        if (!TextUtils.isEmpty(uname)) {
            mTvCashOrderCustomerName.setText(uname);
        }
        if (!TextUtils.isEmpty(telphone)) {
            mTvCostOrderCustomerPhoneNum.setText(telphone);
        }
        if (!TextUtils.isEmpty(mlsname)) {
            mTvCostOrderPlanMlsName.setText(mlsname);
        }
        mTvCashPlanMoneySum.setText("总计金额：" + totaljiage + "元");
    }

    @OnClick({R.id.img_costOrderPhone, R.id.img_cashOrderMessage})
    public void onViewClicked(View view) {
        // The number comes from the displayed text, so it is whatever a detail callback last set,
        // or the layout's own text if no callback has set it.
        String number = mTvCostOrderCustomerPhoneNum.getText().toString();
        switch (view.getId()) {
            case R.id.img_costOrderPhone:
                //拨打电话
                Constant.callTelphone(number, this);
                break;
            case R.id.img_cashOrderMessage:
                //发送短信
                Constant.sendMessage(number, "", this);
                break;
            default:
                break;
        }
    }


}
