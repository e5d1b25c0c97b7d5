/*
 * Holds a shared, empty composable lambda with no receiver scope.
 */
package widget.compose.share

import androidx.compose.runtime.Composable

object ShareIndexSingletons {
    val shareIndexLambda: @Composable () -> Unit = {}
}
