/*
 * Connects one screen's two request types to a single shared model. List requests answer through
 * onSuccess and onError to the first view, while the add request answers through onSuccess2 and
 * onError2 to the second view, so the two results are kept apart by which callback pair fires. The
 * model is built once in the constructor and reused for every request.
 */
package com.obtarel.beautytherapist.ui.presenter.meiketang;

import com.obtarel.beautytherapist.base.BasePresenter;
import com.obtarel.beautytherapist.base.BasePresenter2;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.base.BaseView2;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.beans.mls.meiketang.GetYmmxListBean;
import com.obtarel.beautytherapist.ui.model.meiketang.GetYmmxListAndXzModel;

public class GetYmmxListAndXzPresenter implements BasePresenter<GetYmmxListBean>, BasePresenter2<NormalResponseBean> {

    private BaseView<GetYmmxListBean> mBaseView;

    private BaseView2<NormalResponseBean> mBaseView2;

    private GetYmmxListAndXzModel mGetYmmxListAndXzModel;

    public GetYmmxListAndXzPresenter(BaseView<GetYmmxListBean> baseView,
                                     BaseView2<NormalResponseBean> baseView2) {
        this.mBaseView = baseView;
        this.mBaseView2 = baseView2;
        mGetYmmxListAndXzModel = new GetYmmxListAndXzModel();
    }

    /**
     * page and limit are passed to the model as strings, unchanged, alongside the numeric type id.
     */
    public void sendGetYmmxListRequest(int typeid, String page, String limit) {
        mGetYmmxListAndXzModel.getYmmxList(typeid, page, limit, this);
    }

    public void sendAddYmmxxydRequest(int mxId, int userId) {
        mGetYmmxListAndXzModel.addYmmxxyd(mxId, userId, this);
    }


    @Override
    public void onSuccess(GetYmmxListBean getYmmxListBean) {
        mBaseView.showSuccess(getYmmxListBean);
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
