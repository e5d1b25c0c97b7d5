/*
 * ChatMessage that wraps one text string; equality compares only that string.
 */
package app.socket.message

data class Send(
    val message: String = ""
) : ChatMessage
