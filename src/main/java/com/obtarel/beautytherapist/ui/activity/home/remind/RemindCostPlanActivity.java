/*
 * Shows one consumption plan for a customer reminder. configViews reads the DataBean passed in the
 * intent, fills the header fields from it, and asks the server for the plan's package lines and
 * total; these arrive on the main thread and go into a RecyclerView adapter and the total text.
 * The request's Subscription is kept so that onDestroy can cancel it. Taps on the message and
 * phone icons hand the displayed number to the system SMS and dialer apps, and the remind button
 * opens SendVisitMessageActivity with the customer id, phone number and plan number.
 */
package com.obtarel.beautytherapist.ui.activity.home.remind;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.obtarel.beautytherapist.beans.mls.home.month_new.GetBenYueWeiWanchengResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.remind.GetRemindKhResponseBean;
import com.obtarel.beautytherapist.entities.DividerListItemDecoration;
import com.obtarel.beautytherapist.ui.activity.home.visit.SendVisitMessageActivity;
import com.obtarel.beautytherapist.ui.adapter.home.currentmonth.nocomplete.NoCompleteCostPlanRvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 消耗计划单
 */

public class RemindCostPlanActivity extends BaseActivity {

    /**
     * Assigned by RemindCostPlanActivity_ViewBinding, which writes these fields directly, so they
     * must stay non-private and their ids must match the layout.
     */
    @BindView(R.id.custom_costOrderTitle)
    MyCustomTitle mCustomCostOrderTitle;
    @BindView(R.id.tv_costPlanRemindNo)
    TextView mTvCostPlanRemindNo;
    @BindView(R.id.tv_costPlanRemindCustomerName)
    TextView mTvCostPlanRemindCustomerName;
    @BindView(R.id.img_costPlanRemindMessage)
    ImageView mImgCostPlanRemindMessage;
    @BindView(R.id.img_costPlanRemindPhone)
    ImageView mImgCostPlanRemindPhone;
    @BindView(R.id.tv_costPlanRemindCustomerPhoneNum)
    TextView mTvCostPlanRemindCustomerPhoneNum;
    @BindView(R.id.rl_costPlanRemindSendMessage)
    RelativeLayout mRlCostPlanRemindSendMessage;
    @BindView(R.id.tv_costPlanRemindTime)
    TextView mTvCostPlanRemindTime;
    @BindView(R.id.tv_costPlanRemindServiceKind)
    TextView mTvCostPlanRemindServiceKind;
    @BindView(R.id.rv_remindCostOrderTc)
    RecyclerView mRvRemindCostOrderTc;
    @BindView(R.id.tv_costPlanRemindMoneySum)
    TextView mTvCostPlanRemindMoneySum;
    @BindView(R.id.btn_costPlanRemindCustomer)
    Button mBtnCostPlanRemindCustomer;
    @BindView(R.id.img_costPlanRemindOverDue)
    ImageView mImgCostPlanRemindOverDue;

    /**
     * 当月未完成套餐消耗Adapter
     */
    private NoCompleteCostPlanRvAdapter mAdapter;
    /**
     * 套餐消耗计划单号
     */
    private String mPlanorder;
    /**
     * 跟踪客户会用的客户Id
     */
    private String mKhId;
    /**
     * 客户电话号码
     */
    private String mTelphone;
    /**
     * 详情请求的订阅
     */
    private Subscription mSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cost_plan;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        // Precondition: the launching intent carries a GetRemindKhResponseBean.DataBean under
        // DATA_BEAN; without it data is null and the getters below throw.
        GetRemindKhResponseBean.DataBean data = (GetRemindKhResponseBean.DataBean) getIntent().getSerializableExtra("DATA_BEAN");
        mKhId = data.getKhuserid();
        mPlanorder = data.getPlanorder();
        setCustomTitle();
        // The adapter is created before the request starts, because the success callback writes
        // into mAdapter.
        setRvAdpater();
        // The request runs on an io thread and its result is posted to the main thread, so it is
        // delivered after configViews returns and cannot overlap with bindView's view updates.
        sendGetXHOrderInfoDataRequest(mPlanorder);
        bindView(data);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops a late response from updating the views of a destroyed activity; the
        // null check covers destruction before configViews has set the subscription.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void setCustomTitle() {
        mCustomCostOrderTitle.setTitleText("消耗计划单")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    private void setRvAdpater() {
        mAdapter = new NoCompleteCostPlanRvAdapter(this);
        mRvRemindCostOrderTc.setLayoutManager(new LinearLayoutManager(this));
        mRvRemindCostOrderTc.addItemDecoration(new DividerListItemDecoration(this));
        mRvRemindCostOrderTc.setAdapter(mAdapter);
    }

    /**
     * 绑定View
     */
    private void bindView(GetRemindKhResponseBean.DataBean data) {
        // Each view is written only when its bean value is non-empty, so missing values leave the
        // layout's default text; mTelphone is stored even when empty, and it is the value the
        // remind button forwards.
        String xhorderno = data.getPlanorder();
        String uname = data.getUname();
        mTelphone = data.getTelphone();
        String yytype = data.getPlantype();
        String yytime = data.getPlandate();

        if (!TextUtils.isEmpty(yytype)) {
            mTvCostPlanRemindServiceKind.setText(yytype);
        }
        if (!TextUtils.isEmpty(yytime)) {
            mTvCostPlanRemindTime.setText(yytime);
        }
        if (!TextUtils.isEmpty(xhorderno)) {
            mTvCostPlanRemindNo.setText(xhorderno);
        }
        if (!TextUtils.isEmpty(uname)) {
            mTvCostPlanRemindCustomerName.setText(uname);
        }
        if (!TextUtils.isEmpty(mTelphone)) {
            mTvCostPlanRemindCustomerPhoneNum.setText(mTelphone);
        }
    }

    /**
     * 发送获取套餐消耗计划单详情请求
     */
    private void sendGetXHOrderInfoDataRequest(String xhOrder) {
        // The plan number is sent to getBenYueWeiWanChengInfo; only the first element of the
        // returned data list is ever read.
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetBenYueWeiWanchengResponseBean> responseBeanObservable = apiService.getBenYueWeiWanChengInfo(xhOrder);
        mSubscription = responseBeanObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetBenYueWeiWanchengResponseBean>() {
                    @Override
                    public void call(GetBenYueWeiWanchengResponseBean bean) {
                        // When the server reports failure or no data nothing changes: the list
                        // stays as it was and the total keeps its layout text.
                        if (bean.isSuccess() && bean.getData() != null && !bean.getData().isEmpty()) {
                            //总计金额
                            final double totaljiage = bean.getData().get(0).getTotalprice();
                            //套餐列表
                            mAdapter.setTclistBeanList(bean.getData().get(0).getJhtclisttemp());
                            // The double is concatenated directly, so a total of 1280 shows as
                            // 总计金额：1280.0元 with Java's default number formatting.
                            mTvCostPlanRemindMoneySum.setText("总计金额：" + totaljiage + "元");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any error from the request only shows this toast; the list and the total
                        // text stay as they were.
                        Toast.makeText(RemindCostPlanActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @OnClick({R.id.img_costPlanRemindMessage, R.id.img_costPlanRemindPhone, R.id.btn_costPlanRemindCustomer})
    public void onViewClicked(View view) {
        // The ids match the @OnClick list above; the default branch is reached only if some other
        // view is routed here.
        switch (view.getId()) {
            case R.id.img_costPlanRemindMessage:
                // The icons read the number from the text view, so when the bean had no phone they
                // use whatever text the layout gave it, while the remind button below sends
                // mTelphone.
                sendMessage(mTvCostPlanRemindCustomerPhoneNum.getText().toString(), "");
                break;
            case R.id.img_costPlanRemindPhone:
                callTelphone(mTvCostPlanRemindCustomerPhoneNum.getText().toString());
                break;
            case R.id.btn_costPlanRemindCustomer:
                // These four extra keys are the contract with SendVisitMessageActivity, so
                // renaming one here requires the same change where it is read.
                Intent sendVisitMessageIntent = new Intent(this, SendVisitMessageActivity.class);
                sendVisitMessageIntent.putExtra("TELPHONE_KEY", mTelphone);
                sendVisitMessageIntent.putExtra("ADD_XINXI_KEY", 0);
                sendVisitMessageIntent.putExtra("KH_ID", mKhId);
                sendVisitMessageIntent.putExtra("ORDER_KEY", mPlanorder);
                startActivity(sendVisitMessageIntent);
                break;
            default:
                break;
        }
    }

    /**
     * 发送短信
     *
     * @param messageBody 短信内容
     */
    private void sendMessage(String phoneNum, String messageBody) {
        // ACTION_VIEW with an smsto: URI opens the messaging app addressed to the number with
        // sms_body prefilled; in this class the body is always empty, and the user still sends the
        // message.
        Uri uri = Uri.parse("smsto:" + phoneNum);
        Intent sendIntent = new Intent(Intent.ACTION_VIEW, uri);
        sendIntent.putExtra("sms_body", messageBody);
        startActivity(sendIntent);
    }

    /**
     * 打电话
     *
     * @param telphone 电话号码
     */
    private void callTelphone(String telphone) {
        // ACTION_DIAL only fills in the dialer, so the user confirms the call and no call
        // permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + telphone);
        intent.setData(data);
        startActivity(intent);
    }
}
