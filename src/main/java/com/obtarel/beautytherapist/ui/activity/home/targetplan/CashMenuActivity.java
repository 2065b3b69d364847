/*
 * Lets a therapist build a cash plan for one customer on a chosen date. Packages, cards and
 * products load from the server into three lists with plus and minus counters, and confirming
 * posts the chosen counts with per-category totals. On start it reads the therapist and store ids
 * from shared preferences and the customer id from the intent. It then asks the server whether a
 * plan can still be added for today and asks the presenter for the item lists, which arrive in
 * showSuccess and are kept in mDataBean. Counts live only in the row TextViews, so totals and the
 * package entries are read back from the list's child views by index, matching mDataBean's list
 * order.
 */
package com.obtarel.beautytherapist.ui.activity.home.targetplan;

import android.graphics.Color;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey.OnekeyCashReceiptListDataBean;
import com.obtarel.beautytherapist.beans.mls.home.targetplan_new.AddActionPlan_CashRequestBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.listener.OnLvItemViewClickListener;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.ui.adapter.home.onekey.CashReceiptCardLvAdapter;
import com.obtarel.beautytherapist.ui.adapter.home.onekey.CashReceiptProduceLvAdapter;
import com.obtarel.beautytherapist.ui.adapter.home.onekey.CashReceiptTaoCanLvAdapter;
import com.obtarel.beautytherapist.ui.presenter.home.onekey.OneKeyCashReceiptPresenter;
import com.obtarel.beautytherapist.utils.DatePickerUtils;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.CustomListView;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CashMenuActivity extends BaseActivity implements BaseView<OnekeyCashReceiptListDataBean>, OnLvItemViewClickListener {


    @BindView(R.id.custom_addAction)
    MyCustomTitle mCustomAddAction;
    @BindView(R.id.ptr_svCashMenuRefresh)
    PullToRefreshScrollView mPtrSvCashMenuRefresh;
    @BindView(R.id.lv_cashMenutTaoCan)
    CustomListView mLvCashMenutTaoCan;
    @BindView(R.id.lv_cashMenuCard)
    CustomListView mLvCashMenuCard;
    @BindView(R.id.lv_cashMenuProduce)
    CustomListView mLvCashMenuProduce;
    @BindView(R.id.tv_addPlanCashTime)
    TextView mTvAddPlanCashTime;
    @BindView(R.id.rl_addPlanCashMenuRiqi)
    RelativeLayout mRlAddPlanCashMenuRiqi;
    @BindView(R.id.btn_cashMenuOk)
    Button mBtnCashMenuOk;
    @BindView(R.id.tv_cashMenuTotalMoney)
    TextView mTvCashMenuTotalMoney;

    //套餐列表适配器
    private CashReceiptTaoCanLvAdapter mTaoCanLvAdapter;

    //卡项列表适配器
    private CashReceiptCardLvAdapter mCardLvAdapter;

    //产品列表适配器
    private CashReceiptProduceLvAdapter mProduceLvAdapter;

    private OneKeyCashReceiptPresenter mPresenter;
    /**
     * Therapist id from the "USER_ID" preference, sent as mlsid in both the availability check and
     * the plan request.
     */
    private int mMlsId;
    /**
     * Customer id taken as a string from the "KH_ID" intent extra and parsed with Integer.parseInt
     * every time a request is built, so a missing or non-numeric extra throws
     * NumberFormatException as soon as configViews runs.
     */
    private String mKhId;
    private int mMdId;
    /**
     * True only after the server's availability check reports success for the date now shown; it
     * is false while the check for a newly picked date is still pending or after a network error,
     * and in those states the OK button refuses to submit.
     */
    private boolean mIsAddPlan;
    /**
     * First element of the list response, null until showSuccess runs; the price lookups and
     * package entries index into its lists by row position.
     */
    private OnekeyCashReceiptListDataBean.DataBean mDataBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_menu;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        mKhId = getIntent().getStringExtra("KH_ID");
        mMdId = SharedPreferencesUtil.getInstance().getInt("MD_ID");
        // The date label starts at today in yyyy-MM-dd, the same format the picker writes, and its
        // text is what both the availability check and the submitted plan use.
        mTvAddPlanCashTime.setText(Constant.getSystemCurrentTime("yyyy-MM-dd"));
        setCustomTitle();
        //判断当天的数据有没有添加 行动计划
        sendPanduanIsAdd(getPanDuanIsAddMap(mMlsId, Integer.parseInt(mKhId), 0,
                mTvAddPlanCashTime.getText().toString()));
        // Adapters are created before the list request is sent because showSuccess passes the
        // loaded data to them.
        setLvAdapter();

        // The presenter reports back through this activity's BaseView methods, showSuccess and
        // showError.
        mPresenter = new OneKeyCashReceiptPresenter(this, null);
        mPresenter.sendCashReceiptRequest(mMdId, mKhId);

    }


    private void setCustomTitle() {
        mCustomAddAction.setTitleText("现金计划单").setBackOnClickListener(new
                View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setLvAdapter() {
        // Each adapter gets this activity as its OnLvItemViewClickListener, so the plus and minus
        // buttons of every row are wired in setOnLvItemViewClickListener.
        mTaoCanLvAdapter = new CashReceiptTaoCanLvAdapter(this, this);
        mCardLvAdapter = new CashReceiptCardLvAdapter(this, this);
        mProduceLvAdapter = new CashReceiptProduceLvAdapter(this, this);
        mLvCashMenuCard.setAdapter(mCardLvAdapter);
        mLvCashMenutTaoCan.setAdapter(mTaoCanLvAdapter);
        mLvCashMenuProduce.setAdapter(mProduceLvAdapter);

    }


    @OnClick({R.id.rl_addPlanCashMenuRiqi, R.id.btn_cashMenuOk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_addPlanCashMenuRiqi:
                // The flag is cleared before the new date is shown, so a tap on OK is rejected
                // until the server confirms that the new date is free.
                DatePickerUtils.getInstance(this).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date pickedDate) {
                        String date = "" + DateFormat.format("yyyy-MM-dd", pickedDate);
                        mIsAddPlan = false;
                        mTvAddPlanCashTime.setText(date);
                        sendPanduanIsAdd(getPanDuanIsAddMap(mMlsId, Integer.parseInt(mKhId), 0,
                                mTvAddPlanCashTime.getText().toString()));
                    }
                });
                break;
            case R.id.btn_cashMenuOk:
                //添加
                mBtnCashMenuOk.setClickable(false);
                String planDate = mTvAddPlanCashTime.getText().toString().trim();
                if (mIsAddPlan) {
                    // calculationTotalPrice also rewrites the total label. A zero sum, for example
                    // when every counter reads 0, is treated as an empty plan and only a toast is
                    // shown.
                    if (calculationTotalPrice() != 0) {
                        // The log call and the send call each build their own request body from
                        // the same row views.
                        Log.i("mars", "CashMenuActivity -丨- onViewClicked: " + getCashMenuRquestBody
                                (mMlsId, Integer.parseInt(mKhId), planDate, (calculationTotalPrice()), (calculationTotalPriceTaoCan()),
                                        (calculationTotalPriceCard()), (calculationTotalPriceProduce()),
                                        (calculationTotalPriceToke()), getTcList(), getKxList(), getCpList(), getTkList()));
                        sendAddActionPlan_Cash(getCashMenuRquestBody(mMlsId, Integer.parseInt(mKhId), planDate,
                                (calculationTotalPrice()), (calculationTotalPriceTaoCan()),
                                (calculationTotalPriceCard()), (calculationTotalPriceProduce()),
                                (calculationTotalPriceToke()), getTcList(), getKxList(), getCpList(), getTkList()));
                    } else {
                        Toast.makeText(this, "请选择计划单内容", Toast.LENGTH_SHORT).show();
                        mBtnCashMenuOk.setClickable(true);
                    }
                } else {
                    Toast.makeText(this, "您选择的日期已经添加过行动计划", Toast.LENGTH_SHORT).show();
                    mBtnCashMenuOk.setClickable(true);
                }
                break;
        }
    }

    /**
     * Runs the availability request on the io scheduler and delivers the result on the main
     * thread, so the flag and the button are only touched on the UI thread. The response's success
     * value becomes mIsAddPlan. On an error the flag is cleared, the button is re-enabled and a
     * toast is shown.
     */
    private void sendPanduanIsAdd(Map<String, String> map) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> actionPlanObservable = apiService.panduanIsAdd(map);
        actionPlanObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<NormalResponseBean>() {
                            @Override
                            public void call(NormalResponseBean value) {
                                mIsAddPlan = value.isSuccess();


                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable e) {
                                try {
                                    mIsAddPlan = false;
                                    mBtnCashMenuOk.setClickable(true);
                                    Toast.makeText(CashMenuActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT)
                                            .show();
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }
                        }
                );
    }

    /**
     * Builds the form fields for the availability check: therapist id, customer id, a plan type
     * fixed to "1", and the date string taken from the label.
     */
    private Map<String, String> getPanDuanIsAddMap(int mlsId, int khId, int type, String dateTime) {
        Map<String, String> map = new HashMap<>();
        map.put("mlsid", "" + mlsId);
        map.put("userid", "" + khId);
        map.put("type", "1");
        map.put("plantime", dateTime);

        return map;
    }

    /**
     * Posts the plan on the io scheduler. A successful response closes the screen. A refusal or a
     * network error re-enables the OK button so the user can try again.
     */
    private void sendAddActionPlan_Cash(AddActionPlan_CashRequestBean cashRequestBean) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> actionPlanObservable = apiService.addActionPlan_Cash(cashRequestBean);
        actionPlanObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                               @Override
                               public void call(NormalResponseBean value) {
                                   if (value.isSuccess()) {
                                       Toast.makeText(CashMenuActivity.this, "添加现金计划成功", Toast.LENGTH_SHORT).show();
                                       finish();
                                   } else {
                                       mBtnCashMenuOk.setClickable(true);
                                       Toast.makeText(CashMenuActivity.this, "添加现金计划失败，请重试···", Toast.LENGTH_SHORT)
                                               .show();
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable e) {
                                try {
                                    mBtnCashMenuOk.setClickable(true);
                                    Toast.makeText(CashMenuActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT)
                                            .show();
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }
                        }
                );
    }


    /**
     * Packs the ids, the date, the per-category totals and the four item lists into the request.
     * The plan type is fixed to 1, matching the type sent in the availability check.
     */
    private AddActionPlan_CashRequestBean getCashMenuRquestBody(int mlsId, int khId, String plandate, double
            consumptionprice, double tcTotal, double kxTotal, double cpTotal, double tkTotal, List<AddActionPlan_CashRequestBean
            .TclistxjBean> tcList, List<AddActionPlan_CashRequestBean.KqlistBean> kxList,
                                                                List<AddActionPlan_CashRequestBean.CplistBean> cpList,
                                                                List<AddActionPlan_CashRequestBean.TklistBean> tkList) {
        AddActionPlan_CashRequestBean cashRequestBean = new AddActionPlan_CashRequestBean();
        cashRequestBean.setMlsid(mlsId);
        cashRequestBean.setKhuserid(khId);
        cashRequestBean.setPlantype(1);
        cashRequestBean.setPlandate(plandate);
        cashRequestBean.setConsumptionprice(0);
        cashRequestBean.setXjtctotalprice(tcTotal);
        cashRequestBean.setXjkxtotalprice(kxTotal);
        cashRequestBean.setXjsptotalprice(cpTotal);
        cashRequestBean.setXjtktotalprice(tkTotal);
        cashRequestBean.setTclistxj(tcList);
        cashRequestBean.setKqlist(kxList);
        cashRequestBean.setCplist(cpList);
        cashRequestBean.setTklist(tkList);

        return cashRequestBean;
    }

    /**
     * 获取套餐list
     */
    private List<AddActionPlan_CashRequestBean.TclistxjBean> getTcList() {
        // With no package list, an empty list is returned. Otherwise each package in mDataBean is
        // paired with the list child at the same index, and only rows whose counter is not "0" are
        // added. For example, counters "2", "0", "1" give two entries with cishu 2 and 1, carrying
        // the first and third packages' yid as fwtcid.
        List<AddActionPlan_CashRequestBean.TclistxjBean> tcList = new ArrayList<>();
        if (mDataBean.getTclist() == null) {
            return tcList;
        }

        for (int i = 0; i < mDataBean.getTclist().size(); i++) {
            // Requires a laid-out child view for every package in the data list, found at the same
            // index.
            TextView tvCount = mLvCashMenutTaoCan.getChildAt(i).findViewById(R.id.tv_cashReceiptTaoCanItemCount);
            if (!"0".equals(tvCount.getText().toString())) {
                OnekeyCashReceiptListDataBean.DataBean.TclistBean tclistBean = mDataBean.getTclist().get(i);
                AddActionPlan_CashRequestBean.TclistxjBean bean = new AddActionPlan_CashRequestBean.TclistxjBean();
                bean.setFwtcid(tclistBean.getYid());
                bean.setCishu(Integer.parseInt(tvCount.getText().toString()));
                bean.setType(0);
                tcList.add(bean);
            }
        }

        return tcList;
    }

    /**
     * 获取卡项list
     */
    private List<AddActionPlan_CashRequestBean.KqlistBean> getKxList() {
        // Returns a new empty list, so the request carries no card entries.
        List<AddActionPlan_CashRequestBean.KqlistBean> kxList = new ArrayList<>();

        return kxList;
    }

    /**
     * 获取产品list
     */
    private List<AddActionPlan_CashRequestBean.CplistBean> getCpList() {
        // Returns a new empty list, so the request carries no product entries.
        List<AddActionPlan_CashRequestBean.CplistBean> cpList = new ArrayList<>();

        return cpList;
    }

    /**
     * 获取套卡list
     */
    private List<AddActionPlan_CashRequestBean.TklistBean> getTkList() {
        // Returns a new empty list, so the request carries no set-card entries.
        List<AddActionPlan_CashRequestBean.TklistBean> tkList = new ArrayList<>();

        return tkList;
    }


    /**
     * Adds price times counter for every package row, reading the counter from the row's child
     * view and the price from mDataBean at the same index, then rounds to two decimals half-up.
     * For example, prices 99.9 and 50 with counts 2 and 1 give 199.8 + 50 = 249.8.
     */
    private double calculationTotalPriceTaoCan() {//计算套餐总价
        double sumPriceTaoCan = 0;
        for (int i = 0; i < mLvCashMenutTaoCan.getChildCount(); i++) {
            TextView tvCount = mLvCashMenutTaoCan.getChildAt(i).findViewById(R.id.tv_cashReceiptTaoCanItemCount);
            sumPriceTaoCan += mDataBean.getTclist().get(i).getPrice() * (Integer.parseInt(tvCount.getText().toString
                    ()) * 1.0);

        }
        // new BigDecimal(double) takes the exact binary value of the sum, so a sum such as
        // 0.30000000000000004 rounds to 0.3.
        double totalPriceTaoCan = new BigDecimal(sumPriceTaoCan).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        return totalPriceTaoCan;
    }

    /**
     * Computed in the same way as the package total, pairing card rows with mDataBean's card list
     * by index.
     */
    private double calculationTotalPriceCard() {//计算卡项总价
        double sumPriceCard = 0;
        for (int i = 0; i < mLvCashMenuCard.getChildCount(); i++) {
            TextView tvCount = mLvCashMenuCard.getChildAt(i).findViewById(R.id.tv_cashReceiptCardItemCount);
            sumPriceCard += mDataBean.getKxlist().get(i).getPrice() * (Integer.parseInt(tvCount.getText().toString()) * 1.0);

        }
        double totalPriceCard = new BigDecimal(sumPriceCard).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        return totalPriceCard;
    }

    /**
     * Computed in the same way as the package total, pairing product rows with mDataBean's product
     * list by index.
     */
    private double calculationTotalPriceProduce() {//计算产品总价
        double sumPriceProduce = 0;
        for (int i = 0; i < mLvCashMenuProduce.getChildCount(); i++) {
            TextView tvCount = mLvCashMenuProduce.getChildAt(i).findViewById(R.id.tv_cashReceiptProduceItemCount);
            sumPriceProduce += mDataBean.getCplist().get(i).getPrice() * (Integer.parseInt(tvCount.getText().toString()) *
                    1.0);

        }
        double totalPriceProduce = new BigDecimal(sumPriceProduce).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return totalPriceProduce;
    }

    /**
     * Always 0, so set cards add nothing to the label or to the request's set-card total.
     */
    private double calculationTotalPriceToke() {//计算套卡总价
        return 0;
    }

    /**
     * Adds the four category totals, each already rounded, and writes the sum into the total
     * label. Because of that, every call refreshes the display, including the calls made while the
     * OK handler checks and builds the request.
     */
    private double calculationTotalPrice() { //计算总价
        double totalPrice = calculationTotalPriceTaoCan() + calculationTotalPriceCard() + calculationTotalPriceProduce
                () + calculationTotalPriceToke();
        mTvCashMenuTotalMoney.setText("总计金额：" + totalPrice + "元");
        return totalPrice;
    }

    /**
     * Only the first element of the response data is used. A category whose list is null hides its
     * list view instead of filling an adapter. A response that is not successful only shows the
     * empty-data toast and leaves mDataBean as it was.
     */
    @Override
    public void showSuccess(OnekeyCashReceiptListDataBean onekeyCashReceiptListDataBean) {
        if (onekeyCashReceiptListDataBean.isSuccess()) {
            OnekeyCashReceiptListDataBean.DataBean dataBean = onekeyCashReceiptListDataBean.getData().get(0);
            mDataBean = dataBean;
            if (dataBean.getTclist() != null) {
                mTaoCanLvAdapter.setDataList(dataBean.getTclist());
            } else {
                mLvCashMenutTaoCan.setVisibility(View.GONE);
            }
            if (dataBean.getCplist() != null) {
                mProduceLvAdapter.setDataList(dataBean.getCplist());
            } else {
                mLvCashMenuProduce.setVisibility(View.GONE);
            }
            if (dataBean.getKxlist() != null) {
                mCardLvAdapter.setDataList(dataBean.getKxlist());
            } else {
                mLvCashMenuCard.setVisibility(View.GONE);

            }

        } else {
            Toast.makeText(this, Constant.stringResToString(this, R.string.data_empty), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void showError(Throwable e) {
        showToast("网络访问错误，请检查网络设置");
    }

    /**
     * Going by the calls below, the adapter passes views[0] as the plus button, views[1] as the
     * count text and views[2] as the minus button. The row position goes only to changeAdd, which
     * uses it for the package purchase limit. After every change the total is recomputed, and a
     * counter text that cannot be parsed is logged and ignored.
     */
    @Override
    public void setOnLvItemViewClickListener(View[] mViews, int position) {
        mViews[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    changeAdd(Integer.parseInt(((TextView) mViews[1]).getText().toString()), (TextView) mViews[1], (TextView)
                            mViews[2], position);
                    calculationTotalPrice();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
        mViews[2].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    changeJian(Integer.parseInt(((TextView) mViews[1]).getText().toString()), (TextView) mViews[1],
                            (TextView) mViews[2]);
                    calculationTotalPrice();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Lowers the count by one unless it is already zero. When the count reaches "0", the minus
     * button is greyed out and made unclickable until changeAdd enables it again. For example, 1
     * becomes 0 and greys the button, while 0 stays 0.
     */
    private void changeJian(int count, TextView tvCount, TextView tvJian) {
        if (count != 0) {
            tvCount.setText("" + (count - 1));
        }
        if ("0".equals(tvCount.getText().toString())) {
            tvJian.setTextColor(Color.parseColor("#FFE5E5E5"));
            tvJian.setClickable(false);
        }
    }

    /**
     * Package rows whose packageremark is 1 are capped at one unit; every other row is effectively
     * uncapped. With such a package at count 1, a tap only shows the toast. At count 0 it becomes
     * 1 and the minus button is re-enabled and turned black.
     */
    private void changeAdd(int count, TextView tvCount, TextView tvJian, int position) {
        int maxCount = Integer.MAX_VALUE;
        // The limit is read from the package list at this position, and only for package rows.
        if (tvCount.getId() == R.id.tv_cashReceiptTaoCanItemCount
                && mDataBean.getTclist().get(position).getPackageremark() == 1) {
            maxCount = 1;
        }

        if (count == maxCount) {
            Toast.makeText(this, "此套餐只能购买一次", Toast.LENGTH_SHORT).show();
        } else {

            tvJian.setClickable(true);
            tvJian.setTextColor(Color.parseColor("#FF000000"));
            tvCount.setText("" + (count + 1));
        }
    }
}
