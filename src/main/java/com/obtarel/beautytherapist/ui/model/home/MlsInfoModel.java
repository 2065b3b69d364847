/*
 * Requests the MLSInfoBean for a user id through the Retrofit client, running the call on the io
 * scheduler and delivering the result on the main thread. Each emitted bean goes to the
 * presenter's onSuccess and a failure goes to onError; onCompleted does nothing, so the presenter
 * gets no separate completion signal.
 */
package com.obtarel.beautytherapist.ui.model.home;

import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BasePresenter;
import com.obtarel.beautytherapist.beans.mls.home.MLSInfoBean;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MlsInfoModel {

    /**
     * Returns before the response arrives, so the caller learns the outcome only through listener.
     */
    public void getMLSInfo(int userId, final BasePresenter<MLSInfoBean> listener) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<MLSInfoBean> observable = apiService.getMLSInfo(userId);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MLSInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onError(e);
                    }

                    @Override
                    public void onNext(MLSInfoBean mlsInfoBean) {
                        listener.onSuccess(mlsInfoBean);
                    }
                });
    }
}
