package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes with [value]; a continuation that was already resumed is left as it is. */
fun <T> Continuation<T>.resumeSafely(value: T) {
    runCatching { resume(value) }
}

@JvmName("resumeSafelyOf")
fun <T> resumeSafely(continuation: Continuation<T>, value: T) = continuation.resumeSafely(value)
