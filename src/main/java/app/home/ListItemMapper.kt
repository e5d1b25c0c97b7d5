/*
 * Turns a numeric index into the transformed list element; a non-Number argument throws a
 * ClassCastException.
 */
package app.home

class ListItemMapper(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Any, Any?> {
    override operator fun invoke(i: Any): Any? {
        val index = (i as Number).toInt()
        return transform(items[index])
    }
}
