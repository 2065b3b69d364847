/*
 * Shows a pull-to-refresh list of work summaries for the current month, fetched for the user and
 * store ids held in shared preferences. configViews reads both ids, sets up the title bar, creates
 * the shared row list, attaches the adapter and refresh listener, and then sends the first
 * request. Each request runs on the io scheduler and delivers on the main thread, where rows are
 * appended to the shared list and the whole list is handed to the adapter. A pull clears the list
 * before refetching, so results replace the old rows instead of adding to them.
 */
package com.obtarel.beautytherapist.ui.activity.my.summarywork;

import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.my.GongZuoZongJieResponseBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.ui.adapter.my.summarywork.SummaryWorkLvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SummaryWorkActivity extends BaseActivity {
    @BindView(R.id.custom_summaryWorkTitle)
    MyCustomTitle mCustomSummaryWorkTitle;
    @BindView(R.id.lv_summaryWork)
    PullToRefreshListView mLvSummaryWork;
    private SummaryWorkLvAdapter mAdapter;
    /**
     * Shared by the first load and every refresh; responses only append, so the refresh listener
     * is the one place it is emptied.
     */
    private List<GongZuoZongJieResponseBean.DataBean> mDataBeanList;
    private int mMlsId;
    private int mMdId;

    @Override
    protected void configViews() {
        addActivity(this);
        // Both ids are read once here, so a change to the stored values is not seen until the
        // activity is created again.
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        mMdId = SharedPreferencesUtil.getInstance().getInt("MD_ID");
        setCustomTitleInfo();
        // Must exist before setLvRefresh and the first request, because both callbacks write into
        // it.
        mDataBeanList = new ArrayList<>();
        setLvAdapter();
        setLvRefresh();
        // The year and month strings are built from the current time with the patterns yyyy and
        // MM, so a fetch covers only the month in which it is made.
        sendGetGongZuoZongJie(mMlsId, mMdId, Constant.getSystemCurrentTime("yyyy"), Constant.getSystemCurrentTime("MM"));
    }

    private void setLvRefresh() {
        mLvSummaryWork.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Emptied before the request goes out, so the response rebuilds the list from
                // scratch; the year and month are recomputed, so a pull made after a month ends
                // asks for the new month.
                mDataBeanList.clear();
                sendGetGongZuoZongJie(mMlsId, mMdId,
                        Constant.getSystemCurrentTime("yyyy"), Constant.getSystemCurrentTime("MM"));
            }
        });
    }

    private void setLvAdapter() {
        mAdapter = new SummaryWorkLvAdapter(this);
        mLvSummaryWork.setAdapter(mAdapter);
    }

    private void setCustomTitleInfo() {
        mCustomSummaryWorkTitle.setTitleText("\u5de5\u4f5c\u603b\u7ed3")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    private void sendGetGongZuoZongJie(int mlsId, int mdId, String selectYear, String selectMonth){
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GongZuoZongJieResponseBean> observable = apiService.getGongzuozongJie(mlsId, mdId, selectYear, selectMonth);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GongZuoZongJieResponseBean>() {
                    @Override
                    public void call(GongZuoZongJieResponseBean gongZuoZongJieResponseBean) {
                        // Ends the indicator before the result is checked, so it stops for
                        // unsuccessful responses as well as successful ones.
                        mLvSummaryWork.onRefreshComplete();
                        if (gongZuoZongJieResponseBean.isSuccess()){
                            mDataBeanList.addAll(gongZuoZongJieResponseBean.getData());
                        }else {
                            // A short fixed message; the list is left as it was, which after a
                            // pull means empty.
                            Toast.makeText(SummaryWorkActivity.this, "\u6682\u65e0\u5de5\u4f5c\u603b\u7ed3", Toast.LENGTH_SHORT).show();
                        }
                        // Called on both branches, so after a failed refresh the adapter is given
                        // the cleared list.
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The binding's unbind sets this field to null, so an error arriving after
                        // that skips both the indicator and the message.
                        if (mLvSummaryWork != null) {
                            mLvSummaryWork.onRefreshComplete();
                            Toast.makeText(SummaryWorkActivity.this,
                                    "\u7f51\u7edc\u8bbf\u95ee\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_summary_work;
    }

    @Override
    protected void onDestroy() {
        // Stops any refresh still showing before the base class runs its own teardown.
        mLvSummaryWork.onRefreshComplete();
        super.onDestroy();
    }

}
