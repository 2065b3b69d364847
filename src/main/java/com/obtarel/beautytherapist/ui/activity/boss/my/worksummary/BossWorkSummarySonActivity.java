/*
 * Shows the work summaries for one person and one year-month in a pull-to-refresh list.
 * configViews reads the USER_ID intent extra (default -1) and the MD_ID value from shared
 * preferences, starts at the current month and fetches. Pull-to-refresh repeats the fetch for the
 * same month, and the date picker swaps in a new month and fetches anew. Each request runs on the
 * I/O scheduler, and on the main thread a successful result is appended to mDataBeanList, which is
 * then handed to the adapter.
 */
package com.obtarel.beautytherapist.ui.activity.boss.my.worksummary;

import android.text.format.DateFormat;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.bigkoo.pickerview.TimePickerView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.my.GongZuoZongJieResponseBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.ui.adapter.boss.my.WorkSummarySonAdapter;
import com.obtarel.beautytherapist.utils.DatePickerUtils;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BossWorkSummarySonActivity extends BaseActivity{
    private int mMlsId;
    private int mMdId;
    /**
     * Rows given to the adapter; every fetch starts from a fresh or just-cleared list, so appended
     * results are not doubled.
     */
    private List<GongZuoZongJieResponseBean.DataBean> mDataBeanList;
    private PullToRefreshListView mLvWorkSummarySonActivity;
    private WorkSummarySonAdapter mAdapter;
    /**
     * Selected month as "yyyy-MM"; splitDate turns it into the year and month arguments of each
     * request.
     */
    private String mChooseTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_boss_work_summary_son;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        // Must run before setLvAdapter and setLvRefresh, because it is what assigns
        // mLvWorkSummarySonActivity.
        initView();
        mMdId = SharedPreferencesUtil.getInstance().getInt("MD_ID");
        mMlsId = getIntent().getIntExtra("USER_ID", -1);
        mDataBeanList = new ArrayList<>();
        setLvAdapter();
        setLvRefresh();
        mChooseTime = Constant.getSystemCurrentTime("yyyy-MM");
        // Index 0 of the split is the year and index 1 the month.
        sendGetGongZuoZongJie(mMlsId,mMdId,splitDate(mChooseTime)[0], splitDate(mChooseTime)[1]);
    }
    private void setLvAdapter() {
        mAdapter = new WorkSummarySonAdapter(this);
        mLvWorkSummarySonActivity.setAdapter(mAdapter);

    }
    private void setLvRefresh() {
        mLvWorkSummarySonActivity.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Clearing first keeps a refresh from appending the same month's rows a second
                // time.
                mDataBeanList.clear();
                sendGetGongZuoZongJie(mMlsId,mMdId,splitDate(mChooseTime)[0], splitDate(mChooseTime)[1]);
            }
        });
    }

    private void initView() {
        mLvWorkSummarySonActivity = findViewById(R.id.WorkSummarySonActivity_ListView);
        findViewById(R.id.activity_add_bank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerUtils.getInstance(BossWorkSummarySonActivity.this)
                        .chooseDate(TimePickerView.Type.YEAR_MONTH, new OnObjectCallBack<Date>() {
                            @Override
                            public void onCallBack(Date date) {
                                mChooseTime = DateFormat.format("yyyy-MM", date) + "";
                                mDataBeanList.clear();
                                // Handing the emptied list to the adapter blanks the old month's
                                // rows while the new request is pending.
                                mAdapter.setList(mDataBeanList);
                                sendGetGongZuoZongJie(mMlsId,mMdId,splitDate(mChooseTime)[0], splitDate(mChooseTime)[1]);
                            }
                        });
            }

        });
    }

    private void sendGetGongZuoZongJie(int mMlsId, int mMdId, String year,String month) {

        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GongZuoZongJieResponseBean> observable = apiService.getGongzuozongJie(mMlsId,mMdId,year,month);
        observable.subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new Action1<GongZuoZongJieResponseBean>() {
                      @Override
                      public void call(GongZuoZongJieResponseBean gongZuoZongJieResponseBean) {
                          // Ends the refresh indicator in both callbacks, whichever way the
                          // request finishes.
                          mLvWorkSummarySonActivity.onRefreshComplete();

                          if (gongZuoZongJieResponseBean.isSuccess()) {
                              mDataBeanList.addAll(gongZuoZongJieResponseBean.getData());
                          }  else {
                              Toast.makeText(BossWorkSummarySonActivity.this, "暂无工作总结",
                                      Toast.LENGTH_SHORT)
                                      .show();
                          }
                          // Runs for both branches, so an unsuccessful response still refreshes
                          // the adapter with whatever the list now holds.
                          mAdapter.setList(mDataBeanList);
                      }
                  }, new Action1<Throwable>() {
                      @Override
                      public void call(Throwable throwable) {
                          mLvWorkSummarySonActivity.onRefreshComplete();

                          Toast.makeText(BossWorkSummarySonActivity.this, "网络访问错误，请检查网络设置",
                                  Toast.LENGTH_SHORT)
                                  .show();
                      }
                  });
    }
    /**
     * Splits on the hyphen, so "YYYY-MM" gives {"YYYY", "MM"}; callers read index 1, so the string
     * must contain a hyphen.
     */
    private String[] splitDate(String data){
        return data.split("[-]");
    }
    /**
     * A public void method taking one View is the form Android accepts for a layout onClick
     * handler; it closes this screen.
     */
    public void Black(View view){
        finish();
    }
}
