/*
 * Binds four clickable views of an ImmediatelyGetMoneyActivity into its fields and forwards their
 * debounced clicks to the activity's onClick(View). The layout ids and the activity field names
 * differ: tv_chooseHeaderPhoto fills mTvGetMoneyAllDetailed, tv_getMoneyIncome fills
 * mTvGetMoneyIncome, tv_chooseHeaderTiXian fills mTvGetMoneyTiXian, and btn_chooseHeaderCancel
 * fills mBtnGetMoneyCancel. The saved view fields follow the ids, not the activity fields. unbind
 * nulls the activity fields, then detaches listeners through the id-named references, and throws
 * if called twice.
 */
package com.obtarel.beautytherapist.ui.activity.my.mybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

/**
 * Binds ImmediatelyGetMoneyActivity's views and clicks; unbind clears them.
 */
public class ImmediatelyGetMoneyActivity_ViewBinding implements Unbinder {
  private ImmediatelyGetMoneyActivity target;

  /**
   * Named after the layout id, while the same view sits in the activity as mTvGetMoneyAllDetailed.
   */
  private View viewTvChooseHeaderPhoto;

  private View viewTvGetMoneyIncome;

  private View viewTvChooseHeaderTiXian;

  private View viewBtnChooseHeaderCancel;

  @UiThread
  public ImmediatelyGetMoneyActivity_ViewBinding(ImmediatelyGetMoneyActivity target) {
    // The lookup root is the decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImmediatelyGetMoneyActivity_ViewBinding(final ImmediatelyGetMoneyActivity target, View source) {
    this.target = target;

    View view;
    // For example, tapping this view gives onClick a View whose id is R.id.tv_chooseHeaderPhoto,
    // even though the activity field is mTvGetMoneyAllDetailed.
    view = Utils.findRequiredView(source, R.id.tv_chooseHeaderPhoto, "field 'mTvGetMoneyAllDetailed' and method 'onClick'");
    target.mTvGetMoneyAllDetailed = Utils.castView(view, R.id.tv_chooseHeaderPhoto, "field 'mTvGetMoneyAllDetailed'", TextView.class);
    viewTvChooseHeaderPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_getMoneyIncome, "field 'mTvGetMoneyIncome' and method 'onClick'");
    target.mTvGetMoneyIncome = Utils.castView(view, R.id.tv_getMoneyIncome, "field 'mTvGetMoneyIncome'", TextView.class);
    viewTvGetMoneyIncome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same split between id and field name: tv_chooseHeaderTiXian ends up in mTvGetMoneyTiXian.
    view = Utils.findRequiredView(source, R.id.tv_chooseHeaderTiXian, "field 'mTvGetMoneyTiXian' and method 'onClick'");
    target.mTvGetMoneyTiXian = Utils.castView(view, R.id.tv_chooseHeaderTiXian, "field 'mTvGetMoneyTiXian'", TextView.class);
    viewTvChooseHeaderTiXian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The Button under btn_chooseHeaderCancel is stored as mBtnGetMoneyCancel and shares onClick
    // with the three TextViews.
    view = Utils.findRequiredView(source, R.id.btn_chooseHeaderCancel, "field 'mBtnGetMoneyCancel' and method 'onClick'");
    target.mBtnGetMoneyCancel = Utils.castView(view, R.id.btn_chooseHeaderCancel, "field 'mBtnGetMoneyCancel'", Button.class);
    viewBtnChooseHeaderCancel = view;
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
    ImmediatelyGetMoneyActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGetMoneyAllDetailed = null;
    target.mTvGetMoneyIncome = null;
    target.mTvGetMoneyTiXian = null;
    target.mBtnGetMoneyCancel = null;

    // Listeners are detached through the id-named fields, because the activity's fields were
    // nulled above.
    viewTvChooseHeaderPhoto.setOnClickListener(null);
    viewTvChooseHeaderPhoto = null;
    viewTvGetMoneyIncome.setOnClickListener(null);
    viewTvGetMoneyIncome = null;
    viewTvChooseHeaderTiXian.setOnClickListener(null);
    viewTvChooseHeaderTiXian = null;
    viewBtnChooseHeaderCancel.setOnClickListener(null);
    viewBtnChooseHeaderCancel = null;
  }
}
