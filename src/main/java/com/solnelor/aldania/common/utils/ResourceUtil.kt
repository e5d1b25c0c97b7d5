/*
 * Turns a resource id into an android.resource Uri by looking up its package, type and entry names
 * in the app's Resources.
 */
package com.solnelor.aldania.common.utils

import android.content.ContentResolver
import android.net.Uri
import androidx.annotation.DrawableRes
import com.solnelor.aldania.common.app

object ResourceUtil {
    /**
     * android.resource://package/type/name Uri of a packaged resource.
     */
    fun getUri(@DrawableRes id: Int): Uri {
        val resources = app.resources
        // An unknown id makes these lookups throw Resources.NotFoundException.
        return Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                    + resources.getResourcePackageName(id) + '/'
                    + resources.getResourceTypeName(id) + '/'
                    + resources.getResourceEntryName(id)
        )
    }
}
