/*
 * Cleanup for a disposable effect. It writes the onDisposed line under the AgentScreen tag, then
 * calls HomeState.reloadSession.
 */
package app.home

import logging.Logger
import androidx.compose.runtime.DisposableEffectResult

/** DisposableEffect onDisposed */
class DisposeLogger : DisposableEffectResult {
    override fun dispose() {
        Logger.log("AgentScreen", "onDisposed")
        // Runs after the log line, so the log entry comes before any work done by the reload.
        HomeState.reloadSession()
    }
}
