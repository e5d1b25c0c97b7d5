// Stand-in for jenly1314 camera-scan (not usable without CameraX): asks for a permission.
package com.king.camera.scan.util;

import androidx.fragment.app.Fragment;

public final class PermissionUtils {
    public static void requestPermission(Fragment fragment, String permission, int requestCode) {
        fragment.requestPermissions(new String[] {permission}, requestCode);
    }
}
