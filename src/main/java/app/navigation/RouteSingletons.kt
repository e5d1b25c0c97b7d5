/*
 * Holds the shared no-op composable that serves as empty destination content.
 */
package app.navigation

import androidx.compose.runtime.Composable

internal object RouteSingletons {
    val routeLambda: @Composable () -> Unit = {}
}
