/*
 * Singleton ChatMessage with no fields, so every use shares one instance.
 */
package app.socket.message

object Empty : ChatMessage
