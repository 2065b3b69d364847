/*
 * Shows a paged list of completed cash orders for the stored USER_ID between a start date and an
 * end date held in two TextViews. Every request sends whatever text those views currently hold.
 * The arguments fill them first, and the date pickers replace one and restart from page 1.
 * Pull-down restarts at page 1, pull-up requests the next page. Each request is numbered, and only
 * the reply to the newest request is applied, so pages for different date ranges never mix.
 * Tapping a row opens its order detail.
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
import com.obtarel.beautytherapist.beans.mls.home.month.GetCurrentMonthCashCompleteBean;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.ui.activity.boss.home.income.cpdetail.ProAndPackageOrderDetailActivity;
import com.obtarel.beautytherapist.ui.adapter.home.currentmonth.CompleteOrderListCashFragmentLvAdapter;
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

public class CompleteCashVpFragment extends BaseFragment {
    @BindView(R.id.lv_completeOrderListCash)
    PullToRefreshListView mLvCompleteOrderListCash;
    @BindView(R.id.tv_completeOrderListCashCount)
    TextView mTvCompleteOrderListCashCount;
    @BindView(R.id.tv_completeOrderListCashStartTime)
    TextView mTvCompleteOrderListCashStartTime;
    @BindView(R.id.img_completeOrderListCashStartTime)
    ImageView mImgCompleteOrderListCashStartTime;
    @BindView(R.id.tv_completeOrderListCashFinishTime)
    TextView mTvCompleteOrderListCashFinishTime;
    @BindView(R.id.img_completeOrderListCashFinishTime)
    ImageView mImgCompleteOrderListCashFinishTime;
    private String mMlsId;
    private List<GetCurrentMonthCashCompleteBean.DataBean> mDataBeanList;
    private CompleteOrderListCashFragmentLvAdapter mAdapter;
    private int mPage = 1;
    private int mLimit = 20;
    /**
     * Incremented for every request and compared by its callbacks, so a slow reply to an earlier
     * range or page is dropped.
     */
    private int mRequestSeq;

    public static CompleteCashVpFragment newInstance(String startTime, String endTime) {
        Bundle args = new Bundle();
        args.putString("START_TIME", startTime);
        args.putString("END_TIME", endTime);
        CompleteCashVpFragment fragment = new CompleteCashVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_complete_cash_vp;
    }

    @Override
    protected void configView() {
        // The user id is stored as a string because the API takes every parameter as a string.
        mMlsId = "" + SharedPreferencesUtil.getInstance().getInt("USER_ID");
        String startTime = getArguments().getString("START_TIME");
        String endTime = getArguments().getString("END_TIME");
        mTvCompleteOrderListCashStartTime.setText(startTime);
        mTvCompleteOrderListCashFinishTime.setText(endTime);

        mDataBeanList = new ArrayList<>();
        mPage = 1;
        mAdapter = new CompleteOrderListCashFragmentLvAdapter(getContext());
        mLvCompleteOrderListCash.setAdapter(mAdapter);
        // The first page is requested before the pull listener is attached, using the dates from
        // the arguments.
        sendGetBenYueYiWanchengCashOrderRequest(mMlsId, startTime, endTime, "" + mPage, "" + mLimit);
        setPtrListView();
        setLvItemClickListener();
    }

    private void setPtrListView() {
        mLvCompleteOrderListCash.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        mLvCompleteOrderListCash.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        //设置上拉加载、下拉刷新
        mLvCompleteOrderListCash.setMode(PullToRefreshBase.Mode.BOTH);
        mLvCompleteOrderListCash.setOnRefreshListener(new PullToRefreshBase
                .OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The list is cleared and the adapter updated before the request, so old rows
                // vanish at once.
                mPage = 1;
                mDataBeanList.clear();
                mAdapter.setDataBeanList(mDataBeanList);
                sendGetBenYueYiWanchengCashOrderRequest(mMlsId,
                        mTvCompleteOrderListCashStartTime.getText().toString(),
                        mTvCompleteOrderListCashFinishTime.getText().toString(),
                        "" + mPage, "" + mLimit);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is raised before the request and stepped back by the callbacks if that
                // page fails.
                mPage++;
                sendGetBenYueYiWanchengCashOrderRequest(mMlsId,
                        mTvCompleteOrderListCashStartTime.getText().toString(),
                        mTvCompleteOrderListCashFinishTime.getText().toString(),
                        "" + mPage, "" + mLimit);
            }
        });
    }

    private void setLvItemClickListener() {
        mLvCompleteOrderListCash.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, ProAndPackageOrderDetailActivity.class);
                // Positions are offset by one for the list's header row: the first order arrives
                // as position 1 and reads index 0.
                intent.putExtra("orderno", mDataBeanList.get(position - 1).getXiaohorderno());
                intent.putExtra("type", 0);
                intent.putExtra("khid", mDataBeanList.get(position - 1).getKhuserid());
                startActivity(intent);
            }
        });
    }

    /**
     * Replies arrive on the main thread. On success the page is appended to mDataBeanList;
     * otherwise the empty view or page counter is adjusted.
     */
    private void sendGetBenYueYiWanchengCashOrderRequest(String mlsId, String startTime,
                                                         String endTime, final String page, String
                                                                 limit) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetCurrentMonthCashCompleteBean> observable = apiService
                .getBenYueYWanchengCashOrderInfo(mlsId, startTime, endTime, page, limit);
        // For example, if page 2 is pending when a new start date triggers request 3, the reply to
        // request 2 sees seq 2 against mRequestSeq 3 and is ignored.
        final int seq = ++mRequestSeq;
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetCurrentMonthCashCompleteBean>() {
                    @Override
                    public void call(GetCurrentMonthCashCompleteBean
                                             getCurrentMonthCashCompleteBean) {
                        // The list field is null once the view is unbound, so late replies are
                        // dropped.
                        if (mLvCompleteOrderListCash == null || seq != mRequestSeq) {
                            return;
                        }
                        mLvCompleteOrderListCash.onRefreshComplete();
                        if (getCurrentMonthCashCompleteBean.isSuccess()) {
                            mDataBeanList.addAll(getCurrentMonthCashCompleteBean.getData());
                        } else if (mPage == 1) {
                            Toast.makeText(getActivity(), "暂无订单", Toast.LENGTH_SHORT).show();
                            mLvCompleteOrderListCash.setEmptyView(new EmptyDataView(mContext));
                        } else if (page.equals("1")){
                            mLvCompleteOrderListCash.setEmptyView(new EmptyDataView(mContext));
                        }
                        else {
                            // An unsuccessful later page steps back so the next pull-up asks for
                            // it again, for example 3 back to 2.
                            mPage--;
                            Toast.makeText(getActivity(), "没有更多订单了", Toast.LENGTH_SHORT).show();
                        }
                        // The adapter is refreshed with the shared list on every applied reply,
                        // whether it succeeded or not.
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (seq != mRequestSeq) {
                            return;
                        }
                        // A failed request steps the counter back but never below 1.
                        if (mPage > 1) {
                            mPage--;
                        }
                        // The refresh indicator is stopped and the toast shown only while the view
                        // is still bound.
                        if (mLvCompleteOrderListCash != null) {
                            mLvCompleteOrderListCash.onRefreshComplete();
                            Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Stops any running pull animation before the view is released.
        mLvCompleteOrderListCash.onRefreshComplete();
        super.onDestroyView();
    }

    @OnClick({R.id.img_completeOrderListCashStartTime, R.id.tv_completeOrderListCashStartTime,
            R.id.tv_completeOrderListCashFinishTime, R.id.img_completeOrderListCashFinishTime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_completeOrderListCashStartTime:
            case R.id.tv_completeOrderListCashStartTime:
                DatePickerUtils.getInstance(getActivity()).chooseDate(TimePickerView.Type
                        .YEAR_MONTH_DAY, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        // Clearing the list and resetting to page 1 before the request keeps rows
                        // from the old range from staying on screen.
                        mDataBeanList.clear();
                        mAdapter.setDataBeanList(mDataBeanList);
                        mPage = 1;
                        // The date is formatted as year-month-day with dashes, and that text is
                        // what the request then reads back from the view.
                        String dateStr = "" + DateFormat.format("yyyy-MM-dd", date);
                        mTvCompleteOrderListCashStartTime.setText(dateStr);
                        sendGetBenYueYiWanchengCashOrderRequest(mMlsId,
                                mTvCompleteOrderListCashStartTime.getText().toString(),
                                mTvCompleteOrderListCashFinishTime.getText().toString(),
                                "" + mPage, "" + mLimit);
                    }
                });
                break;
            case R.id.tv_completeOrderListCashFinishTime:
            case R.id.img_completeOrderListCashFinishTime:
                DatePickerUtils.getInstance(getActivity()).chooseDate(TimePickerView.Type
                        .YEAR_MONTH_DAY, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        // Same flow as the start date: clear the list, reset to page 1, store the
                        // new text, then request using both views.
                        mDataBeanList.clear();
                        mAdapter.setDataBeanList(mDataBeanList);
                        String dateStr = "" + DateFormat.format("yyyy-MM-dd", date);
                        mPage = 1;
                        mTvCompleteOrderListCashFinishTime.setText(dateStr);
                        sendGetBenYueYiWanchengCashOrderRequest(mMlsId,
                                mTvCompleteOrderListCashStartTime.getText().toString(),
                                mTvCompleteOrderListCashFinishTime.getText().toString(),
                                "" + mPage, "" + mLimit);
                    }
                });
                break;
        }
    }
}
