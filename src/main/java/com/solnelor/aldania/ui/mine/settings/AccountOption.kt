/*
 * One account settings row: a title, an optional subtitle and an optional tap action.
 */
package com.solnelor.aldania.ui.mine.settings

class AccountOption(
    var title: String = "",
    var subtitle: String = "",
    var click: (() -> Unit)? = null
)
