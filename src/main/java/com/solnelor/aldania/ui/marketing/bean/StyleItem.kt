/*
 * Selectable style option; style defaults to -1, text to empty, unchecked.
 */
package com.solnelor.aldania.ui.marketing.bean

class StyleItem(var style: Int = -1,
                var text: CharSequence = "",
                var checked: Boolean = false)
