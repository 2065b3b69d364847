/*
 * Shows a paged, pull-to-refresh list of recommended-package income records for one year-month,
 * fetched with RxJava through ApiService.getFenxiaoCash_boss. It follows the same flow as the
 * store list. configView reads the user id and date, sets up the adapter, the refresh listener and
 * an item click handler, then requests page 1. Pull-down reloads page 1, pull-up asks for the next
 * page, and a BossInComeEvent swaps the date and starts over. mPage, mDataBeanList and mRequestSeq
 * are shared by every load, so only the newest reply is applied. Network errors are handled inline
 * rather than through a Handler, and a tapped row opens ProAndPackageOrderDetailActivity.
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
import com.obtarel.beautytherapist.beans.boss.income.GetFenxiaoCash_BossResponseBean;
import com.obtarel.beautytherapist.event.BossInComeEvent;
import com.obtarel.beautytherapist.ui.activity.boss.home.income.cpdetail.ProAndPackageOrderDetailActivity;
import com.obtarel.beautytherapist.ui.adapter.boss.home.income.BossIncomeFragmentTcLvAdapter;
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
 * 收入管理=>滑动展示页=>推荐套餐
 */

public class BossIncomeVpTaoCanFragment extends BaseFragment {
    @BindView(R.id.tv_incomeVpTotal)
    TextView mTvIncomeVpTotal;
    @BindView(R.id.lv_incomeTcVp)
    PullToRefreshListView mLvIncomeTcVp;
    /**
     * Year-month text split on '-': element 0 is sent as the year and element 1 as the month.
     */
    private String mDateStr;
    private List<GetFenxiaoCash_BossResponseBean.DataBean> mDataBeanList;
    private BossIncomeFragmentTcLvAdapter mAdapter;
    private int mMlsId;
    /**
     * Current 1-based page; failed later pages roll it back so that pull-up retries the same page.
     */
    private int mPage = 1;
    private int mLimit = 20;
    /**
     * Each request increments this counter; a reply whose captured value no longer matches it is
     * ignored.
     */
    private int mRequestSeq;

    public static BossIncomeVpTaoCanFragment newInstance(String dateStr) {
        // The date is stored under "DATE_STR_KEY" and read back in configView.
        Bundle args = new Bundle();
        args.putString("DATE_STR_KEY", dateStr);
        BossIncomeVpTaoCanFragment fragment = new BossIncomeVpTaoCanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void configView() {
        // Matched by unregister in onDestroy; it is needed for onInComeMessage to receive date
        // changes.
        EventBus.getDefault().register(this);
        //拿到使用当前APP的mlsId
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        //获取传入的日期
        mDateStr = getArguments().getString("DATE_STR_KEY");
        // The same list instance is handed to the adapter after every load and is read by the item
        // click handler.
        mDataBeanList = new ArrayList<>();
        mPage = 1;
        //配置适配器
        setLvAdapter();
        //配置下拉刷新
        setLvRefresh();
        //发送请求
        sendGetFenXiaoTaoCanRequest(getYearAndMonth(mDateStr)[0]
                , getYearAndMonth(mDateStr)[1]
                , mMlsId + ""
                , mPage + ""
                , mLimit + "");
    }

    /**
     * The adapter starts empty until the first response calls setDataBeanList.
     */
    private void setLvAdapter() {
        mAdapter = new BossIncomeFragmentTcLvAdapter(getContext());
        mLvIncomeTcVp.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.framgent_vp_taocan_income;
    }

    /**
     * 配置下拉刷新
     */
    private void setLvRefresh() {
        //支持上拉和下拉刷新
        mLvIncomeTcVp.setMode(PullToRefreshBase.Mode.BOTH);
        // OnRefreshListener2 separates pull-down, which resets to page 1, from pull-up, which
        // advances the page.
        mLvIncomeTcVp.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //正常刷新初始化page
                mPage = 1;
                sendGetFenXiaoTaoCanRequest(getYearAndMonth(mDateStr)[0]
                        , getYearAndMonth(mDateStr)[1]
                        , mMlsId + ""
                        , mPage + ""
                        , mLimit + "");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Incremented before sending; the success and error handlers decrement it if this
                // page fails.
                mPage += 1;
                sendGetFenXiaoTaoCanRequest(getYearAndMonth(mDateStr)[0]
                        , getYearAndMonth(mDateStr)[1]
                        , mMlsId + ""
                        , mPage + ""
                        , mLimit + "");
            }
        });
        //mLvIncomeTcVp绑定ItemClickListener
        mLvIncomeTcVp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position is offset by one: position 1 reads element 0 of
                // mDataBeanList. The order id and customer id come from that element.
                String orderNo = mDataBeanList.get(position - 1).getPoid();
                String id_cus = mDataBeanList.get(position - 1).getUserid() + "";
                //跳转订单详情
                Intent intent = new Intent(mContext, ProAndPackageOrderDetailActivity.class);
                // The detail screen receives the order number, a type of 0 and the customer id
                // under these extra keys.
                intent.putExtra("orderno", orderNo);
                intent.putExtra("type", 0);
                intent.putExtra("khid", id_cus);
                startActivity(intent);
            }
        });


    }


    /**
     * 发送请求
     */
    private void sendGetFenXiaoTaoCanRequest(String year, String month, String mlsId, String page, String limit) {
        // Each call takes a fresh number, so a late reply from an older date or page request is
        // discarded.
        final int seq = ++mRequestSeq;
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetFenxiaoCash_BossResponseBean> observable = apiService.getFenxiaoCash_boss(year, month, mlsId, page, limit);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetFenxiaoCash_BossResponseBean>() {
                    @Override
                    public void call(GetFenxiaoCash_BossResponseBean inComeGetFenXiaoCashBean) {
                        // The null check skips replies that arrive after the view fields were
                        // cleared by unbind.
                        if (mLvIncomeTcVp == null || seq != mRequestSeq) {
                            return;
                        }
                        mLvIncomeTcVp.onRefreshComplete();
                        // Page 1 replaces the list and later pages append: page 1 with 20 rows,
                        // then page 2 with 15 rows, leaves 35.
                        if (inComeGetFenXiaoCashBean.isSuccess()) {
                            if (mPage == 1) {
                                mDataBeanList.clear();
                            }

                            mDataBeanList.addAll(inComeGetFenXiaoCashBean.getData());
                        } else {
                            // A failed first page shows the empty view; a failed later page steps
                            // mPage back.
                            if (mPage == 1) {
                                mLvIncomeTcVp.setEmptyView(new EmptyDataView(mContext));
                            } else {
                                mPage -= 1;
                            }
                        }
                        // Runs on both branches, so the adapter also refreshes after a failed
                        // reply.
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Stale errors are ignored the same way as stale successes.
                        if (seq != mRequestSeq) {
                            return;
                        }
                        // The page is rolled back for later pages only, so it never drops below 1.
                        if (mPage > 1) {
                            mPage -= 1;
                        }
                        // The view and toast calls are wrapped so that any exception they throw is
                        // printed instead of propagated.
                        try {
                            mLvIncomeTcVp.onRefreshComplete();
                            Log.i("mars", "Throwable: " + throwable.getMessage());
                            Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 以 - 切割年月
     * split方法中的内容是一个正则表达式
     */
    private String[] getYearAndMonth(String yearAndMonth) {
        // The regex "[-]" matches one hyphen, so text of the form year-month gives two elements.
        // Without a hyphen only one element exists, and index [1] in the callers throws.
        String[] arr = yearAndMonth.split("[-]");
        return arr;
    }

    /**
     * 监听EventBus传过来的消息.
     * 当选择日期后重新加载数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInComeMessage(BossInComeEvent inComeEvent) {
        // Emptying the list and adapter first removes the old month's rows before the new request
        // starts.
        mDataBeanList.clear();
        mAdapter.setDataBeanList(mDataBeanList);
        mPage = 1;

        mDateStr = inComeEvent.getDateStr();
        sendGetFenXiaoTaoCanRequest(getYearAndMonth(mDateStr)[0]
                , getYearAndMonth(mDateStr)[1]
                , mMlsId + ""
                , mPage + ""
                , mLimit + "");
    }


    @Override
    public void onDestroy() {
        // Stops event delivery to this fragment; this fragment has no Handler messages to cancel.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
