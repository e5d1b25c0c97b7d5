package app.viewtree

/**
 * A factory result that is null or empty marks a leaf.
 */
class DepthFirstIterator<T: Any>(
	rootIterator: Iterator<T>,
  private val childIteratorFactory: (T) -> Iterator<T>?
) : Iterator<T> {
  private val stack = mutableListOf<Iterator<T>>()
  private var current = rootIterator

  // Descends into the item's children if it has any, otherwise climbs back up past exhausted iterators.
  private fun advance(item: T) {
    val iterator = childIteratorFactory(item)
    // Never pushing an empty iterator keeps hasNext() false only when every level is exhausted.
    if (iterator != null && iterator.hasNext()) {
      stack.add(current)
      current = iterator
    } else {
      while (!current.hasNext() && stack.isNotEmpty()) {
        current = stack.last()
        stack.removeLast()
      }
    }
  }

  override fun hasNext(): Boolean {
    return current.hasNext()
  }

  override fun next(): T {
    return current.next().also {
      advance(it)
    }
  }
}
