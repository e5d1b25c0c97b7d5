package app.network2

/**
 * Request priorities that API methods declare with [Priority].
 */
object PriorityInterceptor {
    enum class PriorityLevel { BASIC, UPLOAD }
}
