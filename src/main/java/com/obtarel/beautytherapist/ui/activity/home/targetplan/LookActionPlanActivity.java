/*
 * Shows a user's action plans for a date range, filtered by customer and by two toggles (cost and
 * cash), and lets the user delete a plan from a row. configViews reads the user id and the launch
 * mode, fills in default dates, selects both toggles and sets up the list. A search clears the
 * shared mDataBeanList, and getDataFromNet checks the inputs before sendGetKhiPlanLookRequest
 * fetches results and appends them. The customer is chosen in UserTagTypeNewActivity and comes
 * back as an EventBus MessageEvent that sets khIds. After a confirmed delete, deleteActionPlan
 * clears the list and runs the query again, and mRequestSeq lets only the newest query update the
 * screen.
 */
package com.obtarel.beautytherapist.ui.activity.home.targetplan;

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
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.targetplan_new.GetMlsActionPlanModelResponseBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.entities.DividerListItemDecoration;
import com.obtarel.beautytherapist.event.MessageEvent;
import com.obtarel.beautytherapist.listener.OnLvItemViewClickListener;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.ui.adapter.home.targetplan.LookActionPlanRvAdapter;
import com.obtarel.beautytherapist.ui.addnew.usertag.activity.UserTagTypeNewActivity;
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

/**
 * 作用：查看行动计划
 */

public class LookActionPlanActivity extends BaseActivity implements OnLvItemViewClickListener, View.OnClickListener {

    @BindView(R.id.rv_lookActionPlan1)
    RecyclerView mRvLookActionPlan;
    @BindView(R.id.tv_lookActionPlanSearch)
    TextView mTvLookActionPlanSearch;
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
    @BindView(R.id.rl_lookActionPlanChooseKh)
    RelativeLayout mRlLookActionPlanChooseKh;
    @BindView(R.id.rl_lookActionPlanAllCustomer)
    RelativeLayout mRlLookActionPlanAllCustomer;
    @BindView(R.id.tv_lookActionPlanTimeChooseText)
    TextView mTvLookActionPlanTimeChooseText;
    @BindView(R.id.tv_lookActionPlanCount)
    TextView mTvLookActionPlanCount;
    @BindView(R.id.tv_lookActionPlanCostTotalMoney)
    TextView mTvLookActionPlanCostTotalMoney;
    @BindView(R.id.tv_lookActionPlanCashTotalMoney)
    TextView mTvLookActionPlanCashTotalMoney;
    /**
     * Formats dates from the picker as yyyy-MM-dd, the same pattern as the defaults written in
     * configViews. It is built during setup, before any picker callback can use it.
     */
    private SimpleDateFormat mFormat;
    @BindView(R.id.tv_lookActionPlanCost)
    TextView mTvLookActionPlanCost;
    @BindView(R.id.img_lookActionPlanCost)
    ImageView mImgLookActionPlanCost;
    @BindView(R.id.fl_lookActionPlanCost)
    FrameLayout mFlLookActionPlanCost;
    @BindView(R.id.tv_lookActionPlanCash)
    TextView mTvLookActionPlanCash;
    @BindView(R.id.img_lookActionPlanCash)
    ImageView mImgLookActionPlanCash;
    @BindView(R.id.fl_lookActionPlanCash)
    FrameLayout mFlLookActionPlanCash;

    /**
     * Toggle flags that onClick reads to decide whether the next click deselects or reselects a
     * frame. Reset sets both to true to match the frames it deselects, so the next click on each
     * frame selects it again.
     */
    private boolean mIsCostDeselected = false;
    private boolean mIsCashDeselected = false;

    private LookActionPlanRvAdapter mAdapter;
    /**
     * Launch mode from the "ASTATUS" extra, or -1 when the extra is absent. Mode 0 fixes one
     * customer from "KH_ID", hides both customer rows and skips the customer check in
     * getDataFromNet.
     */
    private int mState;
    /**
     * Customer id string sent with each query and parsed as an int for a delete. It is set from
     * KH_ID in mode 0 or from the event otherwise. For example, a KH_ID of 57 gives "57", and a
     * missing KH_ID gives "-1".
     */
    private String khIds = "";
    private int mMlsId;
    private int mPage = 1;
    private int mLimit = 20;
    /**
     * Incremented by each query, and each response compares it with the value it captured. If the
     * first search's reply arrives after a second search started, its seq 1 is not equal to 2, so
     * the reply is dropped after closing the loading dialog.
     */
    private int mRequestSeq;

    /**
     * The one list handed to the adapter. Success responses append to it, so every path that
     * starts a fresh query (search, delete reload) clears it first; reset and a customer change
     * clear it as well.
     */
    private List<GetMlsActionPlanModelResponseBean.DataBean> mDataBeanList;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_action_plan;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        // Registers before any customer event can arrive; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // The user id sent as mlsId with every query and delete.
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        mDataBeanList = new ArrayList<>();
        mState = getIntent().getIntExtra("ASTATUS", -1);

        if (mState == 0) {
            int khId = getIntent().getIntExtra("KH_ID", -1);
            mRlLookActionPlanAllCustomer.setVisibility(View.GONE);
            mRlLookActionPlanChooseKh.setVisibility(View.GONE);
            khIds = khId + "";
        }
        // Default range written by Constant helpers. These values are not the placeholder texts,
        // so a search can run without picking dates.
        mTvLookActionPlanStartTime.setText(Constant.getSystemCurrentTime("yyyy-MM-dd"));
        mTvLookActionPlanEndTime.setText(Constant.getMonthEndTime("yyyy-MM-dd"));

        // Both frames start selected, so getGetKhiPlanLookType returns 2 until the user changes
        // them. setCostCashSelector then syncs the check icons to that state.
        mFlLookActionPlanCost.setSelected(true);
        mFlLookActionPlanCash.setSelected(true);
        setCostCashSelector();

        mFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        setRvAdapter();
        setViewListener();
    }

    /**
     * 获取 查询行动计划时请求参数的 type
     *
     * @return 类型 (0:业绩 1：回款  2：包含业绩和回款  -1：未选择)
     */
    private int getGetKhiPlanLookType() {
        // Reads only the frames' selected states, not the flags. Cost alone gives 0, cash alone
        // gives 1, neither gives -1 and both give 2. After reset both are off, so the result is -1
        // and searches are refused until a toggle is turned back on.
        return mFlLookActionPlanCost.isSelected() && !mFlLookActionPlanCash.isSelected() ? 0
                : !mFlLookActionPlanCost.isSelected() && mFlLookActionPlanCash.isSelected() ?
                1 : !mFlLookActionPlanCost.isSelected() && !mFlLookActionPlanCash.isSelected() ?
                -1 : 2;

    }


    /**
     * 从网络获取数据进行处理
     */
    private void getDataFromNet() {
        String startTime = mTvLookActionPlanStartTime.getText().toString();
        String endTime = mTvLookActionPlanEndTime.getText().toString();
        int looktype = getGetKhiPlanLookType();


        // Checks start date, end date, type and customer in that order. The first check that fails
        // shows its toast and no request is sent. The placeholders compared here are the texts
        // written by reset.
        if (!"查询开始时间".equals(startTime)) {
            if (!"查询结束时间".equals(endTime)) {
                if (looktype != -1) {
                    // The customer is required only outside mode 0, where khIds was not already
                    // fixed from the intent.
                    if (mTvLookActionPlanAllCustomer.getText().toString().trim().equals("选择客户") && (mState != 0)) {
                        showToastCenter("请选择客户");
                    } else {
                        // Passes a constant 1 as the type argument, as the reload after a delete
                        // also does.
                        sendGetKhiPlanLookRequest(startTime, endTime, 1, khIds, mMlsId, looktype);
                    }
                } else {
                    showToastCenter("请选择查询类型");
                }
            } else {
                showToastCenter("请选择结束时间");
            }
        } else {
            showToastCenter("请选择开始时间");
        }

    }


    private void setViewListener() {
        mFlLookActionPlanCost.setOnClickListener(this);
        mFlLookActionPlanCash.setOnClickListener(this);

    }

    private void setRvAdapter() {
        // This activity is the item-view listener, so the adapter calls
        // setOnLvItemViewClickListener to wire each row's delete view.
        mAdapter = new LookActionPlanRvAdapter(this, this);
        mRvLookActionPlan.setLayoutManager(new LinearLayoutManager(this));
        mRvLookActionPlan.addItemDecoration(new DividerListItemDecoration(this));
        mRvLookActionPlan.setAdapter(mAdapter);
    }

    private void sendGetKhiPlanLookRequest(String startTime, String endTime, int type, String khIds, int mlsId, final int looktype) {

        // One loading dialog per request. Both callbacks dismiss it before the staleness check, so
        // a dropped reply still closes its dialog.
        StyledDialog.buildLoading().setActivity(this).show();
        final int seq = ++mRequestSeq;
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetMlsActionPlanModelResponseBean> observable =
                apiService.getMlsActionPlanModel_new(startTime, endTime, type, khIds, mlsId, looktype);
        // The network call runs on an io thread, and both callbacks are delivered on the main
        // thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetMlsActionPlanModelResponseBean>() {
                    @Override
                    public void call(GetMlsActionPlanModelResponseBean bean) {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                StyledDialog.dismissLoading(LookActionPlanActivity.this);
                            }
                        });
                        if (seq != mRequestSeq) {
                            return;
                        }
                        if (bean.isSuccess()) {
                            mRvLookActionPlan.setVisibility(View.VISIBLE);
                            // Appends rather than replaces, which is why callers clear
                            // mDataBeanList before each request.
                            mDataBeanList.addAll(bean.getData());
                        } else {
                            Toast.makeText(LookActionPlanActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                            mRvLookActionPlan.setVisibility(View.INVISIBLE);
                        }
                        // Hands the adapter the look type this request was sent with, not the
                        // current toggle state, so rows match the data even if the toggles changed
                        // while loading.
                        mAdapter.setLookType(looktype);
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                StyledDialog.dismissLoading(LookActionPlanActivity.this);
                            }
                        });
                        if (seq != mRequestSeq) {
                            return;
                        }
                        try {
                            mRvLookActionPlan.setVisibility(View.INVISIBLE);
                            Toast.makeText(LookActionPlanActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void setOnLvItemViewClickListener(View[] mViews, final int position) {
        // mViews[0] is the row's delete trigger. The position captured at bind time picks that
        // row's coptime from mDataBeanList when the delete is confirmed.
        mViews[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(LookActionPlanActivity.this)
                        .setMessage("确认删除此行动计划？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Requires khIds to hold a decimal integer, because
                                // Integer.parseInt throws NumberFormatException on any other
                                // string.
                                deleteActionPlan(Integer.parseInt(khIds), "" + mMlsId, mDataBeanList.get(position).getCoptime());
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).show();

            }
        });

    }

    private void deleteActionPlan(int khId, String mlsId, String plandate) {

        // The dates are read when the delete starts and reused for the reload. The look type is
        // read again at reload time.
        final String startTime = mTvLookActionPlanStartTime.getText().toString();
        final String endTime = mTvLookActionPlanEndTime.getText().toString();


        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.deleteActionPlan_new(khId, mlsId, plandate);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        if (normalResponseBean.isSuccess()) {
                            Toast.makeText(LookActionPlanActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                            // Cleared before the reload because sendGetKhiPlanLookRequest appends
                            // its results.
                            mDataBeanList.clear();
                            mAdapter.setDataBeanList(mDataBeanList);
                            sendGetKhiPlanLookRequest(startTime, endTime, 1, khIds, mMlsId, getGetKhiPlanLookType());
                        } else {
                            // On failure the list stays as it was and no reload is made.
                            Toast.makeText(LookActionPlanActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        try {
                            Toast.makeText(LookActionPlanActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    @OnClick({R.id.img_lookPlanBack, R.id.tv_lookPlanBack, R.id.tv_lookPlanReset,
            R.id.fl_lookActionPlanStartTime, R.id.fl_lookActionPlanEndTime,
            R.id.tv_lookActionPlanAllCustomer, R.id.tv_lookActionPlanSearch})
    public void onViewClicked(View view) {
        // Handles the header, date, customer and search views. The cost and cash frames go through
        // onClick instead.
        switch (view.getId()) {
            case R.id.img_lookPlanBack:
            case R.id.tv_lookPlanBack:
                finish();
                break;
            case R.id.tv_lookPlanReset:
                // Writes the placeholders that getDataFromNet tests for, so every field must be
                // chosen again before the next search.
                mTvLookActionPlanStartTime.setText("查询开始时间");
                mTvLookActionPlanEndTime.setText("查询结束时间");
                mTvLookActionPlanAllCustomer.setText("选择客户");

                mFlLookActionPlanCost.setSelected(false);
                mFlLookActionPlanCash.setSelected(false);
                // Keeps the flags in step with the deselected frames, so the next click on each
                // frame selects it.
                mIsCostDeselected = true;
                mIsCashDeselected = true;
                setCostCashSelector();

                if (mDataBeanList != null) {
                    mDataBeanList.clear();
                    mAdapter.setDataBeanList(mDataBeanList);
                }
                break;
            case R.id.fl_lookActionPlanStartTime:
                // The picked date is formatted with mFormat and shown; nothing compares the start
                // date with the end date.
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
                // Stores the tag before opening the customer picker. The choice comes back through
                // EventBus to onUserIdMessageEvent, not as an activity result.
                SharedPreferencesUtil.getInstance().putString("USER_TAG_SELECTOR_TAG", "行动计划");
                Intent userIntent = new Intent(this, UserTagTypeNewActivity.class);
                startActivity(userIntent);
                break;
            case R.id.tv_lookActionPlanSearch:
                // Clearing first means a refused search, one where getDataFromNet shows a toast,
                // still leaves an empty list.
                mDataBeanList.clear();
                mAdapter.setDataBeanList(mDataBeanList);
                getDataFromNet();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_lookActionPlanCost:
                // The flag starts false while the frame starts selected, so after setup the flag
                // is true when the frame is deselected. The first click deselects the frame and
                // sets the flag. The frame's selected state, not this flag, is what
                // getGetKhiPlanLookType reads.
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
            default:
                break;

        }
    }

    /**
     * Each check icon mirrors its frame's selected state. INVISIBLE keeps the icon's layout space,
     * so the row does not shift.
     */
    private void setCostCashSelector() {
        if (mFlLookActionPlanCost.isSelected()) {
            mImgLookActionPlanCost.setVisibility(View.VISIBLE);
        } else {
            mImgLookActionPlanCost.setVisibility(View.INVISIBLE);
        }
        if (mFlLookActionPlanCash.isSelected()) {
            mImgLookActionPlanCash.setVisibility(View.VISIBLE);
        } else {
            mImgLookActionPlanCash.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Runs on the main thread. The new customer label replaces the placeholder, so the customer
     * check passes. The list is cleared so results for the previous customer disappear until the
     * next search.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserIdMessageEvent(MessageEvent event) {
        mTvLookActionPlanAllCustomer.setText(event.getLookActionPlanUName());
        khIds = event.getLookActionPlanUserid() + "";
        mDataBeanList.clear();
        mAdapter.setDataBeanList(mDataBeanList);

    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
