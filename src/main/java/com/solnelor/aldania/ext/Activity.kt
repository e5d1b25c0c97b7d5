/*
 * Activity extension that swaps the current screen for another.
 */
package com.solnelor.aldania.ext

import android.app.Activity
import android.content.Intent

/**
 * 如果 activity 存在则启动它，并关闭当前页面
 */
fun Activity.replace(clazz: Class<out Activity>) {
    if (isActivityExist(clazz)) {
        startActivity(Intent(this, clazz))
    }
    // Runs whether or not the target activity resolved.
    finish()
}
