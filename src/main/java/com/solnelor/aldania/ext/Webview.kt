/*
 * Clears WebView data: all cookies, the WebView cache including disk files, then files under
 * app_webview in the cache directory older than the call time.
 */
package com.solnelor.aldania.ext

import android.webkit.CookieManager
import android.webkit.WebView
import java.io.File

/**
 * WebView缓存
 */
fun WebView.clearCache() {
    runCatching {
        CookieManager.getInstance().removeAllCookies(null)
        clearCache(true)
        File(context.cacheDir, "/app_webview").run {
            // The one-argument call resolves to the private helper below, not the File extension,
            // with time defaulting to now.
            deleteRecursive(this)
        }
    }.onFailure {
        it.printStackTrace()
    }

}
/**
 * 删除res
 */
private fun deleteRecursive(f: File, time: Long = System.currentTimeMillis()): Int {
    if (!f.isDirectory) {
        return 0
    }
    val files = f.listFiles()
    return when {
        files.isNullOrEmpty() -> 0
        else -> {
            var res = 0
            // An exception stops the remaining entries, but the count reached so far is still
            // returned.
            runCatching {
                files.forEach {
                    it.takeIf { it.isDirectory }?.let {
                        res += deleteRecursive(it, time)

                    }
                    if (it.lastModified() < time) {
                        if (it.delete()) res++
                    }
                }
            }.onFailure { it.printStackTrace() }
            res
        }
    }
}
