/*
 * Shows one consumption order's details. configViews reads the order number from the "COST_ORDER"
 * intent extra, sets up the title bar and the RecyclerView, then sends two Retrofit requests with
 * that number. The order response fills the header text views, the total amount and the adapter's
 * item list, and the care-log response fills the log text. Both requests run on the IO scheduler
 * and deliver on the main thread, so every view update happens there, but either may finish first.
 * The message and phone icons act on whatever number the order response has put into the phone
 * text view.
 */
package com.obtarel.beautytherapist.ui.activity.home.archivesmanager;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.obtarel.beautytherapist.beans.mls.home.CreateCostOrderBean;
import com.obtarel.beautytherapist.beans.mls.home.archivesmanager.RiZhiRecordActivityBeans;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.entities.DividerListItemDecoration;
import com.obtarel.beautytherapist.ui.adapter.home.onekey.costplan.OneKeyCostPlanRvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 消耗订单信息界面
 */

public class ArchivesManagerCostOrderInfoActivity extends BaseActivity {
    @BindView(R.id.custom_archivesManagerCostOrderTitle)
    MyCustomTitle mCustomArchivesManagerCostOrderTitle;
    @BindView(R.id.tv_archivesManagerCostOrderNum)
    TextView mTvArchivesManagerCostOrderNum;
    @BindView(R.id.tv_archivesManagerCostOrderKhName)
    TextView mTvArchivesManagerCostOrderKhName;
    @BindView(R.id.img_archivesManagerCostOrderMessage)
    ImageView mImgArchivesManagerCostOrderMessage;
    @BindView(R.id.img_archivesManagerCostOrderPhone)
    ImageView mImgArchivesManagerCostOrderPhone;
    @BindView(R.id.tv_archivesManagerCostOrderPhoneNum)
    TextView mTvArchivesManagerCostOrderPhoneNum;
    @BindView(R.id.rl_archivesManagerCostOrderSendMessage)
    RelativeLayout mRlArchivesManagerCostOrderSendMessage;
    @BindView(R.id.tv_archivesManagerCostOrderTime)
    TextView mTvArchivesManagerCostOrderTime;
    @BindView(R.id.tv_archivesManagerCostOrderServiceKind)
    TextView mTvArchivesManagerCostOrderServiceKind;
    @BindView(R.id.rv_archivesManagerCostOrder)
    RecyclerView mRvArchivesManagerCostOrder;
    @BindView(R.id.tv_archivesManagerCostOrderMoneySum)
    TextView mTvArchivesManagerCostOrderMoneySum;
    /**
     * Filled only by the care-log request, never by bindView.
     */
    @BindView(R.id.tv_archivesManagerCostOrderHuliRizhi)
    TextView mTvArchivesManagerCostOrderHuliRizhi;
    /**
     * Created in setRvAdpater before any request is sent, so the order response always has an
     * adapter to hand its item list to.
     */
    private OneKeyCostPlanRvAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_archives_manager_cost_order_info;
    }

    @Override
    protected void configViews() {
        addActivity(this);

        // Null when the extra is absent; the value is passed unchanged to both requests.
        String costOrderNo = getIntent().getStringExtra("COST_ORDER");
        setCustomTitle();
        // Must run before the requests below, because the order response calls
        // mAdapter.setTclistBeanList and would find mAdapter still null otherwise.
        setRvAdpater();

        // The two requests are independent: neither waits for the other, and one failing does not
        // stop the other.
        sendGetXHOrderInfoDataRequest(costOrderNo);
        sendGetHuLiRiZhiRequest(costOrderNo);
    }

    /**
     * 设置自定义标题栏
     */
    private void setCustomTitle() {
        mCustomArchivesManagerCostOrderTitle.setTitleText("消耗订单")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    /**
     * 为RecyclerView设置Adapter和分割线
     */
    private void setRvAdpater() {
        mAdapter = new OneKeyCostPlanRvAdapter(this);
        // A vertical linear list with a divider drawn between rows.
        mRvArchivesManagerCostOrder.setLayoutManager(new LinearLayoutManager(this));
        mRvArchivesManagerCostOrder.addItemDecoration(new DividerListItemDecoration(this));
        mRvArchivesManagerCostOrder.setAdapter(mAdapter);
    }

    @OnClick({R.id.img_archivesManagerCostOrderMessage, R.id.img_archivesManagerCostOrderPhone})
    public void onViewClicked(View view) {
        // The number is read from the text view at click time, so it is only what bindView set
        // after a successful order response, or the layout's own text before that. Trimming makes
        // a whitespace-only value count as empty, and then a click does nothing.
        String phone = mTvArchivesManagerCostOrderPhoneNum.getText().toString().trim();
        switch (view.getId()) {
            case R.id.img_archivesManagerCostOrderMessage:
                if (!TextUtils.isEmpty(phone)) {
                    Constant.sendMessage(phone, "", this);
                }
                break;
            case R.id.img_archivesManagerCostOrderPhone:
                if (!TextUtils.isEmpty(phone)) {
                    Constant.callTelphone(phone, this);
                }
                break;
        }
    }

    /**
     * 绑定项目数据信息
     *
     * @param costOrderBean 项目订单消耗对象
     */
    private void bindView(CreateCostOrderBean costOrderBean) {
        // Called only from the success branch of the order request, which is where a data object
        // is expected.
        CreateCostOrderBean.DataBean dataBean = costOrderBean.getData();
        String xhorderno = dataBean.getXhorderno();
        String uname = dataBean.getUname();
        String telphone = dataBean.getTelphone();
        double totaljiage = dataBean.getTotaljiage();//总金额
        String yytime = dataBean.getYytime();//预约时间
        String yytypestr = dataBean.getYytypestr();//业务类型

        // Each text field is set only when non-empty, so a null or empty value leaves the view's
        // current text in place instead of blanking it.
        if (!TextUtils.isEmpty(xhorderno)) {
            mTvArchivesManagerCostOrderNum.setText(xhorderno);
        }
        if (!TextUtils.isEmpty(uname)) {
            mTvArchivesManagerCostOrderKhName.setText(uname);
        }
        if (!TextUtils.isEmpty(telphone)) {
            mTvArchivesManagerCostOrderPhoneNum.setText(telphone);
        }
        if (!TextUtils.isEmpty(yytime)) {
            mTvArchivesManagerCostOrderTime.setText(yytime);
        }
        if (!TextUtils.isEmpty(yytypestr)) {
            mTvArchivesManagerCostOrderServiceKind.setText(yytypestr);
        }
        // The total is always written and uses Java's double formatting, so 128.0 shows as
        // 总计金额：128.0元 and 99.5 as 总计金额：99.5元.
        mTvArchivesManagerCostOrderMoneySum.setText("总计金额：" + totaljiage + "元");
    }

    /**
     * 发送Retrofit网络请求===获取项目订单数据信息
     *
     * @param xhOrder 消耗订单号
     */
    private void sendGetXHOrderInfoDataRequest(String xhOrder) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<CreateCostOrderBean> observable = apiService.getXHOrderInfoData(xhOrder);

        // Network work runs on the IO scheduler and results are observed on the main thread, which
        // the callbacks need because they touch views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CreateCostOrderBean>() {
                    @Override
                    public void call(CreateCostOrderBean costOrderBean) {
                        // On success the header views and the item list are filled from the same
                        // response; on a server-side failure only a toast is shown and the views
                        // keep their previous text.
                        if (costOrderBean.isSuccess()) {
                            bindView(costOrderBean);
                            mAdapter.setTclistBeanList(costOrderBean.getData().getTclist());
                        } else {
                            Toast.makeText(ArchivesManagerCostOrderInfoActivity.this, "获取消耗订单失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Transport or parsing errors are logged with the stack trace and reported
                        // by toast; no view is changed.
                        Log.e("mars", "call: " + throwable.getMessage(), throwable);
                        Toast.makeText(ArchivesManagerCostOrderInfoActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 发送Retrofit网络请求===获取护理消耗日志
     *
     * @param xhOrder 消耗订单号
     */
    private void sendGetHuLiRiZhiRequest(String xhOrder) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<RiZhiRecordActivityBeans> observable = apiService.getrizhi(xhOrder);

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RiZhiRecordActivityBeans>() {
                    @Override
                    public void call(RiZhiRecordActivityBeans riZhiRecordActivityBeans) {
                        if (riZhiRecordActivityBeans.isSuccess()) {
                            // Only the first entry's content is shown, however many entries the
                            // response holds.
                            RiZhiRecordActivityBeans.DataBean dataBean = riZhiRecordActivityBeans.getData().get(0);
                            String rzcontent = dataBean.getRzcontent();
                            mTvArchivesManagerCostOrderHuliRizhi.setText(rzcontent);
                        } else {
                            // A non-success response writes 无 into the log view rather than
                            // leaving its default text.
                            mTvArchivesManagerCostOrderHuliRizhi.setText("无");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network errors only show a toast; the log view keeps its current text.
                        Toast.makeText(ArchivesManagerCostOrderInfoActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
