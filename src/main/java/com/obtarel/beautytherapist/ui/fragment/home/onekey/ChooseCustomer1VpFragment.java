/*
 * One page of a customer picker. configView reads the mode and ids, builds the presenter and
 * adapter, sets up pull-to-refresh and sends the first request. The presenter answers through
 * showSuccess or showError. Those methods adjust mPage and either replace or extend mDataBeanList
 * before handing it to the adapter. The adapter calls setRvItemOnClickListener for each row, and a
 * row click selects that customer.
 */
package com.obtarel.beautytherapist.ui.fragment.home.onekey;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseFragment;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.beans.mls.home.GetCustomerListBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.entities.DividerListItemDecoration;
import com.obtarel.beautytherapist.event.MessageEvent;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;
import com.obtarel.beautytherapist.ui.adapter.home.onekey.ChooseCustomerRvAdapter;
import com.obtarel.beautytherapist.ui.presenter.home.CustomerListByTypePresenter;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择客户1的分页：0 我服务过的客户（USER_ID），1 本店客户（MD_ID）；
 * 点击客户即选中该客户（保存KH_ID并发送MessageEvent）并关闭选择界面
 */
public class ChooseCustomer1VpFragment extends BaseFragment implements BaseView<GetCustomerListBean>, OnRvItemClickListener {

    @BindView(R.id.rv_customerListVpFragment)
    RecyclerView mRvCustomerListVpFragment;
    @BindView(R.id.spl_lv_customerListVpFragment)
    SmartRefreshLayout mSplLvCustomerListVpFragment;

    private ChooseCustomerRvAdapter mRvAdapter;
    private CustomerListByTypePresenter mPresenter;
    /**
     * Holds every page loaded so far; the whole list is handed to the adapter after each
     * successful response.
     */
    private List<GetCustomerListBean.DataBean> mDataBeanList;
    /**
     * Only 0 selects the served-customer request; any other value selects the store request.
     */
    private int mMode;
    private int mUserId;
    private int mMdId;
    /**
     * One-based page number: load more raises it, refresh resets it, and a failed load rolls it
     * back.
     */
    private int mPage = 1;
    /**
     * Page size, sent as a string with every request.
     */
    private int mLimit = 10;

    /**
     * Both values travel in the arguments bundle, which the framework restores if the fragment is
     * recreated.
     */
    public static ChooseCustomer1VpFragment newInstance(int mode, boolean kaQuanSend) {
        Bundle args = new Bundle();
        args.putInt("CHOOSE_MODE_TYPE", mode);
        args.putBoolean("KA_QUAN_SEND_KEY", kaQuanSend);
        ChooseCustomer1VpFragment fragment = new ChooseCustomer1VpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer_list_by_kind_vp;
    }

    @Override
    protected void configView() {
        mDataBeanList = new ArrayList<>();
        // getArguments is non-null only when the fragment was built by newInstance or otherwise
        // given arguments.
        mMode = getArguments().getInt("CHOOSE_MODE_TYPE");
        // Both ids are read once here, so later preference changes take effect only when the view
        // is configured again.
        mUserId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        mMdId = SharedPreferencesUtil.getInstance().getInt("MD_ID");
        mPresenter = new CustomerListByTypePresenter(this);
        mRvAdapter = new ChooseCustomerRvAdapter(getContext(), this);
        mRvAdapter.setType(mMode);
        mRvCustomerListVpFragment.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRvCustomerListVpFragment.addItemDecoration(new DividerListItemDecoration(getContext()));
        mRvCustomerListVpFragment.setAdapter(mRvAdapter);
        setPullRefresh();
        // The first page is requested as soon as the view is set up.
        sendGetCustomerListRequest();
    }

    private void setPullRefresh() {
        mSplLvCustomerListVpFragment.setRefreshHeader(new ClassicsHeader(mContext));
        mSplLvCustomerListVpFragment.setRefreshFooter(new ClassicsFooter(mContext));
        mSplLvCustomerListVpFragment.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request, so a failure must undo it; showSuccess and showError
                // do so when mPage is above 1.
                mPage++;
                sendGetCustomerListRequest();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset to 1 so showSuccess clears the old rows instead of appending.
                mPage = 1;
                sendGetCustomerListRequest();
            }
        });
    }

    private void sendGetCustomerListRequest() {
        if (mMode == 0) {
            // Page and limit are turned into strings by concatenation, for example page 2 becomes
            // "2".
            mPresenter.sendGetMyFuWuKeHuListRequest(mUserId, "" + mPage, "" + mLimit);
        } else {
            mPresenter.sendGetMenDianKeHuListRequest(mMdId, "" + mPage, "" + mLimit);
        }
    }

    @Override
    public void showSuccess(GetCustomerListBean getCustomerListBean) {
        // The view field can be null if the response arrives after the binding was cleared, so the
        // refresh calls are guarded.
        if (mSplLvCustomerListVpFragment != null) {
            mSplLvCustomerListVpFragment.finishLoadMore();
            mSplLvCustomerListVpFragment.finishRefresh();
        }
        if (getCustomerListBean.isSuccess()) {
            // Page 1 replaces the rows and later pages append: ten rows from page 1 plus ten from
            // page 2 show twenty.
            if (mPage == 1) {
                mDataBeanList.clear();
            }
            mDataBeanList.addAll(getCustomerListBean.getData());
            mRvAdapter.setCustomerList(mDataBeanList);
        } else {
            // An unsuccessful response is shown as no more data, and the page is rolled back so
            // the next load more retries it; for example mPage 3 drops to 2 and the next pull asks
            // for 3 again.
            if (mPage > 1) {
                mPage--;
            }
            Toast.makeText(getActivity(), Constant.stringResToString(getContext(), R.string.no_more_data), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showError(Throwable e) {
        // Same rollback as an unsuccessful response, but only when mPage is above 1; a failed
        // first page leaves it at 1.
        if (mPage > 1) {
            mPage--;
        }
        if (mSplLvCustomerListVpFragment != null) {
            mSplLvCustomerListVpFragment.finishLoadMore();
            mSplLvCustomerListVpFragment.finishRefresh();
            // The toast is shown only while the view is still bound.
            Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setRvItemOnClickListener(View itemView, View[] views, final int position) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetCustomerListBean.DataBean dataBean = mDataBeanList.get(position);
                // Saves KH_ID, posts the name and id event, then closes the hosting activity,
                // matching the one-click order branch in UserTagListRvAdapter.
                SharedPreferencesUtil.getInstance().putInt("KH_ID", dataBean.getUserid());
                EventBus.getDefault().post(new MessageEvent(dataBean.getUname(), dataBean.getUserid()));
                getActivity().finish();
            }
        });
    }
}
