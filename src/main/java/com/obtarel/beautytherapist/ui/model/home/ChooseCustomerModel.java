/*
 * Fetches the customer list for a user id and a store id through the Retrofit client. The call
 * runs on the io scheduler, and each emitted bean reaches the presenter's onSuccess on the Android
 * main thread, while a failure reaches onError there.
 */
package com.obtarel.beautytherapist.ui.model.home;

import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BasePresenter;
import com.obtarel.beautytherapist.beans.mls.home.GetCustomerListBean;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChooseCustomerModel {

    /**
     * Returns before the response arrives, so the caller learns the outcome only through listener;
     * completion triggers nothing.
     */
    public void getCustomerData(int userId, int mdId, final BasePresenter<GetCustomerListBean>
            listener) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetCustomerListBean> observable = apiService.getCustomerList(userId, mdId);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetCustomerListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onError(e);
                    }

                    @Override
                    public void onNext(GetCustomerListBean getCustomerListBean) {
                        listener.onSuccess(getCustomerListBean);
                    }
                });
    }


}
