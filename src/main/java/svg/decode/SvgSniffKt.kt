package svg.decode

import db.DecodeUtils
import okio.BufferedSource
import okio.ByteString.Companion.encodeUtf8

/**
 * Kept as bytes so sniffing compares raw bytes without decoding the source.
 */
internal val svgTag = "<svg".encodeUtf8()

internal val tagStart = "<".encodeUtf8()

// The source must start with '<' and contain an "<svg" tag within its first 1024 bytes.
internal fun DecodeUtils.isSvgSource(source: BufferedSource): Boolean {
    return source.rangeEquals(0, tagStart) && source.indexOf(svgTag, 0, 1024) != -1L
}
