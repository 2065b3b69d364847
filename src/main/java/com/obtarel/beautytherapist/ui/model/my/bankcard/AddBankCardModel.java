/*
 * Sends a request to add a bank card, built from a form map the caller supplies, and reports the
 * outcome to a BasePresenter2. The request is subscribed on the RxJava io scheduler and observed
 * on the Android main thread, so the presenter's callbacks can update views directly. The method
 * returns at once and does not wait for the response.
 */
package com.obtarel.beautytherapist.ui.model.my.bankcard;

import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BasePresenter2;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;

import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AddBankCardModel {
    public void postAddBankCard(Map<String, String> map, final BasePresenter2<NormalResponseBean> basePresenter2){
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.addMyBankCard(map);
        // Each emitted NormalResponseBean goes to onSuccess2 and any error goes to onError2. The
        // map is passed to addMyBankCard unchanged, so nothing checks it here.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        basePresenter2.onSuccess2(normalResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        basePresenter2.onError2(throwable);
                    }
                });
    }
}
