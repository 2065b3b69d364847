/*
 * Connects fourteen views of BossStoresInfoActivity's store-information layout to its fields and
 * sends clicks on seven of them to its single onClick method. The constructor finds each view by
 * id under a root view. The text and edit fields are only assigned. The location row, the face
 * image and its frame, the back image and back text, the save text and the submit button also get
 * a debounced click listener and are kept in this class's fields. unbind nulls all fourteen
 * activity fields, then detaches those seven listeners, and can run only once per binding.
 */
package com.obtarel.beautytherapist.ui.activity.boss.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class BossStoresInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means the bindings were already cleared.
   */
  private BossStoresInfoActivity target;

  /**
   * These seven references exist only so unbind can remove the click listeners; the activity's own
   * fields are cleared separately.
   */
  private View rlBossMdLocationView;
  private View imgIdentificationFaceView;
  private View flBossMdIdentificationFaceView;
  private View imgBossStoresInfoBackView;
  private View tvBossStoresInfoBackView;
  private View tvBossStoresInfoSaveView;
  private View btnStoresSubmitView;

  @UiThread
  public BossStoresInfoActivity_ViewBinding(BossStoresInfoActivity target) {
    // Searches from the window's decor view, so the activity's content view has to be in place
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossStoresInfoActivity_ViewBinding(final BossStoresInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the type check in one call. A missing id or a
    // wrong widget type raises an exception whose message includes the quoted field description.
    target.mTtBossMdName = Utils.findRequiredViewAsType(source, R.id.tv_bossMdName, "field 'mTtBossMdName'", TextView.class);
    target.mEtBossMdSimpleName = Utils.findRequiredViewAsType(source, R.id.et_bossMdSimpleName, "field 'mEtBossMdSimpleName'", EditText.class);
    target.mEtBossMdCity = Utils.findRequiredViewAsType(source, R.id.et_bossMdCity, "field 'mEtBossMdCity'", EditText.class);
    // When the same view also needs a listener, findRequiredView and castView are used instead, so
    // the untyped view can be kept in rlBossMdLocationView.
    view = Utils.findRequiredView(source, R.id.rl_bossMdLocation, "field 'mRlBossMdLocation' and method 'onClick'");
    target.mRlBossMdLocation = Utils.castView(view, R.id.rl_bossMdLocation, "field 'mRlBossMdLocation'", RelativeLayout.class);
    rlBossMdLocationView = view;
    // Each listener is a DebouncingOnClickListener, so rapid repeat taps are collapsed into a
    // single call to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtBossMdDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_bossMdDetailAddress, "field 'mEtBossMdDetailAddress'", EditText.class);
    target.mEtBossMdTelphone = Utils.findRequiredViewAsType(source, R.id.et_bossMdTelphone, "field 'mEtBossMdTelphone'", EditText.class);
    target.mEtBossMdMianJi = Utils.findRequiredViewAsType(source, R.id.et_bossMdMianJi, "field 'mEtBossMdMianJi'", EditText.class);
    // The face image and the frame around it are both clickable and both reach onClick. onClick
    // therefore receives either id from this area and has to switch on the id to tell them apart.
    view = Utils.findRequiredView(source, R.id.img_identificationFace, "field 'mImgIdentificationFace' and method 'onClick'");
    target.mImgIdentificationFace = Utils.castView(view, R.id.img_identificationFace, "field 'mImgIdentificationFace'", ImageView.class);
    imgIdentificationFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_bossMdIdentificationFace, "field 'mFlBossMdIdentificationFace' and method 'onClick'");
    target.mFlBossMdIdentificationFace = Utils.castView(view, R.id.fl_bossMdIdentificationFace, "field 'mFlBossMdIdentificationFace'", FrameLayout.class);
    flBossMdIdentificationFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtBossMdZhiZhaoNum = Utils.findRequiredViewAsType(source, R.id.et_bossMdZhiZhaoNum, "field 'mEtBossMdZhiZhaoNum'", EditText.class);
    // The back image and the back text are bound separately, each with its own listener, so a tap
    // on either reaches onClick with its own id.
    view = Utils.findRequiredView(source, R.id.img_bossStoresInfoBack, "field 'mImgBossStoresInfoBack' and method 'onClick'");
    target.mImgBossStoresInfoBack = Utils.castView(view, R.id.img_bossStoresInfoBack, "field 'mImgBossStoresInfoBack'", ImageView.class);
    imgBossStoresInfoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bossStoresInfoBack, "field 'mTvBossStoresInfoBack' and method 'onClick'");
    target.mTvBossStoresInfoBack = Utils.castView(view, R.id.tv_bossStoresInfoBack, "field 'mTvBossStoresInfoBack'", TextView.class);
    tvBossStoresInfoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bossStoresInfoSave, "field 'mTvBossStoresInfoSave' and method 'onClick'");
    target.mTvBossStoresInfoSave = Utils.castView(view, R.id.tv_bossStoresInfoSave, "field 'mTvBossStoresInfoSave'", TextView.class);
    tvBossStoresInfoSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Lookups run in order. If an earlier required view is missing, the constructor throws before
    // this button or its listener is set up.
    view = Utils.findRequiredView(source, R.id.Stores_Button, "field 'mBtnStoresSubmit' and method 'onClick'");
    target.mBtnStoresSubmit = Utils.castView(view, R.id.Stores_Button, "field 'mBtnStoresSubmit'", Button.class);
    btnStoresSubmitView = view;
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
    BossStoresInfoActivity target = this.target;
    // target is nulled just below, so a second unbind finds null here and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared first so the activity stops referencing the view tree
    // once it is unbound.
    target.mTtBossMdName = null;
    target.mEtBossMdSimpleName = null;
    target.mEtBossMdCity = null;
    target.mRlBossMdLocation = null;
    target.mEtBossMdDetailAddress = null;
    target.mEtBossMdTelphone = null;
    target.mEtBossMdMianJi = null;
    target.mImgIdentificationFace = null;
    target.mFlBossMdIdentificationFace = null;
    target.mEtBossMdZhiZhaoNum = null;
    target.mImgBossStoresInfoBack = null;
    target.mTvBossStoresInfoBack = null;
    target.mTvBossStoresInfoSave = null;
    target.mBtnStoresSubmit = null;

    // Detaching each listener drops the reference to the activity that the anonymous class holds
    // through the view.
    rlBossMdLocationView.setOnClickListener(null);
    rlBossMdLocationView = null;
    imgIdentificationFaceView.setOnClickListener(null);
    imgIdentificationFaceView = null;
    flBossMdIdentificationFaceView.setOnClickListener(null);
    flBossMdIdentificationFaceView = null;
    imgBossStoresInfoBackView.setOnClickListener(null);
    imgBossStoresInfoBackView = null;
    tvBossStoresInfoBackView.setOnClickListener(null);
    tvBossStoresInfoBackView = null;
    tvBossStoresInfoSaveView.setOnClickListener(null);
    tvBossStoresInfoSaveView = null;
    btnStoresSubmitView.setOnClickListener(null);
    btnStoresSubmitView = null;
  }
}
