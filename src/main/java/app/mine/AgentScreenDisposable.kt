package app.mine

import app.home.HomeState
import androidx.compose.runtime.DisposableEffectResult
import logging.Logger2

internal class AgentScreenDisposable : DisposableEffectResult {

    override fun dispose() {
        // Logs before reloading, so the dispose is recorded even if the reload throws.
        Logger2.log("AgentScreen", "onDisposed")
        HomeState.reloadSession()
    }
}
