/*
 * Shows one MeiKeTang article, chosen by the "MX_ID" extra, by loading its HTML into a WebView,
 * and lets the user collect, uncollect or share it. configViews reads the article id and the
 * stored user id, asks MeiKeTangDetailPresenter for the detail and marks the pushed notification
 * as read. The presenter answers through showSuccess/showError for the detail and
 * showSuccess2/showError2 for collect requests. bindView then fills the share popup and the
 * collect icon. mCollecType remembers which collect request went out last, and isLoadComplete
 * keeps the share popup closed until the detail has arrived.
 */
package com.obtarel.beautytherapist.ui.activity.meiketang;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.base.BaseView2;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.beans.mls.meiketang.GetYmmxListinfoBean;
import com.obtarel.beautytherapist.pop.ShareBottomPopup;
import com.obtarel.beautytherapist.ui.presenter.meiketang.MeiKeTangDetailPresenter;
import com.obtarel.beautytherapist.utils.NetWorkUtil;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.Rotate3dAnimation;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.utils.ToastUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * MeiKeTang 详细信息
 */
public class MeiKeTangDetailActivity extends BaseActivity implements BaseView<GetYmmxListinfoBean>, BaseView2<NormalResponseBean> {
    @BindView(R.id.img_meiKeTangDetailBack)
    ImageView mImgMeiKeTangDetailBack;
    @BindView(R.id.tv_meiKeTangDetailBack)
    TextView mTvMeiKeTangDetailBack;
    @BindView(R.id.wv_meiKeTangDetailContent)
    WebView mWvMeiKeTangDetailContent;
    @BindView(R.id.img_meiKeTangDetailCollect)
    ImageView mImgMeiKeTangDetailCollect;

    private ShareBottomPopup mPopup;
    /**
     * Base of the share link; bindView appends the query, so for article 12 and user 5 the query
     * becomes mxid=12&userid=5.
     */
    private static final String CLOUD_CAR_BEAUTIFUL_SHARE = "http://www.share-host.example/ymmyh5/releaseInfo.html?";

    private Animation mAnimation;
    /**
     * Read from the "USER_ID" preference and sent with every detail and collect request.
     */
    private int mUserId;
    /**
     * -1 when the intent carries no "MX_ID" extra; that value is still sent to the presenter.
     */
    private int mMxId;
    /**
     * Tracks the server-side collect state; a click branches on it to decide between adding and
     * cancelling.
     */
    private boolean isCollect = false;
    private MeiKeTangDetailPresenter mPresenter;
    /**
     * -1 until a collect request is sent, then 0 for add or 1 for cancel, so showSuccess2 knows
     * which way to set isCollect.
     */
    private int mCollecType = -1;
    /**
     * Set only by a successful detail response, because the share popup has no parameters before
     * bindView runs.
     */
    private boolean isLoadComplete = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mei_ke_tang_detail;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        mPopup = new ShareBottomPopup(this);
        // The extra is read as an Object and turned into a string before parsing, so it works
        // whether it was stored as an int or as a string; a non-numeric value throws
        // NumberFormatException.
        mMxId = getIntent().hasExtra("MX_ID") ? Integer.parseInt(getIntent().getExtras().get("MX_ID") + "") : -1;
        //用于通知推送过来的数据，将其通知改为已读状态
        int nId = getIntent().getIntExtra("NOTIFICATION_N_ID", -1);
        mUserId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        mPresenter = new MeiKeTangDetailPresenter(this, this);
        if (NetWorkUtil.isNetworkAvailable(this)) {
            mPresenter.sendGetMeiKeTangDetailInfo(mMxId, mUserId);
            //通知推送过来的数据 默认为未读，所以将其改为已读状态
            sendGetUpdateReadState(nId);
        } else {
            showToast("网络访问错误，请检查网络设置");
        }
    }

    @OnClick({R.id.img_meiKeTangDetailBack, R.id.tv_meiKeTangDetailBack, R.id.img_meiKeTangDetailCollect, R.id.img_meiKeTangDetailShare})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_meiKeTangDetailBack:
            case R.id.tv_meiKeTangDetailBack:
                finish();
                break;
            //收藏 or 取消收藏
            case R.id.img_meiKeTangDetailCollect:
                if (!isCollect) {
                    // The add request is not sent here but in onAnimationEnd, so it goes out only
                    // after the 1000 ms flip finishes.
                    mAnimation = new Rotate3dAnimation(0, 180, mImgMeiKeTangDetailCollect.getWidth() / 2, 0, 0, false);
                    mAnimation.setDuration(1000);
                    mAnimation.setRepeatCount(0);
                    mImgMeiKeTangDetailCollect.startAnimation(mAnimation);

                    mAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The network is checked again when the flip ends; if offline, the
                            // icon and mCollecType stay as they were.
                            if (NetWorkUtil.isNetworkAvailable(MeiKeTangDetailActivity.this)) {
                                mImgMeiKeTangDetailCollect.setImageResource(R.mipmap.collect_yes_icon);
                                mCollecType = 0;
                                mPresenter.sendAddSCMyMwRequest(mUserId, mMxId);
                            } else {
                                showToast("网络访问错误，请检查网络设置");
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else {
                    // The icon switches to uncollected before the network check, while isCollect
                    // changes only after showSuccess2 reports success.
                    mImgMeiKeTangDetailCollect.setImageResource(R.mipmap.collect_no_icon);
                    if (NetWorkUtil.isNetworkAvailable(this)) {
                        mCollecType = 1;
                        mPresenter.sendCancelSCMyMwRequest(mUserId, mMxId);
                    } else {
                        showToast("网络访问错误，请检查网络设置");
                    }
                }
                break;
            //分享
            case R.id.img_meiKeTangDetailShare:
                // Clicks made before the detail has loaded are ignored.
                if (isLoadComplete) {
                    mPopup.showPopupWindow();
                }
                break;
        }
    }

    /**
     * Uses only the first element of data, so an empty list throws IndexOutOfBoundsException. The
     * share image is the API base URL plus "Upload/" plus mimages, and mtitle is passed as both
     * text arguments.
     */
    private void bindView(GetYmmxListinfoBean responseBean) {
        GetYmmxListinfoBean.DataBean bean = responseBean.getData().get(0);
        int mid = bean.getMid();
        String mtitle = bean.getMtitle();
        bean.getMtime();
        String mimages = bean.getMimages();
        String mcontent = bean.getMcontent();
        bean.getMyueducishu();
        int issc = bean.getIssc();

        String url = Uri.parse(CLOUD_CAR_BEAUTIFUL_SHARE).buildUpon()
                .appendQueryParameter("mxid", "" + mid)
                .appendQueryParameter("userid", "" + SharedPreferencesUtil.getInstance().getInt("USER_ID")).build().toString();

        mPopup.setParameter(RetrofitAPIManager.getBaseUrl() + "Upload/" + mimages, url,
                mtitle, mtitle);
        // A non-zero issc marks the article as already collected; zero keeps the default icon and
        // isCollect false.
        if (issc != 0) {
            isCollect = true;
            mImgMeiKeTangDetailCollect.setImageResource(R.mipmap.collect_yes_icon);
        }

        if (!TextUtils.isEmpty(mcontent)) {
            // Passes a null base URL and loads the content as UTF-8 HTML; empty content leaves the
            // WebView blank.
            mWvMeiKeTangDetailContent.loadDataWithBaseURL(null, mcontent, "text/html", "utf-8", null);
        }
    }


    @Override
    public void showSuccess(GetYmmxListinfoBean getYmmxListinfoBean) {
        // isLoadComplete is set before bindView, so sharing is enabled as soon as the response
        // reports success.
        if (getYmmxListinfoBean.isSuccess()) {
            isLoadComplete = true;
            //资讯内容
            bindView(getYmmxListinfoBean);
        } else {
            Toast.makeText(this, getYmmxListinfoBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showError(Throwable e) {
        Log.i("mars", "MeiKeTangDetailActivity -丨- showError: " + e.getMessage());
        Toast.makeText(this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
    }

    /**
     * 添加&取消收藏的回调
     */
    @Override
    public void showSuccess2(NormalResponseBean normalResponseBean) {
        if (normalResponseBean.isSuccess()) {
            ToastUtils.showToast(this, normalResponseBean.getMsg());
            switch (mCollecType) {
                //添加收藏
                case 0:
                    isCollect = true;
                    break;
                //取消收藏
                case 1:
                    isCollect = false;
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void showError2(Throwable e) {
        Toast.makeText(this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a flip that may still be running when the screen is destroyed.
        if (mAnimation != null) {
            mAnimation.cancel();
        }
    }

    /**
     * 用于通知推送过来的数据，将其通知改为已读状态
     */
    private void sendGetUpdateReadState(int nid) {
        int userid = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.updateReadState(nid, userid);
        observable.subscribeOn(Schedulers.io())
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
