/*
 * Shows a pull-to-refresh list of return-visit customers for the user id, time and state passed in
 * the launching Intent. configViews reads the extras, sets the title, starts the first request,
 * and then installs the adapter and the refresh listener. Each pull clears the list and sends the
 * same request again. Responses are handled on the main thread: rows are appended to mDataBeanList
 * and handed to the adapter, or a toast reports no data or a network error.
 */
package com.obtarel.beautytherapist.ui.activity.home.work;

import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.work.HuiFangKehuGongzuoRibaoListBean;
import com.obtarel.beautytherapist.ui.adapter.home.work.WorkVisitKhLvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WorkVisitCustomerActivity extends BaseActivity {

    @BindView(R.id.custom_workVisitCustomerTitle)
    MyCustomTitle mCustomWorkVisitCustomerTitle;
    @BindView(R.id.tv_workVisitCustomerCount)
    TextView mTvWorkVisitCustomerCount;
    @BindView(R.id.lv_workVisitCustomer)
    PullToRefreshListView mLvWorkVisitCustomer;

    private WorkVisitKhLvAdapter mAdapter;
    /**
     * Collects the rows from the server. It is cleared before each refresh and passed whole to the
     * adapter after every response that is not an error.
     */
    private List<HuiFangKehuGongzuoRibaoListBean.DataBean> mDataBeanList;

    private String mMlsId;
    private String mTime;
    /**
     * State value sent both to the adapter and to the API. It is -1 when the Intent has no
     * STATE_IS_COMPELTE_KEY extra.
     */
    private int mState;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_visit_contomer;
    }

    @Override
    protected void configViews() {

        addActivity(this);

        mTime = getIntent().getStringExtra("START_TIME");
        mState = getIntent().getIntExtra("STATE_IS_COMPELTE_KEY", -1);
        mMlsId = getIntent().getStringExtra("USER_ID");
        mDataBeanList = new ArrayList<>();
        setCustomerTitle();
        // mTime is sent as both the begin time and the end time. The request starts before
        // setLvAdapter runs, and the success callback uses mAdapter, so this relies on the result
        // arriving after mAdapter is assigned.
        sendHuifangkehugongzuoribaolistRequest(mMlsId, mTime, mTime, mState);
        setLvAdapter();
        setPtrRefresh();
    }

    private void setLvAdapter() {
        // The adapter receives the same state value that the request uses.
        mAdapter = new WorkVisitKhLvAdapter(this, mState);
        mLvWorkVisitCustomer.setAdapter(mAdapter);
    }

    private void setPtrRefresh() {

        mLvWorkVisitCustomer.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        mLvWorkVisitCustomer.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        mLvWorkVisitCustomer.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {

                // Clearing first stops a refresh from appending a second copy of the rows already
                // shown.
                mDataBeanList.clear();
                sendHuifangkehugongzuoribaolistRequest(mMlsId, mTime, mTime, mState);
            }
        });

    }

    private void setCustomerTitle() {

        mCustomWorkVisitCustomerTitle.setTitleText("回访客户").setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 送回访客户工作日报列表请求
     */
    private void sendHuifangkehugongzuoribaolistRequest(String mlsId, String beginTime, String endTime, int state) {

        Log.i("mars", "WorkVisitCustomerActivity -丨- : " + mlsId + "--" + beginTime + "--" + endTime + "--" + state);

        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<HuiFangKehuGongzuoRibaoListBean> observable = apiService.huifangkehugongzuoribaolist(mlsId, beginTime, endTime, state);
        // The call runs on an io thread, and both callbacks run on the main thread, so they can
        // touch views directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HuiFangKehuGongzuoRibaoListBean>() {
                    @Override
                    public void call(HuiFangKehuGongzuoRibaoListBean huiFangKehuGongzuoRibaoListBean) {
                        // The refresh indicator stops on every delivered response, whether or not
                        // isSuccess() is true.
                        mLvWorkVisitCustomer.onRefreshComplete();
                        if (huiFangKehuGongzuoRibaoListBean.isSuccess()) {
                            mDataBeanList.addAll(huiFangKehuGongzuoRibaoListBean.getData());
                        } else {
                            // A failed result adds nothing. The list, possibly just emptied by a
                            // refresh, is still handed to the adapter below, so the screen shows
                            // an empty list.
                            Toast.makeText(WorkVisitCustomerActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Only a thrown error reaches this path. The adapter is not updated here.
                        Toast.makeText(WorkVisitCustomerActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                        if (mLvWorkVisitCustomer != null) {
                            mLvWorkVisitCustomer.onRefreshComplete();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Stops any refresh animation still running before the base class destroys the activity.
        mLvWorkVisitCustomer.onRefreshComplete();
        super.onDestroy();
    }
}
