/*
 * Drives a password-change screen in two steps: requesting an SMS code for a phone number, then
 * submitting the new password for it. The two steps report through different channels. The SMS
 * request goes to the OnObjectCallBack supplied by the caller, while the password change returns a
 * PersonalInfoBean through this presenter's onSuccess and onError to the view.
 */
package com.obtarel.beautytherapist.ui.presenter.my.modifypassword;

import android.app.Activity;

import com.obtarel.beautytherapist.base.BasePresenter;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.beans.mls.my.PersonalInfoBean;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.ui.model.my.modifypassword.ModifyPasswordModel;

public class ModifyPasswordPresenter implements BasePresenter<PersonalInfoBean>{


    private BaseView<PersonalInfoBean> mBaseView;
    private ModifyPasswordModel mPasswordModel;
    private OnObjectCallBack<String> mCallBack;
    private Activity mActivity;

    public ModifyPasswordPresenter(Activity mActivity, BaseView<PersonalInfoBean> mBaseView, OnObjectCallBack<String> mCallBack) {
        this.mActivity = mActivity;
        this.mBaseView = mBaseView;
        this.mCallBack = mCallBack;
        // The model is built with the Activity, so it must be created after the Activity exists.
        mPasswordModel = new ModifyPasswordModel(mActivity);
    }

    public void sendSMSCodeRequest(String telephone) {
        // The SMS result skips this presenter entirely and reaches mCallBack directly.
        mPasswordModel.getSMSCode(telephone,mCallBack);
    }

    public void sendModifyPasswordRequest(String telephone,String pass) {
        mPasswordModel.modifyPassword(telephone,pass,this);
    }

    @Override
    public void onSuccess(PersonalInfoBean personalInfoBean) {
        mBaseView.showSuccess(personalInfoBean);
    }

    @Override
    public void onError(Throwable e) {
        mBaseView.showError(e);
    }
}
