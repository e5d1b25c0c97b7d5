package insets

import android.app.Activity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnAttach
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Height of the status bar in px, read from the window's root insets. When the decor view is not
 * attached yet, waits until it is.
 */
suspend fun Activity.awaitStatusBarHeight(): Int {
    val decor = window.decorView
    val insets = ViewCompat.getRootWindowInsets(decor) ?: suspendCancellableCoroutine<WindowInsetsCompat?> { continuation ->
        decor.doOnAttach { continuation.resume(ViewCompat.getRootWindowInsets(it)) }
    }
    return insets?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
}
