/*
 * Lists the cash requests of one type for the current store, 20 per page, with pull-to-refresh and
 * load-more. The type comes from the arguments set in newInstance, and the store id comes from
 * preferences under "MD_ID". Each resume triggers autoRefresh; the listener installed in
 * configView turns that into a page 1 request whose rows replace the list. Load-more appends the
 * next page. Tapping a pending row opens ShenHeCashDetailActivity with that row's bean.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.cashshenhe.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseFragment;
import com.obtarel.beautytherapist.ui.activity.boss.home.cashshenhe.ShenHeCashDetailActivity;
import com.obtarel.beautytherapist.ui.activity.boss.home.cashshenhe.adapter.ShenHeCashRvAdapter;
import com.obtarel.beautytherapist.ui.activity.boss.home.cashshenhe.bean.GetSpListResBean;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.utils.T;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 现金审核页
 */
public class ShenHeCashFragment extends BaseFragment {

    @BindView(R.id.rv_sh)
    RecyclerView mRvSh;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    private int mMdid;
    /**
     * The 1-based page index. It is raised before each load-more and lowered again if that load
     * fails, so the next attempt asks for the same page.
     */
    private int mPage = 1;
    private int mLimit = 20;
    private int mType;
    private ShenHeCashRvAdapter mAdapter;
    /**
     * Rows accumulated across pages. The same list object is handed to the adapter and used by the
     * click handler to look up rows by position.
     */
    private List<GetSpListResBean.DataBean> mDataBeanList;

    /**
     * Stores the type in the arguments under "TYPE", so it is restored when the framework
     * recreates the fragment.
     */
    public static ShenHeCashFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        ShenHeCashFragment fragment = new ShenHeCashFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shen_he_cash;
    }

    @Override
    protected void configView() {

        // The fragment must be built through newInstance; otherwise getArguments returns null
        // here.
        mType = getArguments().getInt("TYPE");
        mMdid = SharedPreferencesUtil.getInstance().getInt("MD_ID");
        mAdapter = new ShenHeCashRvAdapter();
        mDataBeanList = new ArrayList<>();
        mRvSh.setLayoutManager(new LinearLayoutManager(mContext));
        mRvSh.setAdapter(mAdapter);

        mRefresh.setRefreshHeader(new ClassicsHeader(mContext));
        mRefresh.setRefreshFooter(new ClassicsFooter(mContext));

        // Only installs the listener; the first load comes from autoRefresh in onResume.
        onRefresh();
        onViewClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the detail screen after a decision, so
        // handled requests drop out of the pending list.
        mRefresh.autoRefresh();
    }

    private void onRefresh() {
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with pages 1 and 2 loaded, mPage becomes 3 and page 3 is requested;
                // if that fails, mPage goes back to 2.
                mPage++;
                sendGetSqList(mMdid, mType, mPage, mLimit);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success handler clear the old rows before adding new
                // ones.
                mPage = 1;
                sendGetSqList(mMdid, mType, mPage, mLimit);
            }
        });
    }

    private void onViewClick() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only pending rows (state 0) open the detail screen. The extra requires DataBean
                // to be Serializable.
                if (!mDataBeanList.isEmpty() && mDataBeanList.get(position).getState() == 0) {
                    Intent intent = new Intent(mContext, ShenHeCashDetailActivity.class);
                    intent.putExtra("DATA_BEAN", mDataBeanList.get(position));
                    startActivity(intent);
                }
            }
        });
    }

    private void sendGetSqList(int mdid, int type, int page, int limit) {

        ApiService apiService = RetrofitAPIManager.provideClientApi();
        // 0:待处理审核 ， 3:已通过
        Observable<GetSpListResBean> observable = apiService.getSpList(mdid, type, page, limit);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetSpListResBean>() {
                    @Override
                    public void call(GetSpListResBean data) {
                        // Both finish calls run in each callback, so whichever indicator started
                        // the request is ended.
                        mRefresh.finishRefresh();
                        mRefresh.finishLoadMore();
                        // Clearing only on page 1 makes a refresh replace the rows and a load-more
                        // append to them.
                        if (mPage == 1) mDataBeanList.clear();
                        if (data.isSuccess()) mDataBeanList.addAll(data.getData());
                        else if (mPage > 1) mPage--;
                        // The same list object is passed each time, so the adapter always shows
                        // the full accumulated list.
                        mAdapter.setNewData(mDataBeanList);
                        if (mDataBeanList.isEmpty()) {
                            // The empty layout is placed inside mRefresh and is shown while the
                            // adapter has no rows.
                            mAdapter.setEmptyView(R.layout.empty_data_view, mRefresh);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mRefresh.finishRefresh();
                        mRefresh.finishLoadMore();
                        // The rollback matches the one for an unsuccessful response, so a retried
                        // load-more asks for the same page again.
                        if (mPage > 1) mPage--;
                        T.showToast(mContext, "网络访问错误，请检查网络设置");
                        // The empty view is set on every error, but the adapter shows it only when
                        // it has no rows, so rows that are already loaded stay visible.
                        mAdapter.setEmptyView(R.layout.empty_data_view, mRefresh);
                    }
                });
    }
}
