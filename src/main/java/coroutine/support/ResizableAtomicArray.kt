package coroutine.support

import java.util.concurrent.atomic.AtomicReferenceArray

/**
 * Resizable array of atomic references that starts with the given [initialLength] and grows on demand.
 */
internal class ResizableAtomicArray<T>(initialLength: Int) {
    @Volatile
    private var array: AtomicReferenceArray<T> = AtomicReferenceArray(initialLength)

    val size: Int get() = array.length()

    fun get(index: Int): T? {
        val array = this.array // volatile read
        // An index past the current length reads as null instead of throwing.
        return if (index < array.length()) array[index] else null
    }

    fun set(index: Int, value: T) {
        var curArray = array
        val curSize = curArray.length()
        if (index < curSize) {
            curArray[index] = value // fast path -- just set
            return
        }
        // slow path -- copy array
        val newSize = maxOf(index + 1, curSize * 2)
        val newArray = AtomicReferenceArray<T>(newSize)
        for (i in 0 until curSize) newArray[i] = curArray[i]
        newArray[index] = value
        // Swapped in only after the copy is filled, so a volatile reader never sees a half-copied
        // array.
        array = newArray
    }
}
