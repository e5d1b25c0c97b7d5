/*
 * Selectable count option; its text is built once from count, so 500 gives "500 字".
 */
package com.solnelor.aldania.ui.marketing.bean

class CountItem(var count: Int = -1,
                var text: CharSequence = "$count 字",
                var checked: Boolean = false)
