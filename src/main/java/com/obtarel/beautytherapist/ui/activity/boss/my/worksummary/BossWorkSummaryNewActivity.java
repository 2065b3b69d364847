/*
 * Shows a paged, pull-to-refresh list of employees for the store ID saved under MD_ID, fetched 20
 * at a time. Pulling down reloads page 1 and replaces the list, while pulling up requests the next
 * page and appends it. mPage is state shared between the refresh listener and the response
 * callbacks, which roll it back after an unsuccessful result or an error. Tapping a row opens
 * BossWorkSummarySonActivity with that employee's user ID, and each row's two action views call or
 * message the employee's phone number.
 */
package com.obtarel.beautytherapist.ui.activity.boss.my.worksummary;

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
import com.obtarel.beautytherapist.beans.boss.currentmonth.GetMyMdMlsListResponseBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.listener.OnLvItemViewClickListener;
import com.obtarel.beautytherapist.ui.adapter.boss.my.BossEmployeesSummaryFragmentLvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BossWorkSummaryNewActivity extends BaseActivity implements OnLvItemViewClickListener {

    @BindView(R.id.custom_employeeSummaryTitle)
    MyCustomTitle mCustomEmployeeSummaryTitle;
    @BindView(R.id.lv_employeesSummary)
    PullToRefreshListView mLvEmployeesSummary;
    /**
     * 1-based number of the most recently requested page.
     */
    private int mPage = 1;
    /**
     * Page size, sent as the limit string "20".
     */
    private final int mLimit = 20;
    private int mMdId;
    private BossEmployeesSummaryFragmentLvAdapter mAdapter;
    private List<GetMyMdMlsListResponseBean.DataBean> mDataBeanList;

    @Override
    protected int getLayoutId() {
        return R.layout.employeessummaryfragment;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        // Read once here, so this screen keeps querying the same store until it is created again.
        mMdId = SharedPreferencesUtil.getInstance().getInt("MD_ID");
        mDataBeanList = new ArrayList<>();
        setCustomTitle();
        setPtrlvAdapter();
        setPtrRefresh();
        setPtrLvItemClickListener();
        sendGetMyMdMlsList(mMdId, mPage + "", mLimit + "");
    }

    private void setCustomTitle() {
        mCustomEmployeeSummaryTitle.setTitleText("工作总结")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    private void setPtrlvAdapter() {
        // BOTH enables the pull-down and pull-up gestures handled in setPtrRefresh.
        mLvEmployeesSummary.setMode(PullToRefreshBase.Mode.BOTH);
        mAdapter = new BossEmployeesSummaryFragmentLvAdapter(this, this);
        mLvEmployeesSummary.setAdapter(mAdapter);
    }

    private void setPtrRefresh() {
        mLvEmployeesSummary.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to 1 makes the success callback clear the list before adding the fresh
                // rows.
                mPage = 1;
                sendGetMyMdMlsList(mMdId, mPage + "", mLimit + "");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is advanced before the response arrives and is stepped back if the
                // request fails.
                mPage += 1;
                sendGetMyMdMlsList(mMdId, mPage + "", mLimit + "");
            }
        });
    }

    private void setPtrLvItemClickListener() {
        mLvEmployeesSummary.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is offset by one before indexing, so position 1 maps to
                // mDataBeanList.get(0).
                GetMyMdMlsListResponseBean.DataBean dataBean = mDataBeanList.get(position - 1);
                Intent intent = new Intent(BossWorkSummaryNewActivity.this, BossWorkSummarySonActivity.class);
                // The employee's userid is passed to the detail screen as the USER_ID extra.
                intent.putExtra("USER_ID", dataBean.getUserid());
                startActivity(intent);
            }
        });
    }

    private void sendGetMyMdMlsList(int mdid, String page, String limit) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetMyMdMlsListResponseBean> observable = apiService.getMyMdMlsList(mdid, page, limit);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetMyMdMlsListResponseBean>() {
                               @Override
                               public void call(GetMyMdMlsListResponseBean getMyMdMlsListResponseBean) {
                                   // The refresh indicator is stopped first so it ends whatever
                                   // the result.
                                   mLvEmployeesSummary.onRefreshComplete();
                                   if (getMyMdMlsListResponseBean.isSuccess()) {
                                       // Example: pulling up from page 2 sends page 3; on success
                                       // its rows are appended after the existing ones, on failure
                                       // mPage drops back to 2 and a no-more toast is shown. An
                                       // unsuccessful page 1 keeps the old rows and only toasts.
                                       if (mPage == 1) {
                                           mDataBeanList.clear();
                                       }
                                       mDataBeanList.addAll(getMyMdMlsListResponseBean.getData());
                                   } else {
                                       if (mPage == 1) {
                                           Toast.makeText(BossWorkSummaryNewActivity.this, "暂无员工信息", Toast.LENGTH_SHORT).show();
                                       } else {
                                           mPage -= 1;
                                           Toast.makeText(BossWorkSummaryNewActivity.this, "无更多员工信息", Toast.LENGTH_SHORT).show();
                                       }
                                   }
                                   // The adapter is handed the list after every response,
                                   // including unsuccessful ones.
                                   mAdapter.setDataBeanList(mDataBeanList);
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   // Page 1 is never decremented, so mPage stays at least 1.
                                   if (mPage > 1) {
                                       mPage -= 1;
                                   }
                                   // The UI calls are wrapped so any exception they throw is
                                   // printed instead of propagating out of the error callback.
                                   try {
                                       mLvEmployeesSummary.onRefreshComplete();
                                       Toast.makeText(BossWorkSummaryNewActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                                   } catch (Exception e) {
                                       e.printStackTrace();
                                   }

                               }
                           }
        );
    }

    @Override
    public void setOnLvItemViewClickListener(View[] mViews, int position) {
        final String telphone = mDataBeanList.get(position).getTelphone();
        mViews[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.callTelphone(telphone, BossWorkSummaryNewActivity.this);
            }
        });
        mViews[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.sendMessage(telphone, "", BossWorkSummaryNewActivity.this);
            }
        });
    }
}
