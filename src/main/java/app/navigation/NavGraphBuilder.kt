/*
 * Collects the destinations registered through composable into the set that NavController.navigate
 * searches. ComposableDestination keeps identity equality, so registering a route twice stores two
 * entries, and navigate picks the earlier one.
 */
package app.navigation

import androidx.compose.runtime.Composable

class NavGraphBuilder {

    lateinit var navController: NavController
    val destinations = mutableSetOf<Destination>()

    /**
     * Registers a destination for [route] that shows [content].
     */
    fun composable(route: String, content: @Composable () -> Unit) {
        destinations.add(ComposableDestination(route, content))
    }

    class ComposableDestination(
        private val route: String,
        override val content: @Composable () -> Unit,
    ) : Destination {
        override val url = route
    }
}
