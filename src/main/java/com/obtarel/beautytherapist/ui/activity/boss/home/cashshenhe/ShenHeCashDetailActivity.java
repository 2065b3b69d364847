/*
 * Shows a single cash request passed in through the intent and lets the boss approve or refuse it.
 * configViews reads the boss id and fills the labels from the request bean. A button click sends
 * the request ids, a decision code and the boss id to the server behind a loading dialog. A
 * successful response shows the server message and closes the screen. A network error keeps the
 * screen open.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.cashshenhe;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hss01248.dialog.StyledDialog;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.ui.activity.boss.home.cashshenhe.bean.GetSpListResBean;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 现金审核详情页面
 */
public class ShenHeCashDetailActivity extends BaseActivity {

    @BindView(R.id.actionBar)
    MyCustomTitle mActionBar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_sqDate)
    TextView mTvSqDate;
    @BindView(R.id.tv_sqMoney)
    TextView mTvSqMoney;
    @BindView(R.id.iv_refuse)
    ImageView mIvRefuse;
    @BindView(R.id.iv_pass)
    ImageView mIvPass;

    /**
     * Read from preferences under "USER_ID" in configViews and sent as the reviewer with every
     * decision.
     */
    private int mBossId;
    /**
     * Ids from the intent bean; while they are null or empty, both buttons do nothing.
     */
    private String mIds;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shen_he_cash_detail;
    }

    @Override
    protected void configViews() {

        mBossId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        bindUIView();
    }

    private void bindUIView() {

        // Expects the DataBean that ShenHeCashFragment puts under "DATA_BEAN" when a pending row
        // is tapped.
        GetSpListResBean.DataBean dataBean = (GetSpListResBean.DataBean)
                getIntent().getSerializableExtra("DATA_BEAN");
        mIds = dataBean.getIds();
        double price = dataBean.getPrice();
        String telphone = dataBean.getTelphone();
        String uname = dataBean.getUname();
        String dt = dataBean.getDt();

        mTvName.setText(uname);
        // An empty or null phone is shown as the literal text "null", the same as in the list row.
        mTvPhone.setText(TextUtils.isEmpty(telphone) ? "null" : telphone);
        mTvSqDate.setText(dt);
        // Java's double-to-string formatting applies, so a price of 100 is shown as "¥100.0".
        mTvSqMoney.setText("¥" + price);
    }

    @OnClick({R.id.iv_refuse, R.id.iv_pass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_refuse:
                // Refuse sends code 2 and pass sends code 3, the same state values the list
                // adapter labels as refused and passed.
                if (!TextUtils.isEmpty(mIds)) sendSqPassOrRefuse(mIds, 2, mBossId);
                break;
            case R.id.iv_pass:
                if (!TextUtils.isEmpty(mIds)) sendSqPassOrRefuse(mIds, 3, mBossId);
                break;
            default:
                break;
        }
    }

    private void sendSqPassOrRefuse(String ids, int type, int bossid) {

        // The dialog is shown before the request starts, and both callbacks dismiss it.
        StyledDialog.buildLoading().setActivity(((Activity) mContext)).show();
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable =
                apiService.getSpList_pass_refuse(ids, type, bossid);
        // The request runs on the io scheduler, and results arrive on the main thread, so the
        // callbacks can touch views and show toasts.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean data) {
                        // Any response, whatever its message says, shows that message and closes
                        // the screen; the list then reloads because the fragment auto refreshes in
                        // onResume.
                        StyledDialog.dismissLoading((Activity) mContext);
                        showToastCenter(data.getMsg());
                        finish();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On error, the screen stays open so the user can tap again.
                        StyledDialog.dismissLoading((Activity) mContext);
                        showToast("网络访问错误，请检查网络设置");
                    }
                });
    }
}
