/*
 * Runs as a scoped coroutine that passes its final state on to a wrapped continuation once it is
 * done. afterResume resumes that continuation directly in the current thread. afterCompletion goes
 * through the continuation's interceptor and can be cancelled. Both first turn the state into a
 * Result with recoverResult.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine.support

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.recoverResult

/**
 * Coroutine that hands its final state back to the given continuation.
 */
@OptIn(InternalCoroutinesApi::class)
open class UndispatchedCoroutine<in T>(
    context: CoroutineContext,
    uCont: Continuation<T>
) : AbstractCoroutine<T>(context, true, true), CoroutineStackFrame {
    @JvmField
    public val delegate: Continuation<T> = uCont

    override fun afterResume(state: Any?) {
        delegate.resumeWith(recoverResult(state, delegate))
    }

    override fun afterCompletion(state: Any?) {
        // Resume in a cancellable way through the continuation's interceptor
        delegate.intercepted().resumeCancellableWith(recoverResult(state, delegate))
    }

    /**
     * Links stack traces to the caller's frame when the delegate is a CoroutineStackFrame; this
     * frame adds no element of its own.
     */
    final override val callerFrame: CoroutineStackFrame? get() = delegate as? CoroutineStackFrame
    final override fun getStackTraceElement(): StackTraceElement? = null
    final override val isScopedCoroutine: Boolean get() = true

    /** Hook for subclasses; does nothing here. */
    open fun onCancelled() {}
}
