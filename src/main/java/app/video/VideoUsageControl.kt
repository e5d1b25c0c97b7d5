/*
 * Keeps a count in an AtomicInteger that videoUsage reads and reset sets back to zero before
 * calling h1_2.a.
 */
package app.video

import b0.h1_2
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger

/**
 * Control video usage.
 */
class VideoUsageControl(private val executor: Executor) {
    private val usageCount = AtomicInteger(0)

    val videoUsage: Int
        get() = usageCount.get()

    fun reset() {
        usageCount.set(0)
        h1_2.a("VideoUsageControl", "resetDirectly: mVideoUsage reset!")
    }
}
