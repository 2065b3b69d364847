/*
 * Lets the user build a cash action plan for one customer by picking package models and a plan
 * date, then submits it to the server. On start it reads the customer id from the intent and the
 * staff and store ids from shared preferences. It then loads the package groups into an expandable
 * list and asks the server whether today's date can still take a plan. Plus and minus views in
 * each child row edit buy counts in place in the shared list, after which totals are recomputed
 * and shown. Submitting needs the latest date check to have succeeded and a non-zero total; an
 * EventBus finish event also closes the screen.
 */
package com.obtarel.beautytherapist.ui.activity.home.targetplan;

import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.hss01248.dialog.StyledDialog;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.targetplan_new.AddActionPlan_CashRequestBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.event.MessageEvent;
import com.obtarel.beautytherapist.listener.OnLvItemViewClickListener;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.ui.addnew.cashreceipt.adapter.CashReceiptTcElvAdapter;
import com.obtarel.beautytherapist.ui.addnew.cashreceipt.bean.GetXJKDData_NewResBean;
import com.obtarel.beautytherapist.utils.DatePickerUtils;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.CustomExpandableListView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements the expandable-list item view callback, so setOnElvItemViewClickListener below wires
 * the count buttons of each child row it is handed.
 */
public class CashMenuNewByGroupActivity extends BaseActivity
        implements OnLvItemViewClickListener.OnElvItemViewClickListener {

    @BindView(R.id.tv_addPlanCashTime)
    TextView mTvAddPlanCashTime;
    @BindView(R.id.rl_addPlanCashMenuRiqi)
    RelativeLayout mRlAddPlanCashMenuRiqi;
    @BindView(R.id.elv_cashReceiptTaoCan)
    CustomExpandableListView mLvCashReceiptTaoCan; // 套餐
    @BindView(R.id.tv_cashReceiptTotalMoney)
    TextView mTvCashReceiptTotalMoney;
    @BindView(R.id.btn_cashReceiptOk)
    Button mBtnCashReceiptOk;
    /**
     * Customer id parsed from the KH_ID string extra; sent as userid in the date check and as
     * khuserid on submit.
     */
    private int mKhId;
    private CashReceiptTcElvAdapter mTaoCanElvAdapter; // 套餐页面Adapter
    /**
     * Package groups with their models; buy counts are changed in place on these beans and read
     * back for totals and the submitted list.
     */
    private List<GetXJKDData_NewResBean.DataBean.TclistBean> mDataBeanList = new ArrayList<>(); // 页面数据Bean
    private int mMlsId;
    private boolean mIsAddPlan; // 所选日期是否可以添加行动计划
    private int mMdId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_menu_new_by_group;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        EventBus.getDefault().register(this); // 注册事件总线
        // getStringExtra gives null when the extra is absent, and Integer.parseInt throws
        // NumberFormatException for null or non-numeric text, so the caller must pass a numeric
        // KH_ID string.
        mKhId = Integer.parseInt(getIntent().getStringExtra("KH_ID"));
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        mMdId = SharedPreferencesUtil.getInstance().getInt("MD_ID");

        mLvCashReceiptTaoCan.setGroupIndicator(null); // 隐藏默认箭头
        // The adapter is attached before the data request so the success callback has a list to
        // fill.
        mTaoCanElvAdapter = new CashReceiptTcElvAdapter(this, this);
        mLvCashReceiptTaoCan.setAdapter(mTaoCanElvAdapter);

        mTvAddPlanCashTime.setText(Constant.getSystemCurrentTime("yyyy-MM-dd"));
        // Today's date is checked at once; until that reply arrives mIsAddPlan is false and submit
        // is refused.
        sendPanduanIsAdd(getPanDuanIsAddMap(mMlsId, mKhId, 0, mTvAddPlanCashTime.getText().toString()));

        // The loading dialog is dismissed in both the success and the error callback of
        // sendGetXJKDDataNew.
        StyledDialog.buildLoading()
                .setActivity(CashMenuNewByGroupActivity.this)
                .show();
        sendGetXJKDDataNew(mMdId, "" + mKhId);

    }

    // 获取现金开单基础数据_NEW(新)
    private void sendGetXJKDDataNew(int mdid, String userid) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetXJKDData_NewResBean> observable = apiService.getXJKDData_New(mdid, userid);
        // The request runs on the IO scheduler and both callbacks on the main thread, so they can
        // touch views directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetXJKDData_NewResBean>() {
                    @Override
                    public void call(GetXJKDData_NewResBean bean) {
                        StyledDialog.dismissLoading(CashMenuNewByGroupActivity.this);
                        if (bean.isSuccess()) {
                            // Only the first data element is used; the reply must hold at least
                            // one, or get(0) throws.
                            GetXJKDData_NewResBean.DataBean dataBean = bean.getData().get(0);
                            if (dataBean.getTclist() != null) {
                                // Appends rather than replaces, so a repeated load would add its
                                // groups after those already present.
                                mDataBeanList.addAll(dataBean.getTclist());
                                mTaoCanElvAdapter.setDateBeanList(mDataBeanList);
                            } else {
                                // With no package list the list view is hidden, so nothing can be
                                // selected and the total stays zero.
                                mLvCashReceiptTaoCan.setVisibility(View.GONE);
                            }
                        } else {
                            showToastCenter(bean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        try {
                            StyledDialog.dismissLoading(CashMenuNewByGroupActivity.this);
                            showToastCenter("服务器请求错误：" + throwable.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @OnClick({R.id.rl_addPlanCashMenuRiqi, R.id.btn_cashReceiptOk})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_addPlanCashMenuRiqi: //添加行动计划时间
                // Each picked date is checked again. mIsAddPlan stays false until the reply for
                // the shown date arrives.
                DatePickerUtils.getInstance(this).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        String dateStr = DateFormat.format("yyyy-MM-dd", date) + "";
                        mTvAddPlanCashTime.setText(dateStr);
                        mIsAddPlan = false;
                        sendPanduanIsAdd(getPanDuanIsAddMap(mMlsId, mKhId, 0, mTvAddPlanCashTime.getText().toString()));
                    }
                });
                break;
            case R.id.btn_cashReceiptOk: // 确定
                Constant.hideSoftInput(this);
                // Disabled before any check so repeated taps cannot submit twice; every path that
                // does not finish the screen makes it clickable again.
                mBtnCashReceiptOk.setClickable(false);
                String planDate = mTvAddPlanCashTime.getText().toString().trim();
                if (mIsAddPlan) {
                    // calculationTotalPrice also refreshes the total text; a zero total, as when
                    // no count is set, shows a prompt instead of sending.
                    if (calculationTotalPrice() != 0) {
                        sendAddActionPlan_Cash(getCashMenuRquestBody(mMlsId, mKhId, planDate, calculationTotalPrice(),
                                calculationTotalPriceTaoCan(), calculationTotalPriceCard(),
                                calculationTotalPriceProduce(), 0, getTcList(), getKxList(),
                                getCpList(), getTkList()));
                    } else {
                        showToastCenter("请选择计划单内容");
                        mBtnCashReceiptOk.setClickable(true);
                    }
                } else {
                    showToastCenter("您选择的日期已经添加过行动计划");
                    mBtnCashReceiptOk.setClickable(true);
                }
                break;
        }
    }

    // 判断所选日期是否添加过行动计划
    private void sendPanduanIsAdd(Map<String, String> map) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.panduanIsAdd(map);
        // The date this request is about, kept to compare with the date shown when the reply comes
        // back.
        final String planTime = map.get("plantime");
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        // A reply for a date the user has since changed is dropped: if a second
                        // date is picked before the first reply, the first reply finds different
                        // text and leaves mIsAddPlan alone.
                        if (planTime != null && planTime.equals(mTvAddPlanCashTime.getText().toString())) {
                            // Server success means the shown date may still take a plan.
                            mIsAddPlan = normalResponseBean.isSuccess();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        try {
                            // A failed check locks submission for the shown date until a date is
                            // picked again and rechecked.
                            mIsAddPlan = false;
                            mBtnCashReceiptOk.setClickable(true);
                            showToast("网络访问错误，请检查网络设置");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Keys mlsid, userid and plantime carry the staff id, customer id and date text; plantime is
     * read back in sendPanduanIsAdd to match the reply.
     */
    private Map<String, String> getPanDuanIsAddMap(int mlsId, int khId, int type, String planDate) {
        Map<String, String> map = new HashMap<>();
        map.put("mlsid", mlsId + "");
        map.put("userid", khId + "");
        map.put("type", "1");
        map.put("plantime", planDate);
        return map;
    }

    // 添加现金计划单
    private void sendAddActionPlan_Cash(AddActionPlan_CashRequestBean cashRequestBean) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.addActionPlan_Cash(cashRequestBean);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        // Success closes the screen; a server refusal keeps it open and makes the
                        // button clickable for a retry.
                        if (normalResponseBean.isSuccess()) {
                            showToastCenter("添加现金计划成功");
                            finish();
                        } else {
                            mBtnCashReceiptOk.setClickable(true);
                            showToastCenter("添加现金计划失败，请重试···");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        try {
                            mBtnCashReceiptOk.setClickable(true);
                            showToast("网络访问错误，请检查网络设置");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private AddActionPlan_CashRequestBean getCashMenuRquestBody(
            int mlsId, int khId, String plandate, double consumptionprice,
            double xjtctotalprice, double xjkxtotalprice, double xjsptotalprice,
            double xjtktotalprice, List<AddActionPlan_CashRequestBean.TclistxjBean> tclistxj,
            List<AddActionPlan_CashRequestBean.KqlistBean> kxList,
            List<AddActionPlan_CashRequestBean.CplistBean> cpList,
            List<AddActionPlan_CashRequestBean.TklistBean> tklist) {
        // Packs ids, date, per-category totals and item lists into the submit body, with plantype
        // fixed at 1.
        AddActionPlan_CashRequestBean cashRequestBean = new AddActionPlan_CashRequestBean();
        cashRequestBean.setMlsid(mlsId);
        cashRequestBean.setKhuserid(khId);
        cashRequestBean.setPlantype(1);
        cashRequestBean.setPlandate(plandate);
        cashRequestBean.setConsumptionprice(0);
        cashRequestBean.setXjtctotalprice(xjtctotalprice);
        cashRequestBean.setXjkxtotalprice(xjkxtotalprice);
        cashRequestBean.setXjsptotalprice(xjsptotalprice);
        cashRequestBean.setXjtktotalprice(xjtktotalprice);
        cashRequestBean.setTclistxj(tclistxj);
        cashRequestBean.setKqlist(kxList);
        cashRequestBean.setCplist(cpList);
        cashRequestBean.setTklist(tklist);
        return cashRequestBean;
    }


    // 返回已选择的数量
    private int getReceiptCount() {
        int count = 0;
        List<GetXJKDData_NewResBean.DataBean.TclistBean> dataList = mTaoCanElvAdapter.getDateBeanList();
        for (int i = 0; i < dataList.size(); i++) {
            List<GetXJKDData_NewResBean.DataBean.TclistBean.ModelinfoBean> modelinfo = dataList.get(i).getModelinfo();
            for (int j = 0; j < modelinfo.size(); j++) {
                count += dataList.get(i).getModelinfo().get(j).getBuycount();
            }
        }
        return count;
    }

    @Override
    public void setOnElvItemViewClickListener(View[] mViews, final int groupPosition, final int childPosition) {
        mViews[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is read at click time, not when the row is wired, so it reflects
                // earlier changes.
                int buycount = mDataBeanList.get(groupPosition).getModelinfo().get(childPosition).getBuycount();
                if (buycount >= 0) {
                    changeAdd(buycount, groupPosition, childPosition);
                }
                // Called for its side effect of rewriting the total text after the count changed.
                calculationTotalPrice();
            }
        });
        mViews[2].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int buycount = mDataBeanList.get(groupPosition).getModelinfo().get(childPosition).getBuycount();
                // Minus never goes below zero: 3 becomes 2 and 0 stays 0.
                if (buycount > 0) {
                    --buycount;
                } else buycount = 0;
                mDataBeanList.get(groupPosition).getModelinfo().get(childPosition).setBuycount(buycount);
                // Handing the list back to the adapter redraws the rows with the new count.
                mTaoCanElvAdapter.setDateBeanList(mDataBeanList);
                calculationTotalPrice();
            }
        });
    }

    // 改变加的数量
    private void changeAdd(int count, int groupPos, int childPos) {
        // Upper bound for this model: no limit for ordinary models, 1 for single-purchase ones
        // (buyonce == 1).
        int onleBuy = Integer.MAX_VALUE;
        int buyonce = mDataBeanList.get(groupPos).getModelinfo().get(childPos).getBuyonce(); // 判断是否单次购买
        if (buyonce == 1) { // 是
            onleBuy = 1;
            // Clears every single-purchase model in all groups, the tapped one too, so at most one
            // of them is chosen at a time.
            for (int i = 0; i < mDataBeanList.size(); i++) {
                for (int j = 0; j < mDataBeanList.get(i).getModelinfo().size(); j++) {
                    int itemBuyonce = mDataBeanList.get(i).getModelinfo().get(j).getBuyonce(); // 判断是否单次购买
                    if (itemBuyonce == 1) {
                        mDataBeanList.get(i).getModelinfo().get(j).setBuycount(0);
                        showToastCenter("套餐只能单个单次购买");
                    }
                }
            }
        }
        // For a single-purchase model, a tap at count 0 gives 0 + 1 = 1 and a tap at count 1 keeps
        // 1 with a notice; an ordinary model at count 4 goes to 5.
        if (count == onleBuy) {
            showToastCenter("套餐只能单个单次购买");
            mDataBeanList.get(groupPos).getModelinfo().get(childPos).setBuycount(1);
        } else {
            mDataBeanList.get(groupPos).getModelinfo().get(childPos).setBuycount(count + 1);
        }
        mTaoCanElvAdapter.setDateBeanList(mDataBeanList);
    }

    // 计算总金额
    private double calculationTotalPrice() {
        // Adds the three rounded category totals and writes the sum into the total text, e.g. a
        // sum of 219.8 shows as 总计金额：219.8元.
        double totalPriceTaoCan = calculationTotalPriceTaoCan();
        double totalPriceCard = calculationTotalPriceCard();
        double totalPriceProduce = calculationTotalPriceProduce();
        double sumPrice = totalPriceTaoCan + totalPriceCard + totalPriceProduce;
        mTvCashReceiptTotalMoney.setText("总计金额：" + sumPrice + "元");
        return sumPrice;
    }

    // 计算套餐的选择了后的价格
    private double calculationTotalPriceTaoCan() {
        double sumPriceTaoCan = 0;
        List<GetXJKDData_NewResBean.DataBean.TclistBean> dateBeanList = mTaoCanElvAdapter.getDateBeanList();
        for (int i = 0; i < dateBeanList.size(); i++) {
            List<GetXJKDData_NewResBean.DataBean.TclistBean.ModelinfoBean> modelinfo =
                    dateBeanList.get(i).getModelinfo();
            for (int j = 0; j < modelinfo.size(); j++) {
                // Each model adds price times buy count; two at 49.9 and one at 120 give 219.8.
                double discountprice = modelinfo.get(j).getPrice();
                int buycount = modelinfo.get(j).getBuycount();
                sumPriceTaoCan = sumPriceTaoCan + discountprice * buycount;
            }
        }
        // Rounded half-up to two decimals; new BigDecimal(double) takes the exact binary value of
        // the sum, so 12.3456 becomes 12.35.
        double totalPriceTaoCan = new BigDecimal(sumPriceTaoCan)
                .setScale(2, BigDecimal.ROUND_HALF_UP)
                .doubleValue();
        return totalPriceTaoCan;
    }


    // 计算卡项选择后的价格
    private double calculationTotalPriceCard() {
        double sumPriceCard = 0;
        double totalPriceCard = new BigDecimal(sumPriceCard)
                .setScale(2, BigDecimal.ROUND_HALF_UP)
                .doubleValue();
        return totalPriceCard;
    }

    // 计算商品选择后的价格
    private double calculationTotalPriceProduce() {
        double sumPriceProduce = 0;
        double totalPriceProduce = new BigDecimal(sumPriceProduce)
                .setScale(2, BigDecimal.ROUND_HALF_UP)
                .doubleValue();
        return totalPriceProduce;
    }

    // 实现注解接收Bus事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Any screen posting a MessageEvent with the finish flag set closes this one, while it is
        // registered between configViews and onDestroy.
        if (event.isFinish()) {
            finish();
        }
    }

    private List<AddActionPlan_CashRequestBean.CplistBean> getCpList() {
        List<AddActionPlan_CashRequestBean.CplistBean> cpList = new ArrayList<>();
        return cpList;
    }

    private List<AddActionPlan_CashRequestBean.TklistBean> getTkList() {
        List<AddActionPlan_CashRequestBean.TklistBean> tkList = new ArrayList<>();
        return tkList;
    }

    private List<AddActionPlan_CashRequestBean.KqlistBean> getKxList() {
        List<AddActionPlan_CashRequestBean.KqlistBean> kxList = new ArrayList<>();
        return kxList;
    }

    // 套餐
    private List<AddActionPlan_CashRequestBean.TclistxjBean> getTcList() {
        // Built from the adapter's list so it matches the counts used for the totals.
        List<GetXJKDData_NewResBean.DataBean.TclistBean> dataList = mTaoCanElvAdapter.getDateBeanList();
        List<AddActionPlan_CashRequestBean.TclistxjBean> tcList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            List<GetXJKDData_NewResBean.DataBean.TclistBean.ModelinfoBean> modelinfo = dataList.get(i).getModelinfo();
            for (int j = 0; j < modelinfo.size(); j++) {
                GetXJKDData_NewResBean.DataBean.TclistBean.ModelinfoBean modelinfoBean = modelinfo.get(j);
                int buycount = modelinfoBean.getBuycount();
                // Only models with a non-zero count are sent: counts 0, 2 and 1 give two entries
                // with cishu 2 and 1, each keyed by the model's yid as fwtcid, with type 0.
                if (buycount != 0) {
                    AddActionPlan_CashRequestBean.TclistxjBean bean = new AddActionPlan_CashRequestBean.TclistxjBean();
                    bean.setFwtcid(modelinfoBean.getYid());
                    bean.setCishu(buycount);
                    bean.setType(0);
                    tcList.add(bean);
                }
            }
        }
        return tcList;
    }

    @Override
    protected void onDestroy() {
        // Matches the register in configViews so the bus stops delivering events to a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
