package dradalin

import androidx.compose.runtime.DisposableEffectResult

internal class ReleaseOnDispose(
    private val agent: DradaLinDetailScreenVM
) : DisposableEffectResult {
    /**
     * Each call forwards to resetState() on the store passed in.
     */
    override fun dispose() {
        agent.resetState()
    }
}
