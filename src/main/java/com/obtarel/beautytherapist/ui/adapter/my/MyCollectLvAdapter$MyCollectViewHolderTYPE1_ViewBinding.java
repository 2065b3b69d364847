/*
 * Binds the title and time text views of a collection row to its holder, and releases them on
 * unbind. All lookups happen together in the constructor, and unbind may run only once before it
 * throws.
 */
package com.obtarel.beautytherapist.ui.adapter.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class MyCollectLvAdapter$MyCollectViewHolderTYPE1_ViewBinding implements Unbinder {
  private MyCollectLvAdapter.MyCollectViewHolderTYPE1 target;

  @UiThread
  public MyCollectLvAdapter$MyCollectViewHolderTYPE1_ViewBinding(MyCollectLvAdapter.MyCollectViewHolderTYPE1 target,
      View source) {
    this.target = target;

    target.mTvMyCollectItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_myCollectItemTitle, "field 'mTvMyCollectItemTitle'", TextView.class);
    target.mTvMyCollectItemTime = Utils.findRequiredViewAsType(source, R.id.tv_myCollectItemTime, "field 'mTvMyCollectItemTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectLvAdapter.MyCollectViewHolderTYPE1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target here, ahead of the fields, is what makes a second unbind throw instead of
    // quietly succeeding.
    this.target = null;

    target.mTvMyCollectItemTitle = null;
    target.mTvMyCollectItemTime = null;
  }
}
