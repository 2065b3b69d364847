/*
 * Shows the details of one cash plan entry passed in the "DATA_BEAN" extra. configViews sets the
 * title and the package list adapter, fills the header texts from the bean, and then requests the
 * plan details by its planorder. The reply fills the package list and the total amount. The
 * subscription is kept so that onDestroy can cancel a request still in flight. The message and
 * phone icons use whatever number the phone TextView shows.
 */
package com.obtarel.beautytherapist.ui.activity.home.lookschedule;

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
import com.obtarel.beautytherapist.beans.mls.home.month_new.BenYueWwcCashInfoResponseBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.ui.adapter.home.currentmonth_new.NoCompleteCashJhOrderDetialTcLvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.widget.CustomListView;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LookScheduleCashPlanActivity extends BaseActivity {

    @BindView(R.id.custom_lookScheduleCashPlanTitle)
    MyCustomTitle mCustomLookScheduleCashPlanTitle;
    @BindView(R.id.lv_lookScheduleKx)
    CustomListView mLvLookScheduleKx;
    @BindView(R.id.lv_lookScheduleCp)
    CustomListView mLvLookScheduleCp;
    @BindView(R.id.lv_lookScheduleTc)
    CustomListView mLvLookScheduleTc;
    @BindView(R.id.tv_cashPlanLookScheduleMoneySum)
    TextView mTvCashPlanLookScheduleMoneySum;
    @BindView(R.id.tv_castPlanlookScheduleMlsName)
    TextView mTvCastPlanlookScheduleMlsName;
    @BindView(R.id.tv_castOrderlookScheduleCustomerTime)
    TextView mTvCastOrderlookScheduleCustomerTime;
    @BindView(R.id.img_castOrderlookScheduleMessage)
    ImageView mImgCastOrderlookScheduleMessage;
    @BindView(R.id.tv_castOrderlookScheduleCustomerName)
    TextView mTvCastOrderlookScheduleCustomerName;
    @BindView(R.id.tv_castOrderlookScheduleCustomerPhoneNum)
    TextView mTvCastOrderlookScheduleCustomerPhoneNum;
    @BindView(R.id.img_castOrderlookSchedulePhone)
    ImageView mImgCastOrderlookSchedulePhone;
    @BindView(R.id.rl_cashPlanlookScheduleSendMessage)
    RelativeLayout mRlCashPlanlookScheduleSendMessage;
    @BindView(R.id.tv_castPlanlookScheduleNum)
    TextView mTvCastPlanlookScheduleNum;
    private NoCompleteCashJhOrderDetialTcLvAdapter mTcLvAdapter;
    /**
     * Holds the detail request so onDestroy can unsubscribe and no reply reaches a destroyed
     * activity.
     */
    private Subscription mSubscription;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_schedule_cash_plan;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        // The caller must put a "DATA_BEAN" extra, as LookScheduleActivity does; without it
        // dataBean is null and the next line throws.
        GetRiChengResponseBean.DataBean dataBean = (GetRiChengResponseBean.DataBean) getIntent().getSerializableExtra("DATA_BEAN");
        //计划单号
        String planorder = dataBean.getPlanorder();
        //设置 标题
        setCustomTitle();
        //适配器
        setLvAdapter();
        //详情
        bindUIView(dataBean);

        // Sent last, after setLvAdapter, so mTcLvAdapter already exists when the reply arrives.
        sendGetBenYWwc_infoXj(planorder);

    }

    /**
     * 设置标题
     */
    private void setCustomTitle() {
        // The setters return the title view, which allows the chain; the back button just closes
        // this screen.
        mCustomLookScheduleCashPlanTitle
                .setTitleText("现金计划单")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    /**
     * 设置 适配器
     */
    private void setLvAdapter() {
        mTcLvAdapter = new NoCompleteCashJhOrderDetialTcLvAdapter(this);
        mLvLookScheduleTc.setAdapter(mTcLvAdapter);
    }

    /**
     * 获取计划数据，绑定数据
     *
     * @param dataBean 计划数据
     */
    private void bindUIView(GetRiChengResponseBean.DataBean dataBean) {
        //计划日期
        String plandate = dataBean.getPlandate();
        //美疗师名字
        String mlsname = dataBean.getMlsname();
        //计划单号
        String planorder = dataBean.getPlanorder();
        //用户名称
        String uname = dataBean.getUname();
        //用户电话
        String telphone = dataBean.getTelphone();
        //美疗师名字
        if (!TextUtils.isEmpty(mlsname)) {
            mTvCastPlanlookScheduleMlsName.setText(mlsname);
        }
        //日期
        if (!TextUtils.isEmpty(plandate)) {
            mTvCastOrderlookScheduleCustomerTime.setText(plandate);
        }
        //计划单号
        if (!TextUtils.isEmpty(planorder)) {
            mTvCastPlanlookScheduleNum.setText(planorder);
        }
        //姓名
        if (!TextUtils.isEmpty(uname)) {
            mTvCastOrderlookScheduleCustomerName.setText(uname);
        }
        //电话
        if (!TextUtils.isEmpty(telphone)) {
            mTvCastOrderlookScheduleCustomerPhoneNum.setText(telphone);
        }
    }

    //现金 计划详情
    private void sendGetBenYWwc_infoXj(String orderno) {
        //获取 apiService
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<BenYueWwcCashInfoResponseBean> observable = apiService.getBenYWwc_infoXj(orderno);
        mSubscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BenYueWwcCashInfoResponseBean>() {
                    @Override
                    public void call(BenYueWwcCashInfoResponseBean benYueWwcCashInfoResponseBean) {
                        // Only the first element of getData is read; a reply with isSuccess false
                        // changes nothing and shows no message.
                        if (benYueWwcCashInfoResponseBean.isSuccess()) {
                            //设置适配器
                            mTcLvAdapter.setTclistBeen(benYueWwcCashInfoResponseBean.getData().get(0).getJhtclisttemp());
                            // Example: a totalprice of 120 shows "总计金额：120元".
                            mTvCashPlanLookScheduleMoneySum.setText("总计金额：" + benYueWwcCashInfoResponseBean.getData().get(0).getTotalprice() + "元");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(LookScheduleCashPlanActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    @Override
    protected void onDestroy() {
        // Unsubscribes only a live subscription; it stays null if configViews never sent the
        // request.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    //发送短信、给客户打电话
    @OnClick({R.id.img_castOrderlookScheduleMessage, R.id.img_castOrderlookSchedulePhone})
    public void onViewClicked(View view) {
        // Both cases read the number back from the TextView, so they use what bindUIView set and
        // skip the action when it is empty.
        switch (view.getId()) {
            case R.id.img_castOrderlookScheduleMessage:
                String telphone = mTvCastOrderlookScheduleCustomerPhoneNum.getText().toString();
                //发送短信
                if (!TextUtils.isEmpty(telphone)) {
                    // Passes an empty string as the message body, so the user fills in the text.
                    Constant.sendMessage(telphone, "", this);
                }
                break;
            case R.id.img_castOrderlookSchedulePhone:
                String phone = mTvCastOrderlookScheduleCustomerPhoneNum.getText().toString();
                if (!TextUtils.isEmpty(phone)) {
                    Constant.callTelphone(phone, this);
                }
                break;
        }
    }
}
