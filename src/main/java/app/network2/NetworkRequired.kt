/*
 * Marks a function with a Boolean value that defaults to true.
 */
package app.network2

@Target(AnnotationTarget.FUNCTION)
annotation class NetworkRequired(val value: Boolean = true)
