/*
 * Passes a map of bank-card form fields to AddBankCardModel and routes the outcome back to the
 * view. The presenter registers itself as the model's callback, so onSuccess2 forwards the
 * NormalResponseBean to showSuccess2 and onError2 forwards the throwable to showError2.
 */
package com.obtarel.beautytherapist.ui.presenter.my.bankcard;

import com.obtarel.beautytherapist.base.BasePresenter2;
import com.obtarel.beautytherapist.base.BaseView2;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.ui.model.my.bankcard.AddBankCardModel;

import java.util.Map;

public class AddBankCardPresenter implements BasePresenter2<NormalResponseBean>{

    private BaseView2<NormalResponseBean> mBaseView2;
    private AddBankCardModel mAddBankCardModel;

    public AddBankCardPresenter(BaseView2<NormalResponseBean> baseView2) {
        mBaseView2 = baseView2;
        mAddBankCardModel = new AddBankCardModel();
    }

    /**
     * The map goes to the model unchanged; the result arrives later through onSuccess2 or
     * onError2, not as a return value.
     */
    public void sendPostAddBankCardRequest(Map<String,String> map) {
        mAddBankCardModel.postAddBankCard(map,this);
    }

    @Override
    public void onSuccess2(NormalResponseBean normalResponseBean) {
        mBaseView2.showSuccess2(normalResponseBean);
    }

    @Override
    public void onError2(Throwable e) {
        mBaseView2.showError2(e);
    }
}
