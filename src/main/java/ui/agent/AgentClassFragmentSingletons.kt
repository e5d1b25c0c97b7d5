/*
 * Keeps one composable lambda, created once, that renders Wave when invoked.
 */
package ui.agent

import androidx.compose.runtime.Composable

private object AgentClassFragmentSingletons {
    val fragmentLambda: @Composable () -> Unit = { Wave() }
}
