// Stand-in for cn.jpush.android.api.JPushInterface (JPush SDK): no push service here; it keeps the alias, tags and stopped state.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {

    private static boolean sStopped;
    private static String sAlias;
    private static Set<String> sTags;

    public static void init(Context context) {
    }

    public static boolean isPushStopped(Context context) {
        return sStopped;
    }

    public static void stopPush(Context context) {
        sStopped = true;
    }

    public static void resumePush(Context context) {
        sStopped = false;
    }

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        sAlias = alias;
        sTags = tags;
        if (callback != null) {
            callback.gotResult(0, sAlias, sTags);
        }
    }
}
