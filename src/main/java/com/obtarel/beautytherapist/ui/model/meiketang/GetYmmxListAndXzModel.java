/*
 * Makes two network calls of the same shape: one pages through a list by typeId, page and limit,
 * the other sends an id and a user id and gets back a plain response. Each creates a client,
 * subscribes on an IO thread and observes on the main thread. The list reports through
 * BasePresenter onSuccess/onError and the second call through BasePresenter2 onSuccess2/onError2,
 * so a caller can listen to both without the results mixing. The calls share no state.
 */
package com.obtarel.beautytherapist.ui.model.meiketang;

import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BasePresenter;
import com.obtarel.beautytherapist.base.BasePresenter2;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.beans.mls.meiketang.GetYmmxListBean;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GetYmmxListAndXzModel {
    /**
     * page and limit are sent as strings exactly as given; no paging arithmetic happens here, so
     * the caller tracks which page comes next.
     */
    public void getYmmxList(int typeId, String page,String limit, final BasePresenter<GetYmmxListBean> listener) {
        ApiService client = RetrofitAPIManager.provideClientApi();
        Observable<GetYmmxListBean> observable = client.getYmmxList(typeId,page,limit);
        observable.subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetYmmxListBean>() {
                    @Override
                    public void call(GetYmmxListBean getYmmxListBean) {
                        listener.onSuccess(getYmmxListBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        listener.onError(throwable);
                    }
                });
    }

    public void addYmmxxyd(int id, int userID, final BasePresenter2<NormalResponseBean> listenner) {
        ApiService client = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = client.AddYmmxxyd(id,userID);
        observable.subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        listenner.onSuccess2(normalResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Also receives exceptions thrown from onSuccess2, because RxJava 1
                        // forwards a failing onNext to the error action.
                        listenner.onError2(throwable);
                    }
                });
    }


}
