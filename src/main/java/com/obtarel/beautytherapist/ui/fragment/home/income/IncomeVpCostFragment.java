/*
 * Shows a month's records, one page at a time, in a pull-to-refresh list for the user whose id is
 * stored under USER_ID. Tapping a row opens an order detail screen, and the screen is chosen by
 * the order number's prefix. The first load in configView, each visibility change, a pull-down and
 * an InComeEvent all start again at page 1 and fetch. A pull-up fetches the next page and appends
 * it to the list. Every path shares mPage, mDataBeanList and mRequestSeq, and the sequence number
 * lets only the newest request's response change the list.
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
import com.obtarel.beautytherapist.beans.mls.home.income.InComeGetFenXiaoCostBean;
import com.obtarel.beautytherapist.event.InComeEvent;
import com.obtarel.beautytherapist.ui.activity.home.onekey.OneKeyCostPlanActivity;
import com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.activity.KxXhOrderDetailActivity;
import com.obtarel.beautytherapist.ui.adapter.home.income.IncomeFragmentCostLvAdapter;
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

/**
 * 微商收益模块下的二级Fragment 显示字段为消耗明细的列表的 fragment
 */

public class IncomeVpCostFragment extends BaseFragment {

    @BindView(R.id.tv_incomeVpTotal)
    TextView mTvIncomeVpTotal;
    @BindView(R.id.lv_incomeVp)
    PullToRefreshListView mLvIncomeVp;
    /**
     * Rows handed to the adapter. A successful response only appends to this list, so every path
     * that returns to page 1 must empty or replace it first.
     */
    private List<InComeGetFenXiaoCostBean.DataBean> mDataBeanList;
    private IncomeFragmentCostLvAdapter mAdapter;
    /**
     * Page last requested, starting at 1. When a later page fails to load, it is stepped back by
     * one, so the next pull-up asks for the same page again.
     */
    private int mPage = 1;
    /**
     * Page size sent with every request.
     */
    private int mLimit = 20;
    /**
     * Date split on a hyphen into year and month, for example "2019-07". It must contain a hyphen,
     * or reading index 1 after the split throws.
     */
    private String mDateStr;
    /**
     * Read again on every visibility change, but not when an InComeEvent arrives.
     */
    private int mMlsId;
    /**
     * Raised by each request. A response whose captured number no longer matches is stale: it only
     * closes the loading dialog and then returns.
     */
    private int mRequestSeq;

    /**
     * The date travels in the argument bundle under DATE_STR_KEY, which configView reads back.
     */
    public static IncomeVpCostFragment newInstance(String dateStr) {
        Bundle args = new Bundle();
        args.putString("DATE_STR_KEY", dateStr);
        IncomeVpCostFragment fragment = new IncomeVpCostFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.framgent_vp_income;
    }

    @Override
    protected void configView() {
        Log.i("mars", "IncomeVpCostFragment -丨- configView: ");
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        mDateStr = getArguments().getString("DATE_STR_KEY");
        mDataBeanList = new ArrayList<>();
        mPage = 1;
        // The adapter must exist before the listeners are set and before the first request,
        // because the response handler passes the list to it.
        setLvAdapter();
        setLvRefresh();
        sendFenXiaoCostRequest(getYearAndMonth(mDateStr)[0],
                getYearAndMonth(mDateStr)[1], mMlsId + "", mPage + "", mLimit + "");
    }


    /**
     * 页面对用户可见时重新请求数据
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This runs on hidden passes too: the list is replaced and the page reset each time, but a
        // request goes out only when visible and the list view is bound.
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        mDataBeanList = new ArrayList<>();
        mPage = 1;
        if (isVisibleToUser && null != mLvIncomeVp) {
            // Hands the fresh empty list to the adapter so the old rows vanish at once; the
            // response then appends page 1 to this same list.
            mAdapter.setDataBeanList(mDataBeanList);
            sendFenXiaoCostRequest(getYearAndMonth(mDateStr)[0],
                    getYearAndMonth(mDateStr)[1], mMlsId + "", mPage + "", mLimit + "");
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 设置下拉刷新
     */
    private void setLvRefresh() {
        // BOTH turns on pull-down, which reloads from page 1, and pull-up, which loads the next
        // page.
        mLvIncomeVp.setMode(PullToRefreshBase.Mode.BOTH);
        mLvIncomeVp.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPage = 1;
                // The list is cleared before the request, so it stays blank until page 1 arrives;
                // the success handler only appends.
                mDataBeanList.clear();
                mAdapter.setDataBeanList(mDataBeanList);
                sendFenXiaoCostRequest(getYearAndMonth(mDateStr)[0],
                        getYearAndMonth(mDateStr)[1], mMlsId + "", mPage + "", mLimit + "");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is advanced before the load; the response handlers step it back if the
                // load fails.
                mPage = mPage + 1;
                sendFenXiaoCostRequest(getYearAndMonth(mDateStr)[0],
                        getYearAndMonth(mDateStr)[1], mMlsId + "", mPage + "", mLimit + "");
            }
        });

        mLvIncomeVp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position counts one leading row before the data, so position 1 maps to
                // index 0.
                String orderno = mDataBeanList.get(position - 1).getPoid();
                int userid = mDataBeanList.get(position - 1).getUserid();
                String uname = mDataBeanList.get(position - 1).getUsername();
                // The order number must be at least four characters, or substring throws. Only the
                // matching-prefix branch also passes the customer id and name.
                if ("CXXH".equals(orderno.substring(0, 4))) {
                    Intent intent = new Intent(mContext, KxXhOrderDetailActivity.class);
                    intent.putExtra("STATE_KEY", 100);
                    intent.putExtra("ORDER_KEY", orderno);
                    intent.putExtra("KH_ID", userid);
                    intent.putExtra("RICHENG_KH_NAME_KEY", uname);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, OneKeyCostPlanActivity.class);
                    intent.putExtra("STATE_KEY", 100);
                    intent.putExtra("COST_ORDER", orderno);
                    startActivity(intent);
                }

            }
        });

    }

    /**
     * 设置适配器
     */
    private void setLvAdapter() {
        mAdapter = new IncomeFragmentCostLvAdapter(getContext());
        mLvIncomeVp.setAdapter(mAdapter);
    }

    /**
     * 发送获取分销消耗续耗明细的请求
     *
     * @param year
     * @param months
     * @param mlsId
     * @param page
     * @param limit
     */
    private void sendFenXiaoCostRequest(String year, String months, String mlsId,
                                        String page, String limit) {
        // Each request shows one loading dialog, and both callbacks dismiss it, even for stale
        // responses.
        StyledDialog.buildLoading().setActivity(getActivity()).show();
        final int seq = ++mRequestSeq;
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<InComeGetFenXiaoCostBean> observable = apiService.getFenxiaoXiaoHao(year,
                months, mlsId, page, limit);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<InComeGetFenXiaoCostBean>() {
                    @Override
                    public void call(InComeGetFenXiaoCostBean inComeGetFenXiaoCostBean) {
                        StyledDialog.dismissLoading(getActivity());
                        // The field is null once the bindings are cleared, so a response arriving
                        // after the view is gone stops here.
                        if (null == mLvIncomeVp) {
                            return;
                        }
                        if (seq != mRequestSeq) {
                            return;
                        }
                        mLvIncomeVp.onRefreshComplete();
                        if (inComeGetFenXiaoCostBean.isSuccess()) {
                            mDataBeanList.addAll(inComeGetFenXiaoCostBean.getData());
                        } else {
                            // A failed first page shows the empty placeholder. A failed later page
                            // steps mPage back, for example from 3 to 2, so the next pull-up asks
                            // for page 3 again.
                            if (mPage == 1) {
                                mLvIncomeVp.setEmptyView(new EmptyDataView(mContext));
                            } else {
                                mPage = mPage - 1;
                            }
                        }
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        StyledDialog.dismissLoading(getActivity());
                        if (seq != mRequestSeq) {
                            return;
                        }
                        // Only pages above 1 are stepped back, so mPage never drops below 1.
                        if (mPage > 1) {
                            mPage = mPage - 1;
                        }
                        if (null != mLvIncomeVp) {
                            mLvIncomeVp.onRefreshComplete();
                            Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 分转日期
     *
     * @param yearAndMonth
     * @return
     */
    private String[] getYearAndMonth(String yearAndMonth) {
        // The pattern is a character class holding a single hyphen, so "2019-07" gives {"2019",
        // "07"}. Callers read only the first two parts.
        String[] dateArr = yearAndMonth.split("[-]");
        return dateArr;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInComeMessage(InComeEvent event) {
        mDataBeanList.clear();
        mAdapter.setDataBeanList(mDataBeanList);
        mPage = 1;
        mDateStr = event.getDateStr();
        mLvIncomeVp.setRefreshing(true);
        sendFenXiaoCostRequest(getYearAndMonth(mDateStr)[0],
                getYearAndMonth(mDateStr)[1], mMlsId + "", mPage + "", mLimit + "");
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Ends any running refresh animation before the view is released.
        mLvIncomeVp.onRefreshComplete();
        super.onDestroyView();
    }
}
