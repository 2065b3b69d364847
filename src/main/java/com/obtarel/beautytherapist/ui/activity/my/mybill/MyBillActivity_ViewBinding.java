/*
 * Binds a MyBillActivity's back image, date text, all-detailed text and get-money button, plus
 * three display TextViews (YuE, GetMoney, KeTiXian), into its fields. Six views forward debounced
 * clicks to the activity's onClick(View): the four clickable fields and two images, img_myBillDate
 * and img_myBillAllDetailed, that have no activity field. Those two are reachable only through the
 * saved view references. unbind nulls seven activity fields, then removes six listeners through
 * the saved views, and a second call throws.
 */
package com.obtarel.beautytherapist.ui.activity.my.mybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

/**
 * Binds MyBillActivity's views and clicks; unbind clears them.
 */
public class MyBillActivity_ViewBinding implements Unbinder {
  private MyBillActivity target;

  private View viewImgMyBillBack;

  private View viewTvMyBillData;

  private View viewTvMyBillAllDetailed;

  private View viewBtnMyBillGetMoney;

  /**
   * The activity has no field for the date image; this reference is the only way unbind can detach
   * its listener.
   */
  private View viewImgMyBillDate;

  private View viewImgMyBillAllDetailed;

  @UiThread
  public MyBillActivity_ViewBinding(MyBillActivity target) {
    // The decor view must hold the inflated layout before this runs, or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBillActivity_ViewBinding(final MyBillActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_myBillBack, "field 'mImgMyBillBack' and method 'onClick'");
    target.mImgMyBillBack = Utils.castView(view, R.id.img_myBillBack, "field 'mImgMyBillBack'", ImageView.class);
    viewImgMyBillBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_myBillData here and img_myBillDate below are separate click sources; onClick receives
    // whichever view was tapped.
    view = Utils.findRequiredView(source, R.id.tv_myBillData, "field 'mTvMyBillData' and method 'onClick'");
    target.mTvMyBillData = Utils.castView(view, R.id.tv_myBillData, "field 'mTvMyBillData'", TextView.class);
    viewTvMyBillData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myBillAllDetailed, "field 'mTvMyBillAllDetailed' and method 'onClick'");
    target.mTvMyBillAllDetailed = Utils.castView(view, R.id.tv_myBillAllDetailed, "field 'mTvMyBillAllDetailed'", TextView.class);
    viewTvMyBillAllDetailed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three display TextViews are lookups only, so unbind clears them but has no listener to
    // remove.
    target.mTvMyBillYuE = Utils.findRequiredViewAsType(source, R.id.tv_myBillYuE, "field 'mTvMyBillYuE'", TextView.class);
    target.mTvMyBillGetMoney = Utils.findRequiredViewAsType(source, R.id.tv_myBillGetMoney, "field 'mTvMyBillGetMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_myBillGetMoney, "field 'mBtnMyBillGetMoney' and method 'onClick'");
    target.mBtnMyBillGetMoney = Utils.castView(view, R.id.btn_myBillGetMoney, "field 'mBtnMyBillGetMoney'", Button.class);
    viewBtnMyBillGetMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvMyBillKeTiXian = Utils.findRequiredViewAsType(source, R.id.tv_myBillKeTiXian, "field 'mTvMyBillKeTiXian'", TextView.class);
    // Only the method is named because there is no field; the view is kept as a plain View with no
    // type check.
    view = Utils.findRequiredView(source, R.id.img_myBillDate, "method 'onClick'");
    viewImgMyBillDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_myBillAllDetailed, "method 'onClick'");
    viewImgMyBillAllDetailed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBillActivity target = this.target;
    // target is null after the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgMyBillBack = null;
    target.mTvMyBillData = null;
    target.mTvMyBillAllDetailed = null;
    target.mTvMyBillYuE = null;
    target.mTvMyBillGetMoney = null;
    target.mBtnMyBillGetMoney = null;
    target.mTvMyBillKeTiXian = null;

    // Six listeners are removed, two of them on views the activity never held, so none of these
    // saved references can be dropped.
    viewImgMyBillBack.setOnClickListener(null);
    viewImgMyBillBack = null;
    viewTvMyBillData.setOnClickListener(null);
    viewTvMyBillData = null;
    viewTvMyBillAllDetailed.setOnClickListener(null);
    viewTvMyBillAllDetailed = null;
    viewBtnMyBillGetMoney.setOnClickListener(null);
    viewBtnMyBillGetMoney = null;
    viewImgMyBillDate.setOnClickListener(null);
    viewImgMyBillDate = null;
    viewImgMyBillAllDetailed.setOnClickListener(null);
    viewImgMyBillAllDetailed = null;
  }
}
