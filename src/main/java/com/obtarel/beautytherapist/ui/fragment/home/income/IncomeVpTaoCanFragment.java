/*
 * Shows a paged list of orders for one year-month and for the user id stored under "USER_ID",
 * fetching 20 rows a page from ApiService.getfenxiaoXianJin. configView reads the date argument,
 * sets up the adapter, pull listeners and row clicks, then asks for page 1. Pull-down reloads,
 * pull-up adds the next page, an InComeEvent switches the month, and tapping a row opens
 * ProAndPackageOrderDetailActivity. sendGetFenXiaoTaoCanRequest fetches on an IO thread and
 * handles the result on the main thread, and mRequestSeq makes every callback ignore responses
 * older than the latest request.
 */
package com.obtarel.beautytherapist.ui.fragment.home.income;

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
import com.hss01248.dialog.StyledDialog;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseFragment;
import com.obtarel.beautytherapist.beans.mls.home.income.InComeGetFenXiaoCashBean;
import com.obtarel.beautytherapist.event.InComeEvent;
import com.obtarel.beautytherapist.ui.activity.boss.home.income.cpdetail.ProAndPackageOrderDetailActivity;
import com.obtarel.beautytherapist.ui.adapter.home.income.IncomeFragmentTcLvAdapter;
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

public class IncomeVpTaoCanFragment extends BaseFragment {

    @BindView(R.id.tv_incomeVpTotal) TextView mTvIncomeVpTotal;
    @BindView(R.id.lv_incomeTcVp)  PullToRefreshListView mLvIncomeTcVp;

    /**
     * User id read once in configView and sent as a string with each request.
     */
    private int mMlsId;
    /**
     * Raised by one per request. Callbacks compare it with their captured number to drop outdated
     * responses.
     */
    private int mRequestSeq;
    /**
     * One-based page of the latest request. Pull-up raises it, and a failed later page lowers it
     * back.
     */
    private int mPage = 1;
    private int mLimit = 20; //请输入每页显示的条数
    /**
     * Year and month separated by '-'. Without a '-', getYearAndMonth(...)[1] throws
     * ArrayIndexOutOfBoundsException.
     */
    private String mDateStr;
    /**
     * Rows across all loaded pages. The item click listener indexes into this list.
     */
    private List<InComeGetFenXiaoCashBean.DataBean> mDataBeanList;
    private IncomeFragmentTcLvAdapter mAdapter;

    /**
     * The date is stored under "DATE_STR_KEY" for configView to read. Without these arguments,
     * getArguments() is null and configView fails.
     */
    public static IncomeVpTaoCanFragment newInstance(String dateStr){
        Bundle bundle = new Bundle();
        bundle.putString("DATE_STR_KEY",dateStr);
        IncomeVpTaoCanFragment fragment = new IncomeVpTaoCanFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void configView() {
        // Paired with the unregister call in onDestroy, so month changes reach onInComeMessage.
        EventBus.getDefault().register(this);
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        mDateStr = getArguments().getString("DATE_STR_KEY");
        mDataBeanList = new ArrayList<>();
        mPage = 1;
        setLvAdapter();
        setLvRefresh();
        // The first call sends page "1", which makes the success handler clear the list before
        // filling it.
        sendGetFenXiaoTaoCanRequest(getYearAndMonth(mDateStr)[0],
                getYearAndMonth(mDateStr)[1],
                "" + mMlsId,
                "" + mPage,
                "" + mLimit);
    }

    private void setLvAdapter() {
        mAdapter = new IncomeFragmentTcLvAdapter(getContext());
        mLvIncomeTcVp.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.framgent_vp_taocan_income;
    }

    private void setLvRefresh() {
        // BOTH turns on both pull-down (reload) and pull-up (next page).
        mLvIncomeTcVp.setMode(PullToRefreshBase.Mode.BOTH);
        mLvIncomeTcVp.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Sending page "1" makes the success handler replace the rows.
                mPage = 1;
                sendGetFenXiaoTaoCanRequest(getYearAndMonth(mDateStr)[0],
                        getYearAndMonth(mDateStr)[1],
                        "" + mMlsId,
                        "" + mPage,
                        "" + mLimit);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Raised before sending. For example, from 2 this requests 3, and a failure sets
                // it back to 2.
                mPage += 1;
                sendGetFenXiaoTaoCanRequest(getYearAndMonth(mDateStr)[0],
                        getYearAndMonth(mDateStr)[1],
                        "" + mMlsId,
                        "" + mPage,
                        "" + mLimit);
            }
        });
        // Opens the detail screen for the tapped row. The first data row arrives as position 1 and
        // maps to index 0.
        mLvIncomeTcVp.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is offset by the pull-to-refresh header row
                String orderno = mDataBeanList.get(position-1).getPoid();
                // The user id is turned into a string and sent as "khid". The poid is sent as
                // "orderno".
                String userid = mDataBeanList.get(position-1).getUserid()+"";
                Intent intent=new Intent(mContext,ProAndPackageOrderDetailActivity.class);
                intent.putExtra("orderno", orderno);
                // The type extra is always 0 here.
                intent.putExtra("type", 0);
                intent.putExtra("khid", userid);
                startActivity(intent);

            }
        });
    }

    private void sendGetFenXiaoTaoCanRequest(String year, String month, String mlsId, String page, String limit) {
        // A loading dialog opens per request. Both callbacks dismiss it.
        StyledDialog.buildLoading().setActivity(getActivity()).show();
        // Final copy of this request's number for the callbacks.
        final int seq = ++mRequestSeq;
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<InComeGetFenXiaoCashBean> observable = apiService.getfenxiaoXianJin(year, month, mlsId, page, limit);
        // The network call runs on the IO scheduler and results come back on the main thread, so
        // the callbacks can update views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<InComeGetFenXiaoCashBean>() {
                    @Override
                    public void call(InComeGetFenXiaoCashBean inComeGetFenXiaoCashBean) {
                        // Dismissed before the early return, so the dialog closes even for a
                        // dropped response.
                        StyledDialog.dismissLoading(getActivity());
                        // Unbound views and outdated responses both return here, before
                        // onRefreshComplete. The newer request's callback then ends the pull
                        // indicator. For example, a response for seq 1 arriving after seq 2 is
                        // sent is ignored.
                        if (mLvIncomeTcVp == null || seq != mRequestSeq) {
                            return;
                        }
                        mLvIncomeTcVp.onRefreshComplete();
                        if (inComeGetFenXiaoCashBean.isSuccess()) {
                            // Compares the page argument of this request, not the field. So only a
                            // request sent as "1" clears the old rows, and any other page appends.
                            if ("1".equals(page)) {
                                mDataBeanList.clear();
                            }
                            mDataBeanList.addAll(inComeGetFenXiaoCashBean.getData());
                        } else {
                            // If the first page is unsuccessful, an EmptyDataView is shown.
                            // Otherwise the page number goes back one so pull-up retries the same
                            // page.
                            if (mPage == 1) {
                                mLvIncomeTcVp.setEmptyView(new EmptyDataView(mContext));
                            } else {
                                mPage -= 1;
                            }
                        }
                        // The adapter receives the list after both success and failure.
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Only the latest request rolls back the page, and the page never goes
                        // below 1.
                        if (seq == mRequestSeq && mPage > 1) {
                            mPage -= 1;
                        }
                        // If the view is already unbound, the NullPointerException from
                        // onRefreshComplete is caught and printed, and logging and the toast are
                        // skipped.
                        try {
                            StyledDialog.dismissLoading(getActivity());
                            mLvIncomeTcVp.onRefreshComplete();
                            Log.e("mars", "分销套餐 -- Throwable: ", throwable);
                            Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Splits on '-', so year-month input yields {year, month}. A null input throws
     * NullPointerException.
     */
    private String[] getYearAndMonth(String yearAndMonth) {
        String[] dateArr = yearAndMonth.split("[-]");
        return dateArr;
    }

    /**
     * Runs on the main thread. It empties the list, switches the month and reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInComeMessage(InComeEvent event) {
        mDataBeanList.clear();
        // The empty list is shown right away, so the previous month's rows vanish before the
        // response arrives.
        mAdapter.setDataBeanList(mDataBeanList);
        mPage = 1;
        mDateStr = event.getDateStr();
        // Shows the refreshing header until a callback calls onRefreshComplete.
        mLvIncomeTcVp.setRefreshing(true);
        sendGetFenXiaoTaoCanRequest(getYearAndMonth(mDateStr)[0],
                getYearAndMonth(mDateStr)[1],
                "" + mMlsId,
                "" + mPage,
                "" + mLimit);
    }


    @Override
    public void onDestroy() {
        // Unregisters before the superclass teardown, so no InComeEvent reaches a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
