/*
 * ChatMessage that wraps a single text string, which defaults to empty.
 */
package app.socket.message

data class Receive(
    val message: String = ""
) : ChatMessage
