/*
 * Shows a QR code built from a fixed URL and shares that image through the Umeng social SDK.
 * configViews creates the share popup with this activity as its listener, sets the title, then
 * encodes the URL into a 350x350 bitmap. It shows that bitmap and packs it as PNG bytes into
 * mUmImage. The share button opens the popup, which calls back shareToWeixin or shareToPengyouquan
 * to send mUmImage to WeChat or WeChat moments. onActivityResult passes results to UMShareAPI so
 * the SDK can finish a share.
 */
package com.obtarel.beautytherapist.ui.activity.my.qrcode;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.pop.ShareBottomPopup;
import com.obtarel.beautytherapist.pop.ShareOnClickListener;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.xys.libzxing.zxing.encoding.EncodingUtils;

import java.io.ByteArrayOutputStream;

/**
 * 二维码页面
 */
public class QRCodeActivity extends BaseActivity implements ShareOnClickListener {

    @BindView(R.id.img_qrCode)
    ImageView mImgQrCode;
    @BindView(R.id.custom_QRCodeTitle)
    MyCustomTitle mCustomQRCodeTitle;
    @BindView(R.id.btn_QRShare)
    Button mBtnQRShare;
    // 分享的url
    private String mUserQrUrl = "http://a.app.qq.com/o/simple.jsp?pkgname=com.example.cloudcat.cloudcat";
    private Dialog mCameraDialog;
    /**
     * Share sheet, built once in configViews and reused for every press of the share button.
     */
    private ShareBottomPopup mPopup;
    /**
     * Share payload; it stays null unless createQrCode was given a non-empty URL.
     */
    private UMImage mUmImage;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_qrcode;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        SharedPreferencesUtil.getInstance().getInt("USER_ID");
        mPopup = new ShareBottomPopup(this, this);
        setCustomTitle();
        createQrCode(mUserQrUrl);
    }

    /**
     * The back arrow only finishes this activity; the title setter returns the title view, which
     * lets the listener be chained onto it.
     */
    private void setCustomTitle() {
        // 设置标题，返回点击事件
        mCustomQRCodeTitle.setTitleText("我的二维码")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    /**
     * The share image and its thumbnail come from two separate PNG encodings of the same bitmap;
     * SCALE selects the SDK's size-based compression for the image.
     */
    private void initMedia(Bitmap qrCodeBitmap) {
        mUmImage = new UMImage(this, bitmap2Bytes(qrCodeBitmap));
        mUmImage.setThumb(new UMImage(this, bitmap2Bytes(qrCodeBitmap)));
        mUmImage.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩

    }

    /**
     * PNG is lossless and Android ignores the quality argument for it, so the 100 does not change
     * the output bytes.
     */
    public byte[] bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * 生成二维码
     *
     * @param url
     */
    private void createQrCode(String url) {
        // With an empty URL no bitmap is made, mUmImage stays null and only a failure toast is
        // shown.
        if (!TextUtils.isEmpty(url)) {
            //根据内容生成二维码图片
            Bitmap qrCodeBitmap = EncodingUtils.createQRCode(url, 350, 350, null);
            mImgQrCode.setImageBitmap(qrCodeBitmap);
            initMedia(qrCodeBitmap);
        } else {
            Toast.makeText(QRCodeActivity.this, "二维码生成失败", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Only opens the popup; the actual share happens later in shareToWeixin or shareToPengyouquan.
     */
    @OnClick(R.id.btn_QRShare)
    public void onClick() {
        mPopup.showPopupWindow();
    }

    private View.OnClickListener btnlistener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.img_qrShareQQ:
                    new ShareAction(QRCodeActivity.this).setPlatform(SHARE_MEDIA.QQ)
                            .withMedia(mUmImage)
                            .setCallback(shareListener).share();
                    break;
                case R.id.img_qrShareWeiXin:
                    new ShareAction(QRCodeActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(mUmImage)
                            .setCallback(shareListener).share();
                    break;
                case R.id.btn_QRShareCancel:
                    mCameraDialog.dismiss();
                    break;
            }
        }
    };

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            if (mCameraDialog != null) {
                mCameraDialog.dismiss();
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            if (mCameraDialog != null) {
                mCameraDialog.dismiss();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            if (mCameraDialog != null) {
                mCameraDialog.dismiss();
            }
        }
    };

    /**
     * UMShareAPI has to receive the results that the target apps return, so it can report the
     * outcome to shareListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called from the popup; each call builds a new ShareAction with the same mUmImage and
     * shareListener.
     */
    @Override
    public void shareToWeixin() {
        new ShareAction(QRCodeActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(mUmImage)
                .setCallback(shareListener).share();
    }

    /**
     * Same as shareToWeixin, but WEIXIN_CIRCLE sends the image to WeChat moments instead of a
     * chat.
     */
    @Override
    public void shareToPengyouquan() {
        new ShareAction(QRCodeActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(mUmImage)
                .setCallback(shareListener).share();
    }
}
