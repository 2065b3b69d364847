/*
 * Sends a punch-clock record to the server and reports the reply to a presenter. The caller builds
 * the request as a string map, which is passed to apiService.punchClock unchanged. The call runs
 * on the io scheduler, and the response or error is delivered on the main thread to onSuccess or
 * onError.
 */
package com.obtarel.beautytherapist.ui.model.home;

import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BasePresenter;
import com.obtarel.beautytherapist.beans.mls.home.punch_clock.PunchClockResponseBean;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PunchClockModel {

    /**
     * 打卡
     */
    public void sendPunchClockInfo(Map<String, String> punchClockMap, final BasePresenter<PunchClockResponseBean>listener) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<PunchClockResponseBean> observable = apiService.punchClock(punchClockMap);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PunchClockResponseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onError(e);
                    }

                    @Override
                    public void onNext(PunchClockResponseBean punchClockResponseBean) {
                        listener.onSuccess(punchClockResponseBean);
                    }
                });

    }
}
