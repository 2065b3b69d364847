/*
 * Shows a dated form where the user sets counts for the products in a list and submits them as a
 * plan. configViews reads the stored ids and the "KH_ID" extra and shows today's date. It then
 * asks the server, through panduanIsAdd, whether a plan may be added for that date, and the answer
 * goes into mIsAddPlan. It also installs the row adapter and has the presenter load the list,
 * which comes back through showSuccess into mDataBean and the adapter. Each row's plus and minus
 * views change its count text and recompute the total label. Submitting reads the counts back from
 * the row views, builds the request and posts it; the OK button is disabled while the request is
 * pending.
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
import com.obtarel.beautytherapist.ui.adapter.home.onekey.CashReceiptProduceLvAdapter;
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

/**
 * Acts as the presenter's view for the list data and as the adapter's callback for wiring each
 * row's plus and minus views.
 */
public class ProduceMenuActivity extends BaseActivity implements BaseView<OnekeyCashReceiptListDataBean>,
        OnLvItemViewClickListener {


    @BindView(R.id.custom_addAction)
    MyCustomTitle mCustomAddAction;
    @BindView(R.id.tv_addPlanCashTime)
    TextView mTvAddPlanCashTime;
    @BindView(R.id.rl_addPlanCashMenuRiqi)
    RelativeLayout mRlAddPlanCashMenuRiqi;
    @BindView(R.id.lv_cashMenuProduce)
    CustomListView mLvCashMenuProduce;
    @BindView(R.id.tv_cashMenuTotalMoney)
    TextView mTvCashMenuTotalMoney;
    @BindView(R.id.btn_cashMenuOk)
    Button mBtnCashMenuOk;
    @BindView(R.id.ptr_svCashMenuRefresh)
    PullToRefreshScrollView mPtrSvCashMenuRefresh;


    /**
     * Read once from shared preferences under "USER_ID" and sent as "mlsid" in both server calls.
     */
    private int mMlsId;
    private OneKeyCashReceiptPresenter mPresenter;
    private String mKhId;
    private CashReceiptProduceLvAdapter mProduceLvAdapter;
    /**
     * First element of the loaded list data, and null until showSuccess runs. getCpList and
     * calculationTotalPriceProduce index into its product list by row position, so they rely on
     * the list having loaded.
     */
    private OnekeyCashReceiptListDataBean.DataBean mDataBean;
    private int mMdId;
    /**
     * Holds the server's answer for the shown date. It is cleared whenever the date changes or the
     * check fails, so submitting is refused until a fresh success arrives.
     */
    private boolean mIsAddPlan;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pro_menu;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        // Stored with getInt, so a missing key gives whatever default SharedPreferencesUtil
        // applies.
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");

        mKhId = getIntent().getStringExtra("KH_ID");
        mMdId = SharedPreferencesUtil.getInstance().getInt("MD_ID");
        mTvAddPlanCashTime.setText(Constant.getSystemCurrentTime("yyyy-MM-dd"));


        setCustomTitle();
        // Checks today's date right away, before any list data is loaded. Integer.parseInt
        // requires the "KH_ID" extra to be a numeric string, otherwise setup throws.
        sendPanduanIsAdd(getPanDuanIsAddMap(mMlsId, Integer.parseInt(mKhId), 0, mTvAddPlanCashTime.getText().toString()));
        setLvAdapter();


        // 请求现金列表数据
        mPresenter = new OneKeyCashReceiptPresenter(this, null);
        mPresenter.sendCashReceiptRequest(mMdId, mKhId);
    }

    private void setCustomTitle() {
        mCustomAddAction.setTitleText("产品计划单").setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void setLvAdapter() {
        mProduceLvAdapter = new CashReceiptProduceLvAdapter(this, this);
        mLvCashMenuProduce.setAdapter(mProduceLvAdapter);
    }

    @OnClick({R.id.rl_addPlanCashMenuRiqi, R.id.btn_cashMenuOk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_addPlanCashMenuRiqi:
                // A newly picked date replaces the text and clears mIsAddPlan, so submit stays
                // blocked until the check for the new date answers.
                DatePickerUtils.getInstance(this).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        String dateStr = DateFormat.format("yyyy-MM-dd", date) + "";
                        mTvAddPlanCashTime.setText(dateStr);
                        mIsAddPlan = false;
                        sendPanduanIsAdd(getPanDuanIsAddMap(mMlsId, Integer.parseInt(mKhId), 0, mTvAddPlanCashTime.getText()
                                .toString()));
                    }
                });
                break;
            case R.id.btn_cashMenuOk:
                // The button is disabled before any validation so a second tap cannot send twice.
                // Each branch that does not post a request re-enables it.
                mBtnCashMenuOk.setClickable(false);
                String planDate = mTvAddPlanCashTime.getText().toString().trim();

                if (mIsAddPlan) {
                    // calculationTotalPrice also refreshes the total label. Package, card and the
                    // last category are always 0, so a zero total means every product count is 0,
                    // and a toast asks for content.
                    if (calculationTotalPrice() != 0) {
                        // This builds a whole request just for logging. The send below calls the
                        // same list and total methods again, and those read the current row views
                        // a second time.
                        Log.i("mars", "CashMenuActivity -丨- onViewClicked: " + getCashMenuRquestBody(mMlsId,
                                Integer.parseInt(mKhId), planDate, calculationTotalPrice(), calculationTotalPriceTaoCan(),
                                calculationTotalPriceCard(), calculationTotalPriceProduce(), calculationTotalPriceToke(),
                                getTcList(), getKxList(), getCpList(), getTkList()));

                        sendAddActionPlan_Cash(getCashMenuRquestBody(mMlsId, Integer.parseInt(mKhId), planDate, calculationTotalPrice
                                (), calculationTotalPriceTaoCan(), calculationTotalPriceCard(), calculationTotalPriceProduce(),
                                calculationTotalPriceToke(), getTcList(), getKxList(), getCpList(), getTkList()));
                    } else {
                        // The toast asks the user to choose plan contents; the button is
                        // re-enabled so they can fix the counts and retry.
                        Toast.makeText(this, "请选择计划单内容", Toast.LENGTH_SHORT).show();
                        mBtnCashMenuOk.setClickable(true);
                    }
                } else {
                    // The toast says the chosen date already has an action plan; the button is
                    // re-enabled so another date can be picked.
                    Toast.makeText(this, "您选择的日期已经添加过行动计划", Toast.LENGTH_SHORT).show();
                    mBtnCashMenuOk.setClickable(true);
                }
                break;


        }
    }

    /**
     * 判断该用户是否添加过该天的计划
     */
    private void sendPanduanIsAdd(Map<String, String> map) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> panduanIsAdd = apiService.panduanIsAdd(map);
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // both callbacks can update views and show toasts.
        panduanIsAdd.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<NormalResponseBean>() {
            @Override
            public void call(NormalResponseBean responseBean) {
                // Only a success flag from the server allows submitting for this date.
                mIsAddPlan = responseBean.isSuccess();

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                try {
                    // A failed check blocks submit as well, and a network error toast is shown.
                    mIsAddPlan = false;
                    mBtnCashMenuOk.setClickable(true);
                    Toast.makeText(ProduceMenuActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 判断该用户是否添加过该天的计划
     */
    private Map<String, String> getPanDuanIsAddMap(int mlsId, int khId, int type, String planDate) {
        // Builds the form fields for the check: "mlsid", "userid", a fixed "type" of "1" and the
        // date as "plantime".
        Map<String, String> map = new HashMap<>();
        map.put("mlsid", mlsId + "");
        map.put("userid", khId + "");
        map.put("type", "1");
        map.put("plantime", planDate);
        return map;
    }


    /**
     * 请求添加现金计划
     */
    private void sendAddActionPlan_Cash(AddActionPlan_CashRequestBean cashRequestBean) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> addActionPlan_cash = apiService.addActionPlan_Cash(cashRequestBean);
        addActionPlan_cash.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<NormalResponseBean>() {
            @Override
            public void call(NormalResponseBean responseBean) {
                // On success the screen closes. On a server refusal or a network error the button
                // is re-enabled for another try.
                if (responseBean.isSuccess()) {
                    Toast.makeText(ProduceMenuActivity.this, "添加现金计划成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    mBtnCashMenuOk.setClickable(true);
                    Toast.makeText(ProduceMenuActivity.this, "添加现金计划失败，请重试···", Toast.LENGTH_SHORT).show();
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                try {
                    mBtnCashMenuOk.setClickable(true);
                    Toast.makeText(ProduceMenuActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Copies the ids, the date, the per-category totals and the four lists into a new request
     * bean, with plantype fixed at 3.
     */
    private AddActionPlan_CashRequestBean getCashMenuRquestBody(int mlsId, int khId, String plandate,
                                                                double consumptionprice, double xjtctotalprice, double xjkxtotalprice, double xjsptotalprice, double xjtktotalprice, List<AddActionPlan_CashRequestBean.TclistxjBean>
                                                                        tclistxj, List<AddActionPlan_CashRequestBean.KqlistBean> kqlist, List<AddActionPlan_CashRequestBean.CplistBean> cplist, List<AddActionPlan_CashRequestBean.TklistBean> tklist) {
        AddActionPlan_CashRequestBean cashRequestBean = new AddActionPlan_CashRequestBean();
        cashRequestBean.setMlsid(mlsId);
        cashRequestBean.setKhuserid(khId);
        cashRequestBean.setPlantype(3);
        cashRequestBean.setPlandate(plandate);
        cashRequestBean.setConsumptionprice(0);
        cashRequestBean.setXjtctotalprice(xjtctotalprice);
        cashRequestBean.setXjkxtotalprice(xjkxtotalprice);
        cashRequestBean.setXjsptotalprice(xjsptotalprice);
        cashRequestBean.setXjtktotalprice(xjtktotalprice);
        cashRequestBean.setTclistxj(tclistxj);
        cashRequestBean.setKqlist(kqlist);
        cashRequestBean.setCplist(cplist);
        cashRequestBean.setTklist(tklist);

        return cashRequestBean;
    }


    /**
     * Returns a new empty list; the same holds for the card and last-category lists, so only
     * product entries reach the request.
     */
    private List<AddActionPlan_CashRequestBean.TclistxjBean> getTcList() {

        List<AddActionPlan_CashRequestBean.TclistxjBean> tcList = new ArrayList<>();

        return tcList;
    }

    private List<AddActionPlan_CashRequestBean.KqlistBean> getKxList() {

        List<AddActionPlan_CashRequestBean.KqlistBean> kxList = new ArrayList<>();

        return kxList;
    }

    /**
     * Pairs data row i with list child i and reads that row's count text. Zero counts are skipped.
     * For example, counts "2", "0", "1" give two entries: cishu 2 and 1, each with type 1 and
     * fwtcid taken from that product's pid.
     */
    private List<AddActionPlan_CashRequestBean.CplistBean> getCpList() {

        List<AddActionPlan_CashRequestBean.CplistBean> cpList = new ArrayList<>();

        // Loops over the data size while reading children, so every data row must currently be a
        // laid-out child of the list view.
        for (int i = 0; i < mDataBean.getCplist().size(); i++) {
            TextView cashReceiptCount = mLvCashMenuProduce.getChildAt(i).findViewById(R.id.tv_cashReceiptProduceItemCount);
            String produceCount = cashReceiptCount.getText().toString();
            if (!"0".equals(produceCount)) {
                AddActionPlan_CashRequestBean.CplistBean bean = new AddActionPlan_CashRequestBean.CplistBean();
                OnekeyCashReceiptListDataBean.DataBean.CplistBean cpBean = mDataBean.getCplist().get(i);
                bean.setFwtcid(cpBean.getPid());
                bean.setCishu(Integer.parseInt(produceCount));
                bean.setType(1);

                cpList.add(bean);
            }

        }

        return cpList;
    }

    private List<AddActionPlan_CashRequestBean.TklistBean> getTkList() {

        List<AddActionPlan_CashRequestBean.TklistBean> tkList = new ArrayList<>();

        return tkList;
    }


    /**
     * The sum starts and stays at zero, so this returns 0.0 after rounding; the card total below
     * behaves the same way.
     */
    private double calculationTotalPriceTaoCan() {
        double sumPriceTaoCan = 0;

        double totalPriceTaoCan = new BigDecimal(sumPriceTaoCan).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        return totalPriceTaoCan;
    }

    private double calculationTotalPriceCard() {
        double sumPriceCard = 0;

        double totalPriceCard = new BigDecimal(sumPriceCard).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        return totalPriceCard;
    }

    /**
     * Sums price times count over the visible children, then rounds to 2 decimals with HALF_UP.
     * For example, 19.9×3 + 10×2 is computed in double as 79.6999…, and rounding gives 79.7.
     */
    private double calculationTotalPriceProduce() {
        double sumPriceProduce = 0;
        // 求产品总费用
        for (int i = 0; i < mLvCashMenuProduce.getChildCount(); i++) {
            TextView cashReceiptCount = mLvCashMenuProduce.getChildAt(i).findViewById(R.id.tv_cashReceiptProduceItemCount);

            // A count text that is not a number throws NumberFormatException out of this method.
            sumPriceProduce = sumPriceProduce + mDataBean.getCplist().get(i).getPrice() * (Integer.parseInt(cashReceiptCount.getText()
                    .toString()) * 1.0);

        }
        double totalPriceProduce = new BigDecimal(sumPriceProduce).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return totalPriceProduce;
    }

    /**
     * This category never contributes to the total.
     */
    private double calculationTotalPriceToke() {
        return 0;
    }

    /**
     * 计算计划总价格
     */
    private double calculationTotalPrice() {
        double totalPrice = calculationTotalPriceTaoCan() + calculationTotalPriceCard() + calculationTotalPriceProduce() +
                calculationTotalPriceToke();

        mTvCashMenuTotalMoney.setText("总计金额：" + totalPrice + "元");
        return totalPrice;
    }

    @Override
    public void showSuccess(OnekeyCashReceiptListDataBean onekeyCashReceiptListDataBean) {
        if (onekeyCashReceiptListDataBean.isSuccess()) {
            // Uses only the first element of data, so a success response with an empty data list
            // throws here.
            OnekeyCashReceiptListDataBean.DataBean dataBean = onekeyCashReceiptListDataBean.getData().get(0);
            this.mDataBean = dataBean;
            if (dataBean.getCplist() != null) {
                // 赋值产品列表数据
                mProduceLvAdapter.setDataList(dataBean.getCplist());
            } else {
                // With no product list the list view is hidden, and mDataBean keeps the entry
                // whose product list is null.
                mLvCashMenuProduce.setVisibility(View.GONE);
            }

        } else {
            // A non-success response leaves the adapter and mDataBean unchanged and shows the
            // empty-data toast.
            Toast.makeText(ProduceMenuActivity.this, Constant.stringResToString(this, R.string.data_empty), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showError(Throwable e) {
        Toast.makeText(ProduceMenuActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setOnLvItemViewClickListener(final View[] mViews, final int position) {
        mViews[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            public void onClick(View v) {
                try {
                    changeJian(Integer.parseInt(((TextView) mViews[1]).getText().toString()), (TextView) mViews[1], (TextView) mViews[2]);
                    calculationTotalPrice();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Never goes below 0. Reaching "0" (for example from 1) greys out the minus view and disables
     * it until changeAdd re-enables it.
     */
    private void changeJian(int count, TextView tvCount, TextView tvJian) {
        if (count != 0) {
            tvCount.setText((count - 1) + "");
        }
        if ("0".equals(tvCount.getText().toString())) {
            tvJian.setTextColor(Color.parseColor("#FFE5E5E5"));
            tvJian.setClickable(false);
        }
    }

    /**
     * At Integer.MAX_VALUE it refuses with a toast instead of overflowing. Otherwise it re-enables
     * the minus view, colours it black and adds one, for example 0 becomes 1.
     */
    private void changeAdd(int count, TextView tvCount, TextView tvJian, int position) {
        if (count == Integer.MAX_VALUE) {
            Toast.makeText(this, "此套餐只能购买一次", Toast.LENGTH_SHORT).show();
        } else {
            tvJian.setClickable(true);
            tvJian.setTextColor(Color.parseColor("#FF000000"));
            tvCount.setText((count + 1) + "");
        }
    }
}
