/*
 * Shows a paged, pull-to-refresh list of completed cost orders for the stored user between a start
 * and an end date, fetched through Retrofit and RxJava. configView reads the date range from the
 * arguments, sets up the adapter, item clicks and refresh modes, and then sends the first request.
 * Pulling down reloads page 1, pulling up asks for the next page, and picking either date clears
 * the list and reloads page 1. Each request takes a sequence number, and only the reply to the
 * newest request is applied. Errors roll the page back and post a handler message that stops the
 * spinner and shows a toast.
 */
package com.obtarel.beautytherapist.ui.fragment.home.currentmonth;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.obtarel.beautytherapist.beans.mls.home.month.GetCurrentMonthCostCompleteBean;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.ui.activity.home.currentmonth.CompleteCostOrderActivity;
import com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.activity.KxXhOrderDetailActivity;
import com.obtarel.beautytherapist.ui.adapter.home.currentmonth.CompleteOrderListCostFragmentLvAdapter;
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
 * 本月已完成界面vp的成本界面
 */

public class CompleteCostVpFragment extends BaseFragment {
    /**
     * One list is shared by the request callback, which clears or appends to it, the adapter,
     * which is handed it after each change, and the item click handler, which reads beans from it
     * by position.
     */
    private List<GetCurrentMonthCostCompleteBean.DataBean> mDataBeanList;
    @BindView(R.id.tv_completeOrderListCostStartTime)
    TextView mTvCompleteOrderListCostStartTime;
    @BindView(R.id.tv_completeOrderListCostFinishTime)
    TextView mTvCompleteOrderListCostFinishTime;
    @BindView(R.id.img_completeOrderListCostFinishTime)
    ImageView mImgCompleteOrderListCostFinishTime;
    @BindView(R.id.img_completeOrderListCostStartTime)
    ImageView mImgCompleteOrderListCostStartTime;
    @BindView(R.id.tv_completeOrderListCostCount)
    TextView mTvCompleteOrderListCostCount;
    @BindView(R.id.lv_completeOrderListCost)
    PullToRefreshListView mLvCompleteOrderListCost;

    private CompleteOrderListCostFragmentLvAdapter mAdapter;

    /**
     * The page number starts at 1. It is raised before a load-more request and lowered again when
     * that page fails or comes back unsuccessful, so the next pull-up asks for the same page.
     */
    private int mPage = 1;
    private int mLimit = 20;
    /**
     * Raised once per request. A reply whose captured number no longer matches is ignored, so a
     * slow earlier reply cannot overwrite a newer date range or page.
     */
    private int mRequestSeq;
    private String mMlsId;
    /**
     * The no-argument Handler uses the Looper of the thread that constructs the fragment. Only
     * message 1 is handled: it ends the refresh animation and shows the network error toast. The
     * try block prints any exception there instead of throwing it.
     */
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    try {
                        mLvCompleteOrderListCost.onRefreshComplete();
                        Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    /**
     * The date strings are stored under START_TIME and END_TIME; configView reads them back with
     * the same keys and writes them into the two date text views.
     */
    public static CompleteCostVpFragment newInstance(String startTime, String endTime) {
        Bundle args = new Bundle();
        args.putString("START_TIME",startTime);
        args.putString("END_TIME",endTime);
        CompleteCostVpFragment fragment = new CompleteCostVpFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_complete_cost_vp;
    }

    @Override
    protected void configView() {
        mMlsId = "" + SharedPreferencesUtil.getInstance().getInt("USER_ID");
        // getArguments() is non-null only when the fragment was built through newInstance, so
        // creating it any other way fails here.
        String startTime = getArguments().getString("START_TIME");
        String endTime = getArguments().getString("END_TIME");
        mTvCompleteOrderListCostStartTime.setText(startTime);
        mTvCompleteOrderListCostFinishTime.setText(endTime);


        mDataBeanList = new ArrayList<>();
        mPage = 1;
        //设置adapter
        setLvAdapter();
        //item点击事件
        setLvItemClickListener();
        //设置listview-ptr
        setPtrListView();
        //请求数据
        sendGetCurrentMonthCostRequst(mMlsId,mTvCompleteOrderListCostStartTime.getText().toString(),mTvCompleteOrderListCostFinishTime.getText().toString(),"" + mPage, "" + mLimit);
    }
    private void setPtrListView() {
        mLvCompleteOrderListCost.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        // Mode.BOTH turns on both gestures: pulling down triggers onPullDownToRefresh and pulling
        // up triggers onPullUpToRefresh.
        mLvCompleteOrderListCost.setMode(PullToRefreshBase.Mode.BOTH);
        mLvCompleteOrderListCost.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        //下拉上拉刷新
        mLvCompleteOrderListCost.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPage = 1;
                sendGetCurrentMonthCostRequst(mMlsId,mTvCompleteOrderListCostStartTime.getText().toString(),mTvCompleteOrderListCostFinishTime.getText().toString(), "" + mPage, "" + mLimit);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is raised before the request; the success and error paths lower it
                // again if the page yields nothing.
                mPage++;
                sendGetCurrentMonthCostRequst(mMlsId,mTvCompleteOrderListCostStartTime.getText().toString(),mTvCompleteOrderListCostFinishTime.getText().toString(), "" + mPage, "" + mLimit);
            }
        });
    }

    private void setLvAdapter() {
        mAdapter = new CompleteOrderListCostFragmentLvAdapter(getContext());
        mLvCompleteOrderListCost.setAdapter(mAdapter);
    }

    private void setLvItemClickListener() {
        //点击进入详情
        mLvCompleteOrderListCost.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Subtracting one maps the clicked row to its bean, treating position 0 as the
                // list's header; for example, the first order row arrives as position 1 and reads
                // index 0.
                String xiaohorderno = mDataBeanList.get(position-1).getXiaohorderno();
                String userid = mDataBeanList.get(position - 1).getKhuserid();
                String uname = mDataBeanList.get(position - 1).getUname();
                // Order numbers that begin with CXXH open KxXhOrderDetailActivity with state 100,
                // the order number, the customer id parsed as an int and the customer name; any
                // other order opens CompleteCostOrderActivity with only the order number.
                // substring throws for numbers shorter than four characters, and parseInt throws
                // for a non-numeric id.
                if ("CXXH".equals(xiaohorderno.substring(0, 4))) {
                    Intent intent = new Intent(mContext, KxXhOrderDetailActivity.class);
                    intent.putExtra("STATE_KEY", 100);
                    intent.putExtra("ORDER_KEY", xiaohorderno);
                    intent.putExtra("KH_ID", Integer.parseInt(userid));
                    intent.putExtra("RICHENG_KH_NAME_KEY", uname);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), CompleteCostOrderActivity.class);
                    intent.putExtra("COST_ORDER", xiaohorderno);
                    startActivity(intent);
                }
            }
        });
    }


    //请求数据
    private void sendGetCurrentMonthCostRequst(String mldId, String startTime, String endTime, String page, String limit) {

        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetCurrentMonthCostCompleteBean> observable = apiService.getBenYueYiWanChengCostOrderInfo(mldId, startTime, endTime, page, limit);
        // The number is captured before subscribing, so both callbacks compare against the value
        // of mRequestSeq when they run, not when the request was sent.
        final int seq = ++mRequestSeq;

        // The network call runs on the IO scheduler and both callbacks run on the main thread,
        // where the views and the shared list are touched.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetCurrentMonthCostCompleteBean>() {
                               @Override
                               public void call(GetCurrentMonthCostCompleteBean getCurrentMonthCostCompleteBean) {
                                   // A null list means the views were unbound before the reply
                                   // came back; a mismatched seq means a newer request is in
                                   // flight.
                                   if (mLvCompleteOrderListCost == null || seq != mRequestSeq) {
                                       return;
                                   }
                                   //刷新完成
                                   mLvCompleteOrderListCost.onRefreshComplete();
                                   // On success, page 1 replaces the rows and later pages append
                                   // to them. For example, page 1 with 20 beans shows 共20条, and a
                                   // pull-up page 2 with 5 beans then shows 共25条.
                                   if (getCurrentMonthCostCompleteBean.isSuccess()) {
                                       if (mPage == 1) {
                                           mDataBeanList.clear();
                                       }
                                       mDataBeanList.addAll(getCurrentMonthCostCompleteBean.getData());
                                   } else {
                                       if (mPage == 1) {
                                           // An unsuccessful reply for page 1 sets an empty view
                                           // but does not clear the rows already held, so a
                                           // pull-down keeps the previous rows.
                                           mLvCompleteOrderListCost.setEmptyView(new EmptyDataView(mContext));
                                       } else {
                                           Toast.makeText(getActivity(), "没有更多订单了", Toast.LENGTH_SHORT).show();
                                           // Stepping back means the next pull-up asks for this
                                           // same page again instead of skipping past it.
                                           mPage--;
                                       }
                                   }
                                   //订单数量
                                   mTvCompleteOrderListCostCount.setText("共" + mDataBeanList.size() + "条");
                                   mAdapter.setDataBeanList(mDataBeanList);
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   // An error from an outdated request is dropped whole, so it
                                   // neither changes the page nor shows a toast.
                                   if (seq != mRequestSeq) {
                                       return;
                                   }
                                   // Page 1 is never lowered, so mPage stays at 1 or above.
                                   if (mPage > 1) {
                                       mPage--;
                                   }
                                   // The error path goes through the handler, whose try block
                                   // absorbs a failure if the list is gone; onDestroyView removes
                                   // any message still pending.
                                   mHandler.sendEmptyMessage(1);
                               }
                           }
                );

    }
    /**
     * The image and the text of each date share one case, so tapping either opens the same picker.
     */
    @OnClick({R.id.img_completeOrderListCostStartTime, R.id.tv_completeOrderListCostStartTime, R.id.tv_completeOrderListCostFinishTime, R.id.img_completeOrderListCostFinishTime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_completeOrderListCostStartTime:
            case R.id.tv_completeOrderListCostStartTime:
                //开始时间
                DatePickerUtils.getInstance(getActivity()).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        // The rows are cleared and the empty list is pushed to the adapter before
                        // the request, so rows from the old range disappear at once; setting the
                        // page to 1 makes the reply replace the rows rather than append.
                        mDataBeanList.clear();
                        mAdapter.setDataBeanList(mDataBeanList);
                        mPage = 1;
                        // The picked date is written as yyyy-MM-dd into the text view, and the
                        // request then reads it back from there.
                        String dateStr = DateFormat.format("yyyy-MM-dd", date) + "";
                        mTvCompleteOrderListCostStartTime.setText(dateStr);
                        sendGetCurrentMonthCostRequst(mMlsId, mTvCompleteOrderListCostStartTime.getText().toString(), mTvCompleteOrderListCostFinishTime.getText().toString(), "" + mPage, "" + mLimit);
                    }
                });
                break;
            case R.id.tv_completeOrderListCostFinishTime:
            case R.id.img_completeOrderListCostFinishTime:
                //结束时间
                DatePickerUtils.getInstance(getActivity()).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        mDataBeanList.clear();
                        mAdapter.setDataBeanList(mDataBeanList);
                        mPage = 1;
                        String dateStr = DateFormat.format("yyyy-MM-dd", date) + "";
                        mTvCompleteOrderListCostFinishTime.setText(dateStr);
                        sendGetCurrentMonthCostRequst(mMlsId,mTvCompleteOrderListCostStartTime.getText().toString(),mTvCompleteOrderListCostFinishTime.getText().toString(), "" + mPage, "" + mLimit);
                    }
                });
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Pending error messages are removed before the view is torn down, so the handler cannot
        // reach the list afterwards; replies still in flight are stopped instead by the null check
        // in the success callback.
        mHandler.removeMessages(1);
        super.onDestroyView();
    }
}
