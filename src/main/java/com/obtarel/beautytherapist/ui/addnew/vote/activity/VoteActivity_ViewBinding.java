/*
 * Binds VoteActivity's views and its search click for ButterKnife. The constructor looks up each
 * view under the given root and assigns it to the matching activity field; unbind clears those
 * fields and the click listener. Clicks reach onViewClicked through a debouncing listener, which
 * ignores rapid repeat taps.
 */
package com.obtarel.beautytherapist.ui.addnew.vote.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obtarel.beautytherapist.R;

public class VoteActivity_ViewBinding implements Unbinder {
  private VoteActivity target;

  private View btnVoteSearchView;

  @UiThread
  public VoteActivity_ViewBinding(VoteActivity target) {
    // When only the activity is given, the window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteActivity_ViewBinding(final VoteActivity target, View source) {
    this.target = target;

    target.mImgVoteTopPic = Utils.findRequiredViewAsType(source, R.id.img_voteTopPic, "field 'mImgVoteTopPic'", ImageView.class);
    target.mEtVoteInput = Utils.findRequiredViewAsType(source, R.id.et_voteInput, "field 'mEtVoteInput'", EditText.class);
    View view;
    // One lookup serves both the field and the click binding. The view is also kept in
    // btnVoteSearchView so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_voteSearch, "field 'mBtnVoteSearch' and method 'onViewClicked'");
    target.mBtnVoteSearch = Utils.castView(view, R.id.btn_voteSearch, "field 'mBtnVoteSearch'", Button.class);
    btnVoteSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRvVoteMlsShow = Utils.findRequiredViewAsType(source, R.id.rv_voteMlsShow, "field 'mRvVoteMlsShow'", XRecyclerView.class);
    target.mSrlVote = Utils.findRequiredViewAsType(source, R.id.srl_vote, "field 'mSrlVote'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgVoteTopPic = null;
    target.mEtVoteInput = null;
    target.mBtnVoteSearch = null;
    target.mRvVoteMlsShow = null;
    target.mSrlVote = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    btnVoteSearchView.setOnClickListener(null);
    btnVoteSearchView = null;
  }
}
