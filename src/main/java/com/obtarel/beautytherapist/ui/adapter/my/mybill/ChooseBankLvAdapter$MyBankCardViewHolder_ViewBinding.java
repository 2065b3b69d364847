/*
 * ButterKnife binder for ChooseBankLvAdapter row holders. It looks up four TextViews by their
 * tv_chooseBank ids, each required and cast to TextView, and unbind clears them once.
 */
package com.obtarel.beautytherapist.ui.adapter.my.mybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class ChooseBankLvAdapter$MyBankCardViewHolder_ViewBinding implements Unbinder {
  private ChooseBankLvAdapter.MyBankCardViewHolder target;

  @UiThread
  public ChooseBankLvAdapter$MyBankCardViewHolder_ViewBinding(
      ChooseBankLvAdapter.MyBankCardViewHolder target, View source) {
    this.target = target;

    // The field names keep the MyBank prefix, but the ids come from the choose-bank row layout. A
    // missing id throws here.
    target.mTvMyBankItemYingHangName = Utils.findRequiredViewAsType(source, R.id.tv_chooseBankItemYingHangName, "field 'mTvMyBankItemYingHangName'", TextView.class);
    target.mTvMyBankItemCardType = Utils.findRequiredViewAsType(source, R.id.tv_chooseBankItemCardType, "field 'mTvMyBankItemCardType'", TextView.class);
    target.mTvMyBankCardNum = Utils.findRequiredViewAsType(source, R.id.tv_chooseBankCardNum, "field 'mTvMyBankCardNum'", TextView.class);
    target.mTvMyBankItemZhiHangName = Utils.findRequiredViewAsType(source, R.id.tv_chooseBankItemZhiHangName, "field 'mTvMyBankItemZhiHangName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseBankLvAdapter.MyBankCardViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMyBankItemYingHangName = null;
    target.mTvMyBankItemCardType = null;
    target.mTvMyBankCardNum = null;
    target.mTvMyBankItemZhiHangName = null;
  }
}
