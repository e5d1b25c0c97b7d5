package app.home

import logging.Logger2
import s2.d1_2

/** DisposableEffect onDisposed */
class DisposeLogger : d1_2 {
    override fun a() {
        // Logs first, so the entry is written even if reloadSession throws.
        Logger2.log("AgentScreen", "onDisposed")
        HomeState.reloadSession()
    }
}
