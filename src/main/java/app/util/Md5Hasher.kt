/*
 * Hashes a string's UTF-8 bytes with MD5.
 */
package app.util

import java.math.BigInteger
import java.security.MessageDigest

/**
 * MD5 digests as 32 lower-case hex digits.
 */
object Md5Hasher {

    /**
     * Sign 1 keeps the number positive, and padStart restores the leading zeros that toString
     * drops.
     */
    fun hash(text: String): String =
        BigInteger(1, MessageDigest.getInstance("MD5").digest(text.toByteArray())).toString(16).padStart(32, '0')

    fun md5(text: String): String = hash(text)
}
