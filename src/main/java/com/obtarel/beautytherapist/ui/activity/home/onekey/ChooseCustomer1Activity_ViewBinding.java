/*
 * Wires the three views of ChooseCustomer1Activity's layout into the activity's fields and clears
 * them again on unbind. The constructors look each view up by id and cast it. unbind releases the
 * activity and nulls the same fields.
 */
package com.obtarel.beautytherapist.ui.activity.home.onekey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class ChooseCustomer1Activity_ViewBinding implements Unbinder {
  private ChooseCustomer1Activity target;

  @UiThread
  public ChooseCustomer1Activity_ViewBinding(ChooseCustomer1Activity target) {
    // Uses the window's decor view as the root, so views are found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCustomer1Activity_ViewBinding(ChooseCustomer1Activity target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view is not the stated type, so the layout must
    // contain all three views.
    target.mCustomChooseCustomer1Title = Utils.findRequiredViewAsType(source, R.id.custom_chooseCustomer1Title, "field 'mCustomChooseCustomer1Title'", MyCustomTitle.class);
    target.mTlChooseCustomer1Tab = Utils.findRequiredViewAsType(source, R.id.tl_chooseCustomer1Tab, "field 'mTlChooseCustomer1Tab'", TabLayout.class);
    target.mVpChooseCustomer1 = Utils.findRequiredViewAsType(source, R.id.vp_chooseCustomer1, "field 'mVpChooseCustomer1'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCustomer1Activity target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomChooseCustomer1Title = null;
    target.mTlChooseCustomer1Tab = null;
    target.mVpChooseCustomer1 = null;
  }
}
