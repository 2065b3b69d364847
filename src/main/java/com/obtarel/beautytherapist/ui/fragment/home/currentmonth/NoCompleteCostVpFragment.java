/*
 * Shows a paged, pull-to-refresh list of a therapist's unfinished consumption orders between a
 * start date and an end date, loaded with Retrofit and RxJava. configView reads the dates from the
 * arguments and the user id from shared preferences, sets the adapter, sends the first-page
 * request, then installs the item-click and refresh listeners. Every load (pull down, pull up, or
 * a date picked in onClick) goes through sendCurrentMonthNoCompleteCostRequest, which shares
 * mPage, mDataBeanList and mRequestId with its callers and pushes the list into the adapter on the
 * main thread. Tapping a row opens the detail activity for that row's bean.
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
import com.obtarel.beautytherapist.beans.mls.home.month.GetCurrentMonthNoCompleteCostResponseBean;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.ui.activity.home.currentmonth.NoCompleteCostPlanActivity;
import com.obtarel.beautytherapist.ui.adapter.home.currentmonth.NoCompletePlanListCostFragmentLvAdapter;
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
 * 未完成耗卡viewpager的子fragment
 */

public class NoCompleteCostVpFragment extends BaseFragment {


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

    private NoCompletePlanListCostFragmentLvAdapter mAdapter; // 未完成耗卡列表适配器
    /**
     * These two only seed the date TextViews; every request reads the dates back from the
     * TextViews, so a date picked later takes effect without touching these fields.
     */
    private String mEndTime;
    private String mStartTime;
    private String mMlsId; // 请求未完成耗卡数据所用的美容师id
    private List<GetCurrentMonthNoCompleteCostResponseBean.DataBean> mDataBeanList; // 请求服务器获取的数据源
    private int mPage = 1; // 从第几页开始请求
    private int mLimit = 20; // 请求页面的数据量
    /**
     * Incremented before each send; e.g. a date picked while page 2 is loading issues request 3,
     * so the late reply to request 2 is dropped.
     */
    private int mRequestId; // 最近一次请求的序号，只处理最新请求的返回
    /**
     * 根据传入的开始结束时间显示不同的数据
     */
    public static NoCompleteCostVpFragment newInstance(String startTime, String endTime) {

        // The times go into the arguments Bundle under START_TIME and END_TIME, and configView
        // reads them back under the same keys, so the fragment survives being recreated by the
        // system with its range intact.
        Bundle args = new Bundle();
        args.putString("START_TIME",startTime);
        args.putString("END_TIME",endTime);
        NoCompleteCostVpFragment fragment = new NoCompleteCostVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_no_complete_cost_vp;
    }

    @Override
    protected void configView() {

        mDataBeanList = new ArrayList<>(); // 请求服务器获取的数据源
        mPage = 1;
        // The id is stored as an int and turned into a string here because the API takes every
        // parameter as text, as page and limit are below.
        mMlsId = "" + SharedPreferencesUtil.getInstance().getInt("USER_ID");

        mStartTime = getArguments().getString("START_TIME");
        mEndTime = getArguments().getString("END_TIME");

        mTvNoCompletePlanListCostStartTime.setText(mStartTime);
        mTvNoCompletePlanListCostFinishTime.setText(mEndTime);

        // 初始化ListView的适配器
        setPtrLvAdapter();
        // 设置本月未完成耗卡的请求
        sendCurrentMonthNoCompleteCostRequest(mMlsId,mTvNoCompletePlanListCostStartTime.getText().toString(),
                mTvNoCompletePlanListCostFinishTime.getText().toString(),mPage+"",mLimit+"");
        // ListView的Item点击事件
        setLvItemClickListener();
        setLvRefresh();
    }

    // 设置ListView的适配器
    private void setPtrLvAdapter() {
        // The adapter must exist before any reply arrives, since both request callbacks and both
        // date pickers call mAdapter.setDataBeanList.
        mAdapter = new NoCompletePlanListCostFragmentLvAdapter(getContext());
        mLvNoCompletePlanListCost.setAdapter(mAdapter);
    }

    // 下拉刷新上拉加载更多
    private void setLvRefresh() {
        // 下拉刷新顶部显示文字
        mLvNoCompletePlanListCost.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        // 上拉加载更多
        mLvNoCompletePlanListCost.setMode(PullToRefreshBase.Mode.BOTH);
        // 松开刷新顶部显示的文字
        mLvNoCompletePlanListCost.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        // 开始刷新的监听事件
        mLvNoCompletePlanListCost.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pulling down restarts at page 1; the success handler then clears the list before
                // adding the new rows.
                mPage = 1;
                sendCurrentMonthNoCompleteCostRequest(mMlsId,mTvNoCompletePlanListCostStartTime.getText().toString(),
                        mTvNoCompletePlanListCostFinishTime.getText().toString(),mPage+"",mLimit+"");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is advanced before the reply; if the server reports failure or the call
                // errors, the handlers step it back so the next pull retries the same page, e.g. a
                // failing page 3 leaves mPage at 2.
                mPage++;
                sendCurrentMonthNoCompleteCostRequest(mMlsId,mTvNoCompletePlanListCostStartTime.getText().toString(),
                        mTvNoCompletePlanListCostFinishTime.getText().toString(),mPage+"",mLimit+"");
            }
        });
    }

    private void setLvItemClickListener() {
        mLvNoCompletePlanListCost.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), NoCompleteCostPlanActivity.class);
                // Position minus one because the pull-to-refresh list puts its loading header at
                // row 0, so the first order arrives as position 1.
                intent.putExtra("DATA_BEAN",mDataBeanList.get(position - 1));
                intent.putExtra("COST_ORDER",mDataBeanList.get(position-1).getXiaohorderno());
                intent.putExtra("IS_OVERDUE", mDataBeanList.get(position-1).getSfgq());
                startActivity(intent);
            }
        });
    }

    /**
     * 请求本月未完成耗卡的数据RXJAVA+RETROFIT网络请求
     */
    private void sendCurrentMonthNoCompleteCostRequest(String mlsId, String startTime, String endTime, String page, String limit) {

        // Pre-increment so this request's id equals mRequestId only until another request is sent;
        // both callbacks compare against it.
        final int requestId = ++mRequestId;
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetCurrentMonthNoCompleteCostResponseBean> observable = apiService.getCostReturnJsonbBenyueweiwancheng(mlsId,startTime,endTime,page,limit);
        // The network call runs on the IO scheduler and results come back on the main thread, so
        // the callbacks can touch views and the adapter directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetCurrentMonthNoCompleteCostResponseBean>() {
                    @Override
                    public void call(final GetCurrentMonthNoCompleteCostResponseBean getCurrentMonthNoCompleteCostResponseBean) {
                        // The list view field is nulled when the view bindings are cleared, so a
                        // reply arriving after that is ignored.
                        if (mLvNoCompletePlanListCost == null) {
                            return;
                        }

                        // The refresh indicator is stopped before the staleness check, so even a
                        // dropped reply ends the spinner.
                        mLvNoCompletePlanListCost.onRefreshComplete();
                        if (requestId != mRequestId) {
                            return;
                        }

                        if (getCurrentMonthNoCompleteCostResponseBean.isSuccess()) {
                            // On success page 1 replaces the list and later pages append to it.
                            if (mPage == 1) {
                                mDataBeanList.clear();
                            }
                            mDataBeanList.addAll(getCurrentMonthNoCompleteCostResponseBean.getData());
                        } else {
                            // A failed reply shows an empty-result toast; on later pages it also
                            // undoes the increment made by the pull-up.
                            if (mPage == 1) {
                                Toast.makeText(getActivity(), "暂无订单", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getActivity(), "没有更多订单了", Toast.LENGTH_SHORT).show();
                                mPage--;
                            }
                        }
                        // The adapter gets the same list instance on every path, including
                        // failure.
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (mLvNoCompletePlanListCost == null) {
                            return;
                        }
                        mLvNoCompletePlanListCost.onRefreshComplete();
                        // Only the latest request may roll the page back, and never below 1, so a
                        // stale error cannot undo a newer request's page; the error toast still
                        // shows for any request.
                        if (requestId == mRequestId && mPage > 1) {
                            mPage--;
                        }
                        Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 选择开始或结束时间，查询数据的监听事件
     */
    @OnClick({R.id.img_noCompletePlanListCostStartTime, R.id.tv_noCompletePlanListCostStartTime, R.id.tv_noCompletePlanListCostFinishTime, R.id.img_noCompletePlanListCostFinishTime})
    public void onClick(View view) {
        // Each branch formats the chosen date as yyyy-MM-dd into its TextView, clears the shown
        // rows at once, resets to page 1 and requests with both current TextView dates.
        switch (view.getId()) {
            case R.id.img_noCompletePlanListCostStartTime:
            case R.id.tv_noCompletePlanListCostStartTime:
                DatePickerUtils.getInstance(getActivity()).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        String data = DateFormat.format("yyyy-MM-dd",date)+"";
                        mTvNoCompletePlanListCostStartTime.setText(data);
                        // 清空原数据
                        mDataBeanList.clear();
                        mAdapter.setDataBeanList(mDataBeanList);
                        // 每次都去拿第一页开始的数据
                        mPage = 1;
                        sendCurrentMonthNoCompleteCostRequest(mMlsId,mTvNoCompletePlanListCostStartTime.getText().toString(),
                                mTvNoCompletePlanListCostFinishTime.getText().toString(),mPage+"",mLimit+"");
                    }
                });
                break;
            // Mirrors the start-date branch but writes the end-date TextView.
            case R.id.tv_noCompletePlanListCostFinishTime:
            case R.id.img_noCompletePlanListCostFinishTime:
                DatePickerUtils.getInstance(getActivity()).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        String data = DateFormat.format("yyyy-MM-dd",date)+"";
                        mTvNoCompletePlanListCostFinishTime.setText(data);
                        // 清空原数据
                        mDataBeanList.clear();
                        mAdapter.setDataBeanList(mDataBeanList);
                        // 每次都去拿第一页开始的数据
                        mPage = 1;
                        sendCurrentMonthNoCompleteCostRequest(mMlsId,mTvNoCompletePlanListCostStartTime.getText().toString(),
                                mTvNoCompletePlanListCostFinishTime.getText().toString(),mPage+"",mLimit+"");
                    }
                });
                break;
        }
    }
}
