/*
 * Empties the app's internal and external cache directories by deleting their contents
 * depth-first; the two cache directories themselves are kept and only what is inside them is
 * removed.
 */
package com.obtarel.beautytherapist.utils;

import android.content.Context;

import java.io.File;

/**
 * 清除应用缓存
 */
public class FileUtils {

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static void deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDir(file);
                }
                // A subdirectory is emptied by the recursive call first because File.delete fails
                // on a directory that still has entries.
                file.delete();
            }
        }
    }
}
