/*
 * Lists completed cash orders between a start date and an end date for a given id and type,
 * loading 20 rows per page into a pull-to-refresh list. The start and end dates come from the
 * arguments and are shown in two text views, and every later request reads the dates back from
 * those views. Pull-down, or picking either date, clears the rows and reloads page 1, while
 * pull-up asks for the next page. As in the income fragment, a request sequence number makes stale
 * replies drop out, and tapping a row opens the order detail screen.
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
import com.obtarel.beautytherapist.beans.mls.home.month.GetCurrentMonthCashCompleteBean;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.ui.activity.boss.home.income.cpdetail.ProAndPackageOrderDetailActivity;
import com.obtarel.beautytherapist.ui.adapter.home.currentmonth.CompleteOrderListCashFragmentLvAdapter;
import com.obtarel.beautytherapist.utils.DatePickerUtils;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.widget.EmptyDataView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BossCompleteCashVpFragment extends BaseFragment {

    @BindView(R.id.tv_completeOrderListCashCount) TextView mTvCompleteOrderListCashCount;
    @BindView(R.id.tv_completeOrderListCashStartTime) TextView mTvCompleteOrderListCashStartTime;
    @BindView(R.id.tv_completeOrderListCashFinishTime) TextView mTvCompleteOrderListCashFinishTime;
    @BindView(R.id.img_completeOrderListCashStartTime) ImageView mImgCompleteOrderListCashStartTime;
    @BindView(R.id.img_completeOrderListCashFinishTime) ImageView mImgCompleteOrderListCashFinishTime;
    @BindView(R.id.lv_completeOrderListCash) PullToRefreshListView mLvCompleteOrderListCash;

    /**
     * Holds the rows of every loaded page. A successful reply only appends, so each path that
     * reloads page 1 clears this list before sending the request.
     */
    private List<GetCurrentMonthCashCompleteBean.DataBean> mDataBeanList;
    private CompleteOrderListCashFragmentLvAdapter mAdapter;
    /**
     * Holds the MD_ID argument and is sent as the first request parameter.
     */
    private int mMlsId;
    private int mPage = 1;
    private int mLimit = 20;
    /**
     * Raised by every request. Both callbacks return early unless their captured value still
     * matches, so only the newest request changes the list or the page.
     */
    private int mRequestSeq;
    /**
     * The MLS_TYPE argument, passed unchanged as the last request parameter.
     */
    private int mType;

    public static BossCompleteCashVpFragment newInstance(String startTime, String endTime, int mdId, int type) {
        Bundle args = new Bundle();
        args.putString("START_TIME", startTime);
        args.putString("END_TIME", endTime);
        args.putInt("MD_ID", mdId);
        args.putInt("MLS_TYPE", type);
        BossCompleteCashVpFragment fragment = new BossCompleteCashVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_complete_cash_vp;
    }

    @Override protected void configView() {
        String startTime = getArguments().getString("START_TIME");
        String endTime = getArguments().getString("END_TIME");
        mMlsId = getArguments().getInt("MD_ID");
        mType = getArguments().getInt("MLS_TYPE");
        // The dates go into the text views first, because pull and picker requests later read them
        // from there instead of from the arguments.
        mTvCompleteOrderListCashStartTime.setText(startTime);
        mTvCompleteOrderListCashFinishTime.setText(endTime);

        mDataBeanList = new ArrayList<>();
        mPage = 1;
        mAdapter = new CompleteOrderListCashFragmentLvAdapter(getContext());

        mLvCompleteOrderListCash.setAdapter(mAdapter);
        // The request is asynchronous and its reply arrives on the main thread, so the listeners
        // set up after this call are attached before it is handled.
        sendGetBenYueYiWanchengCashOrderRequest(mMlsId + "", startTime, endTime, mPage + "", mLimit + "", mType);
        setPtrListView();
        setLvItemClickListener();
    }

    private void setPtrListView() {
        // Sets the labels shown during a pull-down; pull-up keeps the list's default labels.
        mLvCompleteOrderListCash.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        mLvCompleteOrderListCash.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        mLvCompleteOrderListCash.setMode(PullToRefreshBase.Mode.BOTH);

        mLvCompleteOrderListCash.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPage = 1;
                // The list is cleared and shown empty before the reload, because a successful
                // reply appends to whatever is already present.
                mDataBeanList.clear();
                mAdapter.setDataBeanList(mDataBeanList);
                sendGetBenYueYiWanchengCashOrderRequest(mMlsId + "", mTvCompleteOrderListCashStartTime.getText().toString(), mTvCompleteOrderListCashFinishTime.getText().toString(), mPage + "", mLimit + "", mType);
            }

            @Override public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page advances before the request. A failure or a "no more" reply moves it
                // back.
                mPage += 1;
                sendGetBenYueYiWanchengCashOrderRequest(mMlsId + "", mTvCompleteOrderListCashStartTime.getText().toString(), mTvCompleteOrderListCashFinishTime.getText().toString(), mPage + "", mLimit + "", mType);
            }
        });
    }

    private void setLvItemClickListener() {
        mLvCompleteOrderListCash.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, ProAndPackageOrderDetailActivity.class);
                // Position 0 is the refresh header, so position - 1 indexes mDataBeanList.
                intent.putExtra("orderno", mDataBeanList.get(position - 1).getXiaohorderno());
                intent.putExtra("type", 0);
                intent.putExtra("khid", mDataBeanList.get(position - 1).getKhuserid());
                startActivity(intent);
            }
        });
    }

    /**
     * 获取已完成的现金订单列表
     */
    private void sendGetBenYueYiWanchengCashOrderRequest(String mlsId, String startTime, String endTime, String page, String limit, int type) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetCurrentMonthCashCompleteBean> observable = apiService.getBenYueYiWanChengCashDan_Boss(mlsId, startTime, endTime, page, limit, type);
        // The number is taken before subscribe, so it belongs to this call even if another request
        // starts before the reply arrives.
        final int seq = ++mRequestSeq;
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetCurrentMonthCashCompleteBean>() {
                    @Override public void call(GetCurrentMonthCashCompleteBean getCurrentMonthCashCompleteBean) {
                        // Ignores the reply once the views are unbound or a newer request has
                        // started.
                        if (mLvCompleteOrderListCash == null || seq != mRequestSeq) return;
                        mLvCompleteOrderListCash.onRefreshComplete();
                        if (getCurrentMonthCashCompleteBean.isSuccess()) {
                            // Appends in every case, so a clean page 1 depends on the caller
                            // having cleared the list.
                            mDataBeanList.addAll(getCurrentMonthCashCompleteBean.getData());
                        } else {
                            // A failed page 1 shows the empty view, while a failed later page
                            // shows a "no more orders" toast. Example: if page 3 fails, mPage
                            // returns to 2 and the next pull-up asks for 3 again.
                            if (mPage == 1) mLvCompleteOrderListCash.setEmptyView(new EmptyDataView(mContext));
                            else Toast.makeText(getActivity(), "没有更多订单了", Toast.LENGTH_SHORT).show();
                            if (mPage > 1) mPage -= 1;
                        }
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override public void call(Throwable throwable) {
                        // The error path uses the same guard, stops the refresh, moves back any
                        // advanced page and shows the exception message in a toast.
                        if (mLvCompleteOrderListCash == null || seq != mRequestSeq) return;
                        mLvCompleteOrderListCash.onRefreshComplete();
                        if (mPage > 1) mPage -= 1;
                        Toast.makeText(getActivity(), "网络请求失败：" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * The icon and the text of each date open the same picker, so each pair shares one case.
     */
    @OnClick({R.id.img_completeOrderListCashStartTime, R.id.tv_completeOrderListCashStartTime, R.id.tv_completeOrderListCashFinishTime, R.id.img_completeOrderListCashFinishTime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_completeOrderListCashStartTime:
            case R.id.tv_completeOrderListCashStartTime:
                DatePickerUtils.getInstance(getActivity()).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new OnObjectCallBack<Date>() {
                    @Override public void onCallBack(Date date) {
                        mDataBeanList.clear();
                        mAdapter.setDataBeanList(mDataBeanList);
                        mPage = 1;
                        // Formats the date as yyyy-MM-dd, the same form the text views hold when
                        // passed to the request.
                        String dateStr = DateFormat.format("yyyy-MM-dd", date) + "";
                        mTvCompleteOrderListCashStartTime.setText(dateStr);
                        // Only the start date changes; the end date is still read from its text
                        // view, so the range keeps its other bound.
                        sendGetBenYueYiWanchengCashOrderRequest(mMlsId + "", mTvCompleteOrderListCashStartTime.getText().toString(), mTvCompleteOrderListCashFinishTime.getText().toString(), mPage + "", mLimit + "", mType);
                    }
                });
                break;
            case R.id.tv_completeOrderListCashFinishTime:
            case R.id.img_completeOrderListCashFinishTime:
                DatePickerUtils.getInstance(getActivity()).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new OnObjectCallBack<Date>() {
                    @Override public void onCallBack(Date date) {
                        mDataBeanList.clear();
                        mAdapter.setDataBeanList(mDataBeanList);
                        mPage = 1;
                        // Same reset as for the start date, but only the end bound is replaced.
                        String dateStr = DateFormat.format("yyyy-MM-dd", date) + "";
                        mTvCompleteOrderListCashFinishTime.setText(dateStr);
                        sendGetBenYueYiWanchengCashOrderRequest(mMlsId + "", mTvCompleteOrderListCashStartTime.getText().toString(), mTvCompleteOrderListCashFinishTime.getText().toString(), mPage + "", mLimit + "", mType);
                    }
                });
                break;
        }
    }
}
