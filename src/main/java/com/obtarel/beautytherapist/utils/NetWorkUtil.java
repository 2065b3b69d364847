/*
 * Reports whether the device has a connected active network and, when it does not, can offer a
 * dialog that opens the system wireless settings. isNetworkAvalible only delegates to
 * isNetworkAvailable, so both always give the same answer.
 */
package com.obtarel.beautytherapist.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

/**
 * 网络状态判断
 */
public class NetWorkUtil {

    public static boolean isNetworkAvailable(Context context) {
        // The service is looked up through the application context, so the result does not depend
        // on the lifetime of the caller's context.
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the result is null, which counts as offline; a network that
        // exists but is not yet connected also gives false.
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvalible(Context context) {
        return isNetworkAvailable(context);
    }

    //无网络时提示去设置
    public static void setNetWorkDialog(final Activity activity) {
        // The dialog belongs to the given activity's window, so it needs a live activity and the
        // UI thread; the cancel button only dismisses it.
        new AlertDialog.Builder(activity)
                .setTitle("网络设置提示")
                .setMessage("网络连接不可用，是否进行设置？")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The settings screen opens on top of the calling activity, so leaving it
                        // returns to the caller.
                        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
