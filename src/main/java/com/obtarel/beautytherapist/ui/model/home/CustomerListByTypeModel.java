/*
 * Loads paged customer lists through the Retrofit client, one keyed by mlsId and one by a store
 * id, passing page and limit through as strings. Both methods subscribe on io and observe on the
 * main thread, forwarding each emitted GetCustomerListBean to the presenter's onSuccess and any
 * error to onError. One uses a Subscriber and the other a pair of Action1 callbacks, which act the
 * same here because completion is ignored.
 */
package com.obtarel.beautytherapist.ui.model.home;

import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BasePresenter;
import com.obtarel.beautytherapist.beans.mls.home.GetCustomerListBean;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CustomerListByTypeModel {


    /**
     * page and limit are sent exactly as given, with no parsing or range check, so callers supply
     * the text form themselves, e.g. "1" and "10".
     */
    public void getMyFuWuCustomer(int mlsId, String page, String limit, final
    BasePresenter<GetCustomerListBean> listener) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetCustomerListBean> observable = apiService.getMyFuwuKehuList(mlsId, page,
                limit);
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
                    public void onNext(GetCustomerListBean getCustomerListByKindBean) {
                        listener.onSuccess(getCustomerListByKindBean);
                    }
                });
    }


    /**
     * Store-wide variant of the call above; the two-Action1 subscribe form still routes errors to
     * onError, so the presenter sees the same callbacks from both methods.
     */
    public void getMenDianKeHuList(int mdId, String page, String limit, final
            BasePresenter<GetCustomerListBean> listener) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetCustomerListBean> observable = apiService.getMendianKehuList(mdId, page,
                limit);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetCustomerListBean>() {
                    @Override
                    public void call(GetCustomerListBean getCustomerListBean) {
                        listener.onSuccess(getCustomerListBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        listener.onError(throwable);
                    }
                });
    }
}
