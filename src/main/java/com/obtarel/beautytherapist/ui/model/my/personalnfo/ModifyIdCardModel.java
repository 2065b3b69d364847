/*
 * Sends a new ID-card value for a user through modifyIDCard and forwards the returned
 * PersonalInfoBean, or the error, to a BasePresenter on the Android main thread. The network work
 * is subscribed on the io scheduler, so the method returns immediately.
 */
package com.obtarel.beautytherapist.ui.model.my.personalnfo;

import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BasePresenter;
import com.obtarel.beautytherapist.beans.mls.my.PersonalInfoBean;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ModifyIdCardModel {
    public void sendModifyIdCardRequest(String idCard,String userId,final BasePresenter<PersonalInfoBean> listener){
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        // Argument order matters here: idCard comes before userId. Both are Strings, so swapping
        // them would still compile.
        Observable<PersonalInfoBean> observable = apiService.modifyIDCard(idCard,userId);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PersonalInfoBean>() {
                    @Override
                    public void call(PersonalInfoBean personalInfoBean) {
                        listener.onSuccess(personalInfoBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        listener.onError(throwable);
                    }
                });
    }
}
