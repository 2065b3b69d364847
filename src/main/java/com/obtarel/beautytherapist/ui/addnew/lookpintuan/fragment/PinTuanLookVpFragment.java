/*
 * Shows a paged, pull-to-refresh list of group-buy entries for one state and one id passed in
 * through newInstance. configView reads those arguments and the stored user type and ids, then
 * decides whether to query by therapist or by store. It wires the RecyclerView and
 * SmartRefreshLayout and fires the first page request. Pull-down and pull-up post messages 1 and 2
 * to mHandler, which reset or advance mPage and call sendGetPinTuanUserList. Its callbacks merge
 * results into mDataBeenList and hand that list to the adapter. Network errors roll the page back
 * and post message 0, so the handler stops both refresh animations and shows a toast.
 */
package com.obtarel.beautytherapist.ui.addnew.lookpintuan.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseFragment;
import com.obtarel.beautytherapist.entities.DividerListItemDecoration;
import com.obtarel.beautytherapist.ui.addnew.lookpintuan.adapter.PinTuanLookListRvAdapter;
import com.obtarel.beautytherapist.ui.addnew.lookpintuan.bean.GetMlsUserPGListResBean;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PinTuanLookVpFragment extends BaseFragment {

    @BindView(R.id.rv_pintuanList)
    RecyclerView mRvPintuanList;
    @BindView(R.id.spl_pintuanList)
    SmartRefreshLayout mSplPintuanList;

    /**
     * Holds every loaded page and is the adapter's whole data set; it is cleared only when a
     * successful response arrives while mPage is 1.
     */
    private List<GetMlsUserPGListResBean.DataBean> mDataBeenList = new ArrayList<>();
    private PinTuanLookListRvAdapter mAdapter;

    /**
     * Page of the current or next request, starting at 1. Message 1 sets it to 1, message 2
     * increments it, and a failed request for a later page decrements it. So if page 2 fails it
     * returns to 1, and the next pull-up asks for page 2 again.
     */
    private int mPage = 1;
    private final int mLimit = 20;
    private int mState;
    /**
     * Stays 0 unless a type 5 or 7 user views the whole store; the request is then keyed by store,
     * with mMlsId set to 0.
     */
    private int mStoreId = 0;
    private int mIds;
    private int mMlsId;

    /**
     * Message codes: 0 reports a network error, 1 reloads from page 1, and 2 fetches the next
     * page. Both pull callbacks and the error callback go through here.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case 0:
                    try {

                        // The response may land after the activity finishes or the views are
                        // unbound, and this check keeps a late error from touching views that are
                        // gone. The catch also covers getActivity() returning null after detach.
                        if (!getActivity().isFinishing() && mSplPintuanList != null) {
                            mSplPintuanList.finishRefresh();
                            mSplPintuanList.finishLoadMore();
                            Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 1:
                    mPage = 1;
                    sendGetPinTuanUserList(mMlsId, mStoreId, mIds, "", mState, mPage, mLimit);
                    break;

                case 2:
                    mPage++;
                    sendGetPinTuanUserList(mMlsId, mStoreId, mIds, "", mState, mPage, mLimit);
                    break;

                default:
                    break;

            }
        }
    };

    /**
     * Packs the arguments under the keys configView reads back; isCheckAll and mlsId only matter
     * for user types 5 and 7.
     */
    public static PinTuanLookVpFragment newInstance(int state, int ids, boolean isCheckAll, int mlsId) {

        Bundle args = new Bundle();
        args.putInt("STATE_KEY", state);
        args.putInt("AID_KEY", ids);
        args.putBoolean("IS_CHECK_ALL", isCheckAll);
        args.putInt("BOSS_MLS_ID", mlsId);
        PinTuanLookVpFragment fragment = new PinTuanLookVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pin_tuan_look;
    }

    @Override
    protected void configView() {
        int userType = SharedPreferencesUtil.getInstance().getInt("USER_TYPE");
        // By default the query uses the logged-in user's own id with store 0; the branch below may
        // replace both.
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        mState = getArguments().getInt("STATE_KEY");
        mIds = getArguments().getInt("AID_KEY");
        boolean isCheckAll = getArguments().getBoolean("IS_CHECK_ALL");
        int mlsId = getArguments().getInt("BOSS_MLS_ID");
        // The adapter and listener are set up before the first request, so its callback finds
        // mAdapter non-null.
        setPtrLvAdapter();
        setSPLPullListener();

        // user types 5 and 7: store boss or manager, either the whole store or a single therapist
        if (userType == 5 || userType == 7) {
            if (isCheckAll) {
                mStoreId = SharedPreferencesUtil.getInstance().getInt("MD_ID");
                mMlsId = 0;
            } else {
                mStoreId = 0;
                mMlsId = mlsId;
            }

        }
        sendGetPinTuanUserList(mMlsId, mStoreId, mIds, "", mState, mPage, mLimit);
    }

    private void setPtrLvAdapter() {
        mAdapter = new PinTuanLookListRvAdapter(getContext());
        mRvPintuanList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRvPintuanList.addItemDecoration(new DividerListItemDecoration(getContext()));
        mRvPintuanList.setAdapter(mAdapter);
    }

    private void setSPLPullListener() {

        mSplPintuanList.setRefreshHeader(new ClassicsHeader(mContext));
        mSplPintuanList.setRefreshFooter(new ClassicsFooter(mContext));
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
     * Sends one page request on the io scheduler and handles the result on the main thread. gid
     * receives mIds, and the callers here always pass likeStr empty.
     */
    private void sendGetPinTuanUserList(int mlsId, int storeId, int gid, String likeStr, int state,
                                        int page, int limit) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetMlsUserPGListResBean> observable = apiService.getMlsUserPgListList(mlsId, storeId, gid, likeStr, state, page, limit);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetMlsUserPGListResBean>() {
                    @Override
                    public void call(GetMlsUserPGListResBean bean) {
                        // Both finish calls are made because either pull could have started this
                        // request.
                        if (mSplPintuanList != null) {
                            mSplPintuanList.finishLoadMore();
                            mSplPintuanList.finishRefresh();
                        }

                        // If a response for page 3, say, is unsuccessful, mPage goes back to 2 and
                        // the list stays as it was. The adapter is still given the unchanged list.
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
                        // Errors take the handler path so the toast and refresh reset happen in
                        // one place. A failed later page is requested again on the next pull-up.
                        if (mPage > 1) {
                            mPage--;
                        }
                        mHandler.sendEmptyMessage(0);
                    }
                });
    }

}
