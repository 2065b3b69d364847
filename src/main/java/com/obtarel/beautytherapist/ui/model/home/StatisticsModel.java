/*
 * Fetches punch-clock statistics for one year and month of a user and a store, using the Retrofit
 * client on the io scheduler and returning the bean on the main thread. The presenter receives
 * each emitted HomePunchClockStatisticsBean through onSuccess and any failure through onError;
 * completion is ignored.
 */
package com.obtarel.beautytherapist.ui.model.home;

import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BasePresenter;
import com.obtarel.beautytherapist.beans.mls.home.HomePunchClockStatisticsBean;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StatisticsModel {

    /**
     * year, month and mdId are strings and userId is an int; all four go unchanged, in this order,
     * to statisticsPunckClockRecord, so swapping year and month would not be caught by the
     * compiler.
     */
    public void getStatisticsInfo(String year, String month, int userId, String mdId,
                                  final BasePresenter<HomePunchClockStatisticsBean>listener) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<HomePunchClockStatisticsBean> observable = apiService
                .statisticsPunckClockRecord(year, month, userId, mdId);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HomePunchClockStatisticsBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onError(e);
                    }

                    @Override
                    public void onNext(HomePunchClockStatisticsBean responseBean) {
                        listener.onSuccess(responseBean);
                    }
                });
    }
}
