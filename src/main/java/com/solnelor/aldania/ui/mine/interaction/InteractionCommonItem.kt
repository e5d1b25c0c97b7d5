/*
 * Mutable holder for one interaction row's flags, texts and time, defaulting to the epoch.
 */
package com.solnelor.aldania.ui.mine.interaction

import java.util.Date

class InteractionCommonItem(
    var isShowIcon: Boolean = false,
    var isShowIndicator: Boolean = false,
    var username: CharSequence = "",
    var content: CharSequence = "",
    var time: Date = Date(0)
)
