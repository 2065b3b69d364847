/*
 * Screen for changing the password: the user enters a phone number, requests an SMS code, types
 * that code and the new password twice, and submits. The send button starts a 60-second countdown
 * on a Timer whose ticks are posted to the UI thread, remembers which phone asked, and asks
 * ModifyPasswordPresenter to send the code; the code comes back through onCallBack and is kept in
 * mSmsCode. Commit reaches the presenter only when the network is up, the passwords match, and
 * both the typed code and the phone equal the ones from the SMS request; the reply arrives in
 * showSuccess or showError.
 */
package com.obtarel.beautytherapist.ui.activity.my.modification;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.beans.mls.my.PersonalInfoBean;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.ui.presenter.my.modifypassword.ModifyPasswordPresenter;
import com.obtarel.beautytherapist.utils.NetWorkUtil;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.utils.ToastUtils;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.Timer;
import java.util.TimerTask;

public class ModificationPassWordActivity extends BaseActivity implements BaseView<PersonalInfoBean>, OnObjectCallBack<String> {

    @BindView(R.id.custom_modificationTitle)
    MyCustomTitle mCustomModificationTitle;
    @BindView(R.id.btn_modificationCommit1)
    Button mBtnModificationCommit1;
    @BindView(R.id.et_modificationInputPhoneNum)
    EditText mEtModificationInputPhoneNum;
    @BindView(R.id.et_modificationInputVerification)
    EditText mEtModificationInputVerification;
    @BindView(R.id.btn_modificationSendVerification1)
    Button mBtnModificationSendVerification1;
    @BindView(R.id.et_modificationInputPw)
    EditText mEtModificationInputPw;
    @BindView(R.id.et_modificationInputPwAgain)
    EditText mEtModificationInputPwAgain;

    /**
     * Receives this activity in all three constructor arguments; the activity implements BaseView
     * and OnObjectCallBack, whose methods below take the replies.
     */
    private ModifyPasswordPresenter mPasswordPresenter;
    private Timer mTimer;
    /**
     * Seconds left on the send button's countdown; reset to 60 on every send and lowered by one on
     * each tick.
     */
    private int mTimerCount = 60;
    /**
     * New password captured at commit time; it is written to preferences only after a successful
     * reply.
     */
    private String mPw;
    /**
     * Code delivered through onCallBack; commit compares the typed code against it, so commit
     * keeps failing until a code has arrived.
     */
    private String mSmsCode;
    /**
     * Phone number that was in the field when the code was requested; commit also requires the
     * field to still equal it, so editing the number after sending means a new code is needed.
     */
    private String mSmsPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modification_pass_word;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        setCustomTitleInfo();
        mTimer = new Timer();
        mPasswordPresenter = new ModifyPasswordPresenter(this,this,this);
    }

    /**
     * 设置标题栏的信息
     */
    private void setCustomTitleInfo() {
        mCustomModificationTitle.setTitleText("修改密码")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    @OnClick({R.id.btn_modificationCommit1, R.id.btn_modificationSendVerification1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_modificationCommit1:
                String phoneNum = mEtModificationInputPhoneNum.getText().toString();
                mPw = mEtModificationInputPw.getText().toString();
                String againPw = mEtModificationInputPwAgain.getText().toString();
                String inputSmsCode = mEtModificationInputVerification.getText().toString();

                // Checks run in a fixed order and only the first failure is shown: network, then a
                // non-empty phone, then matching non-empty passwords, then the SMS code and phone.
                if (!NetWorkUtil.isNetworkAvailable(this)) {
                    showToast("请连接网络后重试");
                } else {
                    if (!TextUtils.isEmpty(phoneNum)) {
                        // An empty password also lands in the mismatch toast, since this single
                        // else branch covers both cases.
                        if (!TextUtils.isEmpty(mPw) && mPw.equals(againPw)) {
                            if (mSmsCode != null && !"".equals(mSmsCode) && mSmsCode.equals(inputSmsCode) && phoneNum.equals(mSmsPhone)) {
                                mPasswordPresenter.sendModifyPasswordRequest(phoneNum,mPw);
                            } else {
                                showToast("验证码输入错误");
                            }
                        }else {
                            showToast("两次输入的密码不一致");
                        }
                    } else {
                        showToast("请输入正确的手机号");
                    }
                }
                break;
            case R.id.btn_modificationSendVerification1:
                String phone = mEtModificationInputPhoneNum.getText().toString();
                if (!TextUtils.isEmpty(phone)) {
                    if (NetWorkUtil.isNetworkAvailable(this)) {
                        // The button stays disabled and greyed until the countdown ends, when the
                        // countdown task re-enables it.
                        mBtnModificationSendVerification1.setClickable(false);
                        mBtnModificationSendVerification1.setBackground(getResources().getDrawable(R.drawable.button_clickable_false_shape));

                        // The countdown sets mTimer to null when it finishes, so a fresh Timer is
                        // created for the next send.
                        if (mTimer == null) {
                            mTimer = new Timer();
                        }
                        mTimerCount = 60;
                        // Schedules a new wrapper that delegates to the shared task field, with
                        // the first tick after one second and then one tick every second.
                        mTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                task.run();
                            }
                        }, 1000, 1000);
                        mSmsPhone = phone;
                        // Only the first 11 characters are sent, so a 12-character entry loses its
                        // last character in the request, while mSmsPhone keeps the full text for
                        // the commit comparison.
                        mPasswordPresenter.sendSMSCodeRequest(phone.length() > 11 ? phone.substring(0,11) : phone);
                    } else {
                        showToast("请连接网络后重试");
                    }
                } else {
                    showToast("请输入正确的手机号");
                }
                break;
        }
    }

    @Override
    public void showSuccess(PersonalInfoBean personalInfoBean) {
        if (personalInfoBean.isSuccess()) {
            SharedPreferencesUtil.getInstance().putString("USER_PASSWORD",mPw);
            ToastUtils.showToast(this,"密码修改成功");
            finish();
        } else {
            ToastUtils.showToast(this,"密码修改失败");
        }
    }

    @Override
    public void showError(Throwable e) {
        showToast("网络访问错误，请检查网络设置");
    }

    @Override
    public void onCallBack(String smsCode) {
        // A null code is ignored, so any code received earlier stays valid.
        if (smsCode != null) {
            mSmsCode = smsCode;
        }
    }

    /**
     * 验证码按钮的倒计时
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            // Timer threads must not touch views, so each tick is posted to the UI thread, where
            // both the count and the button text change.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mTimerCount -- ;
                    mBtnModificationSendVerification1.setText(mTimerCount + "(s)");

                    // Trace: starting at 60, the first tick shows 59(s) and the 60th shows 0(s);
                    // the 61st takes the count to -1, stops the timer and restores the clickable
                    // retry button, overwriting the -1(s) text.
                    if (mTimerCount < 0) {
                        mTimer.cancel();
                        mTimer = null;
                        mBtnModificationSendVerification1.setText("重试");
                        mBtnModificationSendVerification1.setBackgroundResource(R.drawable.button_share_shape);
                        mBtnModificationSendVerification1.setClickable(true);
                    }
                }
            });
        }
    };

    /**
     * Stops the timer and the shared task before the activity is destroyed, so no further tick
     * touches its views.
     */
    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        task.cancel();
        task = null;
        super.onDestroy();
    }
}
