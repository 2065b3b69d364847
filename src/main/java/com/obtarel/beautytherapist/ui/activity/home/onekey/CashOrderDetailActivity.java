/*
 * Shows one order's details on a screen opened from a notification whose intent extras carry an
 * id, an order number and a notification id. Start-up marks the notification read, then picks a
 * layout by the order number's first two characters. A "CX" order fills a RecyclerView via
 * sendGetKxcashOrderInfo and bindKxView; any other fills three list views via
 * sendGetXhOrderInfoRequest and bindUIView. All requests go through RetrofitAPIManager as RxJava
 * observables that run on the io scheduler and deliver on the main thread, so the callbacks may
 * touch views. The confirm button posts the typed log text with the id and order number; success
 * broadcasts a finish event and closes the screen.
 */
package com.obtarel.beautytherapist.ui.activity.home.onekey;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.AddHuLiNodeResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.CreateCashOrderBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.entities.DividerListItemDecoration;
import com.obtarel.beautytherapist.event.MessageEvent;
import com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.adapter.KxCashOrderRvAdapter;
import com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.beans.GetKxCashOrderInfoResBean;
import com.obtarel.beautytherapist.ui.adapter.home.onekey.CashELvAdapter;
import com.obtarel.beautytherapist.ui.adapter.home.onekey.cashplan.CashPlanCpLvAdapter;
import com.obtarel.beautytherapist.ui.adapter.home.onekey.cashplan.CashPlanKxLvAdapter;
import com.obtarel.beautytherapist.ui.adapter.home.onekey.cashplan.CashPlanTaoCanLvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.CustomListView;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Only one of the two display paths is set up per instance, so each bind method relies on its own
 * adapter having been created in configViews first.
 */
public class CashOrderDetailActivity extends BaseActivity {

    @BindView(R.id.custom_orderDetailTitle)
    MyCustomTitle mCustomOrderDetailTitle;
    @BindView(R.id.tv_orderDetailNum)
    TextView mTvOrderDetailNum;
    @BindView(R.id.tv_orderDetailCustomerName)
    TextView mTvOrderDetailCustomerName;
    @BindView(R.id.lv_cashOrderDetailTaoCan)
    CustomListView mLvCashOrderDetailTaoCan;
    @BindView(R.id.lv_cashOrderDetailCard)
    CustomListView mLvCashOrderDetailCard;
    @BindView(R.id.lv_cashOrderDetailProduce)
    CustomListView mLvCashOrderDetailProduce;
    @BindView(R.id.et_cashOrderDetailContent)
    EditText mEtCashOrderDetailContent;
    @BindView(R.id.btn_orderDetailOk)
    Button mBtnOrderDetailOk;
    @BindView(R.id.rv_kxConstant)
    RecyclerView mRvKxConstant;

    private CashELvAdapter mAdapter;
    /**
     * Parsed from the intent's String extra; it is sent with the order-info request and again as
     * "khid" when the log is posted.
     */
    private int mKhId;
    /**
     * Read from the intent; its first two characters choose the display path, and it is sent as
     * "xforderno" with the log.
     */
    private String mXjOrderNo;
    /**
     * Created only on the non-"CX" path, like the two fields below, which is the only path that
     * calls bindUIView.
     */
    private CashPlanTaoCanLvAdapter mTcLvAdapter;
    private CashPlanKxLvAdapter mKxLvAdapter;
    private CashPlanCpLvAdapter mCpLvAdapter;
    /**
     * Created only on the "CX" path, which is the only path that calls bindKxView.
     */
    private KxCashOrderRvAdapter mRvAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_order_detail;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        //设置自定义标题
        setCustomTitle();
        //初始化所有需要的数据,并且赋值
        mKhId = Integer.parseInt(getIntent().getStringExtra("JPUSH_UPDATA_ID"));
        mXjOrderNo = getIntent().getStringExtra("JPUSH_CASH_ORDER");
        // Falls back to -1 when the extra is absent, and that value is still sent to
        // updateReadState.
        int nId = getIntent().getIntExtra("NOTIFICATION_N_ID", -1);
        sendGetUpdateReadState(nId);
        // substring(0, 2) needs at least two characters; for example "CX0012" takes the
        // RecyclerView path and any other prefix takes the three-list path.
        if ("CX".equals(mXjOrderNo.substring(0, 2))) {
            //设置rv适配器并发请求
            setRvAdpater();
            sendGetKxcashOrderInfo(mXjOrderNo);
        }else {
            try {
                //设置lv的适配器
                setLvAdapter();
                //发请求
                sendGetXhOrderInfoRequest(mKhId, mXjOrderNo);
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
        }
    }


    /**
     * Must run before sendGetKxcashOrderInfo because bindKxView writes straight into mRvAdapter.
     */
    private void setRvAdpater() {
        mRvAdapter = new KxCashOrderRvAdapter(this);
        mRvKxConstant.setLayoutManager(new LinearLayoutManager(this));
        mRvKxConstant.addItemDecoration(new DividerListItemDecoration(this));
        mRvKxConstant.setAdapter(mRvAdapter);
    }

    /**
     * Must run before sendGetXhOrderInfoRequest because bindUIView passes the response lists into
     * these three adapters.
     */
    private void setLvAdapter() {
        mTcLvAdapter = new CashPlanTaoCanLvAdapter(this);
        mKxLvAdapter = new CashPlanKxLvAdapter(this);
        mCpLvAdapter = new CashPlanCpLvAdapter(this);
        mLvCashOrderDetailTaoCan.setAdapter(mTcLvAdapter);
        mLvCashOrderDetailCard.setAdapter(mKxLvAdapter);
        mLvCashOrderDetailProduce.setAdapter(mCpLvAdapter);
    }

    private void setCustomTitle() {
        mCustomOrderDetailTitle.setTitleText("订单详情").setBackVisitGone(View.GONE);
    }

    @OnClick(R.id.btn_orderDetailOk)
    public void onViewClicked() {
        // Disabled at once so a second tap cannot post the same log while a request is in flight;
        // every path that does not close the screen enables it again.
        mBtnOrderDetailOk.setClickable(false);
        String content = mEtCashOrderDetailContent.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            // Example: therapist 5, mKhId 12 and content "ok" give userid "5", khid "12" and
            // notetype "1".
            postAddRizhiRequest(getMap(SharedPreferencesUtil.getInstance().getInt("USER_ID"), content, mXjOrderNo, mKhId, 1));
        } else {
            Toast.makeText(this, "请填写销售日志···", Toast.LENGTH_SHORT).show();
            mBtnOrderDetailOk.setClickable(true);
        }
    }


    /**
     * Looks the order up by its number alone; a response whose success flag is false is dropped
     * without any message.
     */
    private void sendGetKxcashOrderInfo(String orderno) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetKxCashOrderInfoResBean> observable = apiService.getkxCashOrderInfo(orderno);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<GetKxCashOrderInfoResBean>() {
                    @Override
                    public void call(GetKxCashOrderInfoResBean getKxCashOrderInfoResBean) {
                        if (getKxCashOrderInfoResBean.isSuccess()){
                            bindKxView(getKxCashOrderInfoResBean);
                        }
                    }
                }, new Action1<Throwable>() {
                    // Errors show a network message; the kx list and header stay empty.
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(CashOrderDetailActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }
    //kx数据绑定
    private void bindKxView(GetKxCashOrderInfoResBean bean) {
        // Only the first data entry is shown; its order number and name fill the header and its
        // list goes to the RecyclerView adapter.
        GetKxCashOrderInfoResBean.DataBean dataBean = bean.getData().get(0);
        String orderno = dataBean.getOrderno();
        String uname = dataBean.getUname();
        mTvOrderDetailCustomerName.setText(uname);
        mTvOrderDetailNum.setText(orderno);
        mRvAdapter.setTclistBeanList(dataBean.getKxtclist());
    }

    //发送通知已读的方法
    private void sendGetUpdateReadState(int nid) {
        int userid = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.updateReadState(nid, userid);
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        if (normalResponseBean.isSuccess()) {
                            Log.i("mars", "call success: " + normalResponseBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("mars", "call error: " + throwable);
                    }
                });
    }


    /**
     * 发送获取并绑定数据的请求的方法
     */
    private void sendGetXhOrderInfoRequest(int khId, String xhOrderno) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<CreateCashOrderBean> observable = apiService.getCashorder_User(khId, xhOrderno);
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CreateCashOrderBean>() {
                    @Override
                    public void call(CreateCashOrderBean cashOrderBean) {
                        if (cashOrderBean.isSuccess()) {
                            bindUIView(cashOrderBean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(CashOrderDetailActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });

    }


    /**
     * 在方法中绑定数据的方法
     */

    private void bindUIView(CreateCashOrderBean createCashOrderBean) {
        // Only the first data entry is used.
        CreateCashOrderBean.DataBean dataBean = createCashOrderBean.getData().get(0);
        List<CreateCashOrderBean.DataBean.TclistBean> tclist = dataBean.getTclist();
        List<CreateCashOrderBean.DataBean.KxlistBean> kxlist = dataBean.getKxlist();
        List<CreateCashOrderBean.DataBean.CplistBean> cplist = dataBean.getCplist();
        // A null list hides its list view; an empty but non-null list is still handed to the
        // adapter and the view stays visible.
        if (tclist == null) {
            mLvCashOrderDetailTaoCan.setVisibility(View.GONE);
        } else {
            mTcLvAdapter.setTclistBeen(tclist);
        }
        if (kxlist == null) {
            mLvCashOrderDetailCard.setVisibility(View.GONE);
        } else {
            mKxLvAdapter.setKxBeanList(kxlist);
        }
        if (cplist == null) {
            mLvCashOrderDetailProduce.setVisibility(View.GONE);
        } else {
            mCpLvAdapter.setCpBeanList(cplist);
        }
        // The header shows the order number from the response, not the one received in the intent.
        mTvOrderDetailNum.setText(dataBean.getXhorderno());
        mTvOrderDetailCustomerName.setText(dataBean.getUname());
    }

    /**
     * 发送添加销售日志的接口的方法
     */
    private void postAddRizhiRequest(Map<String, String> map) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<AddHuLiNodeResponseBean> observable = apiService.addHuLiNode(map);
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AddHuLiNodeResponseBean>() {
                    @Override
                    public void call(AddHuLiNodeResponseBean addHuLiNodeResponseBean) {
                        if (addHuLiNodeResponseBean.isSuccess()) {
                            Toast.makeText(CashOrderDetailActivity.this, "添加销售日志成功", Toast.LENGTH_SHORT).show();
                            MessageEvent event = new MessageEvent();
                            event.setFinish(true);
                            EventBus.getDefault().post(event);
                            finish();
                        } else {
                            mBtnOrderDetailOk.setClickable(true);
                            Toast.makeText(CashOrderDetailActivity.this, addHuLiNodeResponseBean.getMsg(), Toast.LENGTH_SHORT).show();
                            // An unsuccessful response keeps the screen open after showing the
                            // server message.
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mBtnOrderDetailOk.setClickable(true);
                        Toast.makeText(CashOrderDetailActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Builds the form fields for addHuLiNode; every value is a String, so the ints are joined with
     * "" (for example khid 12 becomes "12").
     */
    private Map<String, String> getMap(int userid, String rzcontent, String xforderno, int khid, int notetype) {
        Map<String, String> map = new HashMap<>();
        map.put("userid", userid + "");
        map.put("rzcontent", rzcontent);
        map.put("xforderno", xforderno);
        map.put("khid", khid + "");
        map.put("notetype", notetype + "");
        return map;
    }


}
