/*
 * Resets the generate dialog's view model when its effect is disposed.
 */
package app.knowledge

import androidx.compose.runtime.DisposableEffectResult

internal class ResetOnDisposeHandler(val instance: KnowledgeEditGenerateDialogVM) :
    DisposableEffectResult {
    override fun dispose() {
        instance.reset()
    }
}
