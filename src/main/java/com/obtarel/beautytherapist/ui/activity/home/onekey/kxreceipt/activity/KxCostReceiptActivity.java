/*
 * Loads, for the customer id in the intent, a grouped list of orders whose children each carry a
 * remaining use count. The user sets how many uses to consume per child through the adapter's
 * doAdd and doMinus callbacks. mDataBeanList is the shared state that these callbacks change and
 * that the total and request builders read. On confirm, if any use is chosen, it posts one detail
 * per chosen child with a price total computed from danbijiage. On success it opens
 * KxXhOrderDetailActivity and finishes. Failures re-enable the button.
 */
package com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.hss01248.dialog.StyledDialog;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.Normal1ResponseBean;
import com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.adapter.KxCostReceiptListElvAdapter;
import com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.beans.KxMlsKdReqBean;
import com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.beans.MlsKxCostReceiptTcListResBean;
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

public class KxCostReceiptActivity extends BaseActivity implements KxCostReceiptListElvAdapter.ModifyCountInterface {

    @BindView(R.id.custom_kxCostReceiptTitle)
    MyCustomTitle mCustomKxCostReceiptTitle;
    @BindView(R.id.tv_oneKeyReceipt2CustomerName)
    TextView mTvOneKeyReceipt2CustomerName;
    @BindView(R.id.elv_kxCostReceiptList)
    ExpandableListView mElvKxCostReceiptList;
    @BindView(R.id.tv_kxCostReceiptTimes)
    TextView mTvKxCostReceiptTimes;
    @BindView(R.id.btn_kxCostReceiptOk)
    TextView mBtnKxCostReceiptOk;

    private KxCostReceiptListElvAdapter mAdapter;
    private int mKhId;
    private String mKhName;

    private List<MlsKxCostReceiptTcListResBean.DataBean> mDataBeanList = new ArrayList<>();
    /**
     * Unlike the cash screen, this handler leaves the button alone. The post's error callback
     * re-enables the button itself before sending message 0.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    StyledDialog.dismissLoading(KxCostReceiptActivity.this);
                    T.showToast(KxCostReceiptActivity.this, "网络访问错误，请检查网络设置");
                    break;
            }
            return true;
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kx_cost_receipt;
    }

    @Override
    protected void configViews() {
        // KH_ID defaults to 0 and is used both as the fetch's userid and as the request's userid.
        // The name is shown here and passed on to the detail screen.
        mKhId = getIntent().getIntExtra("KH_ID", 0);
        mKhName = getIntent().getStringExtra("ACTIVITY_CUSTOMER_NAME");
        mTvOneKeyReceipt2CustomerName.setText(mKhName);
        // Here the adapter is created before the fetch starts, so the callback always finds
        // mAdapter set.
        configElv();
        sendGetMlsKxCostReceiptList(mKhId);
    }

    private void configElv() {
        mElvKxCostReceiptList.setGroupIndicator(null);
        mAdapter = new KxCostReceiptListElvAdapter(this, this);
        mElvKxCostReceiptList.setAdapter(mAdapter);
    }

    private void sendGetMlsKxCostReceiptList(int userid) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<MlsKxCostReceiptTcListResBean> observable = apiService.mlsKxCostReceiptList(userid);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MlsKxCostReceiptTcListResBean>() {
                    @Override
                    public void call(MlsKxCostReceiptTcListResBean mlsKxCostReceiptTcListResBean) {
                        // The adapter is only updated on success. A server failure shows its
                        // message and leaves the list empty.
                        if (mlsKxCostReceiptTcListResBean.isSuccess()) {
                            mDataBeanList.addAll(mlsKxCostReceiptTcListResBean.getData());
                            mAdapter.setDataBeanList(mDataBeanList);
                        } else {
                            Toast.makeText(KxCostReceiptActivity.this, mlsKxCostReceiptTcListResBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mHandler.sendEmptyMessage(0);
                    }
                });
    }

    @Override
    public void doAdd(int gPosition, int cPosition, TextView showCountView, View add) {
        MlsKxCostReceiptTcListResBean.DataBean.TclistBean tclistBean = mDataBeanList.get(gPosition).getTclist().get(cPosition);
        int sycs = tclistBean.getRemaincs();
        try {
            int count = tclistBean.getKdCount();
            if (count < sycs) {
                count++;
                showCountView.setText(count + "");
                tclistBean.setKdCount(count);
            } else {
                T.showToast(this, "剩余次数不足");
            }
            mAdapter.setDataBeanList(mDataBeanList);
            jiSuanTotalCount();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void doMinus(int gPosition, int cPosition, TextView showCountView, View minus) {
        // The count floors at 0. Only an actual decrement refreshes the adapter and the total
        // label.
        MlsKxCostReceiptTcListResBean.DataBean.TclistBean tclistBean = mDataBeanList.get(gPosition).getTclist().get(cPosition);
        try {
            int count = tclistBean.getKdCount();
            if (count != 0) {
                count--;
                showCountView.setText(count + "");
                tclistBean.setKdCount(count);
                mAdapter.setDataBeanList(mDataBeanList);
                jiSuanTotalCount();
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }

    /**
     * Counts chosen uses over every child of every group and writes them to the label.
     * onViewClicked treats a return of 0 as nothing selected.
     */
    private int jiSuanTotalCount() {
        int count = 0;

        for (int i = 0; i < mDataBeanList.size(); i++) {
            for (int j = 0; j < mDataBeanList.get(i).getTclist().size(); j++) {
                MlsKxCostReceiptTcListResBean.DataBean.TclistBean tclistBean = mDataBeanList.get(i).getTclist().get(j);
                int kdCount = tclistBean.getKdCount();
                count = count + kdCount;
            }
        }
        mTvKxCostReceiptTimes.setText("总次数：" + count + "次");
        return count;
    }

    /**
     * Not displayed anywhere; the result only feeds the request. For example, 2 uses at 30.0 plus
     * 1 use at 50.0 gives 110.0.
     */
    private double jiSuanTotalPrice() {
        double sumPrice = 0;
        for (int i = 0; i < mDataBeanList.size(); i++) {
            for (int j = 0; j < mDataBeanList.get(i).getTclist().size(); j++) {
                MlsKxCostReceiptTcListResBean.DataBean.TclistBean tclistBean = mDataBeanList.get(i).getTclist().get(j);
                int kdCount = tclistBean.getKdCount();
                double danbijiage = tclistBean.getDanbijiage();
                sumPrice = sumPrice+(kdCount * danbijiage);
            }
        }
        return sumPrice;
    }

    @OnClick(R.id.btn_kxCostReceiptOk)
    public void onViewClicked() {
        // A zero count shows a toast and sends nothing. Otherwise the request is built and sent,
        // then the button is disabled. The loading dialog is shown inside sendPostKxMlsKd.
        if (jiSuanTotalCount() == 0) {
            T.showToast(this, "请选择开单内容");
        } else {
            sendPostKxMlsKd(getKxMlsKdReqBean());
            mBtnKxCostReceiptOk.setClickable(false);
        }
    }

    private void sendPostKxMlsKd(KxMlsKdReqBean bean) {
        StyledDialog.buildLoading("开单中").setActivity(this).show();
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<Normal1ResponseBean> observable = apiService.kxMlsKd(bean);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Normal1ResponseBean>() {
                    @Override
                    public void call(Normal1ResponseBean normal1ResponseBean) {
                        // On success the detail screen gets the order data, customer id and name,
                        // then this screen finishes, so back navigation does not return to it. On
                        // failure the button is re-enabled and the server message is shown.
                        StyledDialog.dismissLoading(KxCostReceiptActivity.this);
                        if (normal1ResponseBean.isSuccess()){
                            Intent intent = new Intent(KxCostReceiptActivity.this, KxXhOrderDetailActivity.class);
                            //将订单信息存储至 详细信息的界面_key=“ORDER_KEY” value = 订单信息
                            intent.putExtra("ORDER_KEY", normal1ResponseBean.getData());
                            intent.putExtra("KH_ID",mKhId);
                            intent.putExtra("RICHENG_KH_NAME_KEY",mKhName);
                            startActivity(intent);
                            finish();
                        }else {
                            mBtnKxCostReceiptOk.setClickable(true);
                            T.showToast(KxCostReceiptActivity.this,normal1ResponseBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The button must be re-enabled here because handler message 0 in this
                        // activity does not touch it.
                        mBtnKxCostReceiptOk.setClickable(true);
                        mHandler.sendEmptyMessage(0);
                    }
                });
    }

    //填充需要post的信息
    private KxMlsKdReqBean getKxMlsKdReqBean() {
        // mlsid and storeid come from USER_ID and MD_ID in preferences. totalprice is the
        // danbijiage-weighted sum over all children.
        KxMlsKdReqBean bean = new KxMlsKdReqBean();
        List<KxMlsKdReqBean.KddetailsBean> list = new ArrayList<>();
        bean.setMlsid(SharedPreferencesUtil.getInstance().getInt("USER_ID"));
        bean.setStoreid(SharedPreferencesUtil.getInstance().getInt("MD_ID"));
        bean.setUserid(mKhId);
        bean.setTotalprice(jiSuanTotalPrice());

        // Only children with a nonzero count become details, each tagged with its parent group's
        // orderno. For example, a group with children at counts 0 and 2 yields one detail with
        // usecount 2.
        for (int i = 0; i < mDataBeanList.size(); i++) {
            for (int j = 0; j < mDataBeanList.get(i).getTclist().size(); j++) {
                MlsKxCostReceiptTcListResBean.DataBean dataBean = mDataBeanList.get(i);
                MlsKxCostReceiptTcListResBean.DataBean.TclistBean tclistBean = dataBean.getTclist().get(j);
                int kdCount = tclistBean.getKdCount();

                if (kdCount != 0) {
                    KxMlsKdReqBean.KddetailsBean detailBean = new KxMlsKdReqBean.KddetailsBean();
                    detailBean.setCid(tclistBean.getCid());
                    detailBean.setCorderid(tclistBean.getCorderid());
                    detailBean.setDanbiprice(tclistBean.getDanbijiage());
                    detailBean.setIds(tclistBean.getIds());
                    detailBean.setUsecount(tclistBean.getKdCount());
                    detailBean.setOrderno(dataBean.getOrderno());
                    detailBean.setPid(tclistBean.getPid());
                    list.add(detailBean);
                }
            }
        }
        bean.setKddetails(list);
        return bean;
    }
}
