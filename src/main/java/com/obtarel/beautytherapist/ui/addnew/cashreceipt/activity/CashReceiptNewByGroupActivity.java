/*
 * Shows a customer's package items loaded from the server, lets the therapist raise or lower a
 * count on each item, keeps a running total, and posts the selection as a new order. configViews
 * reads the customer id and name from the intent and the store id from shared preferences, then
 * calls sendGetXJKDDataNew, whose reply fills mDataBeanList and the expandable list adapter. Plus
 * and minus clicks are wired through setOnElvItemViewClickListener; they edit buycount on those
 * items and recompute the total. The confirm button builds the request from the adapter's list and
 * hands it to the presenter, and showSuccess2 or showError2 handles the reply.
 */
package com.obtarel.beautytherapist.ui.addnew.cashreceipt.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.hss01248.dialog.StyledDialog;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.base.BaseView2;
import com.obtarel.beautytherapist.beans.mls.home.onekey.OneKeyCashReceiptRequestBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey.OneKeyCashReceiptResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey.OnekeyCashReceiptListDataBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.event.MessageEvent;
import com.obtarel.beautytherapist.listener.OnLvItemViewClickListener;
import com.obtarel.beautytherapist.ui.activity.home.onekey.OneKeyCashPlanActivity;
import com.obtarel.beautytherapist.ui.addnew.cashreceipt.adapter.CashReceiptTcElvAdapter;
import com.obtarel.beautytherapist.ui.addnew.cashreceipt.bean.GetXJKDData_NewResBean;
import com.obtarel.beautytherapist.ui.presenter.home.onekey.OneKeyCashReceiptPresenter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.CustomExpandableListView;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 一键开单（新版规则）
 */
public class CashReceiptNewByGroupActivity extends BaseActivity implements OnLvItemViewClickListener.OnElvItemViewClickListener, BaseView<OnekeyCashReceiptListDataBean>, BaseView2<OneKeyCashReceiptResponseBean> {

    @BindView(R.id.custom_cashReceiptTitle)
    MyCustomTitle mCustomCashReceiptTitle;

    @BindView(R.id.tv_cashReceiptCustomerName)
    TextView mTvCashReceiptCustomerName;

    @BindView(R.id.rl_cashReceiptCustomer)
    RelativeLayout mRlCashReceiptCustomer;

    @BindView(R.id.elv_cashReceiptTaoCan)
    CustomExpandableListView mLvCashReceiptTaoCan;

    @BindView(R.id.tv_cashReceiptTotalMoney)
    TextView mTvCashReceiptTotalMoney;

    @BindView(R.id.btn_cashReceiptOk)
    Button mBtnCashReceiptOk;

    /**
     * Holds the package list shown on screen; the count and total methods read their data back
     * from it through getDateBeanList.
     */
    private CashReceiptTcElvAdapter mTaoCanElvAdapter;

    // 门店id
    private int mMdId;
    // 顾客id
    private int mKhId;

    /**
     * Constructed with this activity in both arguments; the activity implements both callback
     * interfaces it expects.
     */
    private OneKeyCashReceiptPresenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_receipt_new_by_group;
    }

    @Override
    protected void configViews() {
        addActivity(CashReceiptNewByGroupActivity.this);
        EventBus.getDefault().register(this);
        // Is -1 when the intent carries no KH_ID, and that value is still sent as "-1" in the load
        // request and as khid in the order.
        mKhId = getIntent().getIntExtra("KH_ID", -1);
        String customerName = getIntent().getStringExtra("ACTIVITY_CUSTOMER_NAME");
        mTvCashReceiptCustomerName.setText(customerName);

        // The store id is read once here and reused for the load request and for every package
        // entry in the order.
        mMdId = SharedPreferencesUtil.getInstance().getInt("MD_ID");
        mPresenter = new OneKeyCashReceiptPresenter(this, this);
        // Passing null removes the default expand arrow from each group row.
        mLvCashReceiptTaoCan.setGroupIndicator(null);
        mTaoCanElvAdapter = new CashReceiptTcElvAdapter(this, this);
        mLvCashReceiptTaoCan.setAdapter(mTaoCanElvAdapter);

        // 加载框
        StyledDialog.buildLoading().setActivity(this).show();
        // The loading dialog shown just above is dismissed in both the success and the error
        // callback of this request.
        sendGetXJKDDataNew(mMdId, mKhId + "");
    }

    /**
     * The request runs on the io scheduler, and both callbacks are delivered on the main thread so
     * they can update views directly.
     */
    private void sendGetXJKDDataNew(int mdid, String userid) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetXJKDData_NewResBean> observable = apiService.getXJKDData_New(mdid, userid);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<GetXJKDData_NewResBean>() {
            @Override
            public void call(GetXJKDData_NewResBean getXJKDData_NewResBean) {
                StyledDialog.dismissLoading(CashReceiptNewByGroupActivity.this);
                if (getXJKDData_NewResBean.isSuccess()) {
                    // Only the first element of the returned data list is read.
                    GetXJKDData_NewResBean.DataBean dataBean = getXJKDData_NewResBean.getData().get(0);
                    if (dataBean.getTclist() != null) {
                        // The appended items are the same objects that the plus and minus handlers
                        // later change through mDataBeanList.
                        mDataBeanList.addAll(dataBean.getTclist());
                        mTaoCanElvAdapter.setDateBeanList(mDataBeanList);
                    } else {
                        // With no package list the view is hidden, so the count stays 0 and
                        // confirm only shows the "nothing selected" toast.
                        mLvCashReceiptTaoCan.setVisibility(View.GONE);
                    }
                } else {
                    showToastCenter(getXJKDData_NewResBean.getMsg());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Any exception from dismissing the dialog or showing the toast is caught and
                // printed, so the error callback itself does not throw.
                try {
                    StyledDialog.dismissLoading(CashReceiptNewByGroupActivity.this);
                    showToastCenter("服务器请求错误：" + throwable.getMessage());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * 套餐数据集合
     */
    private List<GetXJKDData_NewResBean.DataBean.TclistBean> mDataBeanList = new ArrayList<GetXJKDData_NewResBean.DataBean.TclistBean>();

    @OnClick({R.id.rl_cashReceiptCustomer, R.id.btn_cashReceiptOk})
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the customer row only hides the soft keyboard.
            case R.id.rl_cashReceiptCustomer:
                Constant.hideSoftInput(CashReceiptNewByGroupActivity.this);

                break;
            case R.id.btn_cashReceiptOk:
                Constant.hideSoftInput(CashReceiptNewByGroupActivity.this);
                // A total count of 0 means no item is selected, so a toast is shown and nothing is
                // posted.
                if (getReceiptCount() != 0) {
                    StyledDialog.buildLoading("开单中···").setActivity(CashReceiptNewByGroupActivity.this).show();
                    mPresenter.sendPostCashReceiptRequest(getPostCashReceiptBean());
                } else {
                    showToastCenter("请选择开单内容");
                }
                break;
        }
    }

    /**
     * 获取所有套餐的开单数量
     */
    private int getReceiptCount() {
        // Adds up buycount over every item of every package; for example, counts of 2 and 1 in two
        // items give 3.
        int count = 0;
        List<GetXJKDData_NewResBean.DataBean.TclistBean> dataList = mTaoCanElvAdapter.getDateBeanList();
        for (int i = 0; i < dataList.size(); i++) {
            // 单个套餐下的项目
            List<GetXJKDData_NewResBean.DataBean.TclistBean.ModelinfoBean> modelinfo = dataList.get(i).getModelinfo();
            for (int j = 0; j < modelinfo.size(); j++) {
                count = count + dataList.get(i).getModelinfo().get(j).getBuycount();
            }
        }
        return count;
    }

    @Override
    public void setOnElvItemViewClickListener(View[] mViews, final int groupPosition, final int childPosition) {
        // Index 0 is the plus control and index 2 the minus control; the positions are captured so
        // each click acts on its own item.
        mViews[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int buycount = mDataBeanList.get(groupPosition).getModelinfo().get(childPosition).getBuycount();
                // The two handlers never set a negative count, so every count they produce passes
                // this check.
                if (buycount >= 0) {
                    changeAdd(buycount, groupPosition, childPosition);
                }
                calculationTotalPrice();
            }
        });
        mViews[2].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int buycount = mDataBeanList.get(groupPosition).getModelinfo().get(childPosition).getBuycount();
                // The count is floored at 0, so pressing minus at 0 leaves it at 0.
                if (buycount > 0) {
                    buycount--;
                } else {
                    buycount = 0;
                }
                mDataBeanList.get(groupPosition).getModelinfo().get(childPosition).setBuycount(buycount);
                // The changed list is passed back to the adapter so the row shows the new count.
                mTaoCanElvAdapter.setDateBeanList(mDataBeanList);
                calculationTotalPrice();
            }
        });
    }

    /**
     * Lowers the count shown in tvCount by one unless it is already 0, then disables tvJian once
     * the text reads "0".
     */
    private void changeJian(int count, TextView tvCount, TextView tvJian) {
        if (count != 0) {
            tvCount.setText(count - 1 + "");
        }
        if ("0".equals(tvCount.getText().toString())) {
            tvJian.setClickable(false);
        }
    }

    /**
     * Raises one item's count by one. For an item marked buyonce == 1 the cap is 1, so a count of
     * 0 becomes 1 and a count of 1 stays at 1 and shows a toast.
     */
    private void changeAdd(int count, final int groupPos, final int childPos) {
        int maxCount = Integer.MAX_VALUE;
        if (mDataBeanList.get(groupPos).getModelinfo().get(childPos).getBuyonce() == 1) {
            // 套餐里面鎖定的是單次選購的項目
            maxCount = 1;
            // 清空掉已经添加的单选购项目
            for (int i = 0; i < mDataBeanList.size(); i++) {
                for (int j = 0; j < mDataBeanList.get(i).getModelinfo().size(); j++) {
                    if (mDataBeanList.get(i).getModelinfo().get(j).getBuyonce() == 1) {
                        mDataBeanList.get(i).getModelinfo().get(j).setBuycount(0);
                    }
                }
            }
        }

        // The count parameter was read before the reset above, so a buy-once item that was at 1 is
        // set back to 1 here rather than left at 0.
        if (count == maxCount) {
            Toast.makeText(CashReceiptNewByGroupActivity.this, "套餐只能单个单次购买", Toast.LENGTH_SHORT).show();
            mDataBeanList.get(groupPos).getModelinfo().get(childPos).setBuycount(1);
        } else {
            mDataBeanList.get(groupPos).getModelinfo().get(childPos).setBuycount(count + 1);
        }
        mTaoCanElvAdapter.setDateBeanList(mDataBeanList);
    }

    /**
     * Sums the three rounded parts and writes the result to the total label; 59.7 is shown as
     * "总计金额：59.7元" because a double's string form drops the trailing zero.
     */
    private double calculationTotalPrice() {
        double totalPrice = 0;
        totalPrice = calculationTotalPriceTaoCan() + calculationTotalPriceCard() + calculationTotalPriceProduce();
        mTvCashReceiptTotalMoney.setText("总计金额：" + totalPrice + "元");
        return totalPrice;
    }

    /**
     * 计算当前所有套餐的总金额
     */
    private double calculationTotalPriceTaoCan() {
        double sumPriceTaoCan = 0.00;
        List<GetXJKDData_NewResBean.DataBean.TclistBean> dateBeanList = mTaoCanElvAdapter.getDateBeanList();
        for (int i = 0; i < dateBeanList.size(); i++) {
            // 单个套餐下的项目
            List<GetXJKDData_NewResBean.DataBean.TclistBean.ModelinfoBean> modelinfo = dateBeanList.get(i).getModelinfo();
            for (int j = 0; j < modelinfo.size(); j++) {
                // Each item adds price × buycount, so an item with a count of 0 adds nothing.
                sumPriceTaoCan = sumPriceTaoCan + modelinfo.get(j).getPrice()
                        * modelinfo.get(j).getBuycount();
            }
        }
        // Rounds half up to 2 decimals. new BigDecimal(double) takes
        // the exact binary value, so 19.9 × 3 = 59.699999999999996 becomes 59.70.
        double totalPriceTaoCan = new BigDecimal(sumPriceTaoCan).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return totalPriceTaoCan;
    }

    /**
     * 计算办卡的总金额
     */
    private double calculationTotalPriceCard() {
        // The sum starts at 0.00 and nothing is added, so this method returns 0.0 in every case.
        double sumPriceCard = 0.00;
        double totalPriceCard = new BigDecimal(sumPriceCard).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return totalPriceCard;
    }

    /**
     * 计算产品的总金额
     */
    private double calculationTotalPriceProduce() {
        // The sum starts at 0.00 and nothing is added, so this method returns 0.0 in every case.
        double sumPriceProduce = 0.00;
        double totalPriceProduce = new BigDecimal(sumPriceProduce).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return totalPriceProduce;
    }

    /**
     * Runs on the main thread; any posted MessageEvent whose isFinish() is true closes this
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.isFinish()) {
            finish();
        }
    }

    private OneKeyCashReceiptRequestBean getPostCashReceiptBean() {
        OneKeyCashReceiptRequestBean oneKeyCashReceiptRequestBean = new OneKeyCashReceiptRequestBean();
        // 总计金额
        oneKeyCashReceiptRequestBean.setTotalprice(calculationTotalPrice());
        // 客户id
        oneKeyCashReceiptRequestBean.setKhid(mKhId);
        // 美疗师id
        oneKeyCashReceiptRequestBean.setMlsid(SharedPreferencesUtil.getInstance().getInt("USER_ID"));
        // 产品集合
        oneKeyCashReceiptRequestBean.setCplist(getCpList());
        // 办卡集合
        oneKeyCashReceiptRequestBean.setKxlist(getKxList());
        // 套餐集合
        oneKeyCashReceiptRequestBean.setTclist(getTcList());

        return oneKeyCashReceiptRequestBean;
    }

    /**
     * Always returns a new empty list, so the order carries no products.
     */
    private List<OneKeyCashReceiptRequestBean.CplistBean> getCpList() {
        // 产品集合
        List<OneKeyCashReceiptRequestBean.CplistBean> cpList = new ArrayList<OneKeyCashReceiptRequestBean.CplistBean>();
        return cpList;
    }

    /**
     * Always returns a new empty list, so the order carries no cards.
     */
    private List<OneKeyCashReceiptRequestBean.KxlistBean> getKxList() {
        // 办卡集合
        List<OneKeyCashReceiptRequestBean.KxlistBean> kxList = new ArrayList<OneKeyCashReceiptRequestBean.KxlistBean>();
        return kxList;
    }

    /**
     * Builds one order entry for each item whose buycount is not 0. For example, a package whose
     * items have counts 0 and 2 adds a single entry with sl = 2.
     */
    private List<OneKeyCashReceiptRequestBean.TclistBean> getTcList() {
        // 套餐集合
        List<GetXJKDData_NewResBean.DataBean.TclistBean> dataList = mTaoCanElvAdapter.getDateBeanList();
        List<OneKeyCashReceiptRequestBean.TclistBean> tcList = new ArrayList<OneKeyCashReceiptRequestBean.TclistBean>();
        for (int i = 0; i < dataList.size(); i++) {
            // 单个套餐下的项目
            List<GetXJKDData_NewResBean.DataBean.TclistBean.ModelinfoBean> modelinfo = dataList.get(i).getModelinfo();
            for (int j = 0; j < modelinfo.size(); j++) {
                // 当个项目
                GetXJKDData_NewResBean.DataBean.TclistBean.ModelinfoBean modelinfoBean = modelinfo.get(j);
                int buycount = modelinfoBean.getBuycount();
                // 当前套餐下是否选中该项目
                if (buycount != 0) {
                    OneKeyCashReceiptRequestBean.TclistBean bean = new OneKeyCashReceiptRequestBean.TclistBean();
                    // 门店Id
                    bean.setMdid(mMdId);
                    // 套餐名称
                    bean.setTcmc(modelinfoBean.getPname());
                    // 套餐价格
                    bean.setPrice(modelinfoBean.getPrice());
                    // 套餐数量
                    bean.setSl(buycount);
                    // 顾客id
                    bean.setUserid(mKhId);
                    // 当前套餐的id
                    bean.setTcid(modelinfoBean.getYid());
                    // 套餐图片
                    bean.setTcimg(modelinfoBean.getPackageimgs());
                    // 提成次数
                    bean.setFwcount(0);
                    // 套餐说明
                    bean.setPackageremark(modelinfoBean.getPackageremark());

                    tcList.add(bean);
                }
            }
        }
        return tcList;
    }

    /**
     * The BaseView callbacks are left empty, so list results or errors delivered through them have
     * no effect here.
     */
    @Override
    public void showSuccess(OnekeyCashReceiptListDataBean onekeyCashReceiptListDataBean) {

    }

    @Override
    public void showError(Throwable throwable) {

    }

    @Override
    public void showSuccess2(OneKeyCashReceiptResponseBean oneKeyCashReceiptResponseBean) {
        StyledDialog.dismissLoading(CashReceiptNewByGroupActivity.this);
        if (oneKeyCashReceiptResponseBean.isSuccess()) {
            Log.i("mars", "CashReceiptActivity -丨- showSuccess2: " + oneKeyCashReceiptResponseBean.getData() + "----" + oneKeyCashReceiptResponseBean.getMsg());
            // 成功
            Intent intentCashOrderDetail = new Intent(CashReceiptNewByGroupActivity.this, OneKeyCashPlanActivity.class);
            // The response data is passed on under the "CASH_ORDER" extra, and finish() removes
            // this form from the back stack.
            intentCashOrderDetail.putExtra("CASH_ORDER", oneKeyCashReceiptResponseBean.getData());
            startActivity(intentCashOrderDetail);
            finish();
        } else {
            showToast(oneKeyCashReceiptResponseBean.getMsg());
        }
    }

    @Override
    public void showError2(Throwable throwable) {
        StyledDialog.dismissLoading(CashReceiptNewByGroupActivity.this);
        // A fixed network message is shown instead of the throwable's message.
        showToast("网络访问错误，请检查网络设置");
    }

    @Override
    protected void onDestroy() {
        // This unregister pairs with the register call in configViews, so events stop arriving
        // once the activity is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
