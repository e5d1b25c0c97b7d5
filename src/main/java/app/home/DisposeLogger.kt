package app.home

import logging.Logger
import androidx.compose.runtime.DisposableEffectResult as d1_2

/** DisposableEffect onDisposed */
class DisposeLogger : d1_2 {
    override fun dispose() {
        // Logs first, so the entry is written even if reloadSession throws.
        Logger.log("AgentScreen", "onDisposed")
        HomeState.reloadSession()
    }
}
