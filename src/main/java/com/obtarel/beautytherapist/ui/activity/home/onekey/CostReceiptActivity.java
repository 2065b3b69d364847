/*
 * Screen where the user picks how many remaining uses of each of a customer's packages to consume,
 * then submits them as one billing order. configViews reads the store and user ids from
 * preferences and the customer from the intent, sets up pull-to-refresh and loads page 1. Pages
 * from getPackageDataByuserid_new are added to mDataBeanList, which the list adapter displays. The
 * chosen counts exist only as text in each row's count TextView: doAdd/doMinus change that text,
 * and jiSuanTotalCount and the request builder read it back by position. A successful
 * addMlsBilling opens OneKeyCostPlanActivity with the returned data, and network failures are
 * reported through mHandler.
 */
package com.obtarel.beautytherapist.ui.activity.home.onekey;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.hss01248.dialog.StyledDialog;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.onekey.AddMlsBillingRequestBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey.AddMlsBillingResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey.GetPackageDataByUserId_newBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.event.MessageEvent;
import com.obtarel.beautytherapist.ui.adapter.home.onekey.costplan.CostReceiptLvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The adapter calls doAdd/doMinus through ModifyCountInterface when a row's plus or minus control
 * is tapped.
 */
public class CostReceiptActivity extends BaseActivity implements CostReceiptLvAdapter.ModifyCountInterface {

    @BindView(R.id.custom_costReceiptTitle)
    MyCustomTitle mCustomCostReceiptTitle;
    @BindView(R.id.tv_costReceiptCustomerName)
    TextView mTvCostReceiptCustomerName;
    @BindView(R.id.rl_costReceiptCustomer)
    RelativeLayout mRlCostReceiptCustomer;
    @BindView(R.id.lv_costReceipt)
    ListView mLvCostReceipt;
    @BindView(R.id.btn_costReceiptOk)
    Button mBtnCostReceiptOk;
    @BindView(R.id.tv_costReceiptServiceTimes)
    TextView mTvCostReceiptServiceTimes;
    /**
     * Store id, read from the "MD_ID" preference.
     */
    private int mMdId;
    /**
     * The logged-in user's id, read from the "USER_ID" preference; it is sent as mlsid.
     */
    private int mMlsId;
    private CostReceiptLvAdapter mLvAdapter;
    /**
     * Holds every page loaded so far, in order, so index i matches adapter position i and row i of
     * the list.
     */
    private List<GetPackageDataByUserId_newBean.DataBean> mDataBeanList;
    /**
     * Customer id from the intent's "USER_ID" extra, which is a different source from mMlsId; it
     * is -1 when the extra is missing.
     */
    private int mKhId;
    private String mCustomerName;
    /**
     * One-based page number. It is raised before a pull-up load and lowered again if that load
     * brings nothing back.
     */
    private int mPage = 1;
    private int mLimit = 20;
    @BindView(R.id.ptr_scrollRefreshView)
    PullToRefreshScrollView mPtrScrollRefreshView;
    private boolean mIsUpLoad = false;
    /**
     * what 1 reports a failed package-list load and ends the refresh animation; what 2 reports a
     * failed order submission, closes the loading dialog and makes the OK button clickable again.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 1:
                        Toast.makeText(CostReceiptActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                        mPtrScrollRefreshView.onRefreshComplete();
                        break;
                    case 2:
                        StyledDialog.dismissLoading(CostReceiptActivity.this);
                        mBtnCostReceiptOk.setClickable(true);
                        Toast.makeText(CostReceiptActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                        break;
                }
            } catch (Exception e) {
                // Any exception thrown while handling a message is printed and swallowed.
                e.printStackTrace();
            }

        }
    };

    @Override
    protected void onDestroy() {
        // Pending messages are removed so they cannot reach views after destroy; unregister pairs
        // with the register call in configViews.
        mHandler.removeMessages(1);
        mHandler.removeMessages(2);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receipt_cost;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        mDataBeanList = new ArrayList<>();
        mMdId = SharedPreferencesUtil.getInstance().getInt("MD_ID");
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        // Registered here and unregistered in onDestroy, so onMessageEvent is active only between
        // those calls.
        EventBus.getDefault().register(this);
        setCustomTitle();
        mCustomerName = getIntent().getStringExtra("USER_NAME");
        mTvCostReceiptCustomerName.setText(mCustomerName);
        mKhId = getIntent().getIntExtra("USER_ID", -1);
        setPtrScrollView();
        setRvAdapter();
        // Runs after setRvAdapter because the response callback writes into mLvAdapter.
        getDataByNet("" + mPage);
        setRefreshListener();
    }

    private void setPtrScrollView() {
        mPtrScrollRefreshView.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        // BOTH turns on pull-down, which reloads from page 1, and pull-up, which loads the next
        // page.
        mPtrScrollRefreshView.setMode(PullToRefreshBase.Mode.BOTH);
        mPtrScrollRefreshView.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
    }

    private void setRefreshListener() {
        mPtrScrollRefreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                mPage = 1;
                // The list is emptied and the empty list is given to the adapter before the
                // request, so the new page 1 is not appended to the old rows.
                mDataBeanList.clear();
                mLvAdapter.setDataBeanList(mDataBeanList);
                getDataByNet("" + mPage);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // For example, with page 2 loaded, a pull-up asks for page 3; if that comes back
                // empty or fails, the callbacks set mPage back to 2.
                mPage++;
                getDataByNet("" + mPage);
            }
        });
    }

    private void setRvAdapter() {
        mLvAdapter = new CostReceiptLvAdapter(CostReceiptActivity.this);
        mLvCostReceipt.setAdapter(mLvAdapter);
        mLvAdapter.setModifyCountInterface(CostReceiptActivity.this);
    }

    private void getDataByNet(String page) {
        sendGetPackageDataByuserid_new(mKhId, page, "" + mLimit);
    }


    private void setCustomTitle() {
        mCustomCostReceiptTitle.setTitleText("消耗开单")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    @OnClick({R.id.rl_costReceiptCustomer, R.id.btn_costReceiptOk})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_costReceiptOk:
                // The button is disabled before anything is sent to block double submission. Every
                // path that stays on this screen makes it clickable again: a zero total, an empty
                // server reply and a network error.
                mBtnCostReceiptOk.setClickable(false);
                if (jiSuanTotalCount() != 0) {
                    // Sends the store, user and customer ids with yytype fixed at -1.
                    postXHReceiptRequest(getPostXHReceiptRequestBody(mMdId, mMlsId, -1, mKhId));
                } else {
                    Toast.makeText(this, "请选择服务项套餐", Toast.LENGTH_SHORT).show();
                    mBtnCostReceiptOk.setClickable(true);
                }
                break;
        }
    }

    /**
     * Adds up the counts shown in each row's count TextView and writes the total into the
     * service-times label as a side effect. For example, rows showing 2, 0 and 3 give 5. It
     * expects list child i to be the row for adapter position i, and skips text that does not
     * parse as an integer.
     */
    private int jiSuanTotalCount() {
        int sumCount = 0;
        int itemCount = mLvAdapter.getCount();
        for (int i = 0; i < itemCount; i++) {
            TextView tvTcCount = mLvCostReceipt.getChildAt(i).findViewById(R.id.tv_costReceiptItemCount);
            try {
                int itemSl = Integer.parseInt("" + tvTcCount.getText());
                sumCount = sumCount + itemSl;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        mTvCostReceiptServiceTimes.setText("总次数：" + sumCount + "次");
        return sumCount;
    }

    public void sendGetPackageDataByuserid_new(int khid, String page, String limit) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetPackageDataByUserId_newBean> observable = apiService.getPackageDataByuserid_new(khid, page, limit);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetPackageDataByUserId_newBean>() {
                    @Override
                    public void call(GetPackageDataByUserId_newBean bean) {
                        // The refresh spinner stops on any reply, whether it succeeded or not.
                        mPtrScrollRefreshView.onRefreshComplete();
                        if (bean.isSuccess()) {
                            mTvCostReceiptServiceTimes.setVisibility(View.VISIBLE);
                            mBtnCostReceiptOk.setVisibility(View.VISIBLE);
                            // The new page is appended and the whole list is given to the adapter
                            // again.
                            mDataBeanList.addAll(bean.getData());
                            mLvAdapter.setDataBeanList(mDataBeanList);
                        } else {
                            // When isSuccess() is false on page 1, the customer has nothing to
                            // consume. On a later page mPage is lowered, so the next pull-up asks
                            // for the same page again.
                            if (mPage == 1) {
                                Toast.makeText(CostReceiptActivity.this, "无可消耗服务", Toast.LENGTH_SHORT).show();
                            } else {
                                mPage--;
                                Toast.makeText(CostReceiptActivity.this, "暂无更多", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // After a network error, a page above 1 is lowered by one; page 1 stays as
                        // it is.
                        if (mPage > 1) {
                            mPage--;
                        }
                        mHandler.sendEmptyMessage(1);
                    }
                });
    }

    private void postXHReceiptRequest(AddMlsBillingRequestBean bean) {
        // The loading dialog is closed in both the success and the error callback.
        StyledDialog.buildLoading("生成订单中···").setActivity(this).show();
        Log.i("mars", "CostReceiptActivity -丨- postXHReceiptRequest: " + bean.toString());
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<AddMlsBillingResponseBean> observable = apiService.addMlsBilling(bean);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AddMlsBillingResponseBean>() {
                    @Override
                    public void call(AddMlsBillingResponseBean addMlsBillingResponseBean) {
                        StyledDialog.dismissLoading(CostReceiptActivity.this);
                        Log.i("mars", "CostReceiptActivity -丨- call: " + addMlsBillingResponseBean.getData());
                        // A non-empty data string counts as success. It is sent on as the
                        // "COST_ORDER" extra, and finish() takes this screen out of the back
                        // stack.
                        if (!TextUtils.isEmpty(addMlsBillingResponseBean.getData())) {
                            Intent intent = new Intent(CostReceiptActivity.this, OneKeyCostPlanActivity.class);
                            intent.putExtra("COST_ORDER", addMlsBillingResponseBean.getData());
                            startActivity(intent);
                            finish();
                        } else {
                            Toast.makeText(CostReceiptActivity.this, addMlsBillingResponseBean.getMsg(), Toast.LENGTH_SHORT).show();
                            mBtnCostReceiptOk.setClickable(true);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        StyledDialog.dismissLoading(CostReceiptActivity.this);
                        Log.e("mars", "call: " + throwable.getMessage(), throwable);
                        mBtnCostReceiptOk.setClickable(true);
                        Toast.makeText(CostReceiptActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                        mHandler.sendEmptyMessage(2);
                    }
                });
    }

    private AddMlsBillingRequestBean getPostXHReceiptRequestBody(int mdId, int mlsId, int yytype, int khId) {
        AddMlsBillingRequestBean bean = new AddMlsBillingRequestBean();
        bean.setMid(mdId);
        bean.setUserid(khId);
        bean.setMlsid(mlsId);
        bean.setYytype(yytype);
        // yytime is the current device time in the "yyyy-MM-dd HH:mm:ss" pattern.
        bean.setYytime(Constant.getSystemCurrentTime("yyyy-MM-dd HH:mm:ss"));
        bean.setTclist(getPostXHReceiptRequestBodyList());
        return bean;
    }

    /**
     * Makes one TclistBean for each row whose count is not zero, taking the package id and name
     * from mDataBeanList at the same index. For example, counts [0, 2] give a single entry with
     * fwcount 2 for the second package.
     */
    private List<AddMlsBillingRequestBean.TclistBean> getPostXHReceiptRequestBodyList() {
        List<AddMlsBillingRequestBean.TclistBean> tclistBeanList = new ArrayList<>();
        for (int i = 0; i < mLvAdapter.getCount(); i++) {
            TextView tvChooseTcCount = mLvCostReceipt.getChildAt(i).findViewById(R.id.tv_costReceiptItemCount);
            String chooseTcCountStr = "" + tvChooseTcCount.getText();
            try {
                int chooseTcCount = Integer.parseInt(chooseTcCountStr);
                if (chooseTcCount != 0) {
                    AddMlsBillingRequestBean.TclistBean tclistBean = new AddMlsBillingRequestBean.TclistBean();
                    tclistBean.setYid(mDataBeanList.get(i).getTcid());
                    tclistBean.setPname(mDataBeanList.get(i).getTcmc());
                    tclistBean.setFwcount(chooseTcCount);
                    tclistBeanList.add(tclistBean);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return tclistBeanList;
    }

    @Override
    public void doAdd(int position, View showCountView, View add) {
        GetPackageDataByUserId_newBean.DataBean dataBean = mDataBeanList.get(position);
        int sycs = dataBean.getShengyushuliang();//剩余数量
        try {
            int count = Integer.parseInt(((TextView) showCountView).getText().toString());
            if (count < sycs) {
                count++;
                ((TextView) showCountView).setText(count + "");
            } else {
                Toast.makeText(CostReceiptActivity.this, "剩余次数不足", Toast.LENGTH_SHORT).show();
            }
            jiSuanTotalCount();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void doMinus(int position, View showCountView, View minus) {
        try {
            int count = Integer.parseInt(((TextView) showCountView).getText().toString());
            if (count != 0) {
                count--;
                ((TextView) showCountView).setText(count + "");
            } else {
                Toast.makeText(CostReceiptActivity.this, "剩余次数不足", Toast.LENGTH_SHORT).show();
            }
            jiSuanTotalCount();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread, so it can touch views directly. It shows the event's customer name
     * and closes the screen if the event asks it to finish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        //拿到消息
        mTvCostReceiptCustomerName.setText(event.getCustomerName());
        if (event.isFinish()) {
            finish();
        }
    }
}
