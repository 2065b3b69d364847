/*
 * Fills the two view fields of a store-switch list holder, a circular store image and a name text,
 * from the row view by resource id. unbind nulls them again and may run only once.
 */
package com.obtarel.beautytherapist.ui.adapter.boss.my.switchmd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SwitchMdRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SwitchMdRvAdapter.ViewHolder target;

  @UiThread
  public SwitchMdRvAdapter$ViewHolder_ViewBinding(SwitchMdRvAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row lacks this id or the view is not a CircleImageView, and names the field in
    // the error message.
    target.mImgSwitchMdImage = Utils.findRequiredViewAsType(source, R.id.img_switchMdImage, "field 'mImgSwitchMdImage'", CircleImageView.class);
    target.mTvSwitchMdName = Utils.findRequiredViewAsType(source, R.id.tv_switchMdName, "field 'mTvSwitchMdName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchMdRvAdapter.ViewHolder target = this.target;
    // The null target left by an earlier unbind makes a repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgSwitchMdImage = null;
    target.mTvSwitchMdName = null;
  }
}
