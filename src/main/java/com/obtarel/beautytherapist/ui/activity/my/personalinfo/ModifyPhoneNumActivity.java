/*
 * Changes the account's phone number in two steps. The send button checks the old number with
 * Constant.isMobileNO and asks ModifyPhoneNumPresenter for an SMS code, which comes back through
 * onCallBack and is kept in mSmsCode, alongside the number it was requested for in mSmsPhone. The
 * save button checks that all fields are filled, that both numbers pass the mobile check, that the
 * old number equals the one stored under USER_PHONE, and that the typed code and old number match
 * mSmsCode and mSmsPhone. Only then does it ask the presenter to submit the new number with the
 * stored user id and password.
 */
package com.obtarel.beautytherapist.ui.activity.my.personalinfo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.beans.mls.my.PersonalInfoBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.event.MessageEvent;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.ui.presenter.my.ModifyPhoneNumPresenter;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.utils.ToastUtils;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import org.greenrobot.eventbus.EventBus;

/**
 * @类名:ModifyPhoneNumActivity.java
 * @用途:修改手机号码
 */

public class ModifyPhoneNumActivity extends BaseActivity implements BaseView<PersonalInfoBean>, OnObjectCallBack<String> {

    @BindView(R.id.custom_modificationTitle)
    MyCustomTitle mCustomModificationTitle;
    @BindView(R.id.et_inputOldPhoneNum)
    EditText mEtInputOldPhoneNum;
    @BindView(R.id.et_inputVerification)
    EditText mEtInputVerification;
    @BindView(R.id.btn_sendVerification)
    Button mBtnSendVerification;
    @BindView(R.id.et_inputNewPhoneNum)
    EditText mEtInputNewPhoneNum;
    @BindView(R.id.btn_bindPhoneNumSave)
    Button mBtnBindPhoneNumSave;
    /**
     * Null until onCallBack delivers a code, so a save attempted before that always fails the code
     * comparison.
     */
    private String mSmsCode;
    /**
     * Holds the number the code was requested for, so a code cannot be paired with a different old
     * number typed afterwards.
     */
    private String mSmsPhone;
    private ModifyPhoneNumPresenter mPresenter;

    @Override
    protected void configViews() {
        addActivity(this);
        setCustomTitle();
        mPresenter = new ModifyPhoneNumPresenter(this, this);
    }

    private void setCustomTitle() {
        mCustomModificationTitle.setTitleText("手机号码")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_num;
    }

    @OnClick({R.id.btn_sendVerification, R.id.btn_bindPhoneNumSave})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sendVerification:
                // Disabled before validation so a second tap cannot start a second request; the
                // invalid-number branch below restores it.
                mBtnSendVerification.setClickable(false);
                String phoneNum = mEtInputOldPhoneNum.getText().toString();
                if (Constant.isMobileNO(phoneNum)) {
                    mSmsPhone = phoneNum;
                    // This activity is passed as the callback, so the code or a null failure
                    // result arrives in onCallBack.
                    mPresenter.getSmsCode(phoneNum, 1, this);
                    mBtnSendVerification.setBackgroundResource(R.drawable.button_clickable_false_shape);
                    mBtnSendVerification.setText("发送中");
                } else {
                    ToastUtils.showToast(this, "请输入正确的手机号");
                    mBtnSendVerification.setClickable(true);
                    mBtnSendVerification.setBackgroundResource(R.drawable.button_share_shape);
                    mBtnSendVerification.setText("发送验证码");
                }

                break;
            case R.id.btn_bindPhoneNumSave:
                // Disabled up front to block duplicate submits. Every rejecting branch below, a
                // failed reply and showError make it clickable again, while a request that
                // succeeds leaves it disabled until the screen finishes.
                mBtnBindPhoneNumSave.setClickable(false);
                String phoneNumSp = SharedPreferencesUtil.getInstance().getString("USER_PHONE");
                String password = SharedPreferencesUtil.getInstance().getString("USER_PASSWORD");
                String phoneNew = mEtInputNewPhoneNum.getText().toString();
                String smsCode = mEtInputVerification.getText().toString();
                String phoneOld = mEtInputOldPhoneNum.getText().toString();
                int userId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
                // Checks run from general to specific. For example, a filled form whose old number
                // differs from USER_PHONE stops at the account-mismatch toast without comparing
                // the code.
                if (!"".equals(phoneNew) && !"".equals(phoneOld) && !"".equals(smsCode)) {
                    if (Constant.isMobileNO(phoneNew) && Constant.isMobileNO(phoneOld)) {
                        if (phoneNumSp.equals(phoneOld)) {
                            // Both the code and the number it was sent to must match, so
                            // requesting a code for one number and then typing another fails here.
                            if (smsCode.equals(mSmsCode) && phoneOld.equals(mSmsPhone)) {
                                mPresenter.sendPhoneNumRequest(phoneNew, "" + userId, password);
                            } else {
                                mBtnBindPhoneNumSave.setClickable(true);
                                Toast.makeText(this, "验证码输入错误", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            mBtnBindPhoneNumSave.setClickable(true);
                            Toast.makeText(this, "旧手机号与登录账号不一致", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        mBtnBindPhoneNumSave.setClickable(true);
                        Toast.makeText(this, "请填写正确的手机号", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    mBtnBindPhoneNumSave.setClickable(true);
                    Toast.makeText(this, "手机号或者验证码不能为空", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void showSuccess(PersonalInfoBean mPersonalBean) {
        if (mPersonalBean.isSuccess()) {
            Toast.makeText(this, "修改手机号成功", Toast.LENGTH_SHORT).show();
            // The new number is read from the field again here, so the stored value is whatever
            // the field holds when the reply arrives.
            SharedPreferencesUtil.getInstance().putString("USER_PHONE", mEtInputNewPhoneNum.getText().toString());
            MessageEvent event = new MessageEvent();
            event.setUpdate(true);
            EventBus.getDefault().post(event);//发送更新用户信息消息
            finish();
        } else {
            mBtnBindPhoneNumSave.setClickable(true);
            // The message carried in the bean is appended to the failure toast, and the save
            // button is usable again for a retry.
            Toast.makeText(this, "修改手机号失败：" + mPersonalBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showError(Throwable e) {
        mBtnBindPhoneNumSave.setClickable(true);
            ToastUtils.showToast(this, "网络请求失败:" + e.getMessage());

    }

    @Override
    public void onCallBack(String smsCode) {
        // A null code means the request failed, so the send button gets back its clickable state,
        // background and original text; on success it stays disabled and only its text changes.
        if (smsCode != null) {
            mSmsCode = smsCode;
            mBtnSendVerification.setText("已发送");
        } else {
            Toast.makeText(this, "获取验证码失败", Toast.LENGTH_SHORT).show();
            mBtnSendVerification.setClickable(true);
            mBtnSendVerification.setBackgroundResource(R.drawable.button_share_shape);
            mBtnSendVerification.setText("发送验证码");
        }
    }
}
