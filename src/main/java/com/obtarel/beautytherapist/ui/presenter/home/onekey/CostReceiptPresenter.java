/*
 * Requests one page of cost receipt data for a user through CostReceiptModel and relays the reply
 * to the view. The presenter acts as the model's callback, and each callback forwards its argument
 * to mBaseView as is.
 */
package com.obtarel.beautytherapist.ui.presenter.home.onekey;

import com.obtarel.beautytherapist.base.BasePresenter;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.beans.mls.home.onekey.GetXjjhdtcDataBean;
import com.obtarel.beautytherapist.ui.model.home.onekey.CostReceiptModel;

public class CostReceiptPresenter implements BasePresenter<GetXjjhdtcDataBean> {
    private BaseView<GetXjjhdtcDataBean> mBaseView;
    private CostReceiptModel mCostReceiptModel;
    public CostReceiptPresenter(BaseView<GetXjjhdtcDataBean> baseView){
        mBaseView=baseView;
        mCostReceiptModel=new CostReceiptModel();
    }
    /**
     * Page and limit are passed as strings, so any paging arithmetic is the caller's job.
     */
    public void sendGetXjjhdtcDataRequest(int userId,String page,String limit){
        mCostReceiptModel.getXjjhdtcData(userId,page,limit,this);
    }
    @Override
    public void onSuccess(GetXjjhdtcDataBean getXjjhdtcDataBean) {
        mBaseView.showSuccess(getXjjhdtcDataBean);
    }

    @Override
    public void onError(Throwable e) {
        mBaseView.showError(e);
    }
}
