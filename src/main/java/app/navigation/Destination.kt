package app.navigation

import androidx.compose.runtime.Composable

/**
 * A route the navigator can show, identified by its [url].
 */
interface Destination : Comparable<Destination> {

    /**
     * Orders by url only. This does not change equality.
     */
    override fun compareTo(other: Destination): Int = url.compareTo(other.url)

    val url: String

    val content: @Composable () -> Unit

    /**
     * When using [EmptyDestination] we are actually defining the behaviour where we have no content
     * destination or route which is used when initially creating the [BackStackEntry].
     */
    object EmptyDestination : Destination {
        const val EMPTY_URL = ""
        override val url: String = EMPTY_URL
        /**
         * The getter returns the shared empty lambda on each access.
         */
        override val content: @Composable () -> Unit get() = RouteSingletons.routeLambda
    }
}
