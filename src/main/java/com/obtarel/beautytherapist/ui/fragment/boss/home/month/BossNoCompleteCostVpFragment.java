/*
 * Shows a paged, pull-to-refresh list of unfinished cost orders for one store id and type,
 * filtered by a start and an end date. newInstance stores the arguments, and configView reads
 * them, fills the two date labels and loads page 1. From then on every request reads its dates
 * back from those labels, so the labels hold the query state. Pull-down, and picking either date,
 * clear mDataBeanList and reload page 1, while pull-up increments mPage and appends. Each new
 * request cancels the one still in flight through mSubscription, and tapping a row opens
 * NoCompleteCostPlanActivity with that row's bean.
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
import com.obtarel.beautytherapist.beans.mls.home.month.GetCurrentMonthNoCompleteCostResponseBean;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.ui.activity.home.currentmonth.NoCompleteCostPlanActivity;
import com.obtarel.beautytherapist.ui.adapter.home.currentmonth.NoCompletePlanListCostFragmentLvAdapter;
import com.obtarel.beautytherapist.utils.DatePickerUtils;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BossNoCompleteCostVpFragment extends BaseFragment {

    @BindView(R.id.img_noCompletePlanListCostStartTime)
    ImageView mImgNoCompletePlanListCostStartTime;
    @BindView(R.id.tv_noCompletePlanListCostStartTime)
    TextView mTvNoCompletePlanListCostStartTime;
    @BindView(R.id.tv_noCompletePlanListCostFinishTime)
    TextView mTvNoCompletePlanListCostFinishTime;
    @BindView(R.id.img_noCompletePlanListCostFinishTime)
    ImageView mImgNoCompletePlanListCostFinishTime;
    @BindView(R.id.tv_noCompletePlanListCostCount)
    TextView mTvNoCompletePlanListCostCount;
    @BindView(R.id.lv_noCompletePlanListCost)
    PullToRefreshListView mLvNoCompletePlanListCost;
    /**
     * Store id as text; configView builds it from the int MD_ID argument, so a missing argument
     * yields "0".
     */
    private String mMlsId;
    private NoCompletePlanListCostFragmentLvAdapter mAdapter;
    /**
     * Every row loaded so far across pages; the adapter is handed this same list after each
     * change, and item clicks index into it.
     */
    private List<GetCurrentMonthNoCompleteCostResponseBean.DataBean> mDataBeanList;
    /**
     * One-based page number sent with each request; it is rolled back when a later page returns
     * nothing or fails, so the next pull-up asks for it again.
     */
    private int mPage = 1;
    /**
     * Page size sent with every request.
     */
    private int mLimit = 20;
    private String mStartTime;
    private String mEndTime;
    /**
     * Type filter from MLS_TYPE, -1 when the argument is absent.
     */
    private int mType;
    /**
     * Latest request, kept so a newer request or view teardown can cancel it.
     */
    private Subscription mSubscription;

    /**
     * Packs the query into the argument bundle under the keys configView reads back; mdId and type
     * travel as ints.
     */
    public static BossNoCompleteCostVpFragment newInstance(String startTime, String endTime, int mdId, int type) {

        Bundle args = new Bundle();
        args.putString("START_TIME", startTime);
        args.putString("END_TIME", endTime);
        args.putInt("MD_ID", mdId);
        args.putInt("MLS_TYPE", type);
        BossNoCompleteCostVpFragment fragment = new BossNoCompleteCostVpFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_no_complete_cost_vp;
    }

    @Override
    protected void configView() {
        mDataBeanList = new ArrayList<>();
        mPage = 1;
        mMlsId = "" + getArguments().getInt("MD_ID");
        mType = getArguments().getInt("MLS_TYPE", -1);
        mStartTime = getArguments().getString("START_TIME");
        mEndTime = getArguments().getString("END_TIME");
        //设置默认日期
        mTvNoCompletePlanListCostStartTime.setText(mStartTime);
        //设置截止日期
        mTvNoCompletePlanListCostFinishTime.setText(mEndTime);

        setPtrLvAdapter();
        setLvItemClickListener();
        setLvRefresh();
        // Reads the dates back from the labels just set rather than from the fields, the same
        // source every later request uses.
        sendCurrentMonthNoCompleteCostRequest(mMlsId, mTvNoCompletePlanListCostStartTime.getText().toString(), mTvNoCompletePlanListCostFinishTime.getText().toString(), "" + mPage,
                "" + mLimit, mType);
    }

    private void setPtrLvAdapter() {
        mAdapter = new NoCompletePlanListCostFragmentLvAdapter(getContext());
        mLvNoCompletePlanListCost.setAdapter(mAdapter);
    }

    private void setLvRefresh() {

        mLvNoCompletePlanListCost.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        // BOTH enables pull-down and pull-up together, routed to the two callbacks below.
        mLvNoCompletePlanListCost.setMode(PullToRefreshBase.Mode.BOTH);
        mLvNoCompletePlanListCost.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        mLvNoCompletePlanListCost.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Reset before the request so the response lands in an empty list as page 1.
                mPage = 1;
                mDataBeanList.clear();
                mAdapter.setDataBeanList(mDataBeanList);
                sendCurrentMonthNoCompleteCostRequest(mMlsId, mTvNoCompletePlanListCostStartTime.getText().toString(), mTvNoCompletePlanListCostFinishTime.getText().toString(), "" +
                        mPage, "" + mLimit, mType);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Incremented before the call; the response handlers undo it when the page is
                // empty or the call fails. E.g. after page 3 a pull-up asks for 4, and a no-data
                // reply sets mPage back to 3.
                mPage++;
                sendCurrentMonthNoCompleteCostRequest(mMlsId, mTvNoCompletePlanListCostStartTime.getText().toString(), mTvNoCompletePlanListCostFinishTime.getText().toString(), "" + mPage,
                        "" + mLimit, mType);
            }
        });
    }

    private void setLvItemClickListener() {
        mLvNoCompletePlanListCost.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), NoCompleteCostPlanActivity.class);
                // Position is shifted by one because the list reports one row ahead of the data,
                // so tapping the first order gives position 1 and index 0. The bean goes in whole
                // as an extra, which needs its type to be serializable or parcelable.
                intent.putExtra("DATA_BEAN", mDataBeanList.get(position - 1)); //序列化
                intent.putExtra("COST_ORDER", mDataBeanList.get(position - 1).getXiaohorderno());
                intent.putExtra("IS_OVERDUE", mDataBeanList.get(position - 1).getSfgq());

                startActivity(intent);
            }
        });
    }

    private void sendCurrentMonthNoCompleteCostRequest(String mlsId, String startTime, String endTime, String page, String limit, int type) {

        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetCurrentMonthNoCompleteCostResponseBean> observable = apiService.getCurrentMonthNoCompleteCost_boss(mlsId, startTime, endTime, page, limit, type);
        // Cancelling the previous call keeps an older, slower reply from appending stale rows
        // after a reset or a date change.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        // Network work runs on the io scheduler and both callbacks run on the main thread, where
        // they touch views.
        mSubscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<GetCurrentMonthNoCompleteCostResponseBean>() {
            @Override
            public void call(GetCurrentMonthNoCompleteCostResponseBean getCurrentMonthNoCompleteCostResponseBean) {
                // Stops the refresh indicator whatever the outcome.
                mLvNoCompletePlanListCost.onRefreshComplete();
                if (getCurrentMonthNoCompleteCostResponseBean.isSuccess()) {
                    // Appends, so a page-1 reload relies on callers having cleared the list first.
                    mDataBeanList.addAll(getCurrentMonthNoCompleteCostResponseBean.getData());
                } else {
                    // An unsuccessful reply on page 1 means there are no orders at all; on a later
                    // page it means the end, so the page counter steps back.
                    if (mPage == 1) {
                        Toast.makeText(getActivity(), "暂无订单", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), "没有更多订单了", Toast.LENGTH_SHORT).show();
                        mPage--;
                    }
                }
                // Re-sets the same list to refresh the view, including after an unsuccessful reply
                // where nothing changed.
                mAdapter.setDataBeanList(mDataBeanList);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mLvNoCompletePlanListCost.onRefreshComplete();
                // Network errors roll the page back but never below 1; rows already shown stay.
                if (mPage > 1) {
                    mPage--;
                }
                Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void onDestroyView() {
        // Cancel before the view goes away so no callback touches released views or a detached
        // activity.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * The icon and the label of each date share one case, so either opens the same picker.
     */
    @OnClick({R.id.img_noCompletePlanListCostStartTime, R.id.tv_noCompletePlanListCostStartTime, R.id.tv_noCompletePlanListCostFinishTime, R.id.img_noCompletePlanListCostFinishTime})
    public void onClick(View view) {
        switch (view.getId()) {
            //选择消耗开始时间
            case R.id.img_noCompletePlanListCostStartTime:
            case R.id.tv_noCompletePlanListCostStartTime:
                DatePickerUtils.getInstance(getActivity()).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY,
                        new OnObjectCallBack<Date>() {
                            @Override
                            public void onCallBack(Date date) {
                                // Formats as four-digit year, month and day joined by hyphens, the
                                // form written into the label and then sent as the query date.
                                String dateStr = "" + DateFormat.format("yyyy-MM-dd", date);
                                mTvNoCompletePlanListCostStartTime.setText(dateStr);
                                //从第一页重新加载
                                mDataBeanList.clear();
                                mAdapter.setDataBeanList(mDataBeanList);
                                mPage = 1;
                                // Both dates are re-read from the labels, so the end date stays
                                // whatever the other label currently shows.
                                sendCurrentMonthNoCompleteCostRequest(mMlsId, mTvNoCompletePlanListCostStartTime.getText().toString(), mTvNoCompletePlanListCostFinishTime.getText().toString(), "" +
                                        mPage, "" + mLimit, mType);
                            }
                        });
                break;
            //选择消耗截止时间
            case R.id.tv_noCompletePlanListCostFinishTime:
            case R.id.img_noCompletePlanListCostFinishTime:
                DatePickerUtils.getInstance(getActivity()).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        String dateStr = "" + DateFormat.format("yyyy-MM-dd", date);
                        // Same reset and reload as the start-date branch, with the end label
                        // updated instead.
                        mTvNoCompletePlanListCostFinishTime.setText(dateStr);
                        //从第一页重新加载
                        mDataBeanList.clear();
                        mAdapter.setDataBeanList(mDataBeanList);
                        mPage = 1;
                        sendCurrentMonthNoCompleteCostRequest(mMlsId, mTvNoCompletePlanListCostStartTime.getText().toString(), mTvNoCompletePlanListCostFinishTime.getText().toString(), "" +
                                mPage, "" + mLimit, mType);
                    }
                });
                break;
        }
    }
}
