/*
 * Asks for every permission the app's manifest declares, through one shared instance. It registers
 * the whole set with the result action, reports each permission that is already granted straight
 * away, and then requests the rest in one call with request code 1. The user's answers to that
 * request arrive in the Activity's own result callback, not in this class.
 */
package com.obtarel.beautytherapist.em.runtimepermissions;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限：申请清单中声明的全部权限
 */
public class PermissionsManager {

    private static final PermissionsManager sInstance = new PermissionsManager();

    public static PermissionsManager getInstance() {
        return sInstance;
    }

    public synchronized void requestAllManifestPermissionsIfNecessary(Activity activity, PermissionsResultAction action) {
        // Registration must happen before the grant loop. onResult removes each permission from
        // the registered set and reports onGranted once the set is empty.
        String[] permissions = getManifestPermissions(activity);
        action.registerPermissions(permissions);
        List<String> toRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                action.onResult(permission, Permissions.GRANTED);
            } else {
                toRequest.add(permission);
            }
        }
        // With no declared permissions the loop never calls onResult, so onGranted is called
        // directly here.
        if (permissions.length == 0) {
            action.onGranted();
        }
        if (!toRequest.isEmpty()) {
            ActivityCompat.requestPermissions(activity, toRequest.toArray(new String[0]), 1);
        }
    }

    private String[] getManifestPermissions(Activity activity) {
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(),
                    PackageManager.GET_PERMISSIONS);
            // requestedPermissions is null for an app that declares none. That case and a failed
            // lookup both fall back to an empty array.
            if (info.requestedPermissions != null) {
                return info.requestedPermissions;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return new String[0];
    }
}
