/*
 * Connects each view of one employee row to the matching field of BossTodayEmployeeZeroLvAdapter's
 * row holder, and can detach them again. ButterKnife.bind in the holder's constructor finds this
 * class by its name and calls the constructor with the holder and the inflated row. unbind
 * reverses that work, and only one unbind call is allowed.
 */
package com.obtarel.beautytherapist.ui.adapter.boss.home.today0;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;

public class BossTodayEmployeeZeroLvAdapter$BossTodayEmployeeZeroViewHolder_ViewBinding implements Unbinder
{
   /**
    * The holder being filled. unbind sets this to null, which is how a second unbind call is
    * detected.
    */
   private BossTodayEmployeeZeroLvAdapter.BossTodayEmployeeZeroViewHolder target;

   /**
    * Looks up all eight views inside source, which is the row that getView inflated. Each lookup
    * throws if the id is missing from that layout or the view has another type, and the quoted
    * field name appears in that error message.
    */
   @UiThread
   public BossTodayEmployeeZeroLvAdapter$BossTodayEmployeeZeroViewHolder_ViewBinding(BossTodayEmployeeZeroLvAdapter.BossTodayEmployeeZeroViewHolder target, View source)
   {
      this.target = target;

      target.mImgBossEmployeeToday0ItemHeader = Utils.findRequiredViewAsType(source, R.id.img_bossEmployeeToday0ItemHeader, "field 'mImgBossEmployeeToday0ItemHeader'", ImageView.class);
      target.mTvBossEmployeeToday0ItemName = Utils.findRequiredViewAsType(source, R.id.tv_bossEmployeeToday0ItemName, "field 'mTvBossEmployeeToday0ItemName'", TextView.class);
      target.mImgBossEmployeeToday0ItemIcon = Utils.findRequiredViewAsType(source, R.id.img_bossEmployeeToday0ItemIcon, "field 'mImgBossEmployeeToday0ItemIcon'", ImageView.class);
      target.mTvBossEmployeeToday0ItemZhiWei = Utils.findRequiredViewAsType(source, R.id.tv_bossEmployeeToday0ItemZhiWei, "field 'mTvBossEmployeeToday0ItemZhiWei'", TextView.class);
      target.mImgBossEmployeeToday0ItemMessage = Utils.findRequiredViewAsType(source, R.id.img_bossEmployeeToday0ItemMessage, "field 'mImgBossEmployeeToday0ItemMessage'", ImageView.class);
      target.mImgBossEmployeeToday0ItemPhone = Utils.findRequiredViewAsType(source, R.id.img_bossEmployeeToday0ItemPhone, "field 'mImgBossEmployeeToday0ItemPhone'", ImageView.class);
      target.mTvBossEmployeeToday0ItemPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_bossEmployeeToday0ItemPhoneNum, "field 'mTvBossEmployeeToday0ItemPhoneNum'", TextView.class);
      target.mTvBossEmployeeToday0ItemServiceTimes = Utils.findRequiredViewAsType(source, R.id.tv_bossEmployeeToday0ItemServiceTimes, "field 'mTvBossEmployeeToday0ItemServiceTimes'", TextView.class);
   }

   /**
    * Nulls the holder's view fields so it no longer refers to the row's views. A second call
    * throws because target is already null. A subclass that overrides this must call this version.
    */
   @Override
   @CallSuper
   public void unbind()
   {
      BossTodayEmployeeZeroLvAdapter.BossTodayEmployeeZeroViewHolder target = this.target;
      if (target == null)
         throw new IllegalStateException("Bindings already cleared.");
      // Clearing the reference before touching the views means any later call fails at the null
      // check.
      this.target = null;

      target.mImgBossEmployeeToday0ItemHeader = null;
      target.mTvBossEmployeeToday0ItemName = null;
      target.mImgBossEmployeeToday0ItemIcon = null;
      target.mTvBossEmployeeToday0ItemZhiWei = null;
      target.mImgBossEmployeeToday0ItemMessage = null;
      target.mImgBossEmployeeToday0ItemPhone = null;
      target.mTvBossEmployeeToday0ItemPhoneNum = null;
      target.mTvBossEmployeeToday0ItemServiceTimes = null;
   }
}
