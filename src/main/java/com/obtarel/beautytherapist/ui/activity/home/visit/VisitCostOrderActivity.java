/*
 * Shows one cost order for a customer visit and lets the user contact that customer. configViews
 * reads the visit type, customer id and order number from the launching Intent and the user id
 * from SharedPreferencesUtil, then sets up the title and the list. It then sends two independent
 * requests that run on the IO scheduler and report back on the main thread. The order response
 * fills the header texts, the total and the adapter's list, and stores the phone number in
 * mTelphone; the log response fills the log text. onClick reads mTelphone and the phone text on
 * screen, so the contact actions depend on the order response having arrived.
 */
package com.obtarel.beautytherapist.ui.activity.home.visit;

import android.content.Intent;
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
import com.obtarel.beautytherapist.beans.mls.home.CreateCostOrderBean;
import com.obtarel.beautytherapist.beans.mls.home.visit.GetHuliRizhiResponseBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.entities.DividerListItemDecoration;
import com.obtarel.beautytherapist.ui.adapter.home.onekey.costplan.OneKeyCostPlanRvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 回访消耗订单
 */

public class VisitCostOrderActivity extends BaseActivity {

    @BindView(R.id.custom_costOrderTitle)
    MyCustomTitle mCustomCostOrderTitle;
    @BindView(R.id.btn_visitCostOrderCustomer)
    Button mBtnVisitCostOrderCustomer;
    @BindView(R.id.tv_visitCostPlanNum)
    TextView mTvVisitCostPlanNum;
    @BindView(R.id.tv_visitCostOrderCustomerName)
    TextView mTvVisitCostOrderCustomerName;
    @BindView(R.id.img_visitCostOrderMessage)
    ImageView mImgVisitCostOrderMessage;
    @BindView(R.id.img_visitCostOrderPhone)
    ImageView mImgVisitCostOrderPhone;
    @BindView(R.id.tv_visitCostOrderCustomerPhoneNum)
    TextView mTvVisitCostOrderCustomerPhoneNum;
    @BindView(R.id.rl_costOrderSendMessage)
    RelativeLayout mRlCostOrderSendMessage;
    @BindView(R.id.tv_visitCostOrderServiceKind)
    TextView mTvVisitCostOrderServiceKind;
    @BindView(R.id.tv_visitCostOrderServiceTime)
    TextView mTvVisitCostOrderServiceTime;
    @BindView(R.id.rv_visitCostFuWu)
    RecyclerView mRvVisitCostFuWu;
    @BindView(R.id.tv_visitCostPlanMoneySum)
    TextView mTvVisitCostPlanMoneySum;
    @BindView(R.id.tv_visitCostOrderNursingDaily)
    TextView mTvVisitCostOrderNursingDaily;
    /**
     * Created in setRvAdpater before any request is sent; the order callback hands it the list
     * returned by getTclist.
     */
    private  OneKeyCostPlanRvAdapter mAdapter;
    /**
     * Written only by bindView and read only by onClick; it stays null until a successful order
     * response, which keeps the visit button inert until then.
     */
    private  String mTelphone;
    private  String mKhId;
    private  int mType;
    private String mXhOrderNo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit_cost_order;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        // Defaults to -1 when the extra is absent; this screen never reads the value itself and
        // only passes it on in onClick.
        mType = getIntent().getIntExtra("VISIT_TYPE_KEY", -1);
        mKhId = getIntent().getStringExtra("KH_ID");
        mXhOrderNo = getIntent().getStringExtra("COST_ORDER");
        // Read as an int and turned into a string by concatenation for the log request, so for
        // example 42 becomes "42".
        int mlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        setCustomTitle();
        // The adapter must exist before the requests go out, because the order callback writes
        // into it.
        setRvAdpater();
        sendGetXHOrderInfoDataRequest(mXhOrderNo);
        // The last argument, 0, is passed unchanged as the type parameter of getHuiLiRizhi; the
        // two requests may complete in either order.
        sendHulirizhiRequest(mlsId+"",mKhId, mXhOrderNo,0);

    }


    private void setCustomTitle() {
        mCustomCostOrderTitle.setTitleText("消耗订单")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

    }

    private void setRvAdpater() {
        mAdapter = new OneKeyCostPlanRvAdapter(this);
        mRvVisitCostFuWu.setLayoutManager(new LinearLayoutManager(this));
        mRvVisitCostFuWu.addItemDecoration(new DividerListItemDecoration(this));
        mRvVisitCostFuWu.setAdapter(mAdapter);
    }

    /**
     * Copies the response fields into the header views. Each text is set only when non-empty, so a
     * missing value leaves the layout's own text in place instead of blanking it, while the total
     * is always written.
     */
    private void bindView(CreateCostOrderBean costOrderBean) {
        CreateCostOrderBean.DataBean dataBean = costOrderBean.getData();
        String xhorderno = dataBean.getXhorderno();
        String uname = dataBean.getUname();
        // Kept in a field as well as shown, because onClick checks it before opening the message
        // screen.
        mTelphone = dataBean.getTelphone();
        double totaljiage = dataBean.getTotaljiage();
        dataBean.getYytype();
        String yytime = dataBean.getYytime();
        String yytypestr = dataBean.getYytypestr();
        if(!TextUtils.isEmpty(yytime)) {
            mTvVisitCostOrderServiceTime.setText(yytime);
        }
        if(!TextUtils.isEmpty(yytypestr)){
            mTvVisitCostOrderServiceKind.setText(yytypestr);
        }
        if(!TextUtils.isEmpty(xhorderno)) {
            mTvVisitCostPlanNum.setText(xhorderno);
        }
        if(!TextUtils.isEmpty(uname)) {
            mTvVisitCostOrderCustomerName.setText(uname);
        }
        if(!TextUtils.isEmpty(mTelphone)){
            mTvVisitCostOrderCustomerPhoneNum.setText(mTelphone);

        }

        // The double is concatenated as is, so a total of 100 shows as 100.0 and 128.5 as 128.5
        // between the prefix and the unit.
        mTvVisitCostPlanMoneySum.setText("总计金额："+totaljiage+"元");
    }

    /**
     * Fetches the order by its number. subscribeOn moves the call to the IO scheduler and
     * observeOn brings the result back to the main thread, where the view updates must happen. A
     * response with isSuccess false shows the order error toast, and a thrown error such as no
     * network shows the network toast instead.
     */
    private void sendGetXHOrderInfoDataRequest(String xhOrder) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<CreateCostOrderBean> observable = apiService.getXHOrderInfoData(xhOrder);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CreateCostOrderBean>() {
                    @Override
                    public void call(CreateCostOrderBean costOrderBean) {
                        if(costOrderBean.isSuccess()){
                            bindView(costOrderBean);
                            mAdapter.setTclistBeanList(costOrderBean.getData().getTclist());
                        }else{
                            Toast.makeText(VisitCostOrderActivity.this, "获取消耗订单失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(VisitCostOrderActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Fetches the log for this user, customer and order, passing every argument through unchanged.
     * Unlike the order request, an unsuccessful or empty response shows no message and leaves the
     * log text as it was; only a thrown error raises a toast.
     */
    private void sendHulirizhiRequest(String mlsId,String khId, String orderNo, int type) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetHuliRizhiResponseBean> observable = apiService.getHuiLiRizhi(mlsId,khId,orderNo,type);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetHuliRizhiResponseBean>() {
                    @Override
                    public void call(GetHuliRizhiResponseBean getHuliRizhiResponseBean) {
                        // only the first log entry is shown; a customer may have none
                        if(getHuliRizhiResponseBean.isSuccess()
                                && getHuliRizhiResponseBean.getData() != null
                                && !getHuliRizhiResponseBean.getData().isEmpty()){
                           mTvVisitCostOrderNursingDaily.setText(getHuliRizhiResponseBean.getData().get(0).getRzcontent());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(VisitCostOrderActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Dispatches on the clicked view's id; the binding class routes the clicks of all four listed
     * views here.
     */
    @OnClick({R.id.img_visitCostOrderMessage, R.id.img_visitCostOrderPhone, R.id.btn_visitCostOrderCustomer, R.id.rl_costOrderSendMessage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_visitCostOrderMessage:
                // The message and call icons use the phone text currently on screen, not
                // mTelphone, so before the order arrives they receive whatever text the layout
                // holds.
                Constant.sendMessage(mTvVisitCostOrderCustomerPhoneNum.getText().toString(),"",this);
                break;
            case R.id.img_visitCostOrderPhone:
                Constant.callTelphone(mTvVisitCostOrderCustomerPhoneNum.getText().toString(),this);
                break;
            case R.id.btn_visitCostOrderCustomer:
                // Nothing happens until a successful order response has supplied a non-empty phone
                // number.
                if(!TextUtils.isEmpty(mTelphone)) {
                    // Forwards the visit type, phone, customer id and order number so the next
                    // screen works on the same customer and order; ADD_XINXI_KEY is always 2 from
                    // this screen.
                    Intent intent = new Intent(this, SendVisitMessageActivity.class);
                    intent.putExtra("VISIT_TYPE_KEY", mType);
                    intent.putExtra("TELPHONE_KEY", mTelphone);
                    intent.putExtra("ADD_XINXI_KEY", 2);
                    intent.putExtra("KH_ID", mKhId);
                    intent.putExtra("ORDER_KEY", mXhOrderNo);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }
}
