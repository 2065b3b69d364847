/*
 * Shows a paged, pull-to-refresh list of unfinished cash orders for one id between a start date
 * and an end date, and opens a detail screen when a row is tapped. The creation arguments give the
 * initial dates, the id and the type. configView writes the dates into two text views, and those
 * text views stay the only source of the date range for every later request. Becoming visible,
 * pulling down, or picking a new date clears the list and fetches page 1. Pulling up fetches the
 * next page and appends it. A request counter and a view-null check drop replies that are stale or
 * arrive after the views are unbound.
 */
package com.obtarel.beautytherapist.ui.fragment.boss.home.month;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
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
import com.obtarel.beautytherapist.beans.mls.home.month.GetCurrentMonthNoCompleteCashResponseBean;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.ui.activity.home.currentmonth.NoCompleteCashPlanActivity;
import com.obtarel.beautytherapist.ui.adapter.home.currentmonth.NoCompletePlanListCashFragmentLvAdapter;
import com.obtarel.beautytherapist.utils.DatePickerUtils;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BossNoCompleteCashVpFragment extends BaseFragment {
    @BindView(R.id.img_noCompletePlanListCashStartTime)
    ImageView mImgNoCompletePlanListCashStartTime;
    @BindView(R.id.tv_noCompletePlanListCashStartTime)
    TextView mTvNoCompletePlanListCashStartTime;
    @BindView(R.id.tv_noCompletePlanListCashFinishTime)
    TextView mTvNoCompletePlanListCashFinishTime;
    @BindView(R.id.img_noCompletePlanListCashFinishTime)
    ImageView mImgNoCompletePlanListCashFinishTime;
    @BindView(R.id.tv_noCompletePlanListCashCount)
    TextView mTvNoCompletePlanListCashCount;
    @BindView(R.id.lv_noCompletePlanListCash)
    PullToRefreshListView mLvNoCompletePlanListCash;

    /**
     * One-based page number sent with each request. mLimit is the page size, so page 3 asks for
     * rows 41 to 60.
     */
    private int mPage = 1;
    private int mLimit = 20;
    /**
     * Rises by one per request. Only the reply whose captured number still equals this value is
     * applied.
     */
    private int mRequestSeq;

    private NoCompletePlanListCashFragmentLvAdapter mAdapter;
    /**
     * Shared rows of every loaded page, in arrival order. The adapter and the click handler both
     * index into this same list.
     */
    private List<GetCurrentMonthNoCompleteCashResponseBean.DataBean> mDataBeanList;
    /**
     * Holds the integer MD_ID argument as a string, because the request takes every id and paging
     * value as text.
     */
    private String mMlsId;
    private int mType;

    /**
     * Packs the initial dates, id and type into the arguments Bundle. configView reads them back,
     * so they survive the fragment being recreated.
     */
    public static BossNoCompleteCashVpFragment newInstance(String startTime, String endTime, int mdId, int type) {

        Bundle args = new Bundle();
        args.putString("START_TIME",startTime);
        args.putString("END_TIME",endTime);
        args.putInt("MD_ID",mdId);
        args.putInt("MLS_TYPE",type);
        BossNoCompleteCashVpFragment fragment = new BossNoCompleteCashVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_no_complete_cash_vp;
    }

    @Override
    protected void configView() {
        mMlsId = ""+getArguments().getInt("MD_ID");
        // Falls back to -1 when MLS_TYPE was never put into the arguments.
        mType = getArguments().getInt("MLS_TYPE",-1);
        String startTime = getArguments().getString("START_TIME");
        String endTime = getArguments().getString("END_TIME");
        mTvNoCompletePlanListCashStartTime.setText(startTime);
        mTvNoCompletePlanListCashFinishTime.setText(endTime);
        setLvItemClickListener();
        setPtrLvAdapter();
        setPtrLvRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A new empty list is made on every call, visible or not. When visible, page 1 is reloaded
        // for the range currently shown. This needs mAdapter, which only exists once configView
        // has run.
        mDataBeanList = new ArrayList<>();
        if (isVisibleToUser) {
            mDataBeanList.clear();
            mAdapter.setDataBeanList(mDataBeanList);
            mPage = 1;
            sendNoCompleteCashOrderListRequest(mMlsId, mTvNoCompletePlanListCashStartTime.getText
                            ().toString(),
                    mTvNoCompletePlanListCashFinishTime.getText().toString(), "" + mPage, "" + mLimit,mType);
        }
    }

    private void setPtrLvAdapter() {
        // BOTH turns on pull-down and pull-up, which map to the two callbacks set in
        // setPtrLvRefresh.
        mLvNoCompletePlanListCash.setMode(PullToRefreshBase.Mode.BOTH);
        mAdapter = new NoCompletePlanListCashFragmentLvAdapter(getContext());
        mLvNoCompletePlanListCash.setAdapter(mAdapter);
    }

    private void setLvItemClickListener() {
        mLvNoCompletePlanListCash.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), NoCompleteCashPlanActivity.class);
                // The tap position is one ahead of the data list, so position 1 reads element 0 of
                // mDataBeanList.
                intent.putExtra("CASH_ORDER", mDataBeanList.get(position - 1).getXiaohorderno());
                intent.putExtra("KH_ID", mDataBeanList.get(position - 1).getKhuserid());
                intent.putExtra("IS_OVERDUE", mDataBeanList.get(position - 1).getSfgq());
                intent.putExtra("DATA_BEAN",mDataBeanList.get(position-1));
                startActivity(intent);
            }
        });
    }

    private void setPtrLvRefresh() {
        mLvNoCompletePlanListCash.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        mLvNoCompletePlanListCash.setMode(PullToRefreshBase.Mode.BOTH);
        mLvNoCompletePlanListCash.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        mLvNoCompletePlanListCash.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts from page 1. The list is emptied and the adapter shown the
                // empty list before the reply arrives.
                mPage = 1;
                mDataBeanList.clear();
                mAdapter.setDataBeanList(mDataBeanList);
                sendNoCompleteCashOrderListRequest(mMlsId, mTvNoCompletePlanListCashStartTime.getText
                                ().toString(),
                        mTvNoCompletePlanListCashFinishTime.getText().toString(), "" + mPage, "" +
                                mLimit,
                        mType);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up advances the page but keeps the list, so the reply is appended after the
                // rows already loaded. If the reply fails, the callbacks step the page back.
                mPage++;
                sendNoCompleteCashOrderListRequest(mMlsId, mTvNoCompletePlanListCashStartTime.getText
                                ().toString(),
                        mTvNoCompletePlanListCashFinishTime.getText().toString(), "" + mPage, "" +
                                mLimit,
                        mType);
            }
        });
    }

    private void sendNoCompleteCashOrderListRequest(String mlsId, String startTime, String
            endTime, String page, String limit, int type) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetCurrentMonthNoCompleteCashResponseBean> observable = apiService
                .getCurrentMonthNoCompleteCash_Boss(mlsId, startTime, endTime, page, limit, type);
        // Captures this request's number. For example, if request 1 is still pending when a date
        // change sends request 2, request 1's late reply sees 1 != 2 and is ignored.
        final int seq = ++mRequestSeq;
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetCurrentMonthNoCompleteCashResponseBean>() {
                    @Override
                    public void call(GetCurrentMonthNoCompleteCashResponseBean
                                             getCurrentMonthNoCompleteCashResponseBean) {
                        // Once the view bindings are cleared the list field is null, so late
                        // replies stop here instead of touching views. Stale replies stop here
                        // too.
                        if (mLvNoCompletePlanListCash == null || seq != mRequestSeq) {
                            return;
                        }
                        // Ends the pull indicator before the result is checked, so it stops on
                        // both success and failure.
                        mLvNoCompletePlanListCash.onRefreshComplete();
                        if (getCurrentMonthNoCompleteCashResponseBean.isSuccess()) {
                            // A successful page is appended, never replacing the list. Page 1
                            // starts from an already-cleared list.
                            mDataBeanList.addAll(getCurrentMonthNoCompleteCashResponseBean.getData());
                        } else {
                            // An unsuccessful reply on page 1 only shows an empty-list toast. On
                            // later pages it means no more rows.
                            if (mPage == 1) {
                                Toast.makeText(getActivity(), "暂无订单", Toast.LENGTH_SHORT)
                                        .show();
                            } else {
                                // Rolls the page back so the next pull-up retries the same number.
                                // For example, a failed page 3 leaves mPage at 2, and the next
                                // pull asks for 3 again.
                                mPage--;
                                Toast.makeText(getActivity(), "没有更多订单了", Toast.LENGTH_SHORT).show();
                            }
                        }
                        // Runs on success and failure alike, handing the adapter the current list.
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (mLvNoCompletePlanListCash == null || seq != mRequestSeq) {
                            return;
                        }
                        mLvNoCompletePlanListCash.onRefreshComplete();
                        // A transport error rolls the page back like an unsuccessful reply, but
                        // never below 1.
                        if (mPage > 1) {
                            mPage--;
                        }
                        Toast.makeText(getActivity(), "网络访问错误，请检查网络设置",
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @OnClick({R.id.img_noCompletePlanListCashStartTime, R.id.tv_noCompletePlanListCashStartTime,
            R.id.tv_noCompletePlanListCashFinishTime, R.id.img_noCompletePlanListCashFinishTime})
    public void onClick(View view) {
        // Each date has an icon and a text view that open the same picker. The two pairs differ
        // only in which text view receives the picked date.
        switch (view.getId()) {
            case R.id.img_noCompletePlanListCashStartTime:
            case R.id.tv_noCompletePlanListCashStartTime:
                DatePickerUtils.getInstance(getActivity()).chooseDate(TimePickerView.Type
                                .YEAR_MONTH_DAY,

                        new OnObjectCallBack<Date>() {
                            @Override
                            public void onCallBack(Date date) {
                                // Formats the picked date as yyyy-MM-dd. For example, 5 March 2024
                                // becomes 2024-03-05. The text then feeds the request directly.
                                String dateStr = "" + DateFormat.format("yyyy-MM-dd", date);
                                mTvNoCompletePlanListCashStartTime.setText(dateStr);
                                // A new range invalidates every loaded row, so the list is cleared
                                // and paging restarts at 1 before the request. Both ends are read
                                // from the text views.
                                mDataBeanList.clear();
                                mAdapter.setDataBeanList(mDataBeanList);
                                mPage = 1;
                                sendNoCompleteCashOrderListRequest(mMlsId,
                                        mTvNoCompletePlanListCashStartTime.getText().toString(),
                                        mTvNoCompletePlanListCashFinishTime.getText().toString(),
                                        "" + mPage, "" + mLimit,mType);
                            }
                        });
                break;
            case R.id.tv_noCompletePlanListCashFinishTime:
            case R.id.img_noCompletePlanListCashFinishTime:
                DatePickerUtils.getInstance(getActivity()).chooseDate(TimePickerView.Type
                                .YEAR_MONTH_DAY,

                        new OnObjectCallBack<Date>() {
                            @Override
                            public void onCallBack(Date date) {
                                String dateStr = "" + DateFormat.format("yyyy-MM-dd", date);
                                mTvNoCompletePlanListCashFinishTime.setText(dateStr);
                                mDataBeanList.clear();
                                mAdapter.setDataBeanList(mDataBeanList);
                                mPage = 1;
                                sendNoCompleteCashOrderListRequest(mMlsId,
                                        mTvNoCompletePlanListCashStartTime.getText().toString(),
                                        mTvNoCompletePlanListCashFinishTime.getText().toString(),
                                        "" + mPage, "" + mLimit,mType);
                            }
                        });
                break;
        }
    }
}
