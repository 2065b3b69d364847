/*
 * Shows one plan loaded by the order number passed in the intent extra CASH_ORDER, and lets the
 * user message or call the shown phone number or send the plan. Data flows from
 * sendGetCashDetialInfo into bindUIView, which fills mDataBeanList and the three list adapters;
 * afterwards only element 0 of that list is read. Pressing send builds a request from that element
 * (getCreateCashOrderBody with getTcList) and posts it with sendPostCashOrderRequest. On success
 * that call chains into sendPushdataRequest with the returned order number. A successful push
 * posts a finish MessageEvent on EventBus, which this activity receives in onMessageEvent and
 * closes itself.
 */
package com.obtarel.beautytherapist.ui.activity.home.onekey;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey.OneKeyCashReceiptResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey_new.CashPlanDetailInfoResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey_new.CreateCashOrderRequestBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.event.MessageEvent;
import com.obtarel.beautytherapist.ui.adapter.home.onekey.cashplan_new.CashPlanCpLvAdapter_new;
import com.obtarel.beautytherapist.ui.adapter.home.onekey.cashplan_new.CashPlanKxLvAdapter_new;
import com.obtarel.beautytherapist.ui.adapter.home.onekey.cashplan_new.CashPlanTaoCanLvAdapter_new;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.CustomListView;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The layout is supplied through getLayoutId and setup through configViews; the three network
 * calls below run in a fixed order: detail first, then order creation, then push.
 */
public class CashPlanDetailInfoActivity extends BaseActivity {

    @BindView(R.id.custom_cashPlanDetailTitle)
    MyCustomTitle mCustomCashPlanDetailTitle;
    @BindView(R.id.tv_cashPlanDetailOrderNo)
    TextView mTvCashPlanDetailOrderNo;
    @BindView(R.id.tv_cashPlanDetailCustomerName)
    TextView mTvCashPlanDetailCustomerName;
    @BindView(R.id.img_cashPlanDetailMessage)
    ImageView mImgCashPlanDetailMessage;
    @BindView(R.id.img_cashPlanDetailPhone)
    ImageView mImgCashPlanDetailPhone;
    @BindView(R.id.tv_cashPlanDetailCustomerPhoneNum)
    TextView mTvCashPlanDetailCustomerPhoneNum;
    @BindView(R.id.rl_cashPlanDetailSendMessage)
    RelativeLayout mRlCashPlanDetailSendMessage;
    @BindView(R.id.tv_cashPlanDetailTime)
    TextView mTvCashPlanDetailTime;
    @BindView(R.id.lv_tcCashPlanDetailShow)
    CustomListView mLvTcCashPlanDetailShow;
    @BindView(R.id.lv_kxCashPlanDetailShow)
    CustomListView mLvKxCashPlanDetailShow;
    @BindView(R.id.lv_cpCashPlanDetailShow)
    CustomListView mLvCpCashPlanDetailShow;
    @BindView(R.id.tv_cashPlanDetailMoneySum)
    TextView mTvCashPlanDetailMoneySum;
    @BindView(R.id.btn_cashPlanDetailSend)
    Button mBtnCashPlanDetailSend;

    private CashPlanTaoCanLvAdapter_new mTcLvAdapter;
    private CashPlanKxLvAdapter_new mKxLvAdapter;
    private CashPlanCpLvAdapter_new mCpLvAdapter;
    /**
     * Read once from the launching intent and used only for the detail request.
     */
    private String mCashOrderNum;
    /**
     * Read once in configViews and reused both in the order body and in the push map.
     */
    private int mKhId;
    /**
     * Filled only by bindUIView, so it stays empty until the detail request succeeds with data;
     * the send button checks this before anything reads element 0.
     */
    private List<CashPlanDetailInfoResponseBean.DataBean> mDataBeanList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_plan_detail_info;
    }

    @Override
    protected void configViews() {
        addActivity(CashPlanDetailInfoActivity.this);
        // Registration is what lets the finish event posted after a successful push close this
        // screen; onDestroy undoes it.
        EventBus.getDefault().register(this);
        mCashOrderNum = getIntent().getStringExtra("CASH_ORDER");
        mKhId = SharedPreferencesUtil.getInstance().getInt("KH_ID");
        mDataBeanList = new ArrayList<>();
        setCustomTitle();
        // Adapters must exist before the response arrives, because bindUIView hands data straight
        // to them.
        setLvAdapter();
        sendGetCashDetialInfo(mCashOrderNum);
    }

    private void setCustomTitle() {
        mCustomCashPlanDetailTitle.setTitleText("现金计划单").setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void setLvAdapter() {
        mTcLvAdapter = new CashPlanTaoCanLvAdapter_new(this);
        mKxLvAdapter = new CashPlanKxLvAdapter_new(this);
        mCpLvAdapter = new CashPlanCpLvAdapter_new(this);
        mLvTcCashPlanDetailShow.setAdapter(mTcLvAdapter);
        mLvKxCashPlanDetailShow.setAdapter(mKxLvAdapter);
        mLvCpCashPlanDetailShow.setAdapter(mCpLvAdapter);
    }


    private void sendGetCashDetialInfo(String orderNo) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<CashPlanDetailInfoResponseBean> observable = apiService.getXjDetailInfo(orderNo);
        // The request runs on an io thread and its result is delivered on the main thread, so both
        // callbacks may touch views and show toasts directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CashPlanDetailInfoResponseBean>() {
                    @Override
                    public void call(CashPlanDetailInfoResponseBean cashPlanDetailInfoResponseBean) {
                        // Three outcomes: success with a non-empty data list binds the UI; success
                        // with null or empty data shows the no_order_data toast and leaves
                        // mDataBeanList empty, so send does nothing; a failed flag shows its own
                        // toast.
                        if (cashPlanDetailInfoResponseBean.isSuccess()) {
                            if (cashPlanDetailInfoResponseBean.getData() != null && !cashPlanDetailInfoResponseBean.getData().isEmpty()) {
                                bindUIView(cashPlanDetailInfoResponseBean);
                            } else {
                                Toast.makeText(CashPlanDetailInfoActivity.this, R.string.no_order_data, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(CashPlanDetailInfoActivity.this, "获取详细信息失败", Toast.LENGTH_SHORT).show();
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any thrown error only shows a toast; nothing is retried and the screen
                        // keeps its initial content.
                        Toast.makeText(CashPlanDetailInfoActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    //现金计划单-下单
    private void sendPostCashOrderRequest(CreateCashOrderRequestBean cashOrderRequestBean) {

        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<OneKeyCashReceiptResponseBean> observable = apiService.createXjDan(cashOrderRequestBean);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<OneKeyCashReceiptResponseBean>() {
                    @Override
                    public void call(OneKeyCashReceiptResponseBean bean) {
                        // A response without the success flag shows nothing; only a thrown error
                        // gets a toast.
                        if (bean.isSuccess()) {
                            String cashOrderNo = bean.getData();
                            // The returned string is the new order number; it becomes the push's
                            // clickid, tagged with mKhId and type 11.
                            sendPushdataRequest(getPushdataRequestMap( mKhId,"现金计划单", 11,cashOrderNo ));

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(CashPlanDetailInfoActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();

                    }
                });

    }

    /**
     * Callers must ensure mDataBeanList is not empty, since element 0 is read; onViewClicked
     * enforces this with its isEmpty check.
     */
    private CreateCashOrderRequestBean getCreateCashOrderBody() {
        int mlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");

        CreateCashOrderRequestBean cashOrderRequestBean = new CreateCashOrderRequestBean();
        CashPlanDetailInfoResponseBean.DataBean dataBean = mDataBeanList.get(0);
        cashOrderRequestBean.setJhdid(dataBean.getIds());
        cashOrderRequestBean.setMlsid(mlsId);
        cashOrderRequestBean.setKhid(mKhId);
        // Plan date and total are copied unchanged from the loaded plan, so the order carries the
        // server's own figures rather than anything computed here.
        cashOrderRequestBean.setKdtime(dataBean.getPlandate());
        cashOrderRequestBean.setTotalprice(dataBean.getTotalprice());
        cashOrderRequestBean.setTccplist(getTcList());
        return cashOrderRequestBean;

    }

    /**
     * Builds one row per package entry of the loaded plan. Every row gets the same store id.
     */
    private List<CreateCashOrderRequestBean.TccplistBean> getTcList() {
        // Read at each send, not cached, and applied to every row built below.
        int mdId = SharedPreferencesUtil.getInstance().getInt("MD_ID");
        List<CreateCashOrderRequestBean.TccplistBean> tcList = new ArrayList<>();
        List<CashPlanDetailInfoResponseBean.DataBean.XjtclistBean> xjtclist = mDataBeanList.get(0).getXjtclist();

        // The null check sits in the loop condition, so a missing package list yields an empty
        // list instead of throwing.
        for (int i = 0; xjtclist != null && i < xjtclist.size(); i++) {
            CreateCashOrderRequestBean.TccplistBean tcBean = new CreateCashOrderRequestBean.TccplistBean();
            CashPlanDetailInfoResponseBean.DataBean.XjtclistBean xjtcBean = xjtclist.get(i);
            // Fields map one to one: yid to tcid, count to sl, pname to tcmc, while price, images
            // and remark keep their names; two entries give two rows.
            tcBean.setTcid(xjtcBean.getYid());
            tcBean.setMdid(mdId);
            tcBean.setSl(xjtcBean.getCount());
            tcBean.setPrice(xjtcBean.getPrice());
            tcBean.setTcmc(xjtcBean.getPname());
            tcBean.setPackageimgs(xjtcBean.getPackageimgs());
            tcBean.setPackageremark(xjtcBean.getPackageremark());

            tcList.add(tcBean);
        }
        return tcList;
    }


    private void bindUIView(CashPlanDetailInfoResponseBean bean) {

        // Element 0 of the received data is the plan that is both displayed here and later sent.
        mDataBeanList.addAll(bean.getData());


        CashPlanDetailInfoResponseBean.DataBean dataBean = mDataBeanList.get(0);

        List<CashPlanDetailInfoResponseBean.DataBean.XjtclistBean> xjtclist = dataBean.getXjtclist();
        // These two lists go to their adapters as returned, even if null; only the package list is
        // null-checked, and a null one hides its list view instead.
        mKxLvAdapter.setKxBeanList(dataBean.getXjkxlist());
        mCpLvAdapter.setCpBeanList(dataBean.getXjcplist());
        double totalprice = dataBean.getTotalprice();

        if (xjtclist == null) {
            mLvTcCashPlanDetailShow.setVisibility(View.GONE);
        } else {
            mTcLvAdapter.setTclistBeen(xjtclist);
        }
        // The total is concatenated as a double, so a total of 120 shows as 120.0 before the unit.
        mTvCashPlanDetailMoneySum.setText("总计金额：" + totalprice + "元");
        mTvCashPlanDetailOrderNo.setText(dataBean.getPlanorder());
        mTvCashPlanDetailCustomerName.setText(dataBean.getUname());
        mTvCashPlanDetailCustomerPhoneNum.setText(dataBean.getTelphone());
        mTvCashPlanDetailTime.setText(dataBean.getPlandate());
    }


    @OnClick({R.id.img_cashPlanDetailMessage, R.id.img_cashPlanDetailPhone, R.id.btn_cashPlanDetailSend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_cashPlanDetailMessage:
                // Both the message and call actions read the number back from the text view,
                // trimmed, so they use whatever bindUIView displayed there.
                Constant.sendMessage(mTvCashPlanDetailCustomerPhoneNum.getText().toString().trim(), "", CashPlanDetailInfoActivity.this);

                break;
            case R.id.img_cashPlanDetailPhone:
                String phone = mTvCashPlanDetailCustomerPhoneNum.getText().toString().trim();
                Constant.callTelphone(phone, CashPlanDetailInfoActivity.this);
                break;
            case R.id.btn_cashPlanDetailSend:

                // Guards getCreateCashOrderBody against an empty list when the detail request
                // failed or returned no data.
                if (mDataBeanList.isEmpty()) {
                    break;
                }
                CreateCashOrderRequestBean body = getCreateCashOrderBody();
                Log.i("mars", "CashPlanDetailInfoActivity -丨- onViewClicked: " + body);

                sendPostCashOrderRequest(body);
                break;
        }
    }


    private void sendPushdataRequest(Map<String, String> map) {

        // Uses the push-specific client rather than provideClientApi used by the other two
        // requests.
        ApiService apiService = RetrofitAPIManager.provideClientApiPush();
        Observable<NormalResponseBean> observable = apiService.pushdata(map);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        // On success a MessageEvent with finish set is posted; this activity's own
                        // onMessageEvent receives it on the main thread and calls finish.
                        if (normalResponseBean.isSuccess()) {
                            Toast.makeText(CashPlanDetailInfoActivity.this, "发送现金计划单成功", Toast.LENGTH_SHORT).show();
                            MessageEvent messageEvent = new MessageEvent();
                            messageEvent.setFinish(true);
                            EventBus.getDefault().post(messageEvent);
                        } else {
                            Toast.makeText(CashPlanDetailInfoActivity.this, "发送现金计划单失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(CashPlanDetailInfoActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Builds the all-string form the push call takes: ints are turned into text with + "", e.g.
     * khId 42 and type 11 give tag "42", type "11" and updateid "42".
     */
    private Map<String, String> getPushdataRequestMap(int khId, String pushTitle, int type, String xhOrder) {
        Log.i("mars", "mars=== "+khId +"--"+ pushTitle +"--"+ type +"--"+ xhOrder );

        Map<String, String> map = new HashMap<>();
        map.put("tag", khId + "");
        map.put("content", pushTitle);
        map.put("type", type + "");
        map.put("clickid", xhOrder);
        map.put("updateid", khId + "");
        // Both credential entries are fixed strings sent unchanged with every push request.
        map.put("app_key_sendcs", "YOUR_PUSH_APP_KEY");
        map.put("master_secret_sendcs", "YOUR_PUSH_MASTER_SECRET");

        return map;

    }

    /**
     * @param event 收到EventBus发送的finish事件时关闭当前页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Events without the finish flag are ignored, so other MessageEvent uses leave this screen
        // open.
        if (event.isFinish()) {
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops EventBus from delivering to, and keeping a
        // reference to, a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
