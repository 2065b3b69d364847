/*
 * Shows one customer's plan orders as a paged, pull-to-refresh list and offers entry points to
 * pick another customer or start a new order. configViews reads the customer name and ID from the
 * intent and the beautician ID from SharedPreferences. It then sets up the title, adapter and
 * refresh layout, and requests page 1. mPage, mDataBeanList and mKhId are shared by the refresh
 * callbacks, the response handlers, onMessageEvent and the click handlers. Responses append to
 * mDataBeanList and push it to the adapter. A MessageEvent either swaps the customer and reloads,
 * or closes the page.
 */
package com.obtarel.beautytherapist.ui.activity.home.onekey;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.onekey_new.GetKDXHActionPlanResponseBean;
import com.obtarel.beautytherapist.entities.DividerListItemDecoration;
import com.obtarel.beautytherapist.event.MessageEvent;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;
import com.obtarel.beautytherapist.ui.adapter.home.onekey.CostAndCashVpFragmentRvAdapter;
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

/**
 * 一键开单页面
 */
public class OneKeyReceiptCostActivity extends BaseActivity
        implements OnRvItemClickListener {
    @BindView(R.id.custom_oneKeyTitle)
    MyCustomTitle mCustomOneKeyTitle;
    @BindView(R.id.tv_oneKeyReceipt2CustomerName)
    TextView mTvOneKeyReceipt2CustomerName;
    @BindView(R.id.tv_oneKeyReceiptCostPlanText)
    TextView mTvmOneKeyReceiptCostPlanText;
    @BindView(R.id.rl_oneKey2Customer)
    RelativeLayout mRlOneKey2Customer;
    @BindView(R.id.rv_oneKeyReceipt2CustomerInfo)
    RecyclerView mRvOneKeyReceipt2CustomerInfo;
    @BindView(R.id.spl_oneKeyReceipt2CustomerInfo)
    SmartRefreshLayout mSplOneKeyReceipt2CustomerInfo;
    @BindView(R.id.rl_oneKey2NewOrder)
    RelativeLayout mRlOneKey2NewOrder;

    /**
     * Set from the intent, replaced by onMessageEvent, shown in both text views and forwarded to
     * CostReceiptActivity.
     */
    private String mCustomerName;
    /**
     * 客户ID ，上级 Activity 传入
     */
    private int mKhId;
    /**
     * 美力士ID ，从本地存储读取
     */
    private int mMlsId;
    /**
     * 请求网络数据时使用
     * 接口中的 字段 page ，请求的页码
     */
    private int mPage =1;
    /**
     * 每页显示 20 条 数据
     */
    private int mLimit = 20;

    /**
     * RV 适配器
     */
    private CostAndCashVpFragmentRvAdapter mAdapter;
    /**
     * GetKDXHActionPlanResponseBean.DataBean 集合
     */
    private List<GetKDXHActionPlanResponseBean.DataBean> mDataBeanList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_one_key_receipt2;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        // Paired with the unregister in onDestroy; while registered, MessageEvents reach
        // onMessageEvent.
        EventBus.getDefault().register(this);
        mCustomerName = getIntent().getStringExtra("ACTIVITY_CUSTOMER_NAME");
        // Falls back to -1 when the extra is missing, and that value is still sent to the server
        // as "-1".
        mKhId = getIntent().getIntExtra("USER_ID", -1);
        // Same key name as the intent extra but a different source: this ID is read from local
        // storage, not from the caller.
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        // Must exist before the first request, since both the refresh callbacks and the response
        // handler use this list.
        mDataBeanList = new ArrayList<>();
        setChooseCustomerPlan(mCustomerName);
        mTvOneKeyReceipt2CustomerName.setText(mCustomerName);

        setCustomTitle();
        setLvAdapter();
        setSplRefresh();
        // Runs after setLvAdapter and setSplRefresh, because the response handler calls mAdapter
        // and finishes the refresh layout. Every argument is turned into a string by
        // concatenation, for example page 1 becomes "1".
        sendGetMyJiHuaDataRequest("" + mKhId, "" + mMlsId, "" + mPage, "" + mLimit);
    }

    private void setSplRefresh() {
        mSplOneKeyReceipt2CustomerInfo.setRefreshHeader(new ClassicsHeader(mContext));
        mSplOneKeyReceipt2CustomerInfo.setRefreshFooter(new ClassicsFooter(mContext));
        mSplOneKeyReceipt2CustomerInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; the response and error handlers step it
                // back on failure, so a retry asks for the same page again (page 2 fails, so mPage
                // returns to 1, and the next load-more asks for 2 again).
                mPage = mPage + 1;
                sendGetMyJiHuaDataRequest("" + mKhId, "" + mMlsId, "" + mPage, "" + mLimit);

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPage = 1;
                // Clearing the list and pushing it to the adapter empties the screen at once,
                // instead of keeping old rows until page 1 arrives.
                mDataBeanList.clear();
                mAdapter.setDataBeen(mDataBeanList, true);
                sendGetMyJiHuaDataRequest("" + mKhId, "" + mMlsId, "" + mPage, "" + mLimit);
            }
        });
    }

    private void setChooseCustomerPlan(String chooseCustomerName) {
        // For example, a customer named A produces "A的计划单".
        mTvmOneKeyReceiptCostPlanText.setText(chooseCustomerName + "的计划单");
    }

    private void setLvAdapter() {
        // The activity is passed as the OnRvItemClickListener, so the adapter calls
        // setRvItemOnClickListener to wire each row's click.
        mAdapter = new CostAndCashVpFragmentRvAdapter(this,this);
        mRvOneKeyReceipt2CustomerInfo.setLayoutManager(new LinearLayoutManager(this));
        mRvOneKeyReceipt2CustomerInfo.addItemDecoration(new DividerListItemDecoration(this));
        mRvOneKeyReceipt2CustomerInfo.setAdapter(mAdapter);
    }


    /**
     * 设置标题参数
     */
    private void setCustomTitle() {
        mCustomOneKeyTitle.setTitleText("一键开单").setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @OnClick({R.id.rl_oneKey2Customer, R.id.rl_oneKey2NewOrder})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_oneKey2Customer:   //选择客户
                // Only a marker string is stored before the picker opens, and startActivity awaits
                // no result; in this page the customer changes only through onMessageEvent.
                SharedPreferencesUtil.getInstance().putString("USER_TAG_SELECTOR_TAG", "一键开单");
                startActivity(new Intent(this, UserTagTypeNewActivity.class));
                break;
            case R.id.rl_oneKey2NewOrder:   //新增开单按钮

                // Uses the current mCustomerName and mKhId, which onMessageEvent may have replaced
                // since the page opened.
                Intent intent = new Intent(this, CostReceiptActivity.class);
                intent.putExtra("USER_NAME", mCustomerName);
                intent.putExtra("USER_ID", mKhId);
                startActivity(intent);

                break;
        }
    }
    /**
     * 访问网络，获取 计划单 数据
     *
     *
     * @param khId 客户ID，此ID 是美力士手中的客户ID，非登录用户ID
     * @param mlsId 美力士ID
     * @param page 页码，
     * @param limit 每页显示行数
     */
    private void sendGetMyJiHuaDataRequest(String khId, String mlsId, String page, String limit) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();//拿到被代理对象
        Observable<GetKDXHActionPlanResponseBean> observable =
                apiService.getKDXHActionPlan(khId, mlsId, page, limit);
        // The request runs on the io scheduler, and both callbacks run on the main thread, so they
        // may update views and mDataBeanList directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetKDXHActionPlanResponseBean>() {
                    @Override
                    public void call(GetKDXHActionPlanResponseBean kdxhActionPlanResponseBean) {
                        // The bound field becomes null once bindings are cleared, so this check
                        // keeps a late response from throwing while it stops the refresh and
                        // load-more indicators.
                        if(mSplOneKeyReceipt2CustomerInfo != null){
                            mSplOneKeyReceipt2CustomerInfo.finishLoadMore();
                            mSplOneKeyReceipt2CustomerInfo.finishRefresh();
                        }
                        // On success, the page's rows are appended to the list. On a reported
                        // failure, the page is rolled back, for example from 3 to 2, while page 1
                        // stays at 1. The adapter is refreshed in both cases.
                        if (kdxhActionPlanResponseBean.isSuccess()) {
                               mDataBeanList.addAll(kdxhActionPlanResponseBean.getData());
                        } else if (mPage > 1) {
                            mPage--;
                        }
                        mAdapter.setDataBeen(mDataBeanList, true);


                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Rolls the page back the same way as a reported failure, but leaves the
                        // adapter untouched, so the rows already shown stay visible.
                        if (mPage > 1) {
                            mPage--;
                        }
                        Toast.makeText(OneKeyReceiptCostActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                        if(mSplOneKeyReceipt2CustomerInfo != null){
                            mSplOneKeyReceipt2CustomerInfo.finishLoadMore();
                            mSplOneKeyReceipt2CustomerInfo.finishRefresh();
                        }
                    }
                });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        String customerName = event.getCustomerName();
        mCustomerName = customerName;
        // The new ID is then used by later requests, the new-order intent and the plan-detail
        // intent.
        mKhId = event.getUserId();
        mTvOneKeyReceipt2CustomerName.setText(customerName);
        setChooseCustomerPlan(customerName);
        // Lets the sender close this page once a choice is complete. Otherwise another customer
        // was picked, and the list is loaded again for that customer.
        if (event.isFinish()) {
            finish();
        } else {
            mPage = 1;
            mDataBeanList.clear();
            mAdapter.setDataBeen(mDataBeanList, true);
            sendGetMyJiHuaDataRequest("" + mKhId, "" + mMlsId, "" + mPage, "" + mLimit);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base class is destroyed, so no event is delivered to a page that
        // is being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void setRvItemOnClickListener(View convertView, View[] childView, final int position) {
        // The row's position is captured when the adapter calls this method, but mDataBeanList is
        // read only when the row is tapped, so position 0 opens whatever plan is first in the list
        // at that moment.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OneKeyReceiptCostActivity.this, OneKeyCostPlanAidActivity.class);
                // Sends the row's plan-order value under AID_KEY, together with the current
                // customer ID under KH_ID.
                intent.putExtra("AID_KEY", mDataBeanList.get(position).getPlanorder());
                intent.putExtra("KH_ID", mKhId);
                startActivity(intent);
            }
        });
    }
}
