/*
 * Lists the rows returned by the getMytixingkehugongzuoribao request in a pull-to-refresh list.
 * configViews reads the user id, start time and state from the Intent, builds the empty list and
 * the adapter, attaches the refresh listener and sends the first request. Each successful response
 * is appended to mDataBeanList on the main thread and then handed to WorkRemindKhLvAdapter. A pull
 * clears that list before requesting again.
 */
package com.obtarel.beautytherapist.ui.activity.home.work;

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
import com.obtarel.beautytherapist.beans.mls.home.work.GetMyTiXingKeHuGongZuoRiBaoBean;
import com.obtarel.beautytherapist.ui.adapter.home.work.WorkRemindKhLvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 提醒客户
 */

public class WorkRemindCustomerActivity extends BaseActivity {

    @BindView(R.id.custom_workRemindCustomerTitle)
    MyCustomTitle mCustomWorkRemindCustomerTitle;
    @BindView(R.id.tv_workRemindCustomerCount)
    TextView mTvWorkRemindCustomerCount;
    @BindView(R.id.lv_workRemindCustomer)
    PullToRefreshListView mLvWorkRemindCustomer;

    /**
     * Read from the Intent, or -1 when the extra is absent; it is sent with every request and
     * given to the adapter.
     */
    private int mState;
    private String mTime, mMlsID;

    /**
     * Shared by the refresh listener, which clears it, and the success callback, which appends to
     * it.
     */
    private List<GetMyTiXingKeHuGongZuoRiBaoBean.DataBean> mDataBeanList;
    private WorkRemindKhLvAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_remind_customer;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        mMlsID = getIntent().getStringExtra("USER_ID");
        mTime = getIntent().getStringExtra("START_TIME");
        mState = getIntent().getIntExtra("STATE_IS_COMPELTE_KEY", -1);

        // Created before the listener and the first request, because both of them use it.
        mDataBeanList = new ArrayList<>();

        setCustomerTitle();

        setPtrLvAdapter();

        setPtrLvRefresh();

        // The same start time is passed as both the begin and the end of the range.
        sendGetMyTiXingKeHuGongZuoRiBaoBean(mMlsID, mTime, mTime, mState);
    }

    /**
     * 设置pulltorefresh的adapter
     */
    private void setPtrLvAdapter() {
        // mState must already be read here, because the adapter takes it at construction.
        mAdapter = new WorkRemindKhLvAdapter(this, mState);
        mLvWorkRemindCustomer.setAdapter(mAdapter);
    }

    /**
     * 设置ptr的刷新
     */
    private void setPtrLvRefresh() {
        mLvWorkRemindCustomer.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Without this clear, the new response would be appended after the old rows.
                mDataBeanList.clear();
                sendGetMyTiXingKeHuGongZuoRiBaoBean(mMlsID, mTime, mTime, mState);
            }
        });
    }

    private void setCustomerTitle() {
        mCustomWorkRemindCustomerTitle.setTitleText("提醒客户").setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 我的 提醒客户 工作日报
     */
    private void sendGetMyTiXingKeHuGongZuoRiBaoBean(String mlsId, String beginTime, String endTime, int state) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetMyTiXingKeHuGongZuoRiBaoBean> observable = apiService.getMytixingkehugongzuoribao(mlsId, beginTime, endTime, state);
        // The request runs on an io thread, and both callbacks run on the main thread, where the
        // list view and the adapter are touched.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetMyTiXingKeHuGongZuoRiBaoBean>() {
                    @Override
                    public void call(GetMyTiXingKeHuGongZuoRiBaoBean getMyTiXingKeHuGongZuoRiBaoBean) {
                        // Ends the pull indicator whether or not the server reports success.
                        mLvWorkRemindCustomer.onRefreshComplete();
                        if (getMyTiXingKeHuGongZuoRiBaoBean.isSuccess()) {
                            mDataBeanList.addAll(getMyTiXingKeHuGongZuoRiBaoBean.getData());
                        } else {
                            // On a failed result the server message is shown and nothing is
                            // appended, but the adapter still gets the current list.
                            Toast.makeText(WorkRemindCustomerActivity.this, getMyTiXingKeHuGongZuoRiBaoBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // When the request itself fails, the adapter is not updated; only the
                        // indicator stops and a fixed message is shown.
                        mLvWorkRemindCustomer.onRefreshComplete();
                        Toast.makeText(WorkRemindCustomerActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });

    }
}
