/*
 * Shows the employees of the store whose id is stored under "MD_ID" in SharedPreferencesUtil, lets
 * the user pick one and opens BossLookMonthTargetActivity for that person. configViews wires up
 * the title, adapter, pull-to-refresh and check-all box, then loads page 1. Every load goes
 * through sendGetMyMdMlsList, which fills the shared mDataBeanList and passes it to mAdapter.
 * Check flags live on the list items themselves: the check-all box sets all of them, an item click
 * leaves at most that one checked, and the OK button reads them back. mPage is shared between the
 * refresh callbacks and the response handlers, which roll it back when a later page fails.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.targetplan;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;
import com.obtarel.beautytherapist.ui.adapter.boss.home.BossEmployeeListLvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Description: 老板——目标计划【员工列表】界面
 */
public class BossTargetPlanCustomerListActivity extends BaseActivity implements OnRvItemClickListener {

    // 自定义控件
    @BindView(R.id.custom_bossTargetPlanCustomerListTitle)
    MyCustomTitle mCustomBossTargetPlanCustomerListTitle;
    // 界面显示控件
    @BindView(R.id.lv_bossTargetPlanCustomerList)
    PullToRefreshListView mLvBossTargetPlanCustomerList;   //员工列表显示控件
    @BindView(R.id.cb_bossTargetPlanCustomerCheckAll)
    CheckBox mCbBossTargetPlanCustomerCheckAll;
    @BindView(R.id.tv_bossTargetPlanCustomerCheckAll)
    TextView mTvBossTargetPlanCustomerCheckAll;
    @BindView(R.id.btn_bossTargetPlanCustomerListOk)
    Button mBtnBossTargetPlanCustomerListOk;

    // 变量
    private BossEmployeeListLvAdapter mAdapter; // 员工列表适配器
    /**
     * Pull-up increments this before requesting, and the response handlers decrement it again on
     * failure, but never below 1.
     */
    private int mPage = 1;      //开始查询的页码
    private int mLimit = 20;    //每页行数
    /**
     * Shared by the adapter, the check-all listener, item clicks and the OK button; a page 1
     * response replaces its contents and later pages append.
     */
    private List<GetMyMdMlsListResponseBean.DataBean> mDataBeanList; //美疗师ListView数据列表
    /**
     * Read once in configViews, sent with every list request and passed on to the next screen.
     */
    private int mMdId;// 门店id

    @Override
    protected int getLayoutId() {
        return R.layout.activity_boss_target_plan_customer_list;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        mMdId = SharedPreferencesUtil.getInstance().getInt("MD_ID");
        // The list must exist before the first request and before any listener reads it.
        mDataBeanList = new ArrayList<>();
        setCustomTitle();
        setLvAdapter();
        setLvRefresh();
        setCbCheckAllListener();
        // mPage and mLimit are sent as strings, e.g. "1" and "20".
        sendGetMyMdMlsList(mMdId, mPage + "", mLimit + "");
    }

    /**
     * Description: 设置下拉刷新及更新数据
     */
    private void setLvRefresh() {
        mLvBossTargetPlanCustomerList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to 1 makes the response handler clear the list instead of appending.
                mPage = 1;
                sendGetMyMdMlsList(mMdId, mPage + "", mLimit + "");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Asks for the next page; with mLimit 20 the first pull-up requests page 2 and the
                // second requests page 3, the rows after the first 40.
                mPage++;
                sendGetMyMdMlsList(mMdId, mPage + "", mLimit + "");
            }
        });
    }


    /**
     * Description: 设置全选按钮OnCheckedChangeListener
     */
    private void setCbCheckAllListener() {
        mCbBossTargetPlanCustomerCheckAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every loaded item takes this flag, so unchecking the box also clears any single
                // selection made by an item click.
                boolean isCheckAll = mCbBossTargetPlanCustomerCheckAll.isChecked();
                for (int i = 0; i < mDataBeanList.size(); i++) {
                    mDataBeanList.get(i).setCheck(isCheckAll);
                }
                // The same list instance is handed back so the adapter redraws with the new flags.
                mAdapter.setDataBeanList(mDataBeanList);
            }
        });
    }

    /**
     * Description: 设置自定义标题样式
     */
    private void setCustomTitle() {
        mCustomBossTargetPlanCustomerListTitle.setTitleText("员工列表")//标题
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 返回键的点击事件
                        finish();
                    }
                });
    }

    /**
     * Description: 设置ListView适配器
     */
    private void setLvAdapter() {
        // The activity goes in as both arguments; it is also the class that implements
        // OnRvItemClickListener.
        mAdapter = new BossEmployeeListLvAdapter(this, this);
        mLvBossTargetPlanCustomerList.setAdapter(mAdapter);
    }


    @OnClick(R.id.btn_bossTargetPlanCustomerListOk)
    public void onClick() {
        // -1 marks that nothing is checked. The loop keeps overwriting, so when several items are
        // checked, as after check-all, the last checked one in list order supplies the id and
        // name.
        int mlsId = -1;
        String mlsName = "";
        for (int i = 0; i < mDataBeanList.size(); i++) {
            if (mDataBeanList.get(i).isCheck()) {
                mlsId = mDataBeanList.get(i).getUserid();
                mlsName = mDataBeanList.get(i).getUname();
            }
        }
        if (mlsId != -1) {
            Intent intent = new Intent(this, BossLookMonthTargetActivity.class);
            intent.putExtra("BOSS_MLS_ID", mlsId);
            intent.putExtra("MD_ID", mMdId);
            intent.putExtra("MLS_NAME", mlsName);
            // Tells the next screen whether the check-all box was on, in which case mlsId is
            // simply the last list item's id.
            intent.putExtra("IS_CHECK_ALL", mCbBossTargetPlanCustomerCheckAll.isChecked());
            startActivity(intent);
        } else {
            Toast.makeText(this, "请选择美疗师", Toast.LENGTH_SHORT).show();
            return;
        }


    }

    /**
     * Description: 获取门店下的员工列表
     */
    private void sendGetMyMdMlsList(int mdid, String page, String limit) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        // page and limit are the strings built from mPage and mLimit.
        Observable<GetMyMdMlsListResponseBean> observable = apiService.getMyMdMlsList(mdid, page, limit);
        // The request runs on the io scheduler and both callbacks run on the main thread, so they
        // can touch views and mDataBeanList directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetMyMdMlsListResponseBean>() {
                               @Override
                               //onNext()方法： 发射下一个对象
                               public void call(GetMyMdMlsListResponseBean getMyMdMlsListResponseBean) {
                                   // Stops the refresh indicator whether or not the response
                                   // reports success.
                                   mLvBossTargetPlanCustomerList.onRefreshComplete();//结束刷新
                                   if (getMyMdMlsListResponseBean.isSuccess()) {
                                       // Page 1 replaces the list, e.g. after a pull-down; any
                                       // later page is appended to the rows already shown.
                                       if (mPage == 1) {
                                           mDataBeanList.clear();
                                       }
                                       mDataBeanList.addAll(getMyMdMlsListResponseBean.getData());
                                   } else {
                                       // Undoes the pull-up increment so the next pull-up asks for
                                       // the same page again; page 1 stays at 1.
                                       if (mPage > 1) {
                                           mPage--;
                                       }
                                       Toast.makeText(BossTargetPlanCustomerListActivity.this, "暂无员工信息", Toast.LENGTH_SHORT).show();
                                   }
                                   // Runs after both branches, so the adapter always receives the
                                   // current list.
                                   mAdapter.setDataBeanList(mDataBeanList);
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // A failed request rolls the page back the same way an
                                // unsuccessful response does.
                                if (mPage > 1) {
                                    mPage--;
                                }
                                // The view work is guarded so that an exception while ending the
                                // refresh or showing the toast is printed rather than thrown.
                                try {
                                    mLvBossTargetPlanCustomerList.onRefreshComplete();//结束刷新
                                    Toast.makeText(BossTargetPlanCustomerListActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        });
    }


    /**
     * Description: 条目点击事件
     */

    @Override
    public void setRvItemOnClickListener(View itemview, View[] view, int position) {

        // If the check-all box was on, turning it off fires its listener, which clears every
        // item's flag before the clicked one is set. itemview must be the row's CheckBox for the
        // cast below.
        mCbBossTargetPlanCustomerCheckAll.setChecked(false);
        // 条目点击事件
        mDataBeanList.get(position).setCheck(((CheckBox) itemview).isChecked());
        // Keeps single selection: if the clicked item is now checked, every other item is cleared;
        // if it was unchecked, the others are left as they are.
        for (int i = 0; i < mDataBeanList.size(); i++) {
            if (mDataBeanList.get(position).isCheck() && i != position) {
                mDataBeanList.get(i).setCheck(false);
            }
        }
        // Redraws the rows with the new flags.
        mAdapter.setDataBeanList(mDataBeanList);
    }

}
