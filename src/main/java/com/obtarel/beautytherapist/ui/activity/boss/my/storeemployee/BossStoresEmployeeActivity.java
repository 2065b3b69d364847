/*
 * Shows a paged, pull-to-refresh list of the employees of the store whose id is stored under
 * "MD_ID", and lets the user call or text any of them. configViews sets up the adapter and refresh
 * listener and requests page 1. Pulling down restarts at page 1 with an empty list, and pulling up
 * asks for the next page. Each successful response is appended to mDataBeanList and pushed to the
 * adapter. mPage is shared by both pull directions and the response handlers, which step it back
 * when a later page fails. The adapter calls setOnLvItemViewClickListener to wire each row's call
 * and message views.
 */
package com.obtarel.beautytherapist.ui.activity.boss.my.storeemployee;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.boss.currentmonth.GetMyMdMlsListResponseBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.listener.OnLvItemViewClickListener;
import com.obtarel.beautytherapist.ui.adapter.boss.my.storesemployee.BossStoresEmployeeLvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 描述：门店员工
 */

public class BossStoresEmployeeActivity extends BaseActivity implements OnLvItemViewClickListener {

    @BindView(R.id.img_bossStoresEmployeeBack)
    ImageView mImgBossStoresEmployeeBack;
    @BindView(R.id.tv_bossStoresEmployeeBack)
    TextView mTvBossStoresEmployeeBack;
    @BindView(R.id.tv_bossStoresEmployeeAdd)
    TextView mTvBossStoresEmployeeAdd;
    @BindView(R.id.lv_bossStoresEmployee)
    PullToRefreshListView mLvBossStoresEmployee;

    /**
     * 1-based number of the last page requested; it moves ahead before a load-more request and
     * moves back if that request fails.
     */
    private int mPage = 1;
    /**
     * Page size sent with every request.
     */
    private final int mLimit = 20;
    /**
     * Accumulates rows across pages; the adapter and the row callbacks both index into it by
     * position.
     */
    private List<GetMyMdMlsListResponseBean.DataBean> mDataBeanList;
    private BossStoresEmployeeLvAdapter mAdapter;
    private int mMdId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_boss_stores_employee;
    }

    @Override
    protected void configViews() {
        mDataBeanList = new ArrayList<>();
        mMdId = SharedPreferencesUtil.getInstance().getInt("MD_ID");
        setLvAdapter();
        setLvRefresh();

        mLvBossStoresEmployee.setClickable(false);
        sendGetMyMdMlsList(mMdId, "" + mPage, "" + mLimit);//获取门店员工信息
    }

    private void setLvAdapter() {
        mAdapter = new BossStoresEmployeeLvAdapter(this, this);
        mLvBossStoresEmployee.setAdapter(mAdapter);
    }

    private void setLvRefresh() {
        mLvBossStoresEmployee.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Page and list are reset before the request so the refreshed page 1 replaces the
                // rows already shown instead of following them; the adapter is given the empty
                // list at once.
                mPage = 1;
                mDataBeanList.clear();
                mAdapter.setDataBeanList(mDataBeanList);
                sendGetMyMdMlsList(mMdId, "" + mPage, "" + mLimit);//获取门店员工信息
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Incremented before the request; if the request fails the handlers decrement it,
                // so the same page is asked for again on the next pull.
                ++mPage;
                sendGetMyMdMlsList(mMdId, "" + mPage, "" + mLimit);//获取门店员工信息
            }
        });
    }

    @OnClick({R.id.img_bossStoresEmployeeBack, R.id.tv_bossStoresEmployeeBack
            , R.id.tv_bossStoresEmployeeAdd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_bossStoresEmployeeBack:
            case R.id.tv_bossStoresEmployeeBack:
                finish();
                break;
            case R.id.tv_bossStoresEmployeeAdd:
                startActivity(new Intent(this, BossStoresAddEmployeeActivity.class));
                break;
        }
    }

    /**
     * 获取某门店的员工列表信息
     */
    private void sendGetMyMdMlsList(int mdid, String page, String limit) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetMyMdMlsListResponseBean> observable = apiService.getMyMdMlsList(mdid, page, limit);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetMyMdMlsListResponseBean>() {
                    @Override
                    public void call(GetMyMdMlsListResponseBean getMyMdMlsListResponseBean) {
                        // The refresh indicator is stopped on every outcome: success, server
                        // failure or error.
                        mLvBossStoresEmployee.onRefreshComplete();
                        if (getMyMdMlsListResponseBean.isSuccess()) {
                            mDataBeanList.addAll(getMyMdMlsListResponseBean.getData());
                        } else {
                            Toast.makeText(BossStoresEmployeeActivity.this, "暂无员工信息", Toast.LENGTH_SHORT).show();
                            // Rollback example: pulling up from page 2 asks for page 3, and a
                            // failure brings mPage back to 2, so the next pull-up asks for 3
                            // again. Page 1 is never decremented, so the number stays at least 1.
                            if (mPage > 1) {
                                --mPage;
                            }
                        }
                        // Runs for both success and server failure, so the adapter is refreshed
                        // with whatever rows have accumulated.
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mLvBossStoresEmployee.onRefreshComplete();
                        Toast.makeText(BossStoresEmployeeActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                        // Same rollback as the failure branch; the adapter is not updated here, so
                        // the list stays as it was.
                        if (mPage > 1) {
                            --mPage;
                        }
                    }
                });
    }

    @Override
    public void setOnLvItemViewClickListener(View[] mViews, int position) {
        // Called by the adapter for a row. position must be a valid index into mDataBeanList, and
        // mViews needs at least two views: the first for calling and the second for messaging. The
        // number is read now, so the listeners keep the number the row had when it was bound.
        final String telphone = mDataBeanList.get(position).getTelphone();
        mViews[0].setOnClickListener(new View.OnClickListener() {//打电话
            @Override
            public void onClick(View v) {
                Constant.callTelphone(telphone, BossStoresEmployeeActivity.this);
            }
        });
        mViews[1].setOnClickListener(new View.OnClickListener() {//发短信
            @Override
            public void onClick(View v) {
                // The message is opened with an empty body.
                Constant.sendMessage(telphone, "", BossStoresEmployeeActivity.this);
            }
        });
    }
}
