/*
 * Holds one shared empty stack-trace array, handed to every caller.
 */
package app.cancellation

private val EMPTY_STACK_TRACE: Array<StackTraceElement> = emptyArray()

internal fun getEmptyStackTrace(): Array<StackTraceElement> {
    return EMPTY_STACK_TRACE
}
