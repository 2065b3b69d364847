/*
 * Holds two independent network calls: one fetches list data by mdId and khId, the other posts a
 * request bean and returns a response bean. Each builds its own client, runs the request on an IO
 * thread and delivers on the main thread. The list call reports through BasePresenter's
 * onSuccess/onError, while the post reports through BasePresenter2's onSuccess2/onError2, so the
 * two results reach separate callbacks. Nothing is shared between the calls, and they may run in
 * any order.
 */
package com.obtarel.beautytherapist.ui.model.home.onekey;

import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BasePresenter;
import com.obtarel.beautytherapist.base.BasePresenter2;
import com.obtarel.beautytherapist.beans.mls.home.onekey.OneKeyCashReceiptRequestBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey.OneKeyCashReceiptResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey.OnekeyCashReceiptListDataBean;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OneKeyCashReceiptModel {
    /**
     * mdId is an int but khId is a String; both go to the client unchanged.
     */
    public void getOneKeyCashReceiptData(int mdId, String khId, final BasePresenter<OnekeyCashReceiptListDataBean> listener) {
        ApiService client = RetrofitAPIManager.provideClientApi();
        Observable<OnekeyCashReceiptListDataBean> observable = client.getCashReceiptData(mdId, khId);
        observable.subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<OnekeyCashReceiptListDataBean>() {
                    @Override
                    public void call(OnekeyCashReceiptListDataBean onekeyCashReceiptListDataBean) {
                        // If onSuccess throws, RxJava 1 routes that exception to the error
                        // Action1, so the listener's onError can follow its own onSuccess.
                        listener.onSuccess(onekeyCashReceiptListDataBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        listener.onError(throwable);
                    }
                });
    }

    /**
     * The request bean is passed through as given, so any field it needs must be set before this
     * call.
     */
    public void postCashReceiptRequest(OneKeyCashReceiptRequestBean requestBean, final BasePresenter2<OneKeyCashReceiptResponseBean> listener) {
        ApiService client = RetrofitAPIManager.provideClientApi();
        Observable<OneKeyCashReceiptResponseBean> observable = client.cashReceipt(requestBean);
        observable.subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<OneKeyCashReceiptResponseBean>() {
                    @Override
                    public void call(OneKeyCashReceiptResponseBean responseBody) {
                        listener.onSuccess2(responseBody);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Receives request failures and also any exception thrown inside
                        // onSuccess2.
                        listener.onError2(throwable);
                    }
                });
    }
}
