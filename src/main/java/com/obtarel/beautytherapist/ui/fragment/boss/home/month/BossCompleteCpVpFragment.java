/*
 * Shows the boss's completed-order list for one year-month, fetched in pages from the income API
 * and shown through BossIncomeFragmentMarketLvAdapter. configView sets the current month and
 * requests page 1. Pull-down, pull-up and picking a new month then reset or advance mPage and send
 * another request. mPage, mDateStr and mDataBeanList are shared by all these paths. mRequestSeq
 * lets only the newest request's reply touch the list, so a slow reply for an older month or page
 * is dropped. Tapping a row opens ProAndPackageOrderDetailActivity for that order.
 */
package com.obtarel.beautytherapist.ui.fragment.boss.home.month;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseFragment;
import com.obtarel.beautytherapist.beans.boss.income.GetFenxiaoStore_BossResBean;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.ui.activity.boss.home.income.cpdetail.ProAndPackageOrderDetailActivity;
import com.obtarel.beautytherapist.ui.adapter.boss.home.income.BossIncomeFragmentMarketLvAdapter;
import com.obtarel.beautytherapist.utils.DatePickerUtils;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.EmptyDataView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BossCompleteCpVpFragment extends BaseFragment {
    @BindView(R.id.tv_incomeVpTotal)
    TextView mTvIncomeVpTotal;

    @BindView(R.id.img_startTime)
    ImageView mImgStartTime;
    @BindView(R.id.tv_startTime)
    TextView mTvStartTime;
    @BindView(R.id.lv_incomeCpVp)
    PullToRefreshListView mLvIncomeVp;
    private String mDateStr;
    private int mMlsId;
    /**
     * One-based page number; it is moved forward before a load-more request and moved back when
     * that request fails.
     */
    private int mPage = 1;
    /**
     * Page size sent with every request.
     */
    private int mLimit = 20;
    /**
     * Incremented once per request; a callback whose captured number no longer matches was
     * overtaken by a newer request and does nothing.
     */
    private int mRequestSeq;
    /**
     * All rows loaded so far for mDateStr, page after page; it is handed to the adapter after each
     * change.
     */
    private List<GetFenxiaoStore_BossResBean.DataBean> mDataBeanList;
    private BossIncomeFragmentMarketLvAdapter mAdapter;

    public static BossCompleteCpVpFragment newInstance() {
        Bundle args = new Bundle();
        BossCompleteCpVpFragment fragment = new BossCompleteCpVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.framgent_vp_complete_cp;
    }

    @Override
    protected void configView() {
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        // Defaults to the current month, in the same "yyyy-MM" form the date picker writes, so
        // getYearAndMonth can split it.
        mDateStr = String.valueOf(DateFormat.format("yyyy-MM", System.currentTimeMillis()));
        mDataBeanList = new ArrayList<>();
        mPage = 1;
        mTvStartTime.setText(mDateStr);
        setLvAdapter();
        setLvRefresh();
        sendFenXiaoMarketRequest(getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], "" + mMlsId, "" + mPage, "" + mLimit);
    }

    private void setLvRefresh() {
        // BOTH turns on pull-down (reload page 1) and pull-up (append the next page).
        mLvIncomeVp.setMode(PullToRefreshBase.Mode.BOTH);
        mLvIncomeVp.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPage = 1;
                // Clearing and pushing the empty list removes stale rows at once, before the
                // page-1 reply arrives.
                mDataBeanList.clear();
                mAdapter.setDataBeanList(mDataBeanList);
                sendFenXiaoMarketRequest(getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], "" + mMlsId, "" + mPage, "" + mLimit);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is advanced before the request, and the response or error callbacks
                // undo it if loading fails.
                mPage++;
                sendFenXiaoMarketRequest(getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], "" + mMlsId, "" + mPage, "" + mLimit);

            }
        });

        mLvIncomeVp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list view has the pull-to-refresh header as its first row, so subtracting
                // one maps the click onto mDataBeanList.
                String orderno = mDataBeanList.get(position - 1).getPoid();
                String userid = ""+mDataBeanList.get(position - 1).getUserid();//会员id
                Intent intent = new Intent(mContext, ProAndPackageOrderDetailActivity.class);
                intent.putExtra("orderno", orderno);
                intent.putExtra("type", 1);
                intent.putExtra("khid", userid);
                startActivity(intent);
            }
        });
    }

    private void setLvAdapter() {
        mAdapter = new BossIncomeFragmentMarketLvAdapter(getContext());
        mLvIncomeVp.setAdapter(mAdapter);
    }

    private void sendFenXiaoMarketRequest(String year, String month, String mlsId, String page, String limit) {
        Observable<GetFenxiaoStore_BossResBean> observable = RetrofitAPIManager.provideClientApi().getFenxiaoStoreJinagli_boss(year, month, mlsId, page, limit);
        // Captured by both callbacks. For example, if a month change sends request 3 while request
        // 2 is still loading, request 2's reply sees seq 2 against mRequestSeq 3 and is ignored.
        final int seq = ++mRequestSeq;
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetFenxiaoStore_BossResBean>() {
                    @Override
                    public void call(GetFenxiaoStore_BossResBean fenxiaoStoreBean) {
                        // unbind in the view binding nulls mLvIncomeVp, so a reply arriving after
                        // the view is gone returns here.
                        if (mLvIncomeVp == null || seq != mRequestSeq) {
                            return;
                        }

                        // Stops the pull indicator whether the reply succeeded or not.
                        mLvIncomeVp.onRefreshComplete();
                        if (fenxiaoStoreBean.isSuccess()) {
                            // Appends, which relies on every page-1 path having cleared the list
                            // first.
                            mDataBeanList.addAll(fenxiaoStoreBean.getData());
                        } else {
                            // A failed first page shows the empty-data view. A failed later page
                            // steps mPage back so the next pull-up asks for the same page again.
                            if (mPage == 1) {
                                mLvIncomeVp.setEmptyView(new EmptyDataView(mContext));
                            } else {
                                mPage--;
                            }
                        }
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A stale failure must not roll back mPage, because the newer request owns
                        // it now.
                        if (seq != mRequestSeq) {
                            return;
                        }
                        // Page 1 is never stepped below one; only a failed load-more is undone.
                        if (mPage > 1) {
                            mPage--;
                        }
                        // Exceptions from these view and toast calls are caught and printed, so
                        // the error callback itself does not throw.
                        try {
                            mLvIncomeVp.onRefreshComplete();
                            Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                            Log.i("mars", "BossIncomeVpMarketFragment -丨- call: 网络请求失败：" + throwable.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    // Splits a "yyyy-MM" string into {year, month}
    private String[] getYearAndMonth(String yearAndMonth) {
        // The character class matches a literal hyphen. Callers read elements 0 and 1, so mDateStr
        // must keep the year-month form.
        String[] dateArr = yearAndMonth.split("[-]");
        return dateArr;
    }

    @OnClick({R.id.img_startTime, R.id.tv_startTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_startTime:
            case R.id.tv_startTime:
                // Both the calendar icon and the date text open the same year-month picker.
                DatePickerUtils.getInstance(getActivity()).chooseDate(TimePickerView.Type.YEAR_MONTH, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        // A new month starts from an empty list and page 1, like a pull-down
                        // reload.
                        mDataBeanList.clear();
                        mAdapter.setDataBeanList(mDataBeanList);
                        mPage = 1;
                        String dateStr = String.valueOf(DateFormat.format("yyyy-MM", date));
                        mDateStr = dateStr;
                        mTvStartTime.setText(mDateStr);
                        // Shows the refresh indicator while the request runs; the response or
                        // error callback clears it through onRefreshComplete.
                        mLvIncomeVp.setRefreshing(true);
                        sendFenXiaoMarketRequest(getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], "" + mMlsId, "" + mPage, "" + mLimit);
                    }
                });

                break;
        }
    }
}
