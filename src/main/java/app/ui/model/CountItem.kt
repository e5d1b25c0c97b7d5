/*
 * The default text is built once from count at construction and is not updated when count changes.
 */
package app.ui.model

class CountItem(
    var count: Int = -1,
    var text: CharSequence = "$count 字",
    var checked: Boolean = false,
)
