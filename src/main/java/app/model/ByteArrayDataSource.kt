/*
 * Serves an in-memory byte array to Android media APIs through MediaDataSource, copying the
 * requested range on each readAt call.
 */
package app.model

import android.media.MediaDataSource
import kotlin.math.min
import logging.Logger

class ByteArrayDataSource(val bytes: ByteArray) : MediaDataSource() {
  override fun getSize(): Long {
    return bytes.size.toLong()
  }

  override fun close() {
  }

  override fun readAt(position: Long, buffer: ByteArray, offset: Int, size: Int): Int {
    // Bad arguments are logged and answered with 0 bytes instead of throwing.
    if (offset < 0 || size < 0 || offset + size > buffer.size) {
      Logger.f("ByteArrayMediaDataSource", "offset $offset and size $size out of bounds ${buffer.size}")
      return 0
    }
    if (position < 0) {
      Logger.f("ByteArrayMediaDataSource", "position $position negative")
      return 0
    }
    if (position >= bytes.size) return 0
    // Reads stop at the array end: with 10 bytes, position 8 and size 4, only 2 bytes are copied.
    val readSize = min(size, bytes.size - position.toInt())
    System.arraycopy(bytes, position.toInt(), buffer, offset, readSize)
    return readSize
  }
}
