/*
 * Shows one customer's cash plan order. The order number, name, phone and date come from a bean
 * passed in the intent, while the package lines and total amount are fetched from the server by
 * order number. configViews fills the header from the bean, attaches the package list adapter and
 * then starts the request, whose result is delivered on the main thread. The remind button opens
 * the visit-message screen with the customer and order details, and the message and phone icons
 * act on the number shown on screen. The request's Subscription is kept so that onDestroy can
 * cancel it.
 */
package com.obtarel.beautytherapist.ui.activity.home.remind;

import android.content.Intent;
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
import com.obtarel.beautytherapist.beans.mls.home.month_new.BenYueWwcCashInfoResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.remind.GetRemindKhResponseBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.ui.activity.home.visit.SendVisitMessageActivity;
import com.obtarel.beautytherapist.ui.adapter.home.currentmonth_new.NoCompleteCashJhOrderDetialTcLvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.widget.CustomListView;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * <p>功能描述</p>
 * 现金计划单
 */

public class RemindCashPlanActivity extends BaseActivity {
    @BindView(R.id.custom_remindKhTitle)
    MyCustomTitle mCustomRemindKhCashPlanTitle;
    @BindView(R.id.tv_remindKhCashPlanNum)
    TextView mTvRemindKhCashPlanNum;
    @BindView(R.id.tv_remindKhCashPlanName)
    TextView mTvRemindKhCashPlanName;
    @BindView(R.id.tv_remindKhCashPlanPhoneNum)
    TextView mTvRemindKhCashPlanPhoneNum;
    @BindView(R.id.tv_remindKhCashPlanTime)
    TextView mTvRemindKhCashPlanTime;
    @BindView(R.id.lv_remindKhCashOrderTc)
    CustomListView mLvRemindKhCashOrderTc;
    @BindView(R.id.tv_remindKhCashPlanMoneySum)
    TextView mTvRemindKhCashPlanMoneySum;
    @BindView(R.id.lv_remindKhCashOrderKx)
    CustomListView mLvRemindKhCashOrderKx;
    @BindView(R.id.lv_remindKhCashOrderCp)
    CustomListView mLvRemindKhCashOrderCp;
    @BindView(R.id.img_remindKhCashPlanMessage)
    ImageView mImgRemindKhCashPlanMessage;
    @BindView(R.id.img_remindKhCashPlanPhone)
    ImageView mImgRemindKhCashPlanPhone;
    @BindView(R.id.img_cashPlanOverDue)
    ImageView mImgCashPlanOverDue;
    @BindView(R.id.btn_cashPlanRemindCustomer)
    Button mBtnCashPlanRemindCustomer;
    @BindView(R.id.rl_cashPlanSendMessage)
    RelativeLayout mRlCashPlanSendMessage;

    /**
     * Created in setLvAdapter before the request is started, so the success callback finds it
     * already set.
     */
    private NoCompleteCashJhOrderDetialTcLvAdapter mTcLvAdapter;
    private GetRemindKhResponseBean.DataBean mDataBean;
    private String mKhId;
    private Subscription mSubscription;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_plan;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        // The DATA_BEAN extra is required: the next line dereferences it without a check, so
        // starting this screen without it throws a NullPointerException.
        mDataBean = (GetRemindKhResponseBean.DataBean) getIntent().getSerializableExtra("DATA_BEAN");
        mKhId = mDataBean.getKhuserid();
        String mCashOrderNum = mDataBean.getPlanorder();
        bindUIView(mDataBean);
        setCustomTitle();
        setLvAdapter();
        // The order number from the bean is the only key sent to the server; the header filled
        // above does not wait for this reply.
        sendGetBenYWwc_infoXj(mCashOrderNum);
    }

    private void setCustomTitle() {
        mCustomRemindKhCashPlanTitle.setTitleText("现金计划单").setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setLvAdapter() {
        //套餐
        mTcLvAdapter = new NoCompleteCashJhOrderDetialTcLvAdapter(this);
        mLvRemindKhCashOrderTc.setAdapter(mTcLvAdapter);
    }

    private void bindUIView(GetRemindKhResponseBean.DataBean dataBean) {
        mTvRemindKhCashPlanNum.setText(dataBean.getPlanorder());
        mTvRemindKhCashPlanName.setText(dataBean.getUname());
        mTvRemindKhCashPlanPhoneNum.setText(dataBean.getTelphone());
        mTvRemindKhCashPlanTime.setText(dataBean.getPlandate());
    }

    private void sendGetBenYWwc_infoXj(String orderno) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<BenYueWwcCashInfoResponseBean> observable = apiService.getBenYWwc_infoXj(orderno);
        // subscribeOn runs the call on an I/O thread, and observeOn delivers the result on the
        // main thread, which the view updates in both callbacks require.
        mSubscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<BenYueWwcCashInfoResponseBean>() {
            @Override
            public void call(BenYueWwcCashInfoResponseBean benYueWwcCashInfoResponseBean) {
                // If success is false or data is empty, nothing on screen changes and no message
                // appears. Only the first item of data is read.
                if (benYueWwcCashInfoResponseBean.isSuccess() && benYueWwcCashInfoResponseBean.getData() != null && !benYueWwcCashInfoResponseBean.getData().isEmpty()) {
                    //套餐
                    mTcLvAdapter.setTclistBeen(benYueWwcCashInfoResponseBean.getData().get(0).getJhtclisttemp());
                    // Example: a first item with a total price of 200 shows 总计金额：200元.
                    mTvRemindKhCashPlanMoneySum.setText("总计金额：" + benYueWwcCashInfoResponseBean.getData().get(0).getTotalprice() + "元");
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Any Throwable that reaches this handler produces the same short toast, and
                // nothing on screen is reset.
                Toast.makeText(RemindCashPlanActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick({R.id.btn_cashPlanRemindCustomer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cashPlanRemindCustomer:
                // Passes the phone number, customer id and order number from the intent bean, not
                // from the server reply, along with the fixed value 0 for ADD_XINXI_KEY.
                if (mDataBean != null) {
                    Intent intent = new Intent(this, SendVisitMessageActivity.class);
                    intent.putExtra("TELPHONE_KEY", mDataBean.getTelphone());
                    intent.putExtra("ADD_XINXI_KEY", 0);
                    intent.putExtra("KH_ID", mKhId);
                    intent.putExtra("ORDER_KEY", mDataBean.getPlanorder());
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.img_remindKhCashPlanMessage, R.id.img_remindKhCashPlanPhone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_remindKhCashPlanMessage:
                // The number is read back from the TextView and trimmed, so it is whatever
                // bindUIView set from the bean's telphone field.
                String smsPhone = mTvRemindKhCashPlanPhoneNum.getText().toString().trim();
                Constant.sendMessage(smsPhone, "", this);
                break;
            case R.id.img_remindKhCashPlanPhone:
                String phone = mTvRemindKhCashPlanPhoneNum.getText().toString().trim();
                Constant.callTelphone(phone, this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before super.onDestroy stops a late reply from running the callbacks
        // against the views of a finished activity.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
