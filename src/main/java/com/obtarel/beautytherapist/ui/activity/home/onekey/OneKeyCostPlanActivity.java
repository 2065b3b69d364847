/*
 * Shows one consumption plan order fetched from the server by the order number passed in the
 * launching intent, and lets the user confirm and send it. Each resume clears the shared item
 * list, shows a loading dialog and refetches; the response fills the header views through bindView
 * and appends its items to the list the adapter displays. The send button checks that every item
 * needing an instrument has one, then posts a state change to the server. On success it broadcasts
 * a finish MessageEvent, which this activity also receives to close itself. The activity must be
 * registered with EventBus before that event is posted and unregistered in onDestroy.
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

import com.hss01248.dialog.StyledDialog;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.CreateCostOrderBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.entities.DividerListItemDecoration;
import com.obtarel.beautytherapist.event.MessageEvent;
import com.obtarel.beautytherapist.ui.adapter.home.onekey.costplan.OneKeyXhPlanRvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.T;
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

/*
    消耗计划单预览界面
 */
public class OneKeyCostPlanActivity extends BaseActivity {


    @BindView(R.id.custom_oneKeyCostOrderTitle)
    MyCustomTitle mCustomOneKeyCostOrderTitle;
    @BindView(R.id.tv_costOrderPlanNum)
    TextView mTvCostOrderPlanNum;
    @BindView(R.id.tv_cashOrderCustomerName)
    TextView mTvCashOrderCustomerName;
    @BindView(R.id.img_cashOrderMessage)
    ImageView mImgCashOrderMessage;
    @BindView(R.id.img_costOrderPhone)
    ImageView mImgCostOrderPhone;
    @BindView(R.id.tv_costOrderCustomerPhoneNum)
    TextView mTvCostOrderCustomerPhoneNum;
    @BindView(R.id.rl_costOrderSendMessage)
    RelativeLayout mRlCostOrderSendMessage;
    @BindView(R.id.tv_costOrderPlanTime)
    TextView mTvCostOrderPlanTime;
    @BindView(R.id.rl_costOrderPlanTime)
    RelativeLayout mRlCostOrderPlanTime;
    @BindView(R.id.tv_costOrderFwKind)
    TextView mTvCostOrderFwKind;
    @BindView(R.id.rl_costOrderFwKind)
    RelativeLayout mRlCostOrderFwKind;
    @BindView(R.id.rv_costOrderFwConstant)
    RecyclerView mRvCostOrderFwConstant;
    @BindView(R.id.tv_cashPlanMoneySum)
    TextView mTvCashPlanMoneySum;
    @BindView(R.id.btn_oneKeyCostOrderSend)
    Button mBtnOneKeyCostOrderSend;
    @BindView(R.id.img_costPlanOverDue)
    ImageView mImgCostPlanOverDue;

    /**
     * Created once in setRvAdpater and then only handed new contents, so the RecyclerView keeps
     * the same adapter for the activity's lifetime.
     */
    private OneKeyXhPlanRvAdapter mAdapter;//消耗计划单项目列表适配器
    /**
     * The same list instance is refilled by each fetch and read by isNeedChooseYq when sending, so
     * the send check always sees the items last shown.
     */
    private List<CreateCostOrderBean.DataBean.TclistBean> mTclistBeanList;//消耗计划单项目列表
    /**
     * Read from the "COST_ORDER" extra and passed unchanged to both the fetch and the state-update
     * request; it stays null if the extra is absent.
     */
    private String mXhOrder;//消耗计划单号
    /**
     * Customer id taken from the last fetch response; sent as a string, for example 57 becomes
     * "57", as the customer id of the state update.
     */
    private int mKhId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_one_key_cost_plan;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        EventBus.getDefault().register(this);
        mTclistBeanList = new ArrayList<>();

        setCustomTitle("消耗计划单");

        // The title is set first and may be replaced below, because each setCustomTitle call
        // overwrites the text and re-attaches the back listener.
        mXhOrder = getIntent().getStringExtra("COST_ORDER");//获取到消耗计划单号

        // A missing extra reads as -1, so only an explicit 100 hides the send button and turns the
        // screen into a read-only detail view.
        if (getIntent().getIntExtra("STATE_KEY", -1) == 100) {//说明只是一个预览
            mBtnOneKeyCostOrderSend.setVisibility(View.GONE);
            setCustomTitle("订单详情");
        }

        setRvAdpater();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //清除集合重新添加
        if (mTclistBeanList != null) {
            // Without this clear, every resume would append the refetched items onto the old ones,
            // because the success handler uses addAll.
            mTclistBeanList.clear();
            mAdapter.setTclistBeanList(mTclistBeanList);
        }

        // The loading dialog is dismissed in both the success and the error handler of the fetch,
        // so it never outlives the request.
        StyledDialog.buildLoading().setActivity(this).show();
        sendGetXHOrderInfoDataRequest(mXhOrder);
    }

    //设置标题函数
    private void setCustomTitle(String titleText) {
        mCustomOneKeyCostOrderTitle.setTitleText(titleText).setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setRvAdpater() {
        mAdapter = new OneKeyXhPlanRvAdapter(this);
        mRvCostOrderFwConstant.setLayoutManager(new LinearLayoutManager(this));
        mRvCostOrderFwConstant.addItemDecoration(
                new DividerListItemDecoration(this));
        mRvCostOrderFwConstant.setAdapter(mAdapter);
    }

    //绑定数据函数
    private void bindView(CreateCostOrderBean costOrderBean) {
        CreateCostOrderBean.DataBean dataBean = costOrderBean.getData();//获取到数据
        String xhorderno = dataBean.getXhorderno();//消耗计划单号
        String uname = dataBean.getUname();//客户姓名
        String telphone = dataBean.getTelphone();//电话
        double totaljiage = dataBean.getTotaljiage();//总计金额
        String yytime = dataBean.getYytime();//预约时间
        String yytype = dataBean.getYytype();
        mKhId = dataBean.getUserid();
        // Nothing in this class makes this row visible again, so once a "-1" type hides it, it
        // stays hidden for later refetches.
        if ("-1".equals(yytype)) {
            mRlCostOrderFwKind.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(xhorderno))
            mTvCostOrderPlanNum.setText(xhorderno);//显示订单号

        if (!TextUtils.isEmpty(uname))
            mTvCashOrderCustomerName.setText(uname);

        if (!TextUtils.isEmpty(telphone))
            mTvCostOrderCustomerPhoneNum.setText(telphone);

        if (!TextUtils.isEmpty(yytime)) {
            mTvCostOrderPlanTime.setText(yytime);//显示预约时间
        } else {
            mRlCostOrderPlanTime.setVisibility(View.GONE);
        }
        // Java prints the double directly, so 120.5 shows as 总计金额：120.5元 and a whole amount of 120
        // shows as 总计金额：120.0元.
        mTvCashPlanMoneySum.setText("总计金额：" + totaljiage + "元");
    }

    //发送获取消耗计划单信息请求
    private void sendGetXHOrderInfoDataRequest(String xhOrder) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<CreateCostOrderBean> observable = apiService.getXHOrderInfoData(xhOrder);
        // The request runs on an IO thread, and the result is delivered on the main thread, where
        // the views and the shared list may be touched.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CreateCostOrderBean>() {
                    @Override
                    public void call(CreateCostOrderBean costOrderBean) {
                        StyledDialog.dismissLoading(OneKeyCostPlanActivity.this);
                        if (costOrderBean.isSuccess()) {
                            bindView(costOrderBean);
                            // bindView runs before the list is filled so mKhId and the header are
                            // set by the time the items appear.
                            mTclistBeanList.addAll(costOrderBean.getData().getTclist());
                            mAdapter.setTclistBeanList(mTclistBeanList);
                        } else {
                            T.showToast(OneKeyCostPlanActivity.this, costOrderBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        StyledDialog.dismissLoading(OneKeyCostPlanActivity.this);
                        Toast.makeText(OneKeyCostPlanActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    //eventbus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.isFinish()) {
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        // Unregistering before super keeps EventBus from delivering events to an activity that is
        // being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.img_cashOrderMessage, R.id.img_costOrderPhone
            , R.id.btn_oneKeyCostOrderSend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_cashOrderMessage:
                // Both the message and the call actions read the number from the displayed
                // TextView, so they use whatever text it shows after bindView.
                Constant.sendMessage(mTvCostOrderCustomerPhoneNum.getText().toString().trim(), "", this);
                break;
            case R.id.img_costOrderPhone:
                String phone = mTvCostOrderCustomerPhoneNum.getText().toString().trim();
                Constant.callTelphone(phone, this);
                break;
            case R.id.btn_oneKeyCostOrderSend:
                // Disabling clicks stops repeated sends while the request is pending; every
                // failure path below turns it back on, while success leaves it off as the screen
                // finishes.
                mBtnOneKeyCostOrderSend.setClickable(false);
                //再次确认所有产品是否都选择了仪器,未选择仪器返回提示
                if (isNeedChooseYq()) {
                    T.showToast(this, "请选择需要使用的仪器");
                    mBtnOneKeyCostOrderSend.setClickable(true);
                    break;
                }

                //改变订单状态
                sendUpdateHXorderStateRequest(mXhOrder, 3, mKhId + "", "YOUR_APP_KEY", "YOUR_MASTER_SECRET",
                        12, getResources().getString(R.string.push_content));


                break;
        }
    }

    //判断使用该订单的是否都选择了仪器函数,若是未选择返回true,若是都选择了返回false
    private boolean isNeedChooseYq() {
        // Returns true at the first item that needs an instrument and has none; an empty list
        // returns false. For example, an item with isxz 2 and a null yqname returns true, because
        // TextUtils.isEmpty treats null as empty.
        for (int i = 0, size = mTclistBeanList.size(); i < size; i++) {
            CreateCostOrderBean.DataBean.TclistBean tclistBean = mTclistBeanList.get(i);

            int isxz = tclistBean.getIsxz();//是否需要仪器：大于0代表需要
            String yqname = tclistBean.getYqname();//仪器名称
            if (isxz > 0 && TextUtils.isEmpty(yqname)) {
                return true;
            }

        }
        return false;
    }

    //改变订单状态函数
    private void sendUpdateHXorderStateRequest(String xhOrderNo, int state, String cstId, String appKey, String masterSecret
            , int type, String pushContent) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.updateHXorderState(xhOrderNo, state, cstId, appKey, masterSecret, type, pushContent);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        // Both branches log the server message under the "mars" tag; only success
                        // posts the finish event.
                        if (normalResponseBean.isSuccess()) {
                            Log.i("mars", "OneKeyCostPlanActivity -丨- call: " + normalResponseBean.getMsg());
                            T.showToast(OneKeyCostPlanActivity.this, "消耗计划单发送成功");

                            MessageEvent event = new MessageEvent();
                            event.setFinish(true);
                            EventBus.getDefault().post(event);
                        } else {
                            Log.i("mars", "OneKeyCostPlanActivity -丨- call: " + normalResponseBean.getMsg());
                            mBtnOneKeyCostOrderSend.setClickable(true);
                            T.showToast(OneKeyCostPlanActivity.this, "订单发送失败，请重试···");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any exception thrown while restoring the button or showing the toast is
                        // printed here rather than propagated out of the error callback.
                        try {
                            mBtnOneKeyCostOrderSend.setClickable(true);
                            T.showToast(OneKeyCostPlanActivity.this, "网络访问错误，请检查网络设置");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    //获取推送信息map集合
    private Map<String, String> getPushdataRequestMap(int cashId, String name, int type, String xhNo) {
        // cashId fills both "tag" and "updateid" as its decimal string, and type is likewise
        // stored as a string, because the map holds only String values.
        Map<String, String> map = new HashMap<>();
        map.put("tag", cashId + "");
        map.put("content", name);
        map.put("type", type + "");
        map.put("clickid", xhNo);
        map.put("updateid", cashId + "");
        map.put("app_key_sendcs", "YOUR_APP_KEY");
        map.put("master_secret_sendcs", "YOUR_MASTER_SECRET");
        return map;
    }
}
