/*
 * Connects PersonalInfoActivity's view fields to views in its layout, and sends taps on twelve
 * clickable views to the activity's single onClick(View). It also undoes both steps on unbind. The
 * constructor looks up each id under a root view, casts the view to the field's widget type and
 * stores it on the activity. For each clickable id it also keeps the view in a private field, so
 * its debounced listener can be removed later. unbind can run only once after construction: it
 * clears target, and a second call throws.
 */
package com.obtarel.beautytherapist.ui.activity.my.personalinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set by the constructor and nulled by unbind, where a null
   * value means the bindings are already cleared.
   */
  private PersonalInfoActivity target;

  /**
   * Clickable views are also held here, not only on the activity, so unbind can detach their
   * listeners after the activity fields are nulled; rlModifyIdCardView exists only here, with no
   * activity field.
   */
  private View imgPersonalBackView;
  private View tvPersonalBackView;
  private View imgPersonalSaveView;
  private View rlPersonalHeaderView;
  private View rlPersonalChooseSexView;
  private View rlPersonalAgeView;
  private View rlPersonalPhoneNumView;
  private View rlPersonalWeiXinView;
  private View flIdentificationFaceView;
  private View flIdentificationBackView;
  private View btnPersonalExitLoginView;
  private View rlModifyIdCardView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or the required lookups fail.
   */
  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if an id is missing from the view tree under source, the lookup
   * throws and names the field or method in the description string, so the layout and these ids
   * must change together.
   */
  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    // One scratch variable is reused for every clickable view; each one's reference is copied into
    // its own field before the variable is overwritten.
    View view;
    // Pattern for each clickable id: find the view, cast it to the field's declared type, remember
    // it for unbind, then attach a listener that passes the tapped view to target.onClick, which
    // tells the views apart by id.
    view = Utils.findRequiredView(source, R.id.img_personalBack, "field 'mImgPersonalBack' and method 'onClick'");
    target.mImgPersonalBack = Utils.castView(view, R.id.img_personalBack, "field 'mImgPersonalBack'", ImageView.class);
    imgPersonalBackView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has finished, so
    // a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_PersonalBack, "field 'mTvPersonalBack' and method 'onClick'");
    target.mTvPersonalBack = Utils.castView(view, R.id.tv_PersonalBack, "field 'mTvPersonalBack'", TextView.class);
    tvPersonalBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_personalSave, "field 'mImgPersonalSave' and method 'onClick'");
    // The save control is bound as a TextView whatever its field name suggests; the cast fails if
    // the layout declares a different, incompatible class.
    target.mImgPersonalSave = Utils.castView(view, R.id.img_personalSave, "field 'mImgPersonalSave'", TextView.class);
    imgPersonalSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which finds and casts in one step and
    // attaches no listener.
    target.mImgPersonalPic = Utils.findRequiredViewAsType(source, R.id.img_personalPic, "field 'mImgPersonalPic'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_personalHeader, "field 'mRlPersonalHeader' and method 'onClick'");
    target.mRlPersonalHeader = Utils.castView(view, R.id.rl_personalHeader, "field 'mRlPersonalHeader'", RelativeLayout.class);
    rlPersonalHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPersonalName = Utils.findRequiredViewAsType(source, R.id.tv_personalName, "field 'mTvPersonalName'", TextView.class);
    target.mTvPersonalSex = Utils.findRequiredViewAsType(source, R.id.tv_personalSex, "field 'mTvPersonalSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_personalChooseSex, "field 'mRlPersonalChooseSex' and method 'onClick'");
    target.mRlPersonalChooseSex = Utils.castView(view, R.id.rl_personalChooseSex, "field 'mRlPersonalChooseSex'", RelativeLayout.class);
    rlPersonalChooseSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPersonalAge = Utils.findRequiredViewAsType(source, R.id.tv_personalAge, "field 'mTvPersonalAge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_personalAge, "field 'mRlPersonalAge' and method 'onClick'");
    target.mRlPersonalAge = Utils.castView(view, R.id.rl_personalAge, "field 'mRlPersonalAge'", RelativeLayout.class);
    rlPersonalAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_personalPhoneNum, "field 'mRlPersonalPhoneNum' and method 'onClick'");
    target.mRlPersonalPhoneNum = Utils.castView(view, R.id.rl_personalPhoneNum, "field 'mRlPersonalPhoneNum'", RelativeLayout.class);
    rlPersonalPhoneNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPersonalWeiXin = Utils.findRequiredViewAsType(source, R.id.tv_personalWeiXin, "field 'mTvPersonalWeiXin'", TextView.class);
    // The layout id is spelled differently from the field name; only the id has to match the XML.
    view = Utils.findRequiredView(source, R.id.rl_bindWeiXinXin, "field 'mRlPersonalWeiXin' and method 'onClick'");
    target.mRlPersonalWeiXin = Utils.castView(view, R.id.rl_bindWeiXinXin, "field 'mRlPersonalWeiXin'", RelativeLayout.class);
    rlPersonalWeiXinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImgIdentificationFace = Utils.findRequiredViewAsType(source, R.id.img_identificationFace, "field 'mImgIdentificationFace'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_identificationFace, "field 'mFlIdentificationFace' and method 'onClick'");
    target.mFlIdentificationFace = Utils.castView(view, R.id.fl_identificationFace, "field 'mFlIdentificationFace'", FrameLayout.class);
    flIdentificationFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImgIdentificationBack = Utils.findRequiredViewAsType(source, R.id.img_identificationBack, "field 'mImgIdentificationBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_identificationBack, "field 'mFlIdentificationBack' and method 'onClick'");
    target.mFlIdentificationBack = Utils.castView(view, R.id.fl_identificationBack, "field 'mFlIdentificationBack'", FrameLayout.class);
    flIdentificationBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPersonalIDNum = Utils.findRequiredViewAsType(source, R.id.tv_personalIDNum, "field 'mTvPersonalIDNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_personalExitLogin, "field 'mBtnPersonalExitLogin' and method 'onClick'");
    target.mBtnPersonalExitLogin = Utils.castView(view, R.id.btn_personalExitLogin, "field 'mBtnPersonalExitLogin'", Button.class);
    btnPersonalExitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPersonalPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_personalPhoneNum, "field 'mTvPersonalPhoneNum'", TextView.class);
    // This row gets a click handler but no activity field, so only rlModifyIdCardView keeps a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.rl_modifyIDCard, "method 'onClick'");
    rlModifyIdCardView = view;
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
    // Local copy, so the activity's fields can still be cleared after this.target is nulled on the
    // next line.
    PersonalInfoActivity target = this.target;
    // Guards against a second unbind, which would otherwise call methods on view fields that have
    // already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from reaching its views after unbind.
    target.mImgPersonalBack = null;
    target.mTvPersonalBack = null;
    target.mImgPersonalSave = null;
    target.mImgPersonalPic = null;
    target.mRlPersonalHeader = null;
    target.mTvPersonalName = null;
    target.mTvPersonalSex = null;
    target.mRlPersonalChooseSex = null;
    target.mTvPersonalAge = null;
    target.mRlPersonalAge = null;
    target.mRlPersonalPhoneNum = null;
    target.mTvPersonalWeiXin = null;
    target.mRlPersonalWeiXin = null;
    target.mImgIdentificationFace = null;
    target.mFlIdentificationFace = null;
    target.mImgIdentificationBack = null;
    target.mFlIdentificationBack = null;
    target.mTvPersonalIDNum = null;
    target.mBtnPersonalExitLogin = null;
    target.mTvPersonalPhoneNum = null;

    // Each listener captures the final target, so it is removed from its view; otherwise any view
    // that outlives this binding would keep the activity reachable.
    imgPersonalBackView.setOnClickListener(null);
    imgPersonalBackView = null;
    tvPersonalBackView.setOnClickListener(null);
    tvPersonalBackView = null;
    imgPersonalSaveView.setOnClickListener(null);
    imgPersonalSaveView = null;
    rlPersonalHeaderView.setOnClickListener(null);
    rlPersonalHeaderView = null;
    rlPersonalChooseSexView.setOnClickListener(null);
    rlPersonalChooseSexView = null;
    rlPersonalAgeView.setOnClickListener(null);
    rlPersonalAgeView = null;
    rlPersonalPhoneNumView.setOnClickListener(null);
    rlPersonalPhoneNumView = null;
    rlPersonalWeiXinView.setOnClickListener(null);
    rlPersonalWeiXinView = null;
    flIdentificationFaceView.setOnClickListener(null);
    flIdentificationFaceView = null;
    flIdentificationBackView.setOnClickListener(null);
    flIdentificationBackView = null;
    btnPersonalExitLoginView.setOnClickListener(null);
    btnPersonalExitLoginView = null;
    rlModifyIdCardView.setOnClickListener(null);
    rlModifyIdCardView = null;
  }
}
