/*
 * Tracks the permissions still waiting for an answer and turns the results for single permissions
 * into one outcome for the whole request.
 */
package com.obtarel.beautytherapist.em.runtimepermissions;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 权限请求结果回调：全部授予时onGranted()，任一被拒绝时onDenied(permission)
 */
public abstract class PermissionsResultAction {

    private final Set<String> mPermissions = new HashSet<>();

    public abstract void onGranted();

    public abstract void onDenied(String permission);

    synchronized void registerPermissions(String[] permissions) {
        Collections.addAll(mPermissions, permissions);
    }

    //返回true表示本次请求已结束
    synchronized boolean onResult(String permission, Permissions result) {
        // Removing first means a repeated or unknown permission does no harm. onDenied fires on
        // the first denial, while onGranted fires each time a granted result finds the set empty.
        mPermissions.remove(permission);
        if (result == Permissions.DENIED) {
            onDenied(permission);
            return true;
        }
        if (mPermissions.isEmpty()) {
            onGranted();
            return true;
        }
        return false;
    }
}
