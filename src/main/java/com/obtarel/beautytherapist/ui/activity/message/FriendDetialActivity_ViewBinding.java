/*
 * Binds FriendDetialActivity's annotated fields to views found in a source view and routes clicks
 * on the remark row and the send button to onViewClicked. The one-argument constructor uses the
 * activity window's decor view as the source. unbind reverses every step: it clears the target's
 * fields, removes both click listeners and may run only once.
 */
package com.obtarel.beautytherapist.ui.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import de.hdodenhof.circleimageview.CircleImageView;

public class FriendDetialActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind detectable.
   */
  private FriendDetialActivity target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View viewRlFriendDetailModifyBeiZhu;

  private View viewBtnFriendDetailSendMessage;

  @UiThread
  public FriendDetialActivity_ViewBinding(FriendDetialActivity target) {
    // The decor view holds the whole content tree, so every id below is looked up in the inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendDetialActivity_ViewBinding(final FriendDetialActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the description string names the
    // field in that error.
    target.mCustomFriendDetail = Utils.findRequiredViewAsType(source, R.id.custom_friendDetail, "field 'mCustomFriendDetail'", MyCustomTitle.class);
    target.mImgFriendDetailHeader = Utils.findRequiredViewAsType(source, R.id.img_friendDetailHeader, "field 'mImgFriendDetailHeader'", CircleImageView.class);
    target.mTvFriendDetailName = Utils.findRequiredViewAsType(source, R.id.tv_friendDetailName, "field 'mTvFriendDetailName'", TextView.class);
    target.mTvFriendDetailTelphone = Utils.findRequiredViewAsType(source, R.id.tv_friendDetailTelphone, "field 'mTvFriendDetailTelphone'", TextView.class);
    target.mTvFriendDetailBeiZhu = Utils.findRequiredViewAsType(source, R.id.tv_friendDetailBeiZhu, "field 'mTvFriendDetailBeiZhu'", TextView.class);
    // Looked up and cast in two steps because the uncast view is also needed to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_friendDetailModifyBeiZhu, "field 'mRlFriendDetailModifyBeiZhu' and method 'onViewClicked'");
    target.mRlFriendDetailModifyBeiZhu = Utils.castView(view, R.id.rl_friendDetailModifyBeiZhu, "field 'mRlFriendDetailModifyBeiZhu'", RelativeLayout.class);
    viewRlFriendDetailModifyBeiZhu = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_friendDetailSendMessage, "field 'mBtnFriendDetailSendMessage' and method 'onViewClicked'");
    target.mBtnFriendDetailSendMessage = Utils.castView(view, R.id.btn_friendDetailSendMessage, "field 'mBtnFriendDetailSendMessage'", Button.class);
    viewBtnFriendDetailSendMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendDetialActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared; the local copy is used for
    // the clearing.
    this.target = null;

    target.mCustomFriendDetail = null;
    target.mImgFriendDetailHeader = null;
    target.mTvFriendDetailName = null;
    target.mTvFriendDetailTelphone = null;
    target.mTvFriendDetailBeiZhu = null;
    target.mRlFriendDetailModifyBeiZhu = null;
    target.mBtnFriendDetailSendMessage = null;

    // The listeners capture the activity, so removing them keeps the views from holding onto it
    // after unbinding.
    viewRlFriendDetailModifyBeiZhu.setOnClickListener(null);
    viewRlFriendDetailModifyBeiZhu = null;
    viewBtnFriendDetailSendMessage.setOnClickListener(null);
    viewBtnFriendDetailSendMessage = null;
  }
}
