/*
 * Shows a paged, pull-to-refresh list of customer rows for one tag, fetched from one of two server
 * endpoints chosen by the type argument: type 1 queries by the stored MD_ID and type 0 by the
 * stored USER_ID. configView reads the arguments, builds the loading view and the list, and
 * registers refresh and load-more handlers. Requests are sent from onActivityCreated and each time
 * the fragment becomes visible, but only once configView has set mIsinit. Every request runs on an
 * IO thread and delivers on the main thread, where the shared mPage counter and mDataBeanList
 * gather rows across pages and are reset or rolled back on failure.
 */
package com.obtarel.beautytherapist.ui.addnew.usertag.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseFragment;
import com.obtarel.beautytherapist.ui.addnew.usertag.adapter.UserTagListRvAdapter;
import com.obtarel.beautytherapist.ui.addnew.usertag.bean.GetKehuListNewResBean;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UserTagListFragment extends BaseFragment {

    /**
     * First request parameter, read from preferences under USER_ID for type 0 or MD_ID for type 1;
     * it stays 0 for any other type.
     */
    private int mId;
    private final int mLimit = 20;
    /**
     * One-based page of the latest request. Refresh, retry and becoming visible reset it to 1, and
     * load more raises it before sending. A failed later page steps it back, so the next load more
     * asks for the same page: with pages 1 and 2 loaded, load more sets 3, and an error returns it
     * to 2.
     */
    private int mPage = 1;
    private UserTagListRvAdapter mAdapter;
    /**
     * All rows loaded so far across pages; the whole list is handed to the adapter after each
     * change.
     */
    private List<GetKehuListNewResBean.DataBean> mDataBeanList = new ArrayList<>();
    private int mTagId;
    /**
     * Set at the end of configView and cleared in onDestroyView or onDestroy; it keeps requests
     * from being sent before the views, arguments and ids are ready.
     */
    private boolean mIsinit = false;
    /**
     * Stays -1 until configView reads the argument; any value other than 0 or 1 makes every
     * request branch do nothing.
     */
    private int mType = -1;

    @BindView(R.id.rv_userList)
    XRecyclerView mRvUserList;
    @BindView(R.id.loading)
    LoadingView mLoading;

    /**
     * The values go into the arguments Bundle, which configView reads back: tagId becomes mTagId
     * and type picks the endpoint.
     */
    public static UserTagListFragment newInstance(int tagId, int type){
        Bundle args = new Bundle();
        args.putInt("ITEM_ID", tagId);
        args.putInt("TYPE", type);
        UserTagListFragment fragment = new UserTagListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The framework can deliver this hint before configView has run, so mIsinit stops requests
        // that would go out with unset ids and no list view.
        if (mIsinit && getUserVisibleHint()){
            mPage = 1;
            if (mType == 1){
                sendGetStoreKehuList(mId, mPage, mLimit, mTagId, "");
            } else if (mType == 0){
                sendGetMyFuwuKehuList(mId, mPage, mLimit, mTagId, "");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_tag_list;
    }

    @Override
    protected void configView() {

        // Expects the arguments that newInstance stores.
        mTagId = getArguments().getInt("ITEM_ID");
        mType = getArguments().getInt("TYPE");
        if (mType == 0){
            mId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        } else if (mType == 1){
            mId = SharedPreferencesUtil.getInstance().getInt("MD_ID");
        }

        configLoading();

        mAdapter = new UserTagListRvAdapter(getContext());
        mRvUserList.setRefreshProgressStyle(17);
        mRvUserList.setLoadingMoreProgressStyle(12);
        mRvUserList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRvUserList.setAdapter(mAdapter);

        // With mLoading as the empty view, the loading, empty and no-net states show whenever the
        // adapter has no rows.
        mRvUserList.setEmptyView(mLoading);

        mRvUserList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                if (mType == 1){
                    sendGetStoreKehuList(mId, mPage, mLimit, mTagId, "");
                } else if (mType == 0){
                    sendGetMyFuwuKehuList(mId, mPage, mLimit, mTagId, "");
                }
            }

            @Override
            public void onLoadMore() {
                // The counter is raised before the request; the response handlers lower it again
                // if this page fails.
                mPage += 1;
                if (mType == 1){
                    sendGetStoreKehuList(mId, mPage, mLimit, mTagId, "");
                } else if (mType == 0){
                    sendGetMyFuwuKehuList(mId, mPage, mLimit, mTagId, "");
                }
            }
        });

        // Set last, so that visibility changes only send requests after the list, adapter and ids
        // are in place.
        mIsinit = true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Loads the first page only if the fragment is visible now; a hidden fragment loads later,
        // when it becomes visible.
        if (mIsinit && getUserVisibleHint()){
            mLoading.setState(LoadingView.LoadingState.STATE_LOADING);
            if (mType == 1){
                sendGetStoreKehuList(mId, mPage, mLimit, mTagId, "");
            } else if (mType == 0){
                sendGetMyFuwuKehuList(mId, mPage, mLimit, mTagId, "");
            }
        }
    }

    /**
     * Sets the texts and icons for each state of mLoading and a retry that reloads page 1, then
     * starts in the loading state until a response arrives.
     */
    private void configLoading() {
        mLoading
                .withLoadedEmptyText(getResources().getString(R.string.withLoadedEmptyText))
                .withEmptyIco(R.mipmap.loadingview_empty_data_icon)
                .withBtnEmptyText(getResources().getString(R.string.withBtnEmptyText))
                .withLoadedErrorText(getResources().getString(R.string.withLoadedErrorText))
                .withErrorIco(R.mipmap.loadingview_error_icon)
                .withBtnErrorText(getResources().getString(R.string.withBtnErrorText))
                .withLoadedNoNetText(getResources().getString(R.string.withLoadedNoNetText))
                .withNoNetIco(R.mipmap.loadingview_no_net_icon)
                .withBtnNoNetText(getResources().getString(R.string.withBtnNoNetText))
                .withLoadingText(getResources().getString(R.string.withLoadingText))
                .withLoadingIco(R.drawable.loading_animation)
                .withOnRetryListener(new LoadingView.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        mPage = 1;
                        if (mType == 1){
                            sendGetStoreKehuList(mId, mPage, mLimit, mTagId, "");
                        } else if (mType == 0){
                            sendGetMyFuwuKehuList(mId, mPage, mLimit, mTagId, "");
                        }
                    }
                })
                .build();

        mLoading.setState(LoadingView.LoadingState.STATE_LOADING);
    }

    /**
     * Page 1 replaces the rows, and later pages append. Rows are cleared only when page 1 brings
     * data. An empty or unsuccessful page 1 empties the list and shows the empty state, and a later page that brings
     * nothing leaves the list as it is. Any error shows the no-net state.
     */
    private void sendGetStoreKehuList(int MDID, final int page, int limit, int SBDID, String sword){
        // Subscribing starts the request; results and errors are handled on the main thread
        // because they touch views.
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetKehuListNewResBean> observable = apiService.getStoreKehuList_New(MDID, page, limit, SBDID, sword);
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetKehuListNewResBean>() {
                    @Override
                    public void call(GetKehuListNewResBean getKehuListBean) {
                        // mRvUserList becomes null once the bindings are cleared, so a response
                        // arriving after that is dropped.
                        if (mRvUserList == null){
                            return;
                        }

                        // Both completions are called whichever gesture started the request, so
                        // any refresh or load-more indicator stops.
                        mRvUserList.refreshComplete();
                        mRvUserList.loadMoreComplete();

                        if (getKehuListBean.isSuccess()){
                            if (getKehuListBean.getData() != null && getKehuListBean.getData().size() != 0){
                                if (page == 1){
                                    mDataBeanList.clear();
                                }
                                mDataBeanList.addAll(getKehuListBean.getData());
                                mAdapter.setDateBeanList(mDataBeanList);
                            } else {
                                if (page == 1){
                                    mDataBeanList.clear();
                                    mAdapter.setDateBeanList(mDataBeanList);
                                    mLoading.setState(LoadingView.LoadingState.STATE_EMPTY);
                                }
                            }
                        } else {
                            if (page == 1){
                                mDataBeanList.clear();
                                mAdapter.setDateBeanList(mDataBeanList);
                                mLoading.setState(LoadingView.LoadingState.STATE_EMPTY);
                            } else if (mPage > 1){
                                mPage -= 1;
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Steps back for any failed request past page 1, for example a failed load
                        // of page 4 leaves mPage at 3; at page 1 it stays 1.
                        if (mPage > 1){
                            mPage -= 1;
                        }
                        try{
                            // View updates are skipped once the views are unbound or the fragment
                            // is detached, and the try keeps exceptions from these view calls
                            // inside this error callback.
                            if (mRvUserList != null && isAdded()){
                                mRvUserList.refreshComplete();
                                mRvUserList.loadMoreComplete();

                                mLoading.setState(LoadingView.LoadingState.STATE_NO_NET);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Handles responses exactly as sendGetStoreKehuList does, but calls the per-user endpoint with
     * USERID; this is the type 0 path.
     */
    private void sendGetMyFuwuKehuList(int USERID, final int page, int limit, int SBDID, String sword){
        //网络请求
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetKehuListNewResBean> observable = apiService.getMyFuwuKehuList_New(USERID, page, limit, SBDID, sword);
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetKehuListNewResBean>() {
                    @Override
                    public void call(GetKehuListNewResBean getKehuListBean) {
                        if (mRvUserList == null){
                            return;
                        }

                        mRvUserList.refreshComplete();
                        mRvUserList.loadMoreComplete();

                        if (getKehuListBean.isSuccess()){
                            if (getKehuListBean.getData() != null && getKehuListBean.getData().size() != 0){
                                if (page == 1){
                                    mDataBeanList.clear();
                                }
                                mDataBeanList.addAll(getKehuListBean.getData());
                                mAdapter.setDateBeanList(mDataBeanList);
                            } else {
                                if (page == 1){
                                    mDataBeanList.clear();
                                    mAdapter.setDateBeanList(mDataBeanList);
                                    mLoading.setState(LoadingView.LoadingState.STATE_EMPTY);
                                }
                            }
                        } else {
                            // An unsuccessful page 1 clears the rows and shows the empty state
                            // instead of the no-net state used for errors.
                            if (page == 1){
                                mDataBeanList.clear();
                                mAdapter.setDateBeanList(mDataBeanList);
                                mLoading.setState(LoadingView.LoadingState.STATE_EMPTY);
                            } else if (mPage > 1){
                                mPage -= 1;
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (mPage > 1){
                            mPage -= 1;
                        }
                        try{
                            if (mRvUserList != null && isAdded()){
                                mRvUserList.refreshComplete();
                                mRvUserList.loadMoreComplete();

                                mLoading.setState(LoadingView.LoadingState.STATE_NO_NET);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Runs only while both views are still bound and the fragment is added. It stops the
            // indicators, clears mIsinit so later visibility changes send nothing against the
            // destroyed view, and drops mLoading.
            if (mRvUserList != null && mLoading != null && isAdded()) {
                mRvUserList.refreshComplete();
                mRvUserList.loadMoreComplete();
                mIsinit = false;
                mLoading = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Repeats the view cleanup; once onDestroyView has nulled mLoading the condition is
            // false, so this only acts when that earlier pass did nothing.
            if (mRvUserList != null && mLoading != null && isAdded()) {
                mRvUserList.refreshComplete();
                mRvUserList.loadMoreComplete();
                mIsinit = false;
                mLoading = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
