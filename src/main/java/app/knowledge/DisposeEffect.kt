/*
 * Ties the screen's disposal to KnowledgeEdit by calling its reset.
 */
package app.knowledge

import androidx.compose.runtime.DisposableEffectResult

class DisposeEffect(val edit: KnowledgeEdit): DisposableEffectResult {
    override fun dispose() {
        edit.reset()
    }

}
