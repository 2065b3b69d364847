/*
 * Shows a paged list of the people who bought one product within a date range, filtered by user,
 * product and visit-type values taken from the launching intent. The two date text views hold the
 * date range. Every request reads its dates back from them, so a date pick changes the next load,
 * the search screen and any reload. Refresh, retry and date changes reset mPage to 1, and
 * load-more increments it before calling sendGetStoreProduct_ProductPeopList. Responses are folded
 * into one list that is shared with the adapter. A request counter makes each callback drop
 * results from any request that has since been superseded.
 */
package com.obtarel.beautytherapist.ui.addnew.statistics.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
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
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class StoreUserBuyProduceActivity extends BaseActivity {



    @BindView(R.id.custom_userBuyCountTitle)
    MyCustomTitle mCustomUserBuyCountTitle;
    @BindView(R.id.img_sdsStartDt)
    ImageView mImgSdsStartDt;
    @BindView(R.id.tv_sdsStartDt)
    TextView mTvSdsStartDt;
    @BindView(R.id.tv_sdsEndDt)
    TextView mTvSdsEndDt;
    @BindView(R.id.img_sdsEndDt)
    ImageView mImgSdsEndDt;
    @BindView(R.id.rv_userTagSearch)
    XRecyclerView mRvUserTagSearch;
    @BindView(R.id.loading)
    LoadingView mLoading;

    /**
     * Same list instance is handed to the adapter and re-sent on every response; page-1 responses
     * replace its contents, later pages append to it.
     */
    private List<GetStoreProduct_ProductPeopListResBean.DataBean> mDataBeanList = new ArrayList<>();
    private StoreUserBuyProduceRvAdapter mAdapter;
    /**
     * Filter values from the intent; each is 0 when its extra is absent, and all are forwarded
     * unchanged to every request and to the search screen.
     */
    private int mUserId,  mPid,  mPtype;
    /**
     * Initial range from the intent; these are only written into the date text views, and later
     * requests read the text views instead.
     */
    private String mStartDt, mEndDt;
    /**
     * 一页获取数量
     */
    private final int mLimit = 20;

    // 页码
    private int mPage = 1;
    /**
     * Incremented once per request; callbacks compare it with the value they captured so that only
     * the newest request's result touches the list, page or views.
     */
    private int mRequestSeq;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_user_buy_produce;
    }

    @Override
    protected void configViews() {

        // getIntExtra falls back to 0 when an extra is missing.
        mUserId = getIntent().getIntExtra("USER_ID", 0);
        mPid = getIntent().getIntExtra("PID_KEY", 0);
        mPtype = getIntent().getIntExtra("VISIT_TYPE_KEY", 0);
        mStartDt = getIntent().getStringExtra("START_TIME");
        mEndDt = getIntent().getStringExtra("END_TIME");
        String pname = getIntent().getStringExtra("P_NAME");
        // Configures the loading view and puts it in the empty state before it becomes the list's
        // empty view.
        configLoading();
        //设置搜索框
        setCustomTitle(pname);

        // Must run before the first request, which reads both dates from these text views.
        mTvSdsStartDt.setText(mStartDt);
        mTvSdsEndDt.setText(mEndDt);

        mAdapter = new StoreUserBuyProduceRvAdapter(this, mDataBeanList);
        mRvUserTagSearch.setRefreshProgressStyle(17);
        mRvUserTagSearch.setLoadingMoreProgressStyle(12);
        mRvUserTagSearch.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvUserTagSearch.setAdapter(mAdapter);
        // The loading view is shown in place of the list whenever the adapter has no rows, so its
        // empty, error and no-network states become visible.
        mRvUserTagSearch.setEmptyView(mLoading);
        intListener();
        // First load is page 1 with a blank search word, so its response replaces whatever the
        // list holds.
        sendGetStoreProduct_ProductPeopList(mUserId, mPid, mPtype,
                mTvSdsStartDt.getText().toString(), mTvSdsEndDt.getText().toString(), "", mPage, mLimit);
    }

    /**
     * Sets the product name as the title and makes the right image open the search screen. That
     * screen gets the same ids and the dates currently displayed, which may differ from the launch
     * dates after a pick.
     */
    private void setCustomTitle(String pname) {

        mCustomUserBuyCountTitle
                .setTitleText(pname)
                .setRightImage(0, true, R.drawable.shape)
                .setImageRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(StoreUserBuyProduceActivity.this, StoreUserStatisticsSearchActivity.class);
                        intent.putExtra("PID_KEY", mPid);
                        intent.putExtra("VISIT_TYPE_KEY", mPtype);
                        intent.putExtra("USER_ID", mUserId);
                        intent.putExtra("START_TIME", mTvSdsStartDt.getText().toString());
                        intent.putExtra("END_TIME", mTvSdsEndDt.getText().toString());
                        startActivity(intent);
                    }
                });
    }

    private void intListener() {

        mRvUserTagSearch.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {

                // Page 1 makes the response handler clear the list before adding rows.
                mPage = 1;
                sendGetStoreProduct_ProductPeopList(mUserId, mPid, mPtype,
                        mTvSdsStartDt.getText().toString(), mTvSdsEndDt.getText().toString(), "", mPage, mLimit);
            }

            @Override
            public void onLoadMore() {
                // Page is advanced before the call; the failure paths step it back so the next
                // load-more asks for the same page again, for example a failed page 3 leaves mPage
                // at 2.
                mPage++;
                sendGetStoreProduct_ProductPeopList(mUserId, mPid, mPtype,
                        mTvSdsStartDt.getText().toString(), mTvSdsEndDt.getText().toString(), "", mPage, mLimit);
            }

        });

    }


    /**
     * Sets the texts, icons and retry button of the loading view's states; the retry action
     * reloads from page 1 with the current dates.
     */
    private void configLoading() {

        mLoading
                .withLoadedEmptyText(getResources().getString(R.string.withLoadedEmptyText))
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
                        mPage = 1;
                        sendGetStoreProduct_ProductPeopList(mUserId, mPid, mPtype,
                                mTvSdsStartDt.getText().toString(), mTvSdsEndDt.getText().toString(), "", mPage, mLimit);
                    }
                })
                .build();
        // Initial state until the first response or error arrives.
        mLoading.setState(LoadingView.LoadingState.STATE_EMPTY);

    }

    /**
     * Fetches one page and merges it into mDataBeanList. It uses the page argument to decide
     * between replacing and appending, and uses mPage only for rollback. Success with rows: page 1
     * clears then adds, later pages append. Success with no rows: page 1 clears and shows empty,
     * later pages keep the list. Unsuccessful: page 1 clears and shows empty, later pages step
     * mPage back. An error shows the no-network state.
     */
    private void sendGetStoreProduct_ProductPeopList(int userid, int pid, int ptype, String startdt,
                                                     String enddt, String sward, int page, int limit) {

        // Captured per call; if another request starts before this one answers, mRequestSeq moves
        // past seq and this response is ignored.
        final int seq = ++mRequestSeq;
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetStoreProduct_ProductPeopListResBean> observable =
                apiService.getStoreProduct_ProductPeopList(userid, pid, ptype, startdt, enddt, sward, page, limit);

        // Network work runs on the IO scheduler and both callbacks run on the main thread, so
        // views and the shared list are only touched there.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<GetStoreProduct_ProductPeopListResBean>() {

                    @Override
                    public void call(GetStoreProduct_ProductPeopListResBean bean) {
                        if (seq != mRequestSeq) {
                            return;
                        }
                        // Both indicators are stopped because the handler cannot tell whether a
                        // refresh or a load-more started this request.
                        mRvUserTagSearch.refreshComplete();
                        mRvUserTagSearch.loadMoreComplete();
                        if (bean.isSuccess()) {
                            if (bean.getData() == null || bean.getData().size() == 0) {
                                if (page == 1) {
                                    mDataBeanList.clear();
                                    mLoading.setState(LoadingView.LoadingState.STATE_EMPTY);
                                }
                            } else {
                                if (page == 1) {
                                    mDataBeanList.clear();
                                }
                                mDataBeanList.addAll(bean.getData());
                            }
                        } else {
                            if (page == 1) {
                                mDataBeanList.clear();
                                mLoading.setState(LoadingView.LoadingState.STATE_EMPTY);
                            } else if (mPage > 1) {
                                mPage--;
                            }
                        }
                        // Re-passes the same list so the adapter reflects the clear or append just
                        // made.
                        mAdapter.setNewData(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (seq != mRequestSeq) {
                            return;
                        }
                        // Any failure other than a stale one undoes a load-more's page increment;
                        // page 1 stays at 1.
                        if (mPage > 1) {
                            mPage--;
                        }
                        try {
                            // The views are guarded because the error may arrive after the
                            // bindings were cleared or while the activity is finishing.
                            if (mRvUserTagSearch != null && !isFinishing()) {
                                mRvUserTagSearch.refreshComplete();
                                mRvUserTagSearch.loadMoreComplete();
                                // Every throwable is reported with the no-network state, whose
                                // retry reloads page 1.
                                mLoading.setState(LoadingView.LoadingState.STATE_NO_NET);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });;
    }


    /**
     * Both the icon and the text of each date open the same picker.
     */
    @OnClick({R.id.img_sdsStartDt, R.id.tv_sdsStartDt, R.id.tv_sdsEndDt, R.id.img_sdsEndDt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 开始时间
            case R.id.img_sdsStartDt:
            case R.id.tv_sdsStartDt:
                // Hides the keyboard so it does not cover the picker.
                Constant.hideSoftInput(this);
                DatePickerUtils.getInstance(this).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY,
                        new OnObjectCallBack<Date>() {
                            @Override
                            public void onCallBack(Date date) {
                                // A new start date restarts at page 1. The formatted date is
                                // written to the text view before the request reads it back, so
                                // the list and the displayed range match.
                                mPage = 1;
                                String dateStr = DateFormat.format("yyyy-MM-dd", date) + "";
                                mTvSdsStartDt.setText(dateStr);
                                sendGetStoreProduct_ProductPeopList(mUserId, mPid, mPtype,
                                        mTvSdsStartDt.getText().toString(), mTvSdsEndDt.getText().toString(), "", mPage, mLimit);
                            }
                        });
                break;
            // 结束时间
            case R.id.tv_sdsEndDt:
            case R.id.img_sdsEndDt:
                Constant.hideSoftInput(this);
                DatePickerUtils.getInstance(this).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY,
                        new OnObjectCallBack<Date>() {
                            @Override
                            public void onCallBack(Date date) {
                                // Same as the start-date flow, but for the end of the range.
                                mPage = 1;
                                String dateStr = DateFormat.format("yyyy-MM-dd", date) + "";
                                mTvSdsEndDt.setText(dateStr);
                                sendGetStoreProduct_ProductPeopList(mUserId, mPid, mPtype,
                                        mTvSdsStartDt.getText().toString(), mTvSdsEndDt.getText().toString(), "", mPage, mLimit);
                            }
                        });
                break;
        }
    }

    // 按给定格式获取当前时间
    private String getCurrentTime(String pattern) {
        // This formats the current time with the given pattern.
        long sysTime = System.currentTimeMillis();
        // DateFormat.format returns a CharSequence; appending "" turns it into a String.
        String currentTime = DateFormat.format(pattern, sysTime) + "";
        return currentTime;
    }
}
