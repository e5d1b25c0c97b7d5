/*
 * Disposal hook that calls MineOrderWebView.destroy when the screen's effect ends.
 */
package app.mine

import androidx.compose.runtime.DisposableEffectResult

class MineOrderDisposeCallback : DisposableEffectResult {
    override fun dispose() {
        MineOrderWebView.destroy()
    }
}
