/*
 * Submits a punch-clock record through PunchClockModel and forwards the model's reply to the view.
 * The presenter passes itself as the callback, so the view receives either a
 * PunchClockResponseBean through showSuccess or the error through showError.
 */
package com.obtarel.beautytherapist.ui.presenter.home;

import android.app.Activity;

import com.obtarel.beautytherapist.base.BasePresenter;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.beans.mls.home.punch_clock.PunchClockResponseBean;
import com.obtarel.beautytherapist.ui.model.home.PunchClockModel;

import java.util.Map;

public class PunchClockPresenter implements BasePresenter<PunchClockResponseBean> {
    private BaseView<PunchClockResponseBean> mBaseView;
    private PunchClockModel mPunchClockModel;
    private Activity mActivity;
    public PunchClockPresenter(BaseView<PunchClockResponseBean> baseView, Activity activity){
        mBaseView=baseView;
        mActivity=activity;
        mPunchClockModel=new PunchClockModel();
    }
    /**
     * The map goes to the model as is. The caller decides which keys and values make up the punch
     * record, and nothing here adds to it or validates it.
     */
    public void sendPunchClock(Map<String,String> map){
        mPunchClockModel.sendPunchClockInfo(map,this);
    }
    @Override
    public void onSuccess(PunchClockResponseBean punchClockResponseBean) {
        mBaseView.showSuccess(punchClockResponseBean);
    }

    @Override
    public void onError(Throwable e) {
        mBaseView.showError(e);
    }
}
