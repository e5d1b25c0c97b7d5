/*
 * Read-only list over an enum's entry array. It answers contains, indexOf and lastIndexOf in
 * constant time by using an element's ordinal as its index and checking identity at that slot.
 * lastIndexOf equals indexOf because each entry appears once.
 */
package enumentries

import java.io.Serializable

/**
 * Implementation of [EnumEntries] backed by the underlying array of enum entries.
 */
class EnumEntriesList<T : Enum<T>>(
    private val entries: Array<T>
) : AbstractList<T>(), EnumEntries<T>, Serializable {
    override val size: Int
        get() = entries.size

    override fun contains(element: T): Boolean {
        return containsEntry(element)
    }

    private fun containsEntry(element: T): Boolean {
        val ordinal = element.ordinal
        // getOrNull covers an ordinal past the end, and === rejects another enum's constant with
        // the same ordinal. For example, ordinal 2 against a 2-entry array returns false.
        return entries.getOrNull(ordinal) === element
    }

    override fun indexOf(element: T): Int {
        return indexOfEntry(element)
    }

    override fun get(index: Int): T {
        // The bounds check runs first so the exception reports both index and size.
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    private fun indexOfEntry(element: T): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) === element) {
            ordinal
        } else {
            -1
        }
    }

    private fun lastIndexOfEntry(element: T): Int {
        return indexOfEntry(element)
    }

    override fun lastIndexOf(element: T): Int {
        return lastIndexOfEntry(element)
    }
}
