/*
 * Connects one special-date list row to its holder. The constructor finds the content text view
 * and the add-to-schedule button in the row view and stores them in the holder's fields. unbind
 * clears those fields again. The holder is kept until unbind runs.
 */
package com.obtarel.beautytherapist.ui.adapter.home.archivesmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class SpecialDateLvAdapter$SpecialDateViewHolder_ViewBinding implements Unbinder {
  private SpecialDateLvAdapter.SpecialDateViewHolder target;

  @UiThread
  public SpecialDateLvAdapter$SpecialDateViewHolder_ViewBinding(SpecialDateLvAdapter.SpecialDateViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, and the
    // quoted field name appears in that error.
    target.mTvSpecialDateItemContent = Utils.findRequiredViewAsType(source, R.id.tv_specialDateItemContent, "field 'mTvSpecialDateItemContent'", TextView.class);
    target.mBtnSpecialDateAddToSchedule = Utils.findRequiredViewAsType(source, R.id.btn_specialDateAddToSchedule, "field 'mBtnSpecialDateAddToSchedule'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialDateLvAdapter.SpecialDateViewHolder target = this.target;
    // A second call finds target already null and throws, so a binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSpecialDateItemContent = null;
    target.mBtnSpecialDateAddToSchedule = null;
  }
}
