/*
 * Runs a handler on an element that could not be delivered and turns any exception it throws into
 * an UndeliveredElementException. The catching form returns that exception so a caller can carry
 * it across several elements. callUndeliveredElement starts with none and passes any result to the
 * coroutine exception handler of the given context.
 */
package coroutine.support

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

@OptIn(InternalCoroutinesApi::class)
internal fun <E> callUndeliveredElement(onUndeliveredElement: (E) -> Unit, element: E, context: CoroutineContext) {
    val exception = callUndeliveredElementCatchingException(onUndeliveredElement, element, null)
    exception?.let { handleCoroutineException(context, it) }
}

internal fun <E> callUndeliveredElementCatchingException(
    onUndeliveredElement: (E) -> Unit,
    element: E,
    undeliveredElementException: UndeliveredElementException? = null
): UndeliveredElementException? {
    try {
        onUndeliveredElement.invoke(element)
    } catch (ex: Throwable) {
        // undeliveredElementException.cause is a different exception than the currently caught one => add as suppressed to avoid duplicate
        if (undeliveredElementException != null && undeliveredElementException.cause !== ex) {
            undeliveredElementException.addSuppressed(ex)
            return undeliveredElementException
        }
        return UndeliveredElementException("Exception in undelivered element handler for $element", ex)
    }

    // no exceptions
    return undeliveredElementException
}
