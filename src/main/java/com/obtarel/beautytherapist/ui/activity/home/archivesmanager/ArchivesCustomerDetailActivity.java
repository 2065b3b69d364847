/*
 * Shows the detail screen for one customer. It reads the customer id from the KH_ID extra and
 * starts two separate background requests, each delivering its result on the main thread. The
 * profile request fills the name, phone, service time, package and therapist text views and keeps
 * the name for later navigation. The package request fills the list adapter and totals the
 * remaining quantities. Clicks on the numbered entries open related screens, most of them passing
 * the same id, while the phone and message icons use whatever number is in the phone text view; a
 * failed request only shows a network-error toast.
 */
package com.obtarel.beautytherapist.ui.activity.home.archivesmanager;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.archivesmanager.DangAnGuanliUserInfoResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey.GetPackageDataByUserId_newBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.ui.activity.home.targetplan.LookActionPlanActivity;
import com.obtarel.beautytherapist.ui.adapter.home.sleep.SleepCustomDetailLvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.CustomListView;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ArchivesCustomerDetailActivity extends BaseActivity {

    @BindView(R.id.custom_archivesCustomerDetailTitle)
    MyCustomTitle mCustomArchivesCustomerDetailTitle;
    @BindView(R.id.tv_archivesCustomerDetailName)
    TextView mTvArchivesCustomerDetailName;
    @BindView(R.id.img_archivesCustomerDetailPhone)
    ImageView mImgArchivesCustomerDetailPhone;
    @BindView(R.id.img_archivesCustomerDetailMessage)
    ImageView mImgArchivesCustomerDetailMessage;
    @BindView(R.id.lv_archivesManagerKhDetail)
    CustomListView mLvArchivesManagerKhDetail;
    @BindView(R.id.tv_archivesDetail1)
    TextView mTvArchivesDetail1;
    @BindView(R.id.tv_archivesDetail2)
    TextView mTvArchivesDetail2;
    @BindView(R.id.tv_archivesDetail3)
    TextView mTvArchivesDetail3;
    @BindView(R.id.tv_archivesDetail4)
    TextView mTvArchivesDetail4;
    @BindView(R.id.tv_archivesDetail5)
    TextView mTvArchivesDetail5;
    @BindView(R.id.tv_archivesDetail6)
    TextView mTvArchivesDetail6;
    @BindView(R.id.tv_archivesDetail7)
    TextView mTvArchivesDetail7;
    @BindView(R.id.tv_archivesDetail8)
    TextView mTvArchivesDetail8;
    @BindView(R.id.tv_archivesDetail9)
    TextView mTvArchivesDetail9;
    @BindView(R.id.tv_archivesDetailServiceTime)
    TextView mTvArchivesDetailServiceTime;
    @BindView(R.id.tv_archivesCustomerDetailPhoneNum)
    TextView mTvArchivesCustomerDetailPhoneNum;
    @BindView(R.id.tv_archivesDetailServiceContent)
    TextView mTvArchivesDetailServiceContent;
    @BindView(R.id.tv_archivesDetailMlsName)
    TextView mTvArchivesDetailMlsName;
    @BindView(R.id.rl_archivesDetailCustomerSendMessage)
    RelativeLayout mRlArchivesDetailCustomerSendMessage;
    /**
     * Customer id from the KH_ID extra; it is 0 when the extra is absent, and the health-archive
     * entry treats 0 as no customer.
     */
    private int mKhId;
    /**
     * Customer name; it stays null until the profile response arrives, so screens opened before
     * then receive a null USER_NAME.
     */
    private String mUname;
    private SleepCustomDetailLvAdapter mAdapter;
    /**
     * Collects every package row received; this same list instance is handed to the adapter.
     */
    private List<GetPackageDataByUserId_newBean.DataBean> mDataBeanList;
    /**
     * Page and page size sent to the package request; nothing changes them, so only page 1 with up
     * to 40 rows is ever fetched.
     */
    private int mPage = 1;
    private int mLimit = 40;
    /**
     * Sum of the remaining quantity over all package rows, passed to the account screen; it stays
     * 0 until a package response succeeds.
     */
    private int mShengYuShuLiangCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_archives_customer_detail;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        mKhId = getIntent().getIntExtra("KH_ID", 0);
        // The list must exist before the package request starts, because its success callback adds
        // to it.
        mDataBeanList = new ArrayList<>();
        setCustomTitle();
        // The adapter is attached before the requests so the package callback can push rows into
        // it.
        setLvAdapter();
        // The same id is sent as a string to the profile endpoint and as an int to the package
        // endpoint below.
        sendDanganguanliRequest(mKhId + "");
        sendGetPackageDataByuserid_newRequest(mKhId, mPage + "", mLimit + "");
    }

    private void setCustomTitle() {
        mCustomArchivesCustomerDetailTitle.setTitleText("客户详情")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    private void setLvAdapter() {
        mAdapter = new SleepCustomDetailLvAdapter(this);
        mLvArchivesManagerKhDetail.setAdapter(mAdapter);
    }

    private void sendDanganguanliRequest(String khIds) {
        // Runs the profile call on an IO thread and observes on the main thread so that bindUIView
        // may touch views; a response whose isSuccess is false is dropped silently, leaving the
        // layout's default texts.
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<DangAnGuanliUserInfoResponseBean> observable = apiService.dananguanliUserInfo(khIds);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DangAnGuanliUserInfoResponseBean>() {
                    @Override
                    public void call(DangAnGuanliUserInfoResponseBean bean) {
                        if (bean.isSuccess()) {
                            bindUIView(bean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(ArchivesCustomerDetailActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void bindUIView(DangAnGuanliUserInfoResponseBean bean) {
        // Only the first entry of the data list is read, so the response is expected to hold at
        // least one.
        DangAnGuanliUserInfoResponseBean.DataBean dataBean = bean.getData().get(0);
        // mUname is assigned even when the name is empty or null, while the view below is updated
        // only for a non-empty name.
        String uname = mUname = dataBean.getUname();
        String servicetime = dataBean.getWanchengtime();
        String Telphone = dataBean.getTelphone();
        String pname = dataBean.getTcname();
        String mlsname = dataBean.getMlsname();
        // Each field is written only when non-empty, so a blank value keeps whatever text the view
        // already had.
        if (!TextUtils.isEmpty(uname)) {
            mTvArchivesCustomerDetailName.setText(uname);
        }
        if (!TextUtils.isEmpty(servicetime)) {
            mTvArchivesDetailServiceTime.setText(servicetime);
        }
        if (!TextUtils.isEmpty(Telphone)) {
            mTvArchivesCustomerDetailPhoneNum.setText(Telphone);
        }
        if (!TextUtils.isEmpty(pname)) {
            mTvArchivesDetailServiceContent.setText(pname);
        }
        if (!TextUtils.isEmpty(mlsname)) {
            mTvArchivesDetailMlsName.setText(mlsname);
        }
    }

    //套餐
    private void sendGetPackageDataByuserid_newRequest(int khId, String page, String limit) {
        // Fetches the customer's packages with the fixed page and limit on an IO thread and
        // handles the result on the main thread.
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetPackageDataByUserId_newBean> observable = apiService.getPackageDataByuserid_new(khId, page, limit);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetPackageDataByUserId_newBean>() {
                    @Override
                    public void call(GetPackageDataByUserId_newBean getPackageDataByUserId_newBean) {
                        if (getPackageDataByUserId_newBean.isSuccess()) {
                            mDataBeanList.addAll(getPackageDataByUserId_newBean.getData());
                            // The loop walks the whole accumulated list and adds onto the running
                            // total; with two rows of 3 and 5 remaining, the total becomes 8.
                            for (int i = 0; i < mDataBeanList.size(); i++) {
                                int shengyushuliang = mDataBeanList.get(i).getShengyushuliang();
                                mShengYuShuLiangCount += shengyushuliang;
                            }
                        }
                        // This runs even when isSuccess is false, so the adapter is always
                        // refreshed with the list as it stands, which is empty if nothing was
                        // added.
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(ArchivesCustomerDetailActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * A single handler serves all clickable ids; the special-date entry is the only one that opens
     * its screen without the customer id.
     */
    @OnClick({R.id.img_archivesCustomerDetailPhone, R.id.img_archivesCustomerDetailMessage, R.id.tv_archivesDetail1, R.id.tv_archivesDetail2, R.id.tv_archivesDetail3, R.id.tv_archivesDetail4, R.id.tv_archivesDetail5, R.id.tv_archivesDetail6, R.id.tv_archivesDetail7, R.id.tv_archivesDetail8, R.id.tv_archivesDetail9})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_archivesDetail1://账户信息
                Intent intent = new Intent(this, AccountInfoActivity.class);
                // If this is clicked before the package response arrives, the account screen
                // receives 0.
                intent.putExtra("TAOCAN_SHENGYU_COUNT_KEY", mShengYuShuLiangCount);
                intent.putExtra("KH_ID", mKhId);
                startActivity(intent);
                break;
            case R.id.tv_archivesDetail2:
                // The health archive opens only when an id was received and the stored USER_TYPE
                // is 4 or 5; any other type does nothing on click.
                if (mKhId != 0) {
                    int user_type = SharedPreferencesUtil.getInstance().getInt("USER_TYPE");
                    if (user_type == 5) {
                        Intent healthIntent = new Intent(this, BaseArchivesActivity.class);
                        healthIntent.putExtra("KH_ID", mKhId);
                        healthIntent.putExtra("USER_NAME", mUname);
                        startActivity(healthIntent);
                    } else if (user_type == 4) {
                        Intent healthIntent = new Intent(this, BaseArchivesActivity.class);
                        healthIntent.putExtra("KH_ID", mKhId);
                        healthIntent.putExtra("USER_NAME", mUname);
                        startActivity(healthIntent);
                    }
                }
                break;
            case R.id.tv_archivesDetail3://消费记录
                Intent xfIntent = new Intent(this, XiaoFeiJiLuActivity.class);
                xfIntent.putExtra("KH_ID", mKhId);
                xfIntent.putExtra("USER_NAME", mUname);
                startActivity(xfIntent);
                break;
            case R.id.tv_archivesDetail4://护理日志
                Intent intentHuli = new Intent(this, ArchivesManagerRiZhiRecordActivity.class);
                // The nursing-log and sales-log entries open the same activity; the label text in
                // HULI_OR_XIAOSHOU is the only extra that differs between them.
                intentHuli.putExtra("HULI_OR_XIAOSHOU", "护理日志");
                intentHuli.putExtra("KH_ID", mKhId);
                startActivity(intentHuli);
                break;
            case R.id.tv_archivesDetail5://销售日志
                Intent intentSellRecord = new Intent(this, ArchivesManagerRiZhiRecordActivity.class);
                intentSellRecord.putExtra("HULI_OR_XIAOSHOU", "销售日志");
                intentSellRecord.putExtra("KH_ID", mKhId);
                startActivity(intentSellRecord);
                break;
            case R.id.tv_archivesDetail6://私密话题
                Intent secretTopicIntent = new Intent(this, SecretTopicActivity.class);
                secretTopicIntent.putExtra("KH_ID", mKhId);
                startActivity(secretTopicIntent);
                break;
            case R.id.tv_archivesDetail7://私密生活
                Intent secretLifeIntent = new Intent(this, SecretLifeActivity.class);
                secretLifeIntent.putExtra("KH_ID", mKhId);
                startActivity(secretLifeIntent);
                break;
            case R.id.tv_archivesDetail9:
                Intent lookActionPlanIntent = new Intent(this, LookActionPlanActivity.class);
                lookActionPlanIntent.putExtra("KH_ID", mKhId);
                // This screen always passes ASTATUS as 0.
                lookActionPlanIntent.putExtra("ASTATUS", 0);
                startActivity(lookActionPlanIntent);
                break;
            case R.id.tv_archivesDetail8://特殊日期
                Intent specialDateIntent = new Intent(this, SpecialDateActivity.class);
                startActivity(specialDateIntent);
                break;
            case R.id.img_archivesCustomerDetailPhone:
                // The number is read back from the text view, so it is the layout's default text
                // if the profile has not arrived or its phone field was empty.
                String phoneNum = mTvArchivesCustomerDetailPhoneNum.getText().toString().trim();
                Constant.callTelphone(phoneNum,this);
                break;
            case R.id.img_archivesCustomerDetailMessage:
                // Messages the same number the call icon uses, also taken from the phone text
                // view.
                Constant.sendMessage(mTvArchivesCustomerDetailPhoneNum.getText().toString().trim(),"",this);
                break;
        }
    }
}
