/*
 * Shows one user's records for a single date in a pull-to-refresh list, loading them page by page
 * from one of two endpoints. newInstance stores the type, date and user id in the arguments, and
 * configView reads them back, builds the list and adapter, registers the gesture callbacks and
 * sends the first request. Pull-down resets to page 1 and empties the shared list, pull-up
 * advances the page, and both reuse the request method picked by mType. Each reply appends rows to
 * mDataBeanList on the main thread and hands that list to the adapter, while failures roll mPage
 * back so the same page can be asked for again.
 */
package com.obtarel.beautytherapist.ui.fragment.home.work;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseFragment;
import com.obtarel.beautytherapist.beans.mls.home.work.GetGongzuoRiBaoXianjindanResponseBean;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;
import com.obtarel.beautytherapist.ui.adapter.home.work.WorkCashVpFragmentLvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WorkRecordCashVpFragment extends BaseFragment implements OnRvItemClickListener {

    private int mMlsId;
    /**
     * Rows from every loaded page in arrival order; created in configView, emptied on pull-down
     * and grown only by successful replies.
     */
    private List<GetGongzuoRiBaoXianjindanResponseBean.DataBean> mDataBeanList;
    private WorkCashVpFragmentLvAdapter mRvAdapter;
    @BindView(R.id.lv_workReportVpFragment)
    PullToRefreshListView mLvWorkReportVpFragment;
    private String mTime;
    /**
     * 0 selects the first endpoint and 1 the second; any other value sends no request at all, so
     * the list stays empty.
     */
    private int mType;
    /**
     * Number of the most recently requested page; pull-up raises it before sending, and a failed
     * or unsuccessful reply lowers it again, never below 1.
     */
    private int mPage=1;
    private int mLimit=20;

    public WorkRecordCashVpFragment() {
        // Required empty public constructor
    }

    /**
     * The keys written here must match the ones configView reads back; the single date string
     * later serves as both the start and the end of the range.
     */
    public static WorkRecordCashVpFragment newInstance(int type, String time, int mlsId) {
        Bundle args = new Bundle();
        args.putInt("CHOOSE_MODE_TYPE", type);
        args.putString("START_TIME", time);
        args.putInt("USER_ID", mlsId);
        WorkRecordCashVpFragment fragment = new WorkRecordCashVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cost_and_cash_vp;
    }

    @Override
    protected void configView() {
        // getArguments returns null for a fragment not built through newInstance, and this line
        // would then throw.
        mType = getArguments().getInt("CHOOSE_MODE_TYPE");
        mMlsId = getArguments().getInt("USER_ID");
        mTime = getArguments().getString("START_TIME");

        // The list must exist before setLvRefresh registers callbacks that clear it and before any
        // reply appends to it.
        mDataBeanList = new ArrayList<>();
        mPage = 1;
        setRvAdapter();
        setLvRefresh();

        if (mType == 0) {
            // mPage is 1 here, so the first load asks for rows 1 to 20.
            sendGetGongzuoribaoxianjindanRequest(mMlsId+"",mTime,mTime,mPage+"",mLimit+"");
        } else if (mType == 1) {
            sendGetGongzuoribaoxianjindanjihuadanRequest(mMlsId+"", mTime, mTime,mPage+"",mLimit+"");
        }
    }

    private void setLvRefresh() {
        // OnRefreshListener2 gives the two gestures separate callbacks, so pull-down can reset the
        // page while pull-up advances it.
        mLvWorkReportVpFragment.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPage=1;
                // The list is emptied here, but the adapter is not handed the list again until the
                // reply arrives.
                mDataBeanList.clear();
                if (mType == 0) {
                    sendGetGongzuoribaoxianjindanRequest(mMlsId+"", mTime, mTime,mPage+"",mLimit+"");
                } else if (mType == 1) {
                    sendGetGongzuoribaoxianjindanjihuadanRequest(mMlsId+"", mTime, mTime,mPage+"",mLimit+"");
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Example: once page 2 has loaded this makes mPage 3; if that request fails it
                // drops back to 2, so the next pull-up asks for page 3 again.
                mPage++;
                if (mType == 0) {
                    sendGetGongzuoribaoxianjindanRequest(mMlsId+"", mTime, mTime,mPage+"",mLimit+"");
                } else if (mType == 1) {
                    sendGetGongzuoribaoxianjindanjihuadanRequest(mMlsId+"", mTime, mTime,mPage+"",mLimit+"");
                }
            }
        });
    }

    private void setRvAdapter() {
        mLvWorkReportVpFragment.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        // Mode.BOTH enables both the header and the footer gesture, which drive the two refresh
        // callbacks above.
        mLvWorkReportVpFragment.setMode(PullToRefreshBase.Mode.BOTH);
        mLvWorkReportVpFragment.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");

        // This adapter is built with the context only, unlike the one in WorkRecordCostVpFragment,
        // which is also given the fragment.
        mRvAdapter = new WorkCashVpFragmentLvAdapter(getContext());
        mLvWorkReportVpFragment.setAdapter(mRvAdapter);
    }

    /**
     * Both dates come from mTime and the numbers arrive already turned into strings; the call runs
     * on the io scheduler and both callbacks run on the main thread, where views and the list may
     * be touched.
     */
    private void sendGetGongzuoribaoxianjindanRequest(String mlsId, String RiqiS, String RiqiE,String page,String limit) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetGongzuoRiBaoXianjindanResponseBean> observable = apiService.getGongzuoribaoxianjindan(mlsId, RiqiS, RiqiE,page,limit);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<GetGongzuoRiBaoXianjindanResponseBean>() {
            @Override
            public void call(GetGongzuoRiBaoXianjindanResponseBean responseBean) {
                // A null field means unbind has released the views before the reply came back, so
                // the result is dropped and mPage is left unchanged.
                if (mLvWorkReportVpFragment == null) {
                    return;
                }
                // Stops the spinner of whichever gesture started this request.
                mLvWorkReportVpFragment.onRefreshComplete();
                if (responseBean.isSuccess()) {
                    mDataBeanList.addAll(responseBean.getData());
                } else if (mPage > 1) {
                    mPage--;
                }
                // Runs after both successful and unsuccessful replies, so the adapter always
                // receives the accumulated list.
                mRvAdapter.setDataBeanList(mDataBeanList);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (mLvWorkReportVpFragment == null) {
                    return;
                }
                mLvWorkReportVpFragment.onRefreshComplete();
                // Same rollback as for an unsuccessful reply, but here the list is not passed to
                // the adapter again.
                if (mPage > 1) {
                    mPage--;
                }
                Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same flow as the request above, against the second endpoint used when mType is 1; the reply
     * type and its handling are identical.
     */
    private void sendGetGongzuoribaoxianjindanjihuadanRequest(String mlsid, String startime, String endtime,String page,String limit) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetGongzuoRiBaoXianjindanResponseBean> observable = apiService.getGongzuoribaoxianjindanjihuadan(mlsid, startime, endtime,page,limit);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<GetGongzuoRiBaoXianjindanResponseBean>() {
            @Override
            public void call(GetGongzuoRiBaoXianjindanResponseBean getGongzuoRiBaoXianjindanResponseBean) {
                if (mLvWorkReportVpFragment == null) {
                    return;
                }
                mLvWorkReportVpFragment.onRefreshComplete();
                if (getGongzuoRiBaoXianjindanResponseBean.isSuccess()) {
                    mDataBeanList.addAll(getGongzuoRiBaoXianjindanResponseBean.getData());
                } else if (mPage > 1) {
                    mPage--;
                }
                mRvAdapter.setDataBeanList(mDataBeanList);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (mLvWorkReportVpFragment == null) {
                    return;
                }
                mLvWorkReportVpFragment.onRefreshComplete();
                if (mPage > 1) {
                    mPage--;
                }
                Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Required by OnRvItemClickListener; the body does nothing.
     */
    @Override
    public void setRvItemOnClickListener(View itemView, View[] view, final int position) {
    }
}
