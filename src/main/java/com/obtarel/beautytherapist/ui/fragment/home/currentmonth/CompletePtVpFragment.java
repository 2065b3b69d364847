/*
 * Shows a paged list of group-buy records for one year-month in a RecyclerView inside a
 * SmartRefreshLayout, starting from the current month. configView reads the user id, user type and
 * store id from SharedPreferencesUtil, sets up the list and pull listeners, then loads page 1;
 * user type 4 queries by user id and every other type by store id. Pull-down, pull-up and network
 * errors pass through mHandler, while the shared mPage, mDataBeenList and mRequestSeq fields tie
 * each response to the latest request and decide whether it replaces or appends to the list.
 */
package com.obtarel.beautytherapist.ui.fragment.home.currentmonth;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseFragment;
import com.obtarel.beautytherapist.entities.DividerListItemDecoration;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.ui.addnew.lookpintuan.adapter.PinTuanLookListRvAdapter;
import com.obtarel.beautytherapist.ui.addnew.lookpintuan.bean.GetMlsUserPGListResBean;
import com.obtarel.beautytherapist.utils.DatePickerUtils;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link CompletePtVpFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CompletePtVpFragment extends BaseFragment {

    @BindView(R.id.spl_pintuanList)
    SmartRefreshLayout mSplPintuanList;
    @BindView(R.id.tv_startTime)
    TextView mTvStartTime;
    @BindView(R.id.rv_pintuanList)
    RecyclerView mRvPintuanList;
    private PinTuanLookListRvAdapter mAdapter;
    /**
     * Accumulates every loaded page and is handed to the adapter as a whole after each response;
     * page 1 replaces it and later pages append to it.
     */
    private List<GetMlsUserPGListResBean.DataBean> mDataBeenList = new ArrayList<>();
    /**
     * One-based page of the last request; it is raised before a load-more and lowered again when
     * that load fails.
     */
    private int mPage = 1;
    private final int mLimit = 20;
    /**
     * Incremented by each send; a callback whose captured number no longer matches belongs to an
     * older request and is dropped.
     */
    private int mRequestSeq;
    private String mDateStr;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    //网络请求失败提示
                    try {
                        // getActivity() can return null once the fragment is detached, and the
                        // resulting exception is caught below instead of crashing.
                        if (!getActivity().isFinishing() && mSplPintuanList != null) {
                            mSplPintuanList.finishRefresh();
                            mSplPintuanList.finishLoadMore();
                            Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 1://下拉刷新
                    // Refresh always restarts at page 1, so a successful response clears the list
                    // before adding to it.
                    mPage = 1;
                    if (mUserType == 4) {
                        sendGetPinTuanUserList_mls(mUserid, getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], mPage, mLimit);
                    } else {
                        sendGetPinTuanUserList(mStoreId, getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], mPage, mLimit);
                    }
                    break;
                case 2://上拉加载
                    // The page is advanced before the request is sent. A failed load-more steps
                    // it back in the error callbacks.
                    mPage++;
                    if (mUserType == 4) {
                        sendGetPinTuanUserList_mls(mUserid, getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], mPage, mLimit);
                    } else {
                        sendGetPinTuanUserList(mStoreId, getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], mPage, mLimit);
                    }
                    break;
            }
        }
    };
    private int mStoreId = 0;
    private int mUserType;
    private int mUserid;

    public CompletePtVpFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment CompletePtVpFragment.
     */

    public static CompletePtVpFragment newInstance() {
        // No arguments are stored; all inputs come from SharedPreferencesUtil in configView.
        Bundle args = new Bundle();
        CompletePtVpFragment fragment = new CompletePtVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_complete_pin_tuan_vp;
    }

    @Override
    protected void configView() {
        // These three values pick the endpoint and its id for every request this fragment sends.
        mUserid = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        mUserType = SharedPreferencesUtil.getInstance().getInt("USER_TYPE");
        mStoreId =  SharedPreferencesUtil.getInstance().getInt("MD_ID");
        // The "yyyy-MM" pattern keeps mDateStr splittable by getYearAndMonth into a year and a
        // month part.
        mDateStr = DateFormat.format("yyyy-MM", System.currentTimeMillis()).toString();
        mTvStartTime.setText(mDateStr);
        setPtrLvAdapter();
        setSPLPullListener();
        // First load uses mPage's initial value of 1.
        if (mUserType == 4) {
            sendGetPinTuanUserList_mls(mUserid, getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], mPage, mLimit);
        } else {
            sendGetPinTuanUserList(mStoreId, getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], mPage, mLimit);
        }
    }

    /**
     * Lays out rows vertically with a divider, and starts the adapter without data until the first
     * response arrives.
     */
    private void setPtrLvAdapter() {
        mAdapter = new PinTuanLookListRvAdapter(getContext());
        mRvPintuanList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRvPintuanList.addItemDecoration(new DividerListItemDecoration(getContext()));
        mRvPintuanList.setAdapter(mAdapter);
    }

    private void setSPLPullListener(){
        //设置 Header 为 ClassicsHeader
        mSplPintuanList.setRefreshHeader(new ClassicsHeader(mContext));
        mSplPintuanList.setRefreshFooter(new ClassicsFooter(mContext));
        // Both gestures post a message to mHandler, which chooses the page and the endpoint.
        mSplPintuanList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mHandler.sendEmptyMessage(2);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mHandler.sendEmptyMessage(1);
            }
        });
    }

    /**
     * Loads one page through the store-id endpoint. The callbacks read the mPage field rather than
     * the page argument, so they see any change made to it after this call.
     */
    private void sendGetPinTuanUserList(int storeId, String year, String month, int page, int limit) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetMlsUserPGListResBean> observable = apiService.getMlsUserPGList_boos(storeId, year, month, page, limit);
        // Capturing the new number here lets a response that arrives after a later refresh,
        // load-more or month change be ignored.
        final int seq = ++mRequestSeq;
        // The request runs on the io scheduler and its callbacks on the main thread, where the
        // views and the list are changed.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<GetMlsUserPGListResBean>() {
            @Override
            public void call(GetMlsUserPGListResBean bean) {
                // A dropped response stops no spinner; the newer request's callback does that.
                if (seq != mRequestSeq) {
                    return;
                }
                // The null check guards against a callback arriving after the bound views have
                // been cleared.
                if (mSplPintuanList != null) {
                    mSplPintuanList.finishLoadMore();
                    mSplPintuanList.finishRefresh();
                }
                if (bean.isSuccess()) {
                    // Example: with pages 1 and 2 shown, a refresh sets mPage to 1 and clears
                    // both; a pull-up sets it to 3 and appends 20 or fewer records.
                    if (mPage == 1) {
                        mDataBeenList.clear();
                    }
                    mDataBeenList.addAll(bean.getData());
                } else if (mPage > 1) {
                    mPage--;
                }
                // Reapplied on failure too, so the adapter always reflects the current list.
                mAdapter.setDataBeanList(mDataBeenList);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (seq != mRequestSeq) {
                    return;
                }
                // Errors go through the handler's message 0, which stops both spinners and shows
                // the network-error toast. A failed later page is requested again on the next
                // pull-up.
                if (mPage > 1) {
                    mPage--;
                }
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * Same flow as sendGetPinTuanUserList, but it queries by the user id for user type 4.
     */
    private void sendGetPinTuanUserList_mls(int mlsid, String year, String month, int page, int limit) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetMlsUserPGListResBean> observable = apiService.getMlsUserPGList_mls(mlsid, year, month, page, limit);
        final int seq = ++mRequestSeq;
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<GetMlsUserPGListResBean>() {
            @Override
            public void call(GetMlsUserPGListResBean bean) {
                if (seq != mRequestSeq) {
                    return;
                }
                if (mSplPintuanList != null) {
                    mSplPintuanList.finishLoadMore();
                    mSplPintuanList.finishRefresh();
                }
                if (bean.isSuccess()) {
                    if (mPage == 1) {
                        mDataBeenList.clear();
                    }
                    mDataBeenList.addAll(bean.getData());
                } else if (mPage > 1) {
                    mPage--;
                }
                mAdapter.setDataBeanList(mDataBeenList);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (seq != mRequestSeq) {
                    return;
                }
                // Same step-back as in the store variant, so a failed later page is retried on the
                // next pull-up.
                if (mPage > 1) {
                    mPage--;
                }
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * The regex "[-]" matches a single hyphen, so a "yyyy-MM" string gives the year at index 0 and
     * the month at index 1.
     */
    private String[] getYearAndMonth(String yearAndMonth) {
        String[] dateArr = yearAndMonth.split("[-]");
        return dateArr;
    }


    /**
     * The icon and the date text both open a year-month picker; choosing a month discards the
     * shown records and loads page 1 for it.
     */
    @OnClick({R.id.img_startTime, R.id.tv_startTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_startTime:
            case R.id.tv_startTime:
                DatePickerUtils.getInstance(getActivity()).chooseDate(TimePickerView.Type.YEAR_MONTH, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        // The old month's rows are cleared and shown as empty before the request,
                        // so they never mix with the new month's data.
                        mDataBeenList.clear();
                        mPage = 1;
                        // Appending "" turns the CharSequence from DateFormat.format into the
                        // String kept in mDateStr.
                        mDateStr = DateFormat.format("yyyy-MM", date) + "";
                        mTvStartTime.setText(mDateStr);
                        mAdapter.setDataBeanList(mDataBeenList);
                        // Sending here raises mRequestSeq, so any response still pending for the
                        // previous month is ignored.
                        if (mUserType == 4) {
                            sendGetPinTuanUserList_mls(mUserid, getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], mPage, mLimit);
                        } else {
                            sendGetPinTuanUserList(mStoreId, getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], mPage, mLimit);
                        }
                    }
                });
                break;
        }
    }

}
