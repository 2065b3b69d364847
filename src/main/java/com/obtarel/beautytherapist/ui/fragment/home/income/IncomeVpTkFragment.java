/*
 * Shows a paged, pull-to-refresh list of income records for one year and month, loaded from the
 * API by year, month, stored user id, page and page size. configView registers for events, reads
 * the user id and date argument, wires the adapter and listeners, then requests page 1. Pulling
 * down reloads page 1 and pulling up requests the next page; each response is checked against the
 * current page so late replies are dropped. Network errors go through mHandler to show a toast and
 * stop the refresh, and an InComeEvent switches the month and reloads from page 1.
 */
package com.obtarel.beautytherapist.ui.fragment.home.income;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.hss01248.dialog.StyledDialog;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseFragment;
import com.obtarel.beautytherapist.beans.mls.home.income.GetFenXiaoTuoKeBean;
import com.obtarel.beautytherapist.event.InComeEvent;
import com.obtarel.beautytherapist.ui.activity.boss.home.income.cpdetail.ProAndPackageOrderDetailActivity;
import com.obtarel.beautytherapist.ui.adapter.home.income.IncomeFragmentTkLvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.EmptyDataView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 收入统计 — 分销拓客列表
 */

public class IncomeVpTkFragment extends BaseFragment{


    @BindView(R.id.lv_incomeTkVp)
    PullToRefreshListView mLvIncomeTkVp;
    @BindView(R.id.tv_incomeVpTotal)
    TextView mTvIncomeVpTotal;//收益总金额

    /**
     * Current page, starting at 1; it is changed before a request is sent and stepped back when a
     * later page fails.
     */
    private int mPage = 1;
    private int mLimit = 20;
    /**
     * Rows from all loaded pages, in order; list item click positions are one higher than the
     * indices here.
     */
    private List<GetFenXiaoTuoKeBean.DataBean> mDataBeanList;
    private int mMlsId;
    private IncomeFragmentTkLvAdapter mAdapter;
    private String mDateStr;

    /**
     * The date must hold a hyphen, as in yyyy-MM, because getYearAndMonth splits on it and every
     * request reads elements [0] and [1]; a string without one throws on [1].
     */
    public static IncomeVpTkFragment newInstance(String yearAndMonth) {
        Bundle args = new Bundle();
        args.putString("DATE_STR_KEY", yearAndMonth);
        IncomeVpTkFragment fragment = new IncomeVpTkFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.framgent_vp_income_tk;
    }

    @Override
    protected void configView() {
        //EventBus注册
        EventBus.getDefault().register(this);
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        mDateStr = getArguments().getString("DATE_STR_KEY");
        mDataBeanList = new ArrayList<>();
        mPage = 1;

        setLvAdapter();
        setLvRefresh();

        sendGetFenXiaoTkRequest(getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], "" + mMlsId, "" + mPage, "" + mLimit);
    }

    private void setLvAdapter() {
        mAdapter = new IncomeFragmentTkLvAdapter(getContext());
        mLvIncomeTkVp.setAdapter(mAdapter);

    }

    private void setLvRefresh() {
        // BOTH turns on pull-down (reload) and pull-up (next page) together.
        mLvIncomeTkVp.setMode(PullToRefreshBase.Mode.BOTH);
        mLvIncomeTkVp.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPage = 1;
                sendGetFenXiaoTkRequest(getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], "" + mMlsId, "" + mPage, "" + mLimit);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is raised before the request so the response can be matched against it;
                // failure handlers undo this.
                mPage++;
                sendGetFenXiaoTkRequest(getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], "" + mMlsId, "" + mPage, "" + mLimit);
            }
        });

        mLvIncomeTkVp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Subtracting 1 maps the clicked list position to its index in mDataBeanList.
                String orderno = mDataBeanList.get(position -1).getPoid();
                String userid = mDataBeanList.get(position -1).getUserid() + "";
                Intent intent = new Intent(mContext, ProAndPackageOrderDetailActivity.class);
                intent.putExtra("orderno",orderno);
                intent.putExtra("type",0);
                intent.putExtra("khid",userid);
                startActivity(intent);
            }
        });
    }

    /**
     * Shows a loading dialog, runs the call on the io scheduler and handles the result on the main
     * thread; page is kept as requestPage so the callbacks can tell whether this reply is still
     * for the current page.
     */
    private void sendGetFenXiaoTkRequest(String year, String month, String mlsId, String page, String limit) {
        /** 显示进度条 */
        StyledDialog.buildLoading().setActivity(getActivity()).show();
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetFenXiaoTuoKeBean> observable = apiService.getFenxiaoTuoKe(year, month, mlsId, page, limit);
        final String requestPage = page;
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetFenXiaoTuoKeBean>() {
                    @Override
                    public void call(GetFenXiaoTuoKeBean bean) {
                        /** 消失进度条 */
                        StyledDialog.dismissLoading(getActivity());
                        // The list field is null once the views are unbound, so a late reply is
                        // ignored.
                        if(mLvIncomeTkVp == null) {
                            return;
                        }
                        // The refresh indicator is stopped before the stale check, so even a
                        // dropped reply ends it.
                        mLvIncomeTkVp.onRefreshComplete();
                        // Drops stale replies: if a request for page 3 is pending and the user
                        // pulls down, mPage becomes 1, and the reply tagged "3" no longer matches.
                        if(!requestPage.equals("" + mPage)) {
                            return;
                        }
                        if(bean.isSuccess()){
                            // Page 1 replaces the rows and later pages append to them.
                            if(mPage == 1) {
                                mDataBeanList.clear();
                            }
                            mDataBeanList.addAll(bean.getData());
                        } else {
                            // On an unsuccessful page 1 an empty view is shown; on a later page
                            // the page number is stepped back, so after page 3 fails mPage is 2
                            // and the next pull-up asks for 3 again.
                            if(mPage == 1) {
                                mLvIncomeTkVp.setEmptyView(new EmptyDataView(mContext));
                            } else {
                                mPage--;
                            }
                        }
                        mAdapter.setDataBeanList(mDataBeanList);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Rolls back only if this error belongs to the current page and that page
                        // is above 1, matching the success path.
                        if(requestPage.equals("" + mPage) && mPage > 1) {
                            mPage--;
                        }
                        // The toast, the dialog dismissal and the end of the refresh are all done
                        // in the handler.
                        mHandler.sendEmptyMessage(1);
                    }
                });
    }

    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch(msg.what) {
                case 1:
                    // 获取网络出错
                    try {
                        Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();

                        StyledDialog.dismissLoading(getActivity());
                        mLvIncomeTkVp.onRefreshComplete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    //yyyy-MM --》 yyyy MM
    private String[] getYearAndMonth(String yearAndMonth){
        // The pattern matches a literal hyphen, so "yyyy-MM" becomes {"yyyy", "MM"}.
        String[] dateArr = yearAndMonth.split("[-]");
        return dateArr;
    }

    @Override
    public void onDestroy() {
        // Removes pending error messages so no toast is shown after the fragment is destroyed.
        mHandler.removeMessages(1);
        //EventBus取消注册
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInComeMessage(InComeEvent event){
        // The old month's rows are cleared from the adapter at once, before the new request
        // returns.
        mDataBeanList.clear();
        mAdapter.setDataBeanList(mDataBeanList);
        mPage = 1;
        String dateStr = event.getDateStr();
        mDateStr = dateStr;
        // Shows the refresh indicator for a load that was not started by a pull.
        mLvIncomeTkVp.setRefreshing(true);
        sendGetFenXiaoTkRequest(getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], "" + mMlsId, "" + mPage, "" + mLimit);

    }
}
