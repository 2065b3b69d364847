/*
 * Binds the template row's text view and delete icon into
 * ChooseMoudelVpFragmentRvAdapter.ViewHolder and releases them later. Each lookup throws if the id
 * is missing or the view has another class. unbind nulls the holder reference before the fields.
 */
package com.obtarel.beautytherapist.ui.adapter.home.remind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class ChooseMoudelVpFragmentRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseMoudelVpFragmentRvAdapter.ViewHolder target;

  @UiThread
  public ChooseMoudelVpFragmentRvAdapter$ViewHolder_ViewBinding(
      ChooseMoudelVpFragmentRvAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvChooseItemMoudel = Utils.findRequiredViewAsType(source, R.id.tv_chooseItemMoudel, "field 'mTvChooseItemMoudel'", TextView.class);
    target.mImgChooseItemMoudelDelete = Utils.findRequiredViewAsType(source, R.id.img_chooseItemMoudelDelete, "field 'mImgChooseItemMoudelDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseMoudelVpFragmentRvAdapter.ViewHolder target = this.target;
    // The first unbind already set target to null, so any repeat call stops here with an exception
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvChooseItemMoudel = null;
    target.mImgChooseItemMoudelDelete = null;
  }
}
