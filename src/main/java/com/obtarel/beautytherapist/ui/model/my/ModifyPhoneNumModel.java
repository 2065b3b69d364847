/*
 * Handles two network steps for a phone number: requesting a verification code and submitting the
 * new number. Both run on an IO thread and come back on the main thread, but they report
 * differently. The update goes to a BasePresenter, while the code request goes to a callback and
 * shows network failures itself as a toast on the given activity. Nothing here enforces that a
 * code was requested before the update is sent.
 */
package com.obtarel.beautytherapist.ui.model.my;

import android.app.Activity;

import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BasePresenter;
import com.obtarel.beautytherapist.beans.mls.login.GetVerificationCodeBean;
import com.obtarel.beautytherapist.beans.mls.my.PersonalInfoBean;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.ToastUtils;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ModifyPhoneNumModel {
    /**
     * Sends the new number, user id and password; the updated personal info or the failure reaches the
     * presenter on the main thread.
     */
    public void modifyPhoneNum(String newPhone, String userId, String password,
                               final BasePresenter<PersonalInfoBean> listener) {
        ApiService client = RetrofitAPIManager.provideClientApi();
        Observable<PersonalInfoBean> observable = client.updatePhone(newPhone, userId, password);
        observable.subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PersonalInfoBean>() {
                    // Empty because the single result is handled in onNext; completion carries no
                    // data.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onError(e);
                    }

                    @Override
                    public void onNext(PersonalInfoBean bean) {
                        listener.onSuccess(bean);
                    }
                });
    }

    /**
     * The callback gets the server message when isSuccess() is true and null otherwise, so null
     * means the server refused the request. A network failure never reaches the callback and only
     * shows a toast, so the caller gets no answer in that case.
     */
    public void getCode(String phoneNum, int type, final Activity activity, final OnObjectCallBack<String> callBack) {
        ApiService client = RetrofitAPIManager.provideClientApi();
        Observable<GetVerificationCodeBean> observable = client.getVerificationCode(phoneNum, type);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GetVerificationCodeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The toast is the fixed prefix followed by the exception's message; if
                // getMessage() returns null, string concatenation shows the text null.
                ToastUtils.showToast(activity, "网络请求失败：" + e.getMessage());
            }

            @Override
            public void onNext(GetVerificationCodeBean getVerificationCodeBean) {
                if (getVerificationCodeBean.isSuccess()) {
                    callBack.onCallBack(getVerificationCodeBean.getMsg());
                } else {
                    callBack.onCallBack(null);
                }
            }
        });
    }
}
