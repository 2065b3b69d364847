/*
 * Searches per-store product statistics for the user in the USER_ID extra, filtered by typed text
 * and a start and end date. The date fields start with the START_TIME and END_TIME extras, and the
 * search text is mirrored into mLikeStr as the user types. No request is made until the user
 * swipes to refresh, taps the search area or picks a date. Each request reads the current field
 * values and replaces the shown list with the response, and tapping a row opens
 * StoreUserBuyProduceActivity with that row's product data and the same user and dates.
 */
package com.obtarel.beautytherapist.ui.addnew.statistics.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.ui.addnew.statistics.adapter.StoreProduceRvAdapter;
import com.obtarel.beautytherapist.ui.addnew.statistics.bean.BossStoreProduceListResBean;
import com.obtarel.beautytherapist.utils.DatePickerUtils;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class StoreProStatisticsSearchActivity extends BaseActivity {

    @BindView(R.id.img_searchBack)
    ImageView mImgSearchBack;

    @BindView(R.id.et_search)
    EditText mEtSearch;

    @BindView(R.id.img_sdsStartDt)
    ImageView mImgSdsStartDt;

    @BindView(R.id.tv_sdsStartDt)
    TextView mTvSdsStartDt;

    @BindView(R.id.img_sdsEndDt)
    ImageView mImgSdsEndDt;

    @BindView(R.id.tv_sdsEndDt)
    TextView mTvSdsEndDt;

    @BindView(R.id.fl_userTagSearch)
    FrameLayout mFlUserTagSearch;

    @BindView(R.id.rv_sds)
    RecyclerView mRvSds;

    @BindView(R.id.srl_sds)
    SwipeRefreshLayout mSrlSds;

    @BindView(R.id.emptyData)
    FrameLayout mEmptyData;

    @BindView(R.id.ll_parent)
    LinearLayout mLlParent;

    private StoreProduceRvAdapter mAdapter;

    /**
     * The same list object goes to the adapter at construction and again in setNewData, so
     * clearing and refilling it here changes what the adapter shows.
     */
    private List<BossStoreProduceListResBean.DataBean> mDataBeanList;
    /**
     * Latest search text, updated on every keystroke; it starts empty, so a search before any
     * typing sends an empty filter.
     */
    private String mLikeStr = "";
    /**
     * USER_ID extra, 0 when absent, sent with every request and passed on to the detail screen.
     */
    private int mUserid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_pro_statistics_search;
    }

    @Override
    protected void configViews() {
        mUserid = getIntent().getIntExtra("USER_ID", 0);
        initView();
    }

    private void initView() {

        mDataBeanList = new ArrayList<>();
        mAdapter = new StoreProduceRvAdapter(this, mDataBeanList);

        // Tells the RecyclerView that item changes do not alter its own size, so it need not
        // re-measure itself when the data changes.
        mRvSds.setHasFixedSize(true);
        mRvSds.setLayoutManager(new LinearLayoutManager(this));
        mRvSds.setAdapter(mAdapter);

        // The dates live only in these TextViews; every request and the detail screen read them
        // back from here.
        mTvSdsStartDt.setText(getIntent().getStringExtra("START_TIME"));
        mTvSdsEndDt.setText(getIntent().getStringExtra("END_TIME"));

        mSrlSds.setColorSchemeResources(R.color.colorDeepMainTheme, R.color.colorMainTheme2, R.color.colorMainTheme3);
        mSrlSds.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The spinner is switched off again in both the success and the error callback.
                mSrlSds.setRefreshing(true);
                sendGetStoreProduceRes(mUserid, mLikeStr, mTvSdsStartDt.getText().toString(), mTvSdsEndDt.getText().toString());
            }
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Appending an empty string turns the CharSequence into a String.
                mLikeStr = s + "";
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's data is mDataBeanList, so the tapped position indexes the current
                // search results.
                List<BossStoreProduceListResBean.DataBean> data = adapter.getData();
                int ptype = data.get(position).getPtype();
                int pid = data.get(position).getPid();
                String pname = data.get(position).getPname();

                // Passes the row's product id, type and name, plus this screen's user and date
                // range, to the detail screen.
                Intent intent = new Intent(StoreProStatisticsSearchActivity.this, StoreUserBuyProduceActivity.class);
                intent.putExtra("PID_KEY", pid);
                intent.putExtra("VISIT_TYPE_KEY",ptype);
                intent.putExtra("P_NAME",pname);
                intent.putExtra("USER_ID",mUserid);
                intent.putExtra("START_TIME",mTvSdsStartDt.getText().toString());
                intent.putExtra("END_TIME",mTvSdsEndDt.getText().toString());
                startActivity(intent);
            }
        });
    }

    /**
     * 获取门店产品统计列表
     *
     * @param userid   用户id
     * @param likeStr  搜索的产品名
     * @param startDt  开始时间
     * @param enddt    结束时间
     */
    private void sendGetStoreProduceRes(int userid, String likeStr, String startDt, String enddt) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        // All four filters are sent as they are; the dates are whatever text the date views hold.
        Observable<BossStoreProduceListResBean> observable = apiService.getStoreProduceList(userid, likeStr, startDt, enddt);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BossStoreProduceListResBean>() {
                    @Override
                    public void call(BossStoreProduceListResBean bean) {
                        // The spinner stops whatever the result.
                        mSrlSds.setRefreshing(false);
                        // Cleared before the result is checked, so a failed or empty response
                        // leaves no old rows behind.
                        mDataBeanList.clear();
                        if (bean.isSuccess()) {

                            // Null or empty data hides the RecyclerView instead of showing an
                            // empty list.
                            if (bean.getData() == null || bean.getData().size() == 0) {
                                mRvSds.setVisibility(View.GONE);
                            } else {
                                mRvSds.setVisibility(View.VISIBLE);
                                mDataBeanList.addAll(bean.getData());
                            }
                        } else {
                            mRvSds.setVisibility(View.GONE);
                        }
                        // Runs on every branch, so the adapter always redraws from the refreshed
                        // list.
                        mAdapter.setNewData(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // An error only stops the spinner; the previous rows stay on screen.
                        try {
                            mSrlSds.setRefreshing(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * One handler for the back button, the search area and both dates; each date's icon and text
     * share a case.
     */
    @OnClick({R.id.img_searchBack, R.id.fl_userTagSearch,
            R.id.img_sdsStartDt, R.id.tv_sdsStartDt,
            R.id.tv_sdsEndDt, R.id.img_sdsEndDt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_searchBack:
                // Hides the keyboard before leaving so it does not stay open over the previous
                // screen.
                Constant.hideSoftInput(this);
                finish();
                break;
            case R.id.fl_userTagSearch:
                Constant.hideSoftInput(this);
                // Searches with the current text and both dates as they stand.
                sendGetStoreProduceRes(mUserid, mLikeStr, mTvSdsStartDt.getText().toString(), mTvSdsEndDt.getText().toString());
                break;
            case R.id.img_sdsStartDt:
            case R.id.tv_sdsStartDt:
                Constant.hideSoftInput(this);
                DatePickerUtils.getInstance(this).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        // Formats the picked date as a four-digit year, month and day joined by
                        // hyphens, then searches again right away with the new start date.
                        String str = DateFormat.format("yyyy-MM-dd", date) + "";
                        mTvSdsStartDt.setText(str);
                        mSrlSds.setRefreshing(true);
                        sendGetStoreProduceRes(mUserid, mLikeStr, mTvSdsStartDt.getText().toString(), mTvSdsEndDt.getText().toString());
                    }
                });
                break;
            case R.id.tv_sdsEndDt:
            case R.id.img_sdsEndDt:
                Constant.hideSoftInput(this);
                DatePickerUtils.getInstance(this).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        // Same as for the start date, but the new value replaces the end date
                        // before the search runs.
                        String str = DateFormat.format("yyyy-MM-dd", date) + "";
                        mTvSdsEndDt.setText(str);
                        mSrlSds.setRefreshing(true);
                        sendGetStoreProduceRes(mUserid, mLikeStr, mTvSdsStartDt.getText().toString(), mTvSdsEndDt.getText().toString());
                    }
                });
                break;
            default:
                break;
        }
    }


}
