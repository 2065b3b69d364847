/*
 * Drives a phone-number change. The change request goes through the model, and its result returns
 * via onSuccess or onError to the view. The SMS code request skips the presenter's callbacks and
 * delivers its result straight to the caller's callback.
 */
package com.obtarel.beautytherapist.ui.presenter.my;

import android.app.Activity;

import com.obtarel.beautytherapist.base.BasePresenter;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.beans.mls.my.PersonalInfoBean;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.ui.model.my.ModifyPhoneNumModel;

public class ModifyPhoneNumPresenter implements BasePresenter<PersonalInfoBean> {

    private BaseView<PersonalInfoBean> mBaseView;
    private ModifyPhoneNumModel mModel;

    private Activity mActivity;

    public ModifyPhoneNumPresenter(BaseView<PersonalInfoBean> baseView, Activity activity) {
        mBaseView = baseView;
        mActivity = activity;
        mModel = new ModifyPhoneNumModel();
    }

    public void sendPhoneNumRequest(String phone, String userid, String password) {
        mModel.modifyPhoneNum(phone, userid, password, this);
    }


    public void getSmsCode(String phoneNum, int type, OnObjectCallBack<String> callBack) {
        // The activity from the constructor is handed to the model for this request only; the
        // modify request does not receive it.
        mModel.getCode(phoneNum, type, mActivity, callBack);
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
