/*
 * Loads image URLs into ImageViews with Glide through one shared instance, which holds an Activity
 * by weak reference.
 */
package com.obtarel.beautytherapist.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;

public class LoadImageUtils {

    private WeakReference<Activity> mReference;
    private static volatile LoadImageUtils mSingleton = null;

    private LoadImageUtils(Activity reference) {
        mReference = new WeakReference<>(reference);
    }

    public static LoadImageUtils getInstance(Activity reference) {
        if (mSingleton == null) {
            synchronized (LoadImageUtils.class) {
                if (mSingleton == null) {
                    mSingleton = new LoadImageUtils(reference);
                }
            }
        }
        // 每次都换成当前调用的Activity,避免使用已销毁的Activity
        mSingleton.mReference = new WeakReference<>(reference);
        return mSingleton;
    }

    public void loadImage(String url, ImageView iv) {
        // Glide is bound to whichever Activity was passed to the latest getInstance call, so
        // callers should fetch the instance from their own Activity right before loading.
        Glide.with(mReference.get())
                .load(url)
                .into(iv);
    }
}
