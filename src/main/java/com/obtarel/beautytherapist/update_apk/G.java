/*
 * Holds the external-storage directory path used as the APK cache location.
 */
package com.obtarel.beautytherapist.update_apk;

import android.os.Environment;

import java.io.File;

/**
 * 用于APK缓存的全局变量
 */
public class G {
    /**
     * Computed once when the class loads; it ends with a separator so a file name can be appended
     * directly.
     */
    public static final String CachePath = Environment.getExternalStorageDirectory().getAbsolutePath()+
            File.separator+"data/data/com.obtarel.beautytherapist/file/";
}
