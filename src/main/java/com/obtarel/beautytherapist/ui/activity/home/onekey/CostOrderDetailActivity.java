/*
 * Shows a consumption order, chosen by the order number in the launching intent, and lets the user
 * submit a care log for it. Order numbers starting with "CXXH" load through one API and are shown
 * in a RecyclerView; any other number loads through another API and is shown in an expandable
 * list. Both load paths fill in the order number, the customer name and mKhId. Submitting the log
 * sends the text with mKhId and the order number, marks the notification read, and on success
 * posts a finish event and closes the screen.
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
import com.obtarel.beautytherapist.beans.mls.home.CreateCostOrderBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.entities.DividerListItemDecoration;
import com.obtarel.beautytherapist.event.MessageEvent;
import com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.adapter.KxCostPlanRvAdapter;
import com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.beans.GetKxXhOrderInfoResBean;
import com.obtarel.beautytherapist.ui.adapter.home.onekey.CostElvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.utils.T;
import com.obtarel.beautytherapist.widget.CustomExpandableListView;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CostOrderDetailActivity extends BaseActivity {

    @BindView(R.id.custom_orderDetailTitle)
    MyCustomTitle mCustomOrderDetailTitle;
    @BindView(R.id.tv_orderDetailNum)
    TextView mTvOrderDetailNum;
    @BindView(R.id.tv_orderDetailCustomerName)
    TextView mTvOrderDetailCustomerName;
    @BindView(R.id.elv_orderDetailProjectName)
    CustomExpandableListView mElvOrderDetailProjectName;
    @BindView(R.id.et_orderDetailContent)
    EditText mEtOrderDetailContent;
    @BindView(R.id.btn_orderDetailOk)
    Button mBtnOrderDetailOk;
    /**
     * Customer id taken from whichever order response arrived. It stays 0, the int default, until
     * a response binds it, and is sent with the log.
     */
    private int mKhId;
    /**
     * Order number from the JPUSH_COST_KEY extra. It selects the load path, is shown on screen and
     * is submitted as the log's order number.
     */
    private String mClickNo;
    /**
     * Notification id from the intent, or -1 when the extra is absent. It is passed as-is to the
     * read-state request.
     */
    private int mNId;
    private CostElvAdapter mAdapter;
    @BindView(R.id.rv_kxCostXhHuli)
    RecyclerView mRvKxCostXhHuli;
    @BindView(R.id.tv_orderDetailText)
    TextView mTvOrderDetailText;
    private KxCostPlanRvAdapter mKxAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cost_order_detail;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        mClickNo = getIntent().getStringExtra("JPUSH_COST_KEY");
        mNId = getIntent().getIntExtra("NOTIFICATION_N_ID", -1);
        setCustomTitle();
        // With no order number nothing is loaded, and the screen shows only the title, text field
        // and button.
        if (!TextUtils.isEmpty(mClickNo)) {
            // The branch depends on the first four characters. "CXXH1001" takes the RecyclerView
            // path; "XH1001" takes the expandable-list path.
            if ("CXXH".equals(mClickNo.substring(0, 4))) {
                setRvAdpater();
                sendGetKxXhOrderDetial(mClickNo);
            } else {
                setElvAdapter();
                sendGetXhOrderInfoRequest(mClickNo);
            }
        }
    }

    private void setRvAdpater() {
        mKxAdapter = new KxCostPlanRvAdapter(this);
        mRvKxCostXhHuli.setLayoutManager(new LinearLayoutManager(this));
        mRvKxCostXhHuli.addItemDecoration(new DividerListItemDecoration(this));
        mRvKxCostXhHuli.setAdapter(mKxAdapter);
    }

    private void setElvAdapter() {
        mAdapter = new CostElvAdapter(this);
        mElvOrderDetailProjectName.setAdapter(mAdapter);
        mElvOrderDetailProjectName.setGroupIndicator(null);
        // Expands every group the list reports right after the adapter is set, and hides the
        // default group arrow just above.
        int groupCount = mElvOrderDetailProjectName.getCount();
        for (int i = 0; i < groupCount; i++) {
            mElvOrderDetailProjectName.expandGroup(i);
        }
    }

    private void setCustomTitle() {
        // Passes View.GONE to the title's back control.
        mCustomOrderDetailTitle.setTitleText("订单详情")
                .setBackVisitGone(View.GONE);
    }

    /**
     * Runs the request on the IO scheduler and delivers the result on the main thread, so
     * bindKxView can touch views directly. An unsuccessful response toasts the server's message; a
     * transport error toasts a fixed network message.
     */
    private void sendGetKxXhOrderDetial(String orderno) {

        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetKxXhOrderInfoResBean> kxOrderObservable = apiService.getKxXhOrderInfoList(orderno);
        kxOrderObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetKxXhOrderInfoResBean>() {
                    @Override
                    public void call(GetKxXhOrderInfoResBean kxXhOrderInfoResBean) {
                        if (kxXhOrderInfoResBean.isSuccess()) {
                            bindKxView(kxXhOrderInfoResBean);
                        } else {
                            T.showToast(CostOrderDetailActivity.this, kxXhOrderInfoResBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        T.showToast(CostOrderDetailActivity.this, "网络访问错误，请检查网络设置");
                    }
                });
    }

    private void bindKxView(GetKxXhOrderInfoResBean bean) {
        // A null or empty data list leaves the screen blank and mKhId at its previous value.
        if (bean.getData() == null || bean.getData().isEmpty()) {
            return;
        }
        // Only the first entry is used, for the customer name, id and plan list.
        GetKxXhOrderInfoResBean.DataBean data = bean.getData().get(0);
        mTvOrderDetailNum.setText(mClickNo);
        String uname = data.getUseruname();
        mKhId = data.getUserid();
        mTvOrderDetailCustomerName.setText(uname);
        mKxAdapter.setTclistBeanList(data.getKxtclist());
    }

    /**
     * Marks notification nid as read for the stored user. The outcome is only logged, so a failure
     * here never affects the screen or the log submission.
     */
    private void sendGetUpdateReadState(int nid) {
        int userid = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.updateReadState(nid, userid);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
     * A successful response fills the adapter before bindView sets the header. An unsuccessful one
     * is ignored without any message.
     */
    private void sendGetXhOrderInfoRequest(String xhOrderno) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<CreateCostOrderBean> costOrderInfoObservable = apiService.getXHOrderInfoData(xhOrderno);
        costOrderInfoObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CreateCostOrderBean>() {
                    @Override
                    public void call(CreateCostOrderBean costOrderBean) {
                        if (costOrderBean.isSuccess()) {
                            mAdapter.setTclistBeanList(costOrderBean.getData().getTclist());
                            bindView(costOrderBean.getData());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(CostOrderDetailActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void postAddRizhiRequest(Map<String, String> map) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<AddHuLiNodeResponseBean> addRizhiObservable = apiService.addHuLiNode(map);
        addRizhiObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AddHuLiNodeResponseBean>() {
                               @Override
                               public void call(AddHuLiNodeResponseBean addHuLiNodeResponseBean) {
                                   if (addHuLiNodeResponseBean.isSuccess()) {
                                       Toast.makeText(CostOrderDetailActivity.this, "添加护理日志成功", Toast.LENGTH_SHORT).show();
                                       // A MessageEvent with finish set is broadcast so
                                       // subscribers can react before this screen closes.
                                       MessageEvent messageEvent = new MessageEvent();
                                       messageEvent.setFinish(true);
                                       EventBus.getDefault().post(messageEvent);
                                       finish();
                                   } else {
                                       // On a rejected submission the button is made clickable
                                       // again so the user can retry; the transport-error branch
                                       // below does the same.
                                       mBtnOrderDetailOk.setClickable(true);
                                       T.showToast(CostOrderDetailActivity.this, addHuLiNodeResponseBean.getMsg());
                                   }
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   mBtnOrderDetailOk.setClickable(true);
                                   Log.e("mars", "call: 提交护理日志==", throwable);
                                   Toast.makeText(CostOrderDetailActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                               }
                           }

                );
    }

    /**
     * Every value is turned into a string for the request. For example, userid 12, khid 7 and
     * notetype 0 become "12", "7" and "0".
     */
    private Map<String, String> getMap(int userid, String rzcontent, String xforderno, int khid, int notetype) {
        Map<String, String> map = new HashMap<>();
        map.put("userid", "" + userid);
        map.put("rzcontent", rzcontent);
        map.put("xforderno", xforderno);
        map.put("khid", "" + khid);
        map.put("notetype", "" + notetype);
        return map;
    }

    private void bindView(CreateCostOrderBean.DataBean data) {
        String uname = data.getUname();
        // mKhId is taken even when the name is empty; the name and number are only shown when
        // non-empty.
        mKhId = data.getUserid();
        if (!TextUtils.isEmpty(uname)) {
            mTvOrderDetailCustomerName.setText(uname);
        }
        if (!TextUtils.isEmpty(mClickNo)) {
            mTvOrderDetailNum.setText(mClickNo);
        }
    }

    @OnClick(R.id.btn_orderDetailOk)
    public void onClick() {
        // The button is disabled first, so repeated taps cannot send duplicate logs while a
        // request is pending. Every path that does not finish the screen makes it clickable again.
        mBtnOrderDetailOk.setClickable(false);
        int userId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        String rzcontent = mEtOrderDetailContent.getText().toString().trim();
        if (!TextUtils.isEmpty(rzcontent)) {
            Log.i("mars", userId + "--" + rzcontent + "--" + mKhId);
            // Note type 0 is sent for logs made from this screen.
            Map<String, String> map = getMap(userId, rzcontent, mClickNo, mKhId, 0);
            postAddRizhiRequest(map);
            // Fired alongside the log request without waiting for it, so the notification is
            // marked read even if the log submission later fails.
            sendGetUpdateReadState(mNId);
        } else {
            // Blank or whitespace-only text, which trim makes empty, is rejected locally, and the
            // button is re-enabled.
            Toast.makeText(this, "请填写护理日志···", Toast.LENGTH_SHORT).show();
            mBtnOrderDetailOk.setClickable(true);
        }
    }
}
