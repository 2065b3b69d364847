/*
 * Loads the customer list for one user and store through ChooseCustomerModel and passes the reply
 * to the supplied view. The presenter hands itself to the model as its callback, so a reply comes
 * back through onSuccess or onError, and each one forwards it to mBaseView unchanged.
 */
package com.obtarel.beautytherapist.ui.presenter.home;

import android.app.Activity;

import com.obtarel.beautytherapist.base.BasePresenter;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.beans.mls.home.GetCustomerListBean;
import com.obtarel.beautytherapist.ui.model.home.ChooseCustomerModel;

public class ChooseCustomerPresenter implements BasePresenter<GetCustomerListBean> {
    private BaseView<GetCustomerListBean> mBaseView;
    private Activity mActivity;
    private ChooseCustomerModel mModel;
    public ChooseCustomerPresenter(BaseView<GetCustomerListBean> baseView, Activity activity){
        mBaseView=baseView;
        mActivity=activity;
        mModel=new ChooseCustomerModel();
    }
    /**
     * Both ids go to the model as given. Nothing is returned here; the outcome arrives later
     * through the callbacks below.
     */
    public void sendChooseCustomerList(int userId,int mdId){
        mModel.getCustomerData(userId,mdId,this);
    }

    @Override
    public void onSuccess(GetCustomerListBean getCustomerListBean) {
        mBaseView.showSuccess(getCustomerListBean);
    }

    @Override
    public void onError(Throwable e) {
        mBaseView.showError(e);
    }
}
