/*
 * Fetches a user's info by phone number and passes the outcome to a view. The presenter gives the
 * number to the model along with itself as the callback, and the model's later onSuccess or
 * onError call is forwarded unchanged to the view's showSuccess or showError.
 */
package com.obtarel.beautytherapist.ui.presenter.userinfo;

import com.obtarel.beautytherapist.base.BasePresenter;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.beans.mls.login.UserLoginBean;
import com.obtarel.beautytherapist.ui.model.userinfo.GetUserInfoForTelModel;

/**
 * 去后台请求数据,进行业务逻辑的处理,在V层与M层之间沟通
 */
public class GetUserInfoForTelPresenter implements BasePresenter<UserLoginBean> {

    private BaseView<UserLoginBean> mBaseView;//V层view接口
    private GetUserInfoForTelModel mTelModel;//M处理网络操作, 请求服务器数据

    /**
     * 构造函数,初始化参数
     *
     * @param baseView V层View
     */
    public GetUserInfoForTelPresenter(BaseView<UserLoginBean> baseView) {
        mBaseView = baseView;
        mTelModel = new GetUserInfoForTelModel();
    }

    /**
     * P层开始请求后台,获取用户信息
     *
     * @param telphone 手机号
     */
    public void getUserInfoForTel(String telphone) {
        // Passing this as the callback is what routes the model's result back through onSuccess or
        // onError below.
        mTelModel.getUserInfoForTel(telphone, this);
    }

    /**
     * 成功回调,把数据交给V层
     *
     * @param userLoginBean 回调得到的数据
     */
    @Override
    public void onSuccess(UserLoginBean userLoginBean) {
        mBaseView.showSuccess(userLoginBean);
    }

    /**
     * 失败回调,把异常交给V层
     *
     * @param e 返回的异常
     */
    @Override
    public void onError(Throwable e) {
        mBaseView.showError(e);
    }
}
