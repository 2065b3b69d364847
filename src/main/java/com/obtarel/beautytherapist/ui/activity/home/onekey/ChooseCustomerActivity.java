/*
 * Shows a pull-to-refresh list of customers and lets the user pick one. configViews reads the user
 * and store ids from shared preferences, sets up the title and list, then asks
 * ChooseCustomerPresenter for the customer list. The presenter reports back through showSuccess or
 * showError; pulling down repeats the same request. Tapping a row stores that customer's id,
 * broadcasts the name and id over EventBus, and closes the screen.
 */
package com.obtarel.beautytherapist.ui.activity.home.onekey;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.beans.mls.home.GetCustomerListBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.entities.DividerListItemDecoration;
import com.obtarel.beautytherapist.event.MessageEvent;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;
import com.obtarel.beautytherapist.ui.activity.OnKeySearchActivity;
import com.obtarel.beautytherapist.ui.adapter.home.onekey.ChooseCustomerRvAdapter;
import com.obtarel.beautytherapist.ui.presenter.home.ChooseCustomerPresenter;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

public class ChooseCustomerActivity extends BaseActivity implements BaseView<GetCustomerListBean>, OnRvItemClickListener {

    @BindView(R.id.custom_chooseCustomerTitle)
    MyCustomTitle mCustomChooseCustomerTitle;
    @BindView(R.id.rv_chooseCustomer)
    RecyclerView mRvChooseCustomer;
    @BindView(R.id.spl_chooseCustomer)
    SmartRefreshLayout mSplChooseCustomer;
    private ChooseCustomerPresenter mPresenter;
    private ChooseCustomerRvAdapter mCustomerRvAdapter;
    /**
     * Store id read once in configViews and reused for every refresh request.
     */
    private int mMdId;
    private int mUserId;
    /**
     * Last successful response. Row clicks read the tapped customer from here, so it must describe
     * the same list the adapter is showing.
     */
    private GetCustomerListBean mCustomerListBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_customer;
    }

    @Override
    protected void configViews() {
        // Registers this activity with BaseActivity's activity tracking before anything else is
        // set up.
        addActivity(this);
        mMdId = SharedPreferencesUtil.getInstance().getInt("MD_ID");
        mUserId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        setCustomTitle();
        setRvAdapter();
        // The presenter is created before setPullLayoutRefresh, whose listener calls mPresenter on
        // every pull.
        mPresenter = new ChooseCustomerPresenter(this, this);
        // The first load happens here; later loads come only from pull-to-refresh.
        mPresenter.sendChooseCustomerList(mUserId, mMdId);
        setPullLayoutRefresh();
    }

    private void setPullLayoutRefresh() {
        mSplChooseCustomer.setRefreshHeader(new ClassicsHeader(mContext));
        // Load-more is switched off below, so the footer only occupies the footer slot and never
        // triggers paging.
        mSplChooseCustomer.setRefreshFooter(new FalsifyFooter(mContext));
        mSplChooseCustomer.setEnableLoadMore(false);
        mSplChooseCustomer.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.sendChooseCustomerList(mUserId, mMdId);
            }
        });
    }

    private void setRvAdapter() {
        // The activity itself is the item click listener, so the adapter calls
        // setRvItemOnClickListener for each row it binds.
        mCustomerRvAdapter = new ChooseCustomerRvAdapter(this, this);
        mRvChooseCustomer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvChooseCustomer.addItemDecoration(new DividerListItemDecoration(this));
        mRvChooseCustomer.setAdapter(mCustomerRvAdapter);
    }

    private void setCustomTitle() {
        mCustomChooseCustomerTitle.setTitleText("选择客户")
            .setRightImage(0, true, R.drawable.shape)
            .setBackOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            })
            .setImageRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(ChooseCustomerActivity.this, OnKeySearchActivity.class));
                }
            });
    }

    @Override
    public void showSuccess(GetCustomerListBean getCustomerListBean) {
        // The views can be null once the ButterKnife bindings are cleared, so a late response does
        // not call finishRefresh on a null view.
        if (mSplChooseCustomer != null) {
            mSplChooseCustomer.finishRefresh();
        }

        // On an unsuccessful response the previous list and mCustomerListBean stay as they were,
        // and only a toast is shown.
        if (getCustomerListBean.isSuccess()) {
            // The response is stored before the adapter gets its list, so any row the user can tap
            // already has a matching entry here.
            mCustomerListBean = getCustomerListBean;
            mCustomerRvAdapter.setCustomerList(getCustomerListBean.getData());
        } else {
            Toast.makeText(ChooseCustomerActivity.this, Constant.stringResToString(this, R.string.data_empty), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showError(Throwable e) {
        // Prefixes the localized network-failure text to the exception message, then stops the
        // refresh spinner so the user can pull again.
        Toast.makeText(ChooseCustomerActivity.this, Constant.stringResToString(this, R.string.network_faild) + e.getMessage(), Toast.LENGTH_SHORT).show();
        if (mSplChooseCustomer != null) {
            mSplChooseCustomer.finishRefresh();
        }
    }

    @Override
    public void setRvItemOnClickListener(View itemView, View[] view, final int position) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String khName = mCustomerListBean.getData().get(position).getUname();
                int khId = mCustomerListBean.getData().get(position).getUserid();
                // Stores the chosen customer id under KH_ID and then posts the name and id.
                // Whoever receives the MessageEvent gets both values, and finish closes the
                // picker.
                SharedPreferencesUtil.getInstance().putInt("KH_ID", khId);
                EventBus.getDefault().post(new MessageEvent(khName, khId));
                finish();
            }
        });
    }
}
