/*
 * Shows one customer's consumption records in a pull-to-refresh list, filtered by a start date and
 * an end date that the user can pick. configView reads the customer id from the arguments and
 * fills both date labels from Constant. It then wires the adapter, the refresh listener and the
 * click listener, and loads page 1. Pull-down, a newly picked date and startup all reset to page 1
 * and clear the shared list, while pull-up increments mPage and appends to it. A request counter
 * drops replies from superseded requests, so only the latest reply changes the list, the count
 * label and the page number.
 */
package com.obtarel.beautytherapist.ui.fragment.home.archivesmanager;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseFragment;
import com.obtarel.beautytherapist.beans.mls.home.archivesmanager.ArchivesManagerCostRecordBeans;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.ui.activity.home.archivesmanager.ArchivesManagerCostOrderInfoActivity;
import com.obtarel.beautytherapist.ui.adapter.home.archivesmanager.ArchivesCostRecordLvAdapter;
import com.obtarel.beautytherapist.utils.DatePickerUtils;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 档案管理
 */
public class ArchivesManagerCostRecordVpFragment extends BaseFragment {

    /**
     * 客户id
     */
    private int mKhId;
    /**
     * Assigned by the binding class's constructor and set back to null by its unbind, which is why
     * the response handlers check it for null.
     */
    @BindView(R.id.lv_costRecord)
    PullToRefreshListView mLvCostRecord;

    /**
     * Holds every record loaded so far across pages. The same list instance is handed to the
     * adapter after every change.
     */
    private List<ArchivesManagerCostRecordBeans.DataBean> mDataBeanList;
    private ArchivesCostRecordLvAdapter mAdapter;

    /**
     * 日期格式化字符串
     */
    private String mFormatStr = "yyyy-MM-dd";
    @BindView(R.id.img_archiveCostRecordStartTime)
    ImageView mImgArchiveCostRecordStartTime;
    @BindView(R.id.tv_archiveCostRecordStartTime)
    TextView mTvArchiveCostRecordStartTime;
    @BindView(R.id.img_archivesCostRecordEndTime)
    ImageView mImgArchivesCostRecordEndTime;
    @BindView(R.id.tv_archivesCostRecordEndTime)
    TextView mTvArchivesCostRecordEndTime;

    @BindView(R.id.tv_archivesCostRecordCount)
    TextView mTvArchivesCostRecordCount;

    /**
     * mPage is 1-based and mLimit is the page size, so page 3 asks for records 41 to 60.
     * mRequestSeq counts the requests sent so that stale replies can be recognised.
     */
    private int mPage=1;
    private int mLimit=20;
    private int mRequestSeq;

    /**
     * The fragment must be created here, because configView calls getArguments() without a null
     * check and would fail if "KH_ID" had not been stored.
     */
    public static ArchivesManagerCostRecordVpFragment newInstance(int khId) {
        Bundle args = new Bundle();
        args.putInt("KH_ID", khId);
        ArchivesManagerCostRecordVpFragment fragment = new ArchivesManagerCostRecordVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_archives_manager_cost_record_vp;
    }

    @Override
    protected void configView() {
        mKhId = getArguments().getInt("KH_ID");
        mTvArchiveCostRecordStartTime.setText(Constant.getSystemCurrentTime(mFormatStr));
        mTvArchivesCostRecordEndTime.setText(Constant.getMonthEndTime(mFormatStr));
        mDataBeanList = new ArrayList<>();
        mPage = 1;

        setPtrLvAdapter();

        setPtrLvRefreSh();

        setPtrLvItemClickListener();

        // Uses the same Constant values that were just written into the labels, so this first load
        // matches the dates on screen.
        sendArchivesCostRecordDanRequest(mKhId+"", Constant.getSystemCurrentTime(mFormatStr), Constant.getMonthEndTime(mFormatStr),mPage+"",mLimit+"");
    }

    private void setPtrLvAdapter() {
        mAdapter = new ArchivesCostRecordLvAdapter(getContext());
        mLvCostRecord.setAdapter(mAdapter);
    }

    private void setPtrLvRefreSh() {
        mLvCostRecord.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPage=1;
                // The list is cleared and pushed to the adapter before the request is sent, so old
                // rows vanish at once instead of mixing with the new first page.
                mDataBeanList.clear();
                mAdapter.setDataBeanList(mDataBeanList);
                sendArchivesCostRecordDanRequest(mKhId+"", mTvArchiveCostRecordStartTime.getText().toString(), mTvArchivesCostRecordEndTime.getText().toString(),mPage+"",mLimit+"");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is advanced before the reply arrives, and both handlers step it back
                // when that page fails.
                mPage++;
                sendArchivesCostRecordDanRequest(mKhId+"", mTvArchiveCostRecordStartTime.getText().toString(), mTvArchivesCostRecordEndTime.getText().toString(),mPage+"",mLimit+"");
            }
        });
    }

    private void setPtrLvItemClickListener() {
        mLvCostRecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The first record is reported at position 1, so it maps to index 0. The order
                // number read here is passed to the order detail activity under "COST_ORDER".
                ArchivesManagerCostRecordBeans.DataBean dataBean = mDataBeanList.get(position - 1);
                String xiaohorderno = dataBean.getXiaohorderno();//获取 点消单号
                Intent intent = new Intent(getActivity(), ArchivesManagerCostOrderInfoActivity.class);
                intent.putExtra("COST_ORDER", xiaohorderno);

                startActivity(intent);

            }
        });

    }

    /**
     * 发送档案管理-消费单订单请求
     */
    private void sendArchivesCostRecordDanRequest(String khId, String startTime, String endTime, String page,String limit) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<ArchivesManagerCostRecordBeans> observable = apiService.getGetuserxiaofeixiaohandan(khId,startTime,endTime,page,limit);
        // Each request captures its own number. If page 2 is loading (seq 2) and the user picks a
        // date (seq 3), the late page 2 reply sees 2 != 3 and is dropped, so it cannot be appended
        // to the new date range.
        final int seq = ++mRequestSeq;
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArchivesManagerCostRecordBeans>() {
                    @Override
                    public void call(ArchivesManagerCostRecordBeans archivesManagerCostRecordBeans) {
                        // The view may have been destroyed and unbound while the request was in
                        // flight.
                        if(mLvCostRecord==null){
                            return;
                        }
                        if(seq!=mRequestSeq){
                            return;
                        }
                        mLvCostRecord.onRefreshComplete();      //停止刷新
                        // A reply that is not successful is treated as having no records. On page
                        // 1 it only shows a notice. On later pages it also rolls mPage back, for
                        // example from 3 to 2, so the next pull-up asks for page 3 again.
                        if (archivesManagerCostRecordBeans.isSuccess()) {
                            mDataBeanList.addAll(archivesManagerCostRecordBeans.getData());
                        } else {
                            if(mPage==1){
                                Toast.makeText(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
                            }else{
                                Toast.makeText(getActivity(), "暂无更多数据", Toast.LENGTH_SHORT).show();
                                mPage--;
                            }
                        }
                        // The count is the number of rows loaded so far, not a total reported by
                        // the server.
                        mTvArchivesCostRecordCount.setText("共"+mDataBeanList.size()+"条");
                        mAdapter.setDataBeanList(mDataBeanList);     //向适配器传值
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Stale failures are ignored for the same reason as stale successes. mPage
                        // is never lowered below 1.
                        if(seq!=mRequestSeq){
                            return;
                        }
                        Toast
                                .makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT)
                                .show();
                        if(mPage>1){
                            mPage--;
                        }
                        if(mLvCostRecord!=null){
                            mLvCostRecord.onRefreshComplete();      //停止刷新
                        }
                    }
                });

    }

    /**
     * Both the icon and the text of each date open the same date picker.
     */
    @OnClick({R.id.img_archiveCostRecordStartTime, R.id.tv_archiveCostRecordStartTime, R.id.img_archivesCostRecordEndTime, R.id.tv_archivesCostRecordEndTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_archiveCostRecordStartTime:
            case R.id.tv_archiveCostRecordStartTime:            //起始时间
                DatePickerUtils.getInstance(getContext()).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        // A new start date restarts paging from page 1 with an empty list, and the
                        // request reads both labels so the unchanged end date is kept.
                        mPage=1;
                        String dateStr = DateFormat.format(mFormatStr, date) + "";
                        mTvArchiveCostRecordStartTime.setText(dateStr);
                        mDataBeanList.clear();
                        mAdapter.setDataBeanList(mDataBeanList);
                        sendArchivesCostRecordDanRequest(mKhId+"", mTvArchiveCostRecordStartTime.getText().toString(), mTvArchivesCostRecordEndTime.getText().toString(),mPage+"",mLimit+"");
                    }
                });
                break;
            case R.id.img_archivesCostRecordEndTime:
            case R.id.tv_archivesCostRecordEndTime:             //截止时间
                DatePickerUtils.getInstance(getContext()).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        // Mirrors the start-date case: it resets to page 1, clears the list and
                        // reloads using both labels.
                        mPage=1;
                        String dateStr = DateFormat.format(mFormatStr, date) + "";
                        mTvArchivesCostRecordEndTime.setText(dateStr);
                        mDataBeanList.clear();
                        mAdapter.setDataBeanList(mDataBeanList);
                        sendArchivesCostRecordDanRequest(mKhId+"", mTvArchiveCostRecordStartTime.getText().toString(), mTvArchivesCostRecordEndTime.getText().toString(),mPage+"",mLimit+"");
                    }
                });
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Stops any running refresh animation while mLvCostRecord is still bound, before
        // super.onDestroyView runs.
        mLvCostRecord.onRefreshComplete();      //停止刷新
        super.onDestroyView();
    }
}
