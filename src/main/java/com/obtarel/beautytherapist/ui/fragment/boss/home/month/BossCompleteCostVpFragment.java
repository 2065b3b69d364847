/*
 * Shows a paged, pull-to-refresh list of orders fetched with getBenYueYiWanChengCostDan_Boss for
 * an id, a type and a date range, all taken from the newInstance arguments. configView fills the
 * two date labels and sends page 1, and after that pulls, date picks and row taps drive
 * everything. Every request reads its dates back from the two TextViews and shares mPage,
 * mDataBeanList and mRequestSeq with the response callbacks. Those callbacks run on the main
 * thread, replace or append rows, and then hand the list to the adapter. Tapping a row opens one
 * of two detail activities, chosen by the prefix of the order number.
 */
package com.obtarel.beautytherapist.ui.fragment.boss.home.month;

import android.content.Intent;
import android.os.Bundle;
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
import com.obtarel.beautytherapist.widget.EmptyDataView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BossCompleteCostVpFragment extends BaseFragment {

    @BindView(R.id.img_completeOrderListCostStartTime)
    ImageView mImgCompleteOrderListCostStartTime;

    @BindView(R.id.tv_completeOrderListCostStartTime)
    TextView mTvCompleteOrderListCostStartTime;

    @BindView(R.id.img_completeOrderListCostFinishTime)
    ImageView mImgCompleteOrderListCostFinishTime;

    @BindView(R.id.tv_completeOrderListCostFinishTime)
    TextView mTvCompleteOrderListCostFinishTime;

    @BindView(R.id.tv_completeOrderListCostCount)
    TextView mTvCompleteOrderListCostCount;

    @BindView(R.id.lv_completeOrderListCost)
    PullToRefreshListView mLvCompleteOrderListCost;

    /**
     * Current 1-based page. It moves before each request and is stepped back when a later page
     * fails, so it tracks the last page whose rows were loaded.
     */
    private int mPage = 1;
    private int mLimit = 20;
    /**
     * Incremented for each request. A reply is applied only if its captured number still equals
     * this field, so only the newest request updates the list.
     */
    private int mRequestSeq;
    /**
     * Filled from the MD_ID argument and sent as the first request parameter.
     */
    private int mMlsId;
    private int mType;

    private List<GetCurrentMonthCostCompleteBean.DataBean> mDataBeanList;
    private CompleteOrderListCostFragmentLvAdapter mAdapter;

    /**
     * The values travel in the argument Bundle, so they survive fragment re-creation. configView
     * reads them back under the same keys, and mdId ends up in mMlsId.
     */
    public static BossCompleteCostVpFragment newInstance(String startTime, String endTime, int mdId, int type) {
        Bundle args = new Bundle();
        args.putString("START_TIME", startTime);
        args.putString("END_TIME", endTime);
        args.putInt("MD_ID", mdId);
        args.putInt("MLS_TYPE", type);
        BossCompleteCostVpFragment fragment = new BossCompleteCostVpFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_complete_cost_vp;
    }

    @Override
    protected void configView() {
        // Requires the arguments set by newInstance; without them, getArguments() returns null.
        String startTime = getArguments().getString("START_TIME");
        String endTime = getArguments().getString("END_TIME");
        mMlsId = getArguments().getInt("MD_ID");
        mType = getArguments().getInt("MLS_TYPE");
        mTvCompleteOrderListCostStartTime.setText(startTime);
        mTvCompleteOrderListCostFinishTime.setText(endTime);
        // The list is created before the adapter, the click listener and the request, all of which
        // use it.
        mDataBeanList = new ArrayList<>();
        mPage = 1;
        setLvAdapter();
        setLvItemClickListener();
        setPtrListView();
        // The dates are read back from the TextViews, so the first request matches what is shown.
        sendGetCurrentMonthCostRequst(mMlsId + "", mTvCompleteOrderListCostStartTime.getText().toString(),
                mTvCompleteOrderListCostFinishTime.getText().toString(), mPage + "", mLimit + "",mType );
    }

    private void setPtrListView() {
        mLvCompleteOrderListCost.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        // BOTH lets the user pull from the top to reload page 1 and pull from the bottom to load
        // the next page.
        mLvCompleteOrderListCost.setMode(PullToRefreshBase.Mode.BOTH);
        mLvCompleteOrderListCost.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        mLvCompleteOrderListCost.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPage = 1;
                sendGetCurrentMonthCostRequst(mMlsId + "", mTvCompleteOrderListCostStartTime.getText().toString(),
                        mTvCompleteOrderListCostFinishTime.getText().toString(), mPage + "", mLimit + "",mType);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page moves forward before the request, and the reply or error handler steps
                // it back if nothing more comes.
                mPage += 1;
                sendGetCurrentMonthCostRequst(mMlsId + "", mTvCompleteOrderListCostStartTime.getText().toString(),
                        mTvCompleteOrderListCostFinishTime.getText().toString(), mPage + "", mLimit + "",mType);
            }


        });

    }

    private void setLvAdapter() {
        // The adapter is given the list through setDataBeanList after each response and each clear.
        mAdapter = new CompleteOrderListCostFragmentLvAdapter(getContext());
        mLvCompleteOrderListCost.setAdapter(mAdapter);
    }

    private void setLvItemClickListener() {
        mLvCompleteOrderListCost.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               // Positions count one row ahead of mDataBeanList, so position - 1 indexes the
               // tapped bean; for example, position 1 is the first bean.
               String xiaohorderno = mDataBeanList.get(position - 1).getXiaohorderno();
                    String userid = mDataBeanList.get(position - 1).getKhuserid();
                    String uname = mDataBeanList.get(position - 1).getUname();
                // Order numbers starting with CXXH open KxXhOrderDetailActivity, which also
                // receives the customer id as an int and the customer name. All other orders open
                // CompleteCostOrderActivity with only the order number.
                if( "CXXH".equals(xiaohorderno.substring(0,4))){
                    Intent intent = new Intent(mContext,KxXhOrderDetailActivity.class);
                    intent.putExtra("STATE_KEY",100);
                    intent.putExtra("ORDER_KEY",xiaohorderno);
                    // khuserid arrives as a String and must hold a decimal integer, or parseInt
                    // throws.
                    intent.putExtra("KH_ID",Integer.parseInt(userid));
                    intent.putExtra("RICHENG_KH_NAME_KEY",uname);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getActivity(), CompleteCostOrderActivity.class);
                    intent.putExtra("COST_ORDER", xiaohorderno);
                    startActivity(intent);
                }
            }
        });

    }

    private void sendGetCurrentMonthCostRequst(String mldId, String startTime, String endTime, String page, String limit,int type) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetCurrentMonthCostCompleteBean> observable = apiService.getBenYueYiWanChengCostDan_Boss(mldId, startTime, endTime, page, limit,type);
        // Captures this request's number. For example, if a pull-down sends seq 3 and a date pick
        // then sends seq 4, the late seq 3 reply is ignored.
        final int seq = ++mRequestSeq;
        // The call runs on an IO thread and its results arrive on the main thread, where the views
        // and the list can be touched.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetCurrentMonthCostCompleteBean>() {
                    @Override
                    public void call(GetCurrentMonthCostCompleteBean getCurrentMonthCostCompleteBean) {
                        // The null check skips replies that arrive after unbind has cleared the
                        // view fields.
                        if (mLvCompleteOrderListCost == null || seq != mRequestSeq) {
                            return;
                        }
                        // Ends the refresh animation whatever the outcome.
                        mLvCompleteOrderListCost.onRefreshComplete();
                        if (getCurrentMonthCostCompleteBean.isSuccess()) {
                            // Page 1 replaces the rows and later pages append; for example, after
                            // pages 1 and 2 with 20 rows each, the list holds 40.
                            if (mPage == 1) {
                                mDataBeanList.clear();
                            }
                            mDataBeanList.addAll(getCurrentMonthCostCompleteBean.getData());
                        } else {
                            // An unsuccessful reply is treated as no data. On page 1 the list
                            // shows an empty view; on later pages the page is stepped back so the
                            // next pull-up asks for the same page again.
                            if (mPage == 1) {
                                mLvCompleteOrderListCost.setEmptyView(new EmptyDataView(mContext));
                            } else {
                                mPage -= 1;
                                Toast.makeText(getActivity(), "没有更多订单了", Toast.LENGTH_SHORT).show();
                            }
                        }
                        // The count shows the rows loaded so far, not a total from the server.
                        mTvCompleteOrderListCostCount.setText("共" + mDataBeanList.size() + "条");
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Stale errors are ignored in the same way as stale replies.
                        if (seq != mRequestSeq) {
                            return;
                        }
                        // Page 1 stays as it is, while a failed later page is undone so the next
                        // pull-up retries it.
                        if (mPage > 1) {
                            mPage -= 1;
                        }
                        // The views or the activity may already be gone when the error arrives;
                        // any exception from these calls is printed instead of thrown.
                        try {
                            mLvCompleteOrderListCost.onRefreshComplete();
                            Toast.makeText(getActivity(), "网络请求失败：" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }


    /**
     * Bound to the four time views, so the image and the text for each date open the same picker.
     */
    @OnClick({R.id.img_completeOrderListCostStartTime, R.id.tv_completeOrderListCostStartTime,
            R.id.tv_completeOrderListCostFinishTime, R.id.img_completeOrderListCostFinishTime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_completeOrderListCostStartTime:
            case R.id.tv_completeOrderListCostStartTime:

                // Runs once a date is chosen. It clears the rows and resets to page 1 first, so
                // nothing from the old range shows while the new one loads.
                DatePickerUtils.getInstance(getActivity()).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        mDataBeanList.clear();
                        mAdapter.setDataBeanList(mDataBeanList);
                        mPage = 1;
                        // The label and the request both carry the date in yyyy-MM-dd form.
                        String dateStr = android.text.format.DateFormat.format("yyyy-MM-dd", date) + "";
                        mTvCompleteOrderListCostStartTime.setText(dateStr);
                        sendGetCurrentMonthCostRequst(mMlsId + "", mTvCompleteOrderListCostStartTime.getText().toString(),
                                mTvCompleteOrderListCostFinishTime.getText().toString(), mPage + "", mLimit + "",mType);
                    }
                });


                break;
            case R.id.tv_completeOrderListCostFinishTime:
            case R.id.img_completeOrderListCostFinishTime:
                // Same flow as the start date, but it writes the finish label; the request sends
                // both labels as they are shown.
                DatePickerUtils.getInstance(getActivity()).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        mDataBeanList.clear();
                        mAdapter.setDataBeanList(mDataBeanList);
                        mPage = 1;
                        String dateStr = android.text.format.DateFormat.format("yyyy-MM-dd", date) + "";
                        mTvCompleteOrderListCostFinishTime.setText(dateStr);
                        sendGetCurrentMonthCostRequst(mMlsId + "", mTvCompleteOrderListCostStartTime.getText().toString(),
                                mTvCompleteOrderListCostFinishTime.getText().toString(), mPage + "", mLimit + "",mType);
                    }
                });

                break;
        }
    }

}
