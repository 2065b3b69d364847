/*
 * Shows one unfinished cash plan order. It reads the order number, an overdue flag and a
 * serializable row bean from the launching Intent, fills the header text views from that bean,
 * then asks the server for the order's item list by order number. The first returned record feeds
 * the list adapter and the total amount label. configViews must create the adapter before the
 * request goes out, because the success callback writes into mTcLvAdapter. The request's
 * Subscription is kept so onDestroy can cancel it, and the message and phone icons both act on the
 * number shown in the phone text view.
 */
package com.obtarel.beautytherapist.ui.activity.home.currentmonth;

import android.text.TextUtils;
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
import com.obtarel.beautytherapist.beans.mls.home.month.GetCurrentMonthNoCompleteCashResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.month_new.BenYueWwcCashInfoResponseBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.ui.adapter.home.currentmonth_new.NoCompleteCashJhOrderDetialTcLvAdapter;
import com.obtarel.beautytherapist.ui.adapter.home.onekey.cashplan.CashPlanCpLvAdapter;
import com.obtarel.beautytherapist.ui.adapter.home.onekey.cashplan.CashPlanKxLvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.widget.CustomListView;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 未完成现金计划单
 */
public class NoCompleteCashPlanActivity extends BaseActivity {

    /**
     * The view fields below are filled by NoCompleteCashPlanActivity_ViewBinding when the layout
     * is bound, and set back to null by its unbind.
     */
    @BindView(R.id.custom_noCompleteCashPlanTitle)
    MyCustomTitle mCustomNoCompleteCashPlanTitle;
    @BindView(R.id.tv_noCompleteCashPlanNum)
    TextView mTvNoCompleteCashPlanNum;
    @BindView(R.id.tv_noCompleteCashPlanCustomerName)
    TextView mTvNoCompleteCashPlanCustomerName;
    @BindView(R.id.img_noCompleteCashPlanMessage)
    ImageView mImgNoCompleteCashPlanMessage;
    @BindView(R.id.img_noCompleteCashPlanPhone)
    ImageView mImgNoCompleteCashPlanPhone;
    @BindView(R.id.tv_noCompleteCashPlanCustomerPhoneNum)
    TextView mTvNoCompleteCashPlanCustomerPhoneNum;
    @BindView(R.id.rl_noCompleteCashPlanSendMessage)
    RelativeLayout mRlNoCompleteCashPlanSendMessage;
    @BindView(R.id.lv_noCompleteCashFragmentPlanTc)
    CustomListView mLvNoCompleteCashFragmentPlanTc;
    @BindView(R.id.lv_noCompleteCashFragmentPlanKx)
    CustomListView mLvNoCompleteCashFragmentPlanKx;
    @BindView(R.id.lv_noCompleteCashFragmentPlanCp)
    CustomListView mLvNoCompleteCashFragmentPlanCp;
    @BindView(R.id.tv_NoCompleteCashPlanMoneySum)
    TextView mTvNoCompleteCashPlanMoneySum;
    @BindView(R.id.tv_noCompleteCashPlanTime)
    TextView mTvNoCompleteCashPlanTime;
    @BindView(R.id.img_noCompleteCashPlanOverdue)
    ImageView mImgNoCompleteCashPlanOverdue;
    /**
     * Created in setLvAdapter and attached to the list view; the success callback of the order
     * request hands it the list from the first data record.
     */
    private NoCompleteCashJhOrderDetialTcLvAdapter mTcLvAdapter;
    private CashPlanKxLvAdapter mKxLvAdapter;
    private CashPlanCpLvAdapter mCpLvAdapter;
    /**
     * Taken from the IS_OVERDUE extra. It is -1 when the extra is absent, and only the value 1
     * makes the overdue stamp visible.
     */
    private int mIsOverdue;
    /**
     * Order number from the CASH_ORDER extra; it is the only input to the server request.
     */
    private String mCashOrderNum;
    private String mKhId;
    /**
     * Kept so onDestroy can cancel a request that is still running.
     */
    private Subscription mCashInfoSubscription;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_no_complete_cash_plan;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        mIsOverdue = getIntent().getIntExtra("IS_OVERDUE", -1);
        mCashOrderNum = getIntent().getStringExtra("CASH_ORDER");
        mKhId = getIntent().getStringExtra("KH_ID");
        // Callers must pass DATA_BEAN, because bindUIView reads its getters without a null check.
        GetCurrentMonthNoCompleteCashResponseBean.DataBean data_bean = (GetCurrentMonthNoCompleteCashResponseBean.DataBean) getIntent().getSerializableExtra("DATA_BEAN");

        // Any value other than 1 leaves the stamp with the visibility set in the layout.
        if (mIsOverdue==1) {
            mImgNoCompleteCashPlanOverdue.setVisibility(View.VISIBLE);
        }
        bindUIView(data_bean);
        setCustomTitle();
        setLvAdapter();
        // Sent last, so the adapter from setLvAdapter already exists when the callback runs on the
        // main thread.
        sendGetBenYWwc_infoXj(mCashOrderNum);
    }

    /**
     * 通过订单号获取套餐数据
     * @param orderno
     */
    private void sendGetBenYWwc_infoXj(String orderno) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<BenYueWwcCashInfoResponseBean> cashInfo = apiService.getBenYWwc_infoXj(orderno);
        // The network call runs on the io scheduler, and both callbacks run on the main thread
        // because they touch views and show a Toast.
        mCashInfoSubscription = cashInfo.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BenYueWwcCashInfoResponseBean>() {
                    @Override
                    public void call(BenYueWwcCashInfoResponseBean benYueWwcCashInfoResponseBea) {
                        // On a body that is not successful nothing changes: the list stays empty
                        // and the total label keeps its layout text. Only element 0 of getData is
                        // read.
                        if (benYueWwcCashInfoResponseBea.isSuccess()) {
                            mTcLvAdapter.setTclistBeen(benYueWwcCashInfoResponseBea.getData().get(0).getJhtclisttemp());
                            mTvNoCompleteCashPlanMoneySum.setText("总计金额："+benYueWwcCashInfoResponseBea.getData().get(0).getTotalprice()+"元");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Every error, including a failed parse, shows the same short network
                        // message. There is no retry.
                        Toast.makeText(NoCompleteCashPlanActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    @Override
    protected void onDestroy() {
        // The check skips the call when the request never started or has already finished.
        if (mCashInfoSubscription != null && !mCashInfoSubscription.isUnsubscribed()) {
            mCashInfoSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void setLvAdapter() {
        mTcLvAdapter = new NoCompleteCashJhOrderDetialTcLvAdapter(this);
        mLvNoCompleteCashFragmentPlanTc.setAdapter(mTcLvAdapter);
    }

    private void bindUIView(GetCurrentMonthNoCompleteCashResponseBean.DataBean data_bean) {
        mTvNoCompleteCashPlanNum.setText(data_bean.getXiaohorderno());
        mTvNoCompleteCashPlanCustomerName.setText(data_bean.getUname());
        mTvNoCompleteCashPlanCustomerPhoneNum.setText(data_bean.getTelphone());
        mTvNoCompleteCashPlanTime.setText(data_bean.getYytime());
    }

    private void setCustomTitle() {
        mCustomNoCompleteCashPlanTitle.setTitleText("现金计划单")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    @OnClick({R.id.img_noCompleteCashPlanMessage, R.id.img_noCompleteCashPlanPhone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_noCompleteCashPlanMessage:
                // The number is read back from the text view rather than from the bean, so it is
                // whatever bindUIView displayed.
                String smsPhone = mTvNoCompleteCashPlanCustomerPhoneNum.getText().toString();
                if (!TextUtils.isEmpty(smsPhone)) {
                    // Passes an empty string as the message body, so only the recipient is filled
                    // in.
                    Constant.sendMessage(smsPhone,"",this);
                }
                break;
            case R.id.img_noCompleteCashPlanPhone:
                String phone = mTvNoCompleteCashPlanCustomerPhoneNum.getText().toString();
                if (!TextUtils.isEmpty(phone)) {
                    Constant.callTelphone(phone,this);
                }
                break;
        }
    }
}
