/*
 * Shows a paged list of people for one product statistic in a store, filtered by a start date, an
 * end date and a free-text keyword. The list reloads when the user searches, picks a date, pulls
 * to refresh, scrolls for more or taps retry. configViews reads the ids and the initial dates from
 * the launching Intent, sets up the loading view and the list, then registers listeners, and no
 * request goes out until one of those actions happens. Every load path goes through
 * sendGetStoreProduct_ProductPeopList, which takes the dates from the two date TextViews and the
 * keyword from mLikeStr. mPage, mRequestSeq and mDataBeanList are shared by all these callbacks on
 * the main thread, and a sequence number lets only the newest request's response change them.
 */
package com.obtarel.beautytherapist.ui.addnew.statistics.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.ui.addnew.statistics.adapter.StoreUserBuyProduceRvAdapter;
import com.obtarel.beautytherapist.ui.addnew.statistics.bean.GetStoreProduct_ProductPeopListResBean;
import com.obtarel.beautytherapist.utils.DatePickerUtils;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.widget.LoadingView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class StoreUserStatisticsSearchActivity extends BaseActivity {

    @BindView(R.id.ll_parent)
    LinearLayout mLlParent;
    @BindView(R.id.img_searchBack)
    ImageView mImgSearchBack;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.fl_userTagSearch)
    FrameLayout mFlUserTagSearch;
    @BindView(R.id.rv_userTagSearch)
    XRecyclerView mRvUserTagSearch;
    @BindView(R.id.loading)
    LoadingView mLoading;

    /**
     * Filter values read once in configViews and sent unchanged with every request.
     */
    private int mUserId;
    private int mPid;
    private int mPtype;
    /**
     * These only seed the two date TextViews, and requests read the TextViews, so a picked date
     * replaces them.
     */
    private String mStartDt;
    private String mEndDt;
    private StoreUserBuyProduceRvAdapter mAdapter;
    /**
     * The list handed to the adapter: a page-1 result replaces its contents and later pages
     * append, so it holds every page loaded since the last page-1 load.
     */
    private List<GetStoreProduct_ProductPeopListResBean.DataBean> mDataBeanList = new ArrayList<>();
    /**
     * Page size sent with every request.
     */
    private final int mLimit = 20;
    /**
     * 1-based page of the latest request. It is advanced before a load-more and stepped back when
     * that later page fails, so the next load-more asks for the same page again.
     */
    private int mPage = 1;
    /**
     * Incremented for each request; a response whose captured number no longer matches is
     * discarded, so a slow older request can't overwrite a newer list.
     */
    private int mRequestSeq;
    /**
     * Latest search-box text, sent only when a load is triggered.
     */
    private String mLikeStr = "";
    @BindView(R.id.img_sdsStartDt)
    ImageView mImgSdsStartDt;
    @BindView(R.id.tv_sdsStartDt)
    TextView mTvSdsStartDt;
    @BindView(R.id.tv_sdsEndDt)
    TextView mTvSdsEndDt;
    @BindView(R.id.img_sdsEndDt)
    ImageView mImgSdsEndDt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_user_statistics_search;
    }

    @Override
    protected void configViews() {
        // getIntExtra falls back to 0 when an extra is absent, and that 0 is still sent in
        // requests.
        mUserId = getIntent().getIntExtra("USER_ID", 0);
        mPid = getIntent().getIntExtra("PID_KEY", 0);
        mPtype = getIntent().getIntExtra("VISIT_TYPE_KEY", 0);
        mStartDt = getIntent().getStringExtra("START_TIME");
        mEndDt = getIntent().getStringExtra("END_TIME");
        // Leaves the loading view in its empty state, with texts, icons and retry listener set,
        // before it is attached below as the list's empty view.
        configLoading();
        //设置初始时间
        mTvSdsStartDt.setText(mStartDt);
        mTvSdsEndDt.setText(mEndDt);
        mAdapter = new StoreUserBuyProduceRvAdapter(this, mDataBeanList);
        mRvUserTagSearch.setRefreshProgressStyle(17);
        mRvUserTagSearch.setLoadingMoreProgressStyle(12);
        mRvUserTagSearch.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvUserTagSearch.setAdapter(mAdapter);
        // XRecyclerView shows the loading view in place of an empty list, so its empty and no-net
        // states are what the user sees when no rows are loaded.
        mRvUserTagSearch.setEmptyView(mLoading);

        intListener();
    }

    private void intListener() {
        mRvUserTagSearch.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1, so its response replaces the list instead of
                // appending.
                mPage = 1;
                sendGetStoreProduct_ProductPeopList(mUserId, mPid, mPtype, mTvSdsStartDt.getText().toString(), mTvSdsEndDt.getText().toString(), mLikeStr, mPage, mLimit);
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the call; if page 3 fails, the callbacks set mPage
                // back to 2.
                mPage += 1;
                sendGetStoreProduct_ProductPeopList(mUserId, mPid, mPtype, mTvSdsStartDt.getText().toString(), mTvSdsEndDt.getText().toString(), mLikeStr, mPage, mLimit);
            }
        });
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only stores the keyword; typing itself sends no request.
                mLikeStr = s + "";
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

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
                        // Retry reloads page 1 with the current dates and keyword.
                        mPage = 1;
                        sendGetStoreProduct_ProductPeopList(mUserId, mPid, mPtype, mTvSdsStartDt.getText().toString(), mTvSdsEndDt.getText().toString(), mLikeStr, mPage, mLimit);
                    }
                })
                .build();
        mLoading.setState(LoadingView.LoadingState.STATE_EMPTY);
    }


    /**
     * Requests one page on an io thread and applies the result on the main thread. page is
     * captured as final so the callbacks judge the page this call asked for, not the current
     * mPage, which later actions may already have changed.
     */
    private void sendGetStoreProduct_ProductPeopList(int userid, int pid, int ptype, String startdt, String enddt, String sward, final int page, int limit) {
        // Example: a load-more takes seq 4 and is still pending when a search takes seq 5. When
        // seq 4's reply arrives, 4 != 5, so it is ignored in both callbacks.
        final int seq = ++mRequestSeq;
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetStoreProduct_ProductPeopListResBean> observable = apiService.getStoreProduct_ProductPeopList(userid, pid, ptype, startdt, enddt, sward, page, limit);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetStoreProduct_ProductPeopListResBean>() {
                    @Override
                    public void call(GetStoreProduct_ProductPeopListResBean bean) {
                        if (seq != mRequestSeq) {
                            return;
                        }
                        // Both indicators are ended because the request may have come from either
                        // a refresh or a load-more.
                        mRvUserTagSearch.refreshComplete();
                        mRvUserTagSearch.loadMoreComplete();
                        if (bean.isSuccess()) {
                            if (bean.getData() != null && bean.getData().size() != 0) {
                                // Only page 1 clears, so later pages append after the rows already
                                // shown.
                                if (page == 1) {
                                    mDataBeanList.clear();
                                }
                                mDataBeanList.addAll(bean.getData());
                            } else {
                                // An empty page 1 shows the empty state; an empty later page
                                // leaves the list and mPage as they were.
                                if (page == 1) {
                                    mDataBeanList.clear();
                                    mLoading.setState(LoadingView.LoadingState.STATE_EMPTY);
                                }
                            }
                        } else {
                            if (page == 1) {
                                mDataBeanList.clear();
                                mLoading.setState(LoadingView.LoadingState.STATE_EMPTY);
                            } else if (page > 1) {
                                // A failed later page steps mPage back to the requested page minus
                                // one.
                                mPage = page - 1;
                            }
                        }

                        // The shared list is passed back to the adapter after every accepted
                        // response, including the ones that cleared it.
                        mAdapter.setNewData(mDataBeanList);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (seq != mRequestSeq) {
                            return;
                        }
                        try {
                            // Same rollback as the unsuccessful case above, so a load-more retry
                            // asks for the page that failed.
                            if (page > 1) {
                                mPage = page - 1;
                            }
                            // The activity may be finishing when the error arrives, so the views
                            // are touched only otherwise, and any exception while doing so is
                            // printed rather than thrown.
                            if (mRvUserTagSearch != null && !isFinishing()) {
                                mRvUserTagSearch.refreshComplete();
                                mRvUserTagSearch.loadMoreComplete();
                                // Every error shows the no-net state, whose retry reloads page 1.
                                mLoading.setState(LoadingView.LoadingState.STATE_NO_NET);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    @OnClick({R.id.img_searchBack, R.id.fl_userTagSearch, R.id.img_sdsStartDt, R.id.tv_sdsStartDt, R.id.tv_sdsEndDt, R.id.img_sdsEndDt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_searchBack:
                StoreUserStatisticsSearchActivity.this.finish();
                break;
            case R.id.fl_userTagSearch:
                Constant.hideSoftInput(this);
                // `mPage = 1` inside the argument list resets the page and passes 1 in one step.
                sendGetStoreProduct_ProductPeopList(mUserId, mPid, mPtype, mTvSdsStartDt.getText().toString(), mTvSdsEndDt.getText().toString(), mLikeStr, mPage = 1, mLimit);
                break;
            case R.id.img_sdsStartDt:
            case R.id.tv_sdsStartDt:
                Constant.hideSoftInput(this);
                DatePickerUtils.getInstance(this).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        // Formats the date as a four-digit year, two-digit month and two-digit day
                        // joined by dashes; the TextView text is what later requests send.
                        String chooseTime = DateFormat.format("yyyy-MM-dd", date) + "";
                        mTvSdsStartDt.setText(chooseTime);
                        // Reloads from page 1 with the new start date and the current end date and
                        // keyword.
                        sendGetStoreProduct_ProductPeopList(mUserId, mPid, mPtype, mTvSdsStartDt.getText().toString(), mTvSdsEndDt.getText().toString(), mLikeStr, mPage = 1, mLimit);

                    }
                });
                break;
            case R.id.tv_sdsEndDt:
            case R.id.img_sdsEndDt:
                Constant.hideSoftInput(this);
                DatePickerUtils.getInstance(this).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        String chooseTime = DateFormat.format("yyyy-MM-dd", date) + "";
                        mTvSdsEndDt.setText(chooseTime);
                        // Same as the start-date case, with the new end date.
                        sendGetStoreProduct_ProductPeopList(mUserId, mPid, mPtype, mTvSdsStartDt.getText().toString(), mTvSdsEndDt.getText().toString(), mLikeStr, mPage = 1, mLimit);
                    }
                });
                break;
        }
    }


    /**
     * Formats the current system time with the given android.text.format.DateFormat pattern.
     */
    private String getCurrentTime(String format) {
        long sysTime = System.currentTimeMillis();// 获取当前时间
        return DateFormat.format(format, sysTime) + "";
    }

}
