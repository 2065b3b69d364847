/*
 * Handles both the result and the follow-up of a login. The view receives the login response
 * through onSuccess or onError. When the caller passes a successful UserLoginBean to
 * intentMLSOrBoss, the first user record is copied into shared preferences, registered with the
 * analytics and crash-report libraries, and used to open MainActivity in staff or boss mode.
 * getLoginModel starts the request by handing the credentials and this presenter to a new
 * LoginModel. Every step that reads the user reads only element 0 of the bean's data list.
 */
package com.obtarel.beautytherapist.ui.presenter.login;

import android.content.Context;
import android.content.Intent;

import com.obtarel.beautytherapist.base.BasePresenter;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.beans.mls.login.UserLoginBean;
import com.obtarel.beautytherapist.ui.activity.MainActivity;
import com.obtarel.beautytherapist.ui.activity.login.LoginActivity;
import com.obtarel.beautytherapist.ui.model.login.LoginModel;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

public class LoginPresenter implements BasePresenter<UserLoginBean> {

    private BaseView<UserLoginBean> mBaseView;

    private LoginModel mLoginModel;

    private Context mContext;

    /**
     * The view is taken as a raw BaseView, so the assignment to the typed field is unchecked; the
     * context is kept only for the crash-report call in saveToSharedPreferencesUserInfo.
     */
    public LoginPresenter(BaseView baseView, Context context) {
        mBaseView = baseView;
        mContext = context;
    }

    public void getLoginModel(String phoneNum, String pass) {
        // Passes this presenter into the model so it can report back through onSuccess or onError;
        // each call replaces the model held before.
        mLoginModel = new LoginModel(phoneNum, pass, this);
    }

    /**
     * Expects a bean whose data list has at least one entry, since get(0) is read with no check.
     */
    public void intentMLSOrBoss(LoginActivity act, UserLoginBean userLoginBean) {
        Intent mIntent;
        // 保存到sp里
        saveToSharedPreferencesUserInfo(userLoginBean);
        // Preferences are written before the switch, so a user type that matches no case is still
        // stored; that user gets no navigation and the login screen stays open. Example: usertype
        // 4 opens MainActivity with IS_BOSS false, while 5 or 7 open it with IS_BOSS true.
        switch (userLoginBean.getData().get(0).getUsertype()) {
            // 4  美疗师主页
            case 4:
                mIntent = new Intent(act, MainActivity.class);
                mIntent.putExtra("IS_BOSS", false);
                act.startActivity(mIntent);
                // finish removes the login activity from the back stack, so Back from MainActivity
                // does not return to it.
                act.finish();
                break;
            //  店长判断：5  7  店长跳转boss主页面
            case 5:
            case 7:
                mIntent = new Intent(act, MainActivity.class);
                mIntent.putExtra("IS_BOSS", true);
                act.startActivity(mIntent);
                act.finish();
                break;
            default:
                break;
        }
    }

    public void saveToSharedPreferencesUserInfo(UserLoginBean userLoginBean) {
        // userid is read once up front because it is also turned into a string for the two sign-in
        // calls at the end, e.g. 1024 becomes "1024".
        int userid = userLoginBean.getData().get(0).getUserid();
        // 把用户信息保存起来
        SharedPreferencesUtil.getInstance()
                .putInt("USER_ID", userid);
        SharedPreferencesUtil.getInstance()
                .putString("USER_IMAGE",
                        userLoginBean.getData().get(0).getUimage());
        SharedPreferencesUtil.getInstance()
                .putString("USER_NAME",
                        userLoginBean.getData().get(0).getUname());
        // MD_ID is stored as an int parsed from a string field; a value that is not a whole number
        // makes parseInt throw NumberFormatException, leaving the three keys written above in
        // place and skipping every later key and both sign-in calls.
        SharedPreferencesUtil.getInstance()
                .putInt("MD_ID",
                        Integer.parseInt(userLoginBean.getData().get(0).getMdid()));
        SharedPreferencesUtil.getInstance()
                .putString("USER_LITTER_IMAGE",
                        userLoginBean.getData().get(0).getLittleimg());
        SharedPreferencesUtil.getInstance()
                .putString("USER_PHONE",
                        userLoginBean.getData().get(0).getTelphone());
        SharedPreferencesUtil.getInstance()
                .putString("USER_TYPE_STR",
                        userLoginBean.getData().get(0).getUsertypestr());
        SharedPreferencesUtil.getInstance()
                .putString("UNICK_NAME",
                        userLoginBean.getData().get(0).getUnickname());
        SharedPreferencesUtil.getInstance()
                .putInt("USER_TYPE",
                        userLoginBean.getData().get(0).getUsertype());
        SharedPreferencesUtil.getInstance()
                .putInt("MLS_TYPE",
                        userLoginBean.getData().get(0).getMlstype());
        SharedPreferencesUtil.getInstance()
                .putInt("USER_SEX",
                        userLoginBean.getData().get(0).getSex());
        SharedPreferencesUtil.getInstance()
                .putString("USER_WEICHAT_NUM",
                        userLoginBean.getData().get(0).getWxno());
        SharedPreferencesUtil.getInstance()
                .putString("ID_CARD_IMG_FACE",
                        userLoginBean.getData().get(0).getSfzzmz());
        SharedPreferencesUtil.getInstance()
                .putString("ID_CARD_IMG_BACK",
                        userLoginBean.getData().get(0).getSfzfmz());
        SharedPreferencesUtil.getInstance()
                .putString("USER_ID_CARD_NUM",
                        userLoginBean.getData().get(0).getIdcard());
        SharedPreferencesUtil.getInstance()
                .putInt("USER_AGE",
                        userLoginBean.getData().get(0).getNl());
        SharedPreferencesUtil.getInstance()
                .putString("USER_BIRTHDAY",
                        userLoginBean.getData().get(0).getBirthday());
        SharedPreferencesUtil.getInstance()
                .putString("MD_NAME",
                        userLoginBean.getData().get(0).getStorename());
        SharedPreferencesUtil.getInstance()
                .putString("PINGFEN",
                        userLoginBean.getData().get(0).getScore());
        SharedPreferencesUtil.getInstance()
                .putString("ALIPAY_ACCOUNT_KEY",
                        userLoginBean.getData().get(0).getAliplayaccount());
        SharedPreferencesUtil.getInstance()
                .putString("ALIPAY_NAME_KEY",
                        userLoginBean.getData().get(0).getAliplayname());
        SharedPreferencesUtil.getInstance()
                .putString("WEICHAT_REAL_NAME_KEY",
                        userLoginBean.getData().get(0).getWechatrealname());

        // Registers the same user id with the analytics and crash-report libraries so their
        // records can be matched to this user; these calls run only after every preference write
        // above has completed without throwing.
        MobclickAgent.onProfileSignIn(userid + "");
        CrashReport.setUserId(mContext, userid + "");
    }

    @Override
    public void onSuccess(UserLoginBean userLoginBean) {
        // Forwards the login response untouched; moving to the home screen happens only when
        // intentMLSOrBoss is called.
        mBaseView.showSuccess(userLoginBean);
    }

    @Override
    public void onError(Throwable e) {
        mBaseView.showError(e);
    }
}
