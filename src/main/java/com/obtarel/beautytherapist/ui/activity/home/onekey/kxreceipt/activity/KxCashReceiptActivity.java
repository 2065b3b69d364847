/*
 * Lets the user pick at most one item from a list fetched for the store id kept in shared
 * preferences, shows the running price, and posts a create-order request when the button is
 * clicked. mDataBeanList is the shared state: the fetch fills it, the adapter's doAdd and doMinus
 * callbacks change each item's kdCount, and jiSuanTotalPrice and submitKxOrder read it. A click
 * shows a loading dialog and disables the button before submitting. Validation failure, server
 * failure and the mHandler error path each undo that state. On success it opens
 * KxCashOrderDetailActivity with the returned order data.
 */
package com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hss01248.dialog.StyledDialog;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.Normal1ResponseBean;
import com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.adapter.KxCashReceiptListElvAdapter;
import com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.beans.CreateKxOrderReqBean;
import com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.beans.GetMlsKxReceiptResBean;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.utils.T;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class KxCashReceiptActivity extends BaseActivity implements KxCashReceiptListElvAdapter.ModifyCountInterface {

    @BindView(R.id.custom_kxCashTitle)
    MyCustomTitle mCustomKxCashTitle;
    @BindView(R.id.tv_kxCashKhName)
    TextView mTvKxCashKhName;
    @BindView(R.id.elv_kxCashReceiptList)
    ExpandableListView mElvKxCashReceiptList;
    @BindView(R.id.tv_kxCashReceiptPrice)
    TextView mTvKxCashReceiptPrice;
    @BindView(R.id.btn_kxCashReceiptOk)
    Button mBtnKxCashReceiptOk;

    private KxCashReceiptListElvAdapter mAdapter;
    private int mKhId;
    private String mKhName;
    private int mMdId;

    /**
     * Message 0 is the shared error path for both requests, sent from their RxJava error
     * callbacks. It dismisses the loading dialog, makes the button clickable again and shows a
     * network-error toast. Returning true marks the message as handled.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    StyledDialog.dismissLoading(KxCashReceiptActivity.this);
                    mBtnKxCashReceiptOk.setClickable(true);
                    T.showToast(KxCashReceiptActivity.this, "网络访问错误，请检查网络设置");
                    break;
            }
            return true;
        }
    });
    /**
     * Each item's kdCount holds the selection. doAdd keeps at most one item at 1 and sets every
     * other item to 0, so submitKxOrder finds at most one selected item.
     */
    private List<GetMlsKxReceiptResBean.DataBean> mDataBeanList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kx_cash_receipt;
    }

    @Override
    protected void configViews() {
        // KH_ID falls back to 0 when the extra is absent. mKhId later becomes the order's userid,
        // and mMdId serves both as the fetch key and as the order's storeid.
        mKhId = getIntent().getIntExtra("KH_ID", 0);
        mKhName = getIntent().getStringExtra("ACTIVITY_CUSTOMER_NAME");
        mTvKxCashKhName.setText(mKhName);
        mMdId = SharedPreferencesUtil.getInstance().getInt("MD_ID");

        // The success callback calls mAdapter, so configElv must have run before any response is
        // delivered on the main thread.
        sendGetMlsKxkaidan(mMdId);
        configElv();
    }

    private void configElv() {
        // A null indicator removes the default expand arrow from the group rows.
        mElvKxCashReceiptList.setGroupIndicator(null);
        mAdapter = new KxCashReceiptListElvAdapter(this, this);
        mElvKxCashReceiptList.setAdapter(mAdapter);
    }

    private void sendGetMlsKxkaidan(int mdId) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetMlsKxReceiptResBean> observable = apiService.getMlsXJkxtale(mdId);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetMlsKxReceiptResBean>() {
                    @Override
                    public void call(GetMlsKxReceiptResBean getMlsKxReceiptResBean) {
                        // Results are appended, not replaced, so a second fetch would duplicate
                        // rows. When the server reports failure, its message is shown and the
                        // adapter still gets the list as it stands.
                        if (getMlsKxReceiptResBean.isSuccess()) {
                            mDataBeanList.addAll(getMlsKxReceiptResBean.getData());
                        } else {
                            T.showToast(KxCashReceiptActivity.this, getMlsKxReceiptResBean.getMsg());
                        }
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mHandler.sendEmptyMessage(0);
                    }
                });
    }

    private void sendCreateKxOrder(CreateKxOrderReqBean bean) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<Normal1ResponseBean> observable = apiService.createKxOrder(bean);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Normal1ResponseBean>() {
                    @Override
                    public void call(Normal1ResponseBean normal1ResponseBean) {
                        // The loading dialog is dismissed in both outcomes. On success the detail
                        // screen gets ORDER_KEY and KH_ID, but this activity is not finished and
                        // the button stays unclickable. On failure the button is only re-enabled,
                        // and no message is shown.
                        StyledDialog.dismissLoading(KxCashReceiptActivity.this);
                        if(normal1ResponseBean.isSuccess()){
                            Intent intent = new Intent(KxCashReceiptActivity.this, KxCashOrderDetailActivity.class);
                            intent.putExtra("ORDER_KEY", normal1ResponseBean.getData());
                            intent.putExtra("KH_ID", mKhId);
                            startActivity(intent);
                        }else {
                            mBtnKxCashReceiptOk.setClickable(true);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mHandler.sendEmptyMessage(0);

                    }
                });

    }

    /**
     * 获取要创建的订单的数据，获取其中的id  以及realprice
     */
    private void submitKxOrder() {
        // mlsId comes from USER_ID in preferences. The loop keeps the last item whose kdCount is
        // 1. For example, if the items are A with count 0 and B with count 1, ids 7 and oldprice
        // 100, then kxId is 7 and oldprice is 100. A kxId of 0 means nothing is selected.
        int mlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        int kxId = 0;
        double oldprice = 0.0;
        for (int i = 0; i < mDataBeanList.size(); i++) {
            GetMlsKxReceiptResBean.DataBean dataBean = mDataBeanList.get(i);
            int kdCount = dataBean.getKdCount();
            if (kdCount == 1) {
                kxId = dataBean.getIds();
                oldprice = dataBean.getOldprice();
            }
        }

        // The total is count times getTotalprice, and computing it also refreshes the label. The
        // order is refused when nothing is selected or the total is 0, for example a selected item
        // whose totalprice is 0. The refusal undoes what onViewClicked set up: it dismisses the
        // dialog and re-enables the button.
        double realPrice = jiSuanTotalPrice();
        if(kxId==0||realPrice==0){
            T.showToast(this,"请选择省钱项目");
            StyledDialog.dismissLoading(this);
            mBtnKxCashReceiptOk.setClickable(true);
        }else {
            CreateKxOrderReqBean bean = new CreateKxOrderReqBean();
            bean.setIds(kxId);
            bean.setDegold(0);
            bean.setMlsid(mlsId);
            bean.setUserid(mKhId);
            bean.setStoreid(mMdId);
            // totalprice carries the item's oldprice, while realprice carries the sum computed
            // from getTotalprice. degold is always 0. The second jiSuanTotalPrice call sees the
            // same list, so it returns the same value as realPrice.
            bean.setTotalprice(oldprice);
            bean.setRealprice(jiSuanTotalPrice());
            sendCreateKxOrder(bean);
        }
    }

    @OnClick(R.id.btn_kxCashReceiptOk)
    public void onViewClicked() {
        // The dialog and the disabled button are set before submitKxOrder, so every branch there
        // and in the request callbacks has to reverse them.
        StyledDialog.buildLoading("生成订单中").setActivity(this).show();
        mBtnKxCashReceiptOk.setClickable(false);
        submitKxOrder();
    }

    @Override
    public void doAdd(int gPosition, TextView showCountView, View add) {
        // The count only rises from 0 to 1; at 1 the tap does nothing. All other items are then
        // zeroed, making this a single choice. For example, tapping add on row 2 while row 0 holds
        // 1 leaves row 2 at 1 and row 0 at 0. The adapter refresh redraws the other rows' counts,
        // and the total is recomputed only to update the label.
        GetMlsKxReceiptResBean.DataBean dataBean = mDataBeanList.get(gPosition);
        int kdCount = dataBean.getKdCount();
        if (kdCount < 1) {
            kdCount++;
            dataBean.setKdCount(kdCount);
            showCountView.setText(kdCount + "");
            //其余项的数量恢复为0
            for (int i = 0; i < mDataBeanList.size(); i++) {
                GetMlsKxReceiptResBean.DataBean bean = mDataBeanList.get(i);
                if (i != gPosition) {
                    bean.setKdCount(0);
                }
            }
            mAdapter.setDataBeanList(mDataBeanList);
            jiSuanTotalPrice();
        }
    }

    @Override
    public void doMinus(int gPosition, TextView showCountView, View minus) {
        // The count drops from 1 to 0, and a tap at 0 does nothing. Only this item changes, and
        // the label is recomputed afterwards.
        GetMlsKxReceiptResBean.DataBean dataBean = mDataBeanList.get(gPosition);
        int kdCount = dataBean.getKdCount();
        if (kdCount > 0) {
            kdCount--;
            dataBean.setKdCount(kdCount);
            showCountView.setText(kdCount + "");
            mAdapter.setDataBeanList(mDataBeanList);
            jiSuanTotalPrice();
        }
    }

    /**
     * Returns the sum of kdCount times getTotalprice over every item, and 0 for an empty list.
     * With a single selection this equals that item's totalprice. It also writes the label through
     * string concatenation, so 100 shows as 100.0, and callers use it both for the value and for
     * display.
     */
    private double jiSuanTotalPrice() {
        double price = 0;
        for (int i = 0; i < mDataBeanList.size(); i++) {
            int kdCount = mDataBeanList.get(i).getKdCount();
            double totalprice = mDataBeanList.get(i).getTotalprice();
            price=price+(kdCount*totalprice);
        }
        mTvKxCashReceiptPrice.setText("总计金额：" + price + "元");
        return price;
    }


}
