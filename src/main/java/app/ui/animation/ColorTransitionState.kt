/*
 * Process-wide singleton that holds Compose snapshot state: two integers, one boolean and two
 * three-element integer lists that any composable can read and write. Its public properties wrap
 * private state holders, so a read during composition subscribes the caller, and an assignment
 * schedules recomposition of every reader.
 */
package app.ui.animation

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf

internal object ColorTransitionState {
    private val primaryTransition = mutableIntStateOf(0)
    var currentPage: Int
        get() = primaryTransition.intValue
        set(value) {
            primaryTransition.intValue = value
        }

    private val secondaryTransition = mutableIntStateOf(0)
    var secondaryValue: Int
        get() = secondaryTransition.intValue
        set(value) {
            secondaryTransition.intValue = value
        }

    /**
     * Both lists start as three zeros, so valid indices are 0 to 2. Writes to single elements are
     * observed.
     */
    val primaryStates = mutableStateListOf(0, 0, 0)
    val secondaryStates = mutableStateListOf(0, 0, 0)

    private val expanded = mutableStateOf(false)
    var expandedValue: Boolean
        get() = expanded.value
        set(value) {
            expanded.value = value
        }

}
