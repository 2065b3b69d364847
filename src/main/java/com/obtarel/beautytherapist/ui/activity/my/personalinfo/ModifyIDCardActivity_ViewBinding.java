/*
 * Wires ModifyIDCardActivity to its layout. The constructor finds the back image, the back text,
 * the save text and the input field by id and assigns them to the activity. Each of the three
 * clickable views gets its own debouncing listener that forwards the clicked view to onClick,
 * where the view id picks the action. unbind clears those fields and listeners and may run only
 * once.
 */
package com.obtarel.beautytherapist.ui.activity.my.personalinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class ModifyIDCardActivity_ViewBinding implements Unbinder {
  private ModifyIDCardActivity target;

  /**
   * Each clickable view is kept here as well as in the activity, so unbind can still detach its
   * listener after the activity fields are nulled.
   */
  private View viewImgModifyIdCardBack;

  private View viewTvModifyIdCardBack;

  private View viewTvModifyIdCardSave;

  @UiThread
  public ModifyIDCardActivity_ViewBinding(ModifyIDCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyIDCardActivity_ViewBinding(final ModifyIDCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_modifyIdCardBack, "field 'mImgModifyIdCardBack' and method 'onClick'");
    target.mImgModifyIdCardBack = Utils.castView(view, R.id.img_modifyIdCardBack, "field 'mImgModifyIdCardBack'", ImageView.class);
    viewImgModifyIdCardBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on because the activity's onClick switches on its id
        // to choose between going back and saving.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modifyIdCardBack, "field 'mTvModifyIdCardBack' and method 'onClick'");
    target.mTvModifyIdCardBack = Utils.castView(view, R.id.tv_modifyIdCardBack, "field 'mTvModifyIdCardBack'", TextView.class);
    viewTvModifyIdCardBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modifyIdCardSave, "field 'mTvModifyIdCardSave' and method 'onClick'");
    target.mTvModifyIdCardSave = Utils.castView(view, R.id.tv_modifyIdCardSave, "field 'mTvModifyIdCardSave'", TextView.class);
    viewTvModifyIdCardSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The input field has no click handler, so it is looked up directly as an EditText after the
    // clickable views.
    target.mEtModifyIDCardInput = Utils.findRequiredViewAsType(source, R.id.et_modifyIDCardInput, "field 'mEtModifyIDCardInput'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyIDCardActivity target = this.target;
    // Clearing this.target before the fields means a repeated call throws at once instead of
    // touching the views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgModifyIdCardBack = null;
    target.mTvModifyIdCardBack = null;
    target.mTvModifyIdCardSave = null;
    target.mEtModifyIDCardInput = null;

    // Listeners are detached through the references held here, because the activity's own fields
    // were nulled just above.
    viewImgModifyIdCardBack.setOnClickListener(null);
    viewImgModifyIdCardBack = null;
    viewTvModifyIdCardBack.setOnClickListener(null);
    viewTvModifyIdCardBack = null;
    viewTvModifyIdCardSave.setOnClickListener(null);
    viewTvModifyIdCardSave = null;
  }
}
