/*
 * Helpers for ordering and copying the z0 types: sortedBy calls isSorted first and returns the
 * receiver itself when it passes, otherwise it copies through toMutableList and sorts that copy.
 */
package app.collections

import z0.m0_2
import z0.u0_2

internal fun <T, K : Comparable<K>> u0_2<T>.isSorted(selector: (T) -> K?): Boolean {
    if (e() <= 1) return true
    // Any null key counts as unsorted, so sortedBy falls back to a sorting copy.
    var previousValue = selector(d(0)) ?: return false
    for (i in 1 until e()) {
        val currentValue = selector(d(i)) ?: return false
        // Equal neighbours pass; for keys 1, 3, 2 the check fails at 3 > 2.
        if (previousValue > currentValue) {
            return false
        }
        previousValue = currentValue
    }
    return true
}

internal fun <T> m0_2<T>.removeLast(): T {
    if (g()) throw NoSuchElementException("List is empty.")
    val index = e() - 1
    val last = d(index)
    B(index)
    return last
}

internal fun <T, K : Comparable<K>> m0_2<T>.sortBy(selector: (T) -> K?) {
    t().sortBy(selector)
}

internal fun <T, K : Comparable<K>> u0_2<T>.sortedBy(selector: (T) -> K?): u0_2<T> {
    if (isSorted(selector))
        return this
    // The receiver is never reordered; only the copy is sorted.
    return toMutableList().apply { sortBy(selector) }
}

@Suppress("UNCHECKED_CAST")
internal fun <T> u0_2<T>.toMutableList(): m0_2<T> {
    val result = m0_2<T>(e())
    repeat(b) {
        result.n(a[it] as T)
    }
    return result
}
