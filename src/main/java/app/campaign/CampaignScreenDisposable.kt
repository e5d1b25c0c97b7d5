/*
 * Clears CampaignScreenVM state when the campaign screen is disposed.
 */
package app.campaign

import androidx.compose.runtime.DisposableEffectResult

class CampaignScreenDisposable : DisposableEffectResult {
    override fun dispose() {
        CampaignScreenVM.reset()
    }
}
