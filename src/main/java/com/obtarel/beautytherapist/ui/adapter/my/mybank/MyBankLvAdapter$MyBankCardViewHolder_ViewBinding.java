/*
 * ButterKnife binder that fills the five view fields of a MyBankLvAdapter row holder from an
 * inflated row, and clears them again. The constructor looks up each view by id and casts it, and
 * fails if a view is missing. unbind nulls the fields and may run only once.
 */
package com.obtarel.beautytherapist.ui.adapter.my.mybank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class MyBankLvAdapter$MyBankCardViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null, which is how a second unbind is detected.
   */
  private MyBankLvAdapter.MyBankCardViewHolder target;

  @UiThread
  public MyBankLvAdapter$MyBankCardViewHolder_ViewBinding(MyBankLvAdapter.MyBankCardViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if this id is absent from source or is not a TextView. The
    // quoted field name is used only in that error message.
    target.mTvMyBankItemYingHangName = Utils.findRequiredViewAsType(source, R.id.tv_myBankItemYingHangName, "field 'mTvMyBankItemYingHangName'", TextView.class);
    target.mTvMyBankItemCardType = Utils.findRequiredViewAsType(source, R.id.tv_myBankItemCardType, "field 'mTvMyBankItemCardType'", TextView.class);
    target.mTvMyBankCardNum = Utils.findRequiredViewAsType(source, R.id.tv_myBankCardNum, "field 'mTvMyBankCardNum'", TextView.class);
    target.mTvMyBankItemZhiHangName = Utils.findRequiredViewAsType(source, R.id.tv_myBankItemZhiHangName, "field 'mTvMyBankItemZhiHangName'", TextView.class);
    target.mImgMyBankItemDeleteCrad = Utils.findRequiredViewAsType(source, R.id.img_myBankItemDeleteCrad, "field 'mImgMyBankItemDeleteCrad'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBankLvAdapter.MyBankCardViewHolder target = this.target;
    // A second call finds target already null and fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMyBankItemYingHangName = null;
    target.mTvMyBankItemCardType = null;
    target.mTvMyBankCardNum = null;
    target.mTvMyBankItemZhiHangName = null;
    target.mImgMyBankItemDeleteCrad = null;
  }
}
