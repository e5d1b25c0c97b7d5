package app.socket.message

/** A row of the agent class chat (AgentClassFragment): Header, Send, Receive or Empty. */
interface ChatMessage
