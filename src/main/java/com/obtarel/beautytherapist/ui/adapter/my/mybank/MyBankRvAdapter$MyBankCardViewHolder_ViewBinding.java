/*
 * ButterKnife binder for MyBankRvAdapter row holders. The constructor finds six views by id in the
 * row, including the SwipeLayout sl_myBank, and casts each one to its field type. unbind nulls all
 * six and can run only once.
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
import com.obtarel.beautytherapist.widget.SwipeLayout;

public class MyBankRvAdapter$MyBankCardViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null here marks the bindings as already cleared.
   */
  private MyBankRvAdapter.MyBankCardViewHolder target;

  @UiThread
  public MyBankRvAdapter$MyBankCardViewHolder_ViewBinding(MyBankRvAdapter.MyBankCardViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted text is
    // used only in that error message.
    target.mTvMyBankItemYingHangName = Utils.findRequiredViewAsType(source, R.id.tv_myBankItemYingHangName, "field 'mTvMyBankItemYingHangName'", TextView.class);
    target.mTvMyBankItemCardType = Utils.findRequiredViewAsType(source, R.id.tv_myBankItemCardType, "field 'mTvMyBankItemCardType'", TextView.class);
    target.mTvMyBankCardNum = Utils.findRequiredViewAsType(source, R.id.tv_myBankCardNum, "field 'mTvMyBankCardNum'", TextView.class);
    target.mTvMyBankItemZhiHangName = Utils.findRequiredViewAsType(source, R.id.tv_myBankItemZhiHangName, "field 'mTvMyBankItemZhiHangName'", TextView.class);
    target.mImgMyBankItemDeleteCrad = Utils.findRequiredViewAsType(source, R.id.img_myBankItemDeleteCrad, "field 'mImgMyBankItemDeleteCrad'", ImageView.class);
    // The row layout must contain a SwipeLayout with id sl_myBank, or this required lookup throws
    // when the holder is built.
    target.mSlMyBank = Utils.findRequiredViewAsType(source, R.id.sl_myBank, "field 'mSlMyBank'", SwipeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBankRvAdapter.MyBankCardViewHolder target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMyBankItemYingHangName = null;
    target.mTvMyBankItemCardType = null;
    target.mTvMyBankCardNum = null;
    target.mTvMyBankItemZhiHangName = null;
    target.mImgMyBankItemDeleteCrad = null;
    target.mSlMyBank = null;
  }
}
