/*
 * Shows a paged, pull-to-refresh list of recommended-store income records for one year-month,
 * fetched with RxJava through ApiService.getTuiJianMendian_boss. configView reads the user id and
 * the date argument, installs the adapter and refresh listener, then requests page 1. Pull-down
 * reloads page 1, pull-up asks for the next page, and a BossInComeEvent from EventBus swaps the
 * date and starts again from page 1. All loads share mPage, mDataBeanList and mRequestSeq, and
 * only the reply of the most recent request is applied. Errors are posted to mHandler, which ends
 * the refresh and shows a toast.
 */
package com.obtarel.beautytherapist.ui.fragment.boss.home.income;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseFragment;
import com.obtarel.beautytherapist.beans.boss.income.GetTuiJianMendian_BossResBean;
import com.obtarel.beautytherapist.event.BossInComeEvent;
import com.obtarel.beautytherapist.ui.adapter.boss.home.income.BossIncomeFragmentMenDianLvAdapter;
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
 * 收入管理=>滑动展示页=>推荐门店
 */

public class BossIncomeVpMenDianFragment extends BaseFragment {
    @BindView(R.id.tv_incomeVpTotal)
    TextView mTvIncomeVpTotal;
    @BindView(R.id.lv_incomeCpVp)
    PullToRefreshListView mLvIncomeCpVp;
    /**
     * Year-month text split on '-': element 0 is sent as the year and element 1 as the month.
     */
    private String mDateStr;
    private List<GetTuiJianMendian_BossResBean.DataBean> mDataBeanList;
    /**
     * Current 1-based page; every success handler branches on it, and failed later pages roll it
     * back.
     */
    private int mPage = 1;
    private int mLimit = 20;
    private int mMlsId;
    /**
     * Counter bumped by each request; a callback whose captured number differs from it is ignored.
     */
    private int mRequestSeq;
    private BossIncomeFragmentMenDianLvAdapter mAdapter;

    /**
     * 获取当前Fragment的实例
     */
    public static BossIncomeVpMenDianFragment newInstance(String dateStr) {
        // The date travels in the arguments under "DATE_STR_KEY", which configView reads back.
        Bundle args = new Bundle();
        args.putString("DATE_STR_KEY", dateStr);
        BossIncomeVpMenDianFragment fragment = new BossIncomeVpMenDianFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.framgent_vp_income_cp;
    }

    @Override
    protected void configView() {
        // Paired with the unregister in onDestroy; without it onInComeMessage never receives date
        // changes.
        EventBus.getDefault().register(this);
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        //获取传入的日期
        mDateStr = getArguments().getString("DATE_STR_KEY");
        // The fragment owns this list and passes the same instance to the adapter after every
        // load.
        mDataBeanList = new ArrayList<>();
        mPage = 1;
        //配置适配器
        setLvAdapter();
        //配置下拉刷新
        setLvRefresh();
        //发送请求
        sendGetTuiJianMendianRequest(getYearAndMonth(mDateStr)[0]
                , getYearAndMonth(mDateStr)[1]
                , mMlsId + ""
                , mPage + ""
                , mLimit + "");
    }

    /**
     * The adapter starts empty and is filled by setDataBeanList once a response arrives.
     */
    private void setLvAdapter() {
        mAdapter = new BossIncomeFragmentMenDianLvAdapter(getContext());
        mLvIncomeCpVp.setAdapter(mAdapter);
    }

    /**
     * 配置下拉刷新
     */
    private void setLvRefresh() {
        //支持上拉和下拉刷新
        mLvIncomeCpVp.setMode(PullToRefreshBase.Mode.BOTH);
        // OnRefreshListener2 gives pull-down and pull-up separate callbacks, which is how page
        // reset and page advance are told apart.
        mLvIncomeCpVp.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //正常刷新初始化page
                mPage = 1;
                sendGetTuiJianMendianRequest(getYearAndMonth(mDateStr)[0]
                        , getYearAndMonth(mDateStr)[1]
                        , mMlsId + ""
                        , mPage + ""
                        , mLimit + "");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page advances before the request is sent; the success and error handlers
                // step it back if that page fails.
                mPage += 1;
                //调用请求方法,传入参数
                sendGetTuiJianMendianRequest(getYearAndMonth(mDateStr)[0]
                        , getYearAndMonth(mDateStr)[1]
                        , mMlsId + ""
                        , mPage + ""
                        , mLimit + "");
            }
        });
    }


    private void sendGetTuiJianMendianRequest(String year, String month, String mlsId, String page, String limit) {
        // Captured so that an older request finishing late, such as one from before a date change,
        // cannot overwrite newer rows. For example, requests 3 and 4 in flight: only the callback
        // with seq 4 is applied.
        final int seq = ++mRequestSeq;
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetTuiJianMendian_BossResBean> observable = apiService.getTuiJianMendian_boss(year, month, mlsId, page, limit);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetTuiJianMendian_BossResBean>() {
                    @Override
                    public void call(GetTuiJianMendian_BossResBean tuiJianMendianBean) {
                        // The null check covers views cleared by unbind before the reply arrives.
                        if (mLvIncomeCpVp == null || seq != mRequestSeq) {
                            return;
                        }
                        mLvIncomeCpVp.onRefreshComplete();
                        if (tuiJianMendianBean.isSuccess()) {
                            // Page 1 replaces the list and later pages append: after page 1 with
                            // 20 rows and page 2 with 20 rows, the list holds 40.
                            if (mPage == 1) {
                                mDataBeanList.clear();
                            }
                            mDataBeanList.addAll(tuiJianMendianBean.getData());
                        } else {
                            // A failed first page shows the empty view; a failed later page rolls
                            // mPage back so the next pull-up asks for that same page again.
                            if (mPage == 1) {
                                mLvIncomeCpVp.setEmptyView(new EmptyDataView(mContext));
                            } else {
                                mPage -= 1;
                            }
                        }
                        // Runs on both branches, so the adapter is refreshed even when the reply
                        // reports failure.
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (seq != mRequestSeq) {
                            return;
                        }
                        // Message 1 is the only code mHandler acts on; it ends the refresh and
                        // shows the toast.
                        mHandler.sendEmptyMessage(1);
                        // The guard keeps mPage at 1 or above, so a failed first page stays at 1.
                        if (mPage > 1) {
                            mPage -= 1;
                        }
                        Log.e("mars", "call: " + throwable.getMessage(), throwable);
                    }
                });
    }

    /**
     * 以 - 切割年月
     * split方法中的内容是一个正则表达式
     */
    private String[] getYearAndMonth(String yearAndMonth) {
        // The regex "[-]" matches a single hyphen, so text of the form year-month yields two
        // elements. Text without a hyphen yields one element, and index [1] in the callers would
        // throw ArrayIndexOutOfBoundsException.
        String[] arr = yearAndMonth.split("[-]");
        return arr;
    }

    /**
     * 监听EventBus传过来的消息.
     * 当选择日期后重新加载数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInComeMessage(BossInComeEvent inComeEvent) {
        // Clearing and pushing the empty list first removes the previous month's rows before the
        // new month loads.
        mDataBeanList.clear();
        mAdapter.setDataBeanList(mDataBeanList);
        mPage = 1;
        mDateStr = inComeEvent.getDateStr();
        // Shows the refresh indicator; onRefreshComplete in the callbacks hides it again.
        mLvIncomeCpVp.setRefreshing(true);
        sendGetTuiJianMendianRequest(getYearAndMonth(mDateStr)[0]
                , getYearAndMonth(mDateStr)[1]
                , mMlsId + ""
                , mPage + ""
                , mLimit + "");
    }

    /**
     * Only what == 1 is handled, and the view and toast calls sit in try/catch so that failures
     * are printed instead of thrown.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                try {
                    mLvIncomeCpVp.onRefreshComplete();
                    Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        // Drops any pending error message so that it cannot run after the fragment is gone.
        mHandler.removeMessages(1);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
