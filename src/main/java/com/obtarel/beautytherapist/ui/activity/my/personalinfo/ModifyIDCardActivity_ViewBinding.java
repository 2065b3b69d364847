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

  private View view2131756196;

  private View view2131756197;

  private View view2131756199;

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
    view2131756196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modifyIdCardBack, "field 'mTvModifyIdCardBack' and method 'onClick'");
    target.mTvModifyIdCardBack = Utils.castView(view, R.id.tv_modifyIdCardBack, "field 'mTvModifyIdCardBack'", TextView.class);
    view2131756197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modifyIdCardSave, "field 'mTvModifyIdCardSave' and method 'onClick'");
    target.mTvModifyIdCardSave = Utils.castView(view, R.id.tv_modifyIdCardSave, "field 'mTvModifyIdCardSave'", TextView.class);
    view2131756199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtModifyIDCardInput = Utils.findRequiredViewAsType(source, R.id.et_modifyIDCardInput, "field 'mEtModifyIDCardInput'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyIDCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgModifyIdCardBack = null;
    target.mTvModifyIdCardBack = null;
    target.mTvModifyIdCardSave = null;
    target.mEtModifyIDCardInput = null;

    view2131756196.setOnClickListener(null);
    view2131756196 = null;
    view2131756197.setOnClickListener(null);
    view2131756197 = null;
    view2131756199.setOnClickListener(null);
    view2131756199 = null;
  }
}
