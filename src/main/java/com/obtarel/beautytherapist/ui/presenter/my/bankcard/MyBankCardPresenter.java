/*
 * Serves a bank-card list screen with two request flows that share one MyBankCardModel. Fetching a
 * page of cards reports through the BasePresenter callbacks to the first view, while deleting a
 * card reports through the BasePresenter2 callbacks to the second view. Because the two result
 * types sit on separate interfaces, one object can be the callback for both model calls without
 * mixing them.
 */
package com.obtarel.beautytherapist.ui.presenter.my.bankcard;

import com.obtarel.beautytherapist.base.BasePresenter;
import com.obtarel.beautytherapist.base.BasePresenter2;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.base.BaseView2;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.beans.mls.my.MyBankBean;
import com.obtarel.beautytherapist.ui.model.my.bankcard.MyBankCardModel;

public class MyBankCardPresenter implements BasePresenter<MyBankBean>,BasePresenter2<NormalResponseBean>{

    private BaseView<MyBankBean> mBaseView;
    private BaseView2<NormalResponseBean> mBaseView2;
    private MyBankCardModel mBankCardModel;

    public MyBankCardPresenter(BaseView<MyBankBean> baseView, BaseView2<NormalResponseBean> baseView2) {
        mBaseView = baseView;
        mBaseView2 = baseView2;
        mBankCardModel = new MyBankCardModel();
    }

    /**
     * page and limit are passed through as strings and the model decides how they page the list;
     * the MyBankBean comes back in onSuccess.
     */
    public void sendGetBankCardRequest(int userId,String page,String limit) {
        mBankCardModel.getBankCardData(userId,page,limit,this);
    }

    /**
     * The delete outcome goes to onSuccess2 or onError2 and so to the second view, not the list
     * view.
     */
    public void sendDeleteBankCardRequest(int userId,int cardId) {
        mBankCardModel.deleteBankCard(userId,cardId,this);
    }

    @Override
    public void onSuccess(MyBankBean myBankBean) {
        mBaseView.showSuccess(myBankBean);
    }

    @Override
    public void onError(Throwable e) {
        mBaseView.showError(e);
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
