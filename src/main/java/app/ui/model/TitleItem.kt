/*
 * Holds a title string and a checked flag, the same fields as LabelItem.
 */
package app.ui.model

class TitleItem(
    var title:String = "",
    var checked:Boolean = false
)
