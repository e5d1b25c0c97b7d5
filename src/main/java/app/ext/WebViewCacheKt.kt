/*
 * Helpers for a WebView: clearing its cookies and caches, recursively deleting files, testing for
 * real back history, and loading a URL with encoded query parameters. deleteOldFiles returns how
 * many entries it removed and is applied by clearWebViewCache to the app_webview folder under the
 * cache directory.
 */
package app.ext

import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebView
import java.io.File
import logging.Logger

fun WebView.clearWebViewCache() {
    // All three steps share one runCatching, so a failure skips the later steps and is only
    // logged.
    runCatching {
        CookieManager.getInstance().removeAllCookies(null)
        clearCache(true)
        File(context.cacheDir, "/app_webview").deleteOldFiles()
    }.onFailure { throwable ->
        Logger.error("Webview", "clear cache failed", throwable)
    }
}

fun File.deleteOldFiles(currentTimeMillis: Long = System.currentTimeMillis()): Int {
    if (!isDirectory) {
        return 0
    }
    val files = this.listFiles()
    if (files == null || files.isEmpty()) {
        return 0
    }
    var deletedCount = 0
    return runCatching {
        for (file in files) {
            // Subdirectories are emptied first because File.delete removes only an empty
            // directory; the directory itself can then be deleted and counted. For example, two
            // files plus a subdirectory holding one file give 1 + 1 + 2 = 4.
            if (file.isDirectory) {
                deletedCount += file.deleteOldFiles(currentTimeMillis)
            }
            // With the default time, any file whose modification time is before now is deleted.
            if (file.lastModified() < currentTimeMillis) {
                if (file.delete()) {
                    deletedCount++
                }
            }
        }
        deletedCount
    }.onFailure { throwable ->
        Logger.error("Webview", "delete cache failed", throwable)
    }.getOrElse {
        // On an exception, the count reached so far is returned.
        deletedCount
    }
}

fun WebView.hasBackHistory(): Boolean {
    copyBackForwardList().apply {
        when (currentIndex) {
            in Int.MIN_VALUE..0 -> return false
            // With exactly one earlier entry, history counts only if that entry has a non-blank
            // URL other than about:blank.
            1 -> {
                val url = getItemAtIndex(0).url!!
                return !url.isBlank() && url != "about:blank"
            }
            else -> return true
        }
    }
}

fun WebView.loadUrlWithParams(url: String, vararg params: Pair<String, String>) {
    val urlWithParams = if (params.isEmpty()) {
        url
    } else {
        StringBuilder().apply {
            append(url)
            // Picks & if the URL already has a query; each pair is appended with a trailing &,
            // which the next step removes, e.g. page?a=1 with (q, "a b") gives page?a=1&q=a%20b.
            append(if (url.contains('?')) "&" else "?")
            params.forEach { (key, value) ->
                append(Uri.encode(key))
                append("=")
                append(Uri.encode(value))
                append("&")
            }
            deleteCharAt(length - 1)
        }.toString()
    }
    loadUrl(urlWithParams)
    Logger.info("Webview", "Open: $urlWithParams")
}
