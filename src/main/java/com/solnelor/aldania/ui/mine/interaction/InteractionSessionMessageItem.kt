/*
 * One chat message: its text and whether the current user sent it.
 */
package com.solnelor.aldania.ui.mine.interaction

class InteractionSessionMessageItem(
    var isMe: Boolean = true,
    var message: CharSequence = ""
)
