/*
 * Serves a detail screen with one model created in the constructor. The detail request reports
 * through onSuccess and onError to the first view, and both the add and cancel requests report
 * through onSuccess2 and onError2 to the second view. Because add and cancel share that second
 * callback pair, the callback alone does not say which of the two produced a result.
 */
package com.obtarel.beautytherapist.ui.presenter.meiketang;

import com.obtarel.beautytherapist.base.BasePresenter;
import com.obtarel.beautytherapist.base.BasePresenter2;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.base.BaseView2;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.beans.mls.meiketang.GetYmmxListinfoBean;
import com.obtarel.beautytherapist.ui.model.meiketang.MeiKeTangDetailModel;

public class MeiKeTangDetailPresenter implements BasePresenter<GetYmmxListinfoBean>,
        BasePresenter2<NormalResponseBean> {

    private BaseView<GetYmmxListinfoBean> mBaseView;

    private BaseView2<NormalResponseBean> mBaseView2;

    private MeiKeTangDetailModel mDetailModel;

    public MeiKeTangDetailPresenter(BaseView<GetYmmxListinfoBean> baseView,
                                    BaseView2<NormalResponseBean> baseView2) {
        this.mBaseView = baseView;
        this.mBaseView2 = baseView2;
        mDetailModel = new MeiKeTangDetailModel();
    }

    /**
     * Watch the argument order: the detail request takes the item id first and the user id second,
     * while the add and cancel requests below take the user id first.
     */
    public void sendGetMeiKeTangDetailInfo(int mxId, int userId) {
        mDetailModel.getMeiKeTangDetailInfo(mxId, userId, this);
    }

    public void sendAddSCMyMwRequest(int userId, int mId) {
        mDetailModel.getAddSCMyMw(userId, mId, this);
    }

    public void sendCancelSCMyMwRequest(int userId, int mId) {
        mDetailModel.getCancelSCMyMw(userId, mId, this);
    }

    @Override
    public void onSuccess(GetYmmxListinfoBean getYmmxListinfoBean) {
        mBaseView.showSuccess(getYmmxListinfoBean);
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
