package app.socket.message

/** A row of the agent class chat (AgentClassFragment): Header, Send, Receive or Empty. */
interface ChatMessage

/** The name the message classes of this package give their common type. */
typealias ResetState = ChatMessage
