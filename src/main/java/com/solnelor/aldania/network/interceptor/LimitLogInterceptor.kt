/*
 * Holds a UTF-8 plausibility check for okio buffers and a pair of backslash-u hex escape
 * converters.
 */
package com.solnelor.aldania.network.interceptor

import java.io.EOFException
import java.io.IOException
import okio.Buffer

fun Buffer.isProbablyUtf8(): Boolean {
    try {
        val prefix = Buffer()
        val byteCount = size.coerceAtMost(64L)
        // copyTo does not consume the source buffer. At most 64 bytes and 16 code points are
        // checked, and any control character that is not whitespace gives false.
        copyTo(prefix, 0, byteCount)
        for (i in 0 until 16) {
            if (prefix.exhausted()) {
                break
            }
            val codePoint = prefix.readUtf8CodePoint()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        return true
    } catch (_: EOFException) {
        return false // Truncated UTF-8 sequence.
    }
}


@Throws(IOException::class)
fun encode(text: String): String {
    val sb = StringBuilder()
    text.toCharArray().joinToString("") {
        sb.append("\\u").append(Integer.toHexString(it.code))
    }
    return sb.toString()
}

fun decode(text: String): String {
    val charList = text.split("\\u")
        .filter { it.isNotBlank() }
        .map {
            Integer.parseInt(it, 16).toChar()
        }
    return String(charList.toCharArray())
}
