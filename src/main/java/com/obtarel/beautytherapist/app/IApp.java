/*
 * Sets up the dialog, analytics, push and crash-report libraries once per process and holds
 * process-wide static state: the application Context and a list of tracked activities. Activities
 * join the list only through addActivity. BaseActivity.onDestroy removes each one, and
 * finishAllActivity or savaLoginActivity close screens in bulk.
 */
package com.obtarel.beautytherapist.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.hss01248.dialog.StyledDialog;
import com.obtarel.beautytherapist.ui.activity.login.LoginActivity;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

/**
 * 应用入口：初始化各个SDK，保存全局Context和打开的Activity列表
 */
public class IApp extends Application {

    /**
     * Null until onCreate runs, so getContext() returns null if it is called before the
     * Application is created.
     */
    private static Context sContext;
    private static final List<Activity> sActivityList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        StyledDialog.init(this);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        JPushInterface.init(this);
        // Crash reporting is skipped when Build.FINGERPRINT equals "robolectric", as it does under
        // Robolectric tests.
        if (!"robolectric".equals(Build.FINGERPRINT)) {
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        }
    }

    public static Context getContext() {
        return sContext;
    }

    public static void addActivity(Activity activity) {
        sActivityList.add(activity);
    }

    public static void removeActivity(Activity activity) {
        // addActivity allows duplicates, so remove is repeated until it returns false, which drops
        // every copy of this activity.
        while (sActivityList.remove(activity)) {
        }
    }

    //关闭所有Activity
    public static void finishAllActivity() {
        for (Activity activity : new ArrayList<>(sActivityList)) {
            activity.finish();
        }
        sActivityList.clear();
    }

    //只保留刚打开的登录界面
    public void savaLoginActivity() {
        // A copy is required because removeActivity changes sActivityList inside the loop;
        // iterating the live list would throw ConcurrentModificationException. Every tracked
        // LoginActivity stays open and stays listed.
        for (Activity activity : new ArrayList<>(sActivityList)) {
            if (!(activity instanceof LoginActivity)) {
                activity.finish();
                removeActivity(activity);
            }
        }
    }
}
