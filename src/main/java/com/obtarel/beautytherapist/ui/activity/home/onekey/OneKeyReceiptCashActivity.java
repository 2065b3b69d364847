/*
 * Lists one customer's cash plan orders page by page and lets the user switch customer, open a
 * plan's details or start a new cash order. configViews reads the customer id and name from the
 * intent and the therapist id from shared preferences, builds the list and the refresh layout,
 * then loads page 1. Every load goes through sendGetKDXjActionPlan, which appends a page to
 * mDataBeanList and hands the whole list to the adapter. Pull-to-refresh, load-more and
 * customer-change events steer it by adjusting mPage, clearing the list first when starting over.
 * EventBus is registered in configViews and unregistered in onDestroy.
 */
package com.obtarel.beautytherapist.ui.activity.home.onekey;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.onekey_new.GetKDXJActionPlanResponseBean;
import com.obtarel.beautytherapist.entities.DividerListItemDecoration;
import com.obtarel.beautytherapist.event.MessageEvent;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;
import com.obtarel.beautytherapist.ui.adapter.home.onekey.CashPlanRvAdapter;
import com.obtarel.beautytherapist.ui.addnew.cashreceipt.activity.CashReceiptNewByGroupActivity;
import com.obtarel.beautytherapist.ui.addnew.usertag.activity.UserTagTypeNewActivity;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OneKeyReceiptCashActivity extends BaseActivity implements OnRvItemClickListener {

    @BindView(R.id.custom_oneKeyReceiptCashTitle)
    MyCustomTitle mCustomOneKeyReceiptCashTitle;
    @BindView(R.id.tv_oneKeyReceiptCashCustomerName)
    TextView mTvOneKeyReceiptCashCustomerName;
    @BindView(R.id.tv_oneKeyReceiptCashPlanText)
    TextView mTvOneKeyReceiptCashPlanText;
    @BindView(R.id.rl_oneKeyReceiptCashCustomer)
    RelativeLayout mRlOneKeyReceiptCashCustomer;
    @BindView(R.id.rl_oneKeyReceiptCashNewOrder)
    RelativeLayout mRlOneKeyReceiptCashNewOrder;
    @BindView(R.id.rv_oneKeyReceiptCashCustomerInfo)
    RecyclerView mRvOneKeyReceiptCashCustomerInfo;
    @BindView(R.id.spl_oneKeyReceiptCashRefresh)
    SmartRefreshLayout mSplOneKeyReceiptCashRefresh;

    /**
     * 逻辑属性
     */
    private String mCustomName;
    /**
     * Customer id. It is -1 when the intent has no KH_ID extra, and is replaced whenever a
     * selection event arrives.
     */
    private int mKhId;
    /**
     * Read from the USER_ID preference and sent as the second request parameter. Nothing here
     * changes it afterwards.
     */
    private int mMlsId;
    /**
     * One-based number of the last page asked for. Each request uses it together with mLimit rows
     * per page.
     */
    private int mPage = 1;
    private int mLimit = 20;
    /**
     * Every page loaded so far, in arrival order. Both the adapter and the item click handler read
     * from it.
     */
    private List<GetKDXJActionPlanResponseBean.DataBean> mDataBeanList;
    private CashPlanRvAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_one_key_receipt_cash;
    }

    @Override
    protected void configViews() {
        EventBus.getDefault().register(this);

        // The ids travel as strings in the request, so a missing extra is sent as "-1".
        mKhId = getIntent().getIntExtra("KH_ID", -1);
        mCustomName = getIntent().getStringExtra("ACTIVITY_CUSTOMER_NAME");
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        // 标题栏
        setCustomTitle();
        // 客户名称
        mTvOneKeyReceiptCashCustomerName.setText(mCustomName);
        // Created before any load so the callbacks and refresh can append to it and clear it.
        mDataBeanList = new ArrayList<>();
        // 客户选择的处理
        setChooseCustomerPlan(mCustomName);
        // 使用recyclerView
        setLvAdapter();
        // 设置刷新的
        setSplRefresh();
        // The first page is requested only after the adapter exists, because the response callback
        // writes into mAdapter.
        sendGetKDXjActionPlan(mKhId + "", mMlsId + "", mPage + "", mLimit + "");
    }

    /**
     * 设置标题
     */
    private void setCustomTitle() {
        mCustomOneKeyReceiptCashTitle.setTitleText("一键现金开单")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    /**
     * 设置适配器
     */
    private void setLvAdapter() {
        // The activity is passed twice, as context and as OnRvItemClickListener, so row clicks
        // come back to setRvItemOnClickListener.
        mAdapter = new CashPlanRvAdapter(this, this);
        mRvOneKeyReceiptCashCustomerInfo.setLayoutManager(new LinearLayoutManager(this));
        mRvOneKeyReceiptCashCustomerInfo.addItemDecoration(new DividerListItemDecoration(this));
        mRvOneKeyReceiptCashCustomerInfo.setAdapter(mAdapter);
    }

    private void setSplRefresh() {
        mSplOneKeyReceiptCashRefresh.setRefreshHeader(new ClassicsHeader(mContext));
        mSplOneKeyReceiptCashRefresh.setRefreshFooter(new ClassicsFooter(mContext));
        mSplOneKeyReceiptCashRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // The next page is asked for before knowing whether it exists, and the callbacks
                // step mPage back on failure. For example, a failed load of page 3 leaves mPage at
                // 2, so the next pull asks for page 3 again.
                mPage++;
                sendGetKDXjActionPlan(mKhId + "", mMlsId + "", mPage + "", mLimit + "");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                // The list is emptied and shown empty at once, so rows from the old load vanish
                // before the new page 1 arrives.
                mDataBeanList.clear();
                mAdapter.setDataBeen(mDataBeanList);
                sendGetKDXjActionPlan(mKhId + "", mMlsId + "", mPage + "", mLimit + "");
            }
        });
    }

    private void sendGetKDXjActionPlan(String userId, String mlsId, String page, String limit) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetKDXJActionPlanResponseBean> observable = apiService.getKdXjActionPlan(userId,
                mlsId, page, limit);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetKDXJActionPlanResponseBean>() {
                    @Override
                    public void call(GetKDXJActionPlanResponseBean getKDXJActionPlanResponseBean) {
                        // Both finish calls run for a success or an error message, ending
                        // whichever of refresh or load-more started the request. The null check
                        // skips them if the bound view is gone.
                        if (mSplOneKeyReceiptCashRefresh != null) {
                            mSplOneKeyReceiptCashRefresh.finishLoadMore();
                            mSplOneKeyReceiptCashRefresh.finishRefresh();
                        }
                        // Only a successful response adds rows. An error response keeps the
                        // current rows, steps the page back and shows the server's message
                        // centered.
                        if (getKDXJActionPlanResponseBean.isSuccess()) {
                            mDataBeanList.addAll(getKDXJActionPlanResponseBean.getData());
                        }else {
                            if (mPage > 1) {
                                mPage--;
                            }
                            showToastCenter(getKDXJActionPlanResponseBean.getMsg());
                        }
                        // The adapter gets the full accumulated list each time, not just the new
                        // page.
                        mAdapter.setDataBeen(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network or parsing errors roll the page back the same way as an error
                        // response.
                        if (mPage > 1) {
                            mPage--;
                        }
                        if (mSplOneKeyReceiptCashRefresh != null) {
                            if(mSplOneKeyReceiptCashRefresh != null){
                                mSplOneKeyReceiptCashRefresh.finishLoadMore();
                                mSplOneKeyReceiptCashRefresh.finishRefresh();
                            }
                            // The toast only shows while the refresh layout is still bound.
                            showToast("服务器请求错误：" + throwable.getMessage());
                        }
                    }
                });
    }

    @OnClick({R.id.rl_oneKeyReceiptCashCustomer, R.id.rl_oneKeyReceiptCashNewOrder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_oneKeyReceiptCashCustomer:
                // 客户
                SharedPreferencesUtil.getInstance().putString("USER_TAG_SELECTOR_TAG", "一键开单");
                startActivity(new Intent(OneKeyReceiptCashActivity.this, UserTagTypeNewActivity.class));
                break;
            case R.id.rl_oneKeyReceiptCashNewOrder:
                // 跳转到新现金开单
                Intent intentCash = new Intent(OneKeyReceiptCashActivity.this, CashReceiptNewByGroupActivity.class);
                intentCash.putExtra("ACTIVITY_CUSTOMER_NAME", mTvOneKeyReceiptCashCustomerName.getText().toString());
                // The new cash order is tied to the current customer: the name comes from the
                // label and the id from mKhId, and selection events update both.
                intentCash.putExtra("KH_ID", mKhId);
                startActivity(intentCash);
                break;
            default:
                break;
        }
    }

    /**
     * 客户选择的处理
     *
     * @param chooseCustomerName
     */
    private void setChooseCustomerPlan(String chooseCustomerName) {
        // Builds the heading as the name followed by 的现金计划单. A null name becomes the text null
        // through string concatenation.
        mTvOneKeyReceiptCashPlanText.setText(chooseCustomerName + "的现金计划单");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        String customerName = event.getCustomerName();
        // The id and labels change here, and the list is loaded again for the new customer.
        mKhId = event.getUserId();
        mTvOneKeyReceiptCashCustomerName.setText(customerName);
        setChooseCustomerPlan(customerName);
        // 关闭此Activity
        if (event.isFinish()) {
            finish();
        } else {
            // Starting over at page 1 with an empty list keeps the previous customer's rows from
            // mixing with the new customer's.
            mPage = 1;
            mDataBeanList.clear();
            mAdapter.setDataBeen(mDataBeanList);
            sendGetKDXjActionPlan(mKhId + "", mMlsId + "", mPage + "", mLimit + "");
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void setRvItemOnClickListener(View itemView, View[] views, final int position) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到现金计划单详情
                Intent intentCashOrderDetail = new Intent(OneKeyReceiptCashActivity.this, CashPlanDetailInfoActivity.class);
                // position is fixed when the row is bound, while the list is read on click, so
                // this relies on mDataBeanList still matching what the adapter shows.
                intentCashOrderDetail.putExtra("CASH_ORDER", mDataBeanList.get(position).getPlanorder());
                startActivity(intentCashOrderDetail);
            }
        });
    }

}
