package app.navigation

/**
 * An entry on the navigator's back stack.
 */
interface BackStackEntry {

    val destination: Destination

    val url: String

    /**
     * Empty entry used as the current entry before anything is navigated to and when the
     * back stack runs empty.
     */
    object EmptyBackStackEntry : BackStackEntry {
        const val EMPTY_URL = ""
        val EMPTY_DESTINATION = Destination.EmptyDestination
        /**
         * Pairs the empty url with EmptyDestination, whose url is also empty.
         */
        override val destination = EMPTY_DESTINATION
        override val url: String = EMPTY_URL
    }
}
