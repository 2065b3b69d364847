/*
 * Shows the detail of one order. It reads the order number, the order type and a khid from the
 * launching intent, fetches the order over Retrofit with RxJava, and fills the bound views from
 * the first data entry of the response. Type 0 and type 1 call different endpoints, but both pass
 * the same response bean to bindSpDataToView. That method sets the store, staff, shipping, product
 * list, price breakdown and payment rows, and hides rows whose data is missing.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.income.cpdetail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.ui.activity.boss.home.income.cpdetail.adapter.OrderItemRvAdapter;
import com.obtarel.beautytherapist.ui.activity.boss.home.income.cpdetail.beans.GetMyOrderSpInfoNewRedResBean;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ProAndPackageOrderDetailActivity extends BaseActivity {
    /**
     * Read from the "type" extra and -1 when that extra is absent; in that case configViews sends
     * no request and the views keep their layout defaults.
     */
    private int mOrderType;
    @BindView(R.id.mdName)
    TextView mMdName;
    @BindView(R.id.mdAddress)
    TextView mMdAddress;
    @BindView(R.id.mlsName)
    TextView mMlsName;
    @BindView(R.id.mlsTelephone)
    TextView mMlsTelephone;
    @BindView(R.id.rlShAddress)
    LinearLayout mRlSHAddress;
    @BindView(R.id.receiveAddress)
    TextView mReceiveAddress;
    @BindView(R.id.spList)
    RecyclerView mSpList;
    @BindView(R.id.spTotalPrice)
    TextView mSpTotalPrice;
    @BindView(R.id.teQuanPrice)
    TextView mTeQuanPrice;
    @BindView(R.id.teQuanIcon)
    ImageView mTeQuanIcon;
    @BindView(R.id.rlTeQuan)
    RelativeLayout mRlTeQuan;
    @BindView(R.id.yunFeiPrice)
    TextView mYunFeiPrice;
    @BindView(R.id.rlYunFei)
    RelativeLayout mRlYunFei;
    @BindView(R.id.yhqDikou)
    TextView mYhqDikou;
    @BindView(R.id.jinBiDikou)
    TextView mJinBiDikou;
    @BindView(R.id.redDikou)
    TextView mRedDikou;
    @BindView(R.id.realPrice)
    TextView mRealPrice;

    @BindView(R.id.orderNo)
    TextView mOrderNo;
    @BindView(R.id.kdTime)
    TextView mKdTime;

    @BindView(R.id.rlPaymentWay)
    RelativeLayout mRlPaymentWay;
    @BindView(R.id.paymentWay)
    TextView mPaymentWay;

    @BindView(R.id.rlPaymentTime)
    RelativeLayout mRlPaymentTime;
    @BindView(R.id.paymentTime)
    TextView mPaymentTime;

    @BindView(R.id.orderPrice)
    TextView mOrderPrice;

    @BindView(R.id.qianBaoZF)
    TextView mQianBaoZf;
    @BindView(R.id.rl_qianBaoZf)
    RelativeLayout mRlQianBaoZf;

    /**
     * The adapter starts with this empty list, so the RecyclerView shows no rows until a response
     * arrives.
     */
    private List<GetMyOrderSpInfoNewRedResBean.DataBean.PlistBean> mPlistBeanList = new ArrayList<>();
    private OrderItemRvAdapter mOrderItemRvAdapter;
    private String order;
    /**
     * Set from the response's total price in bindSpDataToView, and read back only there for
     * display.
     */
    private Double price = 0.0;
    private String khid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pro_and_package_order_detail;
    }

    @Override
    protected void configViews() {
        // Intent values come first because both requests read order and khid. configView must run
        // before either request because the response handler calls setNewData on the adapter that
        // configView creates.
        getIntentValue();
        configView();
        // 请求数据
        if (mOrderType == 0) {
            // Type 0 uses the cash-order endpoint, which takes khid as well as the order number.
            sendGetCashOrderInfo_new_red();
        } else if (mOrderType == 1) {
            sendGetMyOrderInfoNewRed();
        }
    }

    private void getIntentValue() {
        order = getIntent().getStringExtra("orderno");
        mOrderType = getIntent().getIntExtra("type", -1);
        khid = getIntent().getStringExtra("khid");
    }

    private void configView() {
        mOrderItemRvAdapter = new OrderItemRvAdapter(mPlistBeanList);
        mSpList.setLayoutManager(new LinearLayoutManager(this));
        mSpList.setAdapter(mOrderItemRvAdapter);
    }

    // 产品|疗程订单详情
    private void sendGetMyOrderInfoNewRed() {
        Observable<GetMyOrderSpInfoNewRedResBean> observable = RetrofitAPIManager.provideClientApi().getMyOrderSpInfo_new_red(order);
        // The network work runs on the io scheduler and results are delivered on the Android main
        // thread, because the callbacks write to views.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<GetMyOrderSpInfoNewRedResBean>() {
            @Override
            public void call(GetMyOrderSpInfoNewRedResBean getMyOrderSpInfoNewRedResBean) {
                if (getMyOrderSpInfoNewRedResBean.isSuccess()) {
                    bindSpDataToView(getMyOrderSpInfoNewRedResBean);
                } else {
                    // A non-success response is replaced by a newly constructed bean;
                    // bindSpDataToView returns without touching any view when that bean's data
                    // list is null or empty.
                    bindSpDataToView(new GetMyOrderSpInfoNewRedResBean());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A failure only shows the throwable's message as a toast, and the views stay as
                // they were.
                showToast(throwable.getMessage());
            }
        });
    }

    /**
     * Fills every section from the first element of the data list and ignores any later elements;
     * a null or empty list leaves all views unchanged. Text fields fall back to "" and price
     * fields fall back to "0.0" when their source string is null or empty.
     */
    private void bindSpDataToView(GetMyOrderSpInfoNewRedResBean getMyOrderSpInfoNewRedResBean) {
        List<GetMyOrderSpInfoNewRedResBean.DataBean> dataList = getMyOrderSpInfoNewRedResBean.getData();
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        GetMyOrderSpInfoNewRedResBean.DataBean data = dataList.get(0);
        // 店铺信息
        String storename = data.getStorename();
        mMdName.setText(TextUtils.isEmpty(storename) ? "" : storename);

        String saddress = data.getSaddress();
        mMdAddress.setText(TextUtils.isEmpty(saddress) ? "" : saddress);

        String mlsname = data.getMlsname();
        mMlsName.setText(TextUtils.isEmpty(mlsname) ? "" : mlsname);

        String mlstelphone = data.getMlstelphone();
        mMlsTelephone.setText(TextUtils.isEmpty(mlstelphone) ? "" : mlstelphone);

        // 收货信息
        String shAddress = data.getAddress();
        String expriceStr = data.getExprice();

        // The shipping address decides the delivery section. With an address, the address and the
        // shipping fee are shown; without one, both the fee row and the address block are hidden.
        if (!TextUtils.isEmpty(shAddress)) {
            mReceiveAddress.setText(shAddress);
            try {
                // A null fee is parsed as "", which throws NumberFormatException and hides only
                // the fee row while the address stays visible; a fee of "8" shows "￥8.0".
                double exprice = Double.parseDouble(expriceStr == null ? "" : expriceStr);
                mYunFeiPrice.setText("￥" + exprice);
            } catch (NumberFormatException e) {
                mRlYunFei.setVisibility(View.GONE);
            }
        } else {
            mRlYunFei.setVisibility(View.GONE);
            mRlSHAddress.setVisibility(View.GONE);
        }
        // 绑定产品数据
        List<GetMyOrderSpInfoNewRedResBean.DataBean.PlistBean> plistBeans = data.getPlist();
        // Replaces the adapter's rows with this order's products.
        mOrderItemRvAdapter.setNewData(plistBeans);

        // 商品总价
        String sptotalprice = data.getSptotalprice();
        // Parsing the value and then concatenating it normalises the number's text: "12" becomes
        // "￥12.0" and "12.50" becomes "￥12.5".
        mSpTotalPrice.setText("￥" + (TextUtils.isEmpty(sptotalprice) ? "0.0" : (Double.parseDouble(sptotalprice) + "")));

        // 特权抵扣
        String tqprice = data.getTqprice();
        mTeQuanPrice.setText("￥" + (TextUtils.isEmpty(tqprice) ? "0.0" : (Double.parseDouble(tqprice) + "")));
        int memid = data.getMemid();

        // memid picks the privilege row's state: 0 hides the row, 1 and 2 set different card
        // icons, and any other value leaves the row visible with the layout's own icon.
        if (memid == 0) {
            mRlTeQuan.setVisibility(View.GONE);
        } else if (memid == 1) {
            mTeQuanIcon.setImageResource(R.mipmap.lanka_zhekou);
        } else if (memid == 2) {
            mTeQuanIcon.setImageResource(R.mipmap.jinka_zhekou);
        }

        // 优惠券抵扣
        String yhq = data.getYhq();
        // Deductions carry a leading minus sign, so a yhq of "5" shows "-￥5.0".
        mYhqDikou.setText("-￥" + (TextUtils.isEmpty(yhq) ? "0.0" : (Double.parseDouble(yhq) + "")));

        String dikoujinbi = data.getDikoujinbi();
        mJinBiDikou.setText("-￥" + (TextUtils.isEmpty(dikoujinbi) ? "0.0" : (Double.parseDouble(dikoujinbi) + "")));

        String reddk = data.getReadpage();
        mRedDikou.setText("-￥" + (TextUtils.isEmpty(reddk) ? "0.0" : (Double.parseDouble(reddk) + "")));

        // 实付款
        String totalprice = data.getTotalprice();
        // A total containing any minus sign, such as "-3", falls back to 0.0 and shows "￥0.0"; a
        // total of "25.5" shows "￥25.5".
        if (!TextUtils.isEmpty(totalprice) && !totalprice.contains("-")) {
            price = Double.valueOf(totalprice);
        } else {
            price = Double.valueOf("0.0");       // 默认为零
        }

        mRealPrice.setText("￥" + price);

        // 订单总计
        String realprice = data.getRealprice();
        mOrderPrice.setText("￥" + (TextUtils.isEmpty(realprice) ? "0.0" : (Double.parseDouble(realprice) + "")));

        // 订单编号
        String orderno = data.getXhorderno();
        mOrderNo.setText(TextUtils.isEmpty(orderno) ? "" : orderno);

        // 开单时间
        String kdtime = data.getKdtime();
        mKdTime.setText(TextUtils.isEmpty(kdtime) ? "" : kdtime);

        String paytypestr = data.getPaytypestr();
        String paytime = data.getPaytime();
        // With no payment type, both payment rows are hidden even when a payment time exists. With
        // a payment type, the time row is hidden only when the time is empty.
        if (TextUtils.isEmpty(paytypestr)) {
            mRlPaymentTime.setVisibility(View.GONE);
            mRlPaymentWay.setVisibility(View.GONE);
        } else {
            mPaymentWay.setText(paytypestr);
            if (TextUtils.isEmpty(paytime)) {
                mRlPaymentTime.setVisibility(View.GONE);
            } else {
                mPaymentTime.setText(paytime);
            }
        }

        //钱包 价格显示
        double cutprice = data.getCutprice();
        int sfshowcutprice = data.getSfshowcutprice();
        mQianBaoZf.setText("-\u00a5" + cutprice);
        // A flag of 0 hides the wallet row and any other value shows it. Both branches set
        // visibility explicitly.
        if (sfshowcutprice == 0) {
            mRlQianBaoZf.setVisibility(View.GONE);
        } else {
            mRlQianBaoZf.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Follows the same flow as sendGetMyOrderInfoNewRed, differing only in the endpoint and its
     * extra khid argument; errors here also only raise a toast.
     */
    private void sendGetCashOrderInfo_new_red() {
        Observable<GetMyOrderSpInfoNewRedResBean> observable = RetrofitAPIManager.provideClientApi()
                .getCashorderModel_User_New(khid, order);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<GetMyOrderSpInfoNewRedResBean>() {
            @Override
            public void call(GetMyOrderSpInfoNewRedResBean getMyOrderSpInfoNewRedResBean) {
                if (getMyOrderSpInfoNewRedResBean.isSuccess()) {
                    bindSpDataToView(getMyOrderSpInfoNewRedResBean);
                } else {
                    bindSpDataToView(new GetMyOrderSpInfoNewRedResBean());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                showToast(throwable.getMessage());
            }
        });
    }

}
