/*
 * Collects a bank card number, a ZhiHang name, a phone number and an SMS code, and submits them
 * with the stored user id and name to AddBankCardPresenter as a form map. Tapping send calls
 * ModifyPasswordPresenter and starts a Timer that counts the send button down once a second. The
 * code comes back through onCallBack and is kept in mSMSCode. The OK branch submits only when the
 * entered code matches mSMSCode and the phone matches both the stored user phone and the number
 * the code was sent to. The presenter's reply arrives in showSuccess2 or showError2.
 */
package com.obtarel.beautytherapist.ui.activity.my.bankcard;

import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.base.BaseView2;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.ui.presenter.my.bankcard.AddBankCardPresenter;
import com.obtarel.beautytherapist.ui.presenter.my.modifypassword.ModifyPasswordPresenter;
import com.obtarel.beautytherapist.utils.NetWorkUtil;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.utils.ToastUtils;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class AddBankActivity extends BaseActivity implements OnObjectCallBack<String>, BaseView2<NormalResponseBean> {
    @BindView(R.id.custom_addBankCardTitle)
    MyCustomTitle mCustomAddBankCardTitle;
    @BindView(R.id.img_addBankNotify)
    ImageView mImgAddBankNotify;
    @BindView(R.id.btn_addBankSendSMS)
    Button mBtnAddBankSendSMS;
    @BindView(R.id.btn_addBankOk)
    Button mBtnAddBankOk;
    @BindView(R.id.tv_addBankUserName)
    TextView mTvAddBankUserName;
    @BindView(R.id.et_addBankCardNum)
    EditText mEtAddBankCardNum;
    @BindView(R.id.et_addBankCardPhone)
    EditText mEtAddBankCardPhone;
    @BindView(R.id.et_addBankCardSMSCode)
    EditText mEtAddBankCardSMSCode;
    @BindView(R.id.et_addBankCardZhiHangName)
    EditText mEtAddBankCardZhiHangName;
    private int mPage = 1;
    private int mLimit = 10;
    private int mUserId;
    private String mUserName;
    /**
     * Filled only by onCallBack. An empty code entry is rejected before the comparison, so no
     * submission can match before a code has arrived.
     */
    private String mSMSCode = "";
    private ModifyPasswordPresenter mModifyPasswordPresenter;
    private AddBankCardPresenter mAddBankCardPresenter;
    /**
     * Phone read from preferences under USER_PHONE; the phone typed on OK must equal it exactly.
     */
    private String mTelphone;
    /**
     * Number the last code was sent to, so a code cannot be paired with a different number typed
     * afterwards.
     */
    private String mSmsPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        mUserId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        mUserName = SharedPreferencesUtil.getInstance().getString("USER_NAME");
        mTelphone = SharedPreferencesUtil.getInstance().getString("USER_PHONE");
        mTvAddBankUserName.setText(mUserName);
        setCustomTitle();
        // The activity is passed in so the presenter can report back; onCallBack is the only place
        // that fills mSMSCode.
        mModifyPasswordPresenter = new ModifyPasswordPresenter(this, null, this);
        mAddBankCardPresenter = new AddBankCardPresenter(this);
    }

    private void setCustomTitle() {
        mCustomAddBankCardTitle.setTitleText("添加银行卡")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    private Timer mTimer;
    /**
     * Seconds left on the send button; reset to 30 on every send.
     */
    private int mTimerCount = 30;
    /**
     * Shared tick body: every scheduled wrapper delegates to its run, and onDestroy cancels it.
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The decrement runs on the UI thread, so the count and the label change
                    // together. Trace: from 30 the first tick shows 29(s). The 31st tick drops the
                    // count to -1, so -1(s) is at once replaced by the retry text and the button
                    // is re-enabled, about 31 seconds after the tap.
                    mTimerCount--;
                    mBtnAddBankSendSMS.setText(mTimerCount + "(s)");
                    if (mTimerCount < 0) {
                        // Cancelling and then nulling the timer lets the next send create a fresh
                        // Timer, because a cancelled java.util.Timer cannot schedule again.
                        mTimer.cancel();
                        mTimer = null;
                        mBtnAddBankSendSMS.setText("重试");
                        mBtnAddBankSendSMS.setBackgroundResource(R.drawable.button_share_shape);
                        mBtnAddBankSendSMS.setClickable(true);
                    }
                }
            });
        }
    };

    @OnClick({R.id.btn_addBankSendSMS, R.id.btn_addBankOk})
    public void onViewClicked(View view) {
        // All four fields are read for both buttons, although the send branch uses only the phone.
        String bankNum = mEtAddBankCardNum.getText().toString();
        String bankName = mEtAddBankCardZhiHangName.getText().toString();
        String telPhone = mEtAddBankCardPhone.getText().toString();
        String smsCode = mEtAddBankCardSMSCode.getText().toString();
        switch (view.getId()) {
            case R.id.btn_addBankSendSMS:
                if (NetWorkUtil.isNetworkAvailable(this)) {
                    if (!"".equals(telPhone) && Constant.isMobileNO(telPhone)) {
                        mSmsPhone = telPhone;
                        // mSmsPhone is recorded before the request, so the OK check ties the code
                        // to this number.
                        mModifyPasswordPresenter.sendSMSCodeRequest(telPhone);
                        if (mTimer == null) {
                            mTimer = new Timer();
                        }
                        mTimerCount = 30;
                        // A new wrapper is scheduled on each send because a TimerTask instance can
                        // be scheduled only once. The wrapper delegates to the shared task, first
                        // after one second and then every second.
                        mTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                task.run();
                            }
                        }, 1000, 1000);
                        // The button stays unclickable until the countdown passes zero.
                        mBtnAddBankSendSMS.setClickable(false);
                    } else {
                        showToastCenter("请输入正确的手机号");
                    }
                } else {
                    showToastCenter("请连接网络后重试");
                }
                break;
            case R.id.btn_addBankOk:
                if (NetWorkUtil.isNetworkAvailable(this)) {
                    // Checks run in order: network, non-empty fields, card format, stored phone,
                    // then the code and the phone it was sent to. The first check that fails shows
                    // its own toast and stops the submit.
                    if (!"".equals(mUserName) && !"".equals(bankNum) && !"".equals(bankName) && !"".equals(telPhone) && !"".equals(smsCode)) {
                        if (Constant.isBankNo(bankNum)) {
                            if (telPhone.equals(mTelphone)) {
                                if (smsCode.equals(mSMSCode) && telPhone.equals(mSmsPhone)) {
                                    // The user id goes out as a decimal string, and the entered
                                    // ZhiHang name goes under bankname.
                                    mAddBankCardPresenter.sendPostAddBankCardRequest(getRequestMap(mUserId + "",
                                            bankNum, mUserName, telPhone, bankName));
                                } else {
                                    showToastCenter("验证码输入错误");
                                }
                            } else {
                                showToastCenter("预留手机号输入错误");
                            }
                        } else {
                            showToastCenter("银行卡号输入错误");
                        }
                    } else {
                        showToastCenter("请完善信息");
                    }
                } else {
                    showToastCenter("请连接网络后重试");
                }
                break;
        }
    }

    /**
     * Keys are the form field names the add-card request sends.
     */
    private Map<String, String> getRequestMap(String userId, String bankno, String realname, String telphone, String bankname) {
        Map<String, String> map = new HashMap<>();
        map.put("userid", userId);
        map.put("bankno", bankno);
        map.put("realname", realname);
        map.put("telphone", telphone);
        map.put("bankname", bankname);
        return map;
    }

    @Override
    public void showSuccess2(NormalResponseBean normalResponseBean) {
        // Only a success closes the screen; on failure the form stays filled for another try.
        if (normalResponseBean.isSuccess()) {
            ToastUtils.showToast(this, "添加银行卡成功");
            finish();
        } else {
            ToastUtils.showToast(this, "添加银行卡失败");
        }
    }

    @Override
    public void showError2(Throwable throwable) {
        // The Snackbar is anchored to the OK button and shows the throwable's message after the
        // fixed prefix.
        Snackbar.make(mBtnAddBankOk, "服务器请求错误：" + throwable.getMessage(), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onCallBack(String SMSCode) {
        // Replaces any earlier code, so only the most recently delivered code is accepted.
        mSMSCode = SMSCode;
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks, so no runOnUiThread update touches the views after destruction.
        if (mTimer != null) {
            mTimer.cancel();
        }
        task.cancel();
        super.onDestroy();
    }
}
