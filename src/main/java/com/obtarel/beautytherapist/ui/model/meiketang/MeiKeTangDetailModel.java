/*
 * Holds three calls around one detail item: loading its info by mxId and userId, then adding or
 * cancelling it through addSCMyMw and cancelSCMyMw. Loading reports through BasePresenter
 * onSuccess/onError. Add and cancel both report through BasePresenter2 onSuccess2/onError2 with
 * the same NormalResponseBean type, so a listener shared by both cannot tell from the callback
 * alone which one answered. Every call makes its own client, runs on an IO thread and answers on
 * the main thread, with no state kept here.
 */
package com.obtarel.beautytherapist.ui.model.meiketang;

import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BasePresenter;
import com.obtarel.beautytherapist.base.BasePresenter2;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.beans.mls.meiketang.GetYmmxListinfoBean;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MeiKeTangDetailModel {
    /**
     * The argument order is mxId then userId here, while add and cancel below take userId first;
     * swapping them still compiles because all are ints.
     */
    public void getMeiKeTangDetailInfo(int mxId, int userId, final BasePresenter<GetYmmxListinfoBean> listener) {
        ApiService client = RetrofitAPIManager.provideClientApi();
        Observable<GetYmmxListinfoBean> observable = client.getYmmxListinfo(mxId, userId);
        observable.subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<GetYmmxListinfoBean>() {
                    @Override
                    public void call(GetYmmxListinfoBean getYmmxListinfoBean) {
                        listener.onSuccess(getYmmxListinfoBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        listener.onError(throwable);
                    }
                });
    }

    /**
     * Nothing here stops add and cancel from overlapping; with both in flight, their answers
     * arrive in whatever order the requests finish.
     */
    public void getAddSCMyMw(int userId, int mId, final BasePresenter2<NormalResponseBean> listener) {
        ApiService client = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = client.addSCMyMw(userId, mId);
        observable.subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        listener.onSuccess2(normalResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        listener.onError2(throwable);
                    }
                });
    }

    /**
     * Takes the same arguments as getAddSCMyMw and differs only in the client method it calls.
     */
    public void getCancelSCMyMw(int userId, int mId, final BasePresenter2<NormalResponseBean> listener) {
        ApiService client = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = client.cancelSCMyMw(userId, mId);
        observable.subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        listener.onSuccess2(normalResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        listener.onError2(throwable);
                    }
                });
    }
}
