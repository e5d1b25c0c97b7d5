/*
 * Keeps a Compose-observable back stack and the entry currently shown. Routes are resolved against
 * the destinations of navigationScope, so that builder must be assigned before navigate runs.
 * navigate keeps each url on the stack at most once, moving an existing entry to the top rather
 * than adding a copy. Every change edits backStack first and then points currentEntry at its new
 * top or target.
 */
package app.navigation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class NavController {

    lateinit var navigationScope: NavGraphBuilder
    val backStack = mutableStateListOf<BackStackEntry>()
    var currentEntry: BackStackEntry by mutableStateOf(BackStackEntry.EmptyBackStackEntry)

    fun navigate(route: String) {
        // An empty route matches the first destination in the set, which is the first one
        // registered because mutableSetOf keeps insertion order. An unknown route returns without
        // changing anything.
        val destination = navigationScope.destinations.firstOrNull {
            route.isEmpty() || it.url == route
        } ?: return
        val url = route.ifEmpty { destination.url }
        val entry = backStack.firstOrNull { it.url == url }
            ?.also(backStack::remove)
            ?: NavigationEntry(url, destination)
        backStack.add(entry)
        currentEntry = entry
    }

    fun popBackStack() {
        // Keeps the bottom entry so a screen is still left to show after back.
        if (backStack.size == 1) return
        backStack.removeAt(backStack.lastIndex)
        currentEntry = backStack[backStack.lastIndex]
    }

    fun hasRoute(route: String): Boolean {
        return backStack.any { it.url == route }
    }

    fun removeRoute(route: String) {
        val entry = backStack.firstOrNull { it.url == route }
        entry?.let {
            backStack.remove(entry)
            if (entry == currentEntry) {
                currentEntry = backStack.lastOrNull() ?: BackStackEntry.EmptyBackStackEntry
            }
        }
    }

    /**
     * Empties the back stack and shows [route] alone.
     */
    fun resetTo(route: String) {
        backStack.clear()
        navigate(route)
    }

    /**
     * Closes every screen above the bottom one.
     */
    fun clear() {
        backStack.firstOrNull()?.let { popUpTo(it.url) }
    }

    /**
     * When using [popUpTo] we pop all backstack items up to the item specified by the [route] parameter.
     */
    fun popUpTo(route: String) {
        val index = backStack.indexOfFirst { it.url == route }
        if (index == -1) return
        (backStack.lastIndex downTo index + 1).forEach {
            backStack.removeAt(it)
        }
        currentEntry = backStack[index]
    }

    /**
     * A back stack entry showing [destination] under [url].
     */
    class NavigationEntry(
        override val url: String,
        override val destination: Destination,
    ) : BackStackEntry
}
