/*
 * Connects BossStoresAddEmployeeActivity's annotated fields to views in its layout and routes taps
 * on the commit button to its onClick(), using ButterKnife's helpers. The constructor looks up
 * each view by id and fails at once if one is missing or of the wrong type. unbind later clears
 * those fields and the listener, and it may be called only once.
 */
package com.obtarel.beautytherapist.ui.activity.boss.my.storeemployee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class BossStoresAddEmployeeActivity_ViewBinding implements Unbinder {
  private BossStoresAddEmployeeActivity target;

  /**
   * Kept so unbind can detach the click listener after the target's field has been cleared.
   */
  private View viewBtnBossStoresAddEmployeeCommit;

  @UiThread
  public BossStoresAddEmployeeActivity_ViewBinding(BossStoresAddEmployeeActivity target) {
    // With no view given, the activity's window decor view is the root searched for ids, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossStoresAddEmployeeActivity_ViewBinding(final BossStoresAddEmployeeActivity target,
      View source) {
    this.target = target;

    View view;
    target.mCustomBossStoresAddEmployeeTitle = Utils.findRequiredViewAsType(source, R.id.custom_bossStoresAddEmployeeTitle, "field 'mCustomBossStoresAddEmployeeTitle'", MyCustomTitle.class);
    target.mEtBossStoresAddEmployeeInputName = Utils.findRequiredViewAsType(source, R.id.et_bossStoresAddEmployeeInputName, "field 'mEtBossStoresAddEmployeeInputName'", EditText.class);
    target.mEtBossStoresAddEmployeeInputPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_bossStoresAddEmployeeInputPhoneNum, "field 'mEtBossStoresAddEmployeeInputPhoneNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bossStoresAddEmployeeCommit, "field 'mBtnBossStoresAddEmployeeCommit' and method 'onClick'");
    target.mBtnBossStoresAddEmployeeCommit = Utils.castView(view, R.id.btn_bossStoresAddEmployeeCommit, "field 'mBtnBossStoresAddEmployeeCommit'", Button.class);
    viewBtnBossStoresAddEmployeeCommit = view;
    // DebouncingOnClickListener ignores a further click until the previous one has been
    // dispatched, which works alongside the button disabling itself in onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BossStoresAddEmployeeActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomBossStoresAddEmployeeTitle = null;
    target.mEtBossStoresAddEmployeeInputName = null;
    target.mEtBossStoresAddEmployeeInputPhoneNum = null;
    target.mBtnBossStoresAddEmployeeCommit = null;

    viewBtnBossStoresAddEmployeeCommit.setOnClickListener(null);
    viewBtnBossStoresAddEmployeeCommit = null;
  }
}
