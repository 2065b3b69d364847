/*
 * Shows a bottom popup with two WeChat share buttons, timeline and chat, plus a cancel view.
 * onCreatePopupView inflates the layout and bindEvent attaches the click handlers. A tap is
 * forwarded to the ShareOnClickListener given to the constructor if there is one. Otherwise the
 * popup shares the webpage set by setParameter: Glide loads the thumbnail, bitmap2Bytes shrinks it
 * toward 24 KB, and a webpage message goes out through the registered IWXAPI. The popup is
 * dismissed after either share tap.
 */
package com.obtarel.beautytherapist.pop;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.utils.T;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

import razerdp.basepopup.BasePopupWindow;

public class ShareBottomPopup extends BasePopupWindow implements View.OnClickListener
{
    private View popupView;

    private Context mContext;
    private final IWXAPI mWXAPI;
    private ShareOnClickListener mListener;

    /**
     * Share parameters start as empty strings; if the web url is still empty, the built-in share
     * shows an error toast instead of sending.
     */
    private String mImgUrl = "";
    private String mWebUrl = "";
    private String mTitle = "";
    private String mSubTitle = "";

    public ShareBottomPopup(Context context)
    {
        super(context);
        mContext = context;
        // Creates and registers the WeChat API with the app id; share2weixin sends every request
        // through this instance.
        mWXAPI = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID",true);
        mWXAPI.registerApp("YOUR_WECHAT_APP_ID");
        bindEvent();
    }

    public ShareBottomPopup(Context context,ShareOnClickListener listener)
    {
        super(context);
        mContext = context;
        mWXAPI = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID",true);
        mWXAPI.registerApp("YOUR_WECHAT_APP_ID");
        // When a listener is set, taps go to it and the values from setParameter are never used.
        mListener = listener;
        bindEvent();
    }

    public void setParameter(String imgUrl,String webUrl,String title,String subTitle){
        mImgUrl = imgUrl;
        mWebUrl = webUrl;
        mTitle = title;
        mSubTitle = subTitle;
    }

    @Override
    protected Animation initShowAnimation()
    {
        // Slides the animated view vertically from offset 1 to 0 over 300 ms; the exit animation
        // runs the same slide in reverse.
        return getTranslateVerticalAnimation(1, 0, 300);
    }

    @Override
    protected Animation initExitAnimation()
    {
        return getTranslateVerticalAnimation(0, 1, 300);
    }

    @Override
    public View getClickToDismissView()
    {
        // Tapping the cancel view closes the popup.
        return popupView.findViewById(R.id.tv_cancelPopShare);
    }

    @Override
    public View onCreatePopupView()
    {
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share_popup, null);
        return popupView;
    }

    @Override
    public View initAnimaView()
    {
        return popupView.findViewById(R.id.popup_anima);
    }

    /**
     * Sets this popup as the click handler of both share buttons, but only if popupView is already
     * inflated when this runs. With a null popupView, neither button gets a handler.
     */
    private void bindEvent()
    {
        if (popupView != null) {
            popupView.findViewById(R.id.tv_sharePopPengYouquan).setOnClickListener(this);
            popupView.findViewById(R.id.tv_sharePopWeiXin).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId()) {
            case R.id.tv_sharePopPengYouquan:
                // Exceptions thrown synchronously are printed and ignored, so dismiss still runs;
                // failures inside the asynchronous Glide callback are not caught here.
                try {
                    if (mListener == null) {
                        if (!TextUtils.isEmpty(mWebUrl)) {
                            share2weixin(SendMessageToWX.Req.WXSceneTimeline, mWXAPI, mImgUrl, mWebUrl, mTitle, mSubTitle);
                        }else{
                            T.showToast(mContext, "分享异常，请退出重试");
                        }
                    }else {
                        mListener.shareToPengyouquan();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                dismiss();
                break;
            case R.id.tv_sharePopWeiXin:
                try {
                    if (mListener == null) {
                        if (!TextUtils.isEmpty(mWebUrl)) {
                            share2weixin(SendMessageToWX.Req.WXSceneSession, mWXAPI, mImgUrl, mWebUrl, mTitle, mSubTitle);
                        }else{
                            T.showToast(mContext, "分享异常，请退出重试");
                        }
                    }else {
                        mListener.shareToWeixin();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                dismiss();
                break;
        }
    }

    /**
     * 微信分享
     *
     * @param flag 0会话,1朋友圈
     */
    private void share2weixin(final int flag, final IWXAPI iwxapi, final String picUrl, final String webpageUrl, final String gName, final String subTitle) throws Exception {
        // flag goes straight into req.scene as WXSceneTimeline or WXSceneSession. Nothing is sent
        // until Glide delivers the bitmap, and no code here reacts to a failed image load.
        try {
            Glide.with(mContext).load(picUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                    byte[] thumbBytes = bitmap2Bytes(resource, 24);
                    // The install check runs only after the thumbnail has loaded and been
                    // compressed.
                    if (!iwxapi.isWXAppInstalled()) {
                        T.showToast(mContext, "您还未安装微信客户端");
                        return;
                    }
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = webpageUrl;
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = gName;
                    msg.description = subTitle;
                    msg.thumbData = thumbBytes;
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current time in milliseconds is used as the request's transaction
                    // string.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    req.scene = flag;
                    iwxapi.sendReq(req);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("mars", "PaySuccess Share WeiXin: ", e);
        }
    }

    /**
     * Encodes as lossless PNG first. While the result is larger than maxkb KB, it re-encodes as
     * JPEG at qualities 100, 90 … 20, then 10, 8, 6, 4. With maxkb 24 the limit is 24576 bytes. A
     * PNG already under the limit is returned unchanged, and if quality 4 is still too large,
     * those bytes are returned anyway.
     */
    public byte[] bitmap2Bytes(Bitmap bitmap,int maxkb) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        int options = 100;
        // Each pass compresses with options before decrementing it, so this loop stops after
        // quality 20, when options reaches 10.
        while (stream.toByteArray().length > maxkb * 1024 && options != 10 ) {
            stream.reset();//清空流
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, stream);
            options -= 10;
        }
        //仍超过maxkb时以更小的步长继续降低质量
        while (stream.toByteArray().length > maxkb * 1024 && options != 2) {
            stream.reset();//清空流
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, stream);
            options -= 2;
        }
        return stream.toByteArray();
    }
}
