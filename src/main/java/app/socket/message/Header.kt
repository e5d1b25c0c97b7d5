/*
 * ChatMessage that holds a list of guide strings, empty by default.
 */
package app.socket.message

data class Header(
    val guides: List<String> = listOf()
) : ChatMessage
