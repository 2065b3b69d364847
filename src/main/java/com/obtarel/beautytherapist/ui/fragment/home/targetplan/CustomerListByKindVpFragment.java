/*
 * Shows one customer list inside a ViewPager, loaded page by page. The position passed to
 * newInstance picks the list: 0 asks the presenter for the user's own served customers by user id,
 * and 1 asks for the store's customers by store id. configView reads both ids from shared
 * preferences, builds the adapter, sends the first page request and wires pull-to-refresh and
 * load-more. Replies arrive in showSuccess or showError, which close the refresh animations, keep
 * the page counter in step and hand the accumulated list to the adapter. Tapping a row opens
 * AddActionPlanActivity with that customer.
 */
package com.obtarel.beautytherapist.ui.fragment.home.targetplan;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;
import com.obtarel.beautytherapist.ui.activity.home.targetplan.AddActionPlanActivity;
import com.obtarel.beautytherapist.ui.adapter.home.onekey.ChooseCustomerRvAdapter;
import com.obtarel.beautytherapist.ui.presenter.home.CustomerListByTypePresenter;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 客户列表，viewPage下面的几个Fragment类
 */

public class CustomerListByKindVpFragment extends BaseFragment implements BaseView<GetCustomerListBean>, OnRvItemClickListener{
    @BindView(R.id.rv_customerListVpFragment)
    RecyclerView mRvCustomerListVpFragment;
    @BindView(R.id.spl_lv_customerListVpFragment)
    SmartRefreshLayout mSplLvCustomerListVpFragment;
    /**
     * Created in setRecycleView, and it must exist before any request because each request also
     * sets the adapter's type.
     */
    private ChooseCustomerRvAdapter mRvAdapter;
    private int mUserId;
    private int mMdId;
    /**
     * Fixed for the fragment's life from the arguments; only 0 and 1 send a request, and any other
     * value leaves the list empty.
     */
    private int mTypePosition;
    private CustomerListByTypePresenter mPresenter;
    /**
     * Holds every page loaded since the last refresh; the adapter and the click handler both index
     * into this same list.
     */
    private List<GetCustomerListBean.DataBean> mDataBeenList;
    /**
     * Each position keeps its own 1-based page number with a page size of 10, but an instance only
     * ever moves the pair that matches its position.
     */
    private int mPage0 = 1;
    private int mLimit0 = 10;
    private int mPage1 = 1;
    private int mLimit1 = 10;
    /**
     * 是否是上拉加载
     */
    private boolean mIsUpLoad = false;


    public CustomerListByKindVpFragment() {
        // Required empty public constructor
    }

    /**
     * Puts the position into the arguments so it survives the fragment being recreated; configView
     * reads it back under the same key.
     */
    public static CustomerListByKindVpFragment newInstance(int position) {

        Bundle args = new Bundle();
        args.putInt("ACTIVITY_TO_FRAGMENT_KEY", position);

        CustomerListByKindVpFragment fragment = new CustomerListByKindVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer_list_by_kind_vp;
    }

    @Override
    protected void configView() {
        mDataBeenList = new ArrayList<>();
        // getArguments() is only guaranteed non-null when the fragment was built through
        // newInstance.
        mTypePosition = getArguments().getInt("ACTIVITY_TO_FRAGMENT_KEY");
        mUserId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        mMdId = SharedPreferencesUtil.getInstance().getInt("MD_ID");
        mPresenter = new CustomerListByTypePresenter(this);
        // Must run before the first request, because sendGetKeHuByTypeListRequest calls setType on
        // the adapter built here.
        setRecycleView();
        sendGetKeHuByTypeListRequest();
        setPullRefresh();
    }

    /**
     * 设置加载刷新
     */
    private void setPullRefresh() {
        mSplLvCustomerListVpFragment.setRefreshHeader(new ClassicsHeader(mContext));
        mSplLvCustomerListVpFragment.setRefreshFooter(new ClassicsFooter(mContext));
        mSplLvCustomerListVpFragment.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mIsUpLoad = true;
                switch (mTypePosition){
                    case 0:
                        mPage0++;
                        break;
                    case 1:
                        mPage1++;
                        break;
                }
                sendGetKeHuByTypeListRequest();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mIsUpLoad = false;
                switch (mTypePosition){
                    case 0:
                        mPage0 = 1;
                        break;
                    case 1:
                        mPage1 = 1;
                        break;
                }
                sendGetKeHuByTypeListRequest();
            }
        });
    }

    /**
     * 根据 type 向服务器请求对应客户列表
     */
    private void sendGetKeHuByTypeListRequest() {
        switch (mTypePosition){
            case 0:
                mPresenter.sendGetMyFuWuKeHuListRequest(mUserId, ""+mPage0, ""+mLimit0);
                break;
            case 1:
                mPresenter.sendGetMenDianKeHuListRequest(mMdId, ""+mPage1, ""+mLimit1);
                break;
        }
        // Runs even when the position matched neither case, so the adapter always learns the type.
        mRvAdapter.setType(mTypePosition);
    }

    /**
     * 设置RecycleView的adapter
     */
    private void setRecycleView() {
        mRvAdapter = new ChooseCustomerRvAdapter(getContext(), this);
        mRvCustomerListVpFragment.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRvCustomerListVpFragment.addItemDecoration(new DividerListItemDecoration(getContext()));
        mRvCustomerListVpFragment.setAdapter(mRvAdapter);
    }

    @Override
    public void showSuccess(GetCustomerListBean getCustomerListBean) {
        // The bound view may already be cleared if the view was destroyed before the reply
        // arrived.
        if (mSplLvCustomerListVpFragment != null) {
            mSplLvCustomerListVpFragment.finishLoadMore();
            mSplLvCustomerListVpFragment.finishRefresh();
        }
        if (getCustomerListBean.isSuccess()) {
            // Page 1 means a refresh or the first load, so old rows are dropped first; a later
            // page is appended, e.g. page 3 adds rows 21–30 after the 20 already held.
            if ((mTypePosition == 0 && mPage0 == 1) || (mTypePosition == 1 && mPage1 == 1)) {   // 如果是刷新，则清空列表之前的数据
                mDataBeenList.clear();
            }
            mDataBeenList.addAll(getCustomerListBean.getData());
            mRvAdapter.setCustomerList(mDataBeenList);
        } else {
            // An unsuccessful result leaves the list as it is, steps a later page back and shows
            // the no-more-data toast.
            if (mTypePosition == 0 && mPage0 > 1) mPage0--;
            if (mTypePosition == 1 && mPage1 > 1) mPage1--;
            Toast.makeText(getActivity(), Constant.stringResToString(getContext(), R.string.no_more_data), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showError(Throwable e) {
        // The page rollback and toast are deferred to mHandler, which handles them on the looper
        // it was created with.
        mHandler.sendEmptyMessage(1);
    }
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 获取数据错误
                case 1:
                    // Only a failed load-more rolls its page back. For example, a failed request
                    // for page 3 leaves the counter at 2, so the next pull asks for 3 again; a
                    // failed refresh stays on page 1.
                    if (mIsUpLoad) {
                        mIsUpLoad = false;
                        switch (mTypePosition) {
                            case 0:
                                if (mPage0 > 1) mPage0--;
                                break;
                            case 1:
                                if (mPage1 > 1) mPage1--;
                                break;
                        }
                    }
                    // The catch covers only a missing resource; the toast text here is a literal
                    // string.
                    try {
                        Toast.makeText(getActivity(),  "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                        if (mSplLvCustomerListVpFragment != null) {
                            mSplLvCustomerListVpFragment.finishLoadMore();
                            mSplLvCustomerListVpFragment.finishRefresh();
                        }
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }


        };

    };

    @Override
    public void setRvItemOnClickListener(View itemView, View[] view,final int position ) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AddActionPlanActivity.class);
                // The position indexes the same list that was handed to the adapter. DataBean must
                // be Serializable for the "COST_ORDER" extra to work.
                intent.putExtra("COST_ORDER", mDataBeenList.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Drops any pending error message so the handler does not touch views after they are
        // unbound.
        mHandler.removeMessages(1);
        super.onDestroyView();
    }
}
