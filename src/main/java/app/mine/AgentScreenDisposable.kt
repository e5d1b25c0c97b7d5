/*
 * When disposed, logs an "onDisposed" entry under the AgentScreen tag and then asks HomeState to
 * reload the session.
 */
package app.mine

import app.home.HomeState
import androidx.compose.runtime.DisposableEffectResult
import logging.Logger

internal class AgentScreenDisposable : DisposableEffectResult {

    override fun dispose() {
        Logger.log("AgentScreen", "onDisposed")
        HomeState.reloadSession()
    }
}
