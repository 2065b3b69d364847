/*
 * Fetches one page of a user's collected items through getMySC and hands the bean or the error to
 * a BasePresenter. The call runs on the io scheduler and both callbacks run on the Android main
 * thread, so the method returns before any data arrives.
 */
package com.obtarel.beautytherapist.ui.model.my.collect;

import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BasePresenter;
import com.obtarel.beautytherapist.beans.mls.my.MyCollectBean;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MyCollectModel {
    /**
     * p and pageSize are forwarded as strings unchanged. No defaults are filled in for null or
     * empty values.
     */
    public void getCollectData(int userId,String p,String pageSize, final BasePresenter<MyCollectBean> basePresenter){
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<MyCollectBean> observable = apiService.getMySC(userId,p,pageSize);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MyCollectBean>() {
                    @Override
                    public void call(MyCollectBean myCollectBean) {
                        basePresenter.onSuccess(myCollectBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        basePresenter.onError(throwable);
                    }
                });
    }
}
