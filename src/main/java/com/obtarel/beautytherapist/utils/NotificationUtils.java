/*
 * Only stores the context given to its constructor; it defines no other behavior.
 */
package com.obtarel.beautytherapist.utils;

import android.content.Context;

/**
 * 通知工具（目前只保存Context）
 */
public class NotificationUtils {

    private Context mContext;

    public NotificationUtils(Context context) {
        mContext = context;
    }
}
