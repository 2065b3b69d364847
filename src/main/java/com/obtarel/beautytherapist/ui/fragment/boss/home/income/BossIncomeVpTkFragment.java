/*
 * Shows a paged list of customer-acquisition reward records for the month held in mDateStr, using
 * the saved user id as the employee id and loading 20 rows per request. The first page loads in
 * configView, pull-down reloads page 1, pull-up fetches the next page, and a BossInComeEvent
 * switches to another month and reloads. Every request takes a fresh sequence number, and a
 * callback whose number is no longer the latest is ignored, so a late reply cannot overwrite newer
 * rows or the page counter. Tapping a row opens the order detail screen for that record.
 */
package com.obtarel.beautytherapist.ui.fragment.boss.home.income;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.obtarel.beautytherapist.beans.boss.income.GetTuoKeJiangli_BossResBean;
import com.obtarel.beautytherapist.event.BossInComeEvent;
import com.obtarel.beautytherapist.ui.activity.boss.home.income.cpdetail.ProAndPackageOrderDetailActivity;
import com.obtarel.beautytherapist.ui.adapter.boss.home.income.BossIncomeFragmentTkLvAdapter;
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

public class BossIncomeVpTkFragment extends BaseFragment {

    @BindView(R.id.tv_incomeVpTotal) TextView mTvIncomeVpTotal;
    @BindView(R.id.lv_incomeTkVp) PullToRefreshListView mLvIncomeTkVp;

    /**
     * Rows gathered across all loaded pages. It is emptied only when page 1 loads successfully or
     * a month event arrives, so later pages append to it.
     */
    private List<GetTuoKeJiangli_BossResBean.DataBean> mDataBeanList;
    private BossIncomeFragmentTkLvAdapter mAdapter;
    /**
     * One-based page index. Pull-up advances it before the request, and a failed request on a
     * later page moves it back, so the next pull-up asks for the same page again.
     */
    private int mPage = 1;
    private int mLimit = 20;
    /**
     * Raised by each request. A callback compares its captured value with this field. Example: a
     * pull-down takes 3 and a pull-up then takes 4, so a late reply for 3 is dropped.
     */
    private int mRequestSeq;
    private int mMlsId;
    private String mDateStr;

    /**
     * Handles the network-error message that the request's error callback sends. It shows a toast
     * and stops the refresh indicator, and any exception thrown there is printed instead of
     * propagated.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                        mLvIncomeTkVp.onRefreshComplete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    /**
     * The date string must contain a hyphen between year and month, because getYearAndMonth splits
     * on '-' and every request reads elements 0 and 1.
     */
    public static BossIncomeVpTkFragment newInstance(String dateStr) {
        Bundle args = new Bundle();
        args.putString("DATE_STR_KEY", dateStr);
        BossIncomeVpTkFragment fragment = new BossIncomeVpTkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected void configView() {
        // The matching unregister happens in onDestroy.
        EventBus.getDefault().register(this);
        // The stored user id becomes the employeeId parameter of each request.
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        mDateStr = getArguments().getString("DATE_STR_KEY");
        mDataBeanList = new ArrayList<>();
        mPage = 1;
        setLvAdapter();
        setLvRefresh();
        sendGetFenXiaoTkRequest(getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], mMlsId + "", mPage + "", mLimit + "");
    }

    private void setLvAdapter() {
        mAdapter = new BossIncomeFragmentTkLvAdapter(getContext());
        mLvIncomeTkVp.setAdapter(mAdapter);
    }

    private void setLvRefresh() {
        // BOTH turns on both pull directions: down to reload and up to load more.
        mLvIncomeTkVp.setMode(PullToRefreshBase.Mode.BOTH);
        mLvIncomeTkVp.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPage = 1;
                sendGetFenXiaoTkRequest(getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], mMlsId + "", mPage + "", mLimit + "");
            }

            @Override public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPage += 1;
                sendGetFenXiaoTkRequest(getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], mMlsId + "", mPage + "", mLimit + "");
            }
        });

        mLvIncomeTkVp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The refresh list puts a header row at position 0, so position - 1 is the index
                // in mDataBeanList.
                String orderno = mDataBeanList.get(position - 1).getPoid();
                String userid = mDataBeanList.get(position - 1).getUserid() + "";
                Intent intent = new Intent(mContext, ProAndPackageOrderDetailActivity.class);
                intent.putExtra("orderno", orderno);
                intent.putExtra("type", 0);
                intent.putExtra("khid", userid);
                startActivity(intent);
            }
        });
    }

    @Override protected int getLayoutId() {
        return R.layout.framgent_vp_income_tk;
    }

    //查询拓客奖励列表
    private void sendGetFenXiaoTkRequest(String yearNum, String monthNum, String employeeId, String page, String limit) {
        // Captured in a final local so both callbacks can tell whether a newer request has started
        // since this one.
        final int seq = ++mRequestSeq;
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetTuoKeJiangli_BossResBean> observable = apiService.getTuokeJiangli_boss(yearNum, monthNum, employeeId, page, limit);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetTuoKeJiangli_BossResBean>() {
                    @Override public void call(GetTuoKeJiangli_BossResBean getTuoKeJiangliBossResBean) {
                        // Skips the reply if the views have been unbound or a newer request is in
                        // flight.
                        if (mLvIncomeTkVp == null || seq != mRequestSeq) {
                            return;
                        }
                        mLvIncomeTkVp.onRefreshComplete();
                        if (getTuoKeJiangliBossResBean.isSuccess()) {
                            // A successful page 1 replaces the rows, and later pages append to
                            // them.
                            if (mPage == 1) mDataBeanList.clear();
                            mDataBeanList.addAll(getTuoKeJiangliBossResBean.getData());
                        } else {
                            // A failed reply shows the empty view on page 1. On a later page it
                            // moves the counter back, so a failed page 3 leaves mPage at 2.
                            if (mPage == 1) mLvIncomeTkVp.setEmptyView(new EmptyDataView(mContext));
                            else mPage -= 1;
                        }
                        // The adapter gets the list even when the request fails, so the visible
                        // rows match mDataBeanList.
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override public void call(Throwable throwable) {
                        if (seq != mRequestSeq) {
                            return;
                        }
                        // Moves the page back as the failure branch does. The toast and the end of
                        // the refresh go through mHandler.
                        if (mPage > 1) mPage -= 1;
                        mHandler.sendEmptyMessage(1);
                    }
                });
    }

    //切割年和月的字符串
    private String[] getYearAndMonth(String yearAndMonth) {
        // "[-]" is a character class that matches only the hyphen. Input without a hyphen gives a
        // one-element array, and reading index 1 then throws.
        String[] dateArr = yearAndMonth.split("[-]");
        return dateArr;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInComeMessage(BossInComeEvent event) {
        // The old month's rows are cleared at once, so they are not shown while the new month
        // loads.
        mDataBeanList.clear();
        mAdapter.setDataBeanList(mDataBeanList);
        String dateStr = event.getDateStr();
        mDateStr = dateStr;
        mPage = 1;
        // Shows the refresh indicator for this load, because no pull gesture started it.
        mLvIncomeTkVp.setRefreshing(true);
        sendGetFenXiaoTkRequest(getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], mMlsId + "", mPage + "", mLimit + "");
    }

    @Override public void onDestroy() {
        // Drops any pending error message so no toast is posted after the fragment is destroyed.
        mHandler.removeMessages(1);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override public void onDestroyView() {
        // Stops a running refresh animation before the view is torn down.
        mLvIncomeTkVp.onRefreshComplete();
        super.onDestroyView();
    }
}
