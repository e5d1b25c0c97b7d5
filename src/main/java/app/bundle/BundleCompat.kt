package app.bundle

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import logging.Logger

/**
 * From Android SDK 33, the bundle api to get custom parcelable class of value passes a [Class] param<br>
 * This function provided a safe way to call get parcelable value and returns null when it fails
 */
fun <T : Parcelable> Bundle.getParcelableOrNull(key: String, clazz: Class<T>): T? {
    return try {
        // The typed overload exists only from API 33. Older versions use the untyped call.
        if (Build.VERSION.SDK_INT >= 33){
            this.getParcelable(key, clazz)
        } else {
            this.getParcelable(key)
        }
    } catch (e: Exception) {
        Logger.w("Scaffold", "getParcelableOrNull", e)
        null
    }
}
