/*
 * Handles two separate calls on the one-key cashier screen: loading the receipt list for a store
 * and customer, and posting a filled-in receipt. The presenter implements two callback interfaces,
 * one per call, so results stay apart. The load reply arrives through onSuccess or onError and
 * goes to mBaseView. The post reply arrives through onSuccess2 or onError2 and goes to mBaseView2.
 * Both go through one OneKeyCashReceiptModel instance.
 */
package com.obtarel.beautytherapist.ui.presenter.home.onekey;

import com.obtarel.beautytherapist.base.BasePresenter;
import com.obtarel.beautytherapist.base.BasePresenter2;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.base.BaseView2;
import com.obtarel.beautytherapist.beans.mls.home.onekey.OneKeyCashReceiptRequestBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey.OneKeyCashReceiptResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey.OnekeyCashReceiptListDataBean;
import com.obtarel.beautytherapist.ui.model.home.onekey.OneKeyCashReceiptModel;

public class OneKeyCashReceiptPresenter implements BasePresenter<OnekeyCashReceiptListDataBean>,
        BasePresenter2<OneKeyCashReceiptResponseBean> {
    private BaseView<OnekeyCashReceiptListDataBean> mBaseView;
    private BaseView2<OneKeyCashReceiptResponseBean> mBaseView2;
    private OneKeyCashReceiptModel mCashReceiptModel;
    /**
     * Each view receives only the callbacks of its own interface, so both must be non-null if both
     * requests can be sent.
     */
    public OneKeyCashReceiptPresenter(BaseView<OnekeyCashReceiptListDataBean> baseView,
                                      BaseView2<OneKeyCashReceiptResponseBean> baseView2){
        mBaseView=baseView;
        mBaseView2=baseView2;
        mCashReceiptModel=new OneKeyCashReceiptModel();
    }
    /**
     * The store id is an int and the customer id a string; both are passed through as given.
     */
    public void sendCashReceiptRequest(int mdId,String khId){
        mCashReceiptModel.getOneKeyCashReceiptData(mdId,khId,this);
    }
    /**
     * The request bean goes to the model unchanged, with this presenter passed as its callback.
     */
    public void sendPostCashReceiptRequest(OneKeyCashReceiptRequestBean bean){
        mCashReceiptModel.postCashReceiptRequest(bean,this);
    }
    @Override
    public void onSuccess(OnekeyCashReceiptListDataBean onekeyCashReceiptListDataBean) {
        mBaseView.showSuccess(onekeyCashReceiptListDataBean);
    }

    @Override
    public void onError(Throwable e) {
        mBaseView.showError(e);
    }

    /**
     * The numbered methods keep the post result separate from the list result, even though both
     * arrive at the same presenter.
     */
    @Override
    public void onSuccess2(OneKeyCashReceiptResponseBean oneKeyCashReceiptResponseBean) {
        mBaseView2.showSuccess2(oneKeyCashReceiptResponseBean);
    }

    @Override
    public void onError2(Throwable e) {
        mBaseView2.showError2(e);
    }
}
