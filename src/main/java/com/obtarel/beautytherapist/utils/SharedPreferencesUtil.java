/*
 * Wraps one private preferences file for typed reads and writes through a single shared instance.
 * Every call fetches the file again through IApp.getContext, so that context must be available
 * before first use. Writes use apply, which updates memory at once and saves to disk in the
 * background.
 */
package com.obtarel.beautytherapist.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.obtarel.beautytherapist.app.IApp;

/**
 * 本地存储，文件 beauty_therapist（退出登录时整个清空）
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "beauty_therapist";
    private static final SharedPreferencesUtil sInstance = new SharedPreferencesUtil();

    private SharedPreferencesUtil() {
    }

    public static SharedPreferencesUtil getInstance() {
        return sInstance;
    }

    private SharedPreferences getSp() {
        return IApp.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public int getInt(String key) {
        // A missing key reads as 0, so a stored 0 and an absent key look the same; the overload
        // below lets the caller choose the default.
        return getSp().getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return getSp().getInt(key, defValue);
    }

    public String getString(String key) {
        // A missing key reads as an empty string rather than null.
        return getSp().getString(key, "");
    }

    public boolean getBoolean(String key) {
        return getSp().getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return getSp().getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        getSp().edit().putInt(key, value).apply();
    }

    public void putString(String key, String value) {
        getSp().edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }
}
