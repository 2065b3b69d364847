/*
 * Shows short toasts through one shared Toast object, either with a custom centered layout or in
 * the system style, so a new message reuses the same toast rather than stacking another.
 */
package com.obtarel.beautytherapist.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obtarel.beautytherapist.R;

/**
 * Toast消息提示工具类
 */
public class ToastUtils {
    private static Toast toast = null;

    //自定义布局的toast,显示在屏幕中间
    public static void showToast(Activity act, String toastText) {
        if (toast == null) {
            toast = new Toast(act);
        }
        View toastView = act.getLayoutInflater().inflate(R.layout.login_failed_toast, null);
        TextView tvText = toastView.findViewById(R.id.tv_toastText);
        tvText.setText(toastText);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(toastView);
        toast.show();
    }

    //系统样式的短toast
    public static void getShortToastByString(Context context, String hint) {
        // A toast whose view lacks the system message text, such as one set up by showToast with
        // the custom layout, cannot take setText, so a fresh system toast is made instead.
        if (toast == null || (toast.getView() != null
                && toast.getView().findViewById(android.R.id.message) == null)) {
            toast = Toast.makeText(context, hint, Toast.LENGTH_SHORT);
        } else {
            toast.setText(hint);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }
}
