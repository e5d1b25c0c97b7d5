/*
 * Opens a screen where the user can manage this app's permissions. launchApplicationSettings picks
 * a vendor-specific permission screen based on Build.MANUFACTURER and passes the app's package
 * name as an extra. If starting that activity throws, it falls back to the standard app-details
 * settings page. Every launch catches and prints its own exceptions, so the caller never receives
 * a failure.
 */
package com.solnelor.aldania.common.utils

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

object PermissionLaunchUtil {

    /**
     * These values are compared with Build.MANUFACTURER exactly, including case. For example,
     * "Huawei" would not match and would get the default page.
     */
    private const val MANUFACTURER_HUAWEI = "HUAWEI"
    private const val MANUFACTURER_MEIZU = "Meizu"
    private const val MANUFACTURER_XIAOMI = "Xiaomi"
    private const val MANUFACTURER_SONY = "Sony"
    private const val MANUFACTURER_OPPO = "OPPO"
    private const val MANUFACTURER_LG = "LG"
    private const val MANUFACTURER_VIVO = "vivo"
    private const val MANUFACTURER_SAMSUNG = "samsung"
    private const val MANUFACTURER_ZTE = "ZTE"
    private const val MANUFACTURER_LENOVO = "LENOVO"

    fun launchApplicationSettings(activity: Activity) {
        val manufacturer = Build.MANUFACTURER
        when (manufacturer) {
            MANUFACTURER_HUAWEI -> launchManufacturerHuawei(activity)
            MANUFACTURER_MEIZU -> launchManufacturerMeizu(activity)
            MANUFACTURER_XIAOMI -> launchManufacturerXiaomi(activity)
            MANUFACTURER_SONY -> launchManufacturerSony(activity)
            MANUFACTURER_OPPO -> launchManufacturerOppo(activity)
            MANUFACTURER_LG -> launchManufacturerLg(activity)
            else -> launchDefaultApplicationSettings(activity)
        }
    }

    private fun launchManufacturerHuawei(activity: Activity) {
        val intent = Intent()
        // FLAG_ACTIVITY_NEW_TASK starts the vendor screen in a task of its own.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("packageName", activity.applicationInfo.packageName)
        intent.component = ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity")
        launchManufacturerOrSettings(activity, intent)
    }

    private fun launchManufacturerMeizu(activity: Activity) {
        // Meizu targets an action with no explicit component, so the screen depends on whichever
        // app resolves that action.
        val intent = Intent("com.meizu.safe.security.SHOW_APPSEC")
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.putExtra("packageName", activity.packageName)
        launchManufacturerOrSettings(activity, intent)
    }

    private fun launchManufacturerXiaomi(activity: Activity) {
        val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
        // Xiaomi's screen reads the package name from a different extra key than the other vendors
        // use.
        intent.putExtra("extra_pkgname", activity.packageName)
        intent.component = ComponentName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity")
        launchManufacturerOrSettings(activity, intent)
    }

    private fun launchManufacturerSony(activity: Activity) {
        val intent = Intent()
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("packageName", activity.packageName)
        intent.component = ComponentName("com.sonymobile.cta", "com.sonymobile.cta.SomcCTAMainActivity")
        launchManufacturerOrSettings(activity, intent)
    }

    private fun launchManufacturerOppo(activity: Activity) {
        val intent = Intent()
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("packageName", activity.packageName)
        intent.component = ComponentName("com.coloros.securitypermission", "com.coloros.securitypermission.permission.PermissionAppAllPermissionActivity")
        launchManufacturerOrSettings(activity, intent)
    }

    private fun launchManufacturerLg(activity: Activity) {
        // LG targets an activity inside the stock settings package, with ACTION_MAIN.
        val intent = Intent(Intent.ACTION_MAIN)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("packageName", activity.packageName)
        intent.component = ComponentName("com.android.settings", "com.android.settings.Settings\$AccessLockSummaryActivity")
        launchManufacturerOrSettings(activity, intent)
    }

    private fun launchManufacturerOrSettings(activity: Activity, intent: Intent) {
        // Only a thrown exception, such as ActivityNotFoundException when the vendor component is
        // absent, leads to the fallback. A screen that opens but ignores the extra does not.
        runCatching { activity.startActivity(intent) }.exceptionOrNull()?.apply {
            printStackTrace()
            launchDefaultApplicationSettings(activity)
        }
    }

    private fun launchDefaultApplicationSettings(activity: Activity, newTask: Boolean = true) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package URI selects this app's own details page.
        intent.data = Uri.fromParts("package", activity.packageName, null)
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // If the standard page also fails, the error is printed and no screen opens.
        runCatching { activity.startActivity(intent) }.exceptionOrNull()?.printStackTrace()
    }

    private fun launchDefaultSettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_SETTINGS)
        // Opens the top-level settings screen, without the new-task flag.
        runCatching { activity.startActivity(intent) }.exceptionOrNull()?.printStackTrace()
    }
}
