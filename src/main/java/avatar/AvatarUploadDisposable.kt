/*
 * Logs the upload screen's disposal and calls AvatarUploadScreenVM.cancelPlayback during effect
 * teardown.
 */
package avatar

import androidx.compose.runtime.DisposableEffectResult
import logging.Logger

internal class AvatarUploadDisposable : DisposableEffectResult {
    override fun dispose() {
        Logger.log("AvatarUploadScreen", "onDisposed")
        AvatarUploadScreenVM.cancelPlayback()
    }
}
