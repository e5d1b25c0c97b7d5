/*
 * Extends Exception directly with a message, separate from java.net.ProtocolException.
 */
package app.errors

class ProtocolException(s: String) : Exception(s)
