package app.context

import android.content.Context

import java.util.concurrent.CopyOnWriteArraySet

class ContextProvider {
    @Volatile
    @JvmField
    var context: Context? = null

    /**
     * Copy-on-write lets setContext iterate while listeners are added, and adding the same
     * listener twice does nothing.
     */
    private val listeners: MutableSet<ContextListener> = CopyOnWriteArraySet<ContextListener>()

    /**
     * Registers a listener, notifying it at once if a context is already set.
     */
    fun addListener(listener: ContextListener) {
        context?.let { listener.onContextAvailable(it) }
        listeners.add(listener)
    }

    /**
     * Listeners get no callback when the context is cleared.
     */
    fun clearContext() {
        context = null
    }

    fun setContext(context: Context) {
        this.context = context
        listeners.forEach { it.onContextAvailable(context) }
    }
}
