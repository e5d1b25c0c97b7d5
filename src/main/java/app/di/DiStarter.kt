/*
 * Wraps a DiContext and loads module lists into it, always without eager instances and with the
 * current allowOverride flag. When the logger's d() value is at or below b_2.INFO, start also
 * times the load and logs the registry's definition count. Otherwise it loads silently. close
 * delegates to the context.
 */
package app.di

import fr.b_2
import fr.c_2
import kotlin.time.TimeSource

class DiStarter {

    val context: DiContext = DiContext()
    /**
     * Read on each loadModules call, so set it before start for it to apply.
     */
    var allowOverride: Boolean = true

    companion object {
        fun create() = DiStarter()
    }

    fun loadModules(modules: List<gr.a_2>) {
        context.loadModules(
            modules = modules,
            allowOverride = allowOverride,
            createEagerInstances = false,
        )
    }

    fun start(modules: List<gr.a_2>) = apply {
        val logger: c_2 = context.logger()
        if (logger.d() <= b_2.INFO) {
            val start = TimeSource.Monotonic.markNow()
            loadModules(modules)
            val duration = start.elapsedNow()
            val count = context.registry.count()
            context.logger().b(b_2.INFO, "Started $count definitions in ${mr.a_2.a(duration)} ms")
        } else loadModules(modules)
    }

    fun close() = context.close()
}
