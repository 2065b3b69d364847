/*
 * Shows one finished consumption order: the order number from the launching intent is sent to the
 * API, and the reply fills the header text views, the total line and the item list. configViews
 * runs the steps in a fixed order: it sets up the title and the list adapter, then starts the
 * request. The request's callback runs on the main thread and calls bindView, then hands the item
 * list to the adapter. bindView also stores the customer id in mKhId, which onClick later passes
 * to the topic, life and log screens, while the SMS and call icons read the phone number back from
 * its text view.
 */
package com.obtarel.beautytherapist.ui.activity.home.currentmonth;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.CreateCostOrderBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.entities.DividerListItemDecoration;
import com.obtarel.beautytherapist.ui.activity.home.archivesmanager.ArchivesManagerRiZhiRecordActivity;
import com.obtarel.beautytherapist.ui.activity.home.archivesmanager.SecretLifeActivity;
import com.obtarel.beautytherapist.ui.activity.home.archivesmanager.SecretTopicActivity;
import com.obtarel.beautytherapist.ui.activity.home.archivesmanager.SpecialDateActivity;
import com.obtarel.beautytherapist.ui.adapter.home.onekey.costplan.OneKeyCostPlanRvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CompleteCostOrderActivity extends BaseActivity {
    @BindView(R.id.custom_costOrderCompleteTitle)
    MyCustomTitle mCustomCostOrderCompleteTitle;     //标题

    @BindView(R.id.fl_completeCostOrder1)
    FrameLayout mFlCompleteCostOrder1;               //秘密话题

    @BindView(R.id.fl_completeCostOrder2)
    FrameLayout mFlCompleteCostOrder2;               //秘密生活

    @BindView(R.id.fl_completeCostOrder3)
    FrameLayout mFlCompleteCostOrder3;               //特殊日期

    @BindView(R.id.fl_completeCostOrder4)
    FrameLayout mFlCompleteCostOrder4;               //护理日志

    @BindView(R.id.fl_completeCostOrder5)
    FrameLayout mFlCompleteCostOrder5;               //销售日志

    @BindView(R.id.tv_costOrderCompleteOrderNum)
    TextView mTvCostOrderCompleteOrderNum;          //订单号

    @BindView(R.id.tv_costOrderCompleteCustomerName)
    TextView mTvCostOrderCompleteCustomerName;     //客户名称

    @BindView(R.id.tv_costOrderCompleteServiceKind)
    TextView mTvCostOrderCompleteServiceKind;      //服务种类

    @BindView(R.id.tv_costOrderCompleteTime)
    TextView mTvCostOrderCompleteTime;            //时间

    @BindView(R.id.rv_completeCostOrder)
    RecyclerView mRvCompleteCostOrder;            //消耗订单详情列表

    @BindView(R.id.tv_cashCompletePlanMoneySum)
    TextView mTvCashCompletePlanMoneySum;         //底部合计

    @BindView(R.id.img_costOrderCompleteMessage)
    ImageView mImgCostOrderCompleteMessage;       //静态短信

    @BindView(R.id.img_costOrderCompletePhone)
    ImageView mImgCostOrderCompletePhone;         //静态电话

    @BindView(R.id.tv_costOrderCompleteCustomerPhoneNum)
    TextView mTvCostOrderCompleteCustomerPhoneNum;    //客户手机号

    /**
     * Order number from the "COST_ORDER" intent extra, and the only input the request is given.
     */
    private String mXhOrder;
    /**
     * Customer id copied from the reply in bindView. It stays 0 until a successful reply arrives,
     * so a tap on a tile before then sends 0 as "KH_ID".
     */
    private int mKhId;

    /**
     * Created in setRvAdpater and filled from the request's success callback, so it has to exist
     * before any reply can arrive.
     */
    private OneKeyCostPlanRvAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complete_cost_order;
    }

    @Override
    protected void configViews() {
        addActivity(this);

        // getStringExtra returns null when the extra is absent, and that null is then what the
        // request receives.
        mXhOrder = getIntent().getStringExtra("COST_ORDER");

        setCustomTitle();                //设置自定义的title
        // The adapter is set up before the request starts because the success callback writes
        // straight into mAdapter.
        setRvAdpater();                  //设置消耗订单列表的adapter

        //填充数据
        sendGetXHOrderInfoDataRequest(mXhOrder);
    }


    private void setCustomTitle() {
        // The title's back button only finishes this screen and returns to whatever launched it.
        mCustomCostOrderCompleteTitle.setTitleText("消耗订单").setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CompleteCostOrderActivity.this.finish();
            }
        });
    }

    private void setRvAdpater() {
        // The success callback reuses this single instance through setTclistBeanList.
        mAdapter = new OneKeyCostPlanRvAdapter(this);
        mRvCompleteCostOrder.setLayoutManager(new LinearLayoutManager(this));
        mRvCompleteCostOrder.addItemDecoration(new DividerListItemDecoration(this));
        mRvCompleteCostOrder.setAdapter(mAdapter);
    }


    /**
     * 绑定数据
     *
     * @param costOrderBean
     */
    private void bindView(CreateCostOrderBean costOrderBean) {
        // Called only after isSuccess() is true, and it reads the payload through getData()
        // without a null check.
        CreateCostOrderBean.DataBean dataBean = costOrderBean.getData();
        String xhorderno = dataBean.getXhorderno();           //订单号
        // The only value kept in a field, for onClick. The others are only displayed.
        mKhId = dataBean.getUserid();
        String uname = dataBean.getUname();                   //客户名称
        String telphone = dataBean.getTelphone();             //联系方式
        double totaljiage = dataBean.getTotaljiage();         //总金额
        dataBean.getYytype();                                 //预约类型
        String yytypestr = dataBean.getYytypestr();          //预约种类
        String yytime = dataBean.getYytime();                 //预约时间

        // Each text is set only when its string is non-empty, so a null or empty value leaves the
        // layout's own text in place.
        if (!TextUtils.isEmpty(yytypestr)) {
            mTvCostOrderCompleteServiceKind.setText(yytypestr);
        }

        if (!TextUtils.isEmpty(yytime)) {
            mTvCostOrderCompleteTime.setText(yytime);
        }

        if (!TextUtils.isEmpty(xhorderno)) {
            mTvCostOrderCompleteOrderNum.setText(xhorderno);
        }

        if (!TextUtils.isEmpty(uname)) {
            mTvCostOrderCompleteCustomerName.setText(uname);
        }

        if (!TextUtils.isEmpty(telphone)) {
            mTvCostOrderCompleteCustomerPhoneNum.setText(telphone);
        }

        // Written even when the total is 0. The double is joined with Java's default formatting,
        // so 120 shows as "总计金额：120.0元" and 99.5 as "总计金额：99.5元".
        mTvCashCompletePlanMoneySum.setText("总计金额：" + totaljiage + "元");


    }

    /**
     * 发送请求
     *
     * @param xhOrder
     */
    private void sendGetXHOrderInfoDataRequest(String xhOrder) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<CreateCostOrderBean> observable = apiService.getXHOrderInfoData(xhOrder);
        // The call runs on an IO thread and results come back on the main thread, which both
        // callbacks need because they touch views.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CreateCostOrderBean>() {

                    @Override
                    public void call(CreateCostOrderBean costOrderBean) {
                        // A reply can arrive and still report failure. Only a successful one
                        // reaches bindView; otherwise a short toast is shown and the views keep
                        // their layout defaults.
                        if (costOrderBean.isSuccess()) {
                            bindView(costOrderBean);
                            // Fills the list from the same reply, after the header fields have
                            // been bound.
                            mAdapter.setTclistBeanList(costOrderBean.getData().getTclist());
                        } else {
                            Toast.makeText(CompleteCostOrderActivity.this, "获取消耗订单失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any Throwable from the request lands here, so every kind of error shows
                        // the same network toast.
                        Toast.makeText(CompleteCostOrderActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * One handler serves all seven listed views; the binding class forwards each of their clicks
     * here.
     */
    @OnClick({R.id.img_costOrderCompleteMessage, R.id.img_costOrderCompletePhone, R.id.fl_completeCostOrder1, R.id.fl_completeCostOrder2, R.id.fl_completeCostOrder3, R.id.fl_completeCostOrder4, R.id.fl_completeCostOrder5})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_costOrderCompleteMessage:       //短信
                // The number is read from the text view at click time, so it is whatever bindView
                // last set, or the layout's own text if no phone came back.
                Constant.sendMessage(mTvCostOrderCompleteCustomerPhoneNum.getText().toString(), "", this);
                break;
            case R.id.img_costOrderCompletePhone:         //电话
                Constant.callTelphone(mTvCostOrderCompleteCustomerPhoneNum.getText().toString(), this);
                break;
            // The topic, life and two log tiles all pass mKhId under "KH_ID".
            case R.id.fl_completeCostOrder1:          //秘密话题
                Intent intent = new Intent(this, SecretTopicActivity.class);
                intent.putExtra("KH_ID", mKhId);
                startActivity(intent);
                break;
            case R.id.fl_completeCostOrder2:          //秘密生活
                Intent intentSecretLife = new Intent(this, SecretLifeActivity.class);
                intentSecretLife.putExtra("KH_ID", mKhId);
                startActivity(intentSecretLife);
                break;
            case R.id.fl_completeCostOrder3:          //特殊日期
                // This tile starts its screen with no extras at all.
                Intent intentDate = new Intent(this, SpecialDateActivity.class);
                startActivity(intentDate);
                break;

            case R.id.fl_completeCostOrder4:          //护理日志
                Intent intentHuLi = new Intent(this, ArchivesManagerRiZhiRecordActivity.class);
                // Both log screens open ArchivesManagerRiZhiRecordActivity. Only the "HULI_OR_XIAOSHOU"
                // extra differs between them.
                intentHuLi.putExtra("HULI_OR_XIAOSHOU", "护理日志");
                intentHuLi.putExtra("KH_ID", mKhId);
                startActivity(intentHuLi);
                break;

            case R.id.fl_completeCostOrder5:          //销售日志
                Intent intentSell = new Intent(this, ArchivesManagerRiZhiRecordActivity.class);
                intentSell.putExtra("HULI_OR_XIAOSHOU", "销售日志");
                intentSell.putExtra("KH_ID", mKhId);
                startActivity(intentSell);
                break;
        }
    }
}
