// Stand-in for com.hss01248.dialog.StyledDialog (DialogUtil): builds loading and iOS-style alert dialogs.
package com.hss01248.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.hss01248.dialog.interfaces.MyDialogListener;

import java.util.Map;
import java.util.WeakHashMap;

public class StyledDialog {

    static Context sContext;
    static final Map<Activity, Dialog> sLoadings = new WeakHashMap<>();

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static ConfigBean buildLoading() {
        return new ConfigBean(true, null, "加载中...", null);
    }

    public static ConfigBean buildLoading(CharSequence msg) {
        return new ConfigBean(true, null, msg, null);
    }

    public static ConfigBean buildIosAlert(CharSequence title, CharSequence msg, MyDialogListener listener) {
        return new ConfigBean(false, title, msg, listener);
    }

    public static void dismissLoading(Activity activity) {
        Dialog dialog = sLoadings.remove(activity);
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // the activity's window is already gone
            }
        }
    }
}
