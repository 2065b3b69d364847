/*
 * Shows the therapist's served customers, loaded 20 per page through the presenter by the user id
 * from shared preferences, with pull-to-refresh and load-more. configView builds the adapter and
 * the pull layout before it sends the first request. showSuccess or showError then close the
 * animations, adjust the page counter and push the list to the adapter. Tapping a customer posts
 * that customer's user id and name on the default EventBus and finishes the host activity, so the
 * choice goes back as an event rather than as a result intent.
 */
package com.obtarel.beautytherapist.ui.fragment.home.targetplan;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import butterknife.BindView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseFragment;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.beans.mls.home.GetCustomerListBean;
import com.obtarel.beautytherapist.entities.DividerListItemDecoration;
import com.obtarel.beautytherapist.event.MessageEvent;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;
import com.obtarel.beautytherapist.ui.adapter.home.targetplan.TargetPlanCustomerListVpFragmentRvAdapter;
import com.obtarel.beautytherapist.ui.presenter.home.CustomerListByTypePresenter;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @description: 客户列表，viewPage下面的几个Fragment类
 */

public class TargetPlanCustomerListVpFragment extends BaseFragment implements BaseView<GetCustomerListBean>, OnRvItemClickListener {

    @BindView(R.id.lv_targetPlanCustomerList)
    RecyclerView mRvTargetPlanCustomerList;
    @BindView(R.id.spl_targetPlanCustomerList)
    SmartRefreshLayout mSplTargetPlanCustomerList;
    @BindView(R.id.cb_targetPlanCustomerCheckAll)
    CheckBox mCbTargetPlanCustomerCheckAll;
    @BindView(R.id.btn_targetPlanCustomerListOk)
    Button mBtnTargetPlanCustomerListOk;
    /**
     * Holds every row loaded since the last refresh; the click handler reads the tapped customer
     * from here by adapter position.
     */
    private List<GetCustomerListBean.DataBean> mDataBeanList;
    private CustomerListByTypePresenter mPresenter;
    private int mMlsId;
    private TargetPlanCustomerListVpFragmentRvAdapter mAdapter;
    /**
     * 1-based page number sent with each request; load-more raises it and failures roll it back.
     */
    private int mPage = 1;
    private int mLimit = 20;
    /**
     * 判断上拉或者下拉
     */
    private boolean mIsClean = false;
    private boolean mIsCheckedAll = true;
    private String mKhIds = "";

    public TargetPlanCustomerListVpFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments; the empty Bundle only gives the fragment a non-null argument set.
     */
    public static TargetPlanCustomerListVpFragment newInstance() {
        Bundle args = new Bundle();
        TargetPlanCustomerListVpFragment fragment = new TargetPlanCustomerListVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_target_plan_customer_list_vp;
    }

    @Override
    protected void configView() {
        mDataBeanList = new ArrayList<>();
        // Reset together with the list, so each newly created view starts again from page one.
        mPage = 1;
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        // The adapter and the pull layout are set up before the first request, so a reply finds
        // both in place.
        setRvAdapter();
        initSimplePullLayout();
        setCheckAllListener();
        mPresenter = new CustomerListByTypePresenter(this);
        mPresenter.sendGetMyFuWuKeHuListRequest(mMlsId, "" + mPage, "" + mLimit);
    }

    /**
     * 配置适配器
     */
    private void setRvAdapter() {
        mAdapter = new TargetPlanCustomerListVpFragmentRvAdapter(getContext(), this);
        mRvTargetPlanCustomerList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvTargetPlanCustomerList.addItemDecoration(new DividerListItemDecoration(getContext()));
        mRvTargetPlanCustomerList.setAdapter(mAdapter);
    }

    /**
     * 全选按钮监听
     */
    private void setCheckAllListener() {
        mCbTargetPlanCustomerCheckAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
    }

    /**
     * 初始化上拉与刷新
     */
    private void initSimplePullLayout() {
        mSplTargetPlanCustomerList.setRefreshHeader(new ClassicsHeader(mContext));
        mSplTargetPlanCustomerList.setRefreshFooter(new ClassicsFooter(mContext));
        mSplTargetPlanCustomerList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page, e.g. from 1 to 2, and showSuccess appends its rows to
                // those already held.
                mPage++;
                // 拿到上拉加载最新页数据
                mPresenter.sendGetMyFuWuKeHuListRequest(mMlsId, "" + mPage, "" + mLimit);
                // 拿到的数据不清空
                mIsClean = false;
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                // The list is emptied and shown empty at once, before the request, so showSuccess
                // can simply append page 1.
                mDataBeanList.clear();
                mAdapter.setDataBeen(mDataBeanList);
                mPresenter.sendGetMyFuWuKeHuListRequest(mMlsId, "" + mPage, "" + mLimit);
                // Marks this as a refresh, so showError leaves the page counter at 1.
                mIsClean = true;
            }
        });
    }

    @Override
    public void showSuccess(GetCustomerListBean getCustomerListBean) {
        if (mSplTargetPlanCustomerList != null) {
            mSplTargetPlanCustomerList.finishLoadMore();
            mSplTargetPlanCustomerList.finishRefresh();
        }
        if (getCustomerListBean.isSuccess()) {
            // Rows are always appended, because clearing for a refresh already happened in
            // onRefresh.
            mDataBeanList.addAll(getCustomerListBean.getData());
        } else {
            // An unsuccessful reply on page 1 means there are no customers at all. On a later page
            // it means the end was reached, and the counter steps back, e.g. from 3 to 2, so the
            // next pull asks for 3 again.
            if (mPage == 1) {
                Toast.makeText(getActivity(), "暂无服务过的客户", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), "暂无更多服务过的客户", Toast.LENGTH_SHORT).show();
                mPage--;
            }

        }
        mAdapter.setDataBeen(mDataBeanList);
    }

    @Override
    public void showError(Throwable e) {
        // Only a failed load-more rolls back, and never below page 1.
        if (!mIsClean && mPage > 1) {
            mPage--;
        }
        try {
            if (mSplTargetPlanCustomerList != null) {
                mSplTargetPlanCustomerList.finishLoadMore();
                mSplTargetPlanCustomerList.finishRefresh();
            }
            // Sends the current list again; after a failed refresh this is the empty list set in
            // onRefresh.
            mAdapter.setDataBeen(mDataBeanList);
            Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void setRvItemOnClickListener(View itemView, View[] view, final int position) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageEvent event = new MessageEvent();
                // Reads the customer at the adapter position from the held list, so the list and
                // the adapter must stay in the same order.
                event.setLookActionPlanUserid(mDataBeanList.get(position).getUserid());
                event.setLookActionPlanUName(mDataBeanList.get(position).getUname());
                EventBus.getDefault().post(event);
                getActivity().finish();

            }
        });
    }

}
