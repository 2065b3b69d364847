/*
 * Shows a month's income records, one page at a time, in a pull-to-refresh list, and opens a
 * product-and-package order detail screen for a tapped row. Each request splits the date into year
 * and month and sends the stored user id, the page number and a page size of 20. The first load, a
 * pull-down and an InComeEvent start at page 1, while a pull-up appends the next page. Unlike the
 * cost list, a pull-down does not clear the old rows; a successful page 1 replaces them when it
 * arrives. Network errors go through mHandler, and mRequestSeq keeps stale successful responses
 * away from the list.
 */
package com.obtarel.beautytherapist.ui.fragment.home.income;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.obtarel.beautytherapist.beans.mls.home.income.InComeGetFenXiaoProduceBean;
import com.obtarel.beautytherapist.event.InComeEvent;
import com.obtarel.beautytherapist.ui.activity.boss.home.income.cpdetail.ProAndPackageOrderDetailActivity;
import com.obtarel.beautytherapist.ui.adapter.home.income.IncomeFragmentCpLvAdapter;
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
 * 微商收益模块下的二级Fragment 显示字段为收益明细的列表的 fragment
 */
public class IncomeVpCpFragment extends BaseFragment {
    @BindView(R.id.tv_incomeVpTotal)
    TextView mTvIncomeVpTotal;
    @BindView(R.id.lv_incomeCpVp)
    PullToRefreshListView mLvIncomeCpVp;
    /**
     * Date in year-hyphen-month form, for example "2019-07"; it must contain a hyphen, because
     * index 1 of the split is read.
     */
    private String mDateStr;
    private int mPage = 1;
    private int mLimit = 20;
    private int mMlsId;
    /**
     * Raised by each request, so a success callback can tell whether a newer request has replaced
     * its own.
     */
    private int mRequestSeq;
    /**
     * Cleared only when page 1 loads successfully or when an InComeEvent arrives.
     */
    private List<InComeGetFenXiaoProduceBean.DataBean> mDataBeanList;
    private IncomeFragmentCpLvAdapter mAdapter;

    /**
     * Message 1 comes from the request's error callback. It closes the loading dialog, ends the
     * refresh and shows a toast. Any exception, such as one from a list field already nulled by
     * unbind, is caught and printed. No sequence check is made here, so this also runs for stale
     * requests.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        StyledDialog.dismissLoading(getActivity());
                        mLvIncomeCpVp.onRefreshComplete();
                        Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    public static IncomeVpCpFragment newInstance(String dateStr) {
        Bundle args = new Bundle();
        args.putString("DATE_STR_KEY", dateStr);
        IncomeVpCpFragment fragment = new IncomeVpCpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.framgent_vp_income_cp;
    }

    @Override
    protected void configView() {
        EventBus.getDefault().register(this);
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        // Reads back the date that newInstance stored under DATE_STR_KEY.
        mDateStr = getArguments().getString("DATE_STR_KEY");
        mDataBeanList = new ArrayList<>();
        mPage = 1;
        setLvAdapter();
        setLvRefresh();
        sendGetFenXiaoProduceRequest(getYearAndMonth(mDateStr)[0],
                getYearAndMonth(mDateStr)[1], mMlsId + "", mPage + "", mLimit + "");
    }

    private void setLvAdapter() {
        mAdapter = new IncomeFragmentCpLvAdapter(getContext());
        mLvIncomeCpVp.setAdapter(mAdapter);
    }


    private void setLvRefresh() {
        mLvIncomeCpVp.setMode(PullToRefreshBase.Mode.BOTH);
        mLvIncomeCpVp.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The old rows stay until page 1 succeeds and the success handler clears them, so
                // a failed reload leaves the previous rows in place.
                mPage = 1;
                sendGetFenXiaoProduceRequest(getYearAndMonth(mDateStr)[0],
                        getYearAndMonth(mDateStr)[1], mMlsId + "", mPage + "", mLimit + "");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is advanced before the load; a failed load steps it back.
                mPage = mPage + 1;
                sendGetFenXiaoProduceRequest(getYearAndMonth(mDateStr)[0],
                        getYearAndMonth(mDateStr)[1], mMlsId + "", mPage + "", mLimit + "");
            }
        });

        mLvIncomeCpVp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position counts one leading row, so position 1 maps to index 0; the user id
                // is then passed on as a string under khid.
                String orderno = mDataBeanList.get(position - 1).getPoid();
                String userid = mDataBeanList.get(position - 1).getUserid() + "";
                Intent intent = new Intent(mContext, ProAndPackageOrderDetailActivity.class);
                intent.putExtra("orderno", orderno);
                intent.putExtra("type", 1);
                intent.putExtra("khid", userid);
                startActivity(intent);
            }
        });
    }

    /**
     * 微商的分销产品的收益明细
     *
     * @param year
     * @param months
     * @param mlsId
     * @param page
     * @param limit
     */
    private void sendGetFenXiaoProduceRequest(String year, String months, String mlsId, String page, String limit) {
        StyledDialog.buildLoading().setActivity(getActivity()).show();
        final int seq = ++mRequestSeq;
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<InComeGetFenXiaoProduceBean> observable = apiService.getfenxiaoProduce(year, months, mlsId, page, limit);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<InComeGetFenXiaoProduceBean>() {
                    @Override
                    public void call(InComeGetFenXiaoProduceBean inComeGetFenXiaoProduceBean) {
                        StyledDialog.dismissLoading(getActivity());
                        // Stops when the view is unbound or a newer request has been sent.
                        if (mLvIncomeCpVp == null || seq != mRequestSeq) {
                            return;
                        }
                        mLvIncomeCpVp.onRefreshComplete();
                        if (inComeGetFenXiaoProduceBean.isSuccess()) {
                            // A successful page 1 replaces the list, and later pages append to it.
                            if (mPage == 1) {
                                mDataBeanList.clear();
                            }
                            mDataBeanList.addAll(inComeGetFenXiaoProduceBean.getData());
                        } else {
                            // A failed first page shows the empty placeholder. A failed later page
                            // steps back, for example from 3 to 2, so the next pull-up asks for
                            // page 3 again.
                            if (mPage == 1) {
                                mLvIncomeCpVp.setEmptyView(new EmptyDataView(mContext));
                            } else {
                                mPage = mPage - 1;
                            }
                        }
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("mars", "call: " + throwable.getMessage(), throwable);
                        // The page is stepped back only for the current request and only above
                        // page 1. The error message is sent to the handler either way.
                        if (seq == mRequestSeq && mPage > 1) {
                            mPage = mPage - 1;
                        }
                        mHandler.sendEmptyMessage(1);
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
        // "2019-07" splits on the hyphen into {"2019", "07"}; only the first two parts are used.
        String[] dateArr = yearAndMonth.split("[-]");
        return dateArr;
    }

    /**
     * Runs on the main thread. It clears the rows and restarts at page 1 for the event's date,
     * with the refresh header showing. The user id is not read again here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInComeMessage(InComeEvent event) {
        mDataBeanList.clear();
        mAdapter.setDataBeanList(mDataBeanList);
        mPage = 1;
        mDateStr = event.getDateStr();
        mLvIncomeCpVp.setRefreshing(true);
        sendGetFenXiaoProduceRequest(getYearAndMonth(mDateStr)[0],
                getYearAndMonth(mDateStr)[1], mMlsId + "", mPage + "", mLimit + "");
    }

    @Override
    public void onDestroy() {
        // Drops a pending error message so no toast or refresh call runs after destruction.
        mHandler.removeMessages(1);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
