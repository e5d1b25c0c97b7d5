/*
 * Holds a shared, empty composable lambda for use within a BoxScope.
 */
package widget.compose.share

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object ProgramSurfaceSingletons {
    val programSurfaceLambda: @Composable BoxScope.() -> Unit = {}
}
