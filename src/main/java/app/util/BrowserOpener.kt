package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a link in the system browser.
 */
object BrowserOpener {

    fun openUrl(context: Context, uri: Uri): Result<Unit> = runCatching {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
