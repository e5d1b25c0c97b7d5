/*
 * Groups an int res, title, subtitle and require string with a checked flag.
 */
package app.ui.model

class HeaderItem(
    var res: Int = 0,
    var title: CharSequence = "",
    var subtitle: CharSequence = "",
    var require: String = "",
    var checked: Boolean = false,
)
