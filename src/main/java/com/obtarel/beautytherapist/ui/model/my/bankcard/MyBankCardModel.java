/*
 * Loads a user's bank-card list and deletes a single card, each through one ApiService call whose
 * result is delivered on the Android main thread. Both methods get the client from
 * RetrofitAPIManager and run the request on the io scheduler. They forward the outcome without
 * inspecting it. The list result goes to a BasePresenter through onSuccess/onError, and the delete
 * result goes to a BasePresenter2 through onSuccess2/onError2, so the two outcomes arrive on
 * differently named callbacks.
 */
package com.obtarel.beautytherapist.ui.model.my.bankcard;

import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BasePresenter;
import com.obtarel.beautytherapist.base.BasePresenter2;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.beans.mls.my.MyBankBean;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MyBankCardModel {
    /**
     * userId, p and pageSize are passed to getMybanklist as given. The strings are not parsed or
     * checked here, so they must already be in the form the endpoint expects.
     */
    public void getBankCardData(int userId,String p,String pageSize,final BasePresenter<MyBankBean> basePresenter){
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<MyBankBean> observable = apiService.getMybanklist(userId,p,pageSize);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MyBankBean>() {
                    @Override
                    public void call(MyBankBean myBankBean) {
                        basePresenter.onSuccess(myBankBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        basePresenter.onError(throwable);
                    }
                });
    }

    /**
     * Deletes the card with bankcardId for userId. The response bean is forwarded as is, so the
     * presenter must read from it whether the server accepted the delete.
     */
    public void deleteBankCard(int userId, int bankcardId, final BasePresenter2<NormalResponseBean> basePresenter2){
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.deleteForMyBankCard(userId,bankcardId);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        basePresenter2.onSuccess2(normalResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        basePresenter2.onError2(throwable);
                    }
                });
    }
}
