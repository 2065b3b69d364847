/*
 * Shows a store's product sales list for a date range, refreshes it by pull-down or by picking
 * dates, and opens a detail screen or a search screen. configViews reads the user id, prepares the
 * list and both date labels, and only then makes the first request, because every request reads
 * its dates from the two labels. Each response clears and refills the one list shared with the
 * adapter. The start label, the end label and mUserid are passed on to both follow-up screens.
 */
package com.obtarel.beautytherapist.ui.addnew.statistics.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 门店产品销售统计
 */

public class StoreProduceStatisticsActivity extends BaseActivity {

    /**
     * These fields are filled by StoreProduceStatisticsActivity_ViewBinding and set back to null
     * by its unbind, so they can be used only while the activity is bound.
     */
    @BindView(R.id.custom_SdsTitle)
    MyCustomTitle mCustomSdsTitle;
    @BindView(R.id.rv_sds)
    RecyclerView mRvSds;
    @BindView(R.id.srl_sds)
    SwipeRefreshLayout mSrlSds;
    @BindView(R.id.img_sdsStartDt)
    ImageView mImgSdsStartDt;
    @BindView(R.id.tv_sdsStartDt)
    TextView mTvSdsStartDt;
    @BindView(R.id.tv_sdsEndDt)
    TextView mTvSdsEndDt;
    @BindView(R.id.img_sdsEndDt)
    ImageView mImgSdsEndDt;
    @BindView(R.id.emptyData)
    FrameLayout mEmptyData;

    /**
     * 0 when the intent has no USER_ID extra; sent as userid in every list request.
     */
    private int mUserid; //用户id
    /**
     * mAdapter and mDataBeanList are created together in initView and share the same list object;
     * requests clear and refill that list.
     */
    private StoreProduceRvAdapter mAdapter;
    private List<BossStoreProduceListResBean.DataBean> mDataBeanList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_produce_statistics;
    }

    @Override
    protected void configViews() {
        // Read first, because the title listener, the refresh listener, the item click listener
        // and the first request all use it.
        mUserid = this.getIntent().getIntExtra("USER_ID", 0);
        // initView has to run before the request below: it creates mDataBeanList, which the
        // response callback clears, and it fills the date labels that the request reads.
        initView();
        setCustomTitle();
        //请求店内产品销售列表
        sendGetStoreProduceRes(mUserid, "", mTvSdsStartDt.getText().toString(), mTvSdsEndDt.getText().toString());
    }

    //设置标题
    private void setCustomTitle() {
        // The right title image opens the search screen and hands it the current range and user
        // id, so the search starts from the dates shown here.
        mCustomSdsTitle.setRightImage(0, true, R.drawable.shape).setImageRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StoreProduceStatisticsActivity.this, StoreProStatisticsSearchActivity.class);//产品统计搜索界面
                intent.putExtra("START_TIME", mTvSdsStartDt.getText().toString());
                intent.putExtra("END_TIME", mTvSdsEndDt.getText().toString());
                intent.putExtra("USER_ID", mUserid);
                startActivity(intent);
            }
        });
    }

    private void initView() {
        mDataBeanList = new ArrayList<>();
        mAdapter = new StoreProduceRvAdapter(this, mDataBeanList);
        mRvSds.setHasFixedSize(true);
        mRvSds.setLayoutManager(new LinearLayoutManager(this));
        mRvSds.setAdapter(mAdapter);
        // The default range runs from the first day of the current month to today, both as
        // yyyy-MM-dd: the yyyy-MM of the device clock with -01 appended, through to today's full
        // date.
        mTvSdsStartDt.setText(getCurrentTime("yyyy-MM") + "-01");
        mTvSdsEndDt.setText(getCurrentTime("yyyy-MM-dd"));
        //添加下拉刷新
        mSrlSds.setColorSchemeResources(R.color.colorDeepMainTheme, R.color.colorMainTheme2, R.color.colorMainTheme3);
        // A pull-down reloads with an empty product name and the dates as currently shown, so it
        // keeps whatever range the user picked.
        mSrlSds.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSrlSds.setRefreshing(true);
                sendGetStoreProduceRes(mUserid, "", mTvSdsStartDt.getText().toString(), mTvSdsEndDt.getText().toString());
            }
        });
        //RecyclerView Item click事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Reads the row from the adapter's data, which here is mDataBeanList, so position
                // must index the latest list set by setNewData.
                List<BossStoreProduceListResBean.DataBean> data = adapter.getData();
                int ptype = data.get(position).getPtype();
                int pid = data.get(position).getPid();
                String pname = data.get(position).getPname();
                // The product type goes out under VISIT_TYPE_KEY, alongside the product id, its
                // name, the user id and the same date range.
                Intent intent = new Intent(StoreProduceStatisticsActivity.this, StoreUserBuyProduceActivity.class);//店内 客户买过的产品
                intent.putExtra("PID_KEY", pid);
                intent.putExtra("VISIT_TYPE_KEY", ptype);
                intent.putExtra("P_NAME", pname);
                intent.putExtra("USER_ID", mUserid);
                intent.putExtra("START_TIME", mTvSdsStartDt.getText().toString());
                intent.putExtra("END_TIME", mTvSdsEndDt.getText().toString());
                startActivity(intent);

            }
        });

    }

    //请求店内产品销售列表
    private void sendGetStoreProduceRes(int userid, String pname, String startdt, String enddt) {
        // Builds a new client API on every call and sends userid, product name and both dates as
        // given; the callers here always pass an empty name.
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<BossStoreProduceListResBean> observable = apiService.getStoreProduceList(userid, pname, startdt, enddt);
        // The network call runs on the IO scheduler and both callbacks run on the main thread,
        // since they touch views and the adapter's list.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BossStoreProduceListResBean>() {
                    @Override
                    public void call(BossStoreProduceListResBean customProduceList) {
                        // The spinner is stopped before anything else, so it stops on success, on
                        // an empty result and on a failed result alike.
                        mSrlSds.setRefreshing(false);
                        // The list is cleared before the result is checked, so a failed or empty
                        // response shows no rows from an earlier request.
                        mDataBeanList.clear();
                        if (customProduceList.isSuccess()) {
                            // Only a successful response with at least one row shows the list; a
                            // null or empty data list hides it, just as a failed response does.
                            if (customProduceList.getData() != null && customProduceList.getData().size() != 0) {
                                mRvSds.setVisibility(View.VISIBLE);
                                mDataBeanList.addAll(customProduceList.getData());
                            } else {
                                mRvSds.setVisibility(View.GONE);
                            }
                        } else {
                            mRvSds.setVisibility(View.GONE);
                        }
                        // Passes the same list the adapter already holds, which makes it redraw
                        // with the refilled contents.
                        mAdapter.setNewData(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On a network or parsing error the list is hidden, the spinner stopped
                        // and the throwable's message shown in a toast; any exception thrown while
                        // doing this is only printed.
                        try {
                            mRvSds.setVisibility(View.GONE);
                            mSrlSds.setRefreshing(false);
                            showToast("服务器异常" + "(" + throwable.getMessage() + ")");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * The date label and the icon next to it go to the same case, so either one opens the picker
     * for that end of the range.
     */
    @OnClick({R.id.img_sdsStartDt, R.id.tv_sdsStartDt, R.id.tv_sdsEndDt, R.id.img_sdsEndDt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_sdsStartDt:
            case R.id.tv_sdsStartDt:
                Constant.hideSoftInput(this);
                DatePickerUtils.getInstance(StoreProduceStatisticsActivity.this).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        // DateFormat.format returns a CharSequence, and appending "" turns it into
                        // a String in the same yyyy-MM-dd form as the defaults.
                        String dateStr = DateFormat.format("yyyy-MM-dd", date) + "";
                        mTvSdsStartDt.setText(dateStr);
                        // The spinner is shown by hand because this reload is not started by a
                        // pull-down; the request then reads both labels, so the new date and the
                        // other unchanged one are sent together.
                        mSrlSds.setRefreshing(true);
                        sendGetStoreProduceRes(mUserid, "", mTvSdsStartDt.getText().toString(), mTvSdsEndDt.getText().toString());

                    }
                });
                break;
            // Mirrors the start case, but writes the picked date into the end label.
            case R.id.tv_sdsEndDt:
            case R.id.img_sdsEndDt:
                Constant.hideSoftInput(this);
                DatePickerUtils.getInstance(StoreProduceStatisticsActivity.this).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        String dateStr = DateFormat.format("yyyy-MM-dd", date) + "";
                        mTvSdsEndDt.setText(dateStr);
                        mSrlSds.setRefreshing(true);
                        sendGetStoreProduceRes(mUserid, "", mTvSdsStartDt.getText().toString(), mTvSdsEndDt.getText().toString());
                    }
                });
                break;
        }
    }

    /**
     * 按给定格式返回当前日期字符串
     */
    private String getCurrentTime(String pattern) {
        // Formats the device clock in the default time zone; for example, the pattern yyyy-MM
        // keeps only the year and month, and initView appends -01 to that.
        long sysTime = System.currentTimeMillis();
        String currentTime = DateFormat.format(pattern, sysTime) + "";
        return currentTime;

    }

}
