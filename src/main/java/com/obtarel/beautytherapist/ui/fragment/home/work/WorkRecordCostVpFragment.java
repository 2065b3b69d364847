/*
 * Shows one user's records for a single date in a pull-to-refresh list, paged from one of two
 * endpoints chosen by mType, and lets each row start a call or a text message to that row's
 * number. configView reads the arguments written by newInstance, sets up the list and adapter,
 * registers the gestures and sends the page 1 request. Pull-down resets the page and shows the
 * emptied list at once, pull-up advances the page, and each reply appends to mDataBeanList and
 * hands it to the adapter. Failures lower mPage so the page is retried, and row clicks read phone
 * numbers from the same list by position.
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
import com.obtarel.beautytherapist.beans.mls.home.work.GetGongZuoRiBaoXhDanResponseBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;
import com.obtarel.beautytherapist.ui.adapter.home.work.WorkCostVpFragmentLvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WorkRecordCostVpFragment extends BaseFragment implements OnRvItemClickListener {

    private int mMlsId;
    /**
     * Rows from all loaded pages in order; the positions given to setRvItemOnClickListener index
     * into this list.
     */
    private List<GetGongZuoRiBaoXhDanResponseBean.DataBean> mDataBeanList;
    private WorkCostVpFragmentLvAdapter mRvAdapter;
    @BindView(R.id.lv_workReportVpFragment)
    PullToRefreshListView mLvWorkReportVpFragment;
    private String mTime;
    /**
     * 0 or 1 picks the endpoint; any other value sends no request from either configView or the
     * gestures.
     */
    private int mType;
    /**
     * Page counter shared by both gestures and both endpoints; only pull-down sets it back to 1.
     */
    private int mPage=1;
    private int mLimit=20;

    public WorkRecordCostVpFragment() {
        // Required empty public constructor
    }

    /**
     * Values kept in the argument Bundle rather than set on fields remain available when Android
     * recreates the fragment with its empty constructor.
     */
    public static WorkRecordCostVpFragment newInstance(int type, String time, int mlsId) {
        Bundle args = new Bundle();
        args.putInt("CHOOSE_MODE_TYPE", type);
        args.putString("START_TIME", time);
        args.putInt("USER_ID", mlsId);
        WorkRecordCostVpFragment fragment = new WorkRecordCostVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cost_and_cash_vp;
    }

    @Override
    protected void configView() {
        mType = getArguments().getInt("CHOOSE_MODE_TYPE");
        mMlsId = getArguments().getInt("USER_ID");
        mTime = getArguments().getString("START_TIME");

        // Created before the listeners and requests that clear it or append to it.
        mDataBeanList = new ArrayList<>();
        mPage = 1;
        setRvAdapter();
        setLvRefresh();

        if (mType == 0) {
            // The first load always asks for page 1, with the same date as both start and end.
            sendGetgongzuorizhixiaohaodanRequest(mMlsId + "", mTime, mTime,mPage+"",mLimit+"");
        } else if (mType == 1) {
            sendGetgongzuorizhixiaohaodanjihuaRequest(mMlsId + "", mTime, mTime,mPage+"",mLimit+"");
        }
    }

    private void setLvRefresh() {
        mLvWorkReportVpFragment.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPage=1;
                mDataBeanList.clear();
                // Handing over the emptied list makes the old rows vanish immediately instead of
                // staying on screen until the new page arrives.
                mRvAdapter.setDataBeanList(mDataBeanList);
                if (mType == 0) {
                    sendGetgongzuorizhixiaohaodanRequest(mMlsId + "", mTime, mTime,mPage+"",mLimit+"");
                } else if (mType == 1) {
                    sendGetgongzuorizhixiaohaodanjihuaRequest(mMlsId + "", mTime, mTime,mPage+"",mLimit+"");
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Example: with page 2 loaded this sends page 3; if that fails mPage returns to 2,
                // and the next pull-up tries page 3 again.
                mPage++;
                if (mType == 0) {
                    sendGetgongzuorizhixiaohaodanRequest(mMlsId + "", mTime, mTime,mPage+"",mLimit+"");
                } else if (mType == 1) {
                    sendGetgongzuorizhixiaohaodanjihuaRequest(mMlsId + "", mTime, mTime,mPage+"",mLimit+"");
                }
            }
        });
    }

    private void setRvAdapter() {
        mLvWorkReportVpFragment.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        mLvWorkReportVpFragment.setMode(PullToRefreshBase.Mode.BOTH);
        mLvWorkReportVpFragment.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");

        // The fragment is given to the adapter as an OnRvItemClickListener, so the adapter can
        // route row views and positions to setRvItemOnClickListener below.
        mRvAdapter = new WorkCostVpFragmentLvAdapter(getContext(), this);
        mLvWorkReportVpFragment.setAdapter(mRvAdapter);

    }

    /**
     * The request runs on the io scheduler and its callbacks on the main thread, so the list, the
     * adapter and the views are only touched there.
     */
    private void sendGetgongzuorizhixiaohaodanRequest(String mlsid, String startime, String endtime,String page,String limit) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetGongZuoRiBaoXhDanResponseBean> observable = apiService.getgongzuorizhixiaohaodan(mlsid, startime, endtime,page,limit);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<GetGongZuoRiBaoXhDanResponseBean>() {
            @Override
            public void call(GetGongZuoRiBaoXhDanResponseBean responseBean) {
                // A null field means unbind released the views first; the reply is dropped and the
                // page counter stays as it was.
                if (mLvWorkReportVpFragment == null) {
                    return;
                }
                mLvWorkReportVpFragment.onRefreshComplete();
                if (responseBean.isSuccess()) {
                    mDataBeanList.addAll(responseBean.getData());
                } else if (mPage > 1) {
                    mPage--;
                }
                // The adapter receives the accumulated list after both successful and unsuccessful
                // replies.
                mRvAdapter.setDataBeanList(mDataBeanList);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Here the page is lowered before the null check, so a failure arriving after
                // unbind still rolls mPage back, whereas an unsuccessful reply arriving then
                // leaves it unchanged.
                if (mPage > 1) {
                    mPage--;
                }
                if (mLvWorkReportVpFragment == null) {
                    return;
                }
                mLvWorkReportVpFragment.onRefreshComplete();
                Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same flow as the request above, against the second endpoint used when mType is 1, with
     * identical handling of replies and failures.
     */
    private void sendGetgongzuorizhixiaohaodanjihuaRequest(String mlsid, String startime, String endtime,String page,String limit) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetGongZuoRiBaoXhDanResponseBean> observable = apiService.getgongzuorizhixiaohaodanjihua(mlsid, startime, endtime,page,limit);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<GetGongZuoRiBaoXhDanResponseBean>() {
            @Override
            public void call(GetGongZuoRiBaoXhDanResponseBean getGongZuoRiBaoXhDanResponseBean) {
                if (mLvWorkReportVpFragment == null) {
                    return;
                }
                mLvWorkReportVpFragment.onRefreshComplete();
                if (getGongZuoRiBaoXhDanResponseBean.isSuccess()) {
                    mDataBeanList.addAll(getGongZuoRiBaoXhDanResponseBean.getData());
                } else if (mPage > 1) {
                    mPage--;
                }
                mRvAdapter.setDataBeanList(mDataBeanList);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (mPage > 1) {
                    mPage--;
                }
                if (mLvWorkReportVpFragment == null) {
                    return;
                }
                mLvWorkReportVpFragment.onRefreshComplete();
                Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * view[0] starts a call and view[1] a text message; position is captured when these listeners
     * are set, so each click checks it against the list as it is at that moment.
     */
    @Override
    public void setRvItemOnClickListener(View itemView, View[] view, final int position) {

        view[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a pull-down empties the list, a listener set earlier can hold a position
                // past its end; returning here avoids an IndexOutOfBoundsException from get.
                if (position >= mDataBeanList.size()) {
                    return;
                }
                String telphone = mDataBeanList.get(position).getTelphone();
                Constant.callTelphone(telphone, getActivity());
            }
        });

        view[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same bounds check as the call handler, before the row's number is read and
                // passed to Constant.sendMessage.
                if (position >= mDataBeanList.size()) {
                    return;
                }
                String telphone = mDataBeanList.get(position).getTelphone();
                Constant.sendMessage(telphone,"", getActivity());
            }
        });
    }
}
