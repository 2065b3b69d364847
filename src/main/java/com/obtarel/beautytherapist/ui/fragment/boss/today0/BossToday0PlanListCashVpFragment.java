/*
 * Shows a paged list of plan rows for the user id passed to newInstance, loaded from the API
 * through a pull-to-refresh ListView. configView creates the backing list and attaches the adapter
 * and refresh listener. Visibility changes and pull gestures then set mPage and call
 * sendGetKDXJActionPlanBoss. Its main-thread callbacks merge each response into mDataBeanList and
 * hand that list to the adapter. When a later page fails, the callbacks step mPage back, so the
 * next pull-up asks for that page again.
 */
package com.obtarel.beautytherapist.ui.fragment.boss.today0;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseFragment;
import com.obtarel.beautytherapist.beans.boss.today0.GetXJActionPlanBossResponseBean;
import com.obtarel.beautytherapist.ui.adapter.boss.home.today0.BossToday0CashFragmentLvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BossToday0PlanListCashVpFragment extends BaseFragment {
    /**
     * Holds 0 until setUserVisibleHint first reads the arguments; a pull gesture before that sends
     * "0" as the id.
     */
    private int mMlsId;
    @BindView(R.id.lv_bossToday0Cash)
    PullToRefreshListView mLvBossToday0Cash;
    /**
     * Accumulates rows across pages; the same list object is handed to the adapter after every
     * response.
     */
    private List<GetXJActionPlanBossResponseBean.DataBean> mDataBeanList;
    private BossToday0CashFragmentLvAdapter mAdapter;
    /**
     * One-based page number, sent as a string together with mLimit, the number of rows asked for
     * per page.
     */
    private int mPage = 1;
    private int mLimit = 20;

    /**
     * Storing the id in the arguments bundle under "USER_ID" lets the fragment recover it after
     * being recreated; setUserVisibleHint reads it back with the same key.
     */
    public static BossToday0PlanListCashVpFragment newInstance(int mlsId) {
        Bundle args = new Bundle();
        args.putInt("USER_ID", mlsId);
        BossToday0PlanListCashVpFragment fragment = new BossToday0PlanListCashVpFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_today0_cash;
    }

    @Override
    protected void configView() {
        // The list must exist before any refresh or response callback clears or fills it, so it is
        // created before the listeners are attached.
        mDataBeanList = new ArrayList<>();
        setLvAdapter();
        setLvRefresh();
    }

    /**
     * Arguments are read again on every visibility change. Each time the page becomes visible, the
     * first page is requested again and its rows replace those shown.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        mMlsId = getArguments().getInt("USER_ID");
        if (isVisibleToUser) {
            mPage = 1;
            sendGetKDXJActionPlanBoss(mMlsId + "", mPage + "", mLimit + "");
        }
    }

    private void setLvAdapter() {
        mAdapter = new BossToday0CashFragmentLvAdapter(getContext());
        mLvBossToday0Cash.setAdapter(mAdapter);
    }

    private void setLvItemClickListener() {
        mLvBossToday0Cash.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    private void setLvRefresh() {
        mLvBossToday0Cash.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Rows are cleared right away, before the response arrives; the success callback
                // clears again for page 1, so a first page is never appended twice.
                mPage = 1;
                mDataBeanList.clear();
                sendGetKDXJActionPlanBoss(mMlsId + "", mPage + "", mLimit + "");

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Asks for the next page; for example, after page 1 this sends page "2" with limit
                // "20", and if that request fails the callbacks step mPage back to 1.
                mPage++;
                sendGetKDXJActionPlanBoss(mMlsId + "", mPage + "", mLimit + "");
            }
        });
    }


    /**
     * The Retrofit observable runs the request on the io scheduler and delivers the result on the
     * main thread. Both callbacks end the refresh indicator. The callbacks read mPage when the
     * response arrives, not when the request was sent.
     */
    private void sendGetKDXJActionPlanBoss(String mlsId, String page, String limit) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetXJActionPlanBossResponseBean> observable = apiService.getKDXjActionPlanBoss(mlsId, page, limit);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetXJActionPlanBossResponseBean>() {
                    @Override
                    public void call(GetXJActionPlanBossResponseBean getXJActionPlanBossResponseBean) {
                        // Returns when the view binding has already been cleared, since unbind
                        // sets this field to null, so a late response touches no views.
                        if (mLvBossToday0Cash == null) return;
                        mLvBossToday0Cash.onRefreshComplete();
                        if (getXJActionPlanBossResponseBean.isSuccess()) {
                            // A page-1 response replaces the rows and later pages append; two full
                            // pages of 20 leave 40 rows.
                            if (mPage == 1) mDataBeanList.clear();
                            mDataBeanList.addAll(getXJActionPlanBossResponseBean.getData());
                        } else {
                            // An unsuccessful response rolls a page above 1 back by one so the
                            // next pull-up retries it; page 1 stays at 1.
                            if (mPage > 1) mPage--;
                            Toast.makeText(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
                        }

                        // Runs on success and failure alike, so the adapter always redraws with
                        // whatever rows are held.
                        mAdapter.setDataBeanList(mDataBeanList);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (mLvBossToday0Cash == null) return;
                        mLvBossToday0Cash.onRefreshComplete();
                        // A network or parsing error applies the same page rollback, and the
                        // throwable's message is appended to the toast text.
                        if (mPage > 1) mPage--;
                        Toast.makeText(getActivity(), "网络请求失败：" + throwable.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                });

    }

}
