/*
 * Binds the fragment's top ImageView and RecyclerView from the inflated layout when constructed
 * and nulls them on unbind; a missing or mistyped id makes findRequiredViewAsType fail, naming the
 * quoted field.
 */
package com.obtarel.beautytherapist.ui.fragment.modify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class TongJiFrag_ViewBinding implements Unbinder {
  private TongJiFrag target;

  @UiThread
  public TongJiFrag_ViewBinding(TongJiFrag target, View source) {
    this.target = target;

    target.mImgTongjiTop = Utils.findRequiredViewAsType(source, R.id.img_tongjiTop, "field 'mImgTongjiTop'", ImageView.class);
    target.mRvYejiNew = Utils.findRequiredViewAsType(source, R.id.rvYejiNew, "field 'mRvYejiNew'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TongJiFrag target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgTongjiTop = null;
    target.mRvYejiNew = null;
  }
}
