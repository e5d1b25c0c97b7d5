/*
 * Singleton holding network option values; only lastTimestamp is writable from outside.
 */
package app.widget

object NetworkSettings {
    var enabled = false
        private set
    var selectedIndex = -1
        private set
    var connectTimeout = 500L
        private set
    private var readTimeout = 500L

    var lastTimestamp = 0L
}
