/*
 * Checks whether an explicit intent for an Activity class resolves through the package manager.
 */
package com.solnelor.aldania.ext

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * 判断是否有 activity
 */
fun Context.isActivityExist(clazz: Class<out Activity>): Boolean {
    return Intent(this, clazz).resolveActivity(packageManager) != null
}
