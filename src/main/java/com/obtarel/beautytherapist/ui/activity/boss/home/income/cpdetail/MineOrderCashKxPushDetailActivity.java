/*
 * Shows the detail screen for one order. configViews reads the order key, sets up the list adapter
 * and then requests the order info. On a successful response, bindUiView copies the first data
 * entry into the views: contact details, price breakdown, the adapter's list, store address and
 * product info. The payment rows appear only when values exist, and the wallet deduction row is
 * toggled by a flag. A failed request shows the error message in a centered toast.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.income.cpdetail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.ui.activity.boss.home.income.cpdetail.adapter.KxCashOrderYhqRvAdapter;
import com.obtarel.beautytherapist.ui.activity.boss.home.income.cpdetail.beans.GetKxCashOrderInfoNewResBean;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MineOrderCashKxPushDetailActivity extends BaseActivity {

    /**
     * The order key from the intent. It is used both for the request and as the displayed order
     * number.
     */
    private String mOrderno;

    private String mMlstel;


    /**
     * Set from the response and shown with a ¥ prefix, e.g. 99.0 displays as "¥99.0".
     */
    private double mTotalprice;


    private KxCashOrderYhqRvAdapter mAdapter;

    @BindView(R.id.iv_kxOrderProPic)
    ImageView mIvKxOrderProPic;




    @BindView(R.id.rl_qianBaoZf)
    RelativeLayout mRlQianBaoZf;


    @BindView(R.id.rlPaymentWay)
    RelativeLayout mRlPaymentWay;

    @BindView(R.id.rlPaymentTime)
    RelativeLayout mRlPaymentTime;
    @BindView(R.id.tv_orderPrice)
    TextView mTvOrderPrice;
    @BindView(R.id.paymentWay)
    TextView mPaymentWay;

    @BindView(R.id.paymentTime)
    TextView mPaymentTime;
    @BindView(R.id.tv_qianBaoZfPrice)
    TextView mTvQianBaoZfPrice;

    @BindView(R.id.tv_kxOrderNum)
    TextView mTvKxOrderNum;

    @BindView(R.id.tv_kxOrderMlsPhone)
    TextView mTvKxOrderMlsPhone;

    @BindView(R.id.tv_kxOrderMlsName)
    TextView mTvKxOrderMlsName;

    @BindView(R.id.tv_kxOrderTime)
    TextView mTvKxOrderTime;

    @BindView(R.id.rv_kxConstant)
    RecyclerView mRvKxConstant;

    @BindView(R.id.tv_kxOrderMoney)
    TextView mTvKxOrderMoney;

    @BindView(R.id.oldPrice)
    TextView oldPrice;
    @BindView(R.id.yhqDk)
    TextView yhqDk;
    @BindView(R.id.jinBiDk)
    TextView jinBiDk;

    @BindView(R.id.tv_kxOrderAddress)
    TextView mTvKxOrderAddress;

    @BindView(R.id.mdName)
    TextView mMdName;

    @BindView(R.id.tv_kxOrderProName)
    TextView mTvKxOrderProName;
    @BindView(R.id.tv_kxOrderProPrice)
    TextView mTvKxOrderProPrice;
    @BindView(R.id.tv_kxOrderCount)
    TextView mTvKxOrderCount;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_order_kx_push_detail;
    }

    @Override
    protected void configViews() {
        mOrderno = getIntent().getStringExtra("ORDER_KEY");
        setRvAdpater();
        sendGetKxcashOrderInfo(mOrderno);

    }

    private void setRvAdpater() {
        // The adapter is created before the request is sent, so bindUiView always has an adapter
        // to hand the list to.
        mAdapter = new KxCashOrderYhqRvAdapter(this);
        mRvKxConstant.setLayoutManager(new LinearLayoutManager(this));
        mRvKxConstant.setAdapter(mAdapter);
    }

    private void bindUiView(GetKxCashOrderInfoNewResBean bean) {
        // The response's data list must hold at least one entry; only the first entry is shown.
        GetKxCashOrderInfoNewResBean.DataBean dataBean = bean.getData().get(0);
        String mlsname = dataBean.getMlsname();
        mMlstel = dataBean.getMlstelphone();
        mTotalprice = dataBean.getTotalprice();

        String fuwutime = dataBean.getKdtime();

        mTvKxOrderNum.setText(mOrderno);
        mTvKxOrderMlsPhone.setText(mMlstel);
        mTvKxOrderMlsName.setText(mlsname);
        mTvKxOrderTime.setText(fuwutime);
        mTvKxOrderMoney.setText("¥"+mTotalprice);
        oldPrice.setText("￥" + dataBean.getOldprice());
        yhqDk.setText("-￥" + dataBean.getYhqdikou());
        jinBiDk.setText("-￥" + dataBean.getJinbidikou());
        mAdapter.setTclistBeanList(dataBean.getKxtclist());


        mTvKxOrderAddress.setText(dataBean.getSaddress());
        mMdName.setText(dataBean.getStorename());



        String paytypestr = dataBean.getPaytype();
        String paytime = dataBean.getPaytime();
        // A missing pay type hides both the payment method and time rows, even if a pay time
        // exists. These rows are never set back to VISIBLE here, so their default comes from the
        // layout.
        if(TextUtils.isEmpty(paytypestr)){
            mRlPaymentTime.setVisibility(View.GONE);
            mRlPaymentWay.setVisibility(View.GONE);
        }else{
            mPaymentWay.setText(paytypestr);
            // With a pay type present, only the time row is hidden when the pay time is empty.
            if(TextUtils.isEmpty(paytime)){
                mRlPaymentTime.setVisibility(View.GONE);
            }else {
                mPaymentTime.setText(paytime);
            }
        }


        // Glide loads the product image asynchronously into the image view.
        Glide.with(mContext).load(dataBean.getCimg()).into(mIvKxOrderProPic);
        mTvKxOrderProName.setText(dataBean.getCname());
        mTvKxOrderProPrice.setText("¥"+dataBean.getPrice());
        mTvKxOrderCount.setText("x"+dataBean.getSl());

        double realprice = dataBean.getRealprice();
        double cutprice = dataBean.getCutprice();
        int sfshowcutprice = dataBean.getSfshowcutprice();//是否显示折抵（0为不显示、其他为显示）
        // Both prices are set whatever the flag says; the flag only controls whether the deduction
        // row is visible.
        mTvOrderPrice.setText("¥"+realprice);
        mTvQianBaoZfPrice.setText("-¥"+cutprice);
        // Visibility is set in both branches, so the row's state depends on the response and not
        // on the layout default.
        if(sfshowcutprice==0){
            mRlQianBaoZf.setVisibility(View.GONE);
        }else {
            mRlQianBaoZf.setVisibility(View.VISIBLE);
        }
    }

    private void sendGetKxcashOrderInfo(String orderno) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetKxCashOrderInfoNewResBean> observable = apiService.getkxCashOrderInfo_new(orderno);
        // Because subscribeOn affects the source wherever it appears in the chain, the call still
        // runs on an IO thread, and results arrive on the main thread.
        observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<GetKxCashOrderInfoNewResBean>() {
                    @Override
                    public void call(GetKxCashOrderInfoNewResBean getKxCashOrderInfoResBean) {
                        // An unsuccessful response leaves the views as laid out and shows nothing
                        // to the user.
                        if (getKxCashOrderInfoResBean.isSuccess()) {
                            bindUiView(getKxCashOrderInfoResBean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any request or parsing error is reported only as a centered toast with
                        // the throwable's message.
                        showToastCenter(throwable.getMessage());
                    }
                });
    }



}
