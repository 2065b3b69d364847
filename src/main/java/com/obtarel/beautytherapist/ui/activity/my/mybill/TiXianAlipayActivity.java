/*
 * Lets the user withdraw an amount to an Alipay account. The account, name and user id are
 * prefilled from shared preferences, and the withdrawable balance comes from the launching intent.
 * On confirm the input is validated and two network calls are chained: the first updates the
 * stored Alipay details, and only when it succeeds are they saved locally and the second call
 * submits the withdrawal request. On success two EventBus events are posted and the screen closes.
 * The confirm button is made unclickable for the whole chain, and every failure path makes it
 * clickable again.
 */
package com.obtarel.beautytherapist.ui.activity.my.mybill;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.hss01248.dialog.StyledDialog;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.event.ChooseTiXianCardEvent;
import com.obtarel.beautytherapist.event.MyBillEvent;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TiXianAlipayActivity extends BaseActivity {

    @BindView(R.id.custom_tiXianTitle)
    MyCustomTitle mCustomTiXianTitle;
    @BindView(R.id.img_payModeIcon)
    ImageView      mImgPayModeIcon;
    @BindView(R.id.tv_payModeName)
    TextView       mTvPayModeName;
    @BindView(R.id.et_alipayName)
    EditText       mEtAlipayName;
    @BindView(R.id.et_alipayAccount)
    EditText       mEtAlipayAccount;
    @BindView(R.id.rl_chooseBankCard)
    RelativeLayout mRlChooseBankCard;
    @BindView(R.id.et_inputTiXian)
    EditText       mEtInputTiXian;
    @BindView(R.id.tv_keTiXianJinE)
    TextView       mTvKeTiXianJinE;
    @BindView(R.id.tv_tiXianAll)
    TextView       mTvTiXianAll;
    @BindView(R.id.et_tiXianInputVerification)
    EditText       mEtTiXianInputVerification;
    @BindView(R.id.btn_tiXianSendVerification)
    Button         mBtnTiXianSendVerification;
    @BindView(R.id.btn_tiXianOk)
    Button         mBtnTiXianOk;
    /**
     * User id read from preferences; it is sent as a string to both requests.
     */
    private int mMlsId;
    /**
     * Amount parsed in onClick and kept in a field because the update callback reads it later to
     * build the sendAddSQ call.
     */
    private double mPrice;
    /**
     * Withdrawable balance from the intent. It is -1 when the extra is missing, so "withdraw all"
     * then reports insufficient balance and every positive amount fails the balance check.
     */
    private double mTixianJinE;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ti_xian_alipay;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        String alipayAccount = SharedPreferencesUtil.getInstance().getString("ALIPAY_ACCOUNT_KEY");
        String alipayName = SharedPreferencesUtil.getInstance().getString("ALIPAY_NAME_KEY");
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        mTixianJinE = getIntent().getDoubleExtra("MY_TIXIAO_JIN_E", -1);
        // The double is appended in its default string form, e.g. 150.0, or -1.0 when the extra
        // was absent.
        mTvKeTiXianJinE.setText("可提现金额：" + mTixianJinE);
        mEtAlipayAccount.setText(alipayAccount);
        mEtAlipayName.setText(alipayName);
        setCustomTitle();
        setEditTextInputListener();
    }

    private void setEditTextInputListener() {
        mEtInputTiXian.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Trims digits after the dot beyond two. For "12.345", posDot is 2 and 6-2-1 = 3 > 2,
            // so delete(5,6) leaves "12.34". Editing the Editable here calls this method again, so
            // a pasted "1.23456" loses one digit per call until "1.23" remains.
            @Override
            public void afterTextChanged(Editable s) {
                //删除“.”后面超过2位后的数据

                String temp = s.toString();

                int posDot = temp.indexOf(".");

                // With no dot (-1) or a leading dot (0) the text is left untouched, so ".123" is
                // not trimmed.
                if (posDot <= 0) return;

                if (temp.length() - posDot - 1 > 2) {

                    s.delete(posDot + 3, posDot + 4);

                }
            }
        });
    }

    private void setCustomTitle() {
        mCustomTiXianTitle.setTitleText("提现").setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Submits the withdrawal request. It is called only from the update-success path, which shows
     * the loading dialog that both callbacks here dismiss.
     */
    private void sendAddSQ(String mlsId, String price, int yhkId) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.addSQ(mlsId, price, yhkId);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<NormalResponseBean>() {
            @Override
            public void call(NormalResponseBean normalResponseBean) {
                StyledDialog.dismissLoading(TiXianAlipayActivity.this);
                if (normalResponseBean.isSuccess()) {
                    Toast.makeText(TiXianAlipayActivity.this, "申请提现成功，敬请等待···", Toast.LENGTH_SHORT).show();
                    MyBillEvent event = new MyBillEvent();
                    event.setFinish(true);
                    ChooseTiXianCardEvent chooseTiXianCardEvent = new ChooseTiXianCardEvent();
                    chooseTiXianCardEvent.setFinish(true);
                    // Both events are posted with finish set to true before this screen closes.
                    EventBus.getDefault().post(event);
                    EventBus.getDefault().post(chooseTiXianCardEvent);
                    finish();
                } else {
                    // On a non-success response the screen stays open and the button is usable
                    // again for a retry.
                    mBtnTiXianOk.setClickable(true);
                    Toast.makeText(TiXianAlipayActivity.this, "提交申请提现失败，请重试···", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                StyledDialog.dismissLoading(TiXianAlipayActivity.this);
                mBtnTiXianOk.setClickable(true);
                Toast.makeText(TiXianAlipayActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Saves the account and name on the server first. On success it mirrors them into preferences
     * so the next launch prefills the same values, then calls sendAddSQ with mMlsId and mPrice
     * turned into strings (e.g. 100 becomes "100.0") and -200 as the third argument.
     */
    private void sendPostUpdateAlipayInfo(String account, String name, String userId) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.updateAlipay(account, name, userId);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<NormalResponseBean>() {
            @Override
            public void call(NormalResponseBean normalResponseBean) {
                if (normalResponseBean.isSuccess()) {
                    SharedPreferencesUtil.getInstance().putString("ALIPAY_ACCOUNT_KEY", account);
                    SharedPreferencesUtil.getInstance().putString("ALIPAY_NAME_KEY", name);
                    StyledDialog.buildLoading("提现申请中···").setActivity(TiXianAlipayActivity.this).show();
                    sendAddSQ(mMlsId + "", mPrice + "", -200);
                } else {
                    mBtnTiXianOk.setClickable(true);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mBtnTiXianOk.setClickable(true);
                Log.e("mars", "TiXianAlipayActivity -丨- call: ", throwable);
                Toast.makeText(TiXianAlipayActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick({R.id.tv_tiXianAll, R.id.btn_tiXianOk})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tiXianAll:
                // Only a positive balance is copied into the amount field; the text watcher then
                // trims it if the double prints with more than two decimals.
                if (mTixianJinE > 0) {
                    mEtInputTiXian.setText(mTixianJinE + "");
                } else {
                    showToast("余额不足");
                }
                break;
            case R.id.btn_tiXianOk:
                // Disabled first so a second tap cannot start another request chain while this one
                // runs; each early exit below re-enables it.
                mBtnTiXianOk.setClickable(false);
                String account = mEtAlipayAccount.getText().toString().trim();
                String name = mEtAlipayName.getText().toString().trim();
                String priceStr = mEtInputTiXian.getText().toString().trim();
                // Empty or non-numeric text throws here, so those inputs end at the catch with the
                // enter-amount toast.
                try {
                    mPrice = Double.parseDouble(priceStr);
                } catch (NumberFormatException e) {
                    mBtnTiXianOk.setClickable(true);
                    Toast.makeText(TiXianAlipayActivity.this, "请输入提现金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(account) || TextUtils.isEmpty(name)) {
                    mBtnTiXianOk.setClickable(true);
                    Toast.makeText(TiXianAlipayActivity.this, "请输入正确的支付宝姓名及账号", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(priceStr) || mPrice <= 0) {
                    mBtnTiXianOk.setClickable(true);
                    Toast.makeText(TiXianAlipayActivity.this, "请输入提现金额", Toast.LENGTH_SHORT).show();
                } else if (mPrice <= mTixianJinE) { // 可提现金额大于等于提现金额
                    //将支付宝信息更新
                    sendPostUpdateAlipayInfo(account, name, mMlsId + "");

                } else {
                    // Reached when the amount exceeds the balance, e.g. 200 against 150.0; an
                    // amount equal to the balance passes the check above.
                    mBtnTiXianOk.setClickable(true);
                    Toast.makeText(TiXianAlipayActivity.this, "余额不足", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
