/*
 * Binds ChooseBankCardActivity's title bar and card list fields to their layout views by id,
 * failing if either view is missing or of the wrong type, and clears both fields on unbind.
 */
package com.obtarel.beautytherapist.ui.activity.my.mybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class ChooseBankCardActivity_ViewBinding implements Unbinder {
  private ChooseBankCardActivity target;

  @UiThread
  public ChooseBankCardActivity_ViewBinding(ChooseBankCardActivity target) {
    // Given only the activity, the window's decor view is the root searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseBankCardActivity_ViewBinding(ChooseBankCardActivity target, View source) {
    this.target = target;

    target.mCustomChooseBankCard = Utils.findRequiredViewAsType(source, R.id.custom_chooseBankCard, "field 'mCustomChooseBankCard'", MyCustomTitle.class);
    target.mLvChooseBank = Utils.findRequiredViewAsType(source, R.id.rv_chooseBank, "field 'mLvChooseBank'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseBankCardActivity target = this.target;
    // Unbinding is one-shot: a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomChooseBankCard = null;
    target.mLvChooseBank = null;
  }
}
