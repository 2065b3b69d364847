/*
 * ButterKnife binder for ChoosePayModeNewRvAdapter holders. It finds the required icon ImageView
 * and name TextView in the row. unbind nulls both and throws if it runs a second time.
 */
package com.obtarel.beautytherapist.ui.adapter.my.mybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class ChoosePayModeNewRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChoosePayModeNewRvAdapter.ViewHolder target;

  @UiThread
  public ChoosePayModeNewRvAdapter$ViewHolder_ViewBinding(ChoosePayModeNewRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if img_chooseMode is missing or is not an ImageView. The quoted text only labels that
    // error.
    target.mImgChooseMode = Utils.findRequiredViewAsType(source, R.id.img_chooseMode, "field 'mImgChooseMode'", ImageView.class);
    target.mTvChoosePayName = Utils.findRequiredViewAsType(source, R.id.tv_choosePayName, "field 'mTvChoosePayName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePayModeNewRvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgChooseMode = null;
    target.mTvChoosePayName = null;
  }
}
