/*
 * Looks up the QR code activity's image, title bar and share button by id and stores them in the
 * activity's fields. Taps on the share button go to the activity's no-argument onClick through a
 * debouncing listener. All binding is done in the constructor, and unbind undoes it.
 */
package com.obtarel.beautytherapist.ui.activity.my.qrcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

/**
 * Binds QRCodeActivity's views and clicks; unbind clears them.
 */
public class QRCodeActivity_ViewBinding implements Unbinder {
  private QRCodeActivity target;

  private View viewBtnQRShare;

  @UiThread
  public QRCodeActivity_ViewBinding(QRCodeActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodeActivity_ViewBinding(final QRCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mImgQrCode = Utils.findRequiredViewAsType(source, R.id.img_qrCode, "field 'mImgQrCode'", ImageView.class);
    target.mCustomQRCodeTitle = Utils.findRequiredViewAsType(source, R.id.custom_QRCodeTitle, "field 'mCustomQRCodeTitle'", MyCustomTitle.class);
    view = Utils.findRequiredView(source, R.id.btn_QRShare, "field 'mBtnQRShare' and method 'onClick'");
    target.mBtnQRShare = Utils.castView(view, R.id.btn_QRShare, "field 'mBtnQRShare'", Button.class);
    viewBtnQRShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QRCodeActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgQrCode = null;
    target.mCustomQRCodeTitle = null;
    target.mBtnQRShare = null;

    // Removing the listener drops the anonymous class's hold on the activity, so the button no
    // longer keeps it reachable.
    viewBtnQRShare.setOnClickListener(null);
    viewBtnQRShare = null;
  }
}
