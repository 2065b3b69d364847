/*
 * Shows a paged, pull-to-refresh list of sleep customers for the label passed in the intent, and
 * opens SleepCustomerDetailActivity for a tapped row. configViews reads the store id from
 * SharedPreferencesUtil and the label and type from the intent. It then wires the title, adapter,
 * click and refresh listeners, and requests page 1. Every reply is merged into mDataBeanList,
 * which the item click reads and which is handed whole to the adapter after each reply. mPage is
 * shared between the refresh listeners and the response callbacks.
 */
package com.obtarel.beautytherapist.ui.activity.home.sleep;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.sleep.SleepKhInfoListResponseBean;
import com.obtarel.beautytherapist.ui.adapter.home.sleep.SleepClickDetailLvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.utils.StatusBarUtils;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Desc：睡眠点击查看详情
 * <p>
 */

public class SleepClickDetailActivity extends BaseActivity {

    @BindView(R.id.custom_sleepClickDetailTitle)
    MyCustomTitle mCustomSleepClickDetailTitle;
    @BindView(R.id.tv_sleepClickDetailCount)
    TextView mTvSleepClickDetailCount;
    @BindView(R.id.lv_sleepClickDetail)
    PullToRefreshListView mLvSleepClickDetail;


    /**
     * Type filter read from VISIT_TYPE_KEY. It is -1 when the extra is absent and is passed
     * unchanged to every request.
     */
    private int mType;
    private SleepClickDetailLvAdapter mAdapter;
    private List<SleepKhInfoListResponseBean.DataBean> mDataBeanList;
    /**
     * Page of the most recent request, starting at 1. Pull-down resets it, pull-up advances it,
     * and a failed load steps it back so the same page is asked for again.
     */
    private int mPage=1;
    /**
     * Page size sent with every request.
     */
    private int mLimit=20;
    private int mMdId;
    /**
     * Set to true only for the "待激活" label and left null otherwise. It drives the tint here and is
     * forwarded to the detail screen.
     */
    private Boolean isJiHuo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sleep_click_detail;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        // Store id from shared preferences. It is sent as text with every list request.
        mMdId = SharedPreferencesUtil.getInstance().getInt("MD_ID");
        String sleepTime = getIntent().getStringExtra("SLEEP_TIME");
        mType = getIntent().getIntExtra("VISIT_TYPE_KEY", -1);
        mDataBeanList = new ArrayList<>();
        // The comparison is made on the literal, so a null SLEEP_TIME just skips the tint.
        if ("待激活".equals(sleepTime)) {
            isJiHuo = true;
            StatusBarUtils.setWindowStatusBarColor(this, R.color.colorStatusBar);
            mCustomSleepClickDetailTitle.setTitleBackgroundColor(Color.parseColor("#FFFF9500"));
        }
        setCustomTitle(sleepTime);
        setPtrLvAdapter();
        setPtrLvItemClick();
        setPtrRefresh();
        // The first load runs with mPage 1, so the response clears the still-empty list and fills
        // it.
        sendSleepKhInfoListRequest(mMdId + "", mType, mPage + "", mLimit + "");

    }

    private void setCustomTitle(String sleepTime) {

        mCustomSleepClickDetailTitle.setTitleText(sleepTime)
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
    }

    private void setPtrLvAdapter() {
        mAdapter = new SleepClickDetailLvAdapter(this);
        mLvSleepClickDetail.setAdapter(mAdapter);
    }

    private void setPtrLvItemClick() {

        mLvSleepClickDetail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                Intent intent = new Intent(SleepClickDetailActivity.this, SleepCustomerDetailActivity.class);
                // The pull-to-refresh list counts its header row in position, so row position 1
                // maps to mDataBeanList index 0.
                intent.putExtra("DATA_BEAN",mDataBeanList.get(position - 1));
                // isJiHuo is sent as a Boolean object. When it is null, the detail screen's
                // getBooleanExtra falls back to false.
                intent.putExtra("KEY_STATUS_BAR",isJiHuo);
                startActivity(intent);
            }
        });
    }


    private void setPtrRefresh() {

        mLvSleepClickDetail.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        // BOTH enables pull-down (reload from page 1) and pull-up (next page), handled by the
        // listener below.
        mLvSleepClickDetail.setMode(PullToRefreshBase.Mode.BOTH);
        mLvSleepClickDetail.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        mLvSleepClickDetail.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                // Resetting to 1 makes the response clear the list instead of appending to it.
                mPage=1;
                sendSleepKhInfoListRequest(mMdId + "", mType, mPage+ "", mLimit + "");

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {


                // Example: with pages 1 and 2 shown, a pull-up asks for page 3. If that fails,
                // mPage returns to 2, so the next pull-up retries page 3.
                mPage=mPage+1;
                sendSleepKhInfoListRequest(mMdId + "", mType, mPage + "", mLimit + "");


            }
        });
    }
    //睡眠客户数据
    private void sendSleepKhInfoListRequest(String mdId, int type, String page, String limit) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<SleepKhInfoListResponseBean> observable = apiService.shuimianList(mdId, type, page, limit);

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SleepKhInfoListResponseBean>() {
                    @Override
                    public void call(SleepKhInfoListResponseBean sleepKhInfoListResponseBean) {
                        // The refresh indicator is stopped first, whether or not the server
                        // reports success.
                        mLvSleepClickDetail.onRefreshComplete();
                        if(sleepKhInfoListResponseBean.isSuccess()){
                            // The callback checks the field mPage, not the page argument, to
                            // choose between replacing and appending.
                            if(mPage==1)
                            {
                                mDataBeanList.clear();
                            }
                            mDataBeanList.addAll(sleepKhInfoListResponseBean.getData());
                        } else if (mPage > 1) {
                            // An unsuccessful reply for a later page undoes the pull-up increment;
                            // page 1 stays at 1.
                            mPage--;
                        }
                        // The whole list is handed over every time, even after an unsuccessful
                        // reply, so rows already shown remain.
                        mAdapter.setDataBeanList(mDataBeanList);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A network error undoes the pull-up increment in the same way.
                        if (mPage > 1) {
                            mPage--;
                        }
                        // Exceptions from stopping the indicator or showing the toast are caught
                        // and printed, so the error callback does not throw.
                        try {
                            mLvSleepClickDetail.onRefreshComplete();
                            Toast.makeText(SleepClickDetailActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
