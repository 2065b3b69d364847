/*
 * Requests one page of customers, either for a therapist id or for a store id, through
 * CustomerListByTypeModel and forwards the reply to the view. Both request methods share the same
 * pair of callbacks and the same bean type, so the callbacks alone cannot tell the view which list
 * came back.
 */
package com.obtarel.beautytherapist.ui.presenter.home;

import com.obtarel.beautytherapist.base.BasePresenter;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.beans.mls.home.GetCustomerListBean;
import com.obtarel.beautytherapist.ui.model.home.CustomerListByTypeModel;

public class CustomerListByTypePresenter implements BasePresenter<GetCustomerListBean> {
    private CustomerListByTypeModel mTypeModel;
    private BaseView<GetCustomerListBean> mBaseView;
    public CustomerListByTypePresenter(BaseView<GetCustomerListBean> baseView){
        mBaseView=baseView;
        mTypeModel=new CustomerListByTypeModel();
    }
    /**
     * The page and limit values are strings and are passed through without being parsed or
     * checked.
     */
    public void sendGetMyFuWuKeHuListRequest(int mlsId,String page,String limit){
        mTypeModel.getMyFuWuCustomer(mlsId,page,limit,this);
    }
    public void sendGetMenDianKeHuListRequest(int mdId,String page,String limit){
        mTypeModel.getMenDianKeHuList(mdId,page,limit,this);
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
