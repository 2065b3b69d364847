/*
 * Shows one cash order for a customer. configViews reads the order number and customer id from the
 * launching Intent, sets up the title and three list adapters, then starts two independent
 * requests. The order request goes through OneKeyCashPlanPresenter, which is given this activity
 * as its BaseView. showSuccess and showError are the callbacks of that interface, and showSuccess
 * fills the header fields and the three lists. The log request is sent directly through
 * RetrofitAPIManager and fills the single log text view on its own.
 */
package com.obtarel.beautytherapist.ui.activity.home.archivesmanager;

import android.content.Intent;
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
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.beans.mls.home.CreateCashOrderBean;
import com.obtarel.beautytherapist.beans.mls.home.archivesmanager.RiZhiRecordActivityBeans;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.ui.adapter.home.onekey.cashplan.CashPlanCpLvAdapter;
import com.obtarel.beautytherapist.ui.adapter.home.onekey.cashplan.CashPlanKxLvAdapter;
import com.obtarel.beautytherapist.ui.adapter.home.onekey.cashplan.CashPlanTaoCanLvAdapter;
import com.obtarel.beautytherapist.ui.presenter.home.onekey.OneKeyCashPlanPresenter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.widget.CustomListView;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements BaseView typed to CreateCashOrderBean, so the order result arrives already parsed as
 * the order bean.
 */
public class ArchivesManagerCashOrderActivity extends BaseActivity implements BaseView<CreateCashOrderBean> {

    @BindView(R.id.custom_archivesCashPlanTitle)
    MyCustomTitle mCustomArchivesCashPlanTitle;
    @BindView(R.id.tv_castPlanArchivesNum)
    TextView mTvCastPlanArchivesNum;
    @BindView(R.id.tv_castOrderArchivesCustomerName)
    TextView mTvCastOrderArchivesCustomerName;
    @BindView(R.id.img_castOrderArchivesMessage)
    ImageView mImgCastOrderArchivesMessage;
    @BindView(R.id.img_castOrderArchivesPhone)
    ImageView mImgCastOrderArchivesPhone;
    @BindView(R.id.tv_castOrderArchivesCustomerPhoneNum)
    TextView mTvCastOrderArchivesCustomerPhoneNum;
    @BindView(R.id.rl_cashPlanArchivesSendMessage)
    RelativeLayout mRlCashPlanArchivesSendMessage;
    @BindView(R.id.tv_castOrderArchivesBuyTime)
    TextView mTvCastOrderArchivesBuyTime;

    @BindView(R.id.lv_archivesCashPlanTc)
    CustomListView mLvArchivesCashPlanTc;
    @BindView(R.id.lv_archivesCashPlanKx)
    CustomListView mLvArchivesCashPlanKx;
    @BindView(R.id.lv_archivesCashPlanCp)
    CustomListView mLvArchivesCashPlanCp;
    @BindView(R.id.tv_cashPlanArchivesMoneySum)
    TextView mTvCashPlanArchivesMoneySum;

    @BindView(R.id.tv_castOrderArchivesXiaoShouRizhi)
    TextView mTvCastOrderArchivesXiaoShouRizhi;

    private CashPlanTaoCanLvAdapter mTcLvAdapter;
    private CashPlanKxLvAdapter mKxLvAdapter;
    private CashPlanCpLvAdapter mCpLvAdapter;

    /**
     * Order number from the CASH_ORDER extra, used as the key for both the order request and the
     * log request.
     */
    private String mCashOrderNum;
    /**
     * Customer id string from the KH_ID extra; it is parsed to an int for the order request only.
     */
    private String mKhId;

    @Override
    protected int getLayoutId() {

        return R.layout.activity_archives_manager_cash_order;
    }

    @Override
    protected void configViews() {
        addActivity(this);

        Intent intent = getIntent();
        mCashOrderNum = intent.getStringExtra("CASH_ORDER");
        mKhId = intent.getStringExtra("KH_ID");
        Log.i("mars", "ArchivesManagerCashOrderActivity -丨- configViews: " + mCashOrderNum + "===" + mKhId);

        setCustomTitle();
        // Adapters are attached before any request is sent, so bindUIView always has an adapter to
        // hand each list to when the order arrives.
        setLvAdapter();
        // Integer.parseInt throws NumberFormatException for a null or non-numeric KH_ID, for
        // example "12a". The log request comes after the parse, so in that case neither request
        // runs and only the toast is shown.
        try {
            OneKeyCashPlanPresenter presenter = new OneKeyCashPlanPresenter(this);
            presenter.sendGetXHOrderNoRequest(Integer.parseInt(mKhId), mCashOrderNum);
            sendGetHuLiRiZhiRequest(mCashOrderNum);

        } catch (NumberFormatException e) {
            e.printStackTrace();
            Toast.makeText(this, "获取订单信息失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 设置自定义的 Title
     */
    private void setCustomTitle() {
        // The back button only finishes this activity; nothing is saved or returned to the caller.
        mCustomArchivesCashPlanTitle
                .setTitleText("现金订单")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    /**
     * 设置 listview 的 adapter
     */
    private void setLvAdapter() {
        mTcLvAdapter = new CashPlanTaoCanLvAdapter(this);
        mKxLvAdapter = new CashPlanKxLvAdapter(this);
        mCpLvAdapter = new CashPlanCpLvAdapter(this);

        mLvArchivesCashPlanTc.setAdapter(mTcLvAdapter);
        mLvArchivesCashPlanKx.setAdapter(mKxLvAdapter);
        mLvArchivesCashPlanCp.setAdapter(mCpLvAdapter);
    }

    @Override
    public void showSuccess(CreateCashOrderBean createCashOrderBean) {
        // A response flagged as unsuccessful only shows a toast, and the header fields and lists
        // keep whatever they already show.
        if (createCashOrderBean.isSuccess()) {
            bindUIView(createCashOrderBean);
        } else {
            Toast.makeText(this, R.string.no_order_data, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 绑定数据到主界面
     */
    private void bindUIView(CreateCashOrderBean createCashOrderBean) {
        // Only the first DataBean of the response is displayed.
        CreateCashOrderBean.DataBean dataBean = createCashOrderBean.getData().get(0);
        List<CreateCashOrderBean.DataBean.TclistBean> tclist = dataBean.getTclist();
        List<CreateCashOrderBean.DataBean.KxlistBean> kxlist = dataBean.getKxlist();
        List<CreateCashOrderBean.DataBean.CplistBean> cplist = dataBean.getCplist();

        // A null list hides its list view. A non-null list, even an empty one, is passed to its
        // adapter, and the view's visibility is left as it is.
        if (tclist == null) {
            mLvArchivesCashPlanTc.setVisibility(View.GONE);
        } else {
            mTcLvAdapter.setTclistBeen(tclist);
        }

        if (kxlist == null) {
            mLvArchivesCashPlanKx.setVisibility(View.GONE);
        } else {
            mKxLvAdapter.setKxBeanList(kxlist);
        }

        if (cplist == null) {
            mLvArchivesCashPlanCp.setVisibility(View.GONE);
        } else {
            mCpLvAdapter.setCpBeanList(cplist);
        }

        // The total is concatenated into the label exactly as returned, so a total of 128.5
        // appears between the fixed prefix and suffix as 128.5.
        mTvCashPlanArchivesMoneySum.setText("总计金额：" + dataBean.getTotalprice() + "元");
        mTvCastPlanArchivesNum.setText(dataBean.getXhorderno());
        mTvCastOrderArchivesCustomerName.setText(dataBean.getUname());
        mTvCastOrderArchivesCustomerPhoneNum.setText(dataBean.getTelphone());
        mTvCastOrderArchivesBuyTime.setText(dataBean.getYytime());

    }

    /**
     * 向服务获取护理日志
     */
    private void sendGetHuLiRiZhiRequest(String xhOrder) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<RiZhiRecordActivityBeans> observable = apiService.getrizhi(xhOrder);
        // Network work runs on the io scheduler and the result is observed on the main thread,
        // which the setText calls in the callback need.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RiZhiRecordActivityBeans>() {
                    @Override
                    public void call(RiZhiRecordActivityBeans riZhiRecordActivityBeans) {
                        if (riZhiRecordActivityBeans.isSuccess()) {
                            // Only the first log entry's content is shown; an unsuccessful
                            // response shows the fallback text instead.
                            RiZhiRecordActivityBeans.DataBean dataBean = riZhiRecordActivityBeans.getData().get(0);
                            String rzcontent = dataBean.getRzcontent();
                            mTvCastOrderArchivesXiaoShouRizhi.setText(rzcontent);
                        } else {
                            mTvCastOrderArchivesXiaoShouRizhi.setText("无");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed log request only shows a toast, and the log text view keeps its
                        // current text.
                        Toast.makeText(ArchivesManagerCashOrderActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    @Override
    public void showError(Throwable e) {
        // Called for a failed order request; the header and lists stay unfilled.
        Toast.makeText(ArchivesManagerCashOrderActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
    }

    /**
     * Both icons share this handler, which is wired in the ViewBinding. The number is read back
     * from the phone text view, so it stays empty until showSuccess has bound an order, and clicks
     * before then do nothing.
     */
    @OnClick({R.id.img_castOrderArchivesMessage, R.id.img_castOrderArchivesPhone})
    public void onViewClicked(View view) {
        String phone = mTvCastOrderArchivesCustomerPhoneNum.getText().toString().trim();
        switch (view.getId()) {
            case R.id.img_castOrderArchivesMessage:
                if(!TextUtils.isEmpty(phone)) {
                    Constant.sendMessage(phone, "", this);
                }
                break;
            case R.id.img_castOrderArchivesPhone:
                if(!TextUtils.isEmpty(phone)) {
                    Constant.callTelphone(phone, this);
                }
                break;
            default:
                //nothing to do
        }
    }
}
