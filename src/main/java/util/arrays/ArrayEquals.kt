/*
 * Null-aware content equality for primitive arrays via Arrays.equals: two nulls are equal, one
 * null is not, otherwise lengths and every element must match.
 */
package util.arrays

import java.util.Arrays

fun ShortArray?.equalsShorts(other: ShortArray? ): Boolean {
    return Arrays.equals(this, other)
}

fun IntArray?.equalsInts(other: IntArray? ): Boolean {
    return Arrays.equals(this, other)
}

fun ByteArray?.equalsBytes(other: ByteArray? ): Boolean {
    return Arrays.equals(this, other)
}

fun LongArray?.equalsLongs(other: LongArray? ): Boolean {
    return Arrays.equals(this, other)
}
