/*
 * Resolves the app's storage directories once, falling back to the internal ones when external
 * storage is unavailable.
 */
package com.solnelor.aldania.common.utils

import com.solnelor.aldania.common.app
import java.io.File

object PathManager {
    val internalFiles: File = app.filesDir
    val externalFiles: File = app.getExternalFilesDir(null) ?: internalFiles
    val internalCache: File = app.cacheDir
    val externalCache: File = app.externalCacheDir ?: internalCache
}
