/*
 * Shows one appointment order opened from a notification and lets the user turn it into an action
 * plan. On setup it reads the order number and notification id from the launching intent, sends a
 * read-state update for that notification, prepares the title bar and the service list, and then
 * requests the order details. A successful detail response is stored in mGetYyInfoDataBean, passed
 * to the list adapter and written into the views. The submit button later reads that stored bean
 * to build its request. Each network call subscribes on an io thread and delivers its result on
 * the main thread, so the callbacks can touch views directly.
 */
package com.obtarel.beautytherapist.ui.activity.home.notification_list;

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
import com.obtarel.beautytherapist.beans.mls.home.notification.GetYyInfoResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.notification.PostAddMlsBillingActionRequestBean;
import com.obtarel.beautytherapist.beans.mls.home.notification.PostAddMlsBillingActionResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.entities.DividerListItemDecoration;
import com.obtarel.beautytherapist.ui.adapter.home.notifacation_list.YyOrderDetailRvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class YyOrderDetailActivity extends BaseActivity {


    @BindView(R.id.custom_yyOrderDetail)
    MyCustomTitle mCustomYyOrderDetail;
    @BindView(R.id.tv_yyOrderDetailOrderNum)
    TextView mTvYyOrderDetailOrderNum;
    @BindView(R.id.tv_yyOrderDetailCustomerName)
    TextView mTvYyOrderDetailCustomerName;
    @BindView(R.id.img_yyOrderDetailMessage)
    ImageView mImgYyOrderDetailMessage;
    @BindView(R.id.img_yyOrderDetailPhone)
    ImageView mImgYyOrderDetailPhone;
    @BindView(R.id.tv_yyOrderDetailCustomerPhoneNum)
    TextView mTvYyOrderDetailCustomerPhoneNum;
    @BindView(R.id.rl_costOrderSendMessage)
    RelativeLayout mRlCostOrderSendMessage;
    @BindView(R.id.textView2)
    TextView mTextView2;
    @BindView(R.id.tv_yyOrderDetailPlanTime)
    TextView mTvYyOrderDetailPlanTime;
    @BindView(R.id.rl_yyOrderDetailPlanTime)
    RelativeLayout mRlYyOrderDetailPlanTime;
    @BindView(R.id.tv_yyOrderDetailFwKind)
    TextView mTvYyOrderDetailFwKind;
    @BindView(R.id.rl_yyOrderDetailFwKind)
    RelativeLayout mRlYyOrderDetailFwKind;
    @BindView(R.id.rv_yyOrderDetailFwConstant)
    RecyclerView mRvYyOrderDetailFwConstant;
    @BindView(R.id.tv_yyOrderDetailMoneySum)
    TextView mTvYyOrderDetailMoneySum;
    @BindView(R.id.btn_yyOrderDetailOrderSend)
    Button mBtnYyOrderDetailOrderSend;
    @BindView(R.id.img_costPlanOverDue)
    ImageView mImgCostPlanOverDue;
    private YyOrderDetailRvAdapter mAdapter;

    /**
     * Order number from the intent extra. It is both the key for the detail request and the order
     * number shown on screen.
     */
    private String mYyOrderNo;
    /**
     * Null until a successful detail response arrives. While it is null, the submit button shows a
     * no-appointment-info toast and sends nothing.
     */
    private GetYyInfoResponseBean.DataBean mGetYyInfoDataBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yy_order_detail;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        mYyOrderNo = getIntent().getStringExtra("NOTIFICATION_ITEM");
        // -1 is the fallback when the extra is absent, and it is still passed to the read-state
        // update.
        int nId = getIntent().getIntExtra("NOTIFICATION_N_ID", -1);
        // The read-state update and the detail request below run independently, so their responses
        // may arrive in either order.
        sendGetUpdateReadState(nId);
        setCustomTitle();
        // The adapter must exist before the detail request is sent, because the success callback
        // hands the service list straight to mAdapter.
        setRvAdpater();
        sendGetYyInfoRequest(mYyOrderNo);
    }

    private void setCustomTitle() {
        mCustomYyOrderDetail.setTitleText("预约订单详情")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        YyOrderDetailActivity.this.finish();
                    }
                });
    }

    private void setRvAdpater() {
        mAdapter = new YyOrderDetailRvAdapter(this);
        mRvYyOrderDetailFwConstant.setLayoutManager(new LinearLayoutManager(this));
        mRvYyOrderDetailFwConstant.addItemDecoration(new DividerListItemDecoration(this));
        mRvYyOrderDetailFwConstant.setAdapter(mAdapter);
    }

    /**
     * Marks the notification as read for the user id stored in preferences. The outcome is only
     * logged, and nothing on screen depends on it.
     */
    private void sendGetUpdateReadState(int nid) {
        int userid = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.updateReadState(nid, userid);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        if(normalResponseBean.isSuccess()) {
                            Log.i("mars", "call success: " + normalResponseBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("mars", "call error: "+throwable );
                    }
                });
    }

    /**
     * On success it stores the data bean, gives its tclist to the adapter and binds the header
     * views. On a failed response or a network error it shows a toast, and mGetYyInfoDataBean
     * keeps whatever value it had.
     */
    private void sendGetYyInfoRequest(String yyOrderNo) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetYyInfoResponseBean> observable = apiService.getYyInfo(yyOrderNo);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetYyInfoResponseBean>() {
                    @Override
                    public void call(GetYyInfoResponseBean getYyInfoResponseBean) {
                        if(getYyInfoResponseBean.isSuccess()) {
                            mGetYyInfoDataBean = getYyInfoResponseBean.getData();
                            mAdapter.setTclistBeanList(mGetYyInfoDataBean.getTclist());
                            bindView(getYyInfoResponseBean.getData());
                        }else {
                            Toast.makeText(YyOrderDetailActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(YyOrderDetailActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * A successful response closes the screen. A failed response or a network error makes the
     * button clickable again after onViewClicked blocked it, so the user can retry.
     */
    private void sendPostAddMlsBillingActionPlanRequest(PostAddMlsBillingActionRequestBean postAddMlsBillingActionRequestBean){
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<PostAddMlsBillingActionResponseBean> observable = apiService.addActionPlanYuyue(postAddMlsBillingActionRequestBean);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PostAddMlsBillingActionResponseBean>() {
                    @Override
                    public void call(PostAddMlsBillingActionResponseBean normalResponseBean) {
                        if(normalResponseBean.isSuccess()){
                            Toast.makeText(YyOrderDetailActivity.this, "添加行动计划成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }else {
                            mBtnYyOrderDetailOrderSend.setClickable(true);
                            Toast.makeText(YyOrderDetailActivity.this, "添加行动计划失败，请重试···", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mBtnYyOrderDetailOrderSend.setClickable(true);
                        Log.e("mars", "call: ",throwable );
                        Toast.makeText(YyOrderDetailActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Builds the action-plan request from the stored detail data, or returns null if no data has
     * arrived. The string ids mid, mlsid and userid are parsed to int. If one of them fails to
     * parse, the exception is caught and printed, and the bean is returned with only the fields
     * set before that point.
     */
    private PostAddMlsBillingActionRequestBean getPostAddMlsBillingActionRequestBean(){

        PostAddMlsBillingActionRequestBean postAddMlsBillingActionRequestBean = null;
        if(mGetYyInfoDataBean != null){
            postAddMlsBillingActionRequestBean = new PostAddMlsBillingActionRequestBean();
            ArrayList<PostAddMlsBillingActionRequestBean.TclistBean> tcBeanList = new ArrayList<>();
            try {
                postAddMlsBillingActionRequestBean.setYuyueid(mGetYyInfoDataBean.getYuyueid());
                postAddMlsBillingActionRequestBean.setMid(Integer.parseInt(mGetYyInfoDataBean.getMid()));
                postAddMlsBillingActionRequestBean.setMlsid(Integer.parseInt(mGetYyInfoDataBean.getMlsid()));
                postAddMlsBillingActionRequestBean.setUserid(Integer.parseInt(mGetYyInfoDataBean.getUserid()));
                postAddMlsBillingActionRequestBean.setYytime(mGetYyInfoDataBean.getYytime());
                postAddMlsBillingActionRequestBean.setTotalprice(mGetYyInfoDataBean.getTotalprice());
                // The appointment type label is mapped to a number. The first recognised label
                // gives 0 and the second gives 1. Any other value gives -1, including null,
                // because equals is called on the literal.
                if ("预约到店".equals(mGetYyInfoDataBean.getYytypestr())){
                    postAddMlsBillingActionRequestBean.setYytype(0);
                }else if ("预约上门".equals(mGetYyInfoDataBean.getYytypestr())){
                    postAddMlsBillingActionRequestBean.setYytype(1);
                }else{
                    postAddMlsBillingActionRequestBean.setYytype(-1);
                }


                // Each service entry is copied field by field: yycs becomes fwcount, and pname and
                // yid carry over unchanged. An empty tclist gives an empty list in the request.
                for(int i=0;i<mGetYyInfoDataBean.getTclist().size();i++){
                    PostAddMlsBillingActionRequestBean.TclistBean tc = new PostAddMlsBillingActionRequestBean.TclistBean();
                    tc.setFwcount(mGetYyInfoDataBean.getTclist().get(i).getYycs());
                    tc.setPname(mGetYyInfoDataBean.getTclist().get(i).getPname());
                    tc.setYid(mGetYyInfoDataBean.getTclist().get(i).getYid());
                    tcBeanList.add(tc);
                }
                postAddMlsBillingActionRequestBean.setTclist(tcBeanList);
            }catch (NumberFormatException e){
                e.printStackTrace();
            }

        }
        return  postAddMlsBillingActionRequestBean;
    }

    private Map<String,Object> getPostAddActionPlanMap(String xiaohorderno){
        Map<String,Object> map = null;
        if(mGetYyInfoDataBean != null){
            map = new HashMap<>();
            map.put("userid",mGetYyInfoDataBean.getMlsid());
            map.put("plandate",mGetYyInfoDataBean.getYytime());
            map.put("consumptionprice",mGetYyInfoDataBean.getTotalprice());
            map.put("cashprice",0);
            map.put("astatus",0);
            map.put("xiaohorderno",xiaohorderno);
            map.put("xjorderon","");
            map.put("khuserid",mGetYyInfoDataBean.getUserid());
        }
        return map;
    }

    /**
     * Empty or null strings leave the matching TextView as the layout defined it. The total price
     * is always written using Java's default double formatting: 128.5 appears as 128.5, and 100
     * appears as 100.0, between the prefix and unit text.
     */
    private void bindView(GetYyInfoResponseBean.DataBean data){

        String yytime = data.getYytime();
        double totalPrice = data.getTotalprice();
        String yytypeStr = data.getYytypestr();
        String uName = data.getUname();
        String uPhone = data.getTelphone();
        int iscehck = data.getIscheck();
        Log.i("mars", "YyOrderDetailActivity -丨- bindView: "+iscehck);
        // An ischeck value of 1 hides the submit button. Any other value leaves it as laid out,
        // and nothing here makes it visible again.
        if(iscehck == 1){
            mBtnYyOrderDetailOrderSend.setVisibility(View.GONE);
        }
        // The displayed order number comes from the intent, not from the response.
        if(!TextUtils.isEmpty(mYyOrderNo)){
            mTvYyOrderDetailOrderNum.setText(mYyOrderNo);
        }
        if(!TextUtils.isEmpty(yytime)){
            mTvYyOrderDetailPlanTime.setText(yytime);
        }
        if(!TextUtils.isEmpty(yytypeStr)){
            mTvYyOrderDetailFwKind.setText(yytypeStr);
        }
        if(!TextUtils.isEmpty(uName)){
            mTvYyOrderDetailCustomerName.setText(uName);
        }
        if(!TextUtils.isEmpty(uPhone)){
            mTvYyOrderDetailCustomerPhoneNum.setText(uPhone);
        }
        mTvYyOrderDetailMoneySum.setText("总计金额："+totalPrice+"元");

    }

    @OnClick(R.id.btn_yyOrderDetailOrderSend)
    public void onViewClicked() {
        // Clicks are blocked until the request callbacks restore the button. On the null branch it
        // is restored at once.
        mBtnYyOrderDetailOrderSend.setClickable(false);
        // The request bean is built afresh on each call on these lines: once for the null check,
        // once for sending and once for the log. Each build reads the current mGetYyInfoDataBean.
        if(getPostAddMlsBillingActionRequestBean() != null) {
            sendPostAddMlsBillingActionPlanRequest(getPostAddMlsBillingActionRequestBean());
            Log.i("mars", "YyOrderDetailActivity -丨- onViewClicked: "+getPostAddMlsBillingActionRequestBean().toString());
        }else {
            mBtnYyOrderDetailOrderSend.setClickable(true);
            Toast.makeText(this, "暂无预约信息，添加行动计划失败", Toast.LENGTH_SHORT).show();
        }
    }
}
