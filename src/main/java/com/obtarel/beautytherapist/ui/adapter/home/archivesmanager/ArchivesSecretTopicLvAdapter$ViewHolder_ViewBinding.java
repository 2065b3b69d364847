/*
 * Connects the delete icon and content text of a secret-topic list row to
 * ArchivesSecretTopicLvAdapter.ViewHolder, then releases them. The constructor finds both views by
 * id in the row view and casts each to its type, so the row layout must contain both ids. unbind
 * clears its target before the fields and throws when called again on an instance that is already
 * cleared.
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

public class ArchivesSecretTopicLvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArchivesSecretTopicLvAdapter.ViewHolder target;

  @UiThread
  public ArchivesSecretTopicLvAdapter$ViewHolder_ViewBinding(
      ArchivesSecretTopicLvAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mImgSecretTopicItemDelete = Utils.findRequiredViewAsType(source, R.id.img_secretTopicItemDelete, "field 'mImgSecretTopicItemDelete'", ImageView.class);
    target.mTvSecretTopicContent = Utils.findRequiredViewAsType(source, R.id.tv_secretTopicContent, "field 'mTvSecretTopicContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchivesSecretTopicLvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgSecretTopicItemDelete = null;
    target.mTvSecretTopicContent = null;
  }
}
