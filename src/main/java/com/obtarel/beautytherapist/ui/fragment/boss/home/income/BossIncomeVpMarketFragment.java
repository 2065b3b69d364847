/*
 * Shows a pull-to-refresh list of records for one month and the stored user, loaded 20 per page
 * through ApiService. A tap on a row opens ProAndPackageOrderDetailActivity for that row. Pulling
 * down, the page becoming visible, and a BossInComeEvent each clear the list and reload page 1.
 * Pulling up appends the next page. Each request takes a number from mRequestSeq, and only the
 * latest request's callbacks may change mPage, the list or the adapter. Errors step back the page
 * counter and are reported inline with a toast and a log line.
 */
package com.obtarel.beautytherapist.ui.fragment.boss.home.income;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseFragment;
import com.obtarel.beautytherapist.beans.boss.income.GetFenxiaoStore_BossResBean;
import com.obtarel.beautytherapist.event.BossInComeEvent;
import com.obtarel.beautytherapist.ui.activity.boss.home.income.cpdetail.ProAndPackageOrderDetailActivity;
import com.obtarel.beautytherapist.ui.adapter.boss.home.income.BossIncomeFragmentMarketLvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.EmptyDataView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BossIncomeVpMarketFragment extends BaseFragment {

    @BindView(R.id.tv_incomeVpTotal)
    TextView mTvIncomeVpTotal;
    @BindView(R.id.lv_incomeVp)
    PullToRefreshListView mLvIncomeVp;
    /**
     * User id from SharedPreferences; it is read again each time setUserVisibleHint runs.
     */
    private int mMlsId;
    private String mDateStr;
    private int mPage = 1;
    private int mLimit = 20;
    /**
     * Incremented per request; callbacks that hold an older value return without doing anything.
     */
    private int mRequestSeq;
    private BossIncomeFragmentMarketLvAdapter mAdapter;
    private List<GetFenxiaoStore_BossResBean.DataBean> mDataBeanList;

    /**
     * configView reads the date back from the arguments under "DATE_STR_KEY".
     */
    public static BossIncomeVpMarketFragment newInstance(String dateStr) {
        Bundle args = new Bundle();
        args.putString("DATE_STR_KEY", dateStr);
        BossIncomeVpMarketFragment fragment = new BossIncomeVpMarketFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.framgent_vp_income;
    }

    @Override
    protected void configView() {
        EventBus.getDefault().register(this);
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        mDateStr = getArguments().getString("DATE_STR_KEY");

        mDataBeanList = new ArrayList<>();
        mPage = 1;
        setLvAdapter();
        setLvRefresh();
        sendFenXiaoMarketRequest(getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], mMlsId + "", mPage + "", mLimit + "");
    }

    /**
     * Called when the page's visibility changes in a pager. It reloads page 1 only once the view
     * exists and configView has created mDataBeanList, so a call before the view is built does
     * nothing beyond reading the id.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");

        if (isVisibleToUser && getView() != null && mDataBeanList != null) {
            mPage = 1;
            mDataBeanList.clear();
            mAdapter.setDataBeanList(mDataBeanList);
            // The list was cleared just above, so the page-1 result appended by the success
            // callback is the only content.
            sendFenXiaoMarketRequest(getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], mMlsId + "", mPage + "", mLimit + "");
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void setLvRefresh() {
        // BOTH enables both pull-down reload and pull-up load-more.
        mLvIncomeVp.setMode(PullToRefreshBase.Mode.BOTH);
        mLvIncomeVp.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPage = 1;
                // Cleared before sending because the success callback only appends.
                mDataBeanList.clear();
                mAdapter.setDataBeanList(mDataBeanList);
                sendFenXiaoMarketRequest(getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], mMlsId + "", mPage + "", mLimit + "");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Raised before the request so it asks for the next page; a failure steps it back.
                mPage++;
                sendFenXiaoMarketRequest(getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], mMlsId + "", mPage + "", mLimit + "");
            }
        });

        mLvIncomeVp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list positions are offset by one from mDataBeanList; a tap on the first data
                // row at position 1 reads index 0.
                String orderno = mDataBeanList.get(position - 1).getPoid();
                String userid = mDataBeanList.get(position - 1).getUserid() + "";
                Intent intent = new Intent(mContext, ProAndPackageOrderDetailActivity.class);
                intent.putExtra("orderno", orderno);
                // The detail screen receives the row's poid as "orderno", the constant 1 as
                // "type", and the row's user id as "khid".
                intent.putExtra("type",1);
                intent.putExtra("khid",userid);
                startActivity(intent);
            }
        });
    }

    private void setLvAdapter() {
        mAdapter = new BossIncomeFragmentMarketLvAdapter(getContext());
        mLvIncomeVp.setAdapter(mAdapter);
    }


    /**
     * Loads one page on the io scheduler and handles the result on the main thread. Success
     * appends the page to mDataBeanList; callers clear the list first when they reset to page 1.
     */
    private void sendFenXiaoMarketRequest(String year, String month, String mlsId, String page, String limit) {
        final int seq = ++mRequestSeq;
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetFenxiaoStore_BossResBean> observable = apiService.getFenxiaoStoreJinagli_boss(year, month, mlsId, page, limit);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetFenxiaoStore_BossResBean>() {
                    @Override
                    public void call(GetFenxiaoStore_BossResBean fenxiaoStoreBean) {
                        // The view is null after unbind, and a superseded request must not change
                        // the list.
                        if (mLvIncomeVp == null || seq != mRequestSeq) {
                            return;
                        }
                        mLvIncomeVp.onRefreshComplete();
                        // On failure, page 1 sets the empty view and a later page steps mPage back
                        // so the next pull-up retries it.
                        if (fenxiaoStoreBean.isSuccess())
                            mDataBeanList.addAll(fenxiaoStoreBean.getData());
                        else if (mPage == 1) mLvIncomeVp.setEmptyView(new EmptyDataView(mContext));
                        else mPage--;
                        // The adapter is refreshed in every case, so it matches mDataBeanList.
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Stale errors are ignored, so they do not roll back a page counter owned
                        // by a newer request.
                        if (seq != mRequestSeq) {
                            return;
                        }
                        // On page 1 mPage stays unchanged; on page 2 it returns to 1.
                        if (mPage > 1) mPage--;
                        // Wrapped because the callback may run after the view or activity is gone.
                        try {
                            mLvIncomeVp.onRefreshComplete();
                            Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                            Log.i("mars", "BossIncomeVpMarketFragment -丨- call: 网络请求失败：" + throwable.getMessage());
                        }catch(Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Splits on a literal hyphen. Callers read elements 0 and 1, so mDateStr needs at least one
     * hyphen.
     */
    private String[] getYearAndMonth(String yearAndMonth) {
        String[] dateArr = yearAndMonth.split("[-]");
        return dateArr;
    }


    /**
     * Runs on the main thread. The month in the event replaces mDateStr, and paging restarts with
     * an empty list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInComeMessage(BossInComeEvent event) {
        mDataBeanList.clear();
        mAdapter.setDataBeanList(mDataBeanList);
        mDateStr = event.getDateStr();
        mPage = 1;
        Log.i("mars", "---" + getYearAndMonth(mDateStr)[0] + "--" + getYearAndMonth(mDateStr)[1]);
        sendFenXiaoMarketRequest(getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], mMlsId + "", mPage + "", mLimit + "");
    }

    @Override
    public void onDestroy() {
        // Ends event delivery that was registered in configView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
