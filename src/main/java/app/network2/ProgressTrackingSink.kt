/*
 * Forwards writes to another sink and reports the running byte count against the total.
 */
package app.network2

import okio.Buffer
import okio.ForwardingSink
import okio.Sink

class ProgressTrackingSink(
    sink: Sink,
    private val total: Long,
    private val listener: ProgressListener,
    private var bytesWritten: Long = 0L,
) : ForwardingSink(sink) {

    init {
        listener.onProgress(bytesWritten, total)
    }

    /**
     * Reports only after the delegate accepts the bytes; total 1000 with writes of 400 then 600
     * gives (400, 1000) then (1000, 1000).
     */
    override fun write(source: Buffer, byteCount: Long) {
        super.write(source, byteCount)
        if (byteCount > 0) {
            bytesWritten += byteCount
            listener.onProgress(bytesWritten, total)
        }
    }
}
