/*
 * Marks a function with a PriorityInterceptor.PriorityLevel, BASIC unless given.
 */
package app.network2

@Target(AnnotationTarget.FUNCTION)
annotation class Priority(val value: PriorityInterceptor.PriorityLevel = PriorityInterceptor.PriorityLevel.BASIC)
