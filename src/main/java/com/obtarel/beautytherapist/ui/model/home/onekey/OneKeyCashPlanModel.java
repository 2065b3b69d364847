package com.obtarel.beautytherapist.ui.model.home.onekey;

import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BasePresenter;
import com.obtarel.beautytherapist.beans.mls.home.CreateCashOrderBean;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OneKeyCashPlanModel {
    /**
     * Asks the server for the cash order of customer khId for consumption order xhOrderNo; the result or any failure reaches
     * the presenter on the main thread.
     */
    public void getCashorder( int khId, String xhOrderNo, final BasePresenter<CreateCashOrderBean> listener) {
        ApiService client = RetrofitAPIManager.provideClientApi();
        Observable<CreateCashOrderBean> observable = client.getCashorder_User(khId, xhOrderNo);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<CreateCashOrderBean>() {
            @Override
            public void call(CreateCashOrderBean createCashOrderBean) {
                listener.onSuccess(createCashOrderBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A failed request skips onSuccess and arrives here instead.
                listener.onError(throwable);
            }
        });
    }
}
