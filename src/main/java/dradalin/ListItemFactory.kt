/*
 * Maps a grid index to content applied to its list entry.
 */
package dradalin

internal class ListItemFactory(
    private val content: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    /**
     * Index must be valid for items.
     */
    override fun invoke(index: Int): Any? = content(items[index])
}
