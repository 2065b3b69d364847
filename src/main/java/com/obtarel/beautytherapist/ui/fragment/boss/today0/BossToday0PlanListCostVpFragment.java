/*
 * Shows a paged list of plan rows for the user id passed to newInstance, loaded from the API
 * through a pull-to-refresh ListView. configView creates the backing list, then attaches the
 * adapter, an item click listener and the refresh listener. Becoming visible or pulling down
 * requests page 1; pulling up requests the next page through sendGetKDXHActionBoss. Its
 * main-thread callbacks merge results into mDataBeanList, and after a failed later page they undo
 * the page increment.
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
import com.obtarel.beautytherapist.beans.boss.today0.GetDXHActionPlan_bossResponseBean;
import com.obtarel.beautytherapist.ui.adapter.boss.home.today0.BossToday0CostFragmentLvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BossToday0PlanListCostVpFragment extends BaseFragment {
    /**
     * Stays 0 until setUserVisibleHint reads the arguments, so a pull before then requests id "0".
     */
    private int mMlsId;
    @BindView(R.id.lv_bossToday0Cost)
    PullToRefreshListView mLvBossToday0Cost;
    /**
     * Rows from every loaded page, kept in one list object that is passed to the adapter after
     * each response.
     */
    private List<GetDXHActionPlan_bossResponseBean.DataBean> mDataBeanList;
    private BossToday0CostFragmentLvAdapter mAdapter;
    /**
     * Page counter starting at 1, shared by the pull handlers and the response callbacks; mLimit
     * sets the rows asked for per page.
     */
    private int mPage = 1;
    private int mLimit = 20;

    /**
     * The id travels in the arguments bundle under "USER_ID", which survives fragment recreation
     * and is read back in setUserVisibleHint.
     */
    public static BossToday0PlanListCostVpFragment newInstance(int mlsId) {
        Bundle args = new Bundle();
        args.putInt("USER_ID", mlsId);
        BossToday0PlanListCostVpFragment fragment = new BossToday0PlanListCostVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_today0_cost;
    }

    @Override
    protected void configView() {
        // Created before the listeners so that no refresh callback can reach a null list.
        mDataBeanList=new ArrayList<>();
        setLvAdapter();
        setLvItemClickListener();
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
            sendGetKDXHActionBoss(mMlsId + "", mPage + "", mLimit + "");
        }
    }

    private void setLvAdapter() {
        mAdapter = new BossToday0CostFragmentLvAdapter(getContext());
        mLvBossToday0Cost.setAdapter(mAdapter);
    }

    private void setLvItemClickListener() {
        mLvBossToday0Cost.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    private void setLvRefresh() {
        mLvBossToday0Cost.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resets to the first page and clears the rows before sending; the page-1 success
                // path clears again, so rows are not duplicated.
                mPage = 1;
                mDataBeanList.clear();
                sendGetKDXHActionBoss(mMlsId + "", mPage + "", mLimit + "");

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Advances to the next page; after page 2, for example, this requests page "3"
                // with limit "20".
                mPage++;
                sendGetKDXHActionBoss(mMlsId + "", mPage + "", mLimit + "");
            }
        });
    }

    /**
     * The request is subscribed on the io scheduler and observed on the main thread. Every outcome
     * ends the pull indicator before any data handling. mPage is read when the response arrives,
     * so it reflects any pulls made since sending.
     */
    private void sendGetKDXHActionBoss(String mlsId, String page, String limit) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetDXHActionPlan_bossResponseBean>observable= apiService.getKDXHActionBoss(mlsId,page,limit);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetDXHActionPlan_bossResponseBean>() {
                    @Override
                    public void call(GetDXHActionPlan_bossResponseBean getDXHActionPlan_bossResponseBean) {
                        // Stops when unbind has nulled the list field, so a response that arrives
                        // after the view is gone changes nothing.
                        if (mLvBossToday0Cost == null) return;
                        mLvBossToday0Cost.onRefreshComplete();
                        if (getDXHActionPlan_bossResponseBean.isSuccess()){
                            // Page 1 replaces the current rows, while later pages are appended;
                            // pages 1 to 3 of 20 give 60 rows.
                            if (mPage == 1) mDataBeanList.clear();
                            mDataBeanList.addAll(getDXHActionPlan_bossResponseBean.getData());
                        }else {
                            // On an unsuccessful response a page above 1 is stepped back, so
                            // pulling up again requests the same page.
                            if (mPage > 1) mPage--;
                            Toast.makeText(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                        // Called on both branches, so the adapter always receives the current list
                        // after a response.
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (mLvBossToday0Cost == null) return;
                        mLvBossToday0Cost.onRefreshComplete();
                        // A failed request rolls back the page number in the same way and shows
                        // the throwable's message in a toast.
                        if (mPage > 1) mPage--;
                        Toast.makeText(getActivity(), "网络请求失败："+throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
