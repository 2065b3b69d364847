/*
 * Shows one consumption plan for a customer and lets the therapist forward it. configViews reads
 * the plan number and customer id from the Intent and starts the detail request. The response
 * fills the header views through bindView and the package rows through the adapter. Tapping send
 * builds a request from the first loaded plan plus store and therapist ids from SharedPreferences
 * and posts it. On success it sends a state-and-push update with the returned order number,
 * keeping the send button unclickable while a request is pending; a successful push posts a
 * MessageEvent that this activity itself receives in order to finish.
 */
package com.obtarel.beautytherapist.ui.activity.home.onekey;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey.OneKeyCashReceiptResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey_new.CostPlanDetialInfoResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey_new.CreateCostOrderRequestBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.entities.DividerListItemDecoration;
import com.obtarel.beautytherapist.event.MessageEvent;
import com.obtarel.beautytherapist.ui.adapter.home.onekey.costplan.OneKeyCostPlanAidRvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OneKeyCostPlanAidActivity extends BaseActivity {

    @BindView(R.id.custom_oneKeyCostOrder2Title)
    MyCustomTitle mCustomOneKeyCostOrder2Title;
    @BindView(R.id.tv_costOrderPlanNum2)
    TextView mTvCostOrderPlanNum2;
    @BindView(R.id.tv_cashOrderCustomerName2)
    TextView mTvCashOrderCustomerName2;
    @BindView(R.id.img_cashOrderMessage2)
    ImageView mImgCashOrderMessage2;
    @BindView(R.id.img_costOrderPhone2)
    ImageView mImgCostOrderPhone2;
    @BindView(R.id.tv_costOrderCustomerPhoneNum2)
    TextView mTvCostOrderCustomerPhoneNum2;
    @BindView(R.id.tv_costOrderPlanTime2)
    TextView mTvCostOrderPlanTime2;
    @BindView(R.id.rl_costOrderPlanTime2)
    RelativeLayout mRlCostOrderPlanTime2;
    @BindView(R.id.tv_costOrderFwKind2)
    TextView mTvCostOrderFwKind2;
    @BindView(R.id.rl_costOrderFwKind2)
    RelativeLayout mRlCostOrderFwKind2;
    @BindView(R.id.rv_costOrderFwConstant2)
    RecyclerView mRvCostOrderFwConstant2;
    @BindView(R.id.tv_cashPlanMoneySum2)
    TextView mTvCashPlanMoneySum2;
    @BindView(R.id.btn_oneKeyCostOrderSend2)
    Button mBtnOneKeyCostOrderSend2;
    @BindView(R.id.img_costPlanOverDue2)
    ImageView mImgCostPlanOverDue2;
    /**
     * Shows the package rows of the first plan; its list is set only after a successful detail
     * response.
     */
    private OneKeyCostPlanAidRvAdapter mAdapter;
    /**
     * Starts empty in configViews and is replaced by the response list. Every later step reads
     * only element 0, so the send path checks that the list is non-empty first.
     */
    private List<CostPlanDetialInfoResponseBean.DataBean> mDataBeanList;
    /**
     * Customer id from the Intent, -1 when the extra is missing. It is sent as the request's
     * userid and, as text, as the push tag (57 becomes "57").
     */
    private int mKhId;
    private String mXiaohorderno;//订单号
    /**
     * Only the detail request's subscription is kept, so it is the one onDestroy can cancel; the
     * two send requests are not held.
     */
    private Subscription mDetailSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_one_key_cost_plan_aid;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        // Blocked until the detail request finishes, whether it succeeds or fails, so a send
        // cannot start before the data could have arrived.
        mBtnOneKeyCostOrderSend2.setClickable(false);
        // Registered so that a MessageEvent with finish set closes this screen, including the one
        // this screen posts after a successful push; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        String planOrder = getIntent().getStringExtra("AID_KEY");//订单号
        mKhId = getIntent().getIntExtra("KH_ID", -1);//用户id
        mDataBeanList = new ArrayList<>();
        setCustomTitle();
        // The adapter must exist before the request starts, because the success callback calls
        // mAdapter.
        setRvAdpater();
        // Without a plan number no request is made, so the send button stays unclickable for the
        // life of the screen.
        if (!TextUtils.isEmpty(planOrder)) {
            sendGetCostPlanDetialInfo(planOrder);//获取消耗计划单详情
        } else {
            Toast.makeText(this, "获取订单号失败", Toast.LENGTH_SHORT).show();
        }
    }

    //设置自定义标题栏
    private void setCustomTitle() {
        mCustomOneKeyCostOrder2Title.setTitleText("消耗计划单").setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //设置adapter
    private void setRvAdpater() {
        mAdapter = new OneKeyCostPlanAidRvAdapter(this);
        mRvCostOrderFwConstant2.setLayoutManager(new LinearLayoutManager(this));
        mRvCostOrderFwConstant2.addItemDecoration(new DividerListItemDecoration(this));
        mRvCostOrderFwConstant2.setAdapter(mAdapter);
    }

    //获取消耗计划单详情
    private void sendGetCostPlanDetialInfo(String planOrder) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<CostPlanDetialInfoResponseBean> observable = apiService.getXHDetailInfo(planOrder);
        mDetailSubscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CostPlanDetialInfoResponseBean>() {
                    @Override
                    public void call(CostPlanDetialInfoResponseBean costPlanDetialInfoResponseBean) {
                        // Re-enabled before the result is checked, so an empty or failed response
                        // still lets the user tap send; the empty-list check in onViewClicked then
                        // stops it.
                        mBtnOneKeyCostOrderSend2.setClickable(true);
                        List<CostPlanDetialInfoResponseBean.DataBean> data = costPlanDetialInfoResponseBean.getData();
                        // Only a successful response with at least one plan replaces
                        // mDataBeanList; otherwise the previous list, initially empty, is kept.
                        if (costPlanDetialInfoResponseBean.isSuccess() && data != null && !data.isEmpty()) {
                            mDataBeanList = data;
                            // Only the first plan is displayed, and the same plan is the one later
                            // sent.
                            bindView(mDataBeanList.get(0));
                            mAdapter.setTclistBeanList(mDataBeanList.get(0).getSplist());//设置套餐信息
                        } else {
                            Toast.makeText(OneKeyCostPlanAidActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mBtnOneKeyCostOrderSend2.setClickable(true);
                        Toast.makeText(OneKeyCostPlanAidActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    //点击转发发送消耗计划单到后台
    private void sendPostCreateXhOrder(CreateCostOrderRequestBean costOrderRequestBean) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<OneKeyCashReceiptResponseBean> observable = apiService.createXhDan(costOrderRequestBean);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<OneKeyCashReceiptResponseBean>() {
                    @Override
                    public void call(OneKeyCashReceiptResponseBean oneKeyCashReceiptResponseBean) {
                        // The server returns the new order number here, which the state-and-push
                        // request needs. The two calls therefore run strictly in sequence, and the
                        // button stays disabled across both.
                        if (oneKeyCashReceiptResponseBean.isSuccess()) {
                            String orderNo = oneKeyCashReceiptResponseBean.getData();//得到订单号
                            //发送给顾客推送
                            sendUpdateHXorderStateRequest(orderNo, 3, mKhId + "",
                                    "YOUR_PUSH_APP_KEY", "YOUR_PUSH_MASTER_SECRET", 12,
                                    getResources().getString(R.string.push_content));
                        } else {
                            // A failure at this step re-enables the button so the user can retry
                            // the whole send from the start.
                            mBtnOneKeyCostOrderSend2.setClickable(true);
                            Toast.makeText(OneKeyCostPlanAidActivity.this, oneKeyCashReceiptResponseBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mBtnOneKeyCostOrderSend2.setClickable(true);
                        Toast.makeText(OneKeyCostPlanAidActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    //构建创建消耗计划单需要传参的json
    private CreateCostOrderRequestBean getCreateXhOrderBody() {
        // Store and therapist ids are read from preferences that are written elsewhere; this
        // method does not check that they exist.
        int mdId = SharedPreferencesUtil.getInstance().getInt("MD_ID");
        int mlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        // The caller must make sure mDataBeanList is non-empty before calling.
        CostPlanDetialInfoResponseBean.DataBean dataBean = mDataBeanList.get(0);
        CreateCostOrderRequestBean requestBean = new CreateCostOrderRequestBean();
        requestBean.setYytime(dataBean.getPlandate());//年月日时间
        requestBean.setMid(mdId);//门店id
        requestBean.setMlsid(mlsId);//美疗师id
        requestBean.setUserid(mKhId);//用户id
        requestBean.setJhdid(dataBean.getIds());//计划单id
        // yytype "0" becomes 0 and "1" becomes 1. Null, empty or non-numeric text throws
        // NumberFormatException, which onViewClicked catches and reports as an invalid appointment
        // type.
        requestBean.setYytype(Integer.parseInt(dataBean.getYytype()));//预约类型
        requestBean.setTclist(getCreateXhTcList());//获取套餐列表
        return requestBean;
    }

    //获取创建消耗计划单所需的套餐列表
    private List<CreateCostOrderRequestBean.TclistBean> getCreateXhTcList() {
        // Each plan package becomes one request entry carrying only its count and package id, in
        // the same order. For example, two packages with counts 3 and 1 give a two-entry tclist,
        // and an empty splist gives an empty list.
        List<CostPlanDetialInfoResponseBean.DataBean.SplistBean> splist = mDataBeanList.get(0).getSplist();
        List<CreateCostOrderRequestBean.TclistBean> tcList = new ArrayList<>();
        for (int i = 0; i < splist.size(); i++) {
            CostPlanDetialInfoResponseBean.DataBean.SplistBean spBean = splist.get(i);
            CreateCostOrderRequestBean.TclistBean tcBean = new CreateCostOrderRequestBean.TclistBean();
            tcBean.setCishu(spBean.getCishu());//预约次数
            tcBean.setTcid(spBean.getTcid());//套餐id
            tcList.add(tcBean);
        }
        return tcList;
    }

    //更新消耗单状态并推送给顾客
    private void sendUpdateHXorderStateRequest(String orderNo, int type, String tag, String appKey, String scre, int typeLx, String content) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        // All seven arguments pass through unchanged. The caller supplies type 3, typeLx 12 and
        // the customer id as the tag.
        Observable<NormalResponseBean> observable = apiService.updateHXorderState(orderNo, type, tag, appKey, scre, typeLx, content);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        // On success the finish event is posted. Because this activity is
                        // subscribed, it closes itself, and the button is deliberately left
                        // unclickable.
                        if (normalResponseBean.isSuccess()) {
                            Log.i("mars", "OneKeyCostPlanActivity -丨- call: " + normalResponseBean.getMsg());
                            Toast.makeText(OneKeyCostPlanAidActivity.this, "发送消耗计划单成功", Toast.LENGTH_SHORT).show();
                            MessageEvent event = new MessageEvent();
                            event.setFinish(true);
                            EventBus.getDefault().post(event);
                        } else {
                            // Any failure of the final step re-enables the button, so a retry
                            // creates the order again from the start.
                            mBtnOneKeyCostOrderSend2.setClickable(true);
                            Log.i("mars", "OneKeyCostPlanActivity -丨- call: " + normalResponseBean.getMsg());
                            Toast.makeText(OneKeyCostPlanAidActivity.this, "发送消耗计划单失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mBtnOneKeyCostOrderSend2.setClickable(true);
                        Toast.makeText(OneKeyCostPlanAidActivity.this, "网络请求失败：" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    //绑定view数据
    private void bindView(CostPlanDetialInfoResponseBean.DataBean data) {
        mXiaohorderno = data.getPlanorder();//订单号
        String uname = data.getUname();//顾客名称
        String telphone = data.getTelphone();//顾客电话
        String plandate = data.getPlandate();//消耗计划单时间
        String yytype = data.getYytype();//预约类型(0到店，1上门)
        double totalprice = data.getTotalprice();//总计金额
        // Each field is written only when non-empty; otherwise the layout's default text stays.
        if (!TextUtils.isEmpty(mXiaohorderno)) {
            mTvCostOrderPlanNum2.setText(mXiaohorderno);
        }
        if (!TextUtils.isEmpty(uname)) {
            mTvCashOrderCustomerName2.setText(uname);
        }
        if (!TextUtils.isEmpty(telphone)) {
            mTvCostOrderCustomerPhoneNum2.setText(telphone);
        }
        if (!TextUtils.isEmpty(plandate)) {
            mTvCostOrderPlanTime2.setText(plandate);
        }
        // "0" maps to the store-visit label and "1" to the home-visit label. Anything else,
        // including null or empty, gets the action-plan label.
        if (!TextUtils.isEmpty(yytype) && "0".equals(yytype)) {
            mTvCostOrderFwKind2.setText("预约到店");
        } else if (!TextUtils.isEmpty(yytype) && "1".equals(yytype)) {
            mTvCostOrderFwKind2.setText("预约上门");
        } else {
            mTvCostOrderFwKind2.setText("添加的行动计划");
        }
        // The double is concatenated directly, so a total of 128 shows as "总计金额：128.0元".
        mTvCashPlanMoneySum2.setText("总计金额：" + totalprice + "元");
    }

    @OnClick({R.id.img_cashOrderMessage2, R.id.img_costOrderPhone2, R.id.btn_oneKeyCostOrderSend2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_cashOrderMessage2:
                //发短信
                String phone = mTvCostOrderCustomerPhoneNum2.getText().toString().trim();//电话
                // The SMS is opened with an empty body. The number is whatever text the phone view
                // holds, which is the layout default if the plan had no phone.
                String body = "";//内容
                Constant.sendMessage(phone, body, OneKeyCostPlanAidActivity.this);
                break;
            case R.id.img_costOrderPhone2:
                //打电话
                String telphone = mTvCostOrderCustomerPhoneNum2.getText().toString().trim();//电话
                Constant.callTelphone(telphone, OneKeyCostPlanAidActivity.this);
                break;
            case R.id.btn_oneKeyCostOrderSend2:
                //转发给顾客
                if (mDataBeanList.isEmpty()) {
                    Toast.makeText(OneKeyCostPlanAidActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    break;
                }
                CreateCostOrderRequestBean requestBody;
                try {
                    requestBody = getCreateXhOrderBody();
                } catch (NumberFormatException e) {
                    Toast.makeText(OneKeyCostPlanAidActivity.this, "预约类型无效", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Disabled only after the body is built, so a parse failure leaves the button
                // usable. Any failing step of the send chain re-enables it.
                mBtnOneKeyCostOrderSend2.setClickable(false);//显示不可点击
                sendPostCreateXhOrder(requestBody);//点击转发发送消耗计划单到后台
                break;
        }
    }


    // This method will be called when a MessageEvent is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Any posted MessageEvent with finish set closes this screen, not only the event it posts
        // itself.
        if (event.isFinish() == true) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // This is null when no plan number was supplied, because the request is then never
        // started.
        if (mDetailSubscription != null) {
            mDetailSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
