/*
 * Shows one unfinished consumption plan order. The Intent supplies the order number, an overdue
 * flag and a serializable row bean. The header fields come from that bean, and the item list and
 * total come from a server request keyed by the order number. configViews builds the RecyclerView
 * adapter before sending the request, because the success callback writes into mAdapter. bindView
 * sets only fields whose values are non-empty, and otherwise leaves the layout text. The request
 * Subscription is cancelled in onDestroy, and the message and phone icons act on the number shown
 * in the phone text view.
 */
package com.obtarel.beautytherapist.ui.activity.home.currentmonth;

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
import com.obtarel.beautytherapist.beans.mls.home.month.GetCurrentMonthNoCompleteCostResponseBean;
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

/**
* 未完成消耗计划单
*/
public class NoCompleteCostPlanActivity extends BaseActivity {
    /**
     * The view fields below are injected from the layout by the binding step, and each id must
     * exist in activity_no_complete_cost_plan.
     */
    @BindView(R.id.custom_noCompleteCostPlanTitle)
    MyCustomTitle mCustomNoCompleteCostPlanTitle;
    @BindView(R.id.tv_noCompleteCostPlanNum)
    TextView mTvNoCompleteCostPlanNum;
    @BindView(R.id.tv_noCompleteCostPlanCustomerName)
    TextView mTvNoCompleteCostPlanCustomerName;
    @BindView(R.id.img_noCompleteCostPlanMessage)
    ImageView mImgNoCompleteCostPlanMessage;
    @BindView(R.id.img_noCompleteCostPlanPhone)
    ImageView mImgNoCompleteCostPlanPhone;
    @BindView(R.id.tv_noCompleteCostPlanCustomerPhoneNum)
    TextView mTvNoCompleteCostPlanCustomerPhoneNum;
    @BindView(R.id.rl_noCompleteCostPlanSendMessage)
    RelativeLayout mRlNoCompleteCostPlanSendMessage;
    @BindView(R.id.rv_noCompleteCostPlan)
    RecyclerView mRvNoCompleteCostPlan;
    @BindView(R.id.tv_noCompleteCostPlanMoneySum)
    TextView mTvNoCompleteCostPlanMoneySum;
    @BindView(R.id.img_noCompleteCostPlanOverdue)
    ImageView mImgNoCompleteCostPlanOverdue;
    @BindView(R.id.tv_noCompleteCostOrderTime)
    TextView mTvNoCompleteCostOrderTime;
    @BindView(R.id.tv_noCompleteCostPlanServiceKind)
    TextView mTvNoCompleteCostPlanServiceKind;
    /**
     * Created in setRvAdapter; the success callback hands it the list from the first data record.
     */
    private NoCompleteCostPlanRvAdapter mAdapter;
    /**
     * -1 when IS_OVERDUE is missing, and only 1 shows the overdue stamp.
     */
    private int mIsOverdue;
    /**
     * Order number from the COST_ORDER extra, used only as the request argument.
     */
    private String mXhCostOrderNo;
    /**
     * Kept so onDestroy can cancel an unfinished request.
     */
    private Subscription mSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_no_complete_cost_plan;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        mXhCostOrderNo = getIntent().getStringExtra("COST_ORDER");
        mIsOverdue = getIntent().getIntExtra("IS_OVERDUE", -1);
        // Callers must pass DATA_BEAN, because bindView calls its getters directly.
        GetCurrentMonthNoCompleteCostResponseBean.DataBean data_bean = (GetCurrentMonthNoCompleteCostResponseBean.DataBean)
                getIntent().getSerializableExtra("DATA_BEAN");
        if (mIsOverdue == 1) {
            mImgNoCompleteCostPlanOverdue.setVisibility(View.VISIBLE);
        }
        // Title, adapter and header are set up before the request, so the callback finds the
        // adapter ready.
        setCustomTitle();
        setRvAdapter();
        bindView(data_bean);
        sendGetXHOrderInfoDataRequest(mXhCostOrderNo);
    }

    /**
     * 通过消耗订单号 获取当月未完成的消耗订单
     *
     * @param xhOrder
     */
    private void sendGetXHOrderInfoDataRequest(String xhOrder) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetBenYueWeiWanchengResponseBean> weiwancheng =
                apiService.getBenYueWeiWanChengInfo(xhOrder);
        // The io scheduler does the network work, and the main thread receives the result because
        // the callbacks update views and show a Toast.
        mSubscription = weiwancheng.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetBenYueWeiWanchengResponseBean>() {
                    @Override
                    public void call(GetBenYueWeiWanchengResponseBean jhOrderInfo) {
                        // A response that is not successful leaves the list empty and the total
                        // label as laid out. Only element 0 of getData is used.
                        if (jhOrderInfo.isSuccess()) {
                            double totaljiage = jhOrderInfo.getData().get(0).getTotalprice();
                            mAdapter.setTclistBeanList(jhOrderInfo.getData().get(0).getJhtclisttemp());
                            // The double total goes through string concatenation, so a total of
                            // 300 shows as 总计金额：300.0元, with the trailing .0.
                            mTvNoCompleteCostPlanMoneySum.setText("总计金额：" + totaljiage + "元");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // All failures, including parse errors, give the same short message and
                        // nothing is retried.
                        Toast.makeText(NoCompleteCostPlanActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Skips unsubscribe when the request never started or has already completed.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void setRvAdapter() {
        mAdapter = new NoCompleteCostPlanRvAdapter(this);
        // A vertical linear layout plus a divider decoration between rows; RecyclerView shows
        // nothing without a layout manager.
        mRvNoCompleteCostPlan.setLayoutManager(new LinearLayoutManager(this));
        mRvNoCompleteCostPlan.addItemDecoration(new DividerListItemDecoration(this));
        mRvNoCompleteCostPlan.setAdapter(mAdapter);

    }

    private void setCustomTitle() {
        mCustomNoCompleteCostPlanTitle.setTitleText("消耗计划单")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    /**
     * Each field is written only when its string is non-empty, so a missing value keeps the
     * placeholder text from the layout instead of blanking it.
     */
    private void bindView(GetCurrentMonthNoCompleteCostResponseBean.DataBean data_bean) {
        String xhorderno = data_bean.getXiaohorderno();
        String uname = data_bean.getUname();
        String telphone = data_bean.getTelphone();
        String yytype = data_bean.getYytype();
        String yytime = data_bean.getYytime();
        if (!TextUtils.isEmpty(yytype)) {
            mTvNoCompleteCostPlanServiceKind.setText(yytype);
        }
        if (!TextUtils.isEmpty(yytime)) {
            mTvNoCompleteCostOrderTime.setText(yytime);
        }
        if (!TextUtils.isEmpty(xhorderno)) {
            mTvNoCompleteCostPlanNum.setText(xhorderno);
        }
        if (!TextUtils.isEmpty(uname)) {
            mTvNoCompleteCostPlanCustomerName.setText(uname);
        }
        // If telphone is empty the phone view keeps its layout text, which the icon handlers then
        // read as the number.
        if (!TextUtils.isEmpty(telphone)) {
            mTvNoCompleteCostPlanCustomerPhoneNum.setText(telphone);
        }
    }

    @OnClick({R.id.img_noCompleteCostPlanMessage, R.id.img_noCompleteCostPlanPhone})
    public void onViewClicked(View view) {
        // The message and phone icons share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.img_noCompleteCostPlanMessage:
                // The number is read back from the text view, so it matches what bindView
                // displayed, or the layout default.
                String smsPhone = mTvNoCompleteCostPlanCustomerPhoneNum.getText().toString();
                if (!TextUtils.isEmpty(smsPhone)) {
                    // Passes an empty body, so only the recipient is preset.
                    Constant.sendMessage(smsPhone,"",this);
                }

                break;
            case R.id.img_noCompleteCostPlanPhone:

                String phone = mTvNoCompleteCostPlanCustomerPhoneNum.getText().toString();
                // An empty number does nothing, so no call is started without a target.
                if (!TextUtils.isEmpty(phone)) {
                    Constant.callTelphone(phone,this);
                }

                break;
        }
    }
}
