/*
 * Submits a feedback form, given as a string map, through addOpinion and passes the response bean
 * or the error to a BasePresenter. The request is subscribed on the io scheduler and observed on
 * the Android main thread, so onSuccess and onError may update the UI directly.
 */
package com.obtarel.beautytherapist.ui.model.my.opinion;

import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BasePresenter;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;

import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AddOpinionModel {
    /**
     * The map is sent unchanged. Its keys and values must already match what addOpinion expects,
     * because nothing is added or checked here.
     */
    public void postOpinion(Map<String, String> map,final BasePresenter<NormalResponseBean> basePresenter){
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.addOpinion(map);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        basePresenter.onSuccess(normalResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        basePresenter.onError(throwable);
                    }
                });
    }
}
