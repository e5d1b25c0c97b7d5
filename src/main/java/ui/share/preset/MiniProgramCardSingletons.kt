/*
 * Keeps one composable lambda with a ColumnScope receiver, created once, that emits nothing.
 */
package ui.share.preset

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

private object MiniProgramCardSingletons {
    val cardLambda: @Composable ColumnScope.() -> Unit = {}
}
