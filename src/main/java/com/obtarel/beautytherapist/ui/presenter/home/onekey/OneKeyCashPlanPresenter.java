/*
 * Asks OneKeyCashPlanModel to create or fetch a cash order for a customer and an order number,
 * then forwards the model's reply to the view through the presenter's own callbacks.
 */
package com.obtarel.beautytherapist.ui.presenter.home.onekey;

import com.obtarel.beautytherapist.base.BasePresenter;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.beans.mls.home.CreateCashOrderBean;
import com.obtarel.beautytherapist.ui.model.home.onekey.OneKeyCashPlanModel;

public class OneKeyCashPlanPresenter implements BasePresenter<CreateCashOrderBean> {
    private BaseView<CreateCashOrderBean> mBaseView;
    private OneKeyCashPlanModel mCashPlanModel;
    public OneKeyCashPlanPresenter(BaseView<CreateCashOrderBean> baseView){
        mBaseView=baseView;
        mCashPlanModel=new OneKeyCashPlanModel();
    }
    /**
     * The customer id and order number are passed straight to getCashorder with this presenter as
     * the callback.
     */
    public void sendGetXHOrderNoRequest(int khId,String xhOrderNo){
        mCashPlanModel.getCashorder(khId,xhOrderNo, this);
    }
    @Override
    public void onSuccess(CreateCashOrderBean createCashOrderBean) {
        mBaseView.showSuccess(createCashOrderBean);
    }

    @Override
    public void onError(Throwable e) {
        mBaseView.showError(e);
    }
}
