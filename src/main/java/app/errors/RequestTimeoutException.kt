/*
 * Plain Exception subclass that carries only a message, with no cause.
 */
package app.errors

class RequestTimeoutException(msg: String) : Exception(msg)
