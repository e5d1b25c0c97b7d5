package app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import org.koin.mp.KoinPlatformTools

/**
 * Puts text on the system clipboard.
 */
object ClipboardHelper {

    /** Copies [text]; true when the clipboard took it. */
    fun copyText(text: String?): Boolean = runCatching {
        val context = KoinPlatformTools.defaultContext().get().get<Context>()
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }.isSuccess

    fun copy(text: String?): Boolean = copyText(text)
}
