/*
 * Copies plain text to the system clipboard through the app-wide context; any exception, including
 * a failed service cast, gives false instead of propagating.
 */
package com.solnelor.aldania.common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.solnelor.aldania.common.app

object ClipboardUtil {
    fun copyTo(content: String, label: String = "Meu"): Boolean {
        return runCatching {
            (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText(label, content))
        }.isSuccess
    }
}
