/*
 * Connects the content text, delete icon and SwipeLayout of a secret-topic row to
 * ArchivesSecretRvAdapter.ViewHolder, and releases them on unbind. Each view is found by id in the
 * row view and cast to its type. A missing id or a wrong type makes ButterKnife throw, naming the
 * field from the quoted string. unbind nulls all three fields and throws if called a second time,
 * because it clears its target first.
 */
package com.obtarel.beautytherapist.ui.adapter.home.archivesmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.SwipeLayout;

public class ArchivesSecretRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArchivesSecretRvAdapter.ViewHolder target;

  @UiThread
  public ArchivesSecretRvAdapter$ViewHolder_ViewBinding(ArchivesSecretRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvSecretTopicContent = Utils.findRequiredViewAsType(source, R.id.tv_secretTopicContent, "field 'mTvSecretTopicContent'", TextView.class);
    target.mImgSecretTopicItemDelete = Utils.findRequiredViewAsType(source, R.id.img_secretTopicItemDelete, "field 'mImgSecretTopicItemDelete'", ImageView.class);
    target.mSlMyBank = Utils.findRequiredViewAsType(source, R.id.sl_myBank, "field 'mSlMyBank'", SwipeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchivesSecretRvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSecretTopicContent = null;
    target.mImgSecretTopicItemDelete = null;
    target.mSlMyBank = null;
  }
}
