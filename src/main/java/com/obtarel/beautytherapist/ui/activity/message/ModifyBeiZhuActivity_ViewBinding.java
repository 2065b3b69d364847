/*
 * Wires ModifyBeiZhuActivity's title bar, remark input and submit button to views by id. It routes
 * button clicks to onViewClicked through a DebouncingOnClickListener. unbind reverses this: it
 * clears the three fields, removes the button's click listener and drops the stored view, and it
 * can run only once per binding.
 */
package com.obtarel.beautytherapist.ui.activity.message;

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

public class ModifyBeiZhuActivity_ViewBinding implements Unbinder {
	private ModifyBeiZhuActivity target;

	private View viewBtnModifyBeiZhu;

	@UiThread
	public ModifyBeiZhuActivity_ViewBinding(ModifyBeiZhuActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ModifyBeiZhuActivity_ViewBinding(final ModifyBeiZhuActivity target, View source) {
		this.target = target;

		View view;
		target.mCustomModifyBeiZhuTitle = Utils.findRequiredViewAsType(source, R.id.custom_modifyBeiZhuTitle, "field 'mCustomModifyBeiZhuTitle'", MyCustomTitle.class);
		target.mEtAddBeiZhuName = Utils.findRequiredViewAsType(source, R.id.et_addBeiZhuName, "field 'mEtAddBeiZhuName'", EditText.class);
		// The button is looked up once and kept in viewBtnModifyBeiZhu so that unbind can later detach
		// its click listener.
		view = Utils.findRequiredView(source, R.id.btn_modifyBeiZhu, "field 'mBtnModifyBeiZhu' and method 'onViewClicked'");
		target.mBtnModifyBeiZhu = Utils.castView(view, R.id.btn_modifyBeiZhu, "field 'mBtnModifyBeiZhu'", Button.class);
		viewBtnModifyBeiZhu = view;
		// DebouncingOnClickListener drops clicks that arrive too soon after one it has just passed
		// on, so a rapid double tap calls onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		ModifyBeiZhuActivity target = this.target;
		// Since target is nulled next, a second unbind throws instead of touching cleared views.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mCustomModifyBeiZhuTitle = null;
		target.mEtAddBeiZhuName = null;
		target.mBtnModifyBeiZhu = null;

		// Removing the listener stops the button from calling into the activity after unbind.
		viewBtnModifyBeiZhu.setOnClickListener(null);
		viewBtnModifyBeiZhu = null;
	}
}
