/*
 * Sends a user's new ID-card number through ModifyIdCardModel and returns the PersonalInfoBean the
 * model reports, or its failure, to the view through onSuccess and onError. The presenter
 * registers itself as the model's callback.
 */
package com.obtarel.beautytherapist.ui.presenter.my.personinfo;

import android.app.Activity;

import com.obtarel.beautytherapist.base.BasePresenter;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.beans.mls.my.PersonalInfoBean;
import com.obtarel.beautytherapist.ui.model.my.personalnfo.ModifyIdCardModel;

public class ModifyIdCardPresenter implements BasePresenter<PersonalInfoBean>{

    private Activity mActivity;
    private BaseView<PersonalInfoBean> mBaseView;
    private ModifyIdCardModel mIdCardModel;

    public ModifyIdCardPresenter(Activity activity, BaseView<PersonalInfoBean> baseView) {
        mActivity = activity;
        mBaseView = baseView;
        mIdCardModel = new ModifyIdCardModel();
    }

    /**
     * The argument order is card number first, then the user id as a string, matching the model
     * call.
     */
    public void sendModifyIdCard(String idCard,String userId) {
        mIdCardModel.sendModifyIdCardRequest(idCard,userId,this);
    }

    @Override
    public void onSuccess(PersonalInfoBean personalInfoBean) {
        mBaseView.showSuccess(personalInfoBean);
    }

    @Override
    public void onError(Throwable e) {
        mBaseView.showError(e);
    }
}
