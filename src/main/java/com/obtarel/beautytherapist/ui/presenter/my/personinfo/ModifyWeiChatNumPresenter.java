/*
 * Sends a new wChatNum value for a user through ModifyWeiChatNumModel and forwards the
 * PersonalInfoBean the model reports, or its failure, to the view via onSuccess and onError. The
 * presenter itself is the model's callback.
 */
package com.obtarel.beautytherapist.ui.presenter.my.personinfo;

import android.app.Activity;

import com.obtarel.beautytherapist.base.BasePresenter;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.beans.mls.my.PersonalInfoBean;
import com.obtarel.beautytherapist.ui.model.my.personalnfo.ModifyWeiChatNumModel;

public class ModifyWeiChatNumPresenter implements BasePresenter<PersonalInfoBean>{


    private Activity mActivity;
    private BaseView<PersonalInfoBean> mBaseView;
    private ModifyWeiChatNumModel mChatNumModel;

    public ModifyWeiChatNumPresenter(Activity activity, BaseView<PersonalInfoBean> baseView) {
        mActivity = activity;
        mBaseView = baseView;
        mChatNumModel = new ModifyWeiChatNumModel();
    }

    /**
     * The new value comes first, then the user id; both are strings and go to the model unchanged.
     */
    public void sendModifyWChatNumRequest(String wChatNum,String userId) {
        mChatNumModel.modifyWCharNumRequest(wChatNum,userId,this);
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
