/*
 * Shows one cash plan order fetched from the server and lets the prices of its package rows be
 * edited before the plan is sent to the customer. configViews reads the order number and customer
 * id, picks one of two fetch requests by the STATE_KEY extra, and installs three list adapters;
 * bindUIView then fills the lists and header from the first returned order. The package adapter
 * reports each price edit through onCallBack, which stores it as the row's modified price and
 * recomputes the shown total. The send button either pushes the plan unchanged or posts the
 * modified prices, and a successful reply posts a finish event over EventBus that closes this
 * screen.
 */
package com.obtarel.beautytherapist.ui.activity.home.onekey;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.CreateCashOrderBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey_new.MlsUpdateCashPriceReqBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.event.MessageEvent;
import com.obtarel.beautytherapist.listener.OnObjectCallBack2;
import com.obtarel.beautytherapist.ui.adapter.home.onekey.cashplan.CashPlanCpLvAdapter;
import com.obtarel.beautytherapist.ui.adapter.home.onekey.cashplan.CashPlanKxLvAdapter;
import com.obtarel.beautytherapist.ui.adapter.home.onekey.cashplan.CashPlanTaoCanLvNewAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.utils.T;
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
 * Implements OnObjectCallBack2 so the package adapter, which receives this activity as its
 * listener, can hand each edited price text back with the row view and position.
 */
public class OneKeyCashPlanActivity extends BaseActivity implements
        OnObjectCallBack2<String> {


    @BindView(R.id.custom_oneKeyCashOrderTitle)
    MyCustomTitle mCustomOneKeyCashOrderTitle;
    @BindView(R.id.tv_cashPlanOrderNo)
    TextView mTvCashPlanOrderNo;
    @BindView(R.id.tv_cashOrderCustomerName)
    TextView mTvCashOrderCustomerName;
    @BindView(R.id.img_cashOrderMessage)
    ImageView mImgCashOrderMessage;
    @BindView(R.id.img_costOrderPhone)
    ImageView mImgCashOrderPhone;
    @BindView(R.id.tv_costOrderCustomerPhoneNum)
    TextView mTvCashOrderCustomerPhoneNum;
    @BindView(R.id.lv_tcOrderShow)
    CustomListView mLvTcOrderShow;
    @BindView(R.id.lv_kxOrderShow)
    CustomListView mLvKxOrderShow;
    @BindView(R.id.lv_cpOrderShow)
    CustomListView mLvCpOrderShow;
    @BindView(R.id.tv_cashPlanMoneySum)
    TextView mTvCashPlanMoneySum;
    @BindView(R.id.btn_oneKeyCashOrderSend)
    Button mBtnOneKeyCashOrderSend;
    @BindView(R.id.img_cashPlanOverDue)
    ImageView mImgCashPlanOverDue;
    @BindView(R.id.tv_cashOrderTime)
    TextView mTvCashOrderTime;
    @BindView(R.id.rl_tips)
    RelativeLayout mRlTips;
    private CashPlanTaoCanLvNewAdapter mTcLvAdapter;
    private String mCashOrderNum;
    private CashPlanKxLvAdapter mKxLvAdapter;
    /**
     * Package rows of the shown order. Each row's xiugaiprice holds the edited price and starts
     * equal to price, so a row differs only after an edit; row i is read at the same index as
     * adapter position i.
     */
    private List<CreateCashOrderBean.DataBean.TclistBean> mTclist;
    private CashPlanCpLvAdapter mCpLvAdapter;
    /**
     * Order total as returned by the server; onCallBack adds each row's price change to it rather
     * than summing the rows.
     */
    private double mTotalprice;
    private int mOrderKhId;
    /**
     * Customer id sent with the fetch and push requests: from shared preferences, or from the
     * USER_ID extra when the state is 100.
     */
    private int mKhId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_one_key_cash_plan;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        setCustomTitle("现金计划单");
        EventBus.getDefault().register(this);
        // The order number is reused by the fetch, push and price-update requests.
        mCashOrderNum = getIntent().getStringExtra("CASH_ORDER");
        mKhId = SharedPreferencesUtil.getInstance().getInt("KH_ID");
        // The state is -1 when the extra is absent; only 100 takes the read-only path, and every
        // other value takes the editable path.
        int state = getIntent().getIntExtra("STATE_KEY", -1);
        // The read-only path hides the send button, takes the customer id from USER_ID (0 if
        // absent) and fetches through the user-side endpoint.
        if (state == 100) {
            mBtnOneKeyCashOrderSend.setVisibility(View.GONE);
            mKhId = getIntent().getIntExtra("USER_ID",0);
            setCustomTitle("订单详情");
            sendGetXhOrderInfoUserRequest(mKhId, mCashOrderNum);
        } else {
            sendGetXhOrderInfoRequest(mKhId, mCashOrderNum);
        }
        // The adapters must exist before bindUIView runs; that holds because the fetch result
        // arrives later on the main thread, after configViews has returned.
        setLvAdapter(state);
    }


    private void setLvAdapter(int state) {
        // The package adapter gets this activity as its price-edit listener along with the state.
        mTcLvAdapter = new CashPlanTaoCanLvNewAdapter(this, this, state);
        mKxLvAdapter = new CashPlanKxLvAdapter(this);
        mCpLvAdapter = new CashPlanCpLvAdapter(this);
        mLvTcOrderShow.setAdapter(mTcLvAdapter);
        mLvKxOrderShow.setAdapter(mKxLvAdapter);
        mLvCpOrderShow.setAdapter(mCpLvAdapter);
    }


    private void setCustomTitle(String title) {
        // Each call sets the title and rebinds the back button to finish, so the read-only path
        // simply calls it a second time.
        mCustomOneKeyCashOrderTitle.setTitleText(title).setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Runs on the main thread. Any MessageEvent flagged finish closes this screen, including the
     * one it posts itself after a successful send.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.isFinish()) {
            finish();
        }
    }

    /**
     * 填充UI的数据
     *
     * @param createCashOrderBean
     */
    private void bindUIView(CreateCashOrderBean createCashOrderBean) {
        // Only the first order is shown.
        if (createCashOrderBean.getData() == null || createCashOrderBean.getData().isEmpty()) {
            return;
        }
        // Only the first order in the response is shown.
        CreateCashOrderBean.DataBean dataBean = createCashOrderBean.getData().get(0);
        mTclist = dataBean.getTclist();
        List<CreateCashOrderBean.DataBean.KxlistBean> kxlist = dataBean.getKxlist();
        List<CreateCashOrderBean.DataBean.CplistBean> cplist = dataBean.getCplist();
        mOrderKhId = dataBean.getKhid();
        // An empty or null list hides its list view instead of showing an empty one.
        if (mTclist != null && !mTclist.isEmpty()) {
            mTcLvAdapter.setTclistBeen(mTclist);
        } else {
            mLvTcOrderShow.setVisibility(View.GONE);
        }
        if (kxlist != null && !kxlist.isEmpty()) {
            mKxLvAdapter.setKxBeanList(kxlist);
        } else {
            mLvKxOrderShow.setVisibility(View.GONE);
        }
        if (cplist != null && !cplist.isEmpty()) {
            mCpLvAdapter.setCpBeanList(cplist);
        } else {
            mLvCpOrderShow.setVisibility(View.GONE);
        }
        // Seeding the edited price with the original makes unedited rows compare equal in the send
        // check and add zero to the recomputed total.
        if (mTclist != null) {
            for (int i = 0; i < mTclist.size(); i++) {
                mTclist.get(i).setXiugaiprice(mTclist.get(i).getPrice());
            }
        }
        mTotalprice = dataBean.getTotalprice();
        mTvCashPlanMoneySum.setText("总计金额：" + mTotalprice + "元");
        mTvCashPlanOrderNo.setText(dataBean.getXhorderno());
        mTvCashOrderCustomerName.setText(dataBean.getUname());
        mTvCashOrderCustomerPhoneNum.setText(dataBean.getTelphone());
        mTvCashOrderTime.setText(dataBean.getYytime());
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Declares that this handler needs API 23 or later.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @OnClick({R.id.img_cashOrderMessage, R.id.img_costOrderPhone, R.id.btn_oneKeyCashOrderSend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_cashOrderMessage:
                // Messaging and calling both use the phone number as currently displayed, trimmed.
                Constant.sendMessage(mTvCashOrderCustomerPhoneNum.getText().toString().trim(), "", this);
                break;
            case R.id.img_costOrderPhone:
                String phoneNum = mTvCashOrderCustomerPhoneNum.getText().toString().trim();
                Constant.callTelphone(phoneNum, this);
                break;
            case R.id.btn_oneKeyCashOrderSend:
                // Disables the send button to block repeat sends; only a failed reply or the
                // network-error handler turns it back on.
                setClickable(false);
                boolean isXiuGai = false;
                // Any row whose edited price differs from its original selects the price-update
                // request. Rows are read from mTclist by adapter position.
                for (int i = 0; i < mTcLvAdapter.getCount(); i++) {
                    CreateCashOrderBean.DataBean.TclistBean tclistBean = mTclist.get(i);
                    double price = tclistBean.getPrice();
                    double xiugaiprice = tclistBean.getXiugaiprice();
                    if (price != xiugaiprice) {
                        isXiuGai = true;
                        break;
                    }
                }
                if (!isXiuGai) {
                    // With no price changed, the plan is pushed to the customer with type 11 and
                    // the order number.
                    sendPushdataRequest(getPushdataRequestMap(mKhId, "现金计划单", 11, mCashOrderNum));
                } else {
                    // With a changed price, the new prices are posted instead of the push.
                    postMlsUpdateCashPrice(getMlsUpdateCashPriceReqBean());
                }

                break;
        }

    }

    /**
     * Handles one price edit. Empty text restores the row's original price. A parsed value of zero
     * or less marks the field with an error and keeps the previous stored price. Example: total
     * 300 and a row with price 100 and count 2 edited to 80 gives 300 + (80 - 100) * 2 = 260.
     */
    @Override
    public void onCallBack(String s, View view, int position) {
        try {
            boolean isModifyPrice = false;
            double inputPrice = 0;
            if (!TextUtils.isEmpty(s)) {
                inputPrice = Double.parseDouble(s);
            } else {
                inputPrice = mTclist.get(position).getPrice();
            }
            // The view is cast to EditText, so the adapter has to pass the price input field.
            if (inputPrice <= 0) {
                ((EditText) view).setError("价格不能为零");
            } else {
                mTclist.get(position).setXiugaiprice(inputPrice);
            }
            double priceTotalXiuGai = mTotalprice;
            // The shown total after an edit is the server total with each package row's price
            // change times its count added.
            for (int i = 0; i < mTcLvAdapter.getCount(); i++) {
                double xiugaiprice = mTclist.get(i).getXiugaiprice();
                double price = mTclist.get(i).getPrice();
                if (price != xiugaiprice) {
                    isModifyPrice = true;
                }
                priceTotalXiuGai += (xiugaiprice - price) * mTclist.get(i).getSl();
            }
            // Unlike bindUIView, this text has no currency suffix.
            mTvCashPlanMoneySum.setText("总计金额：" + priceTotalXiuGai);
            if (isModifyPrice) {
                // The tips layout shows while at least one row's price differs from the server
                // price.
                mRlTips.setVisibility(View.VISIBLE);
            } else {
                mRlTips.setVisibility(View.GONE);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Log.i("mars", "CashGoldPushDuiHuanActivity -丨- onCallBack === NumberFormatException");
            // Unparsable input shows the total of the stored prices without changing any of them.
            double priceTotalStored = mTotalprice;
            for (int i = 0; i < mTcLvAdapter.getCount(); i++) {
                priceTotalStored += (mTclist.get(i).getXiugaiprice() - mTclist.get(i).getPrice()) * mTclist.get(i).getSl();
            }
            mTvCashPlanMoneySum.setText("总计金额：" + priceTotalStored);
            // Unparsable text leaves the stored prices unchanged and shows a toast.
            Toast.makeText(this, "服务器异常", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Created when the activity is constructed, so it handles messages on the main thread. Message
     * 0 comes from the error callback of every request; it re-enables the send button and shows a
     * network error toast.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:// 无网络
                    try {
                        setClickable(true);
                        Toast.makeText(OneKeyCashPlanActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };
    /**
     * On a successful reply it shows the server message and posts the finish event. On an
     * unsuccessful reply it only re-enables the button.
     */
    private void postMlsUpdateCashPrice(MlsUpdateCashPriceReqBean reqBean) {
        Log.i("mars", "OneKeyCashPlanActivity -丨- postMlsUpdateCashPrice: " + reqBean.toString());
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> mlsUpdateCashPrice = apiService.mlsUpdateCashPrice(reqBean);
        mlsUpdateCashPrice.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        if (normalResponseBean.isSuccess()) {
                            T.showToast(OneKeyCashPlanActivity.this, normalResponseBean.getMsg());
                            MessageEvent event = new MessageEvent();
                            event.setFinish(true);
                            EventBus.getDefault().post(event);
                        } else {
                            setClickable(true);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mHandler.sendEmptyMessage(0);
                    }
                });

    }

    /**
     * 获取post请求 MlsUpdateCashPriceReqBean
     *
     * @return MlsUpdateCashPriceReqBean
     */
    private MlsUpdateCashPriceReqBean getMlsUpdateCashPriceReqBean() {
        // Every package row is included, edited or not. The total is the sum of the edited price
        // times the count over the package rows alone; for example rows (80, 2) and (50, 1) give
        // 210.
        MlsUpdateCashPriceReqBean reqBean = new MlsUpdateCashPriceReqBean();
        List<MlsUpdateCashPriceReqBean.XglistBean> xglistBeen = new ArrayList<>();
        reqBean.setOrderno(mCashOrderNum);
        double xiugaiprice;
        int tcId;
        double xiuGaiPriceTotal = 0;
        for (int i = 0; i < mTclist.size(); i++) {
            tcId = mTclist.get(i).getTcid();
            xiugaiprice = mTclist.get(i).getXiugaiprice();
            MlsUpdateCashPriceReqBean.XglistBean xgListBean = new MlsUpdateCashPriceReqBean.XglistBean();
            xgListBean.setTcid(tcId);
            xgListBean.setXgprice(xiugaiprice);
            xglistBeen.add(xgListBean);
            xiuGaiPriceTotal += xiugaiprice * mTclist.get(i).getSl();
        }
        reqBean.setTotlprice(xiuGaiPriceTotal);
        reqBean.setXglist(xglistBeen);
        return reqBean;
    }


    /**
     * @param khid       --传会员ID
     * @param xhOrderno --传养疗单号
     */
    private void sendGetXhOrderInfoUserRequest(int khid, String xhOrderno) {
        // Used only on the read-only path. If the reply is marked unsuccessful, nothing is bound
        // and no message is shown.
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<CreateCashOrderBean> getCashorderUser = apiService.getCashorder_User(khid, xhOrderno);
        getCashorderUser.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CreateCashOrderBean>() {
                    @Override
                    public void call(CreateCashOrderBean cashOrderBean) {
                        if (cashOrderBean.isSuccess()) {
                            bindUIView(cashOrderBean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mHandler.sendEmptyMessage(0);
                    }
                });

    }


    /**
     * Editable-path fetch. Success binds the first order; an unsuccessful reply is ignored, and a
     * thrown error goes to the handler.
     */
    private void sendGetXhOrderInfoRequest(int khid, String xhOrderno) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<CreateCashOrderBean> cashorder = apiService.getCashorder(khid, xhOrderno);
        cashorder.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CreateCashOrderBean>() {
                    @Override
                    public void call(CreateCashOrderBean cashOrderBean) {
                        if (cashOrderBean.isSuccess()) {
                            bindUIView(cashOrderBean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mHandler.sendEmptyMessage(0);
                    }
                });
    }

    /**
     * 发送pushdata请求
     *
     * @param map --请求参数
     */
    private void sendPushdataRequest(Map<String, String> map) {
        // Uses the push client from RetrofitAPIManager rather than the regular client.
        ApiService apiService = RetrofitAPIManager.provideClientApiPush();
        Observable<NormalResponseBean> pushdata = apiService.pushdata(map);
        pushdata.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        // On failure it re-enables the send button and shows the server's message;
                        // on success it posts the finish event.
                        if (!normalResponseBean.isSuccess()) {
                            setClickable(true);
                            showToast(normalResponseBean.getMsg());
                            return;
                        }
                        showToast("发送现金计划单成功");
                        MessageEvent event = new MessageEvent();
                        event.setFinish(true);
                        EventBus.getDefault().post(event);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mHandler.sendEmptyMessage(0);
                    }
                });
    }

    /***
     * 获取pushdata请求参数
     * @param khId --会员ID
     * @param pushTitle --标题
     * @param type --服务器约定type
     * @param xhOrder --养疗单号
     * @return --map 对象
     */
    private Map<String, String> getPushdataRequestMap(int khId, String pushTitle, int type, String xhOrder) {
        Log.i("mars", "mars=== " + khId + "--" + pushTitle + "--" + type + "--" + xhOrder);
        // Every value is a string, so the ints are concatenated with "". The customer id goes into
        // both tag and updateid, and the order number goes into clickid.
        Map<String, String> map = new HashMap<>();
        map.put("tag", khId + "");
        map.put("content", pushTitle);
        map.put("type", type + "");
        map.put("clickid", xhOrder);
        map.put("updateid", khId + "");
        map.put("app_key_sendcs", "YOUR_APP_KEY_SENDCS");
        map.put("master_secret_sendcs", "YOUR_MASTER_SECRET_SENDCS");
        return map;


    }



    /**
     * Sets both clickable and enabled, so the button also looks disabled while a send is in
     * progress.
     */
    private void setClickable(boolean isClickable) {
        mBtnOneKeyCashOrderSend.setClickable(isClickable);
        mBtnOneKeyCashOrderSend.setEnabled(isClickable);
    }
}
