/*
 * Binds the nine views of AccountInfoActivity, one MyCustomTitle, six TextViews and two
 * ImageViews, onto its fields by id, and nulls them all in unbind. These are the fields that
 * setCustomTitle and bindUiView read, so those methods depend on this binding having been
 * constructed first.
 */
package com.obtarel.beautytherapist.ui.activity.home.archivesmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class AccountInfoActivity_ViewBinding implements Unbinder {
  private AccountInfoActivity target;

  @UiThread
  public AccountInfoActivity_ViewBinding(AccountInfoActivity target) {
    // Uses the window's decor view as the search root, which contains the layout's views only once
    // the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountInfoActivity_ViewBinding(AccountInfoActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws when the id is absent under source or the view
    // has another type; the quoted field name is used in that error message.
    target.mCustomAccountInfoTitle = Utils.findRequiredViewAsType(source, R.id.custom_accountInfoTitle, "field 'mCustomAccountInfoTitle'", MyCustomTitle.class);
    target.mTvAccountInfoUserName = Utils.findRequiredViewAsType(source, R.id.tv_accountInfoUserName, "field 'mTvAccountInfoUserName'", TextView.class);
    target.mTvAccountInfoData = Utils.findRequiredViewAsType(source, R.id.tv_accountInfoData, "field 'mTvAccountInfoData'", TextView.class);
    target.mImgAccountInfoMessage = Utils.findRequiredViewAsType(source, R.id.img_accountInfoMessage, "field 'mImgAccountInfoMessage'", ImageView.class);
    target.mImgAccountInfoPhone = Utils.findRequiredViewAsType(source, R.id.img_accountInfoPhone, "field 'mImgAccountInfoPhone'", ImageView.class);
    target.mTvAccountInfoPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_accountInfoPhoneNum, "field 'mTvAccountInfoPhoneNum'", TextView.class);
    target.mTvAccountInfoShengYuMoney = Utils.findRequiredViewAsType(source, R.id.tv_accountInfoShengYuMoney, "field 'mTvAccountInfoShengYuMoney'", TextView.class);
    target.mTvAccountInfoShengYuGold = Utils.findRequiredViewAsType(source, R.id.tv_accountInfoShengYuGold, "field 'mTvAccountInfoShengYuGold'", TextView.class);
    target.mTvAccountInfoShengTaoCan = Utils.findRequiredViewAsType(source, R.id.tv_accountInfoShengTaoCan, "field 'mTvAccountInfoShengTaoCan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountInfoActivity target = this.target;
    // Because target is cleared right after this check, a second unbind fails fast here rather
    // than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomAccountInfoTitle = null;
    target.mTvAccountInfoUserName = null;
    target.mTvAccountInfoData = null;
    target.mImgAccountInfoMessage = null;
    target.mImgAccountInfoPhone = null;
    target.mTvAccountInfoPhoneNum = null;
    target.mTvAccountInfoShengYuMoney = null;
    target.mTvAccountInfoShengYuGold = null;
    target.mTvAccountInfoShengTaoCan = null;
  }
}
