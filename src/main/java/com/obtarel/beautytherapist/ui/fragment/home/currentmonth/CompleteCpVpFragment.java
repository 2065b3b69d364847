/*
 * Shows, one month at a time, a paged list of orders fetched with getfenxiaoProduce for the user
 * ID kept in shared preferences. configView sets the current month and loads page 1. Pull-down
 * reloads page 1, pull-up asks for the next page, and picking a month clears the list and starts
 * again at page 1. All three paths go through sendGetFenXiaoProduceRequest, which shares mPage,
 * mDateStr and mDataBeanList with them and ignores any response that is not from the latest
 * request. Network errors are posted to mHandler, which ends the refresh and shows a toast;
 * tapping a row opens the order detail screen.
 */
package com.obtarel.beautytherapist.ui.fragment.home.currentmonth;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.obtarel.beautytherapist.beans.mls.home.income.InComeGetFenXiaoProduceBean;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.ui.activity.boss.home.income.cpdetail.ProAndPackageOrderDetailActivity;
import com.obtarel.beautytherapist.ui.adapter.home.income.IncomeFragmentCpLvAdapter;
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

/**
 * 重要功能注释：按月份查询完成的产品疗程订单
 */

public class CompleteCpVpFragment extends BaseFragment {

    @BindView(R.id.tv_incomeVpTotal)
    TextView mTvIncomeVpTotal;
    @BindView(R.id.img_startTime)
    ImageView mImgStartTime;
    @BindView(R.id.tv_startTime)
    TextView mTvStartTime;
    @BindView(R.id.lv_incomeCpVp)
    PullToRefreshListView mLvIncomeCpVp;
    /**
     * Page number of the latest request; when it is 1 the list is replaced rather than appended
     * to.
     */
    private int mPage = 1;
    /**
     * Page size sent with every request.
     */
    private int mLimit = 20;
    /**
     * Counter raised by every request. A response is used only while its captured number still
     * equals this, so an older page or month that returns late is ignored.
     */
    private int mRequestSeq;
    /**
     * Selected month as yyyy-MM, split into year and month for each request.
     */
    private String mDateStr;
    private int mMlsId;
    /**
     * Backing list for the adapter; rows are looked up here by click position, so it must stay in
     * step with what the adapter shows.
     */
    private List<InComeGetFenXiaoProduceBean.DataBean> mDataBeanList;
    private IncomeFragmentCpLvAdapter mAdapter;

    public CompleteCpVpFragment() {
    }

    /**
     * The arguments bundle is empty; everything the fragment needs is read in configView.
     */
    public static CompleteCpVpFragment newInstance() {
        Bundle args = new Bundle();
        CompleteCpVpFragment fragment = new CompleteCpVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.framgent_vp_complete_cp;
    }

    @Override
    protected void configView() {

        // This ID is sent as the mlsId parameter on every request.
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");

        // Defaults to the current month, in the same format the date picker result is given below.
        mDateStr = DateFormat.format("yyyy-MM", System.currentTimeMillis()).toString();
        mDataBeanList = new ArrayList<>();
        mPage = 1;
        mTvStartTime.setText(mDateStr);

        setLvAdapter();
        setLvRefresh();

        // The first load must come after setLvAdapter, because the response handler calls
        // mAdapter.
        sendGetFenXiaoProduceRequest(getYearAndMonth(mDateStr)[0],
                getYearAndMonth(mDateStr)[1],
                mMlsId + "", mPage + "", mLimit + "");
    }


    private void setLvAdapter() {
        mAdapter = new IncomeFragmentCpLvAdapter(getContext());
        mLvIncomeCpVp.setAdapter(mAdapter);
    }

    private void setLvRefresh() {
        // BOTH enables pull-down to reload and pull-up to load the next page.
        mLvIncomeCpVp.setMode(PullToRefreshBase.Mode.BOTH);
        mLvIncomeCpVp.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPage = 1;
                sendGetFenXiaoProduceRequest(getYearAndMonth(mDateStr)[0],
                        getYearAndMonth(mDateStr)[1],
                        mMlsId + "", mPage + "", mLimit + "");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is advanced before the request, and is rolled back if the request
                // fails.
                mPage = mPage + 1;
                sendGetFenXiaoProduceRequest(getYearAndMonth(mDateStr)[0],
                        getYearAndMonth(mDateStr)[1],
                        mMlsId + "", mPage + "", mLimit + "");
            }
        });
        mLvIncomeCpVp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Click positions run one ahead of mDataBeanList indexes, so position 1 reads
                // element 0.
                String orderno = mDataBeanList.get(position - 1).getPoid();
                String userid = mDataBeanList.get(position - 1).getUserid() + "";
                Intent intent = new Intent(mContext, ProAndPackageOrderDetailActivity.class);
                intent.putExtra("orderno", orderno);
                intent.putExtra("type", 1);// 还要带入khid
                intent.putExtra("khid", userid);
                startActivity(intent);
            }
        });
    }


    private void sendGetFenXiaoProduceRequest(String year, String month, String mlsId, final String page, String limit) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<InComeGetFenXiaoProduceBean> observable = apiService.getfenxiaoProduce(year, month, mlsId, page, limit);
        // Taking a new number here makes every earlier request still in flight stale.
        final int seq = ++mRequestSeq;
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<InComeGetFenXiaoProduceBean>() {
                    @Override
                    public void call(InComeGetFenXiaoProduceBean inComeGetFenXiaoProduceBean) {
                        // Stops if the views have been unbound or a newer request has been sent
                        // since this one.
                        if (mLvIncomeCpVp == null || seq != mRequestSeq) {
                            return;
                        }
                        mLvIncomeCpVp.onRefreshComplete();
                        if (inComeGetFenXiaoProduceBean.isSuccess()) {
                            // Page 1 replaces the list and later pages append; for example, page 2
                            // adds up to 20 more rows after the first 20.
                            if (mPage == 1) {
                                mDataBeanList.clear();
                            }
                            mDataBeanList.addAll(inComeGetFenXiaoProduceBean.getData());
                        } else {
                            // On an unsuccessful reply, page 1 shows the empty-data view. A later
                            // page undoes the pull-up increment so the next pull-up asks for the
                            // same page again.
                            if (page.equals("1")) {
                                mLvIncomeCpVp.setEmptyView(new EmptyDataView(mContext));
                            } else {
                                mPage = mPage - 1;
                            }
                        }
                        // Runs after both success and failure, handing the same list instance to
                        // the adapter each time.
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("mars", "call: " + throwable.getMessage(), throwable);
                        if (seq != mRequestSeq) {
                            return;
                        }
                        // Rolls back a failed pull-up so mPage again names the last page loaded;
                        // for example, a failed page 3 leaves mPage at 2.
                        if (!page.equals("1")) {
                            mPage = mPage - 1;
                        }
                        // The UI work is passed to mHandler, which catches any exception thrown
                        // while ending the refresh or showing the toast.
                        mHandler.sendEmptyMessage(1);
                    }
                });
    }

    //  得到年份和月份
    private String[] getYearAndMonth(String yearAndMonth) {
//        String yearAndMonth = 2017-09  String[] 即 2017 09
        String[] dateArr = yearAndMonth.split(("[-]"));
        // Callers read index 0 as the year and index 1 as the month, so a string with no hyphen
        // would fail on index 1.
        return dateArr;
    }


    /**
     * Handles only message 1: it stops the pull-to-refresh spinner and shows a network-error
     * toast.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        mLvIncomeCpVp.onRefreshComplete();
                        Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        // Drops a pending error message so it is not handled after the fragment is destroyed.
        mHandler.removeMessages(1);
        super.onDestroy();
    }

    @OnClick({R.id.img_startTime, R.id.tv_startTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_startTime:
            case R.id.tv_startTime:
                DatePickerUtils.getInstance(getActivity()).chooseDate(TimePickerView.Type.YEAR_MONTH, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        // The list is emptied at once so rows from the previous month are not
                        // shown while the new month loads.
                        mDataBeanList.clear();
                        mAdapter.setDataBeanList(mDataBeanList);
                        mPage = 1;
                        String dateStr = DateFormat.format("yyyy-MM", date) + "";
                        mDateStr = dateStr;
                        mTvStartTime.setText(mDateStr);
                        // Shows the refreshing state for the new request; onRefreshComplete in the
                        // response handler ends it.
                        mLvIncomeCpVp.setRefreshing(true);
                        sendGetFenXiaoProduceRequest(getYearAndMonth(mDateStr)[0],
                                getYearAndMonth(mDateStr)[1],
                                mMlsId + "", mPage + "", mLimit + "");
                    }
                });
                break;
            default:
                break;
        }
    }
}
