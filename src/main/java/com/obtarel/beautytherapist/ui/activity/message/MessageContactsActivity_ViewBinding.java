/*
 * Binds MessageContactsActivity's title bar and expandable list fields to the views with matching
 * ids, and clears them again on unbind. The one-argument constructor searches the activity's
 * window decor view.
 */
package com.obtarel.beautytherapist.ui.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class MessageContactsActivity_ViewBinding implements Unbinder {
	private MessageContactsActivity target;

	@UiThread
	public MessageContactsActivity_ViewBinding(MessageContactsActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MessageContactsActivity_ViewBinding(MessageContactsActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType looks the view up by id and casts it to the given class; the
		// quoted field name is used in its error when the view is absent.
		target.mCustomMessageContacts = Utils.findRequiredViewAsType(source, R.id.custom_messageContacts, "field 'mCustomMessageContacts'", MyCustomTitle.class);
		target.mLvMessageContacts = Utils.findRequiredViewAsType(source, R.id.lv_messageContacts, "field 'mLvMessageContacts'", ExpandableListView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MessageContactsActivity target = this.target;
		// Since target is nulled below, a second unbind on the same binding throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mCustomMessageContacts = null;
		target.mLvMessageContacts = null;
	}
}
