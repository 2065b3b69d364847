/*
 * Shows one cash order for a return visit: customer name and phone, three order lists (Tc, Kx,
 * Cp), buy time, total and a nursing log. It also lets the user text or call the customer, or open
 * SendVisitMessageActivity. configViews reads the customer id and order number from the launching
 * Intent and sets up the list adapters. It then starts two requests: one through
 * OneKeyCashPlanPresenter, whose outcome is handled by showSuccess or showError, and a direct
 * RxJava call for the nursing log. bindUIView fills the screen from the first data entry and
 * stores the phone number that the customer button needs.
 */
package com.obtarel.beautytherapist.ui.activity.home.visit;

import android.content.Intent;
import android.text.TextUtils;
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
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.beans.mls.home.CreateCashOrderBean;
import com.obtarel.beautytherapist.beans.mls.home.visit.GetHuliRizhiResponseBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.ui.adapter.home.onekey.cashplan.CashPlanCpLvAdapter;
import com.obtarel.beautytherapist.ui.adapter.home.onekey.cashplan.CashPlanKxLvAdapter;
import com.obtarel.beautytherapist.ui.adapter.home.onekey.cashplan.CashPlanTaoCanLvAdapter;
import com.obtarel.beautytherapist.ui.presenter.home.onekey.OneKeyCashPlanPresenter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.CustomListView;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 回访 -- 现金订单
 */
public class VisitCashOrderActivity extends BaseActivity implements BaseView<CreateCashOrderBean> {

    @BindView(R.id.custom_cashVisitOrderTitle)
    MyCustomTitle mCustomCashVisitOrderTitle;
    @BindView(R.id.tv_cashOrderNum)
    TextView mTvCashOrderNum;
    @BindView(R.id.tv_cashVisitOrderCustomerName)
    TextView mTvCashVisitOrderCustomerName;
    @BindView(R.id.img_cashVisitOrderMessage)
    ImageView mImgCashVisitOrderMessage;
    @BindView(R.id.img_cashVisitOrderPhone)
    ImageView mImgCashVisitOrderPhone;
    @BindView(R.id.tv_cashVisitOrderCustomerPhoneNum)
    TextView mTvCashVisitOrderCustomerPhoneNum;
    @BindView(R.id.rl_cashVisitOrderSendMessage)
    RelativeLayout mRlCashVisitOrderSendMessage;
    @BindView(R.id.tv_cashVisitOrderBuyTime)
    TextView mTvCashVisitOrderBuyTime;
    @BindView(R.id.lv_visitCashOrderTc)
    CustomListView mLvVisitCashOrderTc;
    @BindView(R.id.lv_visitCashOrderCp)
    CustomListView mLvVisitCashOrderCp;
    @BindView(R.id.lv_visitCashOrderKx)
    CustomListView mLvVisitCashOrderKx;
    @BindView(R.id.tv_cashVisitOrderNursingDaily)
    TextView mTvCashVisitOrderNursingDaily;
    @BindView(R.id.btn_cashVisitOrderCustomer)
    Button mBtnCashVisitOrderCustomer;
    @BindView(R.id.tv_cashVisitOrderTotalMoney)
    TextView mTvCashVisitOrderTotalMoney;

    // 套餐适配器
    private CashPlanTaoCanLvAdapter mTcLvAdapter;
    /**
     * The Kx and Cp adapters, like the Tc adapter, start empty in setLvAdapter and receive their
     * lists in bindUIView.
     */
    private CashPlanKxLvAdapter mKxLvAdapter;
    private CashPlanCpLvAdapter mCpLvAdapter;

    // 从Intent里面获取到的一些数据
    // 回访类型，传给发送回访信息页面
    private int mType;
    // 电话号码
    private String mTelphone;
    // 顾客的KHId
    private String mKhId;
    // 现金订单号
    private String mXjOrderNo;
    // 护理日志请求的订阅
    private Subscription mHuliSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit_cash_order;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        // 获取从上一个Activity传递过来的数据
        mType = getIntent().getIntExtra("VISIT_TYPE_KEY", -1);
        mKhId = getIntent().getStringExtra("KH_ID");
        mXjOrderNo = getIntent().getStringExtra("CASH_ORDER");

        // 获取SharedPreferences里面的数据
        int mlsID = SharedPreferencesUtil.getInstance().getInt("USER_ID");

        // The adapters are created before any request starts, so bindUIView can fill them whenever
        // the order response arrives.
        setCustomTitle();
        setLvAdapter();

        OneKeyCashPlanPresenter presenter = new OneKeyCashPlanPresenter(this);
        // Integer.parseInt throws NumberFormatException for a missing or non-numeric KH_ID. The
        // catch then skips both requests, the screen keeps its layout defaults, and only a log
        // line records the id.
        try {
            presenter.sendGetXHOrderNoRequest(Integer.parseInt(mKhId), mXjOrderNo);
            // The user id becomes a string by concatenation, so 42 is sent as "42". The final
            // argument 1 is passed as the type.
            sendHulirizhiRequest(mlsID + "", mKhId, mXjOrderNo, 1);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Log.i("mars", "VisitCashOrderActivity -丨- configViews:== " + mKhId);
        }
    }

    /**
     * Sets the title text and makes the title's back control finish this screen.
     */
    private void setCustomTitle() {
        mCustomCashVisitOrderTitle.setTitleText("现金订单")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    private void setLvAdapter() {
        mTcLvAdapter = new CashPlanTaoCanLvAdapter(this);
        mKxLvAdapter = new CashPlanKxLvAdapter(this);
        mCpLvAdapter = new CashPlanCpLvAdapter(this);
        mLvVisitCashOrderTc.setAdapter(mTcLvAdapter);
        mLvVisitCashOrderKx.setAdapter(mKxLvAdapter);
        mLvVisitCashOrderCp.setAdapter(mCpLvAdapter);
    }

    /**
     * One handler serves all four bound views and branches on the clicked view's id.
     */
    @OnClick({R.id.rl_cashVisitOrderSendMessage, R.id.btn_cashVisitOrderCustomer,
            R.id.img_cashVisitOrderMessage, R.id.img_cashVisitOrderPhone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cashVisitOrderMessage:
                // Uses the number as currently displayed, which bindUIView sets from the order
                // response.
                String telphone = mTvCashVisitOrderCustomerPhoneNum.getText().toString();
                Constant.sendMessage(telphone, "", this);
                break;
            case R.id.img_cashVisitOrderPhone:
                Constant.callTelphone(mTvCashVisitOrderCustomerPhoneNum.getText().toString(), this);
                break;
            case R.id.btn_cashVisitOrderCustomer:
                // mTelphone is set only in bindUIView. Until a successful order response arrives,
                // this button only writes a log line.
                if (!TextUtils.isEmpty(mTelphone)) {
                    Intent intent = new Intent(VisitCashOrderActivity.this, SendVisitMessageActivity.class);
                    intent.putExtra("VISIT_TYPE_KEY", mType);
                    intent.putExtra("TELPHONE_KEY", mTelphone);
                    // ADD_XINXI_KEY is always the fixed value 2, sent along with the customer id
                    // and order number this screen was opened with.
                    intent.putExtra("ADD_XINXI_KEY", 2);
                    intent.putExtra("KH_ID", mKhId);
                    intent.putExtra("ORDER_KEY", mXjOrderNo);
                    startActivity(intent);
                } else {
                    Log.i("mars", "VisitCashOrderActivity -丨- onClick: " + mTelphone);
                }
                break;
        }
    }

    // 获取护理日志的请求
    private void sendHulirizhiRequest(String mlsId, String khId, String orderNo, int type) {
        // The nursing log is fetched directly, not through the presenter. The work runs on an io
        // thread and results come back on the main thread, so both callbacks may touch views.
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetHuliRizhiResponseBean> observable = apiService.getHuiLiRizhi(mlsId, khId, orderNo, type);
        mHuliSubscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetHuliRizhiResponseBean>() {
                    @Override
                    public void call(GetHuliRizhiResponseBean getHuliRizhiResponseBean) {
                        // Only the first entry's rzcontent is shown. An unsuccessful response
                        // leaves the text view unchanged.
                        if (getHuliRizhiResponseBean.isSuccess()) {
                            mTvCashVisitOrderNursingDaily.setText(getHuliRizhiResponseBean.getData()
                                    .get(0).getRzcontent());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failure only shows a toast, and the request is not retried.
                        Toast.makeText(VisitCashOrderActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void bindUIView(CreateCashOrderBean createCashOrderBean) {
        // Only the first data entry is read; any further entries are ignored.
        CreateCashOrderBean.DataBean dataBean = createCashOrderBean.getData().get(0);
        List<CreateCashOrderBean.DataBean.TclistBean> tclist = dataBean.getTclist();
        List<CreateCashOrderBean.DataBean.KxlistBean> kxlist = dataBean.getKxlist();
        List<CreateCashOrderBean.DataBean.CplistBean> cplist = dataBean.getCplist();
        mTelphone = dataBean.getTelphone();
        String uname = dataBean.getUname();

        // A null list hides its list view. A non-null list, even an empty one, goes to its adapter
        // and the view stays visible.
        if (tclist == null) {
            mLvVisitCashOrderTc.setVisibility(View.GONE);
        } else {
            mTcLvAdapter.setTclistBeen(tclist);
        }

        if (kxlist == null) {
            mLvVisitCashOrderKx.setVisibility(View.GONE);
        } else {
            mKxLvAdapter.setKxBeanList(kxlist);
        }

        if (cplist == null) {
            mLvVisitCashOrderCp.setVisibility(View.GONE);
        } else {
            mCpLvAdapter.setCpBeanList(cplist);
        }

        // Builds the label, the value and the unit into one string, so a total of 199 shows as
        // 总计金额：199元.
        mTvCashVisitOrderTotalMoney.setText("总计金额：" + dataBean.getTotalprice() + "元");
        mTvCashOrderNum.setText(dataBean.getXhorderno());
        mTvCashVisitOrderCustomerName.setText(uname);
        mTvCashVisitOrderCustomerPhoneNum.setText(mTelphone);
        mTvCashVisitOrderBuyTime.setText(dataBean.getYytime());
    }

    @Override
    public void showSuccess(CreateCashOrderBean createCashOrderBean) {
        // An unsuccessful response is dropped without any message; only showError shows a toast.
        if (createCashOrderBean.isSuccess()) {
            bindUIView(createCashOrderBean);
        }
    }

    @Override
    public void showError(Throwable e) {
        Toast.makeText(this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Stops a late nursing log response from being delivered to a destroyed activity.
        if (mHuliSubscription != null && !mHuliSubscription.isUnsubscribed()) {
            mHuliSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
