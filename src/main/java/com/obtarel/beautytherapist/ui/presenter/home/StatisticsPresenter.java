/*
 * Fetches punch-clock statistics for one month, user and store through StatisticsModel and
 * forwards the result to the view. The presenter is the model's callback, and onSuccess and
 * onError pass the reply on without changing it.
 */
package com.obtarel.beautytherapist.ui.presenter.home;

import android.app.Activity;

import com.obtarel.beautytherapist.base.BasePresenter;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.beans.mls.home.HomePunchClockStatisticsBean;
import com.obtarel.beautytherapist.ui.model.home.StatisticsModel;

public class StatisticsPresenter implements BasePresenter<HomePunchClockStatisticsBean> {
    private BaseView<HomePunchClockStatisticsBean> mBaseView;
    private Activity mActivity;
    private StatisticsModel mModel;
    public StatisticsPresenter(BaseView<HomePunchClockStatisticsBean> baseView, Activity activity){
        mBaseView=baseView;
        mActivity=activity;
        mModel=new StatisticsModel();
    }
    /**
     * Year, month and store id are strings while the user id is an int. All four go to the model
     * in this order without conversion.
     */
    public void sendStatisticsRequest(String year,String month,int userId,String mdId){
        mModel.getStatisticsInfo(year,month,userId,mdId,this);
    }
    @Override
    public void onSuccess(HomePunchClockStatisticsBean homePunchClockStatisticsBean) {
        mBaseView.showSuccess(homePunchClockStatisticsBean);
    }

    @Override
    public void onError(Throwable e) {
        mBaseView.showError(e);
    }
}
