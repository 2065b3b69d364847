/*
 * Sends a login request as soon as it is constructed. The call runs on the io scheduler, and its
 * result or error is delivered on the main thread to the listener's onSuccess or onError. The
 * object keeps no state after the constructor.
 */
package com.obtarel.beautytherapist.ui.model.login;

import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BasePresenter;
import com.obtarel.beautytherapist.beans.mls.login.UserLoginBean;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 登录请求，创建时即发送
 */
public class LoginModel {

    public LoginModel(String phoneNum, String pass, final BasePresenter<UserLoginBean> listener) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        // Phone number and password go to the API as given; nothing is checked here.
        Observable<UserLoginBean> observable = apiService.mlsLogin(phoneNum, pass);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UserLoginBean>() {
                    @Override
                    public void call(UserLoginBean userLoginBean) {
                        // Every response reaches onSuccess, including one that reports failure, so
                        // the presenter must inspect it.
                        listener.onSuccess(userLoginBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors thrown by the request arrive here on the main thread.
                        listener.onError(throwable);
                    }
                });
    }
}
