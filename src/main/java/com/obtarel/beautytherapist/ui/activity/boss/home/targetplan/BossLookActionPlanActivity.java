/*
 * Shows a boss the action-plan records in a date range, for the whole store or for one employee,
 * filtered by cost, cash, both or neither, and lets a row be deleted after a confirmation.
 * configViews seeds the query state (mMlsId, mType and mLookType) from SharedPreferences, intent
 * extras, default dates and two preselected filter frames. Later clicks and BossChooseEvent
 * messages only change that state. Nothing is fetched until the search button runs getDataFromNet,
 * which hands the state to sendGetPlanLook_BossRequest. The adapter's row callback leads to
 * deleteActionPlan, which re-runs the query after a successful delete.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.targetplan;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.hss01248.dialog.StyledDialog;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.boss.currentmonth.GetMyMdMlsListResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.targetplan.GetKhiPlanLookResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.targetplan_new.GetMlsActionPlanModelResponseBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.entities.DividerListItemDecoration;
import com.obtarel.beautytherapist.event.boss.BossChooseEvent;
import com.obtarel.beautytherapist.listener.OnLvItemViewClickListener;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.ui.activity.boss.home.BossEmployeeListActivity;
import com.obtarel.beautytherapist.ui.adapter.home.targetplan.LookActionPlanRvAdapter;
import com.obtarel.beautytherapist.utils.DatePickerUtils;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BossLookActionPlanActivity extends BaseActivity implements View.OnClickListener, OnLvItemViewClickListener {

    @BindView(R.id.tv_lookActionPlanStartTime)
    TextView mTvLookActionPlanStartTime;
    @BindView(R.id.fl_lookActionPlanStartTime)
    FrameLayout mFlLookActionPlanStartTime;
    @BindView(R.id.tv_lookActionPlanEndTime)
    TextView mTvLookActionPlanEndTime;
    @BindView(R.id.fl_lookActionPlanEndTime)
    FrameLayout mFlLookActionPlanEndTime;
    @BindView(R.id.tv_lookActionPlanAllCustomer)
    TextView mTvLookActionPlanAllCustomer;
    @BindView(R.id.rl_lookActionPlanAllCustomer)
    RelativeLayout mRlLookActionPlanAllCustomer;
    @BindView(R.id.tv_lookActionPlanSearch)
    TextView mTvLookActionPlanSearch;
    @BindView(R.id.tv_lookActionPlanCostTotalMoney)
    TextView mTvLookActionPlanCostTotalMoney;
    @BindView(R.id.tv_lookActionPlanCashTotalMoney)
    TextView mTvLookActionPlanCashTotalMoney;
    @BindView(R.id.rv_lookActionPlan1)
    RecyclerView mRvLookActionPlan;

    private SimpleDateFormat mFormat;
    /**
     * Holds the id sent as mlsId, kept as text. It is the store id (MD_ID) for store-wide queries,
     * the chosen employee's userid after a single-employee choice, or KH_ID in the fixed-customer
     * mode.
     */
    private String mMlsId;
    /**
     * Backing list shared with the adapter. The same instance is cleared before every request and
     * refilled on success, and deletion reads rows from it by adapter position, so it must stay in
     * step with what the adapter shows.
     */
    private List<GetMlsActionPlanModelResponseBean.DataBean> mDataBeanList;
    private LookActionPlanRvAdapter mAdapter;
    /**
     * Value of the ASTATUS extra, or -1 when the extra is absent. Only 0 has an effect: it hides
     * the target choosers, and reset then leaves mMlsId alone.
     */
    private int mState;
    private int mBossId;
    @BindView(R.id.fl_lookActionPlanCost)
    FrameLayout mFlLookActionPlanCost;
    @BindView(R.id.fl_lookActionPlanCash)
    FrameLayout mFlLookActionPlanCash;
    @BindView(R.id.img_lookActionPlanCost)
    ImageView mImgLookActionPlanCost;
    @BindView(R.id.img_lookActionPlanCash)
    ImageView mImgLookActionPlanCash;
    @BindView(R.id.rl_lookActionPlanChooseKh)
    RelativeLayout mRlLookActionPlanChooseKh;
    @BindView(R.id.tv_lookActionPlanCost)
    TextView mTvLookActionPlanCost;
    @BindView(R.id.tv_lookActionPlanCash)
    TextView mTvLookActionPlanCash;
    @BindView(R.id.tv_lookActionPlanTimeChooseText)
    TextView mTvLookActionPlanTimeChooseText;
    /**
     * Toggle flags for the cost and cash filters: true while the frame is deselected.
     * Both start false because both frames start selected.
     */
    private boolean mIsCostDeselected = false;
    private boolean mIsCashDeselected = false;
    private int mType = 1;//1-全门店；0-单个员工查询
    private int mLookType = 2;//0-现金;1-消耗;2-全部;-1-都不选
    @BindView(R.id.tv_lookActionPlanCount)
    TextView mTvLookActionPlanCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_boss_look_action_plan_new;
    }

    @Override
    protected void configViews() {

        addActivity(this);
        EventBus.getDefault().register(this);
        mBossId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        // The int preference is turned into a String by concatenating it with "", because the
        // request and delete calls take the id as text.
        mMlsId = SharedPreferencesUtil.getInstance().getInt("MD_ID") + "";
        mDataBeanList = new ArrayList<>();
        //ASTATUS为0时只查看指定客户，隐藏选择控件
        mState = getIntent().getIntExtra("ASTATUS", -1);
        // In fixed-customer mode the customer id replaces the store id. A missing KH_ID extra
        // therefore becomes "-1". mType is not changed here and stays 1.
        if (mState == 0) {
            int khId = getIntent().getIntExtra("KH_ID", -1);
            mRlLookActionPlanAllCustomer.setVisibility(View.GONE);
            mRlLookActionPlanChooseKh.setVisibility(View.GONE);
            mMlsId = khId + "";
        }

        //设置默认初始化开始日期和结束日期
        mTvLookActionPlanStartTime.setText(Constant.getSystemCurrentTime("yyyy-MM-dd"));
        mTvLookActionPlanEndTime.setText(Constant.getMonthEndTime("yyyy-MM-dd"));
        // Both frames are selected before setCostCashSelector runs, so it takes the both-selected
        // branch: both check images show and mLookType is 2. This matches the two deselected flags
        // starting as false.
        mFlLookActionPlanCost.setSelected(true);
        mFlLookActionPlanCash.setSelected(true);
        mTvLookActionPlanAllCustomer.setText("全部员工");
        setCostCashSelector();

        mFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        setRvAdapter();

        setViewListener();
    }

    /**
     * Validates the date labels by comparing them with the placeholder texts that reset writes.
     * The start date is checked first, so when both are placeholders only the start-date toast
     * appears. No other check is made on the text or on the order of the dates.
     */
    private void getDataFromNet() {

        String startTime = mTvLookActionPlanStartTime.getText().toString();
        String endTime = mTvLookActionPlanEndTime.getText().toString();
        if (!"查询开始时间".equals(startTime)) {
            if (!"查询结束时间".equals(endTime)) {
                sendGetPlanLook_BossRequest(startTime, endTime, mType, mMlsId + "", mLookType);
            } else {
                Toast.makeText(this, "请选择结束时间", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "请选择开始时间", Toast.LENGTH_SHORT).show();
        }
    }

    private void setViewListener() {

        mFlLookActionPlanCost.setOnClickListener(this);
        mFlLookActionPlanCash.setOnClickListener(this);
    }

    private void setRvAdapter() {
        // The activity is passed to the adapter twice. Rows report their views back through
        // setOnLvItemViewClickListener below.
        mAdapter = new LookActionPlanRvAdapter(this, this);
        mRvLookActionPlan.setLayoutManager(new LinearLayoutManager(this));
        mRvLookActionPlan.addItemDecoration(new DividerListItemDecoration(this));
        mRvLookActionPlan.setAdapter(mAdapter);
    }

    /*
    获取行动计划记录
     */
    private void sendGetPlanLook_BossRequest(String startDate, String endDate, int type, String mlsId, final int looktype) {

        // Shows a loading dialog for the request. Both the success and the error callback dismiss
        // it, so no outcome leaves it showing.
        StyledDialog.buildLoading().setActivity(this).show();
        // Emptying the shared list and pushing it to the adapter clears the old rows right away.
        // After an error the screen therefore never keeps stale results.
        mDataBeanList.clear();
        mAdapter.setDataBeanList(mDataBeanList);

        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetMlsActionPlanModelResponseBean> observable = apiService.getPlanLook_Boss(startDate, endDate, type, mlsId, looktype);
        // The request runs on the io scheduler and both callbacks are delivered on the main
        // thread, which is why they can touch views directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetMlsActionPlanModelResponseBean>() {
                    @Override
                    public void call(GetMlsActionPlanModelResponseBean bean) {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                StyledDialog.dismissLoading(BossLookActionPlanActivity.this);
                            }
                        });

                        // On a non-success response the list stays empty and the RecyclerView is
                        // hidden. The adapter is still updated below with the empty list.
                        if (bean.isSuccess()) {
                            mRvLookActionPlan.setVisibility(View.VISIBLE);

                            mDataBeanList.addAll(bean.getData());
                        } else {
                            Toast.makeText(BossLookActionPlanActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                            mRvLookActionPlan.setVisibility(View.INVISIBLE);
                        }

                        // looktype is the final parameter captured when the request was sent.
                        // Toggling a filter while the request is in flight therefore does not
                        // change how these rows are displayed, and a new search is needed for
                        // that.
                        mAdapter.setLookType(looktype);
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        // The list was already cleared before the request, so after a network
                        // error the adapter holds no rows and the view is hidden.
                        Toast.makeText(BossLookActionPlanActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                        mRvLookActionPlan.setVisibility(View.INVISIBLE);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                StyledDialog.dismissLoading(BossLookActionPlanActivity.this);
                            }
                        });

                    }
                });
    }

    /**
     * Deletes one record, identified by the row's userid, mlsid and coptime. On success it repeats
     * the current query with mType, mMlsId and mLookType as they are when the response arrives.
     */
    private void deleteActionPlan(int id, String mlsId, String coptime) {

        // The refresh dates are read once, when the delete starts. Each is the label text with a
        // time-of-day suffix appended directly, and the refresh sends them as they are, skipping
        // the placeholder check in getDataFromNet.
        final String startTime = mTvLookActionPlanStartTime.getText().toString() + "00:00:00";
        final String endTime = mTvLookActionPlanEndTime.getText().toString() + "23:59:59";

        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.deleteActionPlan_new(id, mlsId, coptime);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {

                        if (normalResponseBean.isSuccess()) {
                            Toast.makeText(BossLookActionPlanActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                            sendGetPlanLook_BossRequest(startTime, endTime, mType, mMlsId, mLookType);
                        } else {
                            Toast.makeText(BossLookActionPlanActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the list is left untouched, and the throwable's message is
                        // shown to the user.
                        Toast.makeText(BossLookActionPlanActivity.this, "网络请求失败：" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Fills the two total-amount labels from a GetKhiPlanLookResponseBean and shows the record
     * count as the size of its planlook list.
     */
    private void bindView(GetKhiPlanLookResponseBean.DataBean dataBean) {
        mTvLookActionPlanCostTotalMoney.setText("消耗：" + dataBean.getXiaohaototal() + "元");
        mTvLookActionPlanCashTotalMoney.setText("现金：" + dataBean.getXjtoatl() + "元");
        mTvLookActionPlanCount.setText("共" + dataBean.getPlanlook().size() + "条");
    }

    @Override
    public void setOnLvItemViewClickListener(View[] mViews, final int position) {
        // mViews[0] is the row's delete control. Each bind replaces its listener, so a recycled
        // view always deletes the position it was last bound to.
        mViews[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new AlertDialog.Builder(BossLookActionPlanActivity.this)
                        .setMessage("确认删除此行动计划？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // position is captured when the row is bound, and the list is read
                                // only when the user confirms. The row is identified to the server
                                // by its customer, therapist and coptime.
                                deleteActionPlan(mDataBeanList.get(position).getUserid(), mDataBeanList.get(position).getMlsid() + "", mDataBeanList.get(position).getCoptime());
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .show();

            }
        });
    }

    /**
     * ButterKnife routes the back controls, both date frames, the employee label, search and reset
     * to this method.
     */
    @OnClick({R.id.img_lookPlanBack, R.id.tv_lookPlanBack, R.id.fl_lookActionPlanStartTime, R.id.fl_lookActionPlanEndTime, R.id.tv_lookActionPlanAllCustomer, R.id.tv_lookActionPlanSearch, R.id.tv_lookPlanReset})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            // Reset clears the dates to the placeholders, so a search is refused until new dates
            // are picked. Outside the single-customer mode it also returns to a store-wide query,
            // but mLookType and the cost/cash filters are left as they were.
            case R.id.tv_lookPlanReset:
                mTvLookActionPlanStartTime.setText("查询开始时间");
                mTvLookActionPlanEndTime.setText("查询结束时间");
                mTvLookActionPlanAllCustomer.setText("全部客户");
                mType = 1;
                if (mState != 0) {
                    mMlsId = SharedPreferencesUtil.getInstance().getInt("MD_ID") + "";
                }
                if (mDataBeanList != null) {
                    mDataBeanList.clear();
                    mAdapter.setDataBeanList(mDataBeanList);
                }
                break;
            //返回键
            case R.id.img_lookPlanBack:
            case R.id.tv_lookPlanBack:

                finish();
                break;
            case R.id.fl_lookActionPlanStartTime:
                // Picking a date only updates the label. The query is not re-run until search is
                // pressed.
                DatePickerUtils.getInstance(this).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {

                        String startTime = mFormat.format(date);
                        mTvLookActionPlanStartTime.setText(startTime);
                    }
                });
                break;
            case R.id.fl_lookActionPlanEndTime:
                DatePickerUtils.getInstance(this).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {

                        String endTime = mFormat.format(date);
                        mTvLookActionPlanEndTime.setText(endTime);
                    }
                });
                break;
            case R.id.tv_lookActionPlanAllCustomer:
                // Only opens the employee list, and no result is read here. The query target
                // changes only when onBossChooseMLsEvent receives an event.
                Intent intent = new Intent(this, BossEmployeeListActivity.class);
                startActivity(intent);
                break;
            // Search is the only path that starts a query from the filters; date, employee and
            // cost/cash changes are not sent before it.
            case R.id.tv_lookActionPlanSearch:
                getDataFromNet();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {

        // Each toggle deselects its frame on the first click and reselects it on the second.
        // Each branch then calls setCostCashSelector to update mLookType.
        switch (v.getId()) {

            case R.id.fl_lookActionPlanCost:
                if (!mIsCostDeselected) {
                    mFlLookActionPlanCost.setSelected(false);
                    mIsCostDeselected = true;
                } else {
                    mFlLookActionPlanCost.setSelected(true);
                    mIsCostDeselected = false;
                }
                setCostCashSelector();
                break;
            case R.id.fl_lookActionPlanCash:
                if (!mIsCashDeselected) {
                    mFlLookActionPlanCash.setSelected(false);
                    mIsCashDeselected = true;
                } else {
                    mFlLookActionPlanCash.setSelected(true);
                    mIsCashDeselected = false;
                }
                setCostCashSelector();
                break;
        }
    }

    /**
     * 消耗和现金都选：LookType=2；
     * 仅消耗：LookType=1；
     * 仅现金：LookType=0；
     * 都不选：LookType=-1；
     */
    private void setCostCashSelector() {

        // The four conditions are mutually exclusive, so exactly one branch runs. For example,
        // with cost selected and cash deselected only the first matches: the cost image is
        // visible, the cash image invisible, and mLookType becomes 1.
        if (mFlLookActionPlanCost.isSelected() && !mFlLookActionPlanCash.isSelected()) {
            mImgLookActionPlanCost.setVisibility(View.VISIBLE);
            mImgLookActionPlanCash.setVisibility(View.INVISIBLE);
            mLookType = 1;
        }
        if (!mFlLookActionPlanCost.isSelected() && mFlLookActionPlanCash.isSelected()) {
            mImgLookActionPlanCash.setVisibility(View.VISIBLE);
            mImgLookActionPlanCost.setVisibility(View.INVISIBLE);
            mLookType = 0;
        }
        if (!mFlLookActionPlanCost.isSelected() && !mFlLookActionPlanCash.isSelected()) {
            mImgLookActionPlanCost.setVisibility(View.INVISIBLE);
            mImgLookActionPlanCash.setVisibility(View.INVISIBLE);
            mLookType = -1;
        }
        if (mFlLookActionPlanCost.isSelected() && mFlLookActionPlanCash.isSelected()) {
            mImgLookActionPlanCash.setVisibility(View.VISIBLE);
            mImgLookActionPlanCost.setVisibility(View.VISIBLE);
            mLookType = 2;
        }
    }

    /**
     * Delivered on the main thread. Choosing all returns to the store id with mType 1. Otherwise
     * the employee's userid is used with mType 0, and the label shows the employee's name. Neither
     * path sends a query.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBossChooseMLsEvent(BossChooseEvent event) {
        GetMyMdMlsListResponseBean.DataBean dataBean = event.getDataBean();
        boolean isCheckAll = event.isCheckAll();

        if (isCheckAll) {
            mMlsId = SharedPreferencesUtil.getInstance().getInt("MD_ID") + "";
            mType = 1;
            mTvLookActionPlanAllCustomer.setText("全部员工");
        } else {
            mMlsId = dataBean.getUserid() + "";
            mType = 0;
            mTvLookActionPlanAllCustomer.setText(dataBean.getUname());
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy pairs with the register call in configViews.
        // Without it EventBus would keep delivering events to a finished activity and keep it
        // reachable.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
