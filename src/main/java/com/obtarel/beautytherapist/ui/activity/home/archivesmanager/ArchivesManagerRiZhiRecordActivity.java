/*
 * Lists a customer's care or sales log entries in a pull-to-refresh list. configViews reads the
 * title and customer id from the intent, maps the title text to a log type, wires the adapter,
 * refresh and item-click listeners, and sends the first request only when the type is known. Each
 * response appends to mDataBeanList, which is shared by the adapter, the refresh handler and the
 * click handler; a refresh clears it before requesting again. Tapping an entry opens a dialog
 * showing its time and content.
 */
package com.obtarel.beautytherapist.ui.activity.home.archivesmanager;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.archivesmanager.RiZhiRecordActivityBeans;
import com.obtarel.beautytherapist.ui.adapter.home.archivesmanager.ArchivesRizhiRecordLvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ArchivesManagerRiZhiRecordActivity extends BaseActivity {
    @BindView(R.id.custom_huLiRecordTitle)
    MyCustomTitle mCustomHuLiRecordTitle;
    @BindView(R.id.lv_hiuLiRecord)
    PullToRefreshListView mLvHiuLiRecord;
    @BindView(R.id.tc_riZhiRecordText)
    TextView mTcRiZhiRecordText;
    private ArchivesRizhiRecordLvAdapter mAdapter;
    /**
     * Shared list: responses append to it, refresh empties it and item clicks index into it; the
     * adapter is handed the same list after each change.
     */
    private List<RiZhiRecordActivityBeans.DataBean> mDataBeanList;
    /**
     * Customer id from the KH_ID extra, -1 when the extra is absent; it is sent to the server as a
     * string.
     */
    private int mKhId;
    /**
     * 0 for care logs, 1 for sales logs, -1 when the title matched neither.
     */
    private int mType = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hu_li_record;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        String titleName = getIntent().getStringExtra("HULI_OR_XIAOSHOU");
        mKhId = getIntent().getIntExtra("KH_ID", -1);
        mDataBeanList = new ArrayList<>();
        // The same title text drives the header label, the title bar and the log type below.
        mTcRiZhiRecordText.setText(titleName);

        setCustomTitle(titleName);
        // The type is chosen by exact title text: 销售日志 gives 1, 护理日志 gives 0, and anything else,
        // including a null title, leaves -1. Calling equals on the literal keeps a null title from
        // throwing.
        if ("销售日志".equals(titleName)) {
            mType = 1;//销售
        } else if ("护理日志".equals(titleName)) {
            mType = 0;//护理
        }
        setPtrLvAdapter();
        setPtrRefresh();
        setPtrItemClick();

        // With an unrecognised title no first request is sent and the list stays empty.
        if (mType != -1) {
            sendGetRiZhiRequest(mKhId + "", mType);
        }
    }

    /**
     * 设置自定义标题栏
     */
    private void setCustomTitle(String titleName) {
        mCustomHuLiRecordTitle.setTitleText(titleName)
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    /**
     * 为PullToRefreshListView设置Adapter
     */
    private void setPtrLvAdapter() {
        mAdapter = new ArchivesRizhiRecordLvAdapter(this);
        mLvHiuLiRecord.setAdapter(mAdapter);
    }

    /**
     * 设置PullToRefreshListView的下拉刷新时的回调接口
     */
    private void setPtrRefresh() {
        mLvHiuLiRecord.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // The list is emptied and pushed to the adapter before requesting, so the new
                // response replaces the old entries instead of adding to them.
                mDataBeanList.clear();
                mAdapter.setDataBeanList(mDataBeanList);
                sendGetRiZhiRequest(mKhId + "", mType);
            }
        });
    }

    /**
     * 设置PullToRefreshListView中item的点击事件回调接口
     */
    private void setPtrItemClick() {
        mLvHiuLiRecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Click positions run one ahead of list indices here, so the row at position 1
                // maps to mDataBeanList index 0.
                RiZhiRecordActivityBeans.DataBean dataBean = mDataBeanList.get(position - 1);
                createDialog(dataBean.getTimes(), dataBean.getRzcontent());
            }
        });
    }

    /**
     * 创建弹窗，显示日志详细内容
     *
     * @param title   对话框标题，显示日志时间
     * @param content 日志内容
     */
    private void createDialog(String title, String content) {
        // The dialog title shows the entry's time and the message its full content.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        alertDialogBuilder.setTitle(title)
                .setMessage(content)
                .setNeutralButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * 发送Retrofit网络请求  ==== 获取日志
     *
     * @param type 日志类型，0  护理日志
     *             1  销售日志
     */
    private void sendGetRiZhiRequest(String userId, int type) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<RiZhiRecordActivityBeans> observable = apiService.gethulirizhi_userid(userId, type);

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RiZhiRecordActivityBeans>() {
                    @Override
                    public void call(RiZhiRecordActivityBeans riZhiRecordActivityBeans) {
                        // The refresh indicator is stopped first, whether or not the response
                        // reports success.
                        mLvHiuLiRecord.onRefreshComplete();
                        if (riZhiRecordActivityBeans.isSuccess()) {
                            // Entries are appended, which is why the refresh handler clears the
                            // list before each new request.
                            mDataBeanList.addAll(riZhiRecordActivityBeans.getData());
                        } else {
                            Toast.makeText(ArchivesManagerRiZhiRecordActivity.this, "暂无日志", Toast.LENGTH_SHORT).show();
                        }
                        // The adapter is handed the list in both branches, so it redraws after a
                        // failed response too.
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(ArchivesManagerRiZhiRecordActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                        // The null check skips the call when the list field has been cleared, as
                        // unbind does.
                        if (null != mLvHiuLiRecord) {
                            mLvHiuLiRecord.onRefreshComplete();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Stops any running refresh indicator before the base class tears the activity down.
        mLvHiuLiRecord.onRefreshComplete();
        super.onDestroy();
    }
}
