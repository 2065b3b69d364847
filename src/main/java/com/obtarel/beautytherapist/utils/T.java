/*
 * Shows short system toasts, either at the default position or centered on the screen.
 */
package com.obtarel.beautytherapist.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 系统样式Toast
 */
public class T {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToastCenter(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        // Zero x and y offsets keep the toast exactly at the center.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
