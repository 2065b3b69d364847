/*
 * Shows a paged, pull-to-refresh list of card income records for one chosen month, and opens an
 * order's detail screen when a row is tapped. configView reads the user id and type from shared
 * preferences, sets the month to the current one and loads page 1. Pull-down reloads page 1,
 * pull-up asks for the next page, and picking a month clears the list and reloads page 1. The user
 * type decides which of two endpoints is called. All requests share one sequence counter, so only
 * the newest response updates mDataBeanList and the adapter.
 */
package com.obtarel.beautytherapist.ui.fragment.home.currentmonth;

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
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseFragment;
import com.obtarel.beautytherapist.beans.mls.home.income.IncomeGetFenXiaoCardBean;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.ui.activity.boss.home.income.cpdetail.MineOrderCashKxPushDetailActivity;
import com.obtarel.beautytherapist.ui.adapter.home.income.IncomeFragmentCardLvAdapter;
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

public class CompleteKxVpFragment extends BaseFragment {

    @BindView(R.id.img_startTime)
    ImageView mImgStartTime;

    @BindView(R.id.tv_startTime)
    TextView mTvStartTime;
    @BindView(R.id.lv_incomeCpVp)
    PullToRefreshListView mLvIncomeTcVp;
    /**
     * User id sent with every request, read from shared preferences under USER_ID.
     */
    private int mMlsId;
    private IncomeFragmentCardLvAdapter mAdapter;
    /**
     * Chooses the endpoint: 4 uses sendGetMyKxShouRuReq and 5 or 7 use sendGetMyKxShouRuBossReq.
     * Any other value sends no request at all, so the list stays empty.
     */
    private int mUsertype;
    /**
     * Selected month in yyyy-MM form; getYearAndMonth splits it into the year and month strings
     * each request needs.
     */
    private String mDateStr;
    /**
     * Page most recently requested, starting at 1. Pull-up raises it before sending, and
     * restorePage lowers it again when that page fails.
     */
    private int mPage = 1;
    /**
     * Every request increments this and captures its own value, and each callback drops its result
     * if a newer request has started since. Example: a pull-up sends seq 3, then a month pick
     * sends seq 4; when the page-3 reply lands, 3 != 4, so it cannot append old-month rows to the
     * new list.
     */
    private int mRequestSeq;
    /**
     * Page size, sent as the limit parameter.
     */
    private int mLimit = 20;
    /**
     * Rows gathered across pages. The adapter gets this same list after each response, and item
     * clicks index into it.
     */
    private List<IncomeGetFenXiaoCardBean.DataBean> mDataBeanList;
    @BindView(R.id.tv_incomeVpTotal)
    TextView mTvIncomeVpTotal;

    /**
     * The arguments bundle is empty; configView takes all its inputs from shared preferences and
     * the clock.
     */
    public static CompleteKxVpFragment newInstance() {

        Bundle args = new Bundle();

        CompleteKxVpFragment fragment = new CompleteKxVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void configView() {
        mUsertype = SharedPreferencesUtil.getInstance().getInt("USER_TYPE");
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        // The current month uses the same yyyy-MM format as a picked month, so getYearAndMonth
        // works on both.
        mDateStr = DateFormat.format("yyyy-MM", System.currentTimeMillis()).toString();
        mDataBeanList = new ArrayList<>();
        mPage = 1;
        mTvStartTime.setText(mDateStr);
        // mAdapter must exist before any response arrives, because both callbacks call
        // setDataBeanList on it.
        setLvAdapter();
        setLvRefresh();
        mLvIncomeTcVp.setMode(PullToRefreshBase.Mode.BOTH);

        if (mUsertype == 4) {
            sendGetMyKxShouRuReq(getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], ""+mMlsId, ""+mPage, ""+mLimit);
        } else if (mUsertype == 5 || mUsertype == 7) {
            sendGetMyKxShouRuBossReq(getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], ""+mMlsId, ""+mPage, ""+mLimit);
        }
    }

    private void setLvAdapter() {
        mAdapter = new IncomeFragmentCardLvAdapter(getContext());
        mLvIncomeTcVp.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.framgent_vp_complete_cp;
    }
    private void setLvRefresh() {
        mLvIncomeTcVp.setMode(PullToRefreshBase.Mode.BOTH);
        mLvIncomeTcVp.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resets to page 1. The success handler clears the list only when page is "1", so
                // this makes pull-down replace the rows instead of appending to them.
                mPage = 1;
                if (mUsertype == 4) {
                    sendGetMyKxShouRuReq(getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], ""+mMlsId, ""+mPage, ""+mLimit);
                } else if (mUsertype == 5 || mUsertype == 7) {
                    sendGetMyKxShouRuBossReq(getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], ""+mMlsId, ""+mPage, ""+mLimit);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Advances before sending; if the request fails, restorePage undoes this so no
                // page number is skipped.
                mPage = mPage + 1;
                if (mUsertype == 4) {
                    sendGetMyKxShouRuReq(getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], ""+mMlsId, ""+mPage, ""+mLimit);
                } else if (mUsertype == 5 || mUsertype == 7) {
                    sendGetMyKxShouRuBossReq(getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], ""+mMlsId, ""+mPage, ""+mLimit);
                }
            }
        });
        mLvIncomeTcVp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position is one ahead of the list index, so tapping position 1 opens
                // element 0 of mDataBeanList.
                String orderno = mDataBeanList.get(position - 1).getOrderno();
                Intent intent = new Intent(mContext, MineOrderCashKxPushDetailActivity.class);
                intent.putExtra("ORDER_KEY", orderno);
                startActivity(intent);
            }
        });
    }


    private void sendGetMyKxShouRuReq(String year, String month, String mlsId, final String page, String limit) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<IncomeGetFenXiaoCardBean> observable = apiService.getmykxshouru(year, month, mlsId, page, limit);
        // Claims a new sequence number before subscribing, so this request supersedes any request
        // still in flight.
        final int seq = ++mRequestSeq;
        // The network call runs on the io scheduler, and both callbacks run on the main thread,
        // where views and the shared list are touched.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<IncomeGetFenXiaoCardBean>() {
                    @Override
                    public void call(IncomeGetFenXiaoCardBean incomeGetFenXiaoCardBean) {
                        // Stops if the views were unbound or a newer request has started. In the
                        // stale case, the newer request's own callback ends the refresh indicator.
                        if (mLvIncomeTcVp == null || seq != mRequestSeq) {
                            return;
                        }
                        mLvIncomeTcVp.onRefreshComplete();
                        if (incomeGetFenXiaoCardBean.isSuccess()) {
                            // Page 1 replaces the list; later pages append to it.
                            if ("1".equals(page)) {
                                mDataBeanList.clear();
                            }
                            mDataBeanList.addAll(incomeGetFenXiaoCardBean.getData());
                        } else {
                            // A failed reply steps the page counter back, and for page 1 it also
                            // attaches the empty placeholder view to the list.
                            restorePage(page);
                            if ((page.equals("1"))) {
                                mLvIncomeTcVp.setEmptyView(new EmptyDataView(mContext));
                            }
                        }
                        // Runs on success and failure alike, so the adapter always reflects the
                        // current contents of mDataBeanList.
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Stale errors are ignored just like stale results, so they neither roll
                        // back mPage nor show a toast.
                        if (seq != mRequestSeq) {
                            return;
                        }
                        // The try stops any exception from these UI calls, such as one raised
                        // after the view was unbound, from leaving the error callback; such an
                        // exception is only printed.
                        try {
                            mLvIncomeTcVp.onRefreshComplete();
                            restorePage(page);
                            Log.e("mars", "分销套餐 -- Throwable: ", throwable);
                            // Rows already loaded stay in place after the toast.
                            Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Same flow as sendGetMyKxShouRuReq, including the shared sequence check, but it calls
     * getmykxshouru_boss and logs nothing on error.
     */
    private void sendGetMyKxShouRuBossReq(String year, String month, String mlsId, final String page, String limit) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<IncomeGetFenXiaoCardBean> observable = apiService.getmykxshouru_boss(year, month, mlsId, page, limit);
        final int seq = ++mRequestSeq;
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<IncomeGetFenXiaoCardBean>() {
                    @Override
                    public void call(IncomeGetFenXiaoCardBean incomeGetFenXiaoCardBean) {
                        if (mLvIncomeTcVp == null || seq != mRequestSeq) {
                            return;
                        }
                        mLvIncomeTcVp.onRefreshComplete();
                        if (incomeGetFenXiaoCardBean.isSuccess()) {
                            if ("1".equals(page)) {
                                mDataBeanList.clear();
                            }
                            mDataBeanList.addAll(incomeGetFenXiaoCardBean.getData());
                        } else {
                            restorePage(page);
                            if ((page.equals("1"))) {
                                mLvIncomeTcVp.setEmptyView(new EmptyDataView(mContext));
                            }
                        }
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (seq != mRequestSeq) {
                            return;
                        }
                        try {
                            mLvIncomeTcVp.onRefreshComplete();
                            restorePage(page);
                            Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Splits on the dash, so a yyyy-MM value gives two strings: [0] is the year and [1] the month
     * with its leading zero kept.
     */
    private String[] getYearAndMonth(String yearAndMonth) {
        String[] dateArr = yearAndMonth.split("[-]");
        return dateArr;

    }

    /**
     * Steps the page counter back when a later page fails, so the next pull-up asks for it again.
     */
    private void restorePage(String page) {
        // Page 1 is never decremented, because pull-down and month changes set mPage to 1 anyway.
        // Example: mPage is 3 after a pull-up and the page-3 call fails, so mPage goes back to 2
        // and the next pull-up requests page 3 again.
        if (!"1".equals(page)) {
            mPage = mPage - 1;
        }
    }

    @OnClick({R.id.img_startTime, R.id.tv_startTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_startTime:
            case R.id.tv_startTime:
                DatePickerUtils.getInstance(getActivity()).chooseDate(TimePickerView.Type.YEAR_MONTH, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        // The list is emptied on screen right away, so rows from the previous
                        // month never appear under the new month label.
                        mDataBeanList.clear();
                        mAdapter.setDataBeanList(mDataBeanList);
                        mPage = 1;
                        String dateStr = DateFormat.format("yyyy-MM", date) + "";
                        mDateStr = dateStr;
                        mTvStartTime.setText(mDateStr);
                        // Shows the refresh indicator; the response callback ends it with
                        // onRefreshComplete.
                        mLvIncomeTcVp.setRefreshing(true);

                        if (mUsertype == 4) {
                            sendGetMyKxShouRuReq(getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], ""+mMlsId, ""+mPage, ""+mLimit);
                        } else if (mUsertype == 5 || mUsertype == 7) {
                            sendGetMyKxShouRuBossReq(getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], ""+mMlsId, ""+mPage, ""+mLimit);
                        }
                    }
                });
                break;
        }
    }
}
