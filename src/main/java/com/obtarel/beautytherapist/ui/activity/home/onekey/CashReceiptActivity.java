/*
 * Cash-order screen for one customer: it loads the store's packages, cards and products, lets the
 * user change per-row quantities, shows a running total and submits the order. configViews reads
 * the customer id and store id, asks the presenter for the item lists and attaches the three list
 * adapters. showSuccess keeps the first data entry in mDataBean and fills the adapters. Each
 * adapter hands its row views back through setOnLvItemViewClickListener, whose plus/minus clicks
 * edit the count TextViews; those views are the only place quantities are kept, so totals and the
 * request are rebuilt from them. A successful submit opens the order detail screen and closes this
 * one.
 */
package com.obtarel.beautytherapist.ui.activity.home.onekey;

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
 * Acts as the view for two presenter calls: BaseView receives the item-list response
 * (showSuccess/showError) and BaseView2 receives the submit response (showSuccess2/showError2). It
 * is also the row listener for all three adapters.
 */
public class CashReceiptActivity extends BaseActivity implements OnLvItemViewClickListener, BaseView<OnekeyCashReceiptListDataBean>, BaseView2<OneKeyCashReceiptResponseBean> {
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

    private CashReceiptTaoCanLvAdapter mTaoCanLvAdapter;
    private CashReceiptCardLvAdapter mCardLvAdapter;
    private CashReceiptProduceLvAdapter mProduceLvAdapter;
    /**
     * First entry of the list response. It stays null until showSuccess succeeds, and the
     * counting, total and request-building code all index into its lists by row position.
     */
    private OnekeyCashReceiptListDataBean.DataBean mDataBean;
    /**
     * mKhId is -1 when the starting Intent carries no KH_ID; mMdId comes from stored preferences.
     */
    private int mMdId, mKhId;
    private OneKeyCashReceiptPresenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_receipt;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        // Registered here and unregistered in onDestroy, so a MessageEvent with isFinish set can
        // close this screen from elsewhere.
        EventBus.getDefault().register(this);

        setCustomTitle();
        //获取从客户选择界面传来的客户id
        mKhId = getIntent().getIntExtra("KH_ID", -1);
        String customerName = getIntent().getStringExtra("ACTIVITY_CUSTOMER_NAME");
        mTvCashReceiptCustomerName.setText(customerName);

        //获取门店ID
        mMdId = SharedPreferencesUtil.getInstance().getInt("MD_ID");

        // One presenter serves both the list load and the submit, and reports back through the two
        // view interfaces this activity implements.
        mPresenter = new OneKeyCashReceiptPresenter(this, this);
        StyledDialog.buildLoading().setActivity(this).show();
        // The customer id is sent as a string, so a missing id goes out as "-1".
        mPresenter.sendCashReceiptRequest(mMdId, "" + mKhId);

        // Each adapter receives this activity as its row listener, which wires the plus/minus
        // clicks of every row.
        mTaoCanLvAdapter = new CashReceiptTaoCanLvAdapter(this, this);
        mCardLvAdapter = new CashReceiptCardLvAdapter(this, this);
        mProduceLvAdapter = new CashReceiptProduceLvAdapter(this, this);
        mLvCashReceiptCard.setAdapter(mCardLvAdapter);
        mLvCashReceiptTaoCan.setAdapter(mTaoCanLvAdapter);
        mLvCashReceiptProduce.setAdapter(mProduceLvAdapter);
    }

    private void setCustomTitle() {
        mCustomCashReceiptTitle.setTitleText("现金开单").setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.btn_cashReceiptOk, R.id.rl_cashReceiptCustomer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cashReceiptOk:
                //确认开单
                if (calculationTotalPrice() != 0) {
                    StyledDialog.buildLoading("开单中···").setActivity(this).show();
                    mPresenter.sendPostCashReceiptRequest(getPostCashReceiptBean());
                } else {
                    Toast.makeText(this, "请选择开单内容", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void setOnLvItemViewClickListener(final View[] mViews, final int position) {
        mViews[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the count text is not an integer, the exception is caught here and both the
                // count and the total stay unchanged.
                try {
                    changeAdd(Integer.parseInt(((TextView) mViews[1]).getText().toString()), (TextView) mViews[1], (TextView) mViews[2], position);
                    //在加数量之后,计算总金额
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
                    //在减数量之后,计算总金额
                    calculationTotalPrice();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 更改数量-
     */
    private void changeJian(int count, TextView tvCount, TextView tvJian) {
        // At zero nothing is decremented, so counts never go below zero. Once the text reads "0",
        // the decrease control stops taking clicks until changeAdd makes it clickable again.
        if (count != 0) {
            tvCount.setText(count - 1 + "");
        }
        if ("0".equals(tvCount.getText().toString())) {
            tvJian.setClickable(false);
        }
    }

    /**
     * 更改数量+
     */
    private void changeAdd(int count, TextView tvCount, TextView tvJian, int position) {
        // Ordinary rows have no practical upper limit.
        int maxCount = Integer.MAX_VALUE;
        List<OnekeyCashReceiptListDataBean.DataBean.TclistBean> tclist = mDataBean.getTclist();
        // For a package whose packageremark is 1, every such package row is first reset to "0", so
        // at most one of them is selected at a time. The count argument was read before this
        // reset.
        if (tclist.get(position).getPackageremark() == 1) {
            for (int i = 0; i < tclist.size(); i++) {
                if (tclist.get(i).getPackageremark() == 1) {
                    ((TextView) mLvCashReceiptTaoCan.getChildAt(i).findViewById(R.id.tv_cashReceiptTaoCanItemCount)).setText("0");
                }
            }
        }
        if (tclist.get(position).getPackageremark() == 1) {
            maxCount = 1;
        }
        // Example for a packageremark 1 row: a count of 0 differs from maxCount 1, so the row
        // becomes "1". A count of 1 equals it, so the toast shows and the row is set back to "1"
        // after the reset above cleared it.
        if (count == maxCount) {
            Toast.makeText(this, "拓客套餐只能购买一次", Toast.LENGTH_SHORT).show();
            tvCount.setText("1");
        } else {
            tvJian.setClickable(true);
            tvCount.setText(count + 1 + "");
        }
    }

    /**
     * 计算开单的总金额
     *
     * @return 返回总金额
     */
    private double calculationTotalPrice() {
        //获取套餐项目的总金额
        double totalPriceTaoCan = calculationTotalPriceTaoCan();
        //获取卡项项目的总金额
        double totalPriceCard = calculationTotalPriceCard();
        //获取产品项目的总金额
        double totalPriceProduce = calculationTotalPriceProduce();

        // The three subtotals are added as BigDecimal and rounded half-up to two decimals, so a
        // 59.7 package subtotal with no cards or products shows "总计金额：59.7元".
        double totalPrice = BigDecimal.valueOf(totalPriceTaoCan).add(BigDecimal.valueOf(totalPriceCard)).add(BigDecimal.valueOf(totalPriceProduce)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        mTvCashReceiptTotalMoney.setText("总计金额：" + totalPrice + "元");
        return totalPrice;
    }

    /**
     * 获取开单的套餐项目的总金额
     */
    private double calculationTotalPriceTaoCan() {
        double sumPriceTaoCan = 0;
        // Quantities come from the row views, pairing child row i with item i of the package list.
        // The card and product methods below follow the same pattern.
        for (int i = 0; i < mLvCashReceiptTaoCan.getChildCount(); i++) {
            TextView cashReceiptCount = mLvCashReceiptTaoCan.getChildAt(i).findViewById(R.id.tv_cashReceiptTaoCanItemCount);
            sumPriceTaoCan += mDataBean.getTclist().get(i).getPrice() * (Integer.parseInt(cashReceiptCount.getText().toString()) * 1.0);
        }
        // new BigDecimal(double) keeps the exact binary value, so a sum like 3 × 19.9 =
        // 59.699999999999996 rounds half-up to 59.70.
        double totalPriceTaoCan = new BigDecimal(sumPriceTaoCan).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return totalPriceTaoCan;
    }

    /**
     * 获取开单的卡项项目的总金额
     */
    private double calculationTotalPriceCard() {
        double sumPriceCard = 0;
        // Same pattern as the package subtotal, pairing child row i with item i of the card list.
        for (int i = 0; i < mLvCashReceiptCard.getChildCount(); i++) {
            TextView cashReceiptCount = mLvCashReceiptCard.getChildAt(i).findViewById(R.id.tv_cashReceiptCardItemCount);
            sumPriceCard += mDataBean.getKxlist().get(i).getPrice() * (Integer.parseInt(cashReceiptCount.getText().toString()) * 1.0);
        }
        double totalPriceCard = new BigDecimal(sumPriceCard).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return totalPriceCard;
    }

    /**
     * 获取开单的购买产品项目的总金额
     */
    private double calculationTotalPriceProduce() {
        double sumPriceProduce = 0;
        // Same pattern again, pairing child row i with item i of the product list.
        for (int i = 0; i < mLvCashReceiptProduce.getChildCount(); i++) {
            TextView cashReceiptCount = mLvCashReceiptProduce.getChildAt(i).findViewById(R.id.tv_cashReceiptProduceItemCount);
            sumPriceProduce += mDataBean.getCplist().get(i).getPrice() * (Integer.parseInt(cashReceiptCount.getText().toString()) * 1.0);
        }
        double totalPriceProduce = new BigDecimal(sumPriceProduce).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return totalPriceProduce;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only events with isFinish set close the screen; all other events are ignored.
        if (event.isFinish()) {
            finish();
        }
    }

    /**
     * 获取提交的现金开单的bean
     *
     * @return OneKeyCashReceiptRequestBean
     */
    private OneKeyCashReceiptRequestBean getPostCashReceiptBean() {
        // The total is recomputed from the current row counts at submit time, which also refreshes
        // the total label.
        OneKeyCashReceiptRequestBean bean = new OneKeyCashReceiptRequestBean();
        //总金额
        bean.setTotalprice(calculationTotalPrice());
        //当前客户ID
        bean.setKhid(mKhId);
        //登录人ID
        bean.setMlsid(SharedPreferencesUtil.getInstance().getInt("USER_ID"));
        //产品项目列表
        bean.setCplist(getCpList());
        //卡项项目列表
        bean.setKxlist(getKxList());
        //套餐项目列表
        bean.setTclist(getTcList());
        return bean;
    }

    /**
     * 获取开单的产品项目列表
     *
     * @return List<OneKeyCashReceiptRequestBean.CplistBean>
     */
    private List<OneKeyCashReceiptRequestBean.CplistBean> getCpList() {
        List<OneKeyCashReceiptRequestBean.CplistBean> cpList = new ArrayList<>();
        return cpList;
    }

    /**
     * 获取开单的卡项项目列表
     *
     * @return List<OneKeyCashReceiptRequestBean.KxlistBean>
     */
    private List<OneKeyCashReceiptRequestBean.KxlistBean> getKxList() {
        List<OneKeyCashReceiptRequestBean.KxlistBean> kxList = new ArrayList<>();
        return kxList;
    }

    /**
     * 获取开单的套餐项目列表
     *
     * @return List<OneKeyCashReceiptRequestBean.TclistBean>
     */
    private List<OneKeyCashReceiptRequestBean.TclistBean> getTcList() {
        List<OneKeyCashReceiptRequestBean.TclistBean> tcList = new ArrayList<>();
        // Walks the whole package data list and reads row i's count view. Only packages with a
        // count other than "0" become request items.
        for (int i = 0; i < mDataBean.getTclist().size(); i++) {
            TextView cashReceiptCount = mLvCashReceiptTaoCan.getChildAt(i).findViewById(R.id.tv_cashReceiptTaoCanItemCount);
            if (!"0".equals(cashReceiptCount.getText().toString())) {
                //获取套餐项目的数据
                OnekeyCashReceiptListDataBean.DataBean.TclistBean tclistBean = mDataBean.getTclist().get(i);
                //获取提交套餐项目的数据的bean
                OneKeyCashReceiptRequestBean.TclistBean bean = new OneKeyCashReceiptRequestBean.TclistBean();
                //门店ID
                bean.setMdid(mMdId);
                //套餐名称
                bean.setTcmc(tclistBean.getPname());
                //套餐价格
                bean.setPrice(tclistBean.getPrice());
                //购买数量
                bean.setSl(Integer.parseInt(cashReceiptCount.getText().toString()));
                //用户id
                bean.setUserid(mKhId);
                //套餐id
                bean.setTcid(tclistBean.getYid());
                //套餐图片
                bean.setTcimg(tclistBean.getPackageimgs());
                //服务次数
                bean.setFwcount(0);
                //是否为拓客包
                bean.setPackageremark(tclistBean.getPackageremark());
                //添加到列表中
                tcList.add(bean);
            }
        }
        return tcList;
    }

    @Override
    public void showSuccess(OnekeyCashReceiptListDataBean onekeyCashReceiptListDataBean) {
        // The loading dialog opened in configViews is dismissed on every outcome.
        StyledDialog.dismissLoading(this);
        if (onekeyCashReceiptListDataBean.isSuccess()) {
            // Only the first element of data is used. A list that comes back null leaves its
            // ListView hidden and its adapter empty.
            OnekeyCashReceiptListDataBean.DataBean dataBean = onekeyCashReceiptListDataBean.getData().get(0);
            this.mDataBean = dataBean;
            if (dataBean.getTclist() != null) {
                //设置套餐项目列表
                mTaoCanLvAdapter.setDataList(dataBean.getTclist());
            } else {
                mLvCashReceiptTaoCan.setVisibility(View.GONE);
            }
            if (dataBean.getCplist() != null) {
                //设置购买产品项目的列表
                mProduceLvAdapter.setDataList(dataBean.getCplist());
            } else {
                mLvCashReceiptProduce.setVisibility(View.GONE);
            }
            if (dataBean.getKxlist() != null) {
                //设置卡项项目的列表
                mCardLvAdapter.setDataList(dataBean.getKxlist());
            } else {
                mLvCashReceiptCard.setVisibility(View.GONE);
            }
        } else {
            // When isSuccess is false, the data_empty string is shown and the lists stay empty.
            Toast.makeText(CashReceiptActivity.this, Constant.stringResToString(this, R.string.data_empty), Toast.LENGTH_SHORT).show();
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
        // On success the response data goes to OneKeyCashPlanActivity under "CASH_ORDER". This
        // screen then finishes, so going back does not return to the order form.
        if (oneKeyCashReceiptResponseBean.isSuccess()) {
            Log.i("mars", "CashReceiptActivity -丨- showSuccess2: " + oneKeyCashReceiptResponseBean.getData() + "----" + oneKeyCashReceiptResponseBean.getMsg());
            //跳转到现金开单明细页面
            Intent intentCashOrderDetail = new Intent(this, OneKeyCashPlanActivity.class);
            intentCashOrderDetail.putExtra("CASH_ORDER", oneKeyCashReceiptResponseBean.getData());
            startActivity(intentCashOrderDetail);
            finish();
        } else {
            // On failure the server's msg is shown and the form stays as it is, so the user can
            // submit again.
            Toast.makeText(CashReceiptActivity.this, oneKeyCashReceiptResponseBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showError2(Throwable e) {
        StyledDialog.dismissLoading(this);
        Toast.makeText(this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in configViews.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
