/*
 * Binds a MyBankActivity's back image, back text, card RecyclerView, add-card text and
 * SmartRefreshLayout into its fields. The back image, back text and add-card text forward
 * debounced clicks to the activity's onClick(View); the list and refresh layout get no listener.
 * unbind runs only once: it nulls all five fields, then removes the three listeners through the
 * saved view references.
 */
package com.obtarel.beautytherapist.ui.activity.my.bankcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds MyBankActivity's views and clicks; unbind clears them.
 */
public class MyBankActivity_ViewBinding implements Unbinder {
  private MyBankActivity target;

  /**
   * Saved so unbind can detach the listener after the activity's field has been nulled.
   */
  private View viewImgBankBack;

  private View viewTvMyBankBack;

  private View viewTvAddBankCard;

  @UiThread
  public MyBankActivity_ViewBinding(MyBankActivity target) {
    // Searches the decor view, which only holds these ids once the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBankActivity_ViewBinding(final MyBankActivity target, View source) {
    this.target = target;

    View view;
    // Two back controls, an image and a text, both reach onClick; the activity sees which one was
    // tapped from the View argument.
    view = Utils.findRequiredView(source, R.id.img_bankBack, "field 'mImgBankBack' and method 'onClick'");
    target.mImgBankBack = Utils.castView(view, R.id.img_bankBack, "field 'mImgBankBack'", ImageView.class);
    viewImgBankBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myBankBack, "field 'mTvMyBankBack' and method 'onClick'");
    target.mTvMyBankBack = Utils.castView(view, R.id.tv_myBankBack, "field 'mTvMyBankBack'", TextView.class);
    viewTvMyBankBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and the refresh layout are lookups only, with a type check; nothing here attaches
    // adapters, listeners or refresh callbacks.
    target.mLvMyBankCard = Utils.findRequiredViewAsType(source, R.id.lv_myBankCard, "field 'mLvMyBankCard'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_addBankCard, "field 'mTvAddBankCard' and method 'onClick'");
    target.mTvAddBankCard = Utils.castView(view, R.id.tv_addBankCard, "field 'mTvAddBankCard'", TextView.class);
    viewTvAddBankCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fails with IllegalStateException if the view under spl_myBank is not a SmartRefreshLayout.
    target.mSplMyBank = Utils.findRequiredViewAsType(source, R.id.spl_myBank, "field 'mSplMyBank'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBankActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBankBack = null;
    target.mTvMyBankBack = null;
    target.mLvMyBankCard = null;
    target.mTvAddBankCard = null;
    target.mSplMyBank = null;

    // Only the three clickable views had listeners, so only they are detached.
    viewImgBankBack.setOnClickListener(null);
    viewImgBankBack = null;
    viewTvMyBankBack.setOnClickListener(null);
    viewTvMyBankBack = null;
    viewTvAddBankCard.setOnClickListener(null);
    viewTvAddBankCard = null;
  }
}
