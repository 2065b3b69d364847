/*
 * Binds the share screen's three image targets and its cancel button, storing each one both in the
 * activity and in a private field here. Every tap on any of the four goes to the activity's single
 * onClick with the tapped view, so that handler must tell them apart by the view it receives. All
 * binding happens in the constructor. Unbind clears the activity's fields and detaches all four
 * listeners, and it can run only once.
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

/**
 * Binds QRShareActivity's views and clicks; unbind clears them.
 */
public class QRShareActivity_ViewBinding implements Unbinder {
  private QRShareActivity target;

  /**
   * Each of these four fields keeps its view only so unbind can remove the click listener after
   * the activity's own field has been nulled.
   */
  private View viewImgQrShareWeiXin;

  private View viewImgQrShareQQ;

  private View viewImgQrShareWeiBo;

  private View viewBtnQRShareCancel;

  @UiThread
  public QRShareActivity_ViewBinding(QRShareActivity target) {
    // Searches from the decor view, so the layout must be set before this runs or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRShareActivity_ViewBinding(final QRShareActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_qrShareWeiXin, "field 'mImgQrShareWeiXin' and method 'onClick'");
    target.mImgQrShareWeiXin = Utils.castView(view, R.id.img_qrShareWeiXin, "field 'mImgQrShareWeiXin'", ImageView.class);
    viewImgQrShareWeiXin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 through lets one handler serve all four views; the same line repeats below
        // for each.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qrShareQQ, "field 'mImgQrShareQQ' and method 'onClick'");
    target.mImgQrShareQQ = Utils.castView(view, R.id.img_qrShareQQ, "field 'mImgQrShareQQ'", ImageView.class);
    viewImgQrShareQQ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qrShareWeiBo, "field 'mImgQrShareWeiBo' and method 'onClick'");
    target.mImgQrShareWeiBo = Utils.castView(view, R.id.img_qrShareWeiBo, "field 'mImgQrShareWeiBo'", ImageView.class);
    viewImgQrShareWeiBo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_QRShareCancel, "field 'mBtnQRShareCancel' and method 'onClick'");
    target.mBtnQRShareCancel = Utils.castView(view, R.id.btn_QRShareCancel, "field 'mBtnQRShareCancel'", Button.class);
    viewBtnQRShareCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QRShareActivity target = this.target;
    // Nulling target before clearing makes any later unbind call fail fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgQrShareWeiXin = null;
    target.mImgQrShareQQ = null;
    target.mImgQrShareWeiBo = null;
    target.mBtnQRShareCancel = null;

    viewImgQrShareWeiXin.setOnClickListener(null);
    viewImgQrShareWeiXin = null;
    viewImgQrShareQQ.setOnClickListener(null);
    viewImgQrShareQQ = null;
    viewImgQrShareWeiBo.setOnClickListener(null);
    viewImgQrShareWeiBo = null;
    viewBtnQRShareCancel.setOnClickListener(null);
    viewBtnQRShareCancel = null;
  }
}
