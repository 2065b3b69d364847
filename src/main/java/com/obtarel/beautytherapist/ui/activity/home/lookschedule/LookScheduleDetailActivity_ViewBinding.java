/*
 * Connects LookScheduleDetailActivity to its layout. The constructor looks up each annotated view
 * by id in the given root, stores it in the activity's field, and gives the message, phone and
 * five tab views a click listener that forwards to the activity's onClick. Those seven views are
 * also kept here so unbind can detach their listeners. unbind clears every field it set and drops
 * the target, so it may run once; a second call throws.
 */
package com.obtarel.beautytherapist.ui.activity.home.lookschedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class LookScheduleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the binding as already
   * undone.
   */
  private LookScheduleDetailActivity target;

  /**
   * These seven views are kept only so unbind can remove the click listeners installed on them.
   */
  private View messageView;
  private View phoneView;
  private View tab1View;
  private View tab2View;
  private View tab3View;
  private View tab4View;
  private View tab5View;

  @UiThread
  public LookScheduleDetailActivity_ViewBinding(LookScheduleDetailActivity target) {
    // With only the activity given, the window's decor view is the root searched, so the content
    // view must already be set when binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookScheduleDetailActivity_ViewBinding(final LookScheduleDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing or the view has the wrong type, so a layout change fails here rather than as a later
    // null.
    target.mCustomLookScheduleDetailTitle = Utils.findRequiredViewAsType(source, R.id.custom_lookScheduleDetailTitle, "field 'mCustomLookScheduleDetailTitle'", MyCustomTitle.class);
    target.mImgLookScheduleDetailHeader = Utils.findRequiredViewAsType(source, R.id.img_lookScheduleDetailHeader, "field 'mImgLookScheduleDetailHeader'", ImageView.class);
    target.mTvLookScheduleDetailName = Utils.findRequiredViewAsType(source, R.id.tv_lookScheduleDetailName, "field 'mTvLookScheduleDetailName'", TextView.class);
    // Clickable views are found once, then cast for the field and reused as the click source,
    // which is why the description names both the field and onClick.
    view = Utils.findRequiredView(source, R.id.img_lookScheduleDetailMessage, "field 'mImgLookScheduleDetailMessage' and method 'onClick'");
    target.mImgLookScheduleDetailMessage = Utils.castView(view, R.id.img_lookScheduleDetailMessage, "field 'mImgLookScheduleDetailMessage'", ImageView.class);
    messageView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a double tap does not send two messages or start two calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_lookScheduleDetailPhone, "field 'mImgLookScheduleDetailPhone' and method 'onClick'");
    target.mImgLookScheduleDetailPhone = Utils.castView(view, R.id.img_lookScheduleDetailPhone, "field 'mImgLookScheduleDetailPhone'", ImageView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvLookScheduleDetailPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_lookScheduleDetailPhoneNum, "field 'mTvLookScheduleDetailPhoneNum'", TextView.class);
    target.mRlLookScheduleDetailUser = Utils.findRequiredViewAsType(source, R.id.rl_lookScheduleDetailUser, "field 'mRlLookScheduleDetailUser'", RelativeLayout.class);
    // The tabs get the same forwarding as the message and phone views, though onClick ignores
    // their ids.
    view = Utils.findRequiredView(source, R.id.tv_lookScheduleDetailTab1, "field 'mTvLookScheduleDetailTab1' and method 'onClick'");
    target.mTvLookScheduleDetailTab1 = Utils.castView(view, R.id.tv_lookScheduleDetailTab1, "field 'mTvLookScheduleDetailTab1'", TextView.class);
    tab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lookScheduleDetailTab2, "field 'mTvLookScheduleDetailTab2' and method 'onClick'");
    target.mTvLookScheduleDetailTab2 = Utils.castView(view, R.id.tv_lookScheduleDetailTab2, "field 'mTvLookScheduleDetailTab2'", TextView.class);
    tab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lookScheduleDetailTab3, "field 'mTvLookScheduleDetailTab3' and method 'onClick'");
    target.mTvLookScheduleDetailTab3 = Utils.castView(view, R.id.tv_lookScheduleDetailTab3, "field 'mTvLookScheduleDetailTab3'", TextView.class);
    tab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lookScheduleDetailTab4, "field 'mTvLookScheduleDetailTab4' and method 'onClick'");
    target.mTvLookScheduleDetailTab4 = Utils.castView(view, R.id.tv_lookScheduleDetailTab4, "field 'mTvLookScheduleDetailTab4'", TextView.class);
    tab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lookScheduleDetailTab5, "field 'mTvLookScheduleDetailTab5' and method 'onClick'");
    target.mTvLookScheduleDetailTab5 = Utils.castView(view, R.id.tv_lookScheduleDetailTab5, "field 'mTvLookScheduleDetailTab5'", TextView.class);
    tab5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list view bound here is the one setLvAdapter later gives its adapter, so binding must
    // happen before configViews runs.
    target.mTvLookScheduleDetailCount = Utils.findRequiredViewAsType(source, R.id.tv_lookScheduleDetailCount, "field 'mTvLookScheduleDetailCount'", TextView.class);
    target.mLvLookScheduleDetail = Utils.findRequiredViewAsType(source, R.id.lv_lookScheduleDetail, "field 'mLvLookScheduleDetail'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookScheduleDetailActivity target = this.target;
    // Guards against a second unbind, after which the target is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.mCustomLookScheduleDetailTitle = null;
    target.mImgLookScheduleDetailHeader = null;
    target.mTvLookScheduleDetailName = null;
    target.mImgLookScheduleDetailMessage = null;
    target.mImgLookScheduleDetailPhone = null;
    target.mTvLookScheduleDetailPhoneNum = null;
    target.mRlLookScheduleDetailUser = null;
    target.mTvLookScheduleDetailTab1 = null;
    target.mTvLookScheduleDetailTab2 = null;
    target.mTvLookScheduleDetailTab3 = null;
    target.mTvLookScheduleDetailTab4 = null;
    target.mTvLookScheduleDetailTab5 = null;
    target.mTvLookScheduleDetailCount = null;
    target.mLvLookScheduleDetail = null;

    // Removing each listener breaks the link from the view back to the activity; the view fields
    // are nulled right after, so the removal must come first.
    messageView.setOnClickListener(null);
    messageView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    tab1View.setOnClickListener(null);
    tab1View = null;
    tab2View.setOnClickListener(null);
    tab2View = null;
    tab3View.setOnClickListener(null);
    tab3View = null;
    tab4View.setOnClickListener(null);
    tab4View = null;
    tab5View.setOnClickListener(null);
    tab5View = null;
  }
}
