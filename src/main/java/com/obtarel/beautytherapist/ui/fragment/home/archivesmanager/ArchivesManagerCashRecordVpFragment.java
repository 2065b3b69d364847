/*
 * Shows one customer's cash payment records for a date range in a pull-to-refresh list, fetching
 * them from the API twenty at a time. configView sets the default range from today to the last day
 * of this month, creates the shared record list and the adapter, and wires up refresh and row
 * clicks. Becoming visible, pulling down and picking either date all reset to page 1, clear the
 * list and request again, while pulling up asks for the next page and appends it. Each request
 * takes a new sequence number, so only the latest response changes the list, and a failed later
 * page steps the page counter back. Tapping a row opens the order screen for that record.
 */
package com.obtarel.beautytherapist.ui.fragment.home.archivesmanager;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.AdapterView;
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
import com.obtarel.beautytherapist.beans.mls.home.archivesmanager.ArchivesManagerCashRecordBeans;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.ui.activity.home.archivesmanager.ArchivesManagerCashOrderActivity;
import com.obtarel.beautytherapist.ui.adapter.home.archivesmanager.ArchivesCashRecordLvAdapter;
import com.obtarel.beautytherapist.utils.DatePickerUtils;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ArchivesManagerCashRecordVpFragment extends BaseFragment {
    @BindView(R.id.tv_archivesManagerCashStartTime)
    TextView mTvArchivesManagerCashStartTime;
    @BindView(R.id.tv_archivesManagerCastEndTime)
    TextView mTvArchivesManagerCastEndTime;
    @BindView(R.id.tv_archivesManagerCastRecordCount)
    TextView mTvArchivesManagerCastRecordCount;
    @BindView(R.id.lv_archivesManagerCastRecord)
    PullToRefreshListView mLvArchivesManagerCastRecord;
    /**
     * Records currently shown. The adapter is handed this same list after every change, page loads
     * append to it, resets clear it, and row clicks index into it.
     */
    private List<ArchivesManagerCashRecordBeans.DataBean> mDataBeenList;
    /**
     * 顾客Id
     */
    private int mKhId;
    /**
     * 分页加载当前页页码
     */
    private int mPage = 1;
    /**
     * 分页加载每页数据量
     */
    private int mLimit = 20;
    /**
     * Counter for requests sent. Each send increments it and keeps its own copy, and a callback
     * whose copy no longer matches is dropped. For example, if a pull-up sends request 3 and a
     * date pick then sends request 4, the late answer to request 3 is ignored.
     */
    private int mRequestSeq;
    private ArchivesCashRecordLvAdapter mAdapter;

    /**
     * Stores the customer id under "KH_ID". setUserVisibleHint reads it back with the same key.
     */
    public static ArchivesManagerCashRecordVpFragment newInstance(int pKhID) {
        Bundle args = new Bundle();
        args.putInt("KH_ID", pKhID);
        ArchivesManagerCashRecordVpFragment fragment = new ArchivesManagerCashRecordVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_archves_manager_cast_record_vp;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) { //请求网络数据
            // Reads the id again on each visibility change, falling back to -1 when the argument
            // is absent. The list and adapter used below are created in configView, so that method
            // must have run before the page is shown.
            mKhId = getArguments().getInt("KH_ID", -1);
            // Runs each time the page becomes visible: reloads page 1 for the dates shown in the
            // text views.
            mPage = 1;
            // Empties the list and shows it empty first, so that the page 1 result replaces the
            // old rows instead of being added after them.
            mDataBeenList.clear();
            mAdapter.setDataBeanList(mDataBeenList);
            sendArchivesManagerCashJiLuRequest("" + mKhId, mTvArchivesManagerCashStartTime.getText().toString(),
                    mTvArchivesManagerCastEndTime.getText().toString(), "" + mPage, "" + mLimit);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void configView() {
        // Default range runs from today to month end. For example, on the 10th of a 30-day month
        // it is the 10th to the 30th, both as yyyy-MM-dd.
        mTvArchivesManagerCashStartTime.setText(getTodayDate());
        mTvArchivesManagerCastEndTime.setText(getMonthEndTime());
        // Created before any refresh or click can add to it. The adapter gets it later through
        // setDataBeanList.
        mDataBeenList = new ArrayList<>();
        setPtrAdapter();
        setPtrRefresh();
        setPtrItemClickListener();
    }

    private void setPtrItemClickListener() {
        mLvArchivesManagerCastRecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Subtracts one from the click position, so position 1 maps to the first record in
                // mDataBeenList.
                String khuserid = mDataBeenList.get(position - 1).getKhuserid();
                String xhorderno = mDataBeenList.get(position - 1).getXiaohorderno();
                Intent intent = new Intent(getActivity(), ArchivesManagerCashOrderActivity.class);
                // Passes the record's order number and customer id as string extras, taken from
                // the record rather than from mKhId.
                intent.putExtra("CASH_ORDER", xhorderno);
                intent.putExtra("KH_ID", khuserid);
                startActivity(intent);
            }
        });
    }

    private void setPtrAdapter() {
        mAdapter = new ArchivesCashRecordLvAdapter(getContext());
        mLvArchivesManagerCastRecord.setAdapter(mAdapter);
    }

    private void setPtrRefresh() {
        mLvArchivesManagerCastRecord.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        // BOTH turns on pull-down and pull-up together, which matches the two callbacks below:
        // pull-down reloads and pull-up loads more.
        mLvArchivesManagerCastRecord.setMode(PullToRefreshBase.Mode.BOTH);
        mLvArchivesManagerCastRecord.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        mLvArchivesManagerCastRecord.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Same reset as on becoming visible: back to page 1 with an empty list before
                // asking again.
                mPage = 1;
                mDataBeenList.clear();
                mAdapter.setDataBeanList(mDataBeenList);
                sendArchivesManagerCashJiLuRequest("" + mKhId,
                        mTvArchivesManagerCashStartTime.getText().toString(), mTvArchivesManagerCastEndTime.getText().toString(),
                        "" + mPage, "" + mLimit);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Moves to the next page without clearing the list, so its rows are added after
                // the ones already shown; after a full first page of 20 rows, page 2 is appended
                // to them.
                mPage += 1;
                sendArchivesManagerCashJiLuRequest("" + mKhId,
                        mTvArchivesManagerCashStartTime.getText().toString(), mTvArchivesManagerCastEndTime.getText().toString(),
                        "" + mPage, "" + mLimit);
            }
        });
    }

    /**
     * 请求:档案管理-消费-现金付款记录
     *
     * @param pKhId      顾客Id
     * @param pStartTime 开始时间
     * @param pEndTime   结束时间
     */
    private void sendArchivesManagerCashJiLuRequest(String pKhId, String pStartTime, String pEndTime,
                                                    String pPage, String pLimit) {
        // Page, limit, id and dates are all sent as strings, which is why callers build them with
        // "" +.
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<ArchivesManagerCashRecordBeans> observable = apiService.getuserxiaofeixianjindan(pKhId, pStartTime, pEndTime, pPage, pLimit);
        // Taken before subscribing, so both callbacks compare against this request's own number.
        final int seq = ++mRequestSeq;
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArchivesManagerCashRecordBeans>() {
                    @Override
                    public void call(ArchivesManagerCashRecordBeans archivesManagerCashRecordBeans) {
                        // Drops the response if the list view reference is gone or a newer request
                        // was sent after this one.
                        if (mLvArchivesManagerCastRecord == null || seq != mRequestSeq) {
                            return;
                        }
                        // Ends the pull animation whichever way the response turns out.
                        mLvArchivesManagerCastRecord.onRefreshComplete();
                        if (archivesManagerCashRecordBeans.isSuccess()) {
                            mDataBeenList.addAll(archivesManagerCashRecordBeans.getData());
                        } else {
                            // An unsuccessful reply on page 1 means there is nothing in range. On
                            // a later page the increment is undone, so a pull-up after page 3
                            // fails resets mPage to 2 and the next pull-up asks for page 3 again.
                            if (mPage == 1) {
                                Toast.makeText(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
                            } else {
                                mPage -= 1;
                                Toast.makeText(getActivity(), "暂无更多数据", Toast.LENGTH_SHORT).show();
                            }
                        }
                        // Runs in both branches, so the list view always matches mDataBeenList
                        // after a response.
                        mAdapter.setDataBeanList(mDataBeenList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (mLvArchivesManagerCastRecord == null || seq != mRequestSeq) {
                            return;
                        }
                        // Also stops the indicator on network failure; the list stays as it was
                        // and a later page number is stepped back.
                        mLvArchivesManagerCastRecord.onRefreshComplete();
                        // Steps back only above page 1, so mPage never drops below 1.
                        if (mPage > 1) {
                            mPage -= 1;
                        }
                        Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @OnClick({R.id.img_archivesManagerRiqi1, R.id.img_archivesManagerRiqi2,
            R.id.tv_archivesManagerCashStartTime, R.id.tv_archivesManagerCastEndTime})
    public void onViewClicked(View view) {
        // The icon and the date text open the same picker, so either one can change the start or
        // end date.
        switch (view.getId()) {
            case R.id.img_archivesManagerRiqi1:
            case R.id.tv_archivesManagerCashStartTime:
                DatePickerUtils.getInstance(getContext()).chooseDate(
                        TimePickerView.Type.YEAR_MONTH_DAY,
                        new OnObjectCallBack<Date>() {
                            @Override
                            public void onCallBack(Date date) {
                                // A new start date restarts at page 1 and reloads, using the end
                                // date as currently shown.
                                mPage = 1;
                                // Formats the date as yyyy-MM-dd, the same format as the defaults,
                                // so the API always receives one format.
                                String s = "" + DateFormat.format("yyyy-MM-dd", date);
                                mTvArchivesManagerCashStartTime.setText(s);
                                mDataBeenList.clear();
                                mAdapter.setDataBeanList(mDataBeenList);
                                sendArchivesManagerCashJiLuRequest("" + mKhId,
                                        mTvArchivesManagerCashStartTime.getText().toString(), mTvArchivesManagerCastEndTime.getText().toString(),
                                        "" + mPage, "" + mLimit);
                            }
                        });
                break;
            case R.id.img_archivesManagerRiqi2:
            case R.id.tv_archivesManagerCastEndTime:
                DatePickerUtils.getInstance(getContext()).chooseDate(
                        TimePickerView.Type.YEAR_MONTH_DAY,
                        new OnObjectCallBack<Date>() {
                            @Override
                            public void onCallBack(Date date) {
                                // A new end date restarts at page 1 and reloads, keeping the
                                // current start date.
                                mPage = 1;
                                String s = "" + DateFormat.format("yyyy-MM-dd", date);
                                mTvArchivesManagerCastEndTime.setText(s);
                                mDataBeenList.clear();
                                mAdapter.setDataBeanList(mDataBeenList);
                                sendArchivesManagerCashJiLuRequest("" + mKhId,
                                        mTvArchivesManagerCashStartTime.getText().toString(), mTvArchivesManagerCastEndTime.getText().toString(),
                                        "" + mPage, "" + mLimit);
                            }
                        });
                break;
        }
    }

    /**
     * 获取系统当前时间--开始时间
     */
    private String getTodayDate() {
        long now = System.currentTimeMillis();
        // Formats the current time with the device's default time zone.
        String s = "" + DateFormat.format("yyyy-MM-dd", now);
        return s;
    }

    // 获取当前月最后一天--结束时间
    private String getMonthEndTime() {
        // Uses the same yyyy-MM-dd pattern as the other dates, so the field holds only digits and
        // dashes.
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd", new Locale("UTF-8", "+86"));
        //获取当前月最后一天
        Calendar ca = Calendar.getInstance();
        // getActualMaximum gives the real length of the current month, for example 29 for a
        // leap-year February. The time of day is left unchanged, but only the date part is
        // formatted.
        ca.set(Calendar.DAY_OF_MONTH, ca.getActualMaximum(Calendar.DAY_OF_MONTH));
        String lastDay = simpledateformat.format(ca.getTime());
        return lastDay;
    }
}
