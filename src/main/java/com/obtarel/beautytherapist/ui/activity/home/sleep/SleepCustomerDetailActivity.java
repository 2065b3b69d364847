/*
 * Shows one sleep-management customer's details, taken from the DataBean that the list screen
 * passes as DATA_BEAN, with a list of that customer's packages fetched from the server.
 * configViews reads the extras, applies the KEY_STATUS_BAR styling, fills the text views, attaches
 * the adapter and then starts the package request. That request's Subscription is kept so
 * onDestroy can cancel it. The click handler sends the two icons to Constant phone helpers, and
 * each detail row or the main button to another screen keyed by the customer's user id.
 */
package com.obtarel.beautytherapist.ui.activity.home.sleep;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.onekey.GetPackageDataByUserId_newBean;
import com.obtarel.beautytherapist.beans.mls.home.sleep.SleepKhInfoListResponseBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.ui.activity.home.archivesmanager.AccountInfoActivity;
import com.obtarel.beautytherapist.ui.activity.home.archivesmanager.BaseArchivesActivity;
import com.obtarel.beautytherapist.ui.activity.home.archivesmanager.PlanManagerActivity;
import com.obtarel.beautytherapist.ui.activity.home.archivesmanager.ArchivesManagerRiZhiRecordActivity;
import com.obtarel.beautytherapist.ui.activity.home.archivesmanager.SecretLifeActivity;
import com.obtarel.beautytherapist.ui.activity.home.archivesmanager.SecretTopicActivity;
import com.obtarel.beautytherapist.ui.activity.home.archivesmanager.SpecialDateActivity;
import com.obtarel.beautytherapist.ui.activity.home.archivesmanager.XiaoFeiJiLuActivity;
import com.obtarel.beautytherapist.ui.activity.home.visit.SendVisitMessageActivity;
import com.obtarel.beautytherapist.ui.adapter.home.sleep.SleepCustomDetailLvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.StatusBarUtils;
import com.obtarel.beautytherapist.widget.CustomListView;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Desc：睡眠管理客户详情
 * <p>
 */

public class SleepCustomerDetailActivity extends BaseActivity {

    @BindView(R.id.custom_sleepCustomerDetailTitle)
    MyCustomTitle mCustomSleepCustomerDetailTitle;
    @BindView(R.id.img_sleepCustomerDetailMessage)
    ImageView mImgSleepCustomerDetailMessage;
    @BindView(R.id.img_sleepCustomerDetailPhone)
    ImageView mImgSleepCustomerDetailPhone;
    @BindView(R.id.tv_sleepCustomerDetailName)
    TextView mTvSleepCustomerDetailKhName;
    @BindView(R.id.tv_sleepDetailMlsName)
    TextView mTvSleepDetailMlsName;
    @BindView(R.id.tv_sleepDetailServiceContent)
    TextView mTvSleepDetailServiceContent;
    @BindView(R.id.tv_sleepDetailServiceTime)
    TextView mTvSleepDetailServiceTime;
    @BindView(R.id.tv_sleepDetail1)
    TextView mTvSleepDetail1;
    @BindView(R.id.tv_sleepDetail2)
    TextView mTvSleepDetail2;
    @BindView(R.id.tv_sleepDetail3)
    TextView mTvSleepDetail3;
    @BindView(R.id.tv_sleepDetail4)
    TextView mTvSleepDetail4;
    @BindView(R.id.tv_sleepDetail5)
    TextView mTvSleepDetail5;
    @BindView(R.id.tv_sleepDetail6)
    TextView mTvSleepDetail6;
    @BindView(R.id.tv_sleepDetail7)
    TextView mTvSleepDetail7;
    @BindView(R.id.tv_sleepDetail8)
    TextView mTvSleepDetail8;
    @BindView(R.id.tv_sleepDetail9)
    TextView mTvSleepDetail9;

    @BindView(R.id.lv_sleepKhDetailTcList)
    CustomListView mLvSleepKhDetailTcList;
    @BindView(R.id.btn_sleepDetailMaintainCustomer)
    Button mBtnSleepDetailMaintainCustomer;
    @BindView(R.id.rl_sleepDetailCustomerSendMessage)
    RelativeLayout mRlSleepDetailCustomerSendMessage;
    @BindView(R.id.tv_sleepCustomerDetailPhoneNum)
    TextView mTvSleepCustomerDetailPhoneNum;


    private SleepCustomDetailLvAdapter mAdapter;
    /**
     * Customer record from the intent. Every click target and the package request read it, so the
     * caller must supply DATA_BEAN.
     */
    private SleepKhInfoListResponseBean.DataBean mDataBean;
    /**
     * Only the first page of up to 50 packages is requested; mPage is never changed in this class.
     */
    private int mPage = 1;
    private int mLimit = 50;
    /**
     * True when the customer is shown in activation style. It is forwarded to
     * SendVisitMessageActivity under the same key it was read from.
     */
    private boolean mIsJiHuo;
    /**
     * Held so that onDestroy can cancel a request that has not finished.
     */
    private Subscription mSubscription;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sleep_customer_detail;
    }

    @Override
    protected void configViews() {
        addActivity(this);

        // A missing or null KEY_STATUS_BAR reads as false, which gives the default style.
        mIsJiHuo = getIntent().getBooleanExtra("KEY_STATUS_BAR", false);
        mDataBean = (SleepKhInfoListResponseBean.DataBean) getIntent().getSerializableExtra("DATA_BEAN");
        setCustomTitle();
        // Activation style changes the status bar and title colours, plus the button's background
        // and label. The button's click target stays the same in both styles.
        if (mIsJiHuo) {
            StatusBarUtils.setWindowStatusBarColor(this, R.color.colorStatusBar);
            mCustomSleepCustomerDetailTitle.setTitleBackgroundColor(Color.parseColor("#FFFF9500"));
            mBtnSleepDetailMaintainCustomer.setBackgroundResource(R.drawable.button_jihuo_share_shape);
            mBtnSleepDetailMaintainCustomer.setText("激活客户");
        }
        bindIntentView(mDataBean);
        setLvAdapter();
        // Started last, after the adapter exists, because the success callback writes into
        // mAdapter.
        sendGetPackageDataByuserid_new(mDataBean.getUserid(), mPage + "", mLimit + "");
    }

    private void setCustomTitle() {
        mCustomSleepCustomerDetailTitle.setTitleText("客户详情")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
    }

    /**
     * Copies five fields of the record into their text views. A null or empty value is skipped,
     * leaving the layout's own text in place.
     */
    private void bindIntentView(SleepKhInfoListResponseBean.DataBean dataBean) {
        String uname = dataBean.getUname();
        String servicetime = dataBean.getServicetime();
        String pname = dataBean.getPname();
        String mlsname = dataBean.getMlsname();
        String telphone = dataBean.getTelphone();

        if (!TextUtils.isEmpty(uname)) mTvSleepCustomerDetailKhName.setText(uname);
        if (!TextUtils.isEmpty(servicetime)) mTvSleepDetailServiceTime.setText(servicetime);
        if (!TextUtils.isEmpty(pname)) mTvSleepDetailServiceContent.setText(pname);
        if (!TextUtils.isEmpty(mlsname)) mTvSleepDetailMlsName.setText(mlsname);
        if (!TextUtils.isEmpty(telphone)) mTvSleepCustomerDetailPhoneNum.setText(telphone);
    }

    private void setLvAdapter() {
        mAdapter = new SleepCustomDetailLvAdapter(this);
        mLvSleepKhDetailTcList.setAdapter(mAdapter);
    }

    @OnClick({R.id.img_sleepCustomerDetailMessage, R.id.img_sleepCustomerDetailPhone, R.id.tv_sleepDetail1, R.id.tv_sleepDetail2,
            R.id.tv_sleepDetail3, R.id.tv_sleepDetail4, R.id.tv_sleepDetail5, R.id.tv_sleepDetail6, R.id.tv_sleepDetail7,
            R.id.tv_sleepDetail8, R.id.tv_sleepDetail9, R.id.btn_sleepDetailMaintainCustomer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_sleepCustomerDetailMessage:
                // Both phone actions use the number shown in the text view. If telphone was empty,
                // they get whatever text the layout shows there.
                Constant.sendMessage(mTvSleepCustomerDetailPhoneNum.getText().toString(), "", this);
                break;
            case R.id.img_sleepCustomerDetailPhone:
                Constant.callTelphone(mTvSleepCustomerDetailPhoneNum.getText().toString(), this);
                break;
            case R.id.tv_sleepDetail1:
                // Rows pass the user id under KH_ID as a number, while the main button converts it
                // to a String. Each target screen must read KH_ID as the type it is given.
                startActivity(new Intent(this, AccountInfoActivity.class).putExtra("KH_ID", mDataBean.getUserid()));
                break;
            case R.id.tv_sleepDetail2:
                startActivity(new Intent(this, BaseArchivesActivity.class).putExtra("KH_ID", mDataBean.getUserid()).putExtra("USER_NAME", mDataBean.getUname()));
                break;
            case R.id.tv_sleepDetail3:
                startActivity(new Intent(this, XiaoFeiJiLuActivity.class).putExtra("KH_ID", mDataBean.getUserid()).putExtra("USER_NAME", mDataBean.getUname()));
                break;
            case R.id.tv_sleepDetail4:
                // Nursing and sales logs share ArchivesManagerRiZhiRecordActivity. The HULI_OR_XIAOSHOU
                // text selects which log is shown.
                Intent intentHuli = new Intent(this, ArchivesManagerRiZhiRecordActivity.class);
                intentHuli.putExtra("HULI_OR_XIAOSHOU", "护理日志");
                intentHuli.putExtra("KH_ID", mDataBean.getUserid());
                startActivity(intentHuli);
                break;
            case R.id.tv_sleepDetail5:
                Intent intentSellRecord=new Intent(this,ArchivesManagerRiZhiRecordActivity.class);
                intentSellRecord.putExtra("HULI_OR_XIAOSHOU","销售日志");
                intentSellRecord.putExtra("KH_ID", mDataBean.getUserid());
                startActivity(intentSellRecord);
                break;
            case R.id.tv_sleepDetail6:
                startActivity(new Intent(this, SecretTopicActivity.class).putExtra("KH_ID", mDataBean.getUserid()));
                break;
            case R.id.tv_sleepDetail7:
                startActivity(new Intent(this, SecretLifeActivity.class).putExtra("KH_ID", mDataBean.getUserid()));
                break;
            case R.id.tv_sleepDetail8:
                // The special-dates and plan screens receive no customer extras.
                startActivity(new Intent(this, SpecialDateActivity.class));
                break;
            case R.id.tv_sleepDetail9:
                startActivity(new Intent(this, PlanManagerActivity.class));
                break;
            case R.id.btn_sleepDetailMaintainCustomer://维护客户,激活客户
                Intent intent = new Intent(this, SendVisitMessageActivity.class);
                // ADD_XINXI_KEY is always 1 from this screen, and KEY_STATUS_BAR carries the same
                // flag this screen read.
                intent.putExtra("KEY_STATUS_BAR", mIsJiHuo);
                intent.putExtra("TELPHONE_KEY", mDataBean.getTelphone());
                intent.putExtra("ADD_XINXI_KEY", 1);
                // The order number comes from the record's xhorderno field.
                intent.putExtra("ORDER_KEY", mDataBean.getXhorderno());
                intent.putExtra("KH_ID", mDataBean.getUserid() + "");
                startActivity(intent);
                break;
        }
    }

    //疗程卡包接口
    public void sendGetPackageDataByuserid_new(int khid, String page, String limit) {

        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetPackageDataByUserId_newBean> observable =
                apiService.getPackageDataByuserid_new(khid, page, limit);
        // The call runs on the IO scheduler and delivers results on the main thread, where the
        // adapter and toasts may be used.
        mSubscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetPackageDataByUserId_newBean>() {
                    @Override
                    public void call(GetPackageDataByUserId_newBean getPackageDataByUserId_newBean) {
                        // On success, the adapter's list is replaced by this response's data.
                        // Otherwise "暂无更多" is shown and the list keeps its earlier contents, which
                        // are empty on the first load.
                        if (getPackageDataByUserId_newBean.isSuccess()) {
                            mAdapter.setDataBeanList(getPackageDataByUserId_newBean.getData());
                        } else {
                            Toast.makeText(SleepCustomerDetailActivity.this, "暂无更多", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A network error only shows a toast; nothing is retried.
                        Toast.makeText(SleepCustomerDetailActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops a late response from reaching the adapter or
        // showing a toast for a finished activity.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }


}
