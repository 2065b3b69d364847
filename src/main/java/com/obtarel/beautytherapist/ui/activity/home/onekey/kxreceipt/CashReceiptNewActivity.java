/*
 * Builds a cash order for one customer. Setup reads the customer id from the intent and the store
 * id from shared preferences, shows a loading dialog and asks the presenter for the store's
 * package, card and product lists. showSuccess fills three list adapters; the package rows share
 * mDataBeanList with their adapter. The plus and minus handlers wired in
 * setOnLvItemViewClickListener edit buy counts in that list and recompute the total label. When at
 * least one package is counted, confirm posts a request built from the counted rows; showSuccess2
 * then opens the plan screen and closes this one.
 */
package com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.hss01248.dialog.StyledDialog;
import com.obtarel.beautytherapist.R;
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
import com.obtarel.beautytherapist.ui.adapter.home.onekey.CashReceiptCardLvAdapter;
import com.obtarel.beautytherapist.ui.adapter.home.onekey.CashReceiptProduceLvAdapter;
import com.obtarel.beautytherapist.ui.adapter.home.onekey.CashReceiptTaoCanLvAdapter;
import com.obtarel.beautytherapist.ui.presenter.home.onekey.OneKeyCashReceiptPresenter;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开单界面
 */
public class CashReceiptNewActivity extends BaseActivity implements OnLvItemViewClickListener, BaseView<OnekeyCashReceiptListDataBean>, BaseView2<OneKeyCashReceiptResponseBean> {


    @BindView(R.id.custom_cashReceiptTitle)
    MyCustomTitle mCustomCashReceiptTitle;
    @BindView(R.id.tv_cashReceiptCustomerName)
    TextView mTvCashReceiptCustomerName;
    @BindView(R.id.rl_cashReceiptCustomer)
    RelativeLayout mRlCashReceiptCustomer;
    @BindView(R.id.lv_cashReceiptTaoCan)
    ListView mLvCashReceiptTaoCan;
    @BindView(R.id.lv_cashReceiptCard)
    ListView mLvCashReceiptCard;
    @BindView(R.id.lv_cashReceiptProduce)
    ListView mLvCashReceiptProduce;
    @BindView(R.id.tv_cashReceiptTotalMoney)
    TextView mTvCashReceiptTotalMoney;
    @BindView(R.id.btn_cashReceiptOk)
    Button mBtnCashReceiptOk;
    /**
     * Customer id from the "KH_ID" extra, or -1 when the extra is absent; it is sent as khid and
     * as each package row's userid.
     */
    private int mKhId;
    /**
     * Store id read from shared preferences; it goes into the list request and into each posted
     * package row.
     */
    private int mMdId;
    private OneKeyCashReceiptPresenter mPresenter;
    private CashReceiptTaoCanLvAdapter mTaoCanLvAdapter;
    private CashReceiptCardLvAdapter mCardLvAdapter;
    private CashReceiptProduceLvAdapter mProduceLvAdapter;
    /**
     * Package rows from the server. The same list object is handed to mTaoCanLvAdapter, so a row
     * position in the adapter indexes this list directly when the click handlers change buy
     * counts.
     */
    private List<OnekeyCashReceiptListDataBean.DataBean.TclistBean> mDataBeanList = new ArrayList<>(); //套餐列表

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_receipt;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        // Registration is paired with the unregister in onDestroy; while registered,
        // onMessageEvent can close this screen.
        EventBus.getDefault().register(this);
        setCustomTitle();
        mKhId = getIntent().getIntExtra("KH_ID", -1);
        String customerName = getIntent().getStringExtra("ACTIVITY_CUSTOMER_NAME");
        mTvCashReceiptCustomerName.setText(customerName);
        mMdId = SharedPreferencesUtil.getInstance().getInt("MD_ID");
        mPresenter = new OneKeyCashReceiptPresenter(this, this);
        mTaoCanLvAdapter = new CashReceiptTaoCanLvAdapter(this, this);
        mCardLvAdapter = new CashReceiptCardLvAdapter(this, this);
        mProduceLvAdapter = new CashReceiptProduceLvAdapter(this, this);
        mLvCashReceiptCard.setAdapter(mCardLvAdapter);
        mLvCashReceiptTaoCan.setAdapter(mTaoCanLvAdapter);
        mLvCashReceiptProduce.setAdapter(mProduceLvAdapter);
        // The loading dialog is dismissed by showSuccess or showError, whichever the presenter
        // calls back.
        StyledDialog.buildLoading().setActivity(this).show();
        // The customer id is sent as a string, so a missing extra sends "-1".
        mPresenter.sendCashReceiptRequest(mMdId, mKhId + "");
    }

    private void setCustomTitle() {
        mCustomCashReceiptTitle.setTitleText("现金开单").
                setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
    }

    @OnClick({R.id.rl_cashReceiptCustomer, R.id.btn_cashReceiptOk})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_cashReceiptCustomer:
                Constant.hideSoftInput(this);
                break;
            case R.id.btn_cashReceiptOk:
                Constant.hideSoftInput(this);
                // Only package buy counts are summed here, so a selection must include at least
                // one package before anything is posted.
                if (getReceiptCount() !=0){
                    // Dismissed in showSuccess2 or showError2.
                    StyledDialog.buildLoading("开单中···").setActivity(this).show();
                    mPresenter.sendPostCashReceiptRequest(getPostCashReceiptBean());
                }else{
                    showToast("请选择开单内容");
                }
                break;
        }
    }

    /**
     * 计算被添加项目数量
     */
    private int getReceiptCount() {
        int count = 0;
        List<OnekeyCashReceiptListDataBean.DataBean.TclistBean> dataList = mTaoCanLvAdapter.getDataList();
        for (int i = 0; i < dataList.size(); i++) {
            count += dataList.get(i).getBuycount();
        }
        return count;
    }

    @Override
    public void setOnLvItemViewClickListener(View[] mViews, int position) {
        // The first view of a package row raises its buy count through changeAdd and then
        // refreshes the total label.
        mViews[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int buycount = mDataBeanList.get(position).getBuycount();
                if (buycount >= 0) {
                    changeAdd(buycount, position);
                }
                calculationTotalPrice();
            }
        });
        // The third view lowers the buy count by one but never below 0, then re-sets the list on
        // the adapter so the row redraws.
        mViews[2].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int buycount = mDataBeanList.get(position).getBuycount();
                if (buycount > 0) {
                    buycount--;
                } else {
                    buycount = 0;
                }
                mDataBeanList.get(position).setBuycount(buycount);
                mTaoCanLvAdapter.setDataList(mDataBeanList);
                calculationTotalPrice();
            }
        });
    }

    private void changeJian(int count, TextView tvCount, TextView tvJian) {
        if (count != 0) {
            tvCount.setText((count - 1) + "");
        }
        if ("0".equals(tvCount.getText().toString())) {
            tvJian.setClickable(false);
        }
    }

    /**
     * Raises one package's buy count. A row with packageremark 1 may be held at most once, and
     * only one such row at a time: every packageremark-1 row is reset to 0 before the chosen one
     * is set. Because count was read before that reset, tapping a row already at 1 shows the toast
     * and puts it back to 1. Tapping a different packageremark-1 row while another is at 1 clears
     * the other and sets this one from 0 to 1. Other rows simply go from count to count + 1.
     */
    private void changeAdd(int count, int position) {
        int maxCount = Integer.MAX_VALUE;
        if (mDataBeanList.get(position).getPackageremark() == 1) {
            maxCount = 1;
            for (int i = 0; i < mDataBeanList.size(); i++) {
                if (mDataBeanList.get(i).getPackageremark() == 1) {
                    mDataBeanList.get(i).setBuycount(0);
                }
            }
        }
        if (count == maxCount) {
            showToast("拓客套餐只能购买一次");
            mDataBeanList.get(position).setBuycount(1);
        } else {
            mDataBeanList.get(position).setBuycount(count + 1);
        }
        mTaoCanLvAdapter.setDataList(mDataBeanList);
    }

    /**
     * Sums the three section totals, writes them into the total label and returns the sum;
     * getPostCashReceiptBean uses the return value as the posted total.
     */
    private double calculationTotalPrice() {
        double totalPrice = calculationTotalPriceTaoCan()
                + calculationTotalPriceCard()
                + calculationTotalPriceProduce();
        // The double is appended as it is, so 249.8 shows as "249.8" rather than "249.80".
        mTvCashReceiptTotalMoney.setText("总计金额：" + totalPrice + "元");
        return totalPrice;
    }

    /**
     * Multiplies each row's buycount by its price, sums the results and rounds half up to two
     * decimals. For example, 2 × 99.9 + 1 × 50 gives 249.8, with any binary floating error in the
     * sum rounded away.
     */
    private double calculationTotalPriceTaoCan() {
        double totalPriceTaoCan;
        double sumPriceTaoCan = 0;
        for (int i = 0; i < mTaoCanLvAdapter.getCount(); i++) {
            double price = mTaoCanLvAdapter.getDataList().get(i).getPrice();
            sumPriceTaoCan += mTaoCanLvAdapter.getDataList().get(i).getBuycount() * price;
        }
        totalPriceTaoCan = new BigDecimal(sumPriceTaoCan).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return totalPriceTaoCan;
    }

    private double calculationTotalPriceCard() {
        double totalPriceCard;
        double sumPriceCard = 0;
        totalPriceCard = new BigDecimal(sumPriceCard).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return totalPriceCard;
    }

    private double calculationTotalPriceProduce() {
        double totalPriceProduce;
        double sumPriceProduce = 0;
        totalPriceProduce = new BigDecimal(sumPriceProduce).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return totalPriceProduce;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.isFinish()) {
            finish();
        }
    }

    /**
     * 获取生成现金订单的数据
     */
    private OneKeyCashReceiptRequestBean getPostCashReceiptBean() {
        // Calling calculationTotalPrice here also refreshes the on-screen total, so the posted
        // total and the label agree.
        OneKeyCashReceiptRequestBean bean = new OneKeyCashReceiptRequestBean();
        bean.setTotalprice(calculationTotalPrice());
        bean.setKhid(mKhId);
        // The therapist id comes from the "USER_ID" preference, not from the intent.
        bean.setMlsid(SharedPreferencesUtil.getInstance().getInt("USER_ID"));
        bean.setCplist(getCpList());
        bean.setKxlist(getKxList());
        bean.setTclist(getTcList());
        return bean;
    }

    private List<OneKeyCashReceiptRequestBean.CplistBean> getCpList() {
        List<OneKeyCashReceiptRequestBean.CplistBean> cpList = new ArrayList<>();
        return cpList;
    }

    private List<OneKeyCashReceiptRequestBean.KxlistBean> getKxList() {
        List<OneKeyCashReceiptRequestBean.KxlistBean> kxList = new ArrayList<>();
        return kxList;
    }

    /**
     * Turns each package row with a non-zero buy count into a request row carrying store id, name,
     * price, quantity, package id, image, packageremark and a service count of 0. Rows at 0 are
     * left out, so the list is empty when nothing is chosen.
     */
    private List<OneKeyCashReceiptRequestBean.TclistBean> getTcList() {
        List<OnekeyCashReceiptListDataBean.DataBean.TclistBean> dataList = mTaoCanLvAdapter.getDataList();
        List<OneKeyCashReceiptRequestBean.TclistBean> tcList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            int buycount = dataList.get(i).getBuycount();  //获取项目被添加数量
            if (buycount != 0) {
                OnekeyCashReceiptListDataBean.DataBean.TclistBean tclistBean = dataList.get(i);
                OneKeyCashReceiptRequestBean.TclistBean bean = new OneKeyCashReceiptRequestBean.TclistBean();
                bean.setMdid(mMdId);
                bean.setTcmc(tclistBean.getPname());
                bean.setPrice(tclistBean.getPrice());
                bean.setSl(buycount);
                bean.setUserid(mKhId);
                bean.setTcid(tclistBean.getYid());
                bean.setTcimg(tclistBean.getPackageimgs());
                bean.setFwcount(0);
                bean.setPackageremark(tclistBean.getPackageremark());
                tcList.add(bean);
            }
        }
        return tcList;
    }

    @Override
    public void showSuccess(OnekeyCashReceiptListDataBean onekeyCashReceiptListDataBean) {
        StyledDialog.dismissLoading(this);
        if (onekeyCashReceiptListDataBean.isSuccess()) {
            List<OnekeyCashReceiptListDataBean.DataBean> data = onekeyCashReceiptListDataBean.getData();
            OnekeyCashReceiptListDataBean.DataBean dataBean = data.get(0);
            if (dataBean.getTclist() != null) {
                // Rows are appended to the shared list rather than replacing it, and that same
                // list is passed to the adapter.
                mDataBeanList.addAll(dataBean.getTclist());
                mTaoCanLvAdapter.setDataList(mDataBeanList);
            } else {
                mLvCashReceiptTaoCan.setVisibility(View.GONE);
            }
            if (dataBean.getCplist() != null) {
                mProduceLvAdapter.setDataList(dataBean.getCplist());
            } else {
                mLvCashReceiptProduce.setVisibility(View.GONE);
            }
            if (dataBean.getKxlist() != null) {
                mCardLvAdapter.setDataList(dataBean.getKxlist());
            } else {
                mLvCashReceiptCard.setVisibility(View.GONE);
            }
        } else {
            // A failed response shows the server's message and leaves the lists empty.
            showToast(onekeyCashReceiptListDataBean.getMsg());
        }
    }

    @Override
    public void showError(Throwable e) {
        StyledDialog.dismissLoading(this);
        Toast.makeText(this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSuccess2(OneKeyCashReceiptResponseBean oneKeyCashReceiptResponseBean) {
        StyledDialog.dismissLoading(this);
        if (oneKeyCashReceiptResponseBean.isSuccess()) {
            Log.i("mars", "CashReceiptActivity -丨- showSuccess2: " + oneKeyCashReceiptResponseBean.getData() + "----" + oneKeyCashReceiptResponseBean.getMsg());
            Intent intentCashOrderDetail = new Intent(this, OneKeyCashPlanActivity.class);
            intentCashOrderDetail.putExtra("CASH_ORDER", oneKeyCashReceiptResponseBean.getData());
            startActivity(intentCashOrderDetail);
            finish();
        } else {
            Toast.makeText(this, oneKeyCashReceiptResponseBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showError2(Throwable e) {
        StyledDialog.dismissLoading(this);
        Toast.makeText(this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no finish event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
