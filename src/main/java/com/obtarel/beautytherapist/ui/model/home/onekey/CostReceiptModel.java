/*
 * Builds a fresh API client per call, runs the page request on an IO thread and observes on the
 * Android main thread, so the presenter's onSuccess or onError can touch views directly. No state
 * is kept between calls, so several pages may be requested in any order.
 */
package com.obtarel.beautytherapist.ui.model.home.onekey;

import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BasePresenter;
import com.obtarel.beautytherapist.beans.mls.home.onekey.GetXjjhdtcDataBean;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Fetches one page of data for the user given by userId and hands it to the presenter.
 */
public class CostReceiptModel {
    public void getXjjhdtcData(int userId, String page, String limit, final BasePresenter<GetXjjhdtcDataBean> listener) {
        ApiService client = RetrofitAPIManager.provideClientApi();
        Observable<GetXjjhdtcDataBean> observable = client.getXjjhdtcData(userId, page, limit);
        // subscribeOn moves the network call off the caller's thread; observeOn hops back to the
        // main thread before either Action1 runs.
        observable.subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<GetXjjhdtcDataBean>() {
                    @Override
                    public void call(GetXjjhdtcDataBean getXjjhdtcDataBean) {
                        listener.onSuccess(getXjjhdtcDataBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        listener.onError(throwable);
                    }
                });
    }
}
