/*
 * Plain Exception subclass that carries only a message, with no cause.
 */
package app.errors

class ConnectionException(msg: String) : Exception(msg)
