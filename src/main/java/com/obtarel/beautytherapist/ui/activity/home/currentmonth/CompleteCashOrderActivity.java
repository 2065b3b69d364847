/*
 * Shows one completed cash order for a customer. configViews reads the order number and customer
 * id from the launching Intent and attaches three empty list adapters. It then asks
 * OneKeyCashPlanPresenter for the order, and the presenter answers through the BaseView callbacks
 * showSuccess or showError. A successful reply is copied into the header texts, the three lists
 * and the total by bindUIView. The message and phone icons reuse the phone number that bindUIView
 * wrote, and the archive tiles open other screens, two of them passing the customer id.
 */
package com.obtarel.beautytherapist.ui.activity.home.currentmonth;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.beans.mls.home.CreateCashOrderBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.ui.activity.home.archivesmanager.ArchivesManagerRiZhiRecordActivity;
import com.obtarel.beautytherapist.ui.activity.home.archivesmanager.SecretLifeActivity;
import com.obtarel.beautytherapist.ui.activity.home.archivesmanager.SecretTopicActivity;
import com.obtarel.beautytherapist.ui.activity.home.archivesmanager.SpecialDateActivity;
import com.obtarel.beautytherapist.ui.adapter.home.onekey.cashplan.CashPlanCpLvAdapter;
import com.obtarel.beautytherapist.ui.adapter.home.onekey.cashplan.CashPlanKxLvAdapter;
import com.obtarel.beautytherapist.ui.adapter.home.onekey.cashplan.CashPlanTaoCanLvAdapter;
import com.obtarel.beautytherapist.ui.presenter.home.onekey.OneKeyCashPlanPresenter;
import com.obtarel.beautytherapist.widget.CustomListView;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.List;

/**
 * Acts as its own view for the presenter: implementing BaseView<CreateCashOrderBean> is what lets
 * the presenter hand the order bean, or an error, back to this screen.
 */
public class CompleteCashOrderActivity extends BaseActivity implements BaseView<CreateCashOrderBean> {
    @BindView(R.id.custom_completeCashOrderTitle)
    MyCustomTitle mCustomCompleteCashOrderTitle;
    @BindView(R.id.fl_completeCashOrder1)
    FrameLayout mFlCompleteCashOrder1;
    @BindView(R.id.fl_completeCashOrder2)
    FrameLayout mFlCompleteCashOrder2;
    @BindView(R.id.fl_completeCashOrder3)
    FrameLayout mFlCompleteCashOrder3;
    @BindView(R.id.fl_completeCashOrder4)
    FrameLayout mFlCompleteCashOrder4;
    @BindView(R.id.fl_completeCashOrder5)
    FrameLayout mFlCompleteCashOrder5;
    @BindView(R.id.tv_completeCashOrderNum)
    TextView mTvCompleteCashOrderNum;
    @BindView(R.id.tv_completeCashOrderCustomerName)
    TextView mTvCompleteCashOrderCustomerName;
    @BindView(R.id.img_completeCashOrderMessage)
    ImageView mImgCompleteCashOrderMessage;
    @BindView(R.id.img_completeCashOrderPhone)
    ImageView mImgCompleteCashOrderPhone;
    @BindView(R.id.tv_completeCashOrderCustomerPhoneNum)
    TextView mTvCompleteCashOrderCustomerPhoneNum;
    @BindView(R.id.rl_completeCashOrderSendMessage)
    RelativeLayout mRlCompleteCashOrderSendMessage;
    @BindView(R.id.tv_completeCashOrderBuyTime)
    TextView mTvCompleteCashOrderBuyTime;
    @BindView(R.id.lv_completeCashOrderTc)
    CustomListView mLvCompleteCashOrderTc;
    @BindView(R.id.lv_completeCashOrderKx)
    CustomListView mLvCompleteCashOrderKx;
    @BindView(R.id.lv_completeCashOrderCp)
    CustomListView mLvCompleteCashOrderCp;
    @BindView(R.id.tv_cashOrderCompleteMoneySum)
    TextView mTvCashOrderCompleteMoneySum;

    /**
     * 针对套餐、卡项、产品
     */
    private CashPlanTaoCanLvAdapter mTcLvAdapter;       // 套餐
    private CashPlanKxLvAdapter mKxLvAdapter;           // 卡项
    private CashPlanCpLvAdapter mCpLvAdapter;           // 产品
    /**
     * Passed unchanged to the presenter as the order to fetch; it is null if the CASH_ORDER extra
     * was not supplied.
     */
    private String mCashOrderNum;                       // 现金订单号
    /**
     * Kept as the raw KH_ID string and parsed to int at each use, so a missing or non-numeric id
     * fails only at those points and not when the screen opens.
     */
    private String mKhId;                               // 客户ID

    @Override
    protected int getLayoutId() {
        // The layout whose ids the @BindView fields and the @OnClick list refer to.
        return R.layout.activity_complete_cash_order;
    }

    @Override
    protected void configViews() {
        addActivity(CompleteCashOrderActivity.this);
        // getStringExtra returns null for an extra that was not put, so both fields can be null
        // here.
        mCashOrderNum = getIntent().getStringExtra("CASH_ORDER");
        mKhId = getIntent().getStringExtra("KH_ID");

        // Adapters must exist before the request goes out, because bindUIView hands each reply
        // list to its adapter and would hit a null adapter otherwise.
        setCustomTitle();
        setLvAdapter();

        // 网络请求获取订单信息
        OneKeyCashPlanPresenter presenter = new OneKeyCashPlanPresenter(this);
        // Integer.parseInt throws NumberFormatException for a null or non-numeric KH_ID, for
        // example "12a"; the request is then never sent, and only a stack trace is printed.
        try {
            presenter.sendGetXHOrderNoRequest(Integer.parseInt(mKhId), mCashOrderNum);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    private void setCustomTitle() {
        // The title's back action just finishes this screen, returning to whichever activity
        // started it.
        mCustomCompleteCashOrderTitle.setTitleText("现金订单").setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Each section list gets its own adapter now; the adapters start empty and receive their rows
     * only when bindUIView runs.
     */
    private void setLvAdapter() {
        mTcLvAdapter = new CashPlanTaoCanLvAdapter(this);
        mKxLvAdapter = new CashPlanKxLvAdapter(this);
        mCpLvAdapter = new CashPlanCpLvAdapter(this);
        mLvCompleteCashOrderTc.setAdapter(mTcLvAdapter);
        mLvCompleteCashOrderKx.setAdapter(mKxLvAdapter);
        mLvCompleteCashOrderCp.setAdapter(mCpLvAdapter);

    }

    /**
     * Single handler for seven views, routed by view id. An id must appear both in this annotation
     * and in a case label below; an id left out of the annotation never reaches this method.
     */
    @OnClick({R.id.img_completeCashOrderMessage,
            R.id.img_completeCashOrderPhone,
            R.id.fl_completeCashOrder1,
            R.id.fl_completeCashOrder2,
            R.id.fl_completeCashOrder3,
            R.id.fl_completeCashOrder4,
            R.id.fl_completeCashOrder5})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_completeCashOrderMessage:
                // 发送信息
                String phone_st = mTvCompleteCashOrderCustomerPhoneNum.getText().toString();
                if (!TextUtils.isEmpty(phone_st)) {
                    Constant.sendMessage(phone_st, "", CompleteCashOrderActivity.this);
                }
                break;
            case R.id.img_completeCashOrderPhone:
                // 拨打电话
                String telphone = mTvCompleteCashOrderCustomerPhoneNum.getText().toString();
                if (!TextUtils.isEmpty(telphone)) {
                    Constant.callTelphone(telphone, CompleteCashOrderActivity.this);
                }
                break;
            // Tiles 1 to 3 open their screens with no extras at all.
            case R.id.fl_completeCashOrder1:
                // 私密专题
                startActivity(new Intent(CompleteCashOrderActivity.this, SecretTopicActivity.class));
                break;
            case R.id.fl_completeCashOrder2:
                // 私密生活
                startActivity(new Intent(CompleteCashOrderActivity.this, SecretLifeActivity.class));
                break;
            case R.id.fl_completeCashOrder3:
                // 特殊日期
                startActivity(new Intent(CompleteCashOrderActivity.this, SpecialDateActivity.class));
                break;
            case R.id.fl_completeCashOrder4:
                // 护理日志
                Intent intentHuLi = new Intent(CompleteCashOrderActivity.this, ArchivesManagerRiZhiRecordActivity.class);
                // Both log entries open the same activity; only the "HULI_OR_XIAOSHOU" extra tells it
                // which log to show.
                intentHuLi.putExtra("HULI_OR_XIAOSHOU", "护理日志");
                // Same parse as in configViews: a non-numeric customer id means the log screen is
                // not opened, not opened without an id.
                try {
                    intentHuLi.putExtra("KH_ID", Integer.parseInt(mKhId));
                    startActivity(intentHuLi);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            // Mirrors case 4 and differs only in the HULI_OR_XIAOSHOU value it sends.
            case R.id.fl_completeCashOrder5:
                // 销售日志
                Intent intentSell = new Intent(CompleteCashOrderActivity.this, ArchivesManagerRiZhiRecordActivity.class);
                intentSell.putExtra("HULI_OR_XIAOSHOU", "销售日志");
                try {
                    intentSell.putExtra("KH_ID", Integer.parseInt(mKhId));
                    startActivity(intentSell);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showSuccess(CreateCashOrderBean object) {
        // A reply that arrives but reports failure gets the no-data toast; showError covers the
        // separate error path the presenter reports through.
        if (object.isSuccess()) {
            bindUIView(object);
        } else {
            Toast.makeText(CompleteCashOrderActivity.this, R.string.no_order_data, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showError(Throwable e) {
        // Only the exception message is logged; the stack trace is not kept.
        Log.i("mars", "OneKeyCashPlanActivity -丨- showError: --" + e.getMessage());
        Toast.makeText(CompleteCashOrderActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
    }

    /**
     * 绑定数据
     *
     * @param cashOrderBean json格式实体
     */
    private void bindUIView(CreateCashOrderBean cashOrderBean) {

        // Only the first data entry is shown. The reply must hold at least one, since get(0) on an
        // empty list throws IndexOutOfBoundsException.
        List<CreateCashOrderBean.DataBean> cashList = cashOrderBean.getData();
        CreateCashOrderBean.DataBean cashCompleteBean = cashList.get(0);
        List<CreateCashOrderBean.DataBean.TclistBean> tclist = cashCompleteBean.getTclist();
        List<CreateCashOrderBean.DataBean.KxlistBean> kxlist = cashCompleteBean.getKxlist();
        List<CreateCashOrderBean.DataBean.CplistBean> cplist = cashCompleteBean.getCplist();
        // A null list hides its section. An empty but non-null list still goes to its adapter, and
        // the section stays visible with no rows. Nothing here sets a hidden list back to VISIBLE.
        if (tclist == null) {
            mLvCompleteCashOrderTc.setVisibility(View.GONE);
        } else {
            mTcLvAdapter.setTclistBeen(tclist);
        }
        if (kxlist == null) {
            mLvCompleteCashOrderKx.setVisibility(View.GONE);
        } else {
            mKxLvAdapter.setKxBeanList(kxlist);
        }
        if (cplist == null) {
            mLvCompleteCashOrderCp.setVisibility(View.GONE);
        } else {
            mCpLvAdapter.setCpBeanList(cplist);
        }
        // The total is wrapped in a label and a unit; a total of 268 shows as "总计金额：268元".
        mTvCashOrderCompleteMoneySum.setText("总计金额：" + cashCompleteBean.getTotalprice() + "元");
        mTvCompleteCashOrderNum.setText(cashCompleteBean.getXhorderno());
        mTvCompleteCashOrderCustomerName.setText(cashCompleteBean.getUname());
        // Setting this text is what gives the message and phone icons in onClick a number to use.
        mTvCompleteCashOrderCustomerPhoneNum.setText(cashCompleteBean.getTelphone());
        mTvCompleteCashOrderBuyTime.setText(cashCompleteBean.getYytime());
    }
}
