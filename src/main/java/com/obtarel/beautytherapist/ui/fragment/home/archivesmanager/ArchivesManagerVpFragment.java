/*
 * Shows a paged customer list in one of two modes chosen by the type argument: type 0 asks the
 * presenter for the list keyed by the stored user id, and type 1 asks for the list keyed by the
 * stored MD_ID. The presenter reports back through showSuccess and showError, which dismiss the
 * loading dialog, stop the refresh layout, and append the page or step the page counter back.
 * Pull-down clears the list and restarts from page 1, while pull-up advances only the counter for
 * the current type. Each row opens a customer detail screen, and two child views start a call or a
 * message to the row's phone number.
 */
package com.obtarel.beautytherapist.ui.fragment.home.archivesmanager;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.hss01248.dialog.StyledDialog;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseFragment;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.beans.mls.home.GetCustomerListBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.entities.DividerListItemDecoration;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;
import com.obtarel.beautytherapist.ui.activity.home.archivesmanager.ArchivesCustomerDetailActivity;
import com.obtarel.beautytherapist.ui.adapter.home.archivesmanager.ArchivesManagerRvAdapter;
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
 * Description : 档案管理
 */

public class ArchivesManagerVpFragment extends BaseFragment implements OnRvItemClickListener,
        BaseView<GetCustomerListBean> {
    @BindView(R.id.tv_archivesManagerCount)
    TextView mTvArchivesManagerCount;
    @BindView(R.id.spl_archivesManager)
    SmartRefreshLayout mSplArchivesManager;
    @BindView(R.id.rv_archivesManager)
    RecyclerView mRvArchivesManager;
    private CustomerListByTypePresenter mPresenter;
    private List<GetCustomerListBean.DataBean> mDataBeenList;
    private ArchivesManagerRvAdapter mRvAdapter;
    private int mMdId;
    private int mUserId;
    private boolean mIsBoss;
    private int mType;
    /**
     * Separate page counters per type; only the one matching mType is ever sent, and both start at
     * page 1 with 20 rows per page.
     */
    private int mPage0 = 1;
    private int mLimit0 = 20;
    private int mPage1 = 1;
    private int mLimit1 = 20;
    /**
     * Set only by load-more and cleared by onRefresh or showError, so showError knows whether a
     * page counter was advanced and must be stepped back.
     */
    private boolean mIsUpLoad = false;

    /**
     * The arguments are read back in configView, so the fragment must be created through this
     * factory or getArguments() there has nothing to read.
     */
    public static ArchivesManagerVpFragment newInstance(boolean isBoss, int type) {
        Bundle args = new Bundle();
        args.putBoolean("IS_BOSS", isBoss);
        args.putInt("ACTIVITY_TO_FRAGMENT_KEY", type);
        ArchivesManagerVpFragment fragment = new ArchivesManagerVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vp_archives_manager;
    }

    @Override
    protected void configView() {
        mMdId = SharedPreferencesUtil.getInstance().getInt("MD_ID");
        mUserId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        mIsBoss = getArguments().getBoolean("IS_BOSS");
        mType = getArguments().getInt("ACTIVITY_TO_FRAGMENT_KEY");

        mDataBeenList = new ArrayList<>();
        // Runs after mType is read because the adapter receives the type, and before the first
        // request so showSuccess always finds mRvAdapter.
        setRecycleView();
        // The presenter is given this fragment as its BaseView, which is how replies reach
        // showSuccess and showError.
        mPresenter = new CustomerListByTypePresenter(this);
        sendRequestData();
        setSPLPullListener();
    }

    private void setSPLPullListener() {
        //设置 Header 为 经典 样式
        mSplArchivesManager.setRefreshHeader(new ClassicsHeader(mContext));
        //设置 Footer 为 经典 样式
        mSplArchivesManager.setRefreshFooter(new ClassicsFooter(mContext));
        mSplArchivesManager.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The loading dialog shown here is closed by showSuccess, by showError, or by the
                // default branch of sendRequestData.
                StyledDialog.buildLoading().setActivity(getActivity()).show();
                mIsUpLoad = true;
                // For any type other than 0 or 1, no counter moves and sendRequestData only closes
                // the dialog.
                switch (mType) {
                    case 0:
                        mPage0++;
                        break;
                    case 1:
                        mPage1++;
                        break;
                }
                sendRequestData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                StyledDialog.buildLoading().setActivity(getActivity()).show();
                // Both counters are reset even though only one is used for a given type.
                mPage0 = 1;
                mPage1 = 1;
                mIsUpLoad = false;
                // The rows disappear at once, and page 1 of the reply is appended to the now empty
                // list.
                mDataBeenList.clear();
                mRvAdapter.setCustomerList(mDataBeenList);
                sendRequestData();
            }
        });
    }

    /**
     * Page and limit are sent as strings, so type 0 after two load-mores sends page "3" and limit
     * "20".
     */
    private void sendRequestData() {
        switch (mType) {
            case 0:
                mPresenter
                        .sendGetMyFuWuKeHuListRequest(mUserId, "" + mPage0, "" + mLimit0);
                break;
            case 1:
                mPresenter
                        .sendGetMenDianKeHuListRequest(mMdId, "" + mPage1, "" + mLimit1);
                break;
            default:
                // No request is made for an unknown type, so no reply will close the dialog; it is
                // dismissed here instead.
                StyledDialog.dismissLoading(getActivity());
                break;
        }
    }

    private void setRecycleView() {
        mRvAdapter = new ArchivesManagerRvAdapter(getContext(), this, mType);
        mRvArchivesManager.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        mRvArchivesManager.addItemDecoration(new DividerListItemDecoration(getContext()));
        mRvArchivesManager.setAdapter(mRvAdapter);
    }

    @Override
    public void setRvItemOnClickListener(View itemView, View[] view, final int position) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ArchivesCustomerDetailActivity.class);
                intent.putExtra("IS_BOSS", mIsBoss);
                intent.putExtra("KH_ID", mDataBeenList.get(position).getUserid());
                startActivity(intent);
            }
        });
        view[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String telphone = mDataBeenList.get(position).getTelphone();
                Constant.callTelphone(telphone, getActivity());
            }
        });
        view[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String telphone = mDataBeenList.get(position).getTelphone();
                Constant.sendMessage(telphone, "", getActivity());
            }
        });
    }

    //MVP View
    @Override
    public void showSuccess(GetCustomerListBean getCustomerListBean) {
        StyledDialog.dismissLoading(getActivity());
        // The view fields are null once the bindings are cleared, so a reply that arrives after
        // the view is gone skips this step.
        if (mSplArchivesManager != null) {
            mSplArchivesManager.finishLoadMore();
            mSplArchivesManager.finishRefresh();
        }
        // Successful pages are appended. An unsuccessful reply is reported as no more data,
        // leaves the list unchanged and steps a later page back.
        if (getCustomerListBean.isSuccess()) {
            mDataBeenList.addAll(getCustomerListBean.getData());
        } else if (getActivity() != null) {
            // For example, if page 3 of type 1 comes back unsuccessful, mPage1 goes to 2 and the
            // next load-more asks for 3 again. This step back is skipped when the fragment is
            // detached.
            if (mType == 0 && mPage0 > 1) mPage0--;
            if (mType == 1 && mPage1 > 1) mPage1--;
            Toast.makeText(getActivity(), Constant
                    .stringResToString(getContext(), R.string.no_more_data), Toast.LENGTH_SHORT).show();
        }
        // The adapter is always handed the same shared list, whether the reply succeeded or not.
        mRvAdapter.setCustomerList(mDataBeenList);
    }

    @Override
    public void showError(Throwable e) {
        // A failed load-more request moves the page counter for the current type back.
        if (mIsUpLoad) {
            // Only load-more sets mIsUpLoad, so the counter was already raised to at least 2 and
            // drops by one, for example 4 to 3.
            switch (mType) {
                case 0:
                    mPage0--;
                    break;
                case 1:
                    mPage1--;
                    break;
            }
            mIsUpLoad = false;
        }
        // Any exception from these UI calls, such as one thrown while the fragment is detached, is
        // printed and swallowed.
        try {
            StyledDialog.dismissLoading(getActivity());
            Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
            if (mSplArchivesManager != null) {
                mSplArchivesManager.finishLoadMore();
                mSplArchivesManager.finishRefresh();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // Stops any running refresh or load-more animation before the views are released.
        if (mSplArchivesManager != null) {
            mSplArchivesManager.finishLoadMore();
            mSplArchivesManager.finishRefresh();
        }
        super.onDestroyView();
    }
}
