/*
 * Lets the user search the store's customers by keyword and shows the matches in a paged
 * pull-to-refresh list whose rows can change a customer's tag. Typing only stores the keyword. The
 * search button, pull-to-refresh, load-more, the loading view's retry and the adapter's tag-change
 * callback all lead into sendGetUserTagListReq, which requests one page and merges it into
 * mDataBeanList. mPage tracks the last requested page, and a sequence counter drops replies to
 * requests that a newer one has superseded. Leaving by the back arrow or by system back opens
 * UserTagTypeNewActivity and finishes this screen.
 */
package com.obtarel.beautytherapist.ui.addnew.usertag.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.ui.addnew.usertag.adapter.UserTagListRvAdapter;
import com.obtarel.beautytherapist.ui.addnew.usertag.bean.GetKehuListNewResBean;
import com.obtarel.beautytherapist.ui.addnew.usertag.dialog.OnSuccessCallBack;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UserTagSearchActivity extends BaseActivity implements OnSuccessCallBack {

    @BindView(R.id.ll_parent)
    LinearLayout mLlParent;
    @BindView(R.id.img_searchBack)
    ImageView mImgSearchBack;
    @BindView(R.id.fl_userTagSearch)
    FrameLayout mFlUserTagSearch;
    @BindView(R.id.rv_userTagSearch)
    XRecyclerView mRvUserTagSearch;
    @BindView(R.id.loading)
    LoadingView mLoading;
    @BindView(R.id.et_search)
    EditText mEtSearch;


    /**
     * Rows handed to the adapter. A page 1 reply replaces the contents and later pages append, so
     * the list holds the loaded pages in request order.
     */
    private List<GetKehuListNewResBean.DataBean> mDataBeanList = new ArrayList<>();
    private UserTagListRvAdapter mAdapter;
    /**
     * Page size sent with every request.
     */
    private final int mLimit = 20;
    /**
     * Last requested page, counted from 1. Search, refresh, retry and the tag-change reload reset
     * it to 1.
     */
    private int mPage = 1;
    /**
     * Raised once per request. A reply whose captured value no longer matches this field is
     * discarded, so only the newest request updates the screen.
     */
    private int mRequestSeq;
    /**
     * Store id read from preferences in configViews and sent with every request.
     */
    private int mMdId;
    /**
     * Current text of the search box, updated on each keystroke. Requests read it when they are
     * sent, so a load-more after editing the box without tapping search uses the new text.
     */
    private String mLikeStr = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_tag_search;
    }

    @Override
    protected void configViews() {

        mMdId = SharedPreferencesUtil.getInstance().getInt("MD_ID");

        //初始化loading
        configLoading();

        //初始化适配器
        mAdapter = new UserTagListRvAdapter(UserTagSearchActivity.this);

        //recyclerView初始化属性
        mRvUserTagSearch.setRefreshProgressStyle(17);
        mRvUserTagSearch.setLoadingMoreProgressStyle(12);
        mRvUserTagSearch.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvUserTagSearch.setAdapter(mAdapter);
        // The loading view is registered as the list's empty view, so its loading, empty and
        // no-network states are what the user sees while the list has no rows.
        mRvUserTagSearch.setEmptyView(mLoading);

        //设置修改标签成功回调
        mAdapter.setCallBack(this);

        //设置监听
        intListener();
    }

    private void intListener() {

        //上拉下拉控件监听
        mRvUserTagSearch.setLoadingListener(new XRecyclerView.LoadingListener() {
            // Refresh sends the current keyword even when it is empty. Only the search button
            // rejects an empty keyword.
            @Override
            public void onRefresh() {
                //下拉刷新
                mPage = 1;
                //发起首次请求
                sendGetUserTagListReq(mMdId, mPage, mLimit, 0, mLikeStr);

            }


            @Override
            public void onLoadMore() {
                //上拉加载更多
                mPage++;
                // mPage is raised before the request and is lowered again only when that page
                // fails.
                sendGetUserTagListReq(mMdId, mPage, mLimit, 0, mLikeStr);
            }

        });

        //关键字输入监听
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // s + "" turns the CharSequence into a String. The value is only stored here; no
            // request is sent.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入内容后
                mLikeStr = s + "";
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Sets the text and icon for each state. Retry restarts from page 1 with the current keyword.
     * The view starts in the empty state, so nothing appears to be loading before the first
     * search.
     */
    private void configLoading() {
        mLoading.withLoadedEmptyText(getResources().getString(R.string.withLoadedEmptyText))
                .withEmptyIco(R.drawable.empty_data)
                .withBtnEmptyText("")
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
                        //发起首次请求
                        mPage = 1;
                        sendGetUserTagListReq(mMdId, mPage, mLimit, 0, mLikeStr);
                    }
                })
                .build();
        mLoading.setState(LoadingView.LoadingState.STATE_EMPTY);
    }

    @OnClick({R.id.img_searchBack, R.id.fl_userTagSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_searchBack:
                // The back arrow opens UserTagTypeNewActivity and finishes this screen instead of
                // popping back to the previous one.
                Intent intent = new Intent(UserTagSearchActivity.this, UserTagTypeNewActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.fl_userTagSearch:
                //点击搜索按钮读取关键字
                //隐藏软件盘
                Constant.hideSoftInput(this);
                //搜索时发起请求
                if (!TextUtils.isEmpty(mLikeStr)) {
                    // An empty keyword never sends a request. A search starts again at page 1.
                    sendGetUserTagListReq(mMdId, mPage = 1, mLimit, 0, mLikeStr);

                } else {
                    //显示snackbar
                    Snackbar.make(mLlParent, "请输入关键字", Snackbar.LENGTH_SHORT).show();
                }
                break;
        }
    }



    /**
     * 发起会员列表请求
     *
     * @param mdId
     * @param pageIndex
     * @param pageSize
     * @param tagId
     * @param sword
     */
    private void sendGetUserTagListReq(int mdId, final int pageIndex, int pageSize, int tagId, String sword) {
        mLoading.setState(LoadingView.LoadingState.STATE_LOADING);
        // Captures this request's number before subscribing. For example, a search sends seq 5 and
        // a refresh then sends seq 6; when the late reply for 5 arrives, it returns early at the
        // checks below.
        final int seq = ++mRequestSeq;
        ApiService apiSerice = RetrofitAPIManager.provideClientApi();
        Observable<GetKehuListNewResBean> observable = apiSerice.getStoreKehuList_New(mdId, pageIndex, pageSize, tagId,sword);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetKehuListNewResBean>() {
                    @Override
                    public void call(GetKehuListNewResBean getUserTagListResBean) {
                        if (seq != mRequestSeq) {
                            return;
                        }
                        //成功时进行操作
                        //结束下拉刷新
                        mRvUserTagSearch.refreshComplete();
                        //结束上拉加载更多
                        mRvUserTagSearch.loadMoreComplete();
                        // Both indicators are ended above because the handler does not know
                        // whether refresh or load-more started the request. A non-empty page 1
                        // clears the old rows before appending; any later non-empty page only
                        // appends.
                        if (getUserTagListResBean.isSuccess()) {
                            //请求成功
                            if (getUserTagListResBean.getData() != null && getUserTagListResBean.getData().size() != 0) {
                                //第一页详细(当前分页大于1下拉刷新时添加数据)
                                if (pageIndex == 1) {
                                    mDataBeanList.clear();
                                }
                                mDataBeanList.addAll(getUserTagListResBean.getData());
                                mAdapter.setDateBeanList(mDataBeanList);
                            } else {
                                //返回数据为空
                                //当前是否是首次请求详情
                                if (pageIndex == 1) {
                                    // An empty reply for page 1 means no matches, so the rows are
                                    // cleared and the empty state shown. An empty later page
                                    // changes nothing, and mPage keeps the number just requested.
                                    mDataBeanList.clear();
                                    mAdapter.setDateBeanList(mDataBeanList);
                                    mLoading.setState(LoadingView.LoadingState.STATE_EMPTY);

                                }
                            }
                        } else {
                            //请求成功但结果为失败
                            if (pageIndex == 1) {
                                // A failed result on page 1 looks the same to the user as no
                                // matches. On a later page, only the page counter is rolled back
                                // and the loaded rows stay.
                                mDataBeanList.clear();
                                mAdapter.setDateBeanList(mDataBeanList);
                                mLoading.setState(LoadingView.LoadingState.STATE_EMPTY);
                            } else if (pageIndex > 1) {
                                mPage = pageIndex - 1;
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On any error from the request, the page is rolled back first, because
                        // that only touches a field. Views are touched only while the list field
                        // is still bound and the activity is not finishing, since unbind sets the
                        // fields to null.
                        if (seq != mRequestSeq) {
                            return;
                        }
                        //失败时进行操作
                        if (pageIndex > 1) {
                            mPage = pageIndex - 1;
                        }
                        if (mRvUserTagSearch != null && !UserTagSearchActivity.this.isFinishing()) {
                            //结束下拉刷新
                            mRvUserTagSearch.refreshComplete();
                            //结束上拉加载更多
                            mRvUserTagSearch.loadMoreComplete();
                            // This branch shows the no-network state whichever page failed, even
                            // when earlier rows are already loaded.
                            mLoading.setState(LoadingView.LoadingState.STATE_NO_NET);
                        }
                    }
                });

    }

    /**
     * 修改用户标签成功
     */
    @Override
    public void onSuccess() {

        //清空数据
        if (mDataBeanList != null) {
            // After a tag change, the list is emptied and shown as loading right away. It is then
            // reloaded after 800 ms from page 1 with the current keyword.
            mDataBeanList.clear();
        }
        // The adapter gets the emptied list at once, so the old rows disappear before the delayed
        // reload.
        mAdapter.setDateBeanList(mDataBeanList);
        //设置loading状态
        mLoading.setState(LoadingView.LoadingState.STATE_LOADING);
        //延迟请求数据
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The Handler was created on the thread that called onSuccess and runs this
                // request on that thread's looper after the delay.
                sendGetUserTagListReq(mMdId, mPage = 1, mLimit, 0, mLikeStr);
            }
        }, 800);
    }

    @Override
    public void onBackPressed() {
        // Same destination as the back arrow: after the default back handling,
        // UserTagTypeNewActivity is started and this activity finished.
        super.onBackPressed();
        Intent intent = new Intent(UserTagSearchActivity.this, UserTagTypeNewActivity.class);
        startActivity(intent);
        finish();
    }

}
