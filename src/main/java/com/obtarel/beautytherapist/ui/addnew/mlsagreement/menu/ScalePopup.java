/*
 * Shows an agreement popup that loads the HTML passed to the constructor into a WebView. A
 * checkbox controls whether the agree button is active, and agree posts the stored user id to
 * setMlsAgreement. The popup closes only when that call reports success; otherwise the server
 * message or error text is shown as a toast. Declining opens LoginActivity, dismisses the popup
 * and turns off auto-login. bindEvent looks up the views in the layout inflated by
 * onCreatePopupView, so they exist only if that layout was created before the constructor calls
 * bindEvent.
 */
package com.obtarel.beautytherapist.ui.addnew.mlsagreement.menu;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.app.IApp;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.ui.activity.login.LoginActivity;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.utils.T;

import razerdp.basepopup.BasePopupWindow;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ScalePopup extends BasePopupWindow implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private View popupView;
    private WebView mWvDialogContent;
    private TextView mTvAgreement;
    private Activity mContext;
    private CheckBox mCbArgeement;
    /**
     * Mirrors the checkbox state. Only onCheckedChanged sets it, and the agree click reads it.
     */
    private boolean isOk = false;

    private String mHtml;

    public ScalePopup(Activity context) {
        super(context);
        mContext = context;
        bindEvent();

    }


    public ScalePopup(Activity context, String html) {
        super(context);
        mContext = context;
        mHtml = html;
        bindEvent();

    }


    public void setDataBean() {
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    protected Animation initExitAnimation() {
        return getDefaultScaleAnimation(false);
    }

    /**
     * The decline text is also the view that dismisses the popup when touched, on top of the
     * onClick handling below.
     */
    @Override
    public View getClickToDismissView() {
        return popupView.findViewById(R.id.tv_dialogNotAgreement);
    }

    @Override
    public View onCreatePopupView() {
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_ss_task_popup, null);
        return popupView;
    }

    @Override
    public View initAnimaView() {
        return popupView.findViewById(R.id.rl_dialogAnim);
    }

    /**
     * When popupView is null everything here is skipped, which leaves the view fields null and
     * attaches no listeners.
     */
    private void bindEvent() {
        if (popupView != null) {
            mWvDialogContent = popupView.findViewById(R.id.wv_dialogContent);
            mTvAgreement = popupView.findViewById(R.id.tv_dialogAgreement);
            mCbArgeement = popupView.findViewById(R.id.cb_agreement);
            popupView.findViewById(R.id.tv_dialogNotAgreement).setOnClickListener(this);
            mTvAgreement.setOnClickListener(this);
            mCbArgeement.setOnCheckedChangeListener(this);
            WebSettings setting = mWvDialogContent.getSettings();
            setting.setJavaScriptEnabled(true);
            setting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
            // An empty or null html string leaves the WebView blank.
            if (!TextUtils.isEmpty(mHtml)) {
                mWvDialogContent.loadData(mHtml, "text/html; charset=UTF-8", null);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Decline starts LoginActivity, dismisses the popup and then clears the stored
            // isAutoLogin flag.
            case R.id.tv_dialogNotAgreement:
                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                IApp app = (IApp) mContext.getApplication();
                app.savaLoginActivity();
                dismiss();
                SharedPreferencesUtil.getInstance().putBoolean("isAutoLogin", false);
                break;
            case R.id.tv_dialogAgreement:
                // While the box is unchecked, tapping agree does nothing and shows no hint.
                if (isOk)
                    sendSetMlsAgreement(SharedPreferencesUtil.getInstance().getInt("USER_ID"));

                break;
            default:
                break;
        }
    }

    private void sendSetMlsAgreement(int mlsId) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.setMlsAgreement(mlsId);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean bean) {

                        // On failure the popup stays open, so the user can tap agree again.
                        if (bean.isSuccess()) {
                            dismiss();

                        } else {
                            T.showToast(mContext, bean.getMsg());

                        }
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        T.showToast(mContext, throwable.getMessage());
                    }
                });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Gray text marks the agree button as inactive, and the theme color marks it as active.
        if (isChecked) {
            mTvAgreement.setTextColor(mContext.getResources().getColor(R.color.colorMainTheme));
            isOk = true;
        } else {
            mTvAgreement.setTextColor(mContext.getResources().getColor(R.color.colorGray));
            isOk = false;
        }
    }
}
