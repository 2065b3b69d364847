/*
 * Connects MyFragment's view fields to views found under a root view, and links taps on the info
 * row to the fragment's onClick(). The constructor does all lookups and fails if a required view
 * is missing or has the wrong type. unbind() clears each field and detaches the row's listener. It
 * works only once per binding, so it must come after the constructor and must not be called a
 * second time.
 */
package com.obtarel.beautytherapist.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * Keeps the info row so that unbind() can remove the click listener from that same view after
   * the target's field has been cleared.
   */
  private View rlMyInfoView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    target.mImgMyHeader = Utils.findRequiredViewAsType(source, R.id.img_myHeader, "field 'mImgMyHeader'", ImageView.class);
    target.mTvMyCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_myCompanyName, "field 'mTvMyCompanyName'", TextView.class);
    target.mTvMyCurrentLoginName = Utils.findRequiredViewAsType(source, R.id.tv_myCurrentLoginName, "field 'mTvMyCurrentLoginName'", TextView.class);
    target.mTvMyZhiYe = Utils.findRequiredViewAsType(source, R.id.tv_myZhiYe, "field 'mTvMyZhiYe'", TextView.class);
    target.mTvMyCurrentLoginAccount = Utils.findRequiredViewAsType(source, R.id.tv_myCurrentLoginAccount, "field 'mTvMyCurrentLoginAccount'", TextView.class);
    target.mImgMyTurnRight = Utils.findRequiredViewAsType(source, R.id.img_myTurnRight, "field 'mImgMyTurnRight'", ImageView.class);
    // One lookup serves two bindings, the mRlMyInfo field and the onClick handler, so the error
    // text names both.
    View view = Utils.findRequiredView(source, R.id.rl_myInfo, "field 'mRlMyInfo' and method 'onClick'");
    target.mRlMyInfo = Utils.castView(view, R.id.rl_myInfo, "field 'mRlMyInfo'", RelativeLayout.class);
    rlMyInfoView = view;
    // ButterKnife's debouncing listener drops a repeat tap that arrives before the previous one
    // has been handled, then forwards the tap to the fragment's no-argument onClick().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mRvMy = Utils.findRequiredViewAsType(source, R.id.rv_my, "field 'mRvMy'", RecyclerView.class);
    target.mImgMyCleanAnim = Utils.findRequiredViewAsType(source, R.id.img_myCleanAnim, "field 'mImgMyCleanAnim'", ImageView.class);
    target.mFlCleanAnim = Utils.findRequiredViewAsType(source, R.id.fl_cleanAnim, "field 'mFlCleanAnim'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // Because this.target is set to null on the next line, a second unbind() reaches this check
    // and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgMyHeader = null;
    target.mTvMyCompanyName = null;
    target.mTvMyCurrentLoginName = null;
    target.mTvMyZhiYe = null;
    target.mTvMyCurrentLoginAccount = null;
    target.mImgMyTurnRight = null;
    target.mRlMyInfo = null;
    target.mRvMy = null;
    target.mImgMyCleanAnim = null;
    target.mFlCleanAnim = null;

    // The anonymous listener captures target, so clearing it stops the row from keeping the
    // fragment reachable after unbinding.
    rlMyInfoView.setOnClickListener(null);
    rlMyInfoView = null;
  }
}
