package dradalin

import androidx.compose.runtime.DisposableEffectResult
import dradalin.DradaLinDetailScreenVM as DradaLinDetailStore

internal class ReleaseOnDispose(
    private val agent: DradaLinDetailStore
) : DisposableEffectResult {
    /**
     * Each call forwards to resetState() on the store passed in.
     */
    override fun dispose() {
        agent.resetState()
    }
}
