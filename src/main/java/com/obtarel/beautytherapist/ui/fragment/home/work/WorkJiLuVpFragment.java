/*
 * Shows a paged, pull-to-refresh list of work-log records for one date and completion state. The
 * tab position picks the endpoint: 0 loads consumption records, 1 loads cash records, and any
 * other value loads nothing. setUserVisibleHint reads all the arguments and starts a page-1 load
 * when the fragment becomes visible, while configView only builds the adapter and the refresh
 * listener. Pull-up moves mPage forward before the request and the handlers move it back on
 * failure. Both request methods append into the shared mDataBeanList and then hand it to the
 * adapter.
 */
package com.obtarel.beautytherapist.ui.fragment.home.work;

import android.os.Bundle;
import android.util.Log;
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
import com.obtarel.beautytherapist.beans.mls.home.work.GetGongZuoRiBaoJiLuGongzuoXjResponseBean;
import com.obtarel.beautytherapist.ui.adapter.home.work.WorkRecordVpFragmentLvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WorkJiLuVpFragment extends BaseFragment {
    @BindView(R.id.tv_workRecordCount)
    TextView mTvWorkRecordCount;
    @BindView(R.id.lv_workRecord)
    PullToRefreshListView mLvWorkRecord;
    private WorkRecordVpFragmentLvAdapter mAdapter;
    private List<GetGongZuoRiBaoJiLuGongzuoXjResponseBean.DataBean> mDataBeanList;
    private int mPage = 1;
    private final int mLimit = 20;
    /**
     * Tab position from the arguments. It is -1 when missing, which matches neither endpoint.
     */
    private int mPosition;
    /**
     * The same value is sent as both start and end time, so each request covers that one time
     * value.
     */
    private String mTime;
    /**
     * Completion state, sent with every request and given to the adapter when it is built.
     */
    private int mState;
    /**
     * User id kept as a string. It becomes "-1" when the argument is absent.
     */
    private String mMlsId;

    public static WorkJiLuVpFragment newInstance(int position, String time, int state, int mlsId) {
        Bundle args = new Bundle();
        args.putInt("CHOOSE_MODE_TYPE", position);
        args.putString("START_TIME", time);
        args.putInt("STATE_IS_COMPELTE_KEY", state);
        args.putInt("USER_ID", mlsId);
        WorkJiLuVpFragment fragment = new WorkJiLuVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_record;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // setPtrLvAdapter later passes the mState read here to the adapter.
        mPosition = getArguments().getInt("CHOOSE_MODE_TYPE", -1);
        mTime = getArguments().getString("START_TIME");
        mState = getArguments().getInt("STATE_IS_COMPELTE_KEY", -1);
        mMlsId = getArguments().getInt("USER_ID", -1) + "";
        // A new list and page 1 on every call. The adapter keeps its previous rows until a reply
        // calls setDataBeanList.
        mDataBeanList = new ArrayList<>();
        mPage = 1;
        // A load starts only on becoming visible. Hiding the fragment still resets the list and
        // page but sends nothing.
        if (isVisibleToUser) {
            if (mPosition == 0) {
                sendGetgongzuorizhixiaohaojilugongzuoRequest(mMlsId, mTime, mTime, mPage + "", mLimit + "");
            } else if (mPosition == 1) {
                sendMyGongzuoribaojilugongzuoxianjinRequest(mMlsId, mTime, mTime, mPage + "", mLimit + "");
            }
        }
    }

    @Override
    protected void configView() {
        setPtrLvAdapter();
        setPtrRefresh();
    }

    private void setPtrLvAdapter() {
        // The adapter gets mState as it is when configView runs.
        mAdapter = new WorkRecordVpFragmentLvAdapter(getContext(), mState);
        mLvWorkRecord.setAdapter(mAdapter);
    }

    private void setPtrRefresh() {
        mLvWorkRecord.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        mLvWorkRecord.setMode(PullToRefreshBase.Mode.BOTH);
        mLvWorkRecord.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        mLvWorkRecord.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // With mPage back at 1, the success handler clears the list before adding the new
                // rows.
                mPage = 1;
                if (mPosition == 0) {
                    sendGetgongzuorizhixiaohaojilugongzuoRequest(mMlsId, mTime, mTime, mPage + "", mLimit + "");
                } else if (mPosition == 1) {
                    sendMyGongzuoribaojilugongzuoxianjinRequest(mMlsId, mTime, mTime, mPage + "", mLimit + "");
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up appends. The page number is stepped back if the request later fails.
                mPage++;
                if (mPosition == 0) {
                    sendGetgongzuorizhixiaohaojilugongzuoRequest(mMlsId, mTime, mTime, mPage + "", mLimit + "");
                } else if (mPosition == 1) {
                    sendMyGongzuoribaojilugongzuoxianjinRequest(mMlsId, mTime, mTime, mPage + "", mLimit + "");
                }
            }
        });
    }

    /**
     * Loads one page of the cash work-log records.
     */
    private void sendMyGongzuoribaojilugongzuoxianjinRequest(String mlsId, String startTime, String endTime, String page, String limit) {
        // Every request, refreshes included, shows its own loading dialog, and each handler
        // dismisses it.
        StyledDialog.buildLoading().setActivity(getActivity()).show();
        ApiService apiService = RetrofitAPIManager.provideClientApi();

        Observable<GetGongZuoRiBaoJiLuGongzuoXjResponseBean> observable = apiService.myGongzuoribaojilugongzuoxianjin(mlsId, startTime, endTime, page, limit, mState);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetGongZuoRiBaoJiLuGongzuoXjResponseBean>() {
                    @Override
                    public void call(GetGongZuoRiBaoJiLuGongzuoXjResponseBean getGongZuoRiBaoJiLuGongzuoXjResponseBean) {
                        StyledDialog.dismissLoading(getActivity());
                        // The binding sets this field to null when the view is unbound, so a late
                        // reply stops here after closing the dialog.
                        if (mLvWorkRecord == null) {
                            return;
                        }
                        mLvWorkRecord.onRefreshComplete();
                        if (getGongZuoRiBaoJiLuGongzuoXjResponseBean.isSuccess()) {
                            // The check uses the mPage field, not the page string, so a pull-down
                            // that reset mPage to 1 replaces the rows.
                            if (mPage == 1) {
                                mDataBeanList.clear();
                            }
                            mDataBeanList.addAll(getGongZuoRiBaoJiLuGongzuoXjResponseBean.getData());
                        } else {
                            // An empty first page keeps the current list and shows "no data". A
                            // later page steps mPage back, so pulling up from 2 to 3 and failing
                            // returns to 2, and the next pull-up asks for 3 again.
                            if (mPage == 1) {
                                Toast.makeText(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
                            } else {
                                mPage--;
                                Toast.makeText(getActivity(), "无更多数据", Toast.LENGTH_SHORT).show();
                            }
                        }
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        StyledDialog.dismissLoading(getActivity());
                        if (mLvWorkRecord == null) {
                            return;
                        }
                        mLvWorkRecord.onRefreshComplete();
                        // The page steps back only above 1, so it never drops below page 1.
                        if (mPage > 1) {
                            mPage--;
                        }
                        Log.e("mars", "call: " + throwable.getMessage(), throwable);
                        Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Loads one page of the consumption work-log records.
     */
    private void sendGetgongzuorizhixiaohaojilugongzuoRequest(String mlsId, String startTime, String endTime, String page, String limit) {
        StyledDialog.buildLoading().setActivity(getActivity()).show();
        ApiService apiService = RetrofitAPIManager.provideClientApi();

        // Same paging and mState as the cash request, against the consumption endpoint.
        Observable<GetGongZuoRiBaoJiLuGongzuoXjResponseBean> observable = apiService.getgongzuorizhixiaohaojilugongzuo(mlsId, startTime, endTime, page, limit, mState);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetGongZuoRiBaoJiLuGongzuoXjResponseBean>() {
                    @Override
                    public void call(GetGongZuoRiBaoJiLuGongzuoXjResponseBean getGongZuoRiBaoJiLuGongzuoXjResponseBean) {
                        StyledDialog.dismissLoading(getActivity());
                        if (mLvWorkRecord == null) {
                            return;
                        }
                        mLvWorkRecord.onRefreshComplete();
                        if (getGongZuoRiBaoJiLuGongzuoXjResponseBean.isSuccess()) {
                            if (mPage == 1) {
                                mDataBeanList.clear();
                            }
                            mDataBeanList.addAll(getGongZuoRiBaoJiLuGongzuoXjResponseBean.getData());
                        } else if (mPage > 1) {
                            mPage--;
                        }
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The page steps back before the try, so the rollback still happens when
                        // the UI calls below throw.
                        if (mPage > 1) {
                            mPage--;
                        }
                        try {
                            // Any exception from these calls, such as when the view is gone, is
                            // caught and printed, and the rest of the calls are skipped.
                            StyledDialog.dismissLoading(getActivity());
                            mLvWorkRecord.onRefreshComplete();
                            Log.e("mars", "call: " + throwable.getMessage(), throwable);
                            Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Runs before super so that mLvWorkRecord is still set when the refresh indicator is
        // stopped.
        mLvWorkRecord.onRefreshComplete();
        super.onDestroyView();
    }
}
