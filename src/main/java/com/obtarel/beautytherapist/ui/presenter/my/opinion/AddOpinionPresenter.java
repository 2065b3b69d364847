/*
 * Submits a feedback form, given as a map of field names to values, through AddOpinionModel. The
 * NormalResponseBean or the error is forwarded back to the view via onSuccess and onError, with
 * the presenter itself acting as the model's callback.
 */
package com.obtarel.beautytherapist.ui.presenter.my.opinion;

import com.obtarel.beautytherapist.base.BasePresenter;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.ui.model.my.opinion.AddOpinionModel;

import java.util.Map;

public class AddOpinionPresenter implements BasePresenter<NormalResponseBean>{

    private BaseView<NormalResponseBean> mBaseView;
    private AddOpinionModel mOpinionModel;

    public AddOpinionPresenter(BaseView<NormalResponseBean> baseView) {
        mBaseView = baseView;
        mOpinionModel = new AddOpinionModel();
    }

    public void sendAddOpinionRequest(Map<String,String> map) {
        // The outcome arrives later through onSuccess or onError, not as a return value.
        mOpinionModel.postOpinion(map,this);
    }


    @Override
    public void onSuccess(NormalResponseBean normalResponseBean) {
        mBaseView.showSuccess(normalResponseBean);
    }

    @Override
    public void onError(Throwable e) {
        mBaseView.showError(e);
    }
}
