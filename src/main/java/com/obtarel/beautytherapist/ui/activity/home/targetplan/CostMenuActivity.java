/*
 * Builds a consumption plan for one customer: it pages the customer's service packages into a
 * list, lets the user set a count for each package, keeps a running price total, and posts the
 * plan for a chosen date. configViews reads the customer id from the intent and the user id from
 * preferences. It then starts the first page load and asks the server whether the shown date can
 * take a plan. The answer is stored in mIsAddPlan, which gates the commit button. Plus and minus
 * taps from the adapter change the counts in the row views. jiSuanTotalCostPrice and the request
 * builder read those counts back row by row.
 */
package com.obtarel.beautytherapist.ui.activity.home.targetplan;

import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.onekey.GetPackageDataByUserId_newBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.targetplan_new.AddActionPlan_CostRequestBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.ui.adapter.home.onekey.costplan.CostReceiptLvAdapter;
import com.obtarel.beautytherapist.utils.DatePickerUtils;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.CustomListView;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Receives each row's plus and minus taps from CostReceiptLvAdapter through doAdd and doMinus.
 */
public class CostMenuActivity extends BaseActivity implements CostReceiptLvAdapter.ModifyCountInterface {

    @BindView(R.id.custom_costMenuTitle)
    MyCustomTitle mCustomCostMenuTitle;
    @BindView(R.id.tv_addPlanModifyTime)
    TextView mTvAddPlanModifyTime;
    @BindView(R.id.rl_addPlanCostMenuRiqi)
    RelativeLayout mRlAddPlanCostMenuRiqi;
    @BindView(R.id.lv_addPlanCostMenu)
    CustomListView mLvAddPlanCostMenu;
    @BindView(R.id.ptr_svRefresh)
    PullToRefreshScrollView mPtrSvRefresh;
    @BindView(R.id.tv_costMenuTotalMoney)
    TextView mTvCostMenuTotalMoney;
    @BindView(R.id.btn_costMenuCommit)
    Button mBtnCostMenuCommit;

    /*--其他--*/
    private String mKhId;
    /**
     * Grows by appending each fetched page. Entry i is read against row i of the list view, so its
     * order must match the adapter's rows.
     */
    private List<GetPackageDataByUserId_newBean.DataBean> mDataBeanList;
    private CostReceiptLvAdapter mLvAdapter;

    /**
     * User id read from preferences and sent as mlsid in both the date check and the plan request.
     */
    private int mMlsId;
    /**
     * Page number starting at 1. Pull-up raises it before requesting, and it is stepped back on
     * failure or an unsuccessful reply, never below 1.
     */
    private int mPage = 1;
    private int mLimit = 20;
    /**
     * Raised once per package request. A reply whose captured number no longer matches is dropped,
     * so after a pull-down refresh a slower, older page cannot be appended to the cleared list.
     */
    private int mRequestSeq;
    /**
     * True only after the server confirms the shown date can take a plan. While a check is pending
     * or has failed, commit is refused.
     */
    private boolean mIsAddPlan = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cost_menu;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        mDataBeanList = new ArrayList<>();
        // KH_ID must be a numeric string, because the date check below parses it without a catch.
        mKhId = getIntent().getStringExtra("KH_ID");
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        // Defaults the plan date to today, in the same yyyy-MM-dd form that the date picker
        // writes.
        mTvAddPlanModifyTime.setText(Constant.getSystemCurrentTime("yyyy-MM-dd"));
        setCustomTitle();
        setPtrScrollView();
        // The adapter must exist before the first load, because the reply handler calls
        // mLvAdapter.setDataBeanList.
        setRvAdapter();
        getDataByNet(mPage + "");
        // Asks whether today's date can take a plan, with plan type 0.
        sendPanduanIsAdd(getPanDuanIsAddMap(mMlsId, Integer.parseInt(mKhId), 0, mTvAddPlanModifyTime.getText().toString()));

        setRefreshListener();
    }

    private void setCustomTitle() {
        mCustomCostMenuTitle
                .setTitleText("消耗菜单")   //设置标题
                .setBackOnClickListener(new View.OnClickListener() {       //设置返回键监听
                    @Override
                    public void onClick(View v) {
                        CostMenuActivity.this.finish();
                    }
                });
    }

    //配置下拉刷新ScrollView
    private void setPtrScrollView() {
        mPtrSvRefresh.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        // BOTH enables pull-down, which reloads page 1, and pull-up, which fetches the next page.
        mPtrSvRefresh.setMode(PullToRefreshBase.Mode.BOTH);
        mPtrSvRefresh.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
    }

    /**
     * ScrollView下拉刷新、上拉加载
     */
    private void setRefreshListener() {
        mPtrSvRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Resets to page 1 and clears both the list and the adapter's data before
                // refetching, so page 1 is not appended after the old rows.
                mPage = 1;
                mDataBeanList.clear();
                mLvAdapter.setDataBeanList(mDataBeanList);
                getDataByNet(mPage + "");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Advances the page before requesting. The response handlers step it back if
                // nothing arrives.
                ++mPage;
                getDataByNet(mPage + "");
            }
        });
    }

    //设置LvAdapter
    private void setRvAdapter() {
        mLvAdapter = new CostReceiptLvAdapter(this);
        mLvAddPlanCostMenu.setAdapter(mLvAdapter);
        mLvAdapter.setModifyCountInterface(this);
    }

    /**
     * A non-numeric mKhId only logs the exception, and no request is sent.
     */
    private void getDataByNet(String page) {
        try {
            sendGetPackageDataByuserid_new(Integer.parseInt(mKhId), page, mLimit + "");
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.rl_addPlanCostMenuRiqi, R.id.btn_costMenuCommit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_addPlanCostMenuRiqi:
                // Picking a date shows it, clears mIsAddPlan and repeats the server check for that
                // date. Commit stays refused until a successful reply arrives.
                DatePickerUtils.getInstance(CostMenuActivity.this).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        String dateStr = DateFormat.format("yyyy-MM-dd", date) + "";
                        mTvAddPlanModifyTime.setText(dateStr);
                        mIsAddPlan = false;
                        sendPanduanIsAdd(getPanDuanIsAddMap(mMlsId, Integer.parseInt(mKhId), 0, mTvAddPlanModifyTime.getText().toString()));
                    }
                });
                break;
            case R.id.btn_costMenuCommit:
                String planDate = mTvAddPlanModifyTime.getText().toString().trim();
                if (mIsAddPlan) {
                    // A zero total means no row has a count above zero, or only zero-priced
                    // packages were chosen, so nothing is sent.
                    if (jiSuanTotalCostPrice() != 0) {//必填项：金额
                        // Sends the plan with plan type 0, using the total and the per-package
                        // counts read from the rows.
                        sendPostAddActionPlan_Cost(getAddActionPlan_CostBean(planDate, mMlsId, jiSuanTotalCostPrice(), Integer.parseInt(mKhId), 0));
                    } else {
                        Toast.makeText(CostMenuActivity.this, "请选择服务套餐", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(CostMenuActivity.this, "您选择的日期已经添加过行动计划", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void doAdd(int position, View showCountView, View add) {
        int sycs;
        GetPackageDataByUserId_newBean.DataBean dataBean = mDataBeanList.get(position);
        // Remaining quantity of this package, used as the upper limit for its count.
        sycs = dataBean.getShengyushuliang();
        try {
            int count = Integer.parseInt(((TextView) showCountView).getText().toString());
            // Increments only while the count is below the remaining quantity. With 3 remaining,
            // taps take the count 0→1→2→3, and the next tap shows the shortage toast.
            if (count < sycs) {
                count++;
                ((TextView) showCountView).setText(count + "");
            } else {
                Toast.makeText(CostMenuActivity.this, "剩余次数不足", Toast.LENGTH_SHORT).show();
            }
            // Recomputed on every tap, even at the limit, so the total label always matches the
            // row views.
            jiSuanTotalCostPrice();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void doMinus(int position, View showCountView, View minus) {
        try {
            int count = Integer.parseInt(((TextView) showCountView).getText().toString());
            // Counts never go below zero. A tap at 0 shows the same shortage toast.
            if (count == 0) {
                Toast.makeText(CostMenuActivity.this, "剩余次数不足", Toast.LENGTH_SHORT).show();
            } else {
                count--;
                ((TextView) showCountView).setText(count + "");
            }
            jiSuanTotalCostPrice();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * 计算消耗菜单中消费价格
     */
    private double jiSuanTotalCostPrice() {
        int sumCount = 0;
        double totalPrice = 0;

        int itemCount = mLvAdapter.getCount();
        for (int i = 0; i < itemCount; i++) {//遍历每一个条目
            TextView tvTcCount = mLvAddPlanCostMenu.getChildAt(i).findViewById(R.id.tv_costReceiptItemCount);
            try {
                int itemSl = Integer.parseInt(tvTcCount.getText() + "");
                sumCount += itemSl;
                double itemTotalPrice = mDataBeanList.get(i).getDanjia() * itemSl;
                totalPrice += itemTotalPrice;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // The double is concatenated directly, so 258.5 shows as "258.5" and a whole 100 shows as
        // "100.0".
        mTvCostMenuTotalMoney.setText("总计金额：" + totalPrice + "元");
        return totalPrice;
    }

    //获取套餐列表数据
    public void sendGetPackageDataByuserid_new(int khid, String page, String limit) {
        // Captures this request's number so that its callbacks can tell whether a newer request
        // has started.
        final int seq = ++mRequestSeq;
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetPackageDataByUserId_newBean> observable = apiService.getPackageDataByuserid_new(khid, page, limit);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetPackageDataByUserId_newBean>() {
                    @Override
                    public void call(GetPackageDataByUserId_newBean bean) {
                        // A newer request exists, so this reply is ignored and cannot append rows
                        // or complete the wrong refresh.
                        if (seq != mRequestSeq) {
                            return;
                        }
                        // Stops the pull-to-refresh spinner before the result is handled.
                        mPtrSvRefresh.onRefreshComplete();
                        if (bean.isSuccess()) {
                            // Appends to the list. On pull-down the list was cleared first, so
                            // page 1 replaces the old rows.
                            mDataBeanList.addAll(bean.getData());
                        } else {
                            // An unsuccessful reply is treated as no more data. The page is rolled
                            // back so the next pull-up asks for the same page again.
                            if (mPage > 1) {
                                --mPage;
                            }
                            Toast.makeText(CostMenuActivity.this, "暂无更多", Toast.LENGTH_SHORT).show();
                        }
                        // Refreshes the adapter in both branches.
                        mLvAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (seq != mRequestSeq) {
                            return;
                        }
                        mPtrSvRefresh.onRefreshComplete();
                        // Same rollback on a network error, so a retry pull-up repeats the failed
                        // page.
                        if (mPage > 1) {
                            --mPage;
                        }
                        Toast.makeText(CostMenuActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    //发送检查当前选择日期是否能添加行动计划
    private void sendPanduanIsAdd(Map<String, String> map) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.panduanIsAdd(map);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        mIsAddPlan = normalResponseBean.isSuccess();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed check leaves commit blocked until another date is picked.
                        mIsAddPlan = false;
                        Toast.makeText(CostMenuActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    //添加行动计划消费菜单
    private void sendPostAddActionPlan_Cost(AddActionPlan_CostRequestBean costRequestBean) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.addActionPlan_Cost(costRequestBean);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        if (normalResponseBean.isSuccess()) {
                            Toast.makeText(CostMenuActivity.this, "添加消耗计划单成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            // On failure the screen stays open with its counts, so the user can
                            // submit again.
                            Toast.makeText(CostMenuActivity.this, "添加消耗计划单失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(CostMenuActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 获取判断是否可以添加行动计划的“请求map”
     */
    private Map<String, String> getPanDuanIsAddMap(int mlsId, int khId, int type, String planDate) {
        Map<String, String> map = new HashMap<>();
        map.put("mlsid", mlsId + "");
        map.put("userid", khId + "");
        map.put("type", "0");
        map.put("plantime", planDate);
        return map;
    }

    /**
     * 获得请求的消耗菜单里的”请求Bean对象“
     */
    private AddActionPlan_CostRequestBean getAddActionPlan_CostBean(String plandate, int mlsid, double totalPrice, int khid, int plantype) {
        AddActionPlan_CostRequestBean bean = new AddActionPlan_CostRequestBean();
        bean.setPlandate(plandate);
        bean.setConsumptionprice(totalPrice);
        bean.setPlantype(plantype);
        bean.setKhuserid(khid);
        bean.setMlsid(mlsid);
        bean.setAddtclist(getPostXHReceiptRequestBodyList());
        return bean;
    }

    /**
     * 获取添加消耗单中的服务套餐列表
     */
    private List<AddActionPlan_CostRequestBean.AddtclistBean> getPostXHReceiptRequestBodyList() {
        List<AddActionPlan_CostRequestBean.AddtclistBean> fwBeanList = new ArrayList<>();
        for (int i = 0; i < mLvAdapter.getCount(); i++) {
            TextView tvChooseTcCount = mLvAddPlanCostMenu.getChildAt(i).findViewById(R.id.tv_costReceiptItemCount);
            String chooseTcCountStr = tvChooseTcCount.getText() + "";
            try {
                int chooseTcCount = Integer.parseInt(chooseTcCountStr);
                if (chooseTcCount != 0) {
                    AddActionPlan_CostRequestBean.AddtclistBean bean = new AddActionPlan_CostRequestBean.AddtclistBean();
                    bean.setFwtcid(mDataBeanList.get(i).getTcid());
                    bean.setCishu(chooseTcCount);
                    fwBeanList.add(bean);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return fwBeanList;
    }
}
