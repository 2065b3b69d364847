/*
 * Shows the store's employees in a paged pull-to-refresh list, lets the user tick one of them or
 * select-all, and passes the choice on according to how the screen was opened. configViews reads
 * the store id and visit type, wires the adapter, refresh listener and select-all box, then loads
 * page 1. sendGetMyMdMlsList fills mDataBeanList, the shared list that every handler reads and
 * marks. Row clicks and the select-all box both write check flags on those beans. onClick reads
 * the flags and opens the pin-tuan or statistics screen with the chosen id, or posts a
 * BossChooseEvent and closes.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.boss.currentmonth.GetMyMdMlsListResponseBean;
import com.obtarel.beautytherapist.event.boss.BossChooseEvent;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;
import com.obtarel.beautytherapist.ui.adapter.boss.home.BossEmployeeListLvAdapter;
import com.obtarel.beautytherapist.ui.addnew.lookpintuan.activity.PinTuanGoodListActivity;
import com.obtarel.beautytherapist.ui.addnew.statistics.activity.StoreProduceStatisticsActivity;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Boss主页 -- 生产统计-- 选择美疗师
 * Boss主页 -- 拼团 -- 选择美疗师
 */

public class BossEmployeeListActivity extends BaseActivity implements OnRvItemClickListener {

    @BindView(R.id.custom_bossEmployeeListTitle)
    MyCustomTitle mCustomBossEmployeeListTitle;
    @BindView(R.id.cb_selectAllEmployee)
    CheckBox mCbSelectAllEmployee;
    @BindView(R.id.tv_bossEmployeeSelectAll)
    TextView mTvBossEmployeeSelectAll;
    @BindView(R.id.btn_bossEmployeeListOk)
    Button mBtnBossEmployeeListOk;
    @BindView(R.id.lv_bossEmployeeList)
    PullToRefreshListView mLvBossEmployeeList;
    private BossEmployeeListLvAdapter mAdapter;
    /**
     * Every bean loaded so far across pages, in server order; its check flags are the only record
     * of the current selection and are pushed to the adapter after each change.
     */
    private List<GetMyMdMlsListResponseBean.DataBean> mDataBeanList;
    /**
     * 1-based page number sent to the server; raised by pull-up, reset by pull-down, and stepped
     * back when a later page fails to load.
     */
    private int mPage = 1;
    private int mLimit = 20;

    private int mMdId;
    /**
     * Chooses the confirm behaviour in onClick: 1 and 2 open other screens, any other value,
     * including the -1 default when the extra is absent, posts an event.
     */
    private int mType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_boss_employee_list;
    }

    @Override
    protected void configViews() {
        mMdId = SharedPreferencesUtil.getInstance().getInt("MD_ID");
        mType = getIntent().getIntExtra("VISIT_TYPE_KEY", -1);
        // 初始化集合
        mDataBeanList = new ArrayList<>();

        setCustomTitle();

        // 设置lv适配器
        setLvAdapter();
        // 刷新
        setLvRefresh();
        // 全选
        setCbCheckAllListener();


        // Loads the first page; the list stays empty until this returns.
        sendGetMyMdMlsList(mMdId, "" + mPage, "" + mLimit);
    }

    private void setLvAdapter() {
        mAdapter = new BossEmployeeListLvAdapter(this, this);
        mLvBossEmployeeList.setAdapter(mAdapter);
    }

    private void setLvRefresh() {
        // BOTH enables pull-down to reload from page 1 and pull-up to fetch the next page.
        mLvBossEmployeeList.setMode(PullToRefreshBase.Mode.BOTH);
        mLvBossEmployeeList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Unchecking select-all first makes its listener clear every existing check if it
                // was ticked, so no stale selection survives the reload.
                mCbSelectAllEmployee.setChecked(false);
                mPage = 1;
                sendGetMyMdMlsList(mMdId, "" + mPage, "" + mLimit);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                mCbSelectAllEmployee.setChecked(false);
                // Raised before the request so the response handler knows not to clear the list;
                // undone there if the load fails.
                ++mPage;
                sendGetMyMdMlsList(mMdId, "" + mPage, "" + mLimit);
            }
        });
    }

    private void setCbCheckAllListener() {
        mCbSelectAllEmployee.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads the box itself rather than isChecked; both hold the new state, since the
                // listener runs after the change.
                boolean isCheck = mCbSelectAllEmployee.isChecked();
                for (int i = 0; i < mDataBeanList.size(); i++) {
                    mDataBeanList.get(i).setCheck(isCheck);
                }
                // Hands the same list back to the adapter so the rows redraw with the new flags.
                mAdapter.setDataBeanList(mDataBeanList);
            }
        });
    }

    private void setCustomTitle() {
        mCustomBossEmployeeListTitle.setTitleText("员工列表")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    @OnClick(R.id.btn_bossEmployeeListOk)
    public void onClick() {
        // With type 1, select-all sends id 0 and IS_CHECK_ALL true; otherwise the checked row's
        // user id is sent, and -1 means nothing was picked and stops with a toast.
        if (mType == 1) {
            // 来自 -- 拼团
            Intent intent = new Intent(BossEmployeeListActivity.this, PinTuanGoodListActivity.class);
            // 定义一个 mlsId 并将其赋初始值 -1 来表示 -- 没有选择美疗师
            int mlsId = -1;
            if (mCbSelectAllEmployee.isChecked()) {
                // 选择了全部
                mlsId = 0;
                intent.putExtra("IS_CHECK_ALL", true);
            } else {
                intent.putExtra("IS_CHECK_ALL", false);

                // Keeps the last checked row's id; row clicks allow at most one check, so this is
                // that row.
                for (int i = 0; i < mDataBeanList.size(); i++) {
                    boolean isCheck = mDataBeanList.get(i).isCheck();
                    if (isCheck) {
                        mlsId = mDataBeanList.get(i).getUserid();
                    }
                }
            }

            if (mlsId != -1) {
                intent.putExtra("BOSS_MLS_ID", mlsId);
                startActivity(intent);
            } else {
                showToast("至少选择一位美疗师");
            }
        } else if (mType == 2) {
            // 来自 -- 生产统计
            Intent intent = new Intent(BossEmployeeListActivity.this, StoreProduceStatisticsActivity.class);
            // 定义一个 mlsId 并将其赋初始值 -1 来表示 -- 没有选择美疗师
            int mlsId = -1;
            // For statistics, select-all sends the logged-in user's id from preferences instead of
            // 0, under the USER_ID extra.
            if (mCbSelectAllEmployee.isChecked()) {
                // 首先判断是否选择了全部的操作

                // 全选 -- 获取当前用户的id
                mlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
            } else {
                // 找到被选中的美疗师
                for (int i = 0; i < mDataBeanList.size(); i++) {
                    boolean isCheck = mDataBeanList.get(i).isCheck();
                    if (isCheck) {
                        mlsId = mDataBeanList.get(i).getUserid();
                    }
                }
            }
            if (mlsId != -1) {
                intent.putExtra("USER_ID", mlsId);
                startActivity(intent);
            } else {
                showToast("至少选择一位美疗师");
            }
        } else {
            int mlsId = -1;
            // For any other type the event carries the select-all flag and, for a single pick, the
            // whole chosen bean; the receiver gets it through EventBus and this screen closes.
            BossChooseEvent event = new BossChooseEvent();
            if (mCbSelectAllEmployee.isChecked()) {
                event.setCheckAll(true);
                mlsId = 0;
            } else {
                event.setCheckAll(false);
                // 找到被选中的美疗师
                for (int i = 0; i < mDataBeanList.size(); i++) {
                    boolean isCheck = mDataBeanList.get(i).isCheck();
                    if (isCheck) {
                        event.setDataBean(mDataBeanList.get(i));
                        mlsId = mDataBeanList.get(i).getUserid();
                    }
                }
            }
            // Example: no row ticked and select-all off leaves mlsId at -1, so nothing is posted
            // and the screen stays open.
            if (mlsId != -1) {
                // 发送事件
                EventBus.getDefault().post(event);
                // 关闭当前页面
                finish();
            } else {
                showToast("至少选择一位美疗师");
            }
        }
    }

    /**
     * 得到美疗师集合
     */
    private void sendGetMyMdMlsList(int mdid, String page, String limit) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetMyMdMlsListResponseBean> observable = apiService.getMyMdMlsList(mdid, page, limit);

        // The request runs on an IO thread and both callbacks run on the main thread, so they can
        // touch views and the list directly.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetMyMdMlsListResponseBean>() {
                    @Override
                    public void call(GetMyMdMlsListResponseBean getMyMdMlsListResponseBean) {

                        // Stops the refresh spinner whether the server reports success or not.
                        mLvBossEmployeeList.onRefreshComplete();
                        if (getMyMdMlsListResponseBean.isSuccess()) {
                            // Page 1 replaces the list; later pages append to it.
                            if (mPage == 1) {
                                mDataBeanList.clear();
                            }
                            List<GetMyMdMlsListResponseBean.DataBean> dataBeanList = getMyMdMlsListResponseBean.getData();
                            mDataBeanList.addAll(dataBeanList);
                        } else {
                            // Example: a pull-up moves mPage from 2 to 3; if the server refuses,
                            // mPage goes back to 2 so the next pull-up asks for page 3 again.
                            if (mPage > 1) {
                                --mPage;
                            }
                            showToast(getMyMdMlsListResponseBean.getMsg());
                        }
                        // Runs in both branches, so after a failure the adapter still gets the
                        // unchanged list.
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        try {
                            if (mPage > 1) {
                                --mPage;
                            }
                            mLvBossEmployeeList.onRefreshComplete();
                            showToast("网络访问错误，请检查网络设置");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void setRvItemOnClickListener(View itemView, View[] view, int position) {

        // A single pick and select-all are kept apart by unchecking the select-all box first,
        // so its listener runs before the row's check is applied.
        mCbSelectAllEmployee.setChecked(false);

        // The row view passed in is the CheckBox whose new state becomes this bean's flag.
        mDataBeanList.get(position).setCheck(((CheckBox) itemView).isChecked());

        // When the clicked row ends up checked, every other row is unchecked, giving single
        // choice; when it ends up unchecked, each pass skips and nothing else changes.
        for (int i = 0; i < mDataBeanList.size(); i++) {
            if (!mDataBeanList.get(position).isCheck()) {
                continue;
            }
            if (i == position) {
                continue;
            }
            mDataBeanList.get(i).setCheck(false);
        }

        mAdapter.setDataBeanList(mDataBeanList);
    }
}
