/*
 * Shows the current user's incomplete cash plans between a start date and an end date as a paged
 * pull-to-refresh list, and opens a detail screen when a row is tapped. The dates come from the
 * fragment arguments at setup and can be changed with a date picker. A date change, the fragment
 * becoming visible, or a pull-down each clears the list and reloads from page 1, while a pull-up
 * fetches the next page and appends it. Every request goes through one method that calls the
 * network off the main thread and applies the result on it. A sequence counter lets only the
 * newest request change the list or the page number, or show a message.
 */
package com.obtarel.beautytherapist.ui.fragment.home.currentmonth;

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
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 本月未完成规划-现金的fragment
 */

public class NoCompleteCashVpFragment extends BaseFragment {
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
     * User id read from shared preferences as an int and kept as a string, because the request
     * method takes every parameter as a string.
     */
    private String mMlsId;
    /**
     * One-based page number. Pull-up raises it before sending, and a failed later page lowers it
     * again, so after each response it names the last page that loaded.
     */
    private int mPage = 1;
    /**
     * Rows per page, sent to the server as a string with every request.
     */
    private int mLimit = 20;
    /**
     * Count of requests sent so far. Each response checks its own number against this, and only
     * the newest request's result is applied.
     */
    private int mRequestSeq;
    /**
     * Rows on screen. Pages are appended to it, and the same list is handed back to the adapter
     * after each change.
     */
    private List<GetCurrentMonthNoCompleteCashResponseBean.DataBean> mDataBeanList;
    private NoCompletePlanListCashFragmentLvAdapter mAdapter;

    /**
     * The two date strings are stored under START_TIME and END_TIME and read back in configView to
     * fill the date labels, which every request then reads.
     */
    public static NoCompleteCashVpFragment newInstance(String startTime, String endTime) {
        Bundle args = new Bundle();
        args.putString("START_TIME", startTime);
        args.putString("END_TIME", endTime);
        NoCompleteCashVpFragment fragment = new NoCompleteCashVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_no_complete_cash_vp;
    }

    @Override
    protected void configView() {
        // Concatenating with "" turns the stored int id into the string form the API call takes.
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID") + "";
        String startTime = getArguments().getString("START_TIME");
        String endTime = getArguments().getString("END_TIME");
        mTvNoCompletePlanListCashStartTime.setText(startTime);
        mTvNoCompletePlanListCashFinishTime.setText(endTime);
        setLvItemClickListener();
        setPtrLvAdapter();
        setPtrLvRefresh();
    }

    /**
     * On becoming visible it starts again from page 1 with an empty list, using whatever the two
     * date labels currently show.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        mDataBeanList = new ArrayList<>();
        if (isVisibleToUser) {
            mDataBeanList.clear();
            mAdapter.setDataBeanList(mDataBeanList);
            mPage = 1;
            sendNoCompleteCashOrderListRequest(
                    mMlsId,
                    mTvNoCompletePlanListCashStartTime.getText().toString(),
                    mTvNoCompletePlanListCashFinishTime.getText().toString(),
                    mPage + "",
                    mLimit + ""
            );
        }
    }

    private void setPtrLvAdapter() {
        // BOTH enables pull-down, which reloads page 1, and pull-up, which loads the next page.
        mLvNoCompletePlanListCash.setMode(PullToRefreshBase.Mode.BOTH);
        mAdapter = new NoCompletePlanListCashFragmentLvAdapter(getContext());
        mLvNoCompletePlanListCash.setAdapter(mAdapter);
    }

    private void setLvItemClickListener() {
        mLvNoCompletePlanListCash.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), NoCompleteCashPlanActivity.class);
                // Subtracts one from the clicked position to get the list index, so the first data
                // row is taken to sit at position 1. The order number, customer id, overdue flag
                // and the whole row go to the detail activity.
                intent.putExtra("CASH_ORDER", mDataBeanList.get(position - 1).getXiaohorderno());
                intent.putExtra("KH_ID", mDataBeanList.get(position - 1).getKhuserid());
                intent.putExtra("IS_OVERDUE", mDataBeanList.get(position - 1).getSfgq());
                intent.putExtra("DATA_BEAN", mDataBeanList.get(position - 1));
                startActivity(intent);
            }
        });
    }

    private void setPtrLvRefresh() {
        //下拉提示文字
        mLvNoCompletePlanListCash.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        //开启上下拉刷新
        mLvNoCompletePlanListCash.setMode(PullToRefreshBase.Mode.BOTH);
        mLvNoCompletePlanListCash.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        mLvNoCompletePlanListCash.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //下拉刷新请求初始页面
                mPage = 1;
                // Clears the list before the request so that page 1 replaces the old rows instead
                // of being appended to them.
                mDataBeanList.clear();
                mAdapter.setDataBeanList(mDataBeanList);
                sendNoCompleteCashOrderListRequest(
                        mMlsId,
                        mTvNoCompletePlanListCashStartTime.getText().toString(),
                        mTvNoCompletePlanListCashFinishTime.getText().toString(),
                        mPage + "",
                        mLimit + ""
                );
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //上拉刷新请求下一页面信息
                mPage ++;
                sendNoCompleteCashOrderListRequest(
                        mMlsId,
                        mTvNoCompletePlanListCashStartTime.getText().toString(),
                        mTvNoCompletePlanListCashFinishTime.getText().toString(),
                        mPage + "",
                        mLimit + ""
                );
            }
        });
    }

    private void sendNoCompleteCashOrderListRequest(String mlsId, String startTime, String endTime,
                                                    String page, String limit) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetCurrentMonthNoCompleteCashResponseBean> observable = apiService.getCashReturnJsonbBenyueweiwanchengxianjin(
                mlsId, startTime, endTime, page, limit);
        // Example: a pull-down sends request 3, then a date change sends request 4. When request
        // 3's answer arrives, 3 != 4, so it is dropped and rows from the old date range never mix
        // into the new list.
        final int seq = ++mRequestSeq;

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetCurrentMonthNoCompleteCashResponseBean>() {
                    @Override
                    public void call(GetCurrentMonthNoCompleteCashResponseBean getCurrentMonthNoCompleteCashResponseBean) {
                        // A null list view means the bindings were cleared and the view is gone,
                        // so a late response returns before touching any widget.
                        if (mLvNoCompletePlanListCash == null || seq != mRequestSeq) {
                            return;
                        }
                        // Stops the pull spinner, but only for the current request, because stale
                        // ones returned above.
                        mLvNoCompletePlanListCash.onRefreshComplete();
                        if (getCurrentMonthNoCompleteCashResponseBean.isSuccess()) {
                            // Appends, so pull-up pages accumulate; for page 1 the list was
                            // cleared before sending.
                            mDataBeanList.addAll(getCurrentMonthNoCompleteCashResponseBean.getData());
                        } else {
                            // A non-success answer on page 1 means there are no orders. On a later
                            // page the number steps back, so the next pull-up asks for the same
                            // page again: if page 3 fails, mPage becomes 2 and the next pull-up
                            // sends 3.
                            if (mPage == 1) {
                                Toast.makeText(getActivity(), "暂无订单", Toast.LENGTH_SHORT).show();
                            } else {
                                mPage--;
                                Toast.makeText(getActivity(), "没有更多订单了", Toast.LENGTH_SHORT).show();
                            }
                        }
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (mLvNoCompletePlanListCash == null || seq != mRequestSeq) {
                            return;
                        }
                        mLvNoCompletePlanListCash.onRefreshComplete();
                        // After a network error page 1 stays at 1, and a later page is stepped
                        // back exactly as in the non-success case.
                        if (mPage > 1) {
                            mPage--;
                        }
                        Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @OnClick({R.id.img_noCompletePlanListCashStartTime, R.id.tv_noCompletePlanListCashStartTime, R.id.tv_noCompletePlanListCashFinishTime, R.id.img_noCompletePlanListCashFinishTime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_noCompletePlanListCashStartTime:
            case R.id.tv_noCompletePlanListCashStartTime:
                //开始时间
                DatePickerUtils.getInstance(getActivity()).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        // The chosen date is written as yyyy-MM-dd into the label, and that label
                        // text is what every request reads as the start date.
                        String dateStr = DateFormat.format("yyyy-MM-dd",date) + "";
                        mTvNoCompletePlanListCashStartTime.setText(dateStr);
                        //initial
                        mDataBeanList.clear();
                        mAdapter.setDataBeanList(mDataBeanList);
                        mPage = 1;
                        sendNoCompleteCashOrderListRequest(
                                mMlsId,
                                mTvNoCompletePlanListCashStartTime.getText().toString(),
                                mTvNoCompletePlanListCashFinishTime.getText().toString(),
                                mPage + "",
                                mLimit + ""
                        );
                    }
                });
                break;
            case R.id.tv_noCompletePlanListCashFinishTime:
            case R.id.img_noCompletePlanListCashFinishTime:
                //结束时间
                DatePickerUtils.getInstance(getActivity()).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        String dateStr = DateFormat.format("yyyy-MM-dd",date) + "";
                        // Same as the start date, but it sets the end label that requests read as
                        // the end date.
                        mTvNoCompletePlanListCashFinishTime.setText(dateStr);
                        //initial
                        mDataBeanList.clear();
                        mAdapter.setDataBeanList(mDataBeanList);
                        mPage = 1;
                        sendNoCompleteCashOrderListRequest(
                                mMlsId,
                                mTvNoCompletePlanListCashStartTime.getText().toString(),
                                mTvNoCompletePlanListCashFinishTime.getText().toString(),
                                mPage + "",
                                mLimit + ""
                        );
                    }
                });
                break;
        }
    }
}
