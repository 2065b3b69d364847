/*
 * Fetches a page of the user's collected items through MyCollectModel and forwards the resulting
 * MyCollectBean, or the error, to the view. The presenter is the model's callback, so results come
 * back later through onSuccess and onError.
 */
package com.obtarel.beautytherapist.ui.presenter.my.collect;

import com.obtarel.beautytherapist.base.BasePresenter;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.beans.mls.my.MyCollectBean;
import com.obtarel.beautytherapist.ui.model.my.collect.MyCollectModel;

public class MyCollectPresenter implements BasePresenter<MyCollectBean>{

    private BaseView<MyCollectBean> mBaseView;
    private MyCollectModel mCollectModel;

    public MyCollectPresenter(BaseView<MyCollectBean> baseView) {
        mBaseView = baseView;
        mCollectModel = new MyCollectModel();
    }

    /**
     * page and limit are handed to the model unchanged as strings.
     */
    public void sendCollectGetRequest(int userId, String page,String limit) {
        mCollectModel.getCollectData(userId,page,limit,this);
    }

    @Override
    public void onSuccess(MyCollectBean myCollectBean) {
        mBaseView.showSuccess(myCollectBean);
    }

    @Override
    public void onError(Throwable e) {
        mBaseView.showError(e);
    }
}
