/*
 * Share sheet that sends a fixed drawable image to QQ, Sina Weibo or WeChat through Umeng. It
 * closes with a slide animation on cancel, or on any touch that reaches the activity itself.
 * onCreate binds the views and builds mUmImage before any click can arrive. onActivityResult
 * passes results on to UMShareAPI, and onDestroy releases it.
 */
package com.obtarel.beautytherapist.ui.activity.my.qrcode;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.constant.Constant;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class QRShareActivity extends FragmentActivity {

    @BindView(R.id.img_qrShareWeiXin)
    ImageView mImgQrShareWeiXin;
    @BindView(R.id.img_qrShareQQ)
    ImageView mImgQrShareQQ;
    @BindView(R.id.img_qrShareWeiBo)
    ImageView mImgQrShareWeiBo;
    @BindView(R.id.btn_QRShareCancel)
    Button mBtnQRShareCancel;
    private UMImage mUmImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constant.setTranslucentBar(this);
        // Called in onCreate, so the slide animation applies to how this activity opens.
        overridePendingTransition(R.anim.slide_in_from_bottom,R.anim.slide_out_to_bottom);
        setContentView(R.layout.activity_qrshare);
        // Must come after setContentView so the @BindView ids exist in the view tree.
        ButterKnife.bind(this);
        initMedia();
    }

    /**
     * Uses a drawable resource, not a rendered bitmap, so every share sends the same image; the
     * thumbnail is a second UMImage of the same drawable.
     */
    private void initMedia(){
        mUmImage = new UMImage(this, R.drawable.qr_share);
        mUmImage.setThumb(new UMImage(this, R.drawable.qr_share));
        mUmImage.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        // Called after finish, so this animation applies to how the activity closes.
        overridePendingTransition(R.anim.slide_in_from_bottom,R.anim.slide_out_to_bottom);
        return true;
    }

    /**
     * Each share button builds a new ShareAction with the same mUmImage; cancel closes the sheet
     * the same way a touch outside does.
     */
    @OnClick({R.id.img_qrShareQQ, R.id.img_qrShareWeiBo, R.id.img_qrShareWeiXin, R.id.btn_QRShareCancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_qrShareQQ:
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(mUmImage)
                        .setCallback(shareListener).share();
                break;
            case R.id.img_qrShareWeiBo:
                new ShareAction(this).setPlatform(SHARE_MEDIA.SINA)
                        .withMedia(mUmImage)
                        .setCallback(shareListener).share();
                break;
            case R.id.img_qrShareWeiXin:
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(mUmImage)
                        .setCallback(shareListener).share();
                break;
            case R.id.btn_QRShareCancel:
                finish();
                overridePendingTransition(R.anim.slide_in_from_bottom,R.anim.slide_out_to_bottom);
                break;
        }
    }

    /**
     * All callbacks are empty, so a share's outcome is not reported and the sheet stays open
     * afterwards.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy so the SDK lets go of this activity once it is destroyed.
        UMShareAPI.get(this).release();
    }
}
