/*
 * Shows a paged list of records for one year-month and for the user id stored under "USER_ID",
 * fetching 20 rows a page from ApiService.getfenmonthjiangli. configView reads the date argument,
 * sets up the adapter and pull listeners, then asks for page 1. Pull-down restarts at page 1,
 * pull-up asks for the next page, and an InComeEvent switches the month and reloads. Every request
 * goes through sendGetFenXiaoJiangLiRequest, which fetches on an IO thread and handles the result
 * on the main thread. mRequestSeq ensures that only the latest request's callbacks change mPage or
 * mDataBeanList.
 */
package com.obtarel.beautytherapist.ui.fragment.home.income;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.hss01248.dialog.StyledDialog;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseFragment;
import com.obtarel.beautytherapist.beans.mls.home.income.InComeGetFenXiaoMonthJiangLiBean;
import com.obtarel.beautytherapist.event.InComeEvent;
import com.obtarel.beautytherapist.ui.adapter.home.income.IncomeFragmentJiangLiMonthLvAdapter;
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

public class IncomeVpJiangLiFragment extends BaseFragment {

    @BindView(R.id.tv_incomeVpTotal)
    TextView mTvIncomeVpTotal;
    @BindView(R.id.lv_incomeJiangLiVp)
    PullToRefreshListView mLvIncomeJiangLiVp;

    /**
     * User id read once in configView and sent as a string with every request.
     */
    private int mMlsId;
    /**
     * One-based page of the latest request. Pull-up raises it before sending, and a failed later
     * page lowers it again so the next pull-up retries the same page.
     */
    private int mPage = 1;
    private int mLimit = 20; //请输入每页显示的条数
    /**
     * Year and month joined by '-'. getYearAndMonth takes the part before the first '-' as the
     * year and the next part as the month, so a value without '-' throws
     * ArrayIndexOutOfBoundsException at index 1.
     */
    private String mDateStr;
    /**
     * Rows gathered across pages. The same list instance is handed to the adapter after every
     * response.
     */
    private List<InComeGetFenXiaoMonthJiangLiBean.DataBean> mDataBeanList;
    private IncomeFragmentJiangLiMonthLvAdapter mAdapter;
    /**
     * Raised by one per request. Each callback compares it with the number it captured, so older
     * responses cannot overwrite newer state.
     */
    private int mRequestSeq;

    /**
     * The date is stored under "DATE_STR_KEY", which configView reads back. A fragment built
     * without these arguments gets null from getArguments() and fails in configView.
     */
    public static IncomeVpJiangLiFragment newInstance(String dateStr){
        Bundle bundle = new Bundle();
        bundle.putString("DATE_STR_KEY",dateStr);
        IncomeVpJiangLiFragment fragment = new IncomeVpJiangLiFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.framgent_vp_income_liangli;
    }

    @Override
    protected void configView() {
        // Paired with the unregister call in onDestroy, so onInComeMessage can receive month
        // changes while the fragment lives.
        EventBus.getDefault().register(this);
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        mDateStr = getArguments().getString("DATE_STR_KEY");
        mDataBeanList = new ArrayList<>();
        // Starts at page 1 so the first success handler clears the list before adding rows.
        mPage = 1;
        setLvAdapter();
        setLvRefresh();
        // The date is split twice: index 0 gives the year and index 1 gives the month.
        sendGetFenXiaoJiangLiRequest(getYearAndMonth(mDateStr)[0],
                getYearAndMonth(mDateStr)[1],
                "" + mMlsId,
                mPage + "",
                mLimit + "");
    }

    private void setLvAdapter() {
        mAdapter = new IncomeFragmentJiangLiMonthLvAdapter(getContext());
        mLvIncomeJiangLiVp.setAdapter(mAdapter);
    }

    private void setLvRefresh() {
        // BOTH turns on both pull-down (reload) and pull-up (next page).
        mLvIncomeJiangLiVp.setMode(PullToRefreshBase.Mode.BOTH);
        mLvIncomeJiangLiVp.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to 1 makes the success handler replace the list instead of appending
                // to it.
                mPage = 1;
                sendGetFenXiaoJiangLiRequest(getYearAndMonth(mDateStr)[0],
                        getYearAndMonth(mDateStr)[1],
                        "" + mMlsId,
                        mPage + "",
                        mLimit + "");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Raised before the call. For example, from page 2 this sends page 3, and a
                // failure sets it back to 2.
                mPage += 1;
                sendGetFenXiaoJiangLiRequest(getYearAndMonth(mDateStr)[0],
                        getYearAndMonth(mDateStr)[1],
                        "" + mMlsId,
                        mPage + "",
                        mLimit + "");
            }
        });
    }

    private void sendGetFenXiaoJiangLiRequest(String year, String month, String mlsId, String page, String limit) {
        // A loading dialog opens for every request. Both callbacks dismiss it.
        StyledDialog.buildLoading().setActivity(getActivity()).show();
        // Captured as a final local so the anonymous callbacks can compare it with mRequestSeq
        // when the response arrives.
        final int seq = ++mRequestSeq;
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<InComeGetFenXiaoMonthJiangLiBean> observable = apiService.getfenmonthjiangli(year, month, mlsId, page, limit);
        // The network call runs on the IO scheduler and results come back on the main thread, so
        // the callbacks can touch views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<InComeGetFenXiaoMonthJiangLiBean>() {
                    @Override
                    public void call(InComeGetFenXiaoMonthJiangLiBean getFenXiaoMonthJiangLiBean) {
                        // Dismissed before any early return, so the dialog closes even when the
                        // response is then ignored.
                        StyledDialog.dismissLoading(getActivity());
                        // unbind sets the list view to null, so a response that arrives after the
                        // view is gone is dropped here.
                        if (mLvIncomeJiangLiVp == null) {
                            return;
                        }
                        // Runs before the staleness check, so the pull indicator stops even for a
                        // response that is then ignored.
                        mLvIncomeJiangLiVp.onRefreshComplete();
                        // A newer request was sent after this one. For example, a pull-down (seq
                        // 1) followed by a month change (seq 2): the seq 1 response is discarded,
                        // so the old month's rows never appear.
                        if (seq != mRequestSeq) {
                            return;
                        }
                        if (getFenXiaoMonthJiangLiBean.isSuccess()) {
                            // Page 1 replaces the rows and later pages append. For example, 20
                            // rows on page 1 and 12 on page 2 leave 32 rows.
                            if (mPage == 1) {
                                mDataBeanList.clear();
                            }
                            mDataBeanList.addAll(getFenXiaoMonthJiangLiBean.getData());
                        } else {
                            // If the first page is unsuccessful, the list shows an EmptyDataView.
                            // If a later page is unsuccessful, the page number goes back one so
                            // the next pull-up requests it again.
                            if (mPage == 1) {
                                mLvIncomeJiangLiVp.setEmptyView(new EmptyDataView(mContext));
                            } else {
                                mPage -= 1;
                            }
                        }
                        // The adapter gets the list after both success and failure.
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Only the latest request rolls the page back, and page 1 is never lowered
                        // below 1.
                        if (seq == mRequestSeq && mPage > 1) {
                            mPage -= 1;
                        }
                        // If the view was unbound, mLvIncomeJiangLiVp is null. The resulting
                        // NullPointerException is caught and printed, and the toast is skipped.
                        try {
                            StyledDialog.dismissLoading(getActivity());
                            mLvIncomeJiangLiVp.onRefreshComplete();
                            Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Splits on '-', so an input of the form year-month returns {year, month}. A null input throws
     * NullPointerException.
     */
    private String[] getYearAndMonth(String yearAndMonth) {
        String[] dateArr = yearAndMonth.split("[-]");
        return dateArr;
    }

    /**
     * Runs on the main thread. It empties the list and switches mDateStr before requesting page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInComeMessage(InComeEvent event) {
        mDataBeanList.clear();
        // The empty list is pushed right away, so the previous month's rows disappear before the
        // new response arrives.
        mAdapter.setDataBeanList(mDataBeanList);
        mPage = 1;
        mDateStr = event.getDateStr();
        // Shows the refreshing header. The request callbacks end it through onRefreshComplete.
        mLvIncomeJiangLiVp.setRefreshing(true);
        sendGetFenXiaoJiangLiRequest(getYearAndMonth(mDateStr)[0],
                getYearAndMonth(mDateStr)[1],
                "" + mMlsId,
                mPage + "",
                mLimit + "");
    }

    @Override
    public void onDestroy() {
        // Unregisters before the superclass teardown, so no InComeEvent is delivered to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
