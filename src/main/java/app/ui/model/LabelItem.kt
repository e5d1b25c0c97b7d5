/*
 * Holds a title string with a mutable checked flag, false by default.
 */
package app.ui.model

class LabelItem(
    var title:String = "",
    var checked:Boolean = false
)
