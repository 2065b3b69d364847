/*
 * Fills the two view fields of a MeiKeTangVpFragmentRvViewHolder from its row view, and clears
 * them again on unbind. The constructor does the lookups once per holder, and unbind drops both
 * the views and the stored holder.
 */
package com.obtarel.beautytherapist.ui.adapter.meketang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class MeiKeTangVpFragmentRvAdapter$MeiKeTangVpFragmentRvViewHolder_ViewBinding implements Unbinder {
  private MeiKeTangVpFragmentRvAdapter.MeiKeTangVpFragmentRvViewHolder target;

  @UiThread
  public MeiKeTangVpFragmentRvAdapter$MeiKeTangVpFragmentRvViewHolder_ViewBinding(MeiKeTangVpFragmentRvAdapter.MeiKeTangVpFragmentRvViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or the view is of another class, and the quoted
    // field name is used in that error message.
    target.mTvMeiKeTangVpFragmentItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_meiKeTangVpFragmentItemTitle, "field 'mTvMeiKeTangVpFragmentItemTitle'", TextView.class);
    target.mImgMeiKeTangVpFragmentItemPic = Utils.findRequiredViewAsType(source, R.id.img_meiKeTangVpFragmentItemPic, "field 'mImgMeiKeTangVpFragmentItemPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeiKeTangVpFragmentRvAdapter.MeiKeTangVpFragmentRvViewHolder target = this.target;
    // After the first unbind the stored holder is null, so a second call throws here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMeiKeTangVpFragmentItemTitle = null;
    target.mImgMeiKeTangVpFragmentItemPic = null;
  }
}
