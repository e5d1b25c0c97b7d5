/*
 * Exposes a ViewGroup's direct children, and all its nested descendants in depth-first order, as
 * lazy sequences read by index through childIterator.
 */
package app.viewtree

import android.view.View
import android.view.ViewGroup

fun childrenOf(viewGroup: ViewGroup): Sequence<View> {
  return object: Sequence<View> {
    /**
     * Each iterator() call starts a new traversal, so the sequence can be iterated more than once.
     */
    override fun iterator(): Iterator<View> = childIterator(viewGroup)
  }
}

fun descendantsOf(viewGroup: ViewGroup): Sequence<View> {
  return object: Sequence<View> {
    override fun iterator(): Iterator<View> = DepthFirstIterator<View>(childrenOf(viewGroup).iterator()) { child ->
      (child as? ViewGroup)?.let {
        childrenOf(it).iterator()
      }
    }
  }
}

fun childIterator(viewGroup: ViewGroup): Iterator<View> {
  class ViewChildIterator: MutableIterator<View> {
    var index: Int = 0

    override fun next(): View {
      return viewGroup.getChildAt(index++) ?: throw IndexOutOfBoundsException()
    }

    override fun hasNext(): Boolean {
      return index < viewGroup.childCount
    }

    override fun remove() {
      // Decrementing first makes the next call to next return the view that shifted into the
      // removed slot.
      viewGroup.removeViewAt(--index)
    }
  }
  return ViewChildIterator()
}
