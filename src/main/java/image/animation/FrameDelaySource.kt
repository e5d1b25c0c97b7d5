package image.animation

import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.decodeHex
import okio.ForwardingSource
import okio.Source

/**
 * A [Source] that enforces a minimum frame delay for GIF images.
 */
internal class FrameDelaySource(delegate: Source) : ForwardingSource(delegate) {

    /**
     * Holds bytes pulled from the delegate that have not yet been passed on; markers are only
     * searched for within these bytes.
     */
    val buffer = Buffer()

    override fun read(sink: Buffer, byteCount: Long): Long {
        requireBuffered(byteCount)

        // If the buffer is empty, we've reached the end of the stream.
        if (buffer.size == 0L) return if (byteCount == 0L) 0L else -1L

        var totalRead = 0L

        var index = indexOfMarker(graphicControlHeader)

        while (index != -1L) {
            // Read the header.
            totalRead += readBuffered(sink, index + graphicControlHeader.size)

            // Check if the frame delay is below the minimum.
            if (requireBuffered(5) && buffer[4] == 0.toByte()) {
                // GIF delays are little-endian hundredths of a second, so bytes 0x01, 0x00 give 1.
                val unsignedBytes = (buffer[1].toUByte().toInt() or (buffer[2].toUByte().toInt() shl 8))

                // Delays of 0 or 1 become 10 (0x0A, 0x00), which is 100 ms.
                if (unsignedBytes < 2) {
                    // Rewrite the frame delay to 10.
                    sink.writeByte(buffer[0].toInt())
                    sink.writeByte(0xA) // Low byte.
                    sink.writeByte(0x0) // High byte.
                    // The packed byte and both delay bytes were written above, so these three must
                    // not be copied again.
                    buffer.skip(3) // Skip the bytes that were replaced.
                }
            }

            index = indexOfMarker(graphicControlHeader)
        }

        // Write the rest of the buffer.
        if (totalRead < byteCount) {
            // Copies the remainder only up to the requested count, so the source never returns
            // more than asked.
            totalRead += readBuffered(sink, byteCount - totalRead)
        }

        return if (totalRead == 0L) -1L else totalRead
    }

    /** Returns the index of [bytes] in [buffer], or -1 if it isn't found. */
    fun indexOfMarker(bytes: ByteString): Long {
        var fromIndex = -1L

        while (true) {
            // Starting one past the last match stops the same position from being found again.
            fromIndex = buffer.indexOf(bytes[0], fromIndex + 1)

            if (fromIndex == -1L) return -1L

            // rangeEquals fails when fewer bytes than the marker are buffered.
            if (requireBuffered(bytes.size.toLong()) && buffer.rangeEquals(fromIndex, bytes)) {
                return fromIndex
            }
        }
    }

    /** Read as many bytes as possible to [sink], up to [byteCount]. */
    fun readBuffered(sink: Buffer, byteCount: Long): Long {
        return buffer.read(sink, byteCount).coerceAtLeast(0)
    }

    /** Try to buffer [byteCount] bytes in [buffer]; returns whether that many are available. */
    private fun requireBuffered(byteCount: Long): Boolean {
        if (buffer.size >= byteCount) return true
        val remaining = byteCount - buffer.size
        // Asks the delegate only for the shortfall. A short read or an end of stream (-1) both
        // yield false.
        return super.read(buffer, remaining) == remaining
    }

    companion object {
        private val graphicControlHeader = "0021F904".decodeHex()
    }
}
