/*
 * Shows a pull-to-refresh list of records for one month and the stored user, fetched a page of 20
 * at a time through ApiService. The month comes from the fragment arguments, and later from a
 * BossInComeEvent; it is split on '-' into year and month strings. Pulling down reloads page 1 and
 * pulling up asks for the next page. Each request takes a number from mRequestSeq, so only the
 * newest response or error may touch mPage, mDataBeanList and the adapter. Errors are passed to
 * mHandler, which ends the refresh animation and shows a toast.
 */
package com.obtarel.beautytherapist.ui.fragment.boss.home.income;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseFragment;
import com.obtarel.beautytherapist.beans.boss.income.GetFenXiaoMonthJiangli_BossResBean;
import com.obtarel.beautytherapist.event.BossInComeEvent;
import com.obtarel.beautytherapist.ui.adapter.boss.home.income.BossIncomeFragmentJiangLiLvAdapter;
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

public class BossIncomeVpJiangLiFragment extends BaseFragment {

    @BindView(R.id.tv_incomeVpTotal)
    TextView mTvIncomeVpTotal;
    @BindView(R.id.lv_incomeJiangLiVp)
    PullToRefreshListView mLvIncomeJiangLiVp;
    /**
     * User id read from SharedPreferences under "USER_ID"; it is sent to the API as a decimal
     * string.
     */
    private int mMlsId;
    /**
     * Hyphen-separated month string whose first two parts are sent as year and month.
     */
    private String mDateStr;
    /**
     * 1-based page number. It is raised before a load-more request and stepped back when that
     * request fails.
     */
    private int mPage = 1;
    private int mLimit = 20;
    /**
     * Counter bumped by every request. Callbacks compare their captured copy with it. If a
     * load-more is sent as 3 and a month change then sends 4, the late result of 3 is dropped.
     */
    private int mRequestSeq;
    private BossIncomeFragmentJiangLiLvAdapter mAdapter;
    private List<GetFenXiaoMonthJiangli_BossResBean.DataBean> mDataBeanList;

    /**
     * configView reads the date back from the arguments under "DATE_STR_KEY", so the fragment must
     * be created with this factory.
     */
    public static BossIncomeVpJiangLiFragment newInstance(String dateStr) {
        Bundle args = new Bundle();
        args.putString("DATE_STR_KEY", dateStr);
        BossIncomeVpJiangLiFragment fragment = new BossIncomeVpJiangLiFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.framgent_vp_income_liangli;
    }

    @Override
    protected void configView() {
        // Registers for onInComeMessage; onDestroy undoes this.
        EventBus.getDefault().register(this);
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        mDateStr = getArguments().getString("DATE_STR_KEY");

        mDataBeanList = new ArrayList<>();
        mPage = 1;
        setLvAdapter();
        setLvRefresh();
        // The first load always asks for page 1, because mPage is reset above.
        sendGetFenXiaoJiangLiRequest(getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], mMlsId + "", mPage + "", mLimit + "");
    }

    private void setLvAdapter() {
        mAdapter = new BossIncomeFragmentJiangLiLvAdapter(getContext());
        mLvIncomeJiangLiVp.setAdapter(mAdapter);
    }

    private void setLvRefresh() {
        // BOTH enables pull-down (reload) and pull-up (next page) on the same list.
        mLvIncomeJiangLiVp.setMode(PullToRefreshBase.Mode.BOTH);
        mLvIncomeJiangLiVp.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The old rows stay on screen here; the success callback clears them once page 1
                // arrives.
                mPage = 1;
                sendGetFenXiaoJiangLiRequest(getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], mMlsId + "", mPage + "", mLimit + "");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Raised before sending so the request asks for the next page. A failed request
                // steps it back.
                mPage++;
                sendGetFenXiaoJiangLiRequest(getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], mMlsId + "", mPage + "", mLimit + "");
            }
        });
    }

    /**
     * Loads one page asynchronously: the request runs on the io scheduler and the result is
     * handled on the main thread. Page 1 replaces the list and later pages are appended.
     */
    private void sendGetFenXiaoJiangLiRequest(String year, String month, String mlsId, String page, String limit) {

        // final so the callbacks below can compare it against the latest mRequestSeq.
        final int seq = ++mRequestSeq;
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetFenXiaoMonthJiangli_BossResBean> observable = apiService.getFenxiaoMonthJinagli_boss(year, month, mlsId, page,  limit);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetFenXiaoMonthJiangli_BossResBean>() {
                    @Override
                    public void call(GetFenXiaoMonthJiangli_BossResBean getFenXiaoMonthJiangLiBean) {
                        // The bound view is null after unbind, and an older request must not
                        // overwrite a newer one's result.
                        if (mLvIncomeJiangLiVp == null || seq != mRequestSeq) {
                            return;
                        }
                        mLvIncomeJiangLiVp.onRefreshComplete();
                        if (mPage == 1) {
                            // An empty view is set for page-1 responses, so an empty first page
                            // shows it.
                            mLvIncomeJiangLiVp.setEmptyView(new EmptyDataView(mContext));
                        }
                        if (getFenXiaoMonthJiangLiBean.isSuccess())  {
                            if (mPage == 1) {
                                mDataBeanList.clear();
                            }
                            mDataBeanList.addAll(getFenXiaoMonthJiangLiBean.getData());
                        } else if (mPage > 1) {
                            mPage--;
                        }
                        // The adapter is refreshed even after a failure, so it matches
                        // mDataBeanList.
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors from superseded requests are ignored, so they neither change
                        // mPage nor show a toast.
                        if (seq != mRequestSeq) {
                            return;
                        }
                        if (mPage > 1) {
                            mPage--;
                        }
                        // Message 1 is handled by mHandler below.
                        mHandler.sendEmptyMessage(1);
                    }
                });
    }


    /**
     * "[-]" is a regex matching one literal hyphen, so "a-b" gives ["a","b"]. Callers read indexes
     * 0 and 1, so the input needs at least one hyphen.
     */
    private String[] getYearAndMonth(String yearAndMonth) {
        String[] dateArr = yearAndMonth.split("[-]");
        return dateArr;
    }


    /**
     * Runs on the main thread when a new month is posted on the default EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInComeMessage(BossInComeEvent event) {
        // Old rows are cleared and paging restarts before the new month's request.
        mDataBeanList.clear();
        mAdapter.setDataBeanList(mDataBeanList);
        mPage = 1;
        String dateStr = event.getDateStr();
        mDateStr = dateStr;
        // Shows the refresh indicator while the new month loads. The response callback ends it.
        mLvIncomeJiangLiVp.setRefreshing(true);
        sendGetFenXiaoJiangLiRequest(getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], mMlsId + "", mPage + "", mLimit + "");
    }

    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what){
                case 1:
                    // Wrapped because the message may run after the view or activity is gone.
                    try {
                        mLvIncomeJiangLiVp.onRefreshComplete();
                        Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }catch(Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        // Drops a pending error message before teardown so it is not handled afterwards.
        mHandler.removeMessages(1);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
