/*
 * Binds the views of AddBankActivity's layout onto its fields by id and routes taps on the send
 * and OK buttons to onViewClicked. The constructor looks up and casts each view, assigns it to the
 * activity's package-private field, and keeps the two button views so unbind can later detach
 * their listeners. unbind clears every field and both listeners, and can run only once per
 * binding.
 */
package com.obtarel.beautytherapist.ui.activity.my.bankcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class AddBankActivity_ViewBinding implements Unbinder {
    private AddBankActivity target;

    private View viewBtnAddBankSendSMS;
    private View viewBtnAddBankOk;

    @UiThread
    public AddBankActivity_ViewBinding(AddBankActivity target) {
        // With no explicit root, the window's decor view is searched, so the whole activity layout
        // is in scope.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups fail with the given description when the id is absent or the view
        // has a different type.
        target.mCustomAddBankCardTitle = Utils.findRequiredViewAsType(source, R.id.custom_addBankCardTitle, "field 'mCustomAddBankCardTitle'", MyCustomTitle.class);
        target.mImgAddBankNotify = Utils.findRequiredViewAsType(source, R.id.img_addBankNotify, "field 'mImgAddBankNotify'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_addBankSendSMS, "field 'mBtnAddBankSendSMS' and method 'onViewClicked'");
        target.mBtnAddBankSendSMS = Utils.castView(view, R.id.btn_addBankSendSMS, "field 'mBtnAddBankSendSMS'", Button.class);
        // Kept only so unbind can remove this listener.
        viewBtnAddBankSendSMS = view;
        // Butter Knife's debouncing listener ignores further taps until the current one has been
        // dispatched, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_addBankOk, "field 'mBtnAddBankOk' and method 'onViewClicked'");
        target.mBtnAddBankOk = Utils.castView(view, R.id.btn_addBankOk, "field 'mBtnAddBankOk'", Button.class);
        viewBtnAddBankOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvAddBankUserName = Utils.findRequiredViewAsType(source, R.id.tv_addBankUserName, "field 'mTvAddBankUserName'", TextView.class);
        target.mEtAddBankCardNum = Utils.findRequiredViewAsType(source, R.id.et_addBankCardNum, "field 'mEtAddBankCardNum'", EditText.class);
        target.mEtAddBankCardPhone = Utils.findRequiredViewAsType(source, R.id.et_addBankCardPhone, "field 'mEtAddBankCardPhone'", EditText.class);
        target.mEtAddBankCardSMSCode = Utils.findRequiredViewAsType(source, R.id.et_addBankCardSMSCode, "field 'mEtAddBankCardSMSCode'", EditText.class);
        target.mEtAddBankCardZhiHangName = Utils.findRequiredViewAsType(source, R.id.et_addBankCardZhiHangName, "field 'mEtAddBankCardZhiHangName'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddBankActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves the activity holding no references to its views.
        target.mCustomAddBankCardTitle = null;
        target.mImgAddBankNotify = null;
        target.mBtnAddBankSendSMS = null;
        target.mBtnAddBankOk = null;
        target.mTvAddBankUserName = null;
        target.mEtAddBankCardNum = null;
        target.mEtAddBankCardPhone = null;
        target.mEtAddBankCardSMSCode = null;
        target.mEtAddBankCardZhiHangName = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        viewBtnAddBankSendSMS.setOnClickListener(null);
        viewBtnAddBankSendSMS = null;
        viewBtnAddBankOk.setOnClickListener(null);
        viewBtnAddBankOk = null;
    }
}
