/*
 * Clears Glide's image caches through one shared instance. The memory cache is cleared at once,
 * but only when the call is made on the main thread. The disk cache is always cleared on a new
 * background thread.
 */
package com.obtarel.beautytherapist.utils;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;

/**
 * 清除Glide图片缓存（内存和磁盘）
 */
public class GlideCacheUtil {

    private static final GlideCacheUtil sInstance = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return sInstance;
    }

    public void clearImageAllCache(Context context) {
        // The application context outlives the caller, so the background thread never holds on to
        // an activity.
        final Context appContext = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(appContext).clearMemory();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(appContext).clearDiskCache();
            }
        }).start();
    }
}
