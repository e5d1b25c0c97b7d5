/*
 * Wraps a Sink so that I/O failures go to onException instead of propagating; after the first
 * failure, hasErrors stays true and later writes are discarded.
 */
package app.diskcache

import okio.Buffer
import okio.Sink
import java.io.IOException

internal class FaultTolerantSink(
    private val delegate: Sink,
    private val onException: (IOException) -> Unit,
) : Sink by delegate {
    var hasErrors = false

    override fun write(source: Buffer, byteCount: Long) {
        if (hasErrors) {
            // Consuming the bytes drains the caller's Buffer as if the write succeeded, so it
            // doesn't keep growing after a failure.
            source.skip(byteCount)
            return
        }
        try {
            delegate.write(source, byteCount)
        } catch (e: IOException) {
            hasErrors = true
            onException(e)
        }
    }

    override fun flush() {
        // Flush and close still reach the delegate after an error, so close is always attempted on
        // it.
        try {
            delegate.flush()
        } catch (e: IOException) {
            hasErrors = true
            onException(e)
        }
    }

    override fun close() {
        try {
            delegate.close()
        } catch (e: IOException) {
            hasErrors = true
            onException(e)
        }
    }
}
