/*
 * Binds the nine views of a schedule-list row, including a SwipeListLayout, to
 * LookScheduleCustomerViewHolder, and nulls them again on unbind. The constructor runs when the
 * holder calls ButterKnife.bind. It fails at once if the row layout lacks an id or holds a view of
 * another class, and unbind accepts exactly one call after that.
 */
package com.obtarel.beautytherapist.ui.adapter.home.lookschedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.SwipeListLayout;

public class LookScheduleLvAdapter$LookScheduleCustomerViewHolder_ViewBinding implements Unbinder {
  /**
   * Refers to the holder until unbind; null marks the bindings as cleared.
   */
  private LookScheduleLvAdapter.LookScheduleCustomerViewHolder target;

  /**
   * mImgLookShchduleItemDelete is matched to id img_lookScheduleItemDelete despite the differing
   * spelling. The view at sl_lookSchedule must be a SwipeListLayout, or the type check throws with
   * the quoted field text.
   */
  @UiThread
  public LookScheduleLvAdapter$LookScheduleCustomerViewHolder_ViewBinding(LookScheduleLvAdapter.LookScheduleCustomerViewHolder target,
      View source) {
    this.target = target;

    target.mImgLookScheduleCustomer = Utils.findRequiredViewAsType(source, R.id.img_lookScheduleCustomer, "field 'mImgLookScheduleCustomer'", ImageView.class);
    target.mTvLookScheduleCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_lookScheduleCustomerName, "field 'mTvLookScheduleCustomerName'", TextView.class);
    target.mTvLookScheduleCustomerKind = Utils.findRequiredViewAsType(source, R.id.tv_lookScheduleCustomerKind, "field 'mTvLookScheduleCustomerKind'", TextView.class);
    target.mTvLookScheduleCustomerContent = Utils.findRequiredViewAsType(source, R.id.tv_lookScheduleCustomerContent, "field 'mTvLookScheduleCustomerContent'", TextView.class);
    target.mTvLookScheduleCustomerTime = Utils.findRequiredViewAsType(source, R.id.tv_lookScheduleCustomerTime, "field 'mTvLookScheduleCustomerTime'", TextView.class);
    target.mImgLookShchduleItemDelete = Utils.findRequiredViewAsType(source, R.id.img_lookScheduleItemDelete, "field 'mImgLookShchduleItemDelete'", ImageView.class);
    target.mSlLookSchedule = Utils.findRequiredViewAsType(source, R.id.sl_lookSchedule, "field 'mSlLookSchedule'", SwipeListLayout.class);
    target.mRlLookShchduleItemDelete = Utils.findRequiredViewAsType(source, R.id.rl_lookScheduleItemDelete, "field 'mRlLookShchduleItemDelete'", RelativeLayout.class);
    target.mRlLookShchduleItemInfo = Utils.findRequiredViewAsType(source, R.id.rl_lookScheduleItemInfo, "field 'mRlLookShchduleItemInfo'", RelativeLayout.class);
  }

  /**
   * Clears the target first, so a repeated call fails the null check; afterwards the holder's view
   * fields are null.
   */
  @Override
  @CallSuper
  public void unbind() {
    LookScheduleLvAdapter.LookScheduleCustomerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgLookScheduleCustomer = null;
    target.mTvLookScheduleCustomerName = null;
    target.mTvLookScheduleCustomerKind = null;
    target.mTvLookScheduleCustomerContent = null;
    target.mTvLookScheduleCustomerTime = null;
    target.mImgLookShchduleItemDelete = null;
    target.mSlLookSchedule = null;
    target.mRlLookShchduleItemDelete = null;
    target.mRlLookShchduleItemInfo = null;
  }
}
