/*
 * Binds the fragment's list and loading fields to the views with ids rv_userList and loading in
 * the given view, throwing if either is missing or of another type. unbind nulls both fields and
 * the target.
 */
package com.obtarel.beautytherapist.ui.addnew.usertag.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.LoadingView;

public class UserTagListFragment_ViewBinding implements Unbinder {
  private UserTagListFragment target;

  @UiThread
  public UserTagListFragment_ViewBinding(UserTagListFragment target, View source) {
    this.target = target;

    target.mRvUserList = Utils.findRequiredViewAsType(source, R.id.rv_userList, "field 'mRvUserList'", XRecyclerView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserTagListFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvUserList = null;
    target.mLoading = null;
  }
}
