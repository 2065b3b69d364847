/*
 * Connects SpecialDateActivity's annotated fields to views under a root: each id is looked up as
 * required, cast to the field's type and stored on the target. The picture view and the commit
 * button also get debouncing listeners that forward to target.onClick, and their views are kept
 * here. unbind clears the fields and detaches those listeners, and throws if it is run a second
 * time.
 */
package com.obtarel.beautytherapist.ui.activity.home.archivesmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class SpecialDateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null here is how a repeated unbind is detected.
   */
  private SpecialDateActivity target;

  private View viewImgSpecialDateRiqi;

  private View viewBtnSpecialDateCommit;

  @UiThread
  public SpecialDateActivity_ViewBinding(SpecialDateActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or the
    // first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialDateActivity_ViewBinding(final SpecialDateActivity target, View source) {
    this.target = target;

    View view;
    target.mCustomSpecialDateTitle = Utils.findRequiredViewAsType(source, R.id.custom_specialDateTitle, "field 'mCustomSpecialDateTitle'", MyCustomTitle.class);
    target.mTcSpecialDateText = Utils.findRequiredViewAsType(source, R.id.tc_specialDateText, "field 'mTcSpecialDateText'", TextView.class);
    target.mLvSpecialDate = Utils.findRequiredViewAsType(source, R.id.lv_specialDate, "field 'mLvSpecialDate'", ListView.class);
    // Fetched as a plain View so one reference serves the cast field, the listener and the copy
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_specialDateRiqi, "field 'mImgSpecialDateRiqi' and method 'onClick'");
    target.mImgSpecialDateRiqi = Utils.castView(view, R.id.img_specialDateRiqi, "field 'mImgSpecialDateRiqi'", ImageView.class);
    viewImgSpecialDateRiqi = view;
    // The debouncing listener lets a quick double tap reach target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtSpecialDateTopic = Utils.findRequiredViewAsType(source, R.id.et_specialDateTopic, "field 'mEtSpecialDateTopic'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_specialDateCommit, "field 'mBtnSpecialDateCommit' and method 'onClick'");
    target.mBtnSpecialDateCommit = Utils.castView(view, R.id.btn_specialDateCommit, "field 'mBtnSpecialDateCommit'", Button.class);
    viewBtnSpecialDateCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlSpecialDateBottom = Utils.findRequiredViewAsType(source, R.id.rl_specialDateBottom, "field 'mRlSpecialDateBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialDateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomSpecialDateTitle = null;
    target.mTcSpecialDateText = null;
    target.mLvSpecialDate = null;
    target.mImgSpecialDateRiqi = null;
    target.mEtSpecialDateTopic = null;
    target.mBtnSpecialDateCommit = null;
    target.mRlSpecialDateBottom = null;

    // Listeners are removed through the kept references, since the target's fields were just set
    // to null.
    viewImgSpecialDateRiqi.setOnClickListener(null);
    viewImgSpecialDateRiqi = null;
    viewBtnSpecialDateCommit.setOnClickListener(null);
    viewBtnSpecialDateCommit = null;
  }
}
