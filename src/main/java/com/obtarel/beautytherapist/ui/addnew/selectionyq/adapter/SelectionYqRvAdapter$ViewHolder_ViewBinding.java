/*
 * Connects the four row views of SelectionYqRvAdapter.ViewHolder to the inflated row layout and
 * releases them again on unbind.
 */
package com.obtarel.beautytherapist.ui.addnew.selectionyq.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SelectionYqRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectionYqRvAdapter.ViewHolder target;

  @UiThread
  public SelectionYqRvAdapter$ViewHolder_ViewBinding(SelectionYqRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires a view with that id and type inside source; the quoted field name is
    // used in the error raised when it is missing.
    target.mCbSelectionYQCheck = Utils.findRequiredViewAsType(source, R.id.cb_SelectionYQCheck, "field 'mCbSelectionYQCheck'", CheckBox.class);
    target.mImgSelectionYQHeader = Utils.findRequiredViewAsType(source, R.id.img_SelectionYQHeader, "field 'mImgSelectionYQHeader'", CircleImageView.class);
    target.mTvSelectionYQName = Utils.findRequiredViewAsType(source, R.id.tv_SelectionYQName, "field 'mTvSelectionYQName'", TextView.class);
    target.mTvSelectionYQJianJie = Utils.findRequiredViewAsType(source, R.id.tv_SelectionYQJianJie, "field 'mTvSelectionYQJianJie'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionYqRvAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the guard above fire on any later call, and nulling the fields
    // drops the holder's references to its views.
    this.target = null;

    target.mCbSelectionYQCheck = null;
    target.mImgSelectionYQHeader = null;
    target.mTvSelectionYQName = null;
    target.mTvSelectionYQJianJie = null;
  }
}
