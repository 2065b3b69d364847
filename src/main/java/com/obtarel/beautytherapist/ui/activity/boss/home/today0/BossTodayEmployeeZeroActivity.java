/*
 * Shows a paged, pull-to-refresh list of employees returned by getMyMls0Dan for the shop id stored
 * under "MD_ID", using today's date as both start and end. configViews sets up the title bar,
 * adapter, item click and refresh handlers, then requests page 1 with 20 rows per page. Pulling
 * down resets to page 1 and empties the shared list; pulling up moves to the next page. Each
 * result is appended to mDataBeanList and the whole list is handed back to the adapter. Tapping a
 * row opens BossToday0PlanListActivity with that row's user id.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.today0;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.boss.today0.Today0DanMlsResponseBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.ui.adapter.boss.home.today0.BossTodayEmployeeZeroLvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BossTodayEmployeeZeroActivity extends BaseActivity {

    private int mMdId;//为了调网络请求数据方便，设置成成员变量
    @BindView(R.id.custom_bossToday0Title)
    MyCustomTitle mCustomBossToday0Title;
    @BindView(R.id.lv_bossToday0)
    PullToRefreshListView mLvBossToday0;
    /**
     * The one list shared with the adapter through setDataBeanList; pages accumulate here, and
     * only the pull-down handler empties it.
     */
    private List<Today0DanMlsResponseBean.DataBean> mDataBeanList;//listview的数据集合
    private BossTodayEmployeeZeroLvAdapter mAdapter;

    /**
     * Starts at 1, is raised before each pull-up request and is stepped back when that request
     * fails, but never drops below 1.
     */
    private int mPage = 1;//当前页数
    private int mLimit = 20;//每页显示的条数
    /**
     * Set once in configViews and sent as both the start and the end date of every page request.
     */
    private String mCurrentTime; //当前日期

    @Override
    protected int getLayoutId() {
        return R.layout.activity_boss_today_employee_zero;
    }

    @Override
    protected void configViews() {
        //先获取mdid用于访问网络
        mMdId = SharedPreferencesUtil.getInstance().getInt("MD_ID");
        //获取当前的日期传给服务器，作为查询的起止日期
        mCurrentTime = Constant.getSystemCurrentTime("yyyy-MM-dd");
        //初始化集合
        mDataBeanList = new ArrayList<>();

        setCustomTitle();
        setLvAdapter();
        setLvItemClick();
        setLvRefresh();
        //发送请求
        sendGetMLs0Dan(mMdId, mCurrentTime, mCurrentTime , mPage + "",
                mLimit + "");
    }

    private void setCustomTitle() {
        mCustomBossToday0Title
                .setTitleText("今日0单员工")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    private void setLvAdapter() {
        mAdapter = new BossTodayEmployeeZeroLvAdapter(BossTodayEmployeeZeroActivity.this);
        mLvBossToday0.setAdapter(mAdapter);
    }

    private void setLvItemClick() {
        mLvBossToday0.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(BossTodayEmployeeZeroActivity.this
                ,BossToday0PlanListActivity.class);
                // Subtracts one because the pull-to-refresh list counts its header as position 0;
                // for example, tapping the first employee gives position 1, which maps to index 0.
                intent.putExtra("USER_ID"
                ,mDataBeanList.get(position - 1).getUserid());
                startActivity(intent);
            }
        });
    }

    private void setLvRefresh() {
        mLvBossToday0.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            //下拉刷新
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //下拉刷新的时候，重新将数据请求第一页
                mPage = 1;
                //清除集合数据
                mDataBeanList.clear();
                // Gives the emptied list to the adapter before the request, so old rows disappear
                // while page 1 loads.
                mAdapter.setDataBeanList(mDataBeanList);
                sendGetMLs0Dan(mMdId, mCurrentTime, mCurrentTime, mPage + "",
                        mLimit + "");
            }

            //上拉加载
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //上拉加载的时候，请求下一页数据
                mPage++;
                // For example, after page 1 this sends page "2" with limit "20", and the rows are
                // appended behind the first 20.
                sendGetMLs0Dan(mMdId, mCurrentTime, mCurrentTime, mPage + "",
                        mLimit + "");
            }
        });
    }

    /**
     * Page and limit are sent as strings.
     * Both callbacks run on the main thread.
     */
    private void sendGetMLs0Dan(int mdid, String startDate, String endDate, String page,
                                String limit) {
        // Each call sends a new request, and results are appended in the order the responses
        // arrive.
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<Today0DanMlsResponseBean> observable = apiService
                .getMyMls0Dan(mdid, startDate, endDate, page, limit);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Today0DanMlsResponseBean>() {
                    @Override
                    public void call(Today0DanMlsResponseBean today0DanMlsResponseBean) {
                        // Ends the refresh indicator first, whether or not the server reported
                        // success.
                        mLvBossToday0.onRefreshComplete();

                        //请求成功刷新Adapter数据
                        if (today0DanMlsResponseBean.isSuccess()) {
                            // Appends instead of replacing, so page 2 follows page 1; clearing is
                            // left to the pull-down handler.
                            mDataBeanList.addAll(today0DanMlsResponseBean.getData());
                        } else if (mPage > 1) {
                            // Undoes the pull-up increment; for example, mPage 2 goes back to 1,
                            // so the next pull-up asks for page 2 again, while page 1 is never
                            // decremented.
                            mPage--;
                        }

                        // Always the same list object, so the adapter shows every row loaded so
                        // far.
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (mPage > 1) {
                            // Same step-back as in the unsuccessful-response case, so a later
                            // pull-up retries the failed page.
                            mPage--;
                        }
                        // Guards against the error arriving after the view is gone or the activity
                        // is already finishing.
                        if (mLvBossToday0 != null && !isFinishing()) {
                            mLvBossToday0.onRefreshComplete();
                        }
                        Toast.makeText(BossTodayEmployeeZeroActivity.this,
                                "网络请求失败：" + throwable.getMessage(),
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Ends any running refresh before the base class's destroy step.
        mLvBossToday0.onRefreshComplete();
        super.onDestroy();
    }
}
