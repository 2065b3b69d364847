/*
 * Shows one consumption-plan order from the schedule. The order passed in the launching intent
 * fills the header text views, and a network request keyed by its planorder loads the plan's item
 * list into a RecyclerView along with the total price. configViews runs the steps in a fixed order
 * (title, list adapter, header fields, then the request), so the adapter exists before any
 * response can arrive. The request runs on an IO thread, its results are delivered on the main
 * thread, and its Subscription is cancelled in onDestroy.
 */
package com.obtarel.beautytherapist.ui.activity.home.lookschedule;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.obtarel.beautytherapist.beans.mls.home.lookschduce.GetRiChengResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.month_new.GetBenYueWeiWanchengResponseBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.entities.DividerListItemDecoration;
import com.obtarel.beautytherapist.ui.adapter.home.currentmonth.nocomplete.NoCompleteCostPlanRvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LookScheduleCostPlanActivity extends BaseActivity {

    /**
     * Each annotated field is filled by LookScheduleCostPlanActivity_ViewBinding, so its id and
     * type must match the layout or binding throws.
     */
    @BindView(R.id.custom_costOrderLookScheduleTitle)
    MyCustomTitle mCustomCostOrderLookScheduleTitle;
    @BindView(R.id.tv_costPlanLookScheduleNum)
    TextView mTvCostPlanLookScheduleNum;
    @BindView(R.id.tv_costOrderLookScheduleCustomerName)
    TextView mTvCostOrderLookScheduleCustomerName;
    @BindView(R.id.img_costOrderLookScheduleMessage)
    ImageView mImgCostOrderLookScheduleMessage;
    @BindView(R.id.img_costOrderLookSchedulePhone)
    ImageView mImgCostOrderLookSchedulePhone;
    @BindView(R.id.tv_costOrderLookScheduleCustomerPhoneNum)
    TextView mTvCostOrderLookScheduleCustomerPhoneNum;
    @BindView(R.id.rl_costOrderLookScheduleSendMessage)
    RelativeLayout mRlCostOrderLookScheduleSendMessage;
    @BindView(R.id.tv_costLookScheduleOrderTime)
    TextView mTvCostLookScheduleOrderTime;
    @BindView(R.id.tv_costOrderLookScheduleServiceKind)
    TextView mTvCostOrderLookScheduleServiceKind;
    @BindView(R.id.rv_lookScheduleCostPlan)
    RecyclerView mRvLookScheduleCostPlan;
    @BindView(R.id.tv_cashLookSchedulePlanMoneySum)
    TextView mTvCashLookSchedulePlanMoneySum;

    /**
     * Created in setRvAdpater and filled only by the network callback, so it must exist before
     * sendGetXHOrderInfoDataRequest is called.
     */
    private NoCompleteCostPlanRvAdapter mAdapter;
    /**
     * The pending request, kept so onDestroy can cancel it.
     */
    private Subscription mSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_schedule_cost_plan;
    }

    @Override
    protected void configViews() {
        addActivity(LookScheduleCostPlanActivity.this);
        // Precondition: the launching intent carries a Serializable
        // GetRiChengResponseBean.DataBean under DATA_BEAN. Its planorder is both shown in the
        // header and sent as the request key.
        GetRiChengResponseBean.DataBean dataBean = (GetRiChengResponseBean.DataBean) getIntent().getSerializableExtra("DATA_BEAN");
        final String planorder = dataBean.getPlanorder();
        //设置自定义标题栏
        setCustomTitle();
        //设置RecyclerView适配器
        setRvAdpater();
        bindView(dataBean);
        sendGetXHOrderInfoDataRequest(planorder);
    }

    private void setCustomTitle() {
        // The back button only finishes this activity, returning to the screen that launched it.
        mCustomCostOrderLookScheduleTitle
                .setTitleText("消耗计划单")
                .setBackOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        }

                );
    }

    /**
     * Items are laid out in a vertical list with a divider between rows; the adapter receives its
     * data later from the network callback.
     */
    private void setRvAdpater() {
        mAdapter = new NoCompleteCostPlanRvAdapter(this);
        mRvLookScheduleCostPlan.setLayoutManager(new LinearLayoutManager(this));
        mRvLookScheduleCostPlan.addItemDecoration(new DividerListItemDecoration(this));
        mRvLookScheduleCostPlan.setAdapter(mAdapter);
    }

    /**
     * Each header text view is set only when its value is non-empty, so a null or empty value
     * leaves the layout's default text in place. The phone view's text is later read back by
     * onViewClicked.
     */
    private void bindView(GetRiChengResponseBean.DataBean mDatabean) {
        String mXiaohorderno = mDatabean.getPlanorder();
        mDatabean.getKhuserid();
        String uname = mDatabean.getUname();
        String telphone = mDatabean.getTelphone();
        String plandate = mDatabean.getPlandate();
        String yytype = mDatabean.getType();
        if (!TextUtils.isEmpty(mXiaohorderno))
            mTvCostPlanLookScheduleNum.setText(mXiaohorderno);
        if (!TextUtils.isEmpty(uname)) {
            mTvCostOrderLookScheduleCustomerName.setText(uname);
        }
        if (!TextUtils.isEmpty(telphone))
            mTvCostOrderLookScheduleCustomerPhoneNum.setText(telphone);
        if (!TextUtils.isEmpty(plandate))
            mTvCostLookScheduleOrderTime.setText(plandate);
        if (!TextUtils.isEmpty(yytype)) {
            String tvYytype = yytype;
            mTvCostOrderLookScheduleServiceKind.setText(tvYytype);
        }

    }

    /**
     * Fetches the plan details for the order number. On success only the first element of the
     * response data is used, and it supplies both the adapter's item list and the total price. A
     * response whose isSuccess is false leaves the list and total unchanged and shows nothing.
     * Only an error delivered to the second action, such as a network failure, shows the toast.
     */
    private void sendGetXHOrderInfoDataRequest(String xhOrderNum) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetBenYueWeiWanchengResponseBean> observable = apiService.getBenYueWeiWanChengInfo(xhOrderNum);
        mSubscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetBenYueWeiWanchengResponseBean>() {
                    @Override
                    public void call(GetBenYueWeiWanchengResponseBean getXiaoHaoOrderInfoResponseBean) {
                        if (getXiaoHaoOrderInfoResponseBean.isSuccess()) {
                            // The total is a double concatenated directly into the text, so 128.5
                            // shows as 总计金额：128.5元 and 100 shows as 总计金额：100.0元.
                            double totaljiage = getXiaoHaoOrderInfoResponseBean.getData().get(0).getTotalprice();
                            mAdapter.setTclistBeanList(getXiaoHaoOrderInfoResponseBean.getData().get(0).getJhtclisttemp());
                            mTvCashLookSchedulePlanMoneySum.setText("总计金额：" + totaljiage + "元");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(LookScheduleCostPlanActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops the success or error callback from touching views or showing a toast
        // after the activity is gone. The check skips a request that never started or has already
        // ended.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Called through the view binding's debounced listeners for both icons, so it must stay
     * public. The branch is chosen by the clicked view's id.
     */
    @OnClick({R.id.img_costOrderLookScheduleMessage, R.id.img_costOrderLookSchedulePhone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_costOrderLookScheduleMessage:
                // The number comes from the displayed text rather than from the data bean, so if
                // telphone was empty this passes the layout's default text. The message body is an
                // empty string.
                String smsPhone = mTvCostOrderLookScheduleCustomerPhoneNum.getText().toString();
                Constant.sendMessage(smsPhone, "", this);
                break;
            case R.id.img_costOrderLookSchedulePhone:
                String phone = mTvCostOrderLookScheduleCustomerPhoneNum.getText().toString();
                Constant.callTelphone(phone, this);
                break;
        }
    }
}
