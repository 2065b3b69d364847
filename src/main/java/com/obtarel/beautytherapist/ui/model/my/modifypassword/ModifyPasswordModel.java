/*
 * Offers two requests for changing a password: one asks for an SMS verification code for a phone
 * number, and the other submits a new password for that number. Both run on the io scheduler and
 * deliver their results on the Android main thread. getSMSCode handles its own failures by showing
 * toasts on the held Activity. modifyPassword forwards every outcome untouched to a BasePresenter.
 */
package com.obtarel.beautytherapist.ui.model.my.modifypassword;

import android.app.Activity;
import android.widget.Toast;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BasePresenter;
import com.obtarel.beautytherapist.beans.mls.login.GetVerificationCodeBean;
import com.obtarel.beautytherapist.beans.mls.my.PersonalInfoBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.constant.IntConstant;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ModifyPasswordModel{
    /**
     * Used only as the Context for the toasts in getSMSCode. It must be non-null, because the
     * toasts are built from it.
     */
    private Activity mActivity;

    public ModifyPasswordModel(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void getSMSCode(String phoneNumber, final OnObjectCallBack<String> callBack){
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetVerificationCodeBean> observable = apiService.getVerificationCode(phoneNumber,IntConstant.SMS_CODE_TYPE_OTHER);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetVerificationCodeBean>() {
                    @Override
                    public void call(GetVerificationCodeBean getVerificationCodeBean) {
                        // callBack receives only the bean's message, and only when isSuccess() is
                        // true. On a failed bean or a network error it is never called, so the
                        // caller gets no signal beyond the toast.
                        if (getVerificationCodeBean.isSuccess()){
                            callBack.onCallBack(getVerificationCodeBean.getMsg());
                        }else {
                            Toast.makeText(mActivity,"获取验证码失败",Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The toast text is the network_faild resource string followed directly by
                        // the exception message. When getMessage() returns null, Java string
                        // concatenation appends the literal text null.
                        Toast.makeText(mActivity,Constant.stringResToString(mActivity,R.string.network_faild)+throwable.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void modifyPassword(String phoneNum, String password, final BasePresenter<PersonalInfoBean> listener){
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<PersonalInfoBean> observable = apiService.modifyPassword(phoneNum,password);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PersonalInfoBean>() {
                    @Override
                    public void call(PersonalInfoBean personalInfoBean) {
                        listener.onSuccess(personalInfoBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        listener.onError(throwable);
                    }
                });
    }
}
