package com.obtarel.beautytherapist.ui.activity.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.hss01248.dialog.StyledDialog;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.beans.mls.my.PersonalInfoBean;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.ui.presenter.my.modifypassword.ModifyPasswordPresenter;
import com.obtarel.beautytherapist.utils.ToastUtils;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.Timer;
import java.util.TimerTask;

/**
 * <B>Title</B>: 忘记密码
 */

public class ForgetPasswordActivity extends BaseActivity implements BaseView<PersonalInfoBean>, OnObjectCallBack<String> {


    @BindView(R.id.custom_title)
    MyCustomTitle       mCustomTitle;
    @BindView(R.id.et_fpPhoneNum)
    EditText            mEtFpPhoneNum;
    @BindView(R.id.et_fpVerificationCode)
    EditText            mEtFpVerificationCode;
    @BindView(R.id.btn_sendVerification)
    Button              mBtnSendVerification;
    @BindView(R.id.et_fpLockNum)
    EditText            mEtFpLockNum;
    @BindView(R.id.et_fpLockNumAgain)
    EditText            mEtFpLockNumAgain;
    @BindView(R.id.btn_fpOk)
    Button              mBtnFpOk;
    private ModifyPasswordPresenter mPasswordPresenter;
    private String                  mSmsCode  = "SJSH&*(#&*><>??AIASHKL";
    private String                  mPw;
    private int                     mTimerCount = 60;
    private Timer mTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        setCustomTitle();
        mPasswordPresenter = new ModifyPasswordPresenter(this, this, this);
    }

    private void setCustomTitle() {
        mCustomTitle.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForgetPasswordActivity.this.finish();
            }
        }).setTitleText("忘记密码");
    }

    @OnClick({R.id.btn_sendVerification, R.id.btn_fpOk})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sendVerification:
                mBtnSendVerification.setClickable(false);
                String phoneNum = mEtFpPhoneNum.getText().toString();
                if (!TextUtils.isEmpty(phoneNum)) {
                    mBtnSendVerification.setBackgroundResource(R.drawable.button_clickable_false_shape);
                    if (mTimer == null)
                        mTimer = new Timer();
                    // a TimerTask can only be scheduled once, so each countdown gets a fresh one
                    mTimerCount = 60;
                    task = createCountdownTask();
                    mTimer.schedule(task, 0, 1000);
                    if (phoneNum.length() > 11) {
                        phoneNum = phoneNum.substring(0, 11);
                    }
                    mPasswordPresenter.sendSMSCodeRequest(phoneNum);
                } else {
                    showToast("请输入正确的手机号");
                    mBtnSendVerification.setClickable(true);
                }
                break;
            case R.id.btn_fpOk:
                String mobile = mEtFpPhoneNum.getText().toString().substring(0, Math.min(11, mEtFpPhoneNum.length()));
                mPw = mEtFpLockNum.getText().toString();
                String pwAgain = mEtFpLockNumAgain.getText().toString();
                String sms = mEtFpVerificationCode.getText().toString();
                if (!TextUtils.isEmpty(mobile)) {
                    if (mPw.equals(pwAgain)) {
                        if (!TextUtils.isEmpty(mSmsCode) && mSmsCode.equals(sms)) {
                            StyledDialog.buildLoading("提交中···").setActivity(this).show();
                            mPasswordPresenter.sendModifyPasswordRequest(mobile, mPw);
                        } else {
                            showToast("验证码输入错误");
                        }
                    } else {
                        showToast("两次输入的密码不一致");
                    }
                } else {
                    showToast("请输入正确的手机号");
                }
                break;
        }
    }

    TimerTask task = createCountdownTask();

    private TimerTask createCountdownTask() {
        return new TimerTask() {

            @Override
            public void run() {

                runOnUiThread(new Runnable() {      // UI thread
                    @Override
                    public void run() {
                        mTimerCount--;
                        mBtnSendVerification.setText(mTimerCount + "(s)");
                        if (mTimerCount < 0) {
                            mTimer.cancel();
                            mTimer = null;
                            mBtnSendVerification.setText("重试");
                            mBtnSendVerification.setBackgroundResource(R.drawable.button_share_shape);
                            mBtnSendVerification.setClickable(true);
                        }
                    }
                });
            }
        };
    }

    @Override
    public void showSuccess(PersonalInfoBean personalInfoBean) {
        StyledDialog.dismissLoading(this);
        if (personalInfoBean.isSuccess()) {
            ToastUtils.showToast(this, "修改成功");
            finish();
        } else {
            ToastUtils.showToast(this, "修改失败");
        }
    }

    @Override
    public void showError(Throwable e) {
        StyledDialog.dismissLoading(this);
        showToast("网络访问错误，请检查网络设置");
    }

    @Override
    public void onCallBack(String result) {
        showToast("短信已发送");
        if (result != null) {
            mSmsCode = result;
        }
    }

    @Override
    protected void onDestroy() {
        task.cancel();
        task = null;
        StyledDialog.dismissLoading(this);
        super.onDestroy();
    }
}
