/*
 * Shows one platform notification, with the title and an HTML body taken from the launching
 * intent. The notification id from the same intent is sent to the server to mark it read.
 * configViews reads the extras, sets the title, fires the read-state request and then loads the
 * page into the web view.
 */
package com.obtarel.beautytherapist.ui.activity.home.notification_list;

import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * <pre>
 * desc :平台推送
 *
 * </pre>
 */

public class PlatformPushActivity extends BaseActivity {
    @BindView(R.id.custom_platformPushTitle)
    MyCustomTitle mCustomPlatformPushTitle;

    @BindView(R.id.wv_platformPush)
    WebView mWvPlatformPush;
    /**
     * All three come from the extras set by NotificationListClickActivity's category-1 branch.
     */
    private String mContent;
    private String mTitle;
    private String mNImages;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_platform_push;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        mContent = getIntent().getStringExtra("NOTIFICATION_CONTENT");
        mTitle = getIntent().getStringExtra("NOTIFICATION_TITLE");
        mNImages = getIntent().getStringExtra("NIMAGES_KEY");
        // -1 when the extra is absent, and the request is still sent with that value.
        int nId = getIntent().getIntExtra("NOTIFICATION_N_ID", -1);
        setCustomTitle();
        // Sent as soon as the screen opens; the reply is only logged, so neither success nor
        // failure changes what is shown.
        sendGetUpdateReadState(nId);
        // The check looks at the content extra, but the HTML rendered is the NIMAGES_KEY extra,
        // loaded with no base URL and no history URL.
        if (!"".equals(mContent)) {
            mWvPlatformPush.loadDataWithBaseURL(null, mNImages, "text/html", "utf-8", null);
        }
    }

    private void setCustomTitle() {
        mCustomPlatformPushTitle.setTitleText(mTitle)
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    private void sendGetUpdateReadState(int nid) {
        // Read from the same preference key the list screen uses for its requests.
        int userid = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        ApiService apiService =
                RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.updateReadState(nid, userid);
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        if (normalResponseBean.isSuccess()) {
                            Log.i("mars", "call success: " + normalResponseBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("mars", "call error: " + throwable);
                    }
                });
    }
}
