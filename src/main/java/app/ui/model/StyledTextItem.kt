/*
 * Holds text with an int style, -1 by default, and a checked flag.
 */
package app.ui.model

class   StyledTextItem(
    var style:Int = -1,
    var text: CharSequence = "",
    var checked: Boolean = false,
)
